/*
 * Turns an inflated view into its binding object for two layouts. It first finds the layout id in
 * layoutIds, then checks the root view's tag before constructing the binding. LayoutTagMap answers
 * the reverse lookup from tag to layout id, and BrIdNames maps ids to names. collectDependencies
 * lists four further mappers, and getDataBinder returns null for any layout missing from
 * layoutIds.
 */
package com.priridex.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.search.databinding.ActivityVnCallBindingImpl;
import com.priridex.search.databinding.ItemTopServicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a small local case number used by the switch.
   * SparseIntArray.get yields 0 for unknown keys, so the case numbers start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static  {
    layoutIds.put(R.layout.activity_vn_call, 1);
    layoutIds.put(R.layout.item_top_services, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout is not one of the two here, so the method falls through and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before any binding is built, and a missing tag fails with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag string is accepted. A view with any other tag under this layout id
          // is rejected with an IllegalArgumentException.
          if ("layout/activity_vn_call_0".equals(tag)) {
            return new ActivityVnCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vn_call is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_top_services_0".equals(tag)) {
            return new ItemTopServicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_top_services is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For either known layout id the tag is still required, but the method returns null whether or
    // not it is present.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag, and the Integer is unboxed only
    // after the null check.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not registered in BrIdNames, so callers can receive
    // null.
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  public static final class BrIdNames {
    public static final SparseArray<String> idToName = new SparseArray<String>(5);

    static  {
      idToName.put(0, "_all");
      idToName.put(1, "data");
      idToName.put(2, "hintText");
      idToName.put(3, "note");
      idToName.put(4, "viewModel");
    }
  }

  public static final class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static  {
      tagToLayoutId.put("layout/activity_vn_call_0", R.layout.activity_vn_call);
      tagToLayoutId.put("layout/item_top_services_0", R.layout.item_top_services);
    }
  }
}
