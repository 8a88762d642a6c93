/*
 * Binds the fragment_analyze_imei layout. mapBindings fills a seven-slot array: slot 0 is the
 * NestedScrollView root, slot 1 a LinearLayout, and slots 2 to 6 come from the sViewsWithIds
 * table. The private constructor passes six of these views to AnalyzeImeiBindingBase, keeps the
 * LinearLayout itself, and registers the binding on the root. With no variables or observed
 * fields, a rebind only resets dirtyFlags, and invalidateAll sets it again to force another pass.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dby.imeipro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentAnalyzeImeiBinding extends AnalyzeImeiBindingBase {
  /**
   * Numbering starts at 2 because slots 0 and 1 hold the scroll view and the LinearLayout. Each
   * number must match the cast in the private constructor, for example 6 for btnAnalyze and 4 for
   * the text input.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_analyze, 2);
    sViewsWithIds.put(R.id.textInputLayout, 3);
    sViewsWithIds.put(R.id.etIMEI, 4);
    sViewsWithIds.put(R.id.btnClear, 5);
    sViewsWithIds.put(R.id.btnAnalyze, 6);
  }

  public final LinearLayout contentLayout;

  /**
   * Only zero versus nonzero matters to hasPendingBindings; the constructor overwrites this
   * starting value with 1.
   */
  public long dirtyFlags = -1L;

  public FragmentAnalyzeImeiBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // bindings holds the layout's views by index
  private FragmentAnalyzeImeiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (View) bindings[2], (TextInputEditText) bindings[4], (NestedScrollView) bindings[0], (TextInputLayout) bindings[3]);
      this.contentLayout = (LinearLayout) bindings[1];
      this.contentLayout.setTag(null);
      // scrollView was set by the base constructor from slot 0, so the root's layout tag is
      // cleared through that field.
      this.scrollView.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Setting the flags to 1 makes hasPendingBindings report pending work until executeBindings clears them.
      synchronized(this) {
          this.dirtyFlags = 0x1L;
      }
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
          this.dirtyFlags = 0x1L;
      }
      // Schedules executeBindings, which clears the flag set just above.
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
