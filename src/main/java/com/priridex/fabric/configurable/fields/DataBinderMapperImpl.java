/*
 * Implements androidx's DataBinderMapper for 18 layouts by chaining three static tables. A layout
 * resource id first maps to a small local number, which picks a switch case. That case builds the
 * matching binding only if the root view's tag is exactly "layout/<name>_0". getLayoutId runs the
 * other way, from tag string to resource id, and convertBrIdToString turns a small id into a
 * property name. collectDependencies returns the mappers of three other modules. Adding a layout
 * means editing the constants, both lookup tables and the switch together.
 */
package com.priridex.fabric.configurable.fields;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.configurable.fields.databinding.ActivityDynamicOptionsBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemConfigFormEditTextBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormDateBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormDateTimeBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormDynamicCheckBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormDynamicRadioBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormMultiLineEditTextBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormStaticCheckBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ItemFormStaticRadioBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemConfigFormEditTextBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDateBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDateTimeBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDynamicCheckBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDynamicRadioBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormMultiLineEditTextBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormStaticCheckBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.NewItemFormStaticRadioBindingImpl;
import com.priridex.fabric.configurable.fields.databinding.ToolbarWithSearchAndButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * reads 0 as "not one of these layouts". Each value must be distinct and must match its case
   * label in the switch.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICOPTIONS = 1;

  private static final int LAYOUT_ITEMCONFIGFORMEDITTEXT = 2;

  private static final int LAYOUT_ITEMFORMDATE = 3;

  private static final int LAYOUT_ITEMFORMDATETIME = 4;

  private static final int LAYOUT_ITEMFORMDYNAMICCHECK = 5;

  private static final int LAYOUT_ITEMFORMDYNAMICRADIO = 6;

  private static final int LAYOUT_ITEMFORMMULTILINEEDITTEXT = 7;

  private static final int LAYOUT_ITEMFORMSTATICCHECK = 8;

  private static final int LAYOUT_ITEMFORMSTATICRADIO = 9;

  private static final int LAYOUT_NEWITEMCONFIGFORMEDITTEXT = 10;

  private static final int LAYOUT_NEWITEMFORMDATE = 11;

  private static final int LAYOUT_NEWITEMFORMDATETIME = 12;

  private static final int LAYOUT_NEWITEMFORMDYNAMICCHECK = 13;

  private static final int LAYOUT_NEWITEMFORMDYNAMICRADIO = 14;

  private static final int LAYOUT_NEWITEMFORMMULTILINEEDITTEXT = 15;

  private static final int LAYOUT_NEWITEMFORMSTATICCHECK = 16;

  private static final int LAYOUT_NEWITEMFORMSTATICRADIO = 17;

  /**
   * Highest local id, for 18 layouts in all: one activity layout, eight item_ layouts, eight
   * new_item_ counterparts and one toolbar. That count matches the capacities of both lookup
   * tables.
   */
  private static final int LAYOUT_TOOLBARWITHSEARCHANDBUTTON = 18;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; it is created with room
   * for 18 pairs. The field is public and the array is mutable, so a put from anywhere changes
   * which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Runs once when the class loads. A layout missing from this block gets local id 0 and falls
    // through to null even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_options, LAYOUT_ACTIVITYDYNAMICOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_form_edit_text, LAYOUT_ITEMCONFIGFORMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_date, LAYOUT_ITEMFORMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_date_time, LAYOUT_ITEMFORMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_dynamic_check, LAYOUT_ITEMFORMDYNAMICCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_dynamic_radio, LAYOUT_ITEMFORMDYNAMICRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_multi_line_edit_text, LAYOUT_ITEMFORMMULTILINEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_static_check, LAYOUT_ITEMFORMSTATICCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_static_radio, LAYOUT_ITEMFORMSTATICRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_config_form_edit_text, LAYOUT_NEWITEMCONFIGFORMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_date, LAYOUT_NEWITEMFORMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_date_time, LAYOUT_NEWITEMFORMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_dynamic_check, LAYOUT_NEWITEMFORMDYNAMICCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_dynamic_radio, LAYOUT_NEWITEMFORMDYNAMICRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_multi_line_edit_text, LAYOUT_NEWITEMFORMMULTILINEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_static_check, LAYOUT_NEWITEMFORMSTATICCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_form_static_radio, LAYOUT_NEWITEMFORMSTATICRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_search_and_button, LAYOUT_TOOLBARWITHSEARCHANDBUTTON);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.item_form_date maps to 3, and
   * a view tagged "layout/item_form_date_0" yields a new ItemFormDateBindingImpl. The same id with
   * any other tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that is not in the table reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check runs before the switch. A known layout whose root has no tag therefore
      // throws RuntimeException, not the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICOPTIONS: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw below. No ClassCastException occurs.
          if ("layout/activity_dynamic_options_0".equals(tag)) {
            return new ActivityDynamicOptionsBindingImpl(component, view);
          }
          // A tag from a different layout also lands here, for example
          // "layout/new_item_form_date_0" on an item_form_date id, and the message includes the
          // tag received.
          throw new IllegalArgumentException("The tag for activity_dynamic_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGFORMEDITTEXT: {
          if ("layout/item_config_form_edit_text_0".equals(tag)) {
            return new ItemConfigFormEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_form_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDATE: {
          if ("layout/item_form_date_0".equals(tag)) {
            return new ItemFormDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDATETIME: {
          if ("layout/item_form_date_time_0".equals(tag)) {
            return new ItemFormDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDYNAMICCHECK: {
          if ("layout/item_form_dynamic_check_0".equals(tag)) {
            return new ItemFormDynamicCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_dynamic_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDYNAMICRADIO: {
          if ("layout/item_form_dynamic_radio_0".equals(tag)) {
            return new ItemFormDynamicRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_dynamic_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMMULTILINEEDITTEXT: {
          if ("layout/item_form_multi_line_edit_text_0".equals(tag)) {
            return new ItemFormMultiLineEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_multi_line_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSTATICCHECK: {
          if ("layout/item_form_static_check_0".equals(tag)) {
            return new ItemFormStaticCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_static_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSTATICRADIO: {
          if ("layout/item_form_static_radio_0".equals(tag)) {
            return new ItemFormStaticRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_static_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMCONFIGFORMEDITTEXT: {
          if ("layout/new_item_config_form_edit_text_0".equals(tag)) {
            return new NewItemConfigFormEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_config_form_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMDATE: {
          if ("layout/new_item_form_date_0".equals(tag)) {
            return new NewItemFormDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_date is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMDATETIME: {
          if ("layout/new_item_form_date_time_0".equals(tag)) {
            return new NewItemFormDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMDYNAMICCHECK: {
          if ("layout/new_item_form_dynamic_check_0".equals(tag)) {
            return new NewItemFormDynamicCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_dynamic_check is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMDYNAMICRADIO: {
          if ("layout/new_item_form_dynamic_radio_0".equals(tag)) {
            return new NewItemFormDynamicRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_dynamic_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMMULTILINEEDITTEXT: {
          if ("layout/new_item_form_multi_line_edit_text_0".equals(tag)) {
            return new NewItemFormMultiLineEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_multi_line_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMSTATICCHECK: {
          if ("layout/new_item_form_static_check_0".equals(tag)) {
            return new NewItemFormStaticCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_static_check is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMFORMSTATICRADIO: {
          if ("layout/new_item_form_static_radio_0".equals(tag)) {
            return new NewItemFormStaticRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_form_static_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHSEARCHANDBUTTON: {
          if ("layout/toolbar_with_search_and_button_0".equals(tag)) {
            return new ToolbarWithSearchAndButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_search_and_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table. No tag is read and no exception is thrown
    // for them.
    return null;
  }

  /**
   * Multi-root form. Null or empty views returns null. For a known layout, views[0] must carry a
   * tag or a RuntimeException is thrown. Past that check it returns null for all 18 layouts, since
   * no binding is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matches on the exact full string, so "layout/item_form_date_0" returns
    // R.layout.item_form_date, while "layout/item_form_date" without the suffix returns 0. The
    // null test comes before unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only ids 0 to 5 are present. Any other id, such as 43, gives null, which is returned to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding three newly created mappers, sized exactly. The androidx
   * base-adapters mapper comes first, then the core module's mapper, then the ui module's.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read only by convertBrIdToString. It holds six keys, 0 through 5, with the
   * names in ASCII order and _all at 0.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "formField");
      sKeys.put(3, "hintText");
      sKeys.put(4, "note");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Its keys must match the tag literals in
   * getDataBinder's switch character for character. HashMap(18) rounds up to 32 buckets, and the
   * default 0.75 load factor sets a resize threshold of 24, so the 18 entries fit without
   * rehashing.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Values are R.layout resource ids, not the local LAYOUT_ numbers, so getLayoutId's result
      // can be passed straight back to getDataBinder.
      sKeys.put("layout/activity_dynamic_options_0", R.layout.activity_dynamic_options);
      sKeys.put("layout/item_config_form_edit_text_0", R.layout.item_config_form_edit_text);
      sKeys.put("layout/item_form_date_0", R.layout.item_form_date);
      sKeys.put("layout/item_form_date_time_0", R.layout.item_form_date_time);
      sKeys.put("layout/item_form_dynamic_check_0", R.layout.item_form_dynamic_check);
      sKeys.put("layout/item_form_dynamic_radio_0", R.layout.item_form_dynamic_radio);
      sKeys.put("layout/item_form_multi_line_edit_text_0", R.layout.item_form_multi_line_edit_text);
      sKeys.put("layout/item_form_static_check_0", R.layout.item_form_static_check);
      sKeys.put("layout/item_form_static_radio_0", R.layout.item_form_static_radio);
      sKeys.put("layout/new_item_config_form_edit_text_0", R.layout.new_item_config_form_edit_text);
      sKeys.put("layout/new_item_form_date_0", R.layout.new_item_form_date);
      sKeys.put("layout/new_item_form_date_time_0", R.layout.new_item_form_date_time);
      sKeys.put("layout/new_item_form_dynamic_check_0", R.layout.new_item_form_dynamic_check);
      sKeys.put("layout/new_item_form_dynamic_radio_0", R.layout.new_item_form_dynamic_radio);
      sKeys.put("layout/new_item_form_multi_line_edit_text_0", R.layout.new_item_form_multi_line_edit_text);
      sKeys.put("layout/new_item_form_static_check_0", R.layout.new_item_form_static_check);
      sKeys.put("layout/new_item_form_static_radio_0", R.layout.new_item_form_static_radio);
      sKeys.put("layout/toolbar_with_search_and_button_0", R.layout.toolbar_with_search_and_button);
    }
  }
}
