/*
 * Maps layout resource ids and view tags to the binding classes of six layouts for the data
 * binding runtime. A layout id is first turned into a small code through layoutResIdToCode.
 * getDataBinder then checks the root view's tag against the tag string expected for that layout
 * and builds the matching binding, throwing when the tag is missing or different. getLayoutId goes
 * the other way, from a tag string to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup.
 * collectDependencies returns one further mapper, from the base adapters library.
 */
package com.priridex.fabric.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.BottomSheetGenericBindingImpl;
import com.priridex.fabric.core.databinding.DialogGenericRoundedBindingImpl;
import com.priridex.fabric.core.databinding.DummyDatabindingLayoutBindingImpl;
import com.priridex.fabric.core.databinding.ItemNoteYellowBgBindingImpl;
import com.priridex.fabric.core.databinding.LayoutNoInternetBindingImpl;
import com.priridex.fabric.core.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run 1 to 6 in the same order as the switch in getDataBinder. A layout id absent here
   * reads back as 0 from SparseIntArray.get, which getDataBinder treats as not one of these
   * layouts. Adding a layout needs an entry here, a case in the switch and a tag in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutResIdToCode = new SparseIntArray(6);

  static {
    layoutResIdToCode.put(R.layout.bottom_sheet_generic, 1);
    layoutResIdToCode.put(R.layout.dialog_generic_rounded, 2);
    layoutResIdToCode.put(R.layout.dummy_databinding_layout, 3);
    layoutResIdToCode.put(R.layout.item_note_yellow_bg, 4);
    layoutResIdToCode.put(R.layout.layout_no_internet, 5);
    layoutResIdToCode.put(R.layout.toolbar, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.toolbar gives code 6, while any other layout id gives 0 and falls through
    // to return null.
    int localizedLayoutId = layoutResIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged root fails with the same
      // RuntimeException for any of the six layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the exact string for this layout, which is the same key
          // InnerLayoutIdLookup uses. Any other value throws instead of returning null.
          if ("layout/bottom_sheet_generic_0".equals(tag)) {
            return new BottomSheetGenericBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_generic is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_generic_rounded_0".equals(tag)) {
            return new DialogGenericRoundedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_rounded is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dummy_databinding_layout_0".equals(tag)) {
            return new DummyDatabindingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dummy_databinding_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_note_yellow_bg_0".equals(tag)) {
            return new ItemNoteYellowBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_note_yellow_bg is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  6: {
          // Example: a root tagged "layout/toolbar_0" yields a ToolbarBindingImpl, while a root
          // tagged "layout/toolbar_1" throws IllegalArgumentException naming toolbar.
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutResIdToCode, since every known code either returns
    // or throws above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutResIdToCode.get(layoutId);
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
    // A null tag maps to 0, the same value returned for a tag not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/toolbar_0" returns R.layout.toolbar. The null check on the next line guards
    // the unboxing, so a miss gives 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so ids other than 0, 1 and 2
    // yield null. For example, 2 yields "note".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. Capacity 3 matches the three
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "note");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder: each tag string there maps back to
     * its layout id here, so the two must be kept in step.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/bottom_sheet_generic_0", R.layout.bottom_sheet_generic);
      sKeys.put("layout/dialog_generic_rounded_0", R.layout.dialog_generic_rounded);
      sKeys.put("layout/dummy_databinding_layout_0", R.layout.dummy_databinding_layout);
      sKeys.put("layout/item_note_yellow_bg_0", R.layout.item_note_yellow_bg);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
