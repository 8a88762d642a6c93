/*
 * Binds the fragment_analyze layout. The public constructor has mapBindings walk the root view
 * into a three-slot array, with slot 0 for the root ConstraintLayout and slots 1 and 2 placed by
 * the sViewsWithIds table. The private constructor then hands those views to the base class. The
 * binding has no variables or observed fields, so executeBindings only clears dirtyFlags and
 * setVariable rejects every id.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dby.imeipro.R;

import androidx.databinding.DataBindingComponent;

public class FragmentAnalyzeBinding extends AnalyzeBindingBase {
  /**
   * Values are slots in the mapBindings array and must match the casts in the private constructor,
   * where slot 2 becomes the Button and slot 1 the EditText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.etImei, 1);
    sViewsWithIds.put(R.id.button, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * The constructor replaces -1 with 1, so hasPendingBindings reports pending work until executeBindings clears the flags.
   */
  public long dirtyFlags = -1L;

  public FragmentAnalyzeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the layout's views by index
  private FragmentAnalyzeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button) bindings[2], (EditText) bindings[1]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the layout tag that getDataBinder matched. The binding itself is stored under a
      // separate key on the next line.
      this.rootLayout.setTag(null);
      // Storing the binding on the root under the library's dataBinding key lets it be found again
      // from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
          this.dirtyFlags = 0x1L;
      }
      // requestRebind schedules executeBindings, which resets dirtyFlags to 0.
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
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returning false tells the caller that this layout knows no variable id.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
