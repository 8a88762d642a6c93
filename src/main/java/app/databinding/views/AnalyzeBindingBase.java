/*
 * Holds the button and the etImei text field of the analyze layout as final public fields, which
 * the subclass constructor sets once after mapping the views.
 */
package app.databinding.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class AnalyzeBindingBase extends ViewDataBinding {
  public final Button button;

  public final EditText etImei;

  public AnalyzeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText etImei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etImei = etImei;
  }
}
