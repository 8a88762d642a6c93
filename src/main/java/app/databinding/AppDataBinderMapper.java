/*
 * Chooses the binding class for an inflated layout. getDataBinder looks the layout resource id up
 * in layoutIds, checks that the root view carries the tag expected for that layout, and constructs
 * the matching binding from the views package. collectDependencies adds the base adapters mapper
 * from the data binding library so that its mappings are consulted as well. The static table is
 * filled once, when the class loads, and both getDataBinder overloads read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dby.imeipro.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.views.FragmentAnalyzeBinding;
import app.databinding.views.FragmentAnalyzeImeiBinding;
import app.databinding.views.FragmentGenerateBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Maps layout resource ids to local case numbers 1 to 3. SparseIntArray.get returns 0 for an
   * unknown id, which makes getDataBinder return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_analyze, 1);
    layoutIds.put(R.layout.fragment_analyze_imei, 2);
    layoutIds.put(R.layout.fragment_generate, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_generate maps to 3, so the view's tag must equal
    // layout/fragment_generate_0 for a FragmentGenerateBinding to be built. An unmapped id gives 0
    // and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error and throws, unlike an unknown layout,
      // which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag naming a different layout or variant throws here rather than falling through to
          // another case.
          if("layout/fragment_analyze_0".equals(tag)) {
            return new FragmentAnalyzeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyze is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_analyze_imei_0".equals(tag)) {
            return new FragmentAnalyzeImeiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyze_imei is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_generate_0".equals(tag)) {
            return new FragmentGenerateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup. A known id whose first view has
    // no tag throws, and every other path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper resolves no tag to a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
