/*
 * Maps layout ids and tag strings to view bindings for this module, but its tables register no
 * layouts. As a result, both getDataBinder overloads return null and getLayoutId returns 0 for any
 * tag. Its only content is the name for id 0 and a dependency on the base adapters mapper.
 */
package com.priridex.fabric.search.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A value above zero would mark a layout this mapper binds; the table is empty, so get returns
   * the default 0 for every key.
   */
  public static final SparseIntArray layoutIds;

  static {
    SparseIntArray tempLayouts = new SparseIntArray(0);
    layoutIds = tempLayouts;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Requires a tagged root view only for registered layouts; with the table empty, execution
    // falls through to return null.
    if(layoutIds.get(layoutId) > 0) {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown tag yields null, and the null check prevents unboxing it into a
    // NullPointerException by returning 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below by returning null for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
          Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray returns null for absent keys, so id 0 gives "_all" while BR.count (36) gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
      // Listing the base adapters mapper lets the library consult it as well as this mapper.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }

}
