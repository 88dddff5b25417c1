/*
 * Registers this module with data binding. collectDependencies lists the mappers of three other
 * modules, and convertBrIdToString names binding ids through BrIdLookup. LAYOUT_ID_LOOKUP and
 * LayoutIdLookup are empty, so getLayoutId returns 0 for every tag and both getDataBinder methods
 * return null.
 */
package com.priridex.healthfeed;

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
  // Layouts of this module that need a data binder; empty here
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the data binding library's base adapters mapper and two mappers from
    // com.priridex.fabric.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdLookup.names.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with an empty table this check never
    // passes and nothing is thrown.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both yield 0, meaning no layout in this module matches.
    Integer layoutId = LayoutIdLookup.ids.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Layout tag to layout id
  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  // Binding variable id to its name
  public static final class BrIdLookup {
    /**
     * Only four ids are named here. SparseArray.get returns null for any other id, such as 4.
     */
    public static final SparseArray<String> names = new SparseArray<>(4);

    static {
      names.put(0, "_all");
      names.put(1, "data");
      names.put(2, "hintText");
      names.put(3, "note");
    }
  }
}
