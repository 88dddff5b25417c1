/*
 * Maps this module's data-bound layouts to their binding classes for the androidx data binding
 * framework. A static table turns each R.layout id into a local number from 1 to 29, and
 * getDataBinder switches on that number, checks the root view's tag against the single expected
 * tag string and constructs the matching binding. Two more static tables serve the reverse
 * lookups: tag string to layout id for getLayoutId, and numeric binding-variable id to its name
 * for convertBrIdToString. collectDependencies returns mappers from eleven other packages for the
 * caller to consult alongside this one. All tables are filled once in static initialisers, and the
 * shown code only reads them afterwards.
 */
package com.priridex.fabric.module.consult;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.databinding.ActivityConsultHomeBindingImpl;
import com.priridex.fabric.module.consult.databinding.ActivityConsultPaymentSummaryBindingImpl;
import com.priridex.fabric.module.consult.databinding.ActivityConsultSearchBindingImpl;
import com.priridex.fabric.module.consult.databinding.BottomSheetChatDetailBottomViewBindingImpl;
import com.priridex.fabric.module.consult.databinding.BottomSheetFupBindingImpl;
import com.priridex.fabric.module.consult.databinding.FragmentConsultHomeBindingImpl;
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBindingImpl;
import com.priridex.fabric.module.consult.databinding.FragmentConsultSearchBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemConsultPaymentDetailsBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemConsultPreferredLanguageBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemConsultSearchBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemConsultSpecialityBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemDisplayCardBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemPlusUpsellCardBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemValuePropsBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorBindingImpl;
import com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorDetailsBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutCancellationStickyPopupBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewTimeSlotBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewWithCtaBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutConsultCancellationBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutCouponBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutDataPrivacyBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutDoctorBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutInsuranceBenefitsBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutInsuranceUpsellCardBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutSearchErrorBindingImpl;
import com.priridex.fabric.module.consult.databinding.LayoutViewBreakupBottomseetBindingImpl;
import com.priridex.fabric.module.consult.databinding.VerifiedDrBadgesItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override is final and instances hold no state of their own, since all lookup data lives in
 * the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with none skipped, and 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as a layout this mapper does not
   * handle. Adding a layout needs a new constant, a put in the static block, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCONSULTHOME = 1;

  private static final int LAYOUT_ACTIVITYCONSULTPAYMENTSUMMARY = 2;

  private static final int LAYOUT_ACTIVITYCONSULTSEARCH = 3;

  private static final int LAYOUT_BOTTOMSHEETCHATDETAILBOTTOMVIEW = 4;

  private static final int LAYOUT_BOTTOMSHEETFUP = 5;

  private static final int LAYOUT_FRAGMENTCONSULTHOME = 6;

  private static final int LAYOUT_FRAGMENTCONSULTPAYMENTSUMMARY = 7;

  private static final int LAYOUT_FRAGMENTCONSULTSEARCH = 8;

  private static final int LAYOUT_ITEMCONSULTPAYMENTDETAILS = 9;

  private static final int LAYOUT_ITEMCONSULTPREFERREDLANGUAGE = 10;

  private static final int LAYOUT_ITEMCONSULTSEARCH = 11;

  private static final int LAYOUT_ITEMCONSULTSPECIALITY = 12;

  private static final int LAYOUT_ITEMDISPLAYCARD = 13;

  private static final int LAYOUT_ITEMPLUSUPSELLCARD = 14;

  private static final int LAYOUT_ITEMVALUEPROPS = 15;

  private static final int LAYOUT_ITEMVERIFIEDDOCTOR = 16;

  private static final int LAYOUT_ITEMVERIFIEDDOCTORDETAILS = 17;

  private static final int LAYOUT_LAYOUTCANCELLATIONSTICKYPOPUP = 18;

  private static final int LAYOUT_LAYOUTCHATDETAILBOTTOMVIEWTIMESLOT = 19;

  private static final int LAYOUT_LAYOUTCHATDETAILBOTTOMVIEWWITHCTA = 20;

  private static final int LAYOUT_LAYOUTCONSULTCANCELLATION = 21;

  private static final int LAYOUT_LAYOUTCOUPON = 22;

  private static final int LAYOUT_LAYOUTDATAPRIVACY = 23;

  private static final int LAYOUT_LAYOUTDOCTOR = 24;

  private static final int LAYOUT_LAYOUTINSURANCEBENEFITS = 25;

  private static final int LAYOUT_LAYOUTINSURANCEUPSELLCARD = 26;

  private static final int LAYOUT_LAYOUTSEARCHERROR = 27;

  private static final int LAYOUT_LAYOUTVIEWBREAKUPBOTTOMSEET = 28;

  /**
   * This is the highest local id, and it equals the entry count used as the initial capacity of
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VERIFIEDDRBADGESITEMVIEW = 29;

  /**
   * Keys are app-wide R.layout resource ids and values are the local constants above; the capacity
   * of 29 matches the number of puts, so the table needs no growth while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The order of puts does not matter because SparseIntArray keeps its keys sorted, but each
    // local id must be used once. If two resources shared one, the switch would build the wrong
    // binding for one of them and then throw on the tag mismatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_home, LAYOUT_ACTIVITYCONSULTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_payment_summary, LAYOUT_ACTIVITYCONSULTPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_search, LAYOUT_ACTIVITYCONSULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chat_detail_bottom_view, LAYOUT_BOTTOMSHEETCHATDETAILBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fup, LAYOUT_BOTTOMSHEETFUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_home, LAYOUT_FRAGMENTCONSULTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_payment_summary, LAYOUT_FRAGMENTCONSULTPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_search, LAYOUT_FRAGMENTCONSULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_payment_details, LAYOUT_ITEMCONSULTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_preferred_language, LAYOUT_ITEMCONSULTPREFERREDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_search, LAYOUT_ITEMCONSULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_speciality, LAYOUT_ITEMCONSULTSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_card, LAYOUT_ITEMDISPLAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plus_upsell_card, LAYOUT_ITEMPLUSUPSELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value_props, LAYOUT_ITEMVALUEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verified_doctor, LAYOUT_ITEMVERIFIEDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verified_doctor_details, LAYOUT_ITEMVERIFIEDDOCTORDETAILS);
    // Each constant is LAYOUT_ plus the resource name upper-cased with underscores removed, so
    // layout_cancellation_sticky_popup becomes LAYOUT_LAYOUTCANCELLATIONSTICKYPOPUP, with the
    // doubled prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancellation_sticky_popup, LAYOUT_LAYOUTCANCELLATIONSTICKYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_detail_bottom_view_time_slot, LAYOUT_LAYOUTCHATDETAILBOTTOMVIEWTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_detail_bottom_view_with_cta, LAYOUT_LAYOUTCHATDETAILBOTTOMVIEWWITHCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consult_cancellation, LAYOUT_LAYOUTCONSULTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon, LAYOUT_LAYOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_privacy, LAYOUT_LAYOUTDATAPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor, LAYOUT_LAYOUTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insurance_benefits, LAYOUT_LAYOUTINSURANCEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insurance_upsell_card, LAYOUT_LAYOUTINSURANCEUPSELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_error, LAYOUT_LAYOUTSEARCHERROR);
    // The name layout_view_breakup_bottomseet is spelled the same way in the resource, the
    // constant, the tag string and the binding class, and renaming only one of them breaks the
    // match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_breakup_bottomseet, LAYOUT_LAYOUTVIEWBREAKUPBOTTOMSEET);
    // This is the last of 29 puts, and the count must stay in step with the constants and with the
    // 29 tags in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verified_dr_badges_item_view, LAYOUT_VERIFIEDDRBADGESITEMVIEW);
  }

  /**
   * Builds the binding for a single root view by turning the resource id into a local id,
   * rejecting an untagged view, and then, in the matching case, comparing the tag with the one
   * expected string before constructing the binding. For example, R.layout.layout_coupon gives
   * local id 22, and a root tagged "layout/layout_coupon_0" yields a new LayoutCouponBindingImpl,
   * while any other tag throws an IllegalArgumentException that names the received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0, so layouts unknown to this mapper skip
    // everything and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with a foreign layout
      // id returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is a hard error here, not a signal to try another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 29 has a case that either returns or throws, so once the layout is
      // known the method never falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSULTHOME: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and leads to the exception below, not a ClassCastException.
          if ("layout/activity_consult_home_0".equals(tag)) {
            return new ActivityConsultHomeBindingImpl(component, view);
          }
          // The message concatenates the received tag, which calls its toString, so the wrong
          // value shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_consult_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTPAYMENTSUMMARY: {
          if ("layout/activity_consult_payment_summary_0".equals(tag)) {
            return new ActivityConsultPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTSEARCH: {
          if ("layout/activity_consult_search_0".equals(tag)) {
            return new ActivityConsultSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHATDETAILBOTTOMVIEW: {
          if ("layout/bottom_sheet_chat_detail_bottom_view_0".equals(tag)) {
            return new BottomSheetChatDetailBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chat_detail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFUP: {
          if ("layout/bottom_sheet_fup_0".equals(tag)) {
            return new BottomSheetFupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTHOME: {
          if ("layout/fragment_consult_home_0".equals(tag)) {
            return new FragmentConsultHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTPAYMENTSUMMARY: {
          if ("layout/fragment_consult_payment_summary_0".equals(tag)) {
            return new FragmentConsultPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTSEARCH: {
          if ("layout/fragment_consult_search_0".equals(tag)) {
            return new FragmentConsultSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTPAYMENTDETAILS: {
          if ("layout/item_consult_payment_details_0".equals(tag)) {
            return new ItemConsultPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTPREFERREDLANGUAGE: {
          if ("layout/item_consult_preferred_language_0".equals(tag)) {
            return new ItemConsultPreferredLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_preferred_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTSEARCH: {
          if ("layout/item_consult_search_0".equals(tag)) {
            return new ItemConsultSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTSPECIALITY: {
          if ("layout/item_consult_speciality_0".equals(tag)) {
            return new ItemConsultSpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_speciality is invalid. Received: " + tag);
        }
        // Tags are compared exactly and case-sensitively, and each must match its key in
        // InnerLayoutIdLookup character for character, or getLayoutId and getDataBinder would
        // disagree about the same root view.
        case  LAYOUT_ITEMDISPLAYCARD: {
          if ("layout/item_display_card_0".equals(tag)) {
            return new ItemDisplayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLUSUPSELLCARD: {
          if ("layout/item_plus_upsell_card_0".equals(tag)) {
            return new ItemPlusUpsellCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plus_upsell_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVALUEPROPS: {
          if ("layout/item_value_props_0".equals(tag)) {
            return new ItemValuePropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_value_props is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFIEDDOCTOR: {
          if ("layout/item_verified_doctor_0".equals(tag)) {
            return new ItemVerifiedDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verified_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFIEDDOCTORDETAILS: {
          if ("layout/item_verified_doctor_details_0".equals(tag)) {
            return new ItemVerifiedDoctorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verified_doctor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLATIONSTICKYPOPUP: {
          if ("layout/layout_cancellation_sticky_popup_0".equals(tag)) {
            return new LayoutCancellationStickyPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancellation_sticky_popup is invalid. Received: " + tag);
        }
        // Each binding class name is the resource name in camel case plus BindingImpl, so
        // layout_chat_detail_bottom_view_time_slot becomes
        // LayoutChatDetailBottomViewTimeSlotBindingImpl, and each constructor receives the
        // component and root view unchanged.
        case  LAYOUT_LAYOUTCHATDETAILBOTTOMVIEWTIMESLOT: {
          if ("layout/layout_chat_detail_bottom_view_time_slot_0".equals(tag)) {
            return new LayoutChatDetailBottomViewTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_detail_bottom_view_time_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATDETAILBOTTOMVIEWWITHCTA: {
          if ("layout/layout_chat_detail_bottom_view_with_cta_0".equals(tag)) {
            return new LayoutChatDetailBottomViewWithCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_detail_bottom_view_with_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSULTCANCELLATION: {
          if ("layout/layout_consult_cancellation_0".equals(tag)) {
            return new LayoutConsultCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consult_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPON: {
          if ("layout/layout_coupon_0".equals(tag)) {
            return new LayoutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAPRIVACY: {
          if ("layout/layout_data_privacy_0".equals(tag)) {
            return new LayoutDataPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTOR: {
          if ("layout/layout_doctor_0".equals(tag)) {
            return new LayoutDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSURANCEBENEFITS: {
          if ("layout/layout_insurance_benefits_0".equals(tag)) {
            return new LayoutInsuranceBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_insurance_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSURANCEUPSELLCARD: {
          if ("layout/layout_insurance_upsell_card_0".equals(tag)) {
            return new LayoutInsuranceUpsellCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_insurance_upsell_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHERROR: {
          if ("layout/layout_search_error_0".equals(tag)) {
            return new LayoutSearchErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWBREAKUPBOTTOMSEET: {
          if ("layout/layout_view_breakup_bottomseet_0".equals(tag)) {
            return new LayoutViewBreakupBottomseetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_breakup_bottomseet is invalid. Received: " + tag);
        }
        // In the last case, only the tag ending in _0 is accepted, the same as in every other
        // case, so any other suffix for this layout throws.
        case  LAYOUT_VERIFIEDDRBADGESITEMVIEW: {
          if ("layout/verified_dr_badges_item_view_0".equals(tag)) {
            return new VerifiedDrBadgesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verified_dr_badges_item_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and null tells
    // the caller that this mapper produced no binding.
    return null;
  }

  /**
   * This is the variant for several root views. It returns null for a null or empty array and for
   * unknown layouts, and for a known layout it only checks that views[0] has a tag, throwing if
   * not. No switch follows, so whenever it does not throw, the result is null for all 29 layouts
   * here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // It uses the same resource-to-local translation as the single-view method, and unknown
    // layouts skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check above by returning the R.layout id for a root view tag. A null tag and
   * an unknown tag both give 0, so "layout/layout_coupon_0" gives R.layout.layout_coupon while
   * "layout/layout_coupon_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a tag missing from the map gives 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup, so 19 gives "doctor"
   * and 0 gives "_all". Ids outside 0 to 84 are not in the table, and SparseArray.get then returns
   * null, which is passed straight back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on every call, since nothing is cached. The
   * first entry comes from the androidx base adapters library and the other ten from other
   * application packages, and the initial capacity of 11 equals the number of adds, so the list
   * never grows.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvania.droid.plus.DataBinderMapperImpl());
    result.add(new com.zenvania.droid.plus.common.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.network.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
    result.add(new com.priridex.home.DataBinderMapperImpl());
    result.add(new com.priridex.order.DataBinderMapperImpl());
    result.add(new com.priridex.payments.DataBinderMapperImpl());
    result.add(new com.priridex.phr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names, and because the keys form the unbroken range 0 to 84, the
   * capacity of 85 holds every entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Names follow ascending case-sensitive character order after "_all" at 0, which is why
      // placeHolder (51) comes before placeholder (52) and webViewViewModel (83) before
      // webviewModel (84), each pair being two separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdultViewModel");
      sKeys.put(2, "addChildViewModel");
      sKeys.put(3, "address");
      sKeys.put(4, "addressViewModel");
      sKeys.put(5, "appointmentIntroViewModel");
      sKeys.put(6, "badge");
      sKeys.put(7, "baseViewModel");
      sKeys.put(8, "bottomsheet");
      sKeys.put(9, "bottomsheet_payment");
      sKeys.put(10, "cancelItemViewModel");
      sKeys.put(11, "cartModel");
      sKeys.put(12, "checkupIntroViewModel");
      sKeys.put(13, "credit");
      sKeys.put(14, "creditHistory");
      sKeys.put(15, "creditTransaction");
      sKeys.put(16, "credits");
      sKeys.put(17, "data");
      sKeys.put(18, "deliveryDetailsViewModel");
      sKeys.put(19, "doctor");
      sKeys.put(20, "drug");
      sKeys.put(21, "drugImage");
      sKeys.put(22, "drugItemViewModel");
      sKeys.put(23, "drugModificationsViewModel");
      sKeys.put(24, "errorViewModel");
      sKeys.put(25, "faqItemViewModel");
      sKeys.put(26, "feeSplit");
      sKeys.put(27, "header");
      sKeys.put(28, "headerViewModel");
      sKeys.put(29, "hintText");
      sKeys.put(30, "home");
      sKeys.put(31, "imageUrl");
      sKeys.put(32, "images");
      sKeys.put(33, "initViewModel");
      sKeys.put(34, "isInfoScreen");
      sKeys.put(35, "itemViewModel");
      sKeys.put(36, "item_shipment_detail");
      sKeys.put(37, "language");
      sKeys.put(38, "localityText");
      sKeys.put(39, "memberHomeViewModel");
      sKeys.put(40, "model");
      sKeys.put(41, "myPayments");
      sKeys.put(42, "note");
      sKeys.put(43, "nudgeData");
      sKeys.put(44, "orderHomeViewModel");
      sKeys.put(45, "paymentDetailModel");
      sKeys.put(46, "paymentDetailViewModel");
      sKeys.put(47, "paymentDetailsViewModel");
      sKeys.put(48, "paymentOption");
      sKeys.put(49, "paymentViewModel");
      sKeys.put(50, "paymentsDetails");
      sKeys.put(51, "placeHolder");
      sKeys.put(52, "placeholder");
      sKeys.put(53, "placesViewModel");
      sKeys.put(54, "plan");
      sKeys.put(55, "plusHomeViewModel");
      sKeys.put(56, "plusUsageViewModel");
      sKeys.put(57, "prescriptionCardViewModel");
      sKeys.put(58, "prescriptionViewModel");
      sKeys.put(59, "progressViewModel");
      sKeys.put(60, "promotion");
      sKeys.put(61, "promotionalCard");
      sKeys.put(62, "referralModel");
      sKeys.put(63, "refill");
      sKeys.put(64, "refillViewModel");
      sKeys.put(65, "section");
      sKeys.put(66, "shareModel");
      // The three near-identical names get three ids, 45, 46 and 47, and the characters after
      // paymentDetail decide both their order and which id each one owns.
      sKeys.put(67, "shipment_drug");
      sKeys.put(68, "speciality");
      sKeys.put(69, "splitCard");
      sKeys.put(70, "splitItem");
      sKeys.put(71, "splitLoaderViewModel");
      sKeys.put(72, "stepItemViewModel");
      sKeys.put(73, "subscription");
      sKeys.put(74, "subscriptionHistoryViewModel");
      sKeys.put(75, "thankYouViewModel");
      sKeys.put(76, "toolbarViewModel");
      sKeys.put(77, "trackEndViewModel");
      sKeys.put(78, "trackViewModel");
      sKeys.put(79, "unlockViewModel");
      sKeys.put(80, "updateEmailViewModel");
      sKeys.put(81, "upiIntent");
      sKeys.put(82, "viewModel");
      sKeys.put(83, "webViewViewModel");
      sKeys.put(84, "webviewModel");
    }
  }

  /**
   * Maps root view tags to layout resource ids for getLayoutId, holding the same 29 tag strings
   * that getDataBinder compares, each formed as layout/ plus the resource name plus _0.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 29 up to 32, and with the default load factor of 0.75 the
     * resize threshold is 24, so filling 29 entries triggers one resize, which does not affect
     * lookups.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys must be unique, because a repeated put would overwrite the earlier layout id and
      // silently remap that tag.
      sKeys.put("layout/activity_consult_home_0", R.layout.activity_consult_home);
      sKeys.put("layout/activity_consult_payment_summary_0", R.layout.activity_consult_payment_summary);
      sKeys.put("layout/activity_consult_search_0", R.layout.activity_consult_search);
      sKeys.put("layout/bottom_sheet_chat_detail_bottom_view_0", R.layout.bottom_sheet_chat_detail_bottom_view);
      sKeys.put("layout/bottom_sheet_fup_0", R.layout.bottom_sheet_fup);
      sKeys.put("layout/fragment_consult_home_0", R.layout.fragment_consult_home);
      sKeys.put("layout/fragment_consult_payment_summary_0", R.layout.fragment_consult_payment_summary);
      sKeys.put("layout/fragment_consult_search_0", R.layout.fragment_consult_search);
      sKeys.put("layout/item_consult_payment_details_0", R.layout.item_consult_payment_details);
      sKeys.put("layout/item_consult_preferred_language_0", R.layout.item_consult_preferred_language);
      sKeys.put("layout/item_consult_search_0", R.layout.item_consult_search);
      sKeys.put("layout/item_consult_speciality_0", R.layout.item_consult_speciality);
      sKeys.put("layout/item_display_card_0", R.layout.item_display_card);
      sKeys.put("layout/item_plus_upsell_card_0", R.layout.item_plus_upsell_card);
      sKeys.put("layout/item_value_props_0", R.layout.item_value_props);
      sKeys.put("layout/item_verified_doctor_0", R.layout.item_verified_doctor);
      sKeys.put("layout/item_verified_doctor_details_0", R.layout.item_verified_doctor_details);
      sKeys.put("layout/layout_cancellation_sticky_popup_0", R.layout.layout_cancellation_sticky_popup);
      sKeys.put("layout/layout_chat_detail_bottom_view_time_slot_0", R.layout.layout_chat_detail_bottom_view_time_slot);
      sKeys.put("layout/layout_chat_detail_bottom_view_with_cta_0", R.layout.layout_chat_detail_bottom_view_with_cta);
      sKeys.put("layout/layout_consult_cancellation_0", R.layout.layout_consult_cancellation);
      sKeys.put("layout/layout_coupon_0", R.layout.layout_coupon);
      sKeys.put("layout/layout_data_privacy_0", R.layout.layout_data_privacy);
      sKeys.put("layout/layout_doctor_0", R.layout.layout_doctor);
      sKeys.put("layout/layout_insurance_benefits_0", R.layout.layout_insurance_benefits);
      sKeys.put("layout/layout_insurance_upsell_card_0", R.layout.layout_insurance_upsell_card);
      sKeys.put("layout/layout_search_error_0", R.layout.layout_search_error);
      sKeys.put("layout/layout_view_breakup_bottomseet_0", R.layout.layout_view_breakup_bottomseet);
      // This is the last of the 29 tags, and keeping each key equal to the tag tested in
      // getDataBinder lets both methods agree on the same root view.
      sKeys.put("layout/verified_dr_badges_item_view_0", R.layout.verified_dr_badges_item_view);
    }
  }
}
