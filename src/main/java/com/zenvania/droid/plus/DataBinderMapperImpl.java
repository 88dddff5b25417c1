/*
 * Resolves this module's data-binding layouts to their binding classes and turns binding variable
 * ids into names. A layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1
 * to 23. getDataBinder switches on that id, checks the root view's tag and constructs the matching
 * binding. getLayoutId works the other way, from a tag string to a layout resource id, and
 * collectDependencies lists the mappers of the libraries and modules this one depends on. The
 * three lookup tables are filled in static initializers, and this class only reads them after
 * that.
 */
package com.zenvania.droid.plus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.databinding.BottomSheetConsultNudgeBindingImpl;
import com.zenvania.droid.plus.databinding.BottomSheetPlanPickerBindingImpl;
import com.zenvania.droid.plus.databinding.BottomSheetProfileEditBindingImpl;
import com.zenvania.droid.plus.databinding.BottomSheetWebViewBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentAddAdultBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentAddChildBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentAddSelfBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentGenericListBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentIntroAppointmentBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentIntroCheckupBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentMembersHomeBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentMembersNewBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentPlusHomeBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentPlusInitBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentPlusPaymentBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentPlusUsageBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentSubscriptionHistoryBindingImpl;
import com.zenvania.droid.plus.databinding.FragmentThankYouBindingImpl;
import com.zenvania.droid.plus.databinding.ItemCovidHomeBindingImpl;
import com.zenvania.droid.plus.databinding.ItemMembersListDisclaimerBindingImpl;
import com.zenvania.droid.plus.databinding.LayoutDoctorAssignedBindingImpl;
import com.zenvania.droid.plus.databinding.LayoutDoctorNotAssignedBindingImpl;
import com.zenvania.droid.plus.databinding.PlusHomeRenewalBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and method here works by exact lookup. A layout or tag missing from the tables
 * yields 0 or null rather than an error, while a known layout whose root view has a missing or
 * wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new list on each call, holding one fresh instance of each of the seven dependency
   * mappers. The data-binding base adapters come first, then this app's common module and the
   * other libraries, in the order of the add calls below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 7 matches the number of mappers added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvania.droid.plus.common.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.search.common.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
    result.add(new com.priridex.payments.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local ids run densely from 1 to 23 and none is 0. SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_BOTTOMSHEETCONSULTNUDGE = 1;

  private static final int LAYOUT_BOTTOMSHEETPLANPICKER = 2;

  private static final int LAYOUT_BOTTOMSHEETPROFILEEDIT = 3;

  private static final int LAYOUT_BOTTOMSHEETWEBVIEW = 4;

  private static final int LAYOUT_FRAGMENTADDADULT = 5;

  private static final int LAYOUT_FRAGMENTADDCHILD = 6;

  private static final int LAYOUT_FRAGMENTADDSELF = 7;

  private static final int LAYOUT_FRAGMENTGENERICLIST = 8;

  private static final int LAYOUT_FRAGMENTINTROAPPOINTMENT = 9;

  private static final int LAYOUT_FRAGMENTINTROCHECKUP = 10;

  private static final int LAYOUT_FRAGMENTMEMBERSHOME = 11;

  private static final int LAYOUT_FRAGMENTMEMBERSNEW = 12;

  private static final int LAYOUT_FRAGMENTPLUSHOME = 13;

  private static final int LAYOUT_FRAGMENTPLUSINIT = 14;

  private static final int LAYOUT_FRAGMENTPLUSPAYMENT = 15;

  private static final int LAYOUT_FRAGMENTPLUSUSAGE = 16;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY = 17;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 18;

  private static final int LAYOUT_ITEMCOVIDHOME = 19;

  private static final int LAYOUT_ITEMMEMBERSLISTDISCLAIMER = 20;

  private static final int LAYOUT_LAYOUTDOCTORASSIGNED = 21;

  private static final int LAYOUT_LAYOUTDOCTORNOTASSIGNED = 22;

  private static final int LAYOUT_PLUSHOMERENEWALBANNER = 23;

  /**
   * Maps each R.layout id to its local id. Its 23 entries match the initial capacity and the 23
   * switch cases in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a layout with the constant of the same name. When a layout is added, this
    // table, the switch and InnerLayoutIdLookup must all change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_consult_nudge, LAYOUT_BOTTOMSHEETCONSULTNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_plan_picker, LAYOUT_BOTTOMSHEETPLANPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile_edit, LAYOUT_BOTTOMSHEETPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_web_view, LAYOUT_BOTTOMSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_adult, LAYOUT_FRAGMENTADDADULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_child, LAYOUT_FRAGMENTADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_self, LAYOUT_FRAGMENTADDSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_list, LAYOUT_FRAGMENTGENERICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_appointment, LAYOUT_FRAGMENTINTROAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_checkup, LAYOUT_FRAGMENTINTROCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_members_home, LAYOUT_FRAGMENTMEMBERSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_members_new, LAYOUT_FRAGMENTMEMBERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_home, LAYOUT_FRAGMENTPLUSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_init, LAYOUT_FRAGMENTPLUSINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_payment, LAYOUT_FRAGMENTPLUSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_usage, LAYOUT_FRAGMENTPLUSUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_history, LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_home, LAYOUT_ITEMCOVIDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_members_list_disclaimer, LAYOUT_ITEMMEMBERSLISTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_assigned, LAYOUT_LAYOUTDOCTORASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_not_assigned, LAYOUT_LAYOUTDOCTORNOTASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plus_home_renewal_banner, LAYOUT_PLUSHOMERENEWALBANNER);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_thank_you looks up
   * local id 18, accepts the tag "layout/fragment_thank_you_0" and returns a new
   * FragmentThankYouBindingImpl. The same call with a tag ending in "_1" throws
   * IllegalArgumentException, and a layout id absent from the table returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys give 0, so layouts from other modules drop straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this module, and only then is the root view's
    // tag required.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so foreign layouts are never
      // rejected for lacking a tag.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, distinct from the IllegalArgumentException
      // thrown for a tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCONSULTNUDGE: {
          // The tag is an Object, and equals on the String literal is false for any non-String tag
          // or any other suffix, so only this exact string passes.
          if("layout/bottom_sheet_consult_nudge_0".equals(tag)) {
            return new BottomSheetConsultNudgeBindingImpl(component, view);
          }
          // String concatenation puts the received tag into the message whatever its type.
          throw new IllegalArgumentException("The tag for bottom_sheet_consult_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPLANPICKER: {
          if("layout/bottom_sheet_plan_picker_0".equals(tag)) {
            return new BottomSheetPlanPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_plan_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROFILEEDIT: {
          if("layout/bottom_sheet_profile_edit_0".equals(tag)) {
            return new BottomSheetProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWEBVIEW: {
          if("layout/bottom_sheet_web_view_0".equals(tag)) {
            return new BottomSheetWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADULT: {
          if("layout/fragment_add_adult_0".equals(tag)) {
            return new FragmentAddAdultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_adult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHILD: {
          if("layout/fragment_add_child_0".equals(tag)) {
            return new FragmentAddChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSELF: {
          if("layout/fragment_add_self_0".equals(tag)) {
            return new FragmentAddSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_self is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICLIST: {
          if("layout/fragment_generic_list_0".equals(tag)) {
            return new FragmentGenericListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROAPPOINTMENT: {
          if("layout/fragment_intro_appointment_0".equals(tag)) {
            return new FragmentIntroAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROCHECKUP: {
          if("layout/fragment_intro_checkup_0".equals(tag)) {
            return new FragmentIntroCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHOME: {
          if("layout/fragment_members_home_0".equals(tag)) {
            return new FragmentMembersHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_members_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSNEW: {
          if("layout/fragment_members_new_0".equals(tag)) {
            return new FragmentMembersNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_members_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSHOME: {
          if("layout/fragment_plus_home_0".equals(tag)) {
            return new FragmentPlusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSINIT: {
          if("layout/fragment_plus_init_0".equals(tag)) {
            return new FragmentPlusInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSPAYMENT: {
          if("layout/fragment_plus_payment_0".equals(tag)) {
            return new FragmentPlusPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSUSAGE: {
          if("layout/fragment_plus_usage_0".equals(tag)) {
            return new FragmentPlusUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY: {
          if("layout/fragment_subscription_history_0".equals(tag)) {
            return new FragmentSubscriptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if("layout/fragment_thank_you_0".equals(tag)) {
            return new FragmentThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVIDHOME: {
          if("layout/item_covid_home_0".equals(tag)) {
            return new ItemCovidHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_covid_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSLISTDISCLAIMER: {
          if("layout/item_members_list_disclaimer_0".equals(tag)) {
            return new ItemMembersListDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_members_list_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTORASSIGNED: {
          if("layout/layout_doctor_assigned_0".equals(tag)) {
            return new LayoutDoctorAssignedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor_assigned is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTORNOTASSIGNED: {
          if("layout/layout_doctor_not_assigned_0".equals(tag)) {
            return new LayoutDoctorNotAssignedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor_not_assigned is invalid. Received: " + tag);
        }
        // Last case, local id 23. A new layout needs a new constant, a table entry and a case
        // shaped like this one.
        case  LAYOUT_PLUSHOMERENEWALBANNER: {
          if("layout/plus_home_renewal_banner_0".equals(tag)) {
            return new PlusHomeRenewalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plus_home_renewal_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since the switch covers
    // all 23 local ids and every case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null, and a local layout whose first view
   * has no tag throws. Every other case also ends in null, so none of these layouts yields a
   * binding through this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id, where a null or unknown tag
   * gives 0. For example, "layout/plus_home_renewal_banner_0" gives
   * R.layout.plus_home_renewal_banner, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 23.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of raising a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id; for example, 19 gives "plusHomeViewModel".
   * SparseArray.get returns null for any id outside 0 to 29, and that null is passed straight
   * back.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-name table read by convertBrIdToString. Keys are dense from 0, and after
   * "_all" at 0 the names follow alphabetical order.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 30 matches the 30 entries, keys 0 through 29.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdultViewModel");
      sKeys.put(2, "addChildViewModel");
      sKeys.put(3, "appointmentIntroViewModel");
      sKeys.put(4, "baseViewModel");
      sKeys.put(5, "checkupIntroViewModel");
      sKeys.put(6, "credit");
      sKeys.put(7, "creditHistory");
      sKeys.put(8, "creditTransaction");
      sKeys.put(9, "data");
      sKeys.put(10, "errorViewModel");
      sKeys.put(11, "hintText");
      sKeys.put(12, "initViewModel");
      sKeys.put(13, "memberHomeViewModel");
      sKeys.put(14, "myPayments");
      sKeys.put(15, "note");
      sKeys.put(16, "nudgeData");
      sKeys.put(17, "paymentOption");
      sKeys.put(18, "paymentViewModel");
      sKeys.put(19, "plusHomeViewModel");
      sKeys.put(20, "plusUsageViewModel");
      sKeys.put(21, "referralModel");
      sKeys.put(22, "subscriptionHistoryViewModel");
      sKeys.put(23, "thankYouViewModel");
      sKeys.put(24, "toolbarViewModel");
      sKeys.put(25, "unlockViewModel");
      sKeys.put(26, "updateEmailViewModel");
      sKeys.put(27, "upiIntent");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "webViewViewModel");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId, the inverse of the tag checks in
   * getDataBinder.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 23 entries, one per local layout. Each key is the exact tag string that getDataBinder
     * accepts for that layout, so the two must change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys take the form "layout/<layout name>_0", the same strings tested in the switch cases.
      sKeys.put("layout/bottom_sheet_consult_nudge_0", R.layout.bottom_sheet_consult_nudge);
      sKeys.put("layout/bottom_sheet_plan_picker_0", R.layout.bottom_sheet_plan_picker);
      sKeys.put("layout/bottom_sheet_profile_edit_0", R.layout.bottom_sheet_profile_edit);
      sKeys.put("layout/bottom_sheet_web_view_0", R.layout.bottom_sheet_web_view);
      sKeys.put("layout/fragment_add_adult_0", R.layout.fragment_add_adult);
      sKeys.put("layout/fragment_add_child_0", R.layout.fragment_add_child);
      sKeys.put("layout/fragment_add_self_0", R.layout.fragment_add_self);
      sKeys.put("layout/fragment_generic_list_0", R.layout.fragment_generic_list);
      sKeys.put("layout/fragment_intro_appointment_0", R.layout.fragment_intro_appointment);
      sKeys.put("layout/fragment_intro_checkup_0", R.layout.fragment_intro_checkup);
      sKeys.put("layout/fragment_members_home_0", R.layout.fragment_members_home);
      sKeys.put("layout/fragment_members_new_0", R.layout.fragment_members_new);
      sKeys.put("layout/fragment_plus_home_0", R.layout.fragment_plus_home);
      sKeys.put("layout/fragment_plus_init_0", R.layout.fragment_plus_init);
      sKeys.put("layout/fragment_plus_payment_0", R.layout.fragment_plus_payment);
      sKeys.put("layout/fragment_plus_usage_0", R.layout.fragment_plus_usage);
      sKeys.put("layout/fragment_subscription_history_0", R.layout.fragment_subscription_history);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/item_covid_home_0", R.layout.item_covid_home);
      sKeys.put("layout/item_members_list_disclaimer_0", R.layout.item_members_list_disclaimer);
      sKeys.put("layout/layout_doctor_assigned_0", R.layout.layout_doctor_assigned);
      sKeys.put("layout/layout_doctor_not_assigned_0", R.layout.layout_doctor_not_assigned);
      sKeys.put("layout/plus_home_renewal_banner_0", R.layout.plus_home_renewal_banner);
    }
  }
}
