/*
 * Maps the four layouts of this package to their generated binding classes for Android data
 * binding. getDataBinder turns a layout resource id into a small local code through layoutIdMap.
 * It then checks that the root view's tag names the expected layout and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id.
 */
package com.priridex.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.databinding.ActivityCheckInBindingImpl;
import com.priridex.book.databinding.BottomSheetCheckInBindingImpl;
import com.priridex.book.databinding.ItemAllSlotDayViewBindingImpl;
import com.priridex.book.databinding.ItemProfileSlotsDayViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The > 0
   * tests in getDataBinder rely on this to recognise unknown layouts.
   */
  private static final int LAYOUT_ACTIVITYCHECKIN = 1;

  private static final int LAYOUT_BOTTOMSHEETCHECKIN = 2;

  private static final int LAYOUT_ITEMALLSLOTDAYVIEW = 3;

  private static final int LAYOUT_ITEMPROFILESLOTSDAYVIEW = 4;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    layoutIdMap.put(R.layout.bottom_sheet_check_in, LAYOUT_BOTTOMSHEETCHECKIN);
    layoutIdMap.put(R.layout.item_all_slot_day_view, LAYOUT_ITEMALLSLOTDAYVIEW);
    layoutIdMap.put(R.layout.item_profile_slots_day_view, LAYOUT_ITEMPROFILESLOTSDAYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout outside these four gives 0, skips the switch and reaches the final return of
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not as an unknown layout, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKIN: {
          // The tag must match exactly, including the _0 suffix. Any other string, such as the tag
          // of another layout, raises IllegalArgumentException with the received tag in the
          // message.
          if ("layout/activity_check_in_0".equals(tag)) {
            return new ActivityCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHECKIN: {
          if ("layout/bottom_sheet_check_in_0".equals(tag)) {
            return new BottomSheetCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLSLOTDAYVIEW: {
          if ("layout/item_all_slot_day_view_0".equals(tag)) {
            return new ItemAllSlotDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_slot_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESLOTSDAYVIEW: {
          if ("layout/item_profile_slots_day_view_0".equals(tag)) {
            return new ItemProfileSlotsDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_slots_day_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. Otherwise the method only checks that views[0]
    // has a tag for a known layout, and every case that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0. The null check matters because unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 to 4, so an unmapped id returns null
    // instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with three new mappers is built on each call, so no instance is shared between
    // callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hintText");
      sKeys.put(3, "note");
      sKeys.put(4, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/bottom_sheet_check_in_0", R.layout.bottom_sheet_check_in);
      sKeys.put("layout/item_all_slot_day_view_0", R.layout.item_all_slot_day_view);
      sKeys.put("layout/item_profile_slots_day_view_0", R.layout.item_profile_slots_day_view);
    }
  }
}
