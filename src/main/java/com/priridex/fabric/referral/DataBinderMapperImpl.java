/*
 * Resolves three layouts of this module to their binding classes. A static block fills
 * layoutIndexes, which maps R.layout ids to local indexes 1 to 3. getDataBinder looks up that
 * index, checks the root view's tag against the exact expected string, and builds the matching
 * binding. LayoutTagMap maps those same tag strings back to layout ids for getLayoutId, and
 * BrIdNames turns local ids 0 to 4 into names. collectDependencies lists three further mappers
 * alongside this one.
 */
package com.priridex.fabric.referral;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps layout resource ids to the local indexes used by getDataBinder.
  public static final android.util.SparseIntArray layoutIndexes = new android.util.SparseIntArray(3);

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0
    // test in getDataBinder then tells a registered layout apart from an unknown one.
    layoutIndexes.put(R.layout.activity_referral, 1);
    layoutIndexes.put(R.layout.layout_referral_card, 2);
    layoutIndexes.put(R.layout.layout_referral_card_v2, 3);
  }

  @Override
  public final java.util.List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for its three entries: the base-adapters mapper and
    // the controller and core modules' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View view, int layoutId) {
    // For a layout id not registered above this gives 0, so the method skips the tag checks and
    // returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is recognised, a missing tag is treated as an error and throws, instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is "layout/", then the layout name, then "_0". For example,
          // layout_referral_card (index 2) binds only when the tag is exactly
          // "layout/layout_referral_card_0". Any other tag throws IllegalArgumentException.
          if ("layout/activity_referral_0".equals(tag)) {
            return new com.priridex.fabric.referral.databinding.ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_referral_card_0".equals(tag)) {
            return new com.priridex.fabric.referral.databinding.LayoutReferralCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_referral_card is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_referral_card_v2_0".equals(tag)) {
            return new com.priridex.fabric.referral.databinding.LayoutReferralCardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_referral_card_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. After that, only the first view's tag
    // is checked, and every path that does not throw ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    // getLayoutId reverses the tag check: it maps a full tag string to its R.layout id. It returns
    // 0 for null before the lookup, and also for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4, because SparseArray.get with no default gives null
    // for a missing key.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static final class BrIdNames {
    public static final android.util.SparseArray<String> brIdNames = new android.util.SparseArray<String>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
      brIdNames.put(2, "hintText");
      brIdNames.put(3, "note");
      brIdNames.put(4, "referralModel");
    }
  }

  public static final class LayoutTagMap {
    public static final java.util.HashMap<String, Integer> layoutTagIds = new java.util.HashMap<String, Integer>(3);

    static {
      layoutTagIds.put("layout/activity_referral_0", R.layout.activity_referral);
      layoutTagIds.put("layout/layout_referral_card_0", R.layout.layout_referral_card);
      layoutTagIds.put("layout/layout_referral_card_v2_0", R.layout.layout_referral_card_v2);
    }
  }
}
