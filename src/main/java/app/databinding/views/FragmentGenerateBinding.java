/*
 * Binds the fragment_generate layout. The public constructor has mapBindings collect four views,
 * with the NestedScrollView root in slot 0 and slots 1 to 3 placed by sViewsWithIds, and the
 * private constructor passes the button, text view and edit text to GenerateBindingBase. The
 * binding is stored on the root view, and the dirtyFlags field only records whether a rebind is
 * pending, since the layout declares no variables.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dby.imeipro.R;

import androidx.databinding.DataBindingComponent;

public class FragmentGenerateBinding extends GenerateBindingBase {
  /**
   * Each value must agree with the cast in the private constructor: slot 1 is cast to EditText, 2
   * to Button, 3 to TextView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtImei, 1);
    sViewsWithIds.put(R.id.btnGenerate, 2);
    sViewsWithIds.put(R.id.tvRandomImei, 3);
  }

  public final NestedScrollView rootScroll;

  public long dirtyFlags = -1L;

  public FragmentGenerateBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the layout's views by index
  private FragmentGenerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the base constructor, which is button, text view, edit text. That
      // is why the slots are read as 2, 3, 1 rather than in table order.
      super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[3], (EditText) bindings[1]);
      this.rootScroll = (NestedScrollView) bindings[0];
      // Removes the layout tag that getDataBinder checked, since the binding is attached to the
      // root under its own key on the next line.
      this.rootScroll.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
          // Setting the flags to 1 makes hasPendingBindings report pending work until executeBindings clears them.
          this.dirtyFlags = 0x1L;
      }
      // Queues executeBindings, which resets dirtyFlags to 0 so hasPendingBindings turns false.
      requestRebind();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0x0L;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if(this.dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Marks the binding dirty again; the following requestRebind leads to executeBindings
          // clearing it.
          this.dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
