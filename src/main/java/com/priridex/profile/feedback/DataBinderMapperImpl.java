/*
 * Connects this feedback module's layouts to their binding classes. Given an inflated root view
 * and an R.layout id, it checks the view's tag and constructs the matching binding.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns the global layout id into a small case number for the
 * switch. InnerLayoutIdLookup maps tag strings back to layout ids, and InnerBrLookup maps local
 * property ids to names. collectDependencies lists three other mappers for layouts and ids that
 * are not handled here. Unknown layouts, tags and ids produce null or 0 rather than an exception.
 */
package com.priridex.profile.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.profile.feedback.databinding.ActivityAllContextsBindingImpl;
import com.priridex.profile.feedback.databinding.FragmentAllFeedbackV1BindingImpl;
import com.priridex.profile.feedback.databinding.FragmentAllFeedbackV2BindingImpl;
import com.priridex.profile.feedback.databinding.ItemAllContextBindingImpl;
import com.priridex.profile.feedback.databinding.ItemOldProfileFeedbackBindingImpl;
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackBindingImpl;
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackFooterBindingImpl;
import com.priridex.profile.feedback.databinding.LayoutFeedbackPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state. Every table is static and filled once by a static initializer, so all
 * instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYALLCONTEXTS = 1;

  private static final int LAYOUT_FRAGMENTALLFEEDBACKV1 = 2;

  private static final int LAYOUT_FRAGMENTALLFEEDBACKV2 = 3;

  private static final int LAYOUT_ITEMALLCONTEXT = 4;

  private static final int LAYOUT_ITEMOLDPROFILEFEEDBACK = 5;

  private static final int LAYOUT_ITEMPROFILEFEEDBACK = 6;

  private static final int LAYOUT_ITEMPROFILEFEEDBACKFOOTER = 7;

  private static final int LAYOUT_LAYOUTFEEDBACKPAGE = 8;

  /**
   * Keyed by R.layout id and holding the LAYOUT_ constants above. The initial capacity of 8
   * matches the eight layouts put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_contexts, LAYOUT_ACTIVITYALLCONTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_feedback_v1, LAYOUT_FRAGMENTALLFEEDBACKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_feedback_v2, LAYOUT_FRAGMENTALLFEEDBACKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_context, LAYOUT_ITEMALLCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_profile_feedback, LAYOUT_ITEMOLDPROFILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_feedback, LAYOUT_ITEMPROFILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_feedback_footer, LAYOUT_ITEMPROFILEFEEDBACKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_page, LAYOUT_LAYOUTFEEDBACKPAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get yields 0, the check below fails, and the
    // method ends by returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag records which layout was inflated. A view without a tag cannot be matched,
      // so this is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLCONTEXTS: {
          // Each layout here accepts exactly one tag, ending in _0. Any other tag paired with a
          // known layout id raises IllegalArgumentException instead of returning null.
          if ("layout/activity_all_contexts_0".equals(tag)) {
            return new ActivityAllContextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_contexts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFEEDBACKV1: {
          if ("layout/fragment_all_feedback_v1_0".equals(tag)) {
            return new FragmentAllFeedbackV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_feedback_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFEEDBACKV2: {
          if ("layout/fragment_all_feedback_v2_0".equals(tag)) {
            return new FragmentAllFeedbackV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_feedback_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCONTEXT: {
          if ("layout/item_all_context_0".equals(tag)) {
            return new ItemAllContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOLDPROFILEFEEDBACK: {
          if ("layout/item_old_profile_feedback_0".equals(tag)) {
            return new ItemOldProfileFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_old_profile_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEFEEDBACK: {
          if ("layout/item_profile_feedback_0".equals(tag)) {
            return new ItemProfileFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEFEEDBACKFOOTER: {
          if ("layout/item_profile_feedback_footer_0".equals(tag)) {
            return new ItemProfileFeedbackFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_feedback_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKPAGE: {
          if ("layout/layout_feedback_page_0".equals(tag)) {
            return new LayoutFeedbackPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts with several roots. A null or empty array returns null without reading
    // any table.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout of this module is built from several
      // roots, so after this check the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, which callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_profile_feedback_0" yields R.layout.item_profile_feedback. Any
    // other string gets null from the map, and the null check turns it into 0 instead of failing
    // on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0..7 gives null. For
    // example, 2 yields "feedback".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call creates new mapper instances. The initial capacity of 3 matches the three mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Local ids 0 to 7 mapped to names in the same char-code order as BR, with _all again at 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "feedback");
      sKeys.put(3, "hintText");
      sKeys.put(4, "name");
      sKeys.put(5, "note");
      sKeys.put(6, "replyTime");
      sKeys.put(7, "time");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Each tag accepted by getDataBinder appears here with its R.layout id, so getLayoutId and
     * getDataBinder cover the same eight layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_all_contexts_0", R.layout.activity_all_contexts);
      sKeys.put("layout/fragment_all_feedback_v1_0", R.layout.fragment_all_feedback_v1);
      sKeys.put("layout/fragment_all_feedback_v2_0", R.layout.fragment_all_feedback_v2);
      sKeys.put("layout/item_all_context_0", R.layout.item_all_context);
      sKeys.put("layout/item_old_profile_feedback_0", R.layout.item_old_profile_feedback);
      sKeys.put("layout/item_profile_feedback_0", R.layout.item_profile_feedback);
      sKeys.put("layout/item_profile_feedback_footer_0", R.layout.item_profile_feedback_footer);
      sKeys.put("layout/layout_feedback_page_0", R.layout.layout_feedback_page);
    }
  }
}
