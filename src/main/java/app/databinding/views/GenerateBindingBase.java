/*
 * Holds the generate layout's button, text view and editable field as final public fields. The
 * subclass constructor fills them once from the views it has mapped.
 */
package app.databinding.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GenerateBindingBase extends ViewDataBinding {
  public final Button btnGenerate;

  public final TextView tvRandomImei;

  public final EditText txtImei;

  public GenerateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGenerate, TextView tvRandomImei, EditText txtImei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.tvRandomImei = tvRandomImei;
    this.txtImei = txtImei;
  }
}
