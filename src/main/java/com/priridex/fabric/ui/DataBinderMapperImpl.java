/*
 * Data binding mapper for this module. It maps the layout item_link_text_view and its root tag to
 * ItemLinkTextViewBindingImpl, turns tags into layout ids and variable ids into names, and lists
 * three other mappers to consult for layouts it does not know. Every lookup goes through the
 * static tables at the end of the class.
 */
package com.priridex.fabric.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.databinding.ItemLinkTextViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a key it lacks, so layouts it does not list fall through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLINKTEXTVIEW: {
          // Only the tag of the single layout variant is accepted. Any other tag on a known layout
          // throws instead of returning null.
          if ("layout/item_link_text_view_0".equals(tag)) {
            return new ItemLinkTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_text_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Checks the first root's tag but builds no binding, so this overload returns null for every
    // input.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }
  private static final int LAYOUT_ITEMLINKTEXTVIEW = 1;
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_text_view, LAYOUT_ITEMLINKTEXTVIEW);
  }
  public static final class InnerBrLookup {
    /**
     * Maps binding variable ids to their names, with id 0 standing for all variables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hintText");
      sKeys.put(3, "note");
    }
  }
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    static {
      sKeys.put("layout/item_link_text_view_0", R.layout.item_link_text_view);
    }
  }
}
