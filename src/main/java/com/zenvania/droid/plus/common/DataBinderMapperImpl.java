/*
 * Maps this module's four data-bound layouts to their generated binding classes, and answers the
 * library's lookups from layout tags to layout ids and from variable ids to names. getDataBinder
 * goes from resource id to a local number through layoutIds, then checks the root view's tag
 * before it builds the binding. getLayoutId goes the other way through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of the modules this one builds on. Every table is filled
 * once in a static initializer and is only read afterwards.
 */
package com.zenvania.droid.plus.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.common.databinding.FragmentPlusWebUnlockBindingImpl;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBindingImpl;
import com.zenvania.droid.plus.common.databinding.LayoutWebViewBindingImpl;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, with the local numbers 1 to 4 as values. A missing key reads as
   * 0, which getDataBinder treats as a layout this module does not own.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  private static final int LAYOUT_FRAGMENTPLUSWEBUNLOCK = 1;

  private static final int LAYOUT_LAYOUTERROR = 2;

  private static final int LAYOUT_LAYOUTWEBVIEW = 3;

  private static final int LAYOUT_TOOLBARWITHBUTTON = 4;

  static {
    layoutIds.put(R.layout.fragment_plus_web_unlock, LAYOUT_FRAGMENTPLUSWEBUNLOCK);
    layoutIds.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    layoutIds.put(R.layout.layout_web_view, LAYOUT_LAYOUTWEBVIEW);
    layoutIds.put(R.layout.toolbar_with_button, LAYOUT_TOOLBARWITHBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id whose root view has no tag throws. An unknown layout id skips this block
      // and returns null at the end without reading the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPLUSWEBUNLOCK: {
          // Only the exact tag layout/fragment_plus_web_unlock_0 is accepted; any other tag on a
          // view passed in as this layout throws, so the resource id and the inflated view must
          // agree.
          if ("layout/fragment_plus_web_unlock_0".equals(tag)) {
            return new FragmentPlusWebUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_web_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_web_view_0".equals(tag)) {
            return new LayoutWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHBUTTON: {
          if ("layout/toolbar_with_button_0".equals(tag)) {
            return new ToolbarWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout this throws if that tag is
      // missing; otherwise every path, known layout or not, ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag, or one absent from the map, gives 0; for example, layout/layout_error_1 is not a
    // key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup, meaning anything below 0 or above 15, return null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.payments.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Local numbering, 0 to 15, for the variable names these layouts use, in the same
     * case-sensitive order as BR but counted over this subset only.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "credit");
      sKeys.put(2, "creditHistory");
      sKeys.put(3, "creditTransaction");
      sKeys.put(4, "data");
      sKeys.put(5, "errorViewModel");
      sKeys.put(6, "hintText");
      sKeys.put(7, "myPayments");
      sKeys.put(8, "note");
      sKeys.put(9, "paymentOption");
      sKeys.put(10, "referralModel");
      sKeys.put(11, "toolbarViewModel");
      sKeys.put(12, "unlockViewModel");
      sKeys.put(13, "upiIntent");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "webViewViewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_plus_web_unlock_0", R.layout.fragment_plus_web_unlock);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_web_view_0", R.layout.layout_web_view);
      sKeys.put("layout/toolbar_with_button_0", R.layout.toolbar_with_button);
    }
  }
}
