/*
 * Turns a layout resource id and its inflated root view into the matching binding object for five
 * layouts. It also answers the reverse lookups that the androidx DataBinderMapper contract
 * defines: tag string to layout id, local variable id to name, and which other mappers to include.
 * getDataBinder first maps the resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * requires the view's tag to equal "layout/<name>_0" before it constructs the binding. Adding a
 * layout means updating the LAYOUT_ constant, the static table, the switch and InnerLayoutIdLookup
 * together.
 */
package com.priridex.fabric.controller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.databinding.ActivityAppDeprecatedBindingImpl;
import com.priridex.fabric.controller.databinding.DialogRatingV2BindingImpl;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBindingImpl;
import com.priridex.fabric.controller.databinding.LayoutSearchBarBindingImpl;
import com.priridex.fabric.controller.databinding.LayoutSearchBarV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPDEPRECATED = 1;

  private static final int LAYOUT_DIALOGRATINGV2 = 2;

  private static final int LAYOUT_LAYOUTERRORGENERIC = 3;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 4;

  private static final int LAYOUT_LAYOUTSEARCHBARV2 = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_deprecated, LAYOUT_ACTIVITYAPPDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_v2, LAYOUT_DIALOGRATINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_generic, LAYOUT_LAYOUTERRORGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar_v2, LAYOUT_LAYOUTSEARCHBARV2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table yields 0, skips the tag check and reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException, and a tag for a different layout fails with
      // IllegalArgumentException, so a mismatch throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPDEPRECATED: {
          if ("layout/activity_app_deprecated_0".equals(tag)) {
            return new ActivityAppDeprecatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_deprecated is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGV2: {
          // For example, R.layout.dialog_rating_v2 maps to 2 and selects this case, and a view
          // tagged "layout/dialog_rating_v2_0" yields DialogRatingV2BindingImpl. Calling equals on
          // the literal accepts a tag of any type.
          if ("layout/dialog_rating_v2_0".equals(tag)) {
            return new DialogRatingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORGENERIC: {
          if ("layout/layout_error_generic_0".equals(tag)) {
            return new LayoutErrorGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new LayoutSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBARV2: {
          if ("layout/layout_search_bar_v2_0".equals(tag)) {
            return new LayoutSearchBarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For the five known layouts, only the
    // tag of views[0] is checked for null, and the method returns null whenever it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // This is the reverse of the tag check: a null or unknown tag yields 0, the same "absent"
    // value that INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 to 3. The numbering belongs to this table
    // alone, so for example 1 names "data" while BR.data is 43.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new two-element list on each call, holding fresh mapper instances for the base
    // adapters and for com.priridex.fabric.core.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hintText");
      sKeys.put(3, "note");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder compares against, so a tag accepted
     * there resolves here to the same R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_app_deprecated_0", R.layout.activity_app_deprecated);
      sKeys.put("layout/dialog_rating_v2_0", R.layout.dialog_rating_v2);
      sKeys.put("layout/layout_error_generic_0", R.layout.layout_error_generic);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_search_bar_v2_0", R.layout.layout_search_bar_v2);
    }
  }
}
