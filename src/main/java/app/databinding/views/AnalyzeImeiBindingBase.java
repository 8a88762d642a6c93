/*
 * Keeps direct references to six views of the analyze-IMEI layout: two buttons, a text input and
 * its wrapping layout, a scroll view and a content view, so callers reach them without looking
 * them up. A subclass that has already mapped the views passes them to the constructor, and the
 * fields never change afterwards.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AnalyzeImeiBindingBase extends ViewDataBinding {
  public final AppCompatButton btnAnalyze;

  public final AppCompatButton btnClear;

  /**
   * Typed as plain View, so callers must cast it to use anything specific to its concrete class.
   */
  public final View contentAnalyze;

  public final TextInputEditText etImei;

  public final NestedScrollView scrollView;

  public final TextInputLayout textInputLayout;

  public AnalyzeImeiBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAnalyze, AppCompatButton btnClear, View contentAnalyze,
      TextInputEditText etImei, NestedScrollView scrollView, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalyze = btnAnalyze;
    this.btnClear = btnClear;
    this.contentAnalyze = contentAnalyze;
    this.etImei = etImei;
    this.scrollView = scrollView;
    this.textInputLayout = textInputLayout;
  }
}
