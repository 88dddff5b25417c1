/*
 * Resolves data binding classes for the 44 layouts of this module. Given a root view and its
 * layout resource id, getDataBinder picks the matching binding implementation. getLayoutId maps a
 * root tag string back to a layout id, and convertBrIdToString maps a binding variable id to its
 * name. A resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local id
 * from 1 to 44, and then through a switch that checks the view's tag before building the binding.
 * All tables are static, filled once by static initializers and only read afterwards; layout ids
 * this module does not know give null, while collectDependencies lists the mappers of the modules
 * this one builds on.
 */
package com.priridex.provider.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.databinding.ActivityProviderProfileV1BindingImpl;
import com.priridex.provider.profile.databinding.ActivityProviderProfileV2BindingImpl;
import com.priridex.provider.profile.databinding.ClinicExcellenceRatingBindingImpl;
import com.priridex.provider.profile.databinding.FragmentAllRelationsBindingImpl;
import com.priridex.provider.profile.databinding.FragmentMedicalRegistrationUnverifiedBindingImpl;
import com.priridex.provider.profile.databinding.FragmentOldProfileFeedbackBindingImpl;
import com.priridex.provider.profile.databinding.FragmentProfileDetailsBindingImpl;
import com.priridex.provider.profile.databinding.FragmentProfileFeedbackBindingImpl;
import com.priridex.provider.profile.databinding.ItemDoctorRecommendationsListItemBindingImpl;
import com.priridex.provider.profile.databinding.ItemDoctorRecommendationsSectionBindingImpl;
import com.priridex.provider.profile.databinding.ItemEstablishmentDetailsBindingImpl;
import com.priridex.provider.profile.databinding.ItemEstablishmentDetailsNewBindingImpl;
import com.priridex.provider.profile.databinding.ItemEstablishmentDetailsPcdBindingImpl;
import com.priridex.provider.profile.databinding.ItemEstablishmentMapPcdBindingImpl;
import com.priridex.provider.profile.databinding.ItemEstablishmentTimingPcdBindingImpl;
import com.priridex.provider.profile.databinding.ItemFeedbackRelationBindingImpl;
import com.priridex.provider.profile.databinding.ItemForAllRelationsBindingImpl;
import com.priridex.provider.profile.databinding.ItemForAllTimingsVerticalBindingImpl;
import com.priridex.provider.profile.databinding.ItemMedicalRegUnverifiedBindingImpl;
import com.priridex.provider.profile.databinding.ItemPriridexCarePointBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileBookSectionBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileCallSectionBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileConsultSectionViewBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileInstantConsultSectionBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileOldCtaSectionViewBindingImpl;
import com.priridex.provider.profile.databinding.ItemProfileSlotsTimeViewBindingImpl;
import com.priridex.provider.profile.databinding.ItemProviderInfoSectionBindingImpl;
import com.priridex.provider.profile.databinding.ItemProviderInfoSectionNewBindingImpl;
import com.priridex.provider.profile.databinding.ItemProviderInfoSectionPcdBindingImpl;
import com.priridex.provider.profile.databinding.ItemSeeAllExpBindingImpl;
import com.priridex.provider.profile.databinding.ItemViewAllStoriesBindingImpl;
import com.priridex.provider.profile.databinding.LayoutContextualBannerV2BindingImpl;
import com.priridex.provider.profile.databinding.LayoutDoctorInfoPcdBindingImpl;
import com.priridex.provider.profile.databinding.LayoutErrorViewBindingImpl;
import com.priridex.provider.profile.databinding.LayoutListingBannerBindingImpl;
import com.priridex.provider.profile.databinding.LayoutPcdExtendedBindingImpl;
import com.priridex.provider.profile.databinding.LayoutProfileCouponCardBindingImpl;
import com.priridex.provider.profile.databinding.LayoutProfileOtherDetailsBindingImpl;
import com.priridex.provider.profile.databinding.LayoutProfileOtherDetailsWithoutButtonBindingImpl;
import com.priridex.provider.profile.databinding.LayoutSearchCouponsCarouselBindingImpl;
import com.priridex.provider.profile.databinding.ProviderFooterCtaBindingImpl;
import com.priridex.provider.profile.databinding.ProviderFooterCtaNewBindingImpl;
import com.priridex.provider.profile.databinding.ProviderFooterInstantCtaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five of its lookup methods. Instances have
 * no fields of their own, so every instance reads the same static tables and any number of them
 * behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 44 with no gaps or repeats, and they exist only inside this
   * class, as values in INTERNAL_LAYOUT_ID_LOOKUP and as case labels in getDataBinder. Starting at
   * 1 matters because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any
   * value not above 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYPROVIDERPROFILEV1 = 1;
  private static final int LAYOUT_ACTIVITYPROVIDERPROFILEV2 = 2;
  private static final int LAYOUT_CLINICEXCELLENCERATING = 3;
  private static final int LAYOUT_FRAGMENTALLRELATIONS = 4;
  private static final int LAYOUT_FRAGMENTMEDICALREGISTRATIONUNVERIFIED = 5;
  private static final int LAYOUT_FRAGMENTOLDPROFILEFEEDBACK = 6;
  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 7;
  private static final int LAYOUT_FRAGMENTPROFILEFEEDBACK = 8;
  private static final int LAYOUT_ITEMDOCTORRECOMMENDATIONSLISTITEM = 9;
  private static final int LAYOUT_ITEMDOCTORRECOMMENDATIONSSECTION = 10;
  private static final int LAYOUT_ITEMESTABLISHMENTDETAILS = 11;
  private static final int LAYOUT_ITEMESTABLISHMENTDETAILSNEW = 12;
  private static final int LAYOUT_ITEMESTABLISHMENTDETAILSPCD = 13;
  private static final int LAYOUT_ITEMESTABLISHMENTMAPPCD = 14;
  private static final int LAYOUT_ITEMESTABLISHMENTTIMINGPCD = 15;
  private static final int LAYOUT_ITEMFEEDBACKRELATION = 16;
  private static final int LAYOUT_ITEMFORALLRELATIONS = 17;
  private static final int LAYOUT_ITEMFORALLTIMINGSVERTICAL = 18;
  private static final int LAYOUT_ITEMMEDICALREGUNVERIFIED = 19;
  private static final int LAYOUT_ITEMPRACTOCAREPOINT = 20;
  private static final int LAYOUT_ITEMPROFILEBOOKSECTION = 21;
  private static final int LAYOUT_ITEMPROFILECALLSECTION = 22;
  private static final int LAYOUT_ITEMPROFILECONSULTSECTIONVIEW = 23;
  private static final int LAYOUT_ITEMPROFILECTASECTIONVIEW = 24;
  private static final int LAYOUT_ITEMPROFILEINSTANTCONSULTSECTION = 25;
  private static final int LAYOUT_ITEMPROFILEOLDCTASECTIONVIEW = 26;
  private static final int LAYOUT_ITEMPROFILESLOTSTIMEVIEW = 27;
  private static final int LAYOUT_ITEMPROVIDERINFOSECTION = 28;
  private static final int LAYOUT_ITEMPROVIDERINFOSECTIONNEW = 29;
  private static final int LAYOUT_ITEMPROVIDERINFOSECTIONPCD = 30;
  private static final int LAYOUT_ITEMSEEALLEXP = 31;
  private static final int LAYOUT_ITEMVIEWALLSTORIES = 32;
  private static final int LAYOUT_LAYOUTCONTEXTUALBANNERV2 = 33;
  private static final int LAYOUT_LAYOUTDOCTORINFOPCD = 34;
  private static final int LAYOUT_LAYOUTERRORVIEW = 35;
  private static final int LAYOUT_LAYOUTLISTINGBANNER = 36;
  private static final int LAYOUT_LAYOUTPCDEXTENDED = 37;
  private static final int LAYOUT_LAYOUTPROFILECOUPONCARD = 38;
  private static final int LAYOUT_LAYOUTPROFILEOTHERDETAILS = 39;
  private static final int LAYOUT_LAYOUTPROFILEOTHERDETAILSWITHOUTBUTTON = 40;
  private static final int LAYOUT_LAYOUTSEARCHCOUPONSCAROUSEL = 41;
  private static final int LAYOUT_PROVIDERFOOTERCTA = 42;
  private static final int LAYOUT_PROVIDERFOOTERCTANEW = 43;
  /**
   * The highest local id, 44, equals the entry count of both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A new layout needs the next number here, a matching entry in both
   * tables, a case in getDataBinder and an import for its binding class; if any of these is left
   * out, lookups for that layout fall through to null or 0.
   */
  private static final int LAYOUT_PROVIDERFOOTERINSTANTCTA = 44;

  // Maps layout resource ids to the local ids used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Keys are R.layout resource ids, which differ for each layout, so no put
    // overwrites another. The capacity of 44 matches the number of puts, and SparseIntArray keeps
    // its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.activity_provider_profile_v1, LAYOUT_ACTIVITYPROVIDERPROFILEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.activity_provider_profile_v2, LAYOUT_ACTIVITYPROVIDERPROFILEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.clinic_excellence_rating, LAYOUT_CLINICEXCELLENCERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.fragment_all_relations, LAYOUT_FRAGMENTALLRELATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.fragment_medical_registration_unverified, LAYOUT_FRAGMENTMEDICALREGISTRATIONUNVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.fragment_old_profile_feedback, LAYOUT_FRAGMENTOLDPROFILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.fragment_profile_details, LAYOUT_FRAGMENTPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.fragment_profile_feedback, LAYOUT_FRAGMENTPROFILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_doctor_recommendations_list_item, LAYOUT_ITEMDOCTORRECOMMENDATIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_doctor_recommendations_section, LAYOUT_ITEMDOCTORRECOMMENDATIONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_establishment_details, LAYOUT_ITEMESTABLISHMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_establishment_details_new, LAYOUT_ITEMESTABLISHMENTDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_establishment_details_pcd, LAYOUT_ITEMESTABLISHMENTDETAILSPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_establishment_map_pcd, LAYOUT_ITEMESTABLISHMENTMAPPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_establishment_timing_pcd, LAYOUT_ITEMESTABLISHMENTTIMINGPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_feedback_relation, LAYOUT_ITEMFEEDBACKRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_for_all_relations, LAYOUT_ITEMFORALLRELATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_for_all_timings_vertical, LAYOUT_ITEMFORALLTIMINGSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_medical_reg_unverified, LAYOUT_ITEMMEDICALREGUNVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_priridex_care_point, LAYOUT_ITEMPRACTOCAREPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_book_section, LAYOUT_ITEMPROFILEBOOKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_call_section, LAYOUT_ITEMPROFILECALLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_consult_section_view, LAYOUT_ITEMPROFILECONSULTSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_cta_section_view, LAYOUT_ITEMPROFILECTASECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_instant_consult_section, LAYOUT_ITEMPROFILEINSTANTCONSULTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_old_cta_section_view, LAYOUT_ITEMPROFILEOLDCTASECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_profile_slots_time_view, LAYOUT_ITEMPROFILESLOTSTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_provider_info_section, LAYOUT_ITEMPROVIDERINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_provider_info_section_new, LAYOUT_ITEMPROVIDERINFOSECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_provider_info_section_pcd, LAYOUT_ITEMPROVIDERINFOSECTIONPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_see_all_exp, LAYOUT_ITEMSEEALLEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.item_view_all_stories, LAYOUT_ITEMVIEWALLSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_contextual_banner_v2, LAYOUT_LAYOUTCONTEXTUALBANNERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_doctor_info_pcd, LAYOUT_LAYOUTDOCTORINFOPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_listing_banner, LAYOUT_LAYOUTLISTINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_pcd_extended, LAYOUT_LAYOUTPCDEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_profile_coupon_card, LAYOUT_LAYOUTPROFILECOUPONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_profile_other_details, LAYOUT_LAYOUTPROFILEOTHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_profile_other_details_without_button, LAYOUT_LAYOUTPROFILEOTHERDETAILSWITHOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.layout_search_coupons_carousel, LAYOUT_LAYOUTSEARCHCOUPONSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.provider_footer_cta, LAYOUT_PROVIDERFOOTERCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.provider_footer_cta_new, LAYOUT_PROVIDERFOOTERCTANEW);
    // Last of the 44 entries; it maps to local id 44, the top of the range that the switch in
    // getDataBinder covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.provider.profile.R.layout.provider_footer_instant_cta, LAYOUT_PROVIDERFOOTERINSTANTCTA);
  }

  /**
   * Returns a new list on every call, with a new mapper object for each dependency and nothing
   * cached here. The data binding runtime combines these with this mapper, so that layouts and
   * variable names defined in those modules can also be resolved.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine add calls below, so the list does not resize while it is
    // filled; adding a tenth mapper still works but causes one growth step.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The library's base adapters mapper comes first; the entries after it are the mapper classes
    // of the other modules, each named by its fully qualified class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvania.droid.plus.DataBinderMapperImpl());
    result.add(new com.zenvania.droid.plus.common.DataBinderMapperImpl());
    result.add(new com.priridex.book.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.home.DataBinderMapperImpl());
    result.add(new com.priridex.profile.feedback.DataBinderMapperImpl());
    result.add(new com.priridex.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view, with four outcomes. A layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP gives null without touching the view. A known id with a null tag
   * throws RuntimeException. A known id whose tag differs from the expected string throws
   * IllegalArgumentException naming the layout and the tag received. Only a known id with the
   * exact expected tag gives a binding, and a new binding object is built on every call.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for example for a layout owned by
    // another module or for an id that is not a layout, and 0 is never used as a local id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is one of 1 to 44, and each of those has a case below, so inside this
    // block the method either returns a binding or throws. The final return null is reached only
    // for unknown ids.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A view with no
      // tag that is passed with a foreign layout id therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A null tag cannot be checked against the expected layout string, so this path fails with a
      // plain RuntimeException; a wrong tag gets the IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases follow local id order, and each has the same shape: call equals on the single
      // accepted string literal, then build the matching binding class with component and view
      // passed through unchanged. A tag of a type other than String compares unequal and reaches
      // the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROVIDERPROFILEV1: {
          // The accepted tag is the layout's resource name with the prefix layout/ and the suffix
          // _0. It is the same string used as this layout's key in InnerLayoutIdLookup.sKeys, and
          // the two must stay identical.
          if ("layout/activity_provider_profile_v1_0".equals(tag)) {
            return new ActivityProviderProfileV1BindingImpl(component, view);
          }
          // Reached when the tag is not null but differs, for example when a view inflated from
          // another layout is passed with this layout's id. The message is built by string
          // concatenation, so a tag that is not a String is shown through its toString.
          throw new IllegalArgumentException("The tag for activity_provider_profile_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDERPROFILEV2: {
          if ("layout/activity_provider_profile_v2_0".equals(tag)) {
            return new ActivityProviderProfileV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_profile_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLINICEXCELLENCERATING: {
          if ("layout/clinic_excellence_rating_0".equals(tag)) {
            return new ClinicExcellenceRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clinic_excellence_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLRELATIONS: {
          if ("layout/fragment_all_relations_0".equals(tag)) {
            return new FragmentAllRelationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_relations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALREGISTRATIONUNVERIFIED: {
          if ("layout/fragment_medical_registration_unverified_0".equals(tag)) {
            return new FragmentMedicalRegistrationUnverifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_registration_unverified is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOLDPROFILEFEEDBACK: {
          if ("layout/fragment_old_profile_feedback_0".equals(tag)) {
            return new FragmentOldProfileFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_profile_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAILS: {
          if ("layout/fragment_profile_details_0".equals(tag)) {
            return new FragmentProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEFEEDBACK: {
          if ("layout/fragment_profile_feedback_0".equals(tag)) {
            return new FragmentProfileFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_feedback is invalid. Received: " + tag);
        }
        // A list item layout and a section layout with similar names are separate local ids, 9 and
        // 10; each accepts only its own tag, so passing the section view with the list item id
        // throws.
        case  LAYOUT_ITEMDOCTORRECOMMENDATIONSLISTITEM: {
          if ("layout/item_doctor_recommendations_list_item_0".equals(tag)) {
            return new ItemDoctorRecommendationsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_recommendations_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORRECOMMENDATIONSSECTION: {
          if ("layout/item_doctor_recommendations_section_0".equals(tag)) {
            return new ItemDoctorRecommendationsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_recommendations_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTABLISHMENTDETAILS: {
          if ("layout/item_establishment_details_0".equals(tag)) {
            return new ItemEstablishmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_establishment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTABLISHMENTDETAILSNEW: {
          if ("layout/item_establishment_details_new_0".equals(tag)) {
            return new ItemEstablishmentDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_establishment_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTABLISHMENTDETAILSPCD: {
          if ("layout/item_establishment_details_pcd_0".equals(tag)) {
            return new ItemEstablishmentDetailsPcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_establishment_details_pcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTABLISHMENTMAPPCD: {
          if ("layout/item_establishment_map_pcd_0".equals(tag)) {
            return new ItemEstablishmentMapPcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_establishment_map_pcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTABLISHMENTTIMINGPCD: {
          if ("layout/item_establishment_timing_pcd_0".equals(tag)) {
            return new ItemEstablishmentTimingPcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_establishment_timing_pcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRELATION: {
          if ("layout/item_feedback_relation_0".equals(tag)) {
            return new ItemFeedbackRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORALLRELATIONS: {
          if ("layout/item_for_all_relations_0".equals(tag)) {
            return new ItemForAllRelationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_all_relations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORALLTIMINGSVERTICAL: {
          if ("layout/item_for_all_timings_vertical_0".equals(tag)) {
            return new ItemForAllTimingsVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_all_timings_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALREGUNVERIFIED: {
          if ("layout/item_medical_reg_unverified_0".equals(tag)) {
            return new ItemMedicalRegUnverifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_reg_unverified is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTOCAREPOINT: {
          if ("layout/item_priridex_care_point_0".equals(tag)) {
            return new ItemPriridexCarePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_priridex_care_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEBOOKSECTION: {
          if ("layout/item_profile_book_section_0".equals(tag)) {
            return new ItemProfileBookSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_book_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECALLSECTION: {
          if ("layout/item_profile_call_section_0".equals(tag)) {
            return new ItemProfileCallSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_call_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECONSULTSECTIONVIEW: {
          if ("layout/item_profile_consult_section_view_0".equals(tag)) {
            return new ItemProfileConsultSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_consult_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECTASECTIONVIEW: {
          if ("layout/item_profile_cta_section_view_0".equals(tag)) {
            return new ItemProfileCtaSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_cta_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINSTANTCONSULTSECTION: {
          if ("layout/item_profile_instant_consult_section_0".equals(tag)) {
            return new ItemProfileInstantConsultSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_instant_consult_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEOLDCTASECTIONVIEW: {
          if ("layout/item_profile_old_cta_section_view_0".equals(tag)) {
            return new ItemProfileOldCtaSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_old_cta_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESLOTSTIMEVIEW: {
          if ("layout/item_profile_slots_time_view_0".equals(tag)) {
            return new ItemProfileSlotsTimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_slots_time_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERINFOSECTION: {
          if ("layout/item_provider_info_section_0".equals(tag)) {
            return new ItemProviderInfoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERINFOSECTIONNEW: {
          if ("layout/item_provider_info_section_new_0".equals(tag)) {
            return new ItemProviderInfoSectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_info_section_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERINFOSECTIONPCD: {
          if ("layout/item_provider_info_section_pcd_0".equals(tag)) {
            return new ItemProviderInfoSectionPcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_info_section_pcd is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.item_see_all_exp) reads local id
        // 31 from the lookup and lands here. It returns a new ItemSeeAllExpBindingImpl if the
        // view's tag is exactly layout/item_see_all_exp_0. A tag of layout/item_view_all_stories_0
        // instead throws with the message The tag for item_see_all_exp is invalid. Received:
        // layout/item_view_all_stories_0.
        case  LAYOUT_ITEMSEEALLEXP: {
          if ("layout/item_see_all_exp_0".equals(tag)) {
            return new ItemSeeAllExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_all_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALLSTORIES: {
          if ("layout/item_view_all_stories_0".equals(tag)) {
            return new ItemViewAllStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTEXTUALBANNERV2: {
          if ("layout/layout_contextual_banner_v2_0".equals(tag)) {
            return new LayoutContextualBannerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contextual_banner_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTORINFOPCD: {
          if ("layout/layout_doctor_info_pcd_0".equals(tag)) {
            return new LayoutDoctorInfoPcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor_info_pcd is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIEW: {
          if ("layout/layout_error_view_0".equals(tag)) {
            return new LayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTINGBANNER: {
          if ("layout/layout_listing_banner_0".equals(tag)) {
            return new LayoutListingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_listing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPCDEXTENDED: {
          if ("layout/layout_pcd_extended_0".equals(tag)) {
            return new LayoutPcdExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pcd_extended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILECOUPONCARD: {
          if ("layout/layout_profile_coupon_card_0".equals(tag)) {
            return new LayoutProfileCouponCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_coupon_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEOTHERDETAILS: {
          if ("layout/layout_profile_other_details_0".equals(tag)) {
            return new LayoutProfileOtherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_other_details is invalid. Received: " + tag);
        }
        // Layout names that share a prefix get separate cases because the tag check is exact. For
        // example, layout/layout_profile_other_details_0 does not match this case, so the longer
        // name needs its own entry everywhere.
        case  LAYOUT_LAYOUTPROFILEOTHERDETAILSWITHOUTBUTTON: {
          if ("layout/layout_profile_other_details_without_button_0".equals(tag)) {
            return new LayoutProfileOtherDetailsWithoutButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_other_details_without_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHCOUPONSCAROUSEL: {
          if ("layout/layout_search_coupons_carousel_0".equals(tag)) {
            return new LayoutSearchCouponsCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_coupons_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERFOOTERCTA: {
          if ("layout/provider_footer_cta_0".equals(tag)) {
            return new ProviderFooterCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_footer_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERFOOTERCTANEW: {
          if ("layout/provider_footer_cta_new_0".equals(tag)) {
            return new ProviderFooterCtaNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_footer_cta_new is invalid. Received: " + tag);
        }
        // Last case, for local id 44. No default branch is needed, since the lookup table stores
        // no value outside 1 to 44.
        case  LAYOUT_PROVIDERFOOTERINSTANTCTA: {
          if ("layout/provider_footer_instant_cta_0".equals(tag)) {
            return new ProviderFooterInstantCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_footer_instant_cta is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId belongs to no layout of this
    // module. Returning null instead of throwing lets a caller that holds several mappers try the
    // next one.
    return null;
  }

  /**
   * Overload for several root views of one layout. It returns null for a null or empty array and
   * for a layout id this module does not know, and it throws RuntimeException when the first view
   * has no tag. For a known id with a tagged first view it also returns null, so this overload
   * builds no binding for any of this module's layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means absent, so an unknown id returns null before
    // any view is inspected.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked, and the other elements are never read. If views[0]
    // itself is null, the getTag call throws NullPointerException.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to the R.layout id it was inflated from, using
   * InnerLayoutIdLookup.sKeys. It returns 0 both for a null tag and for a tag that no layout of
   * this module uses, so callers cannot tell those two cases apart from the result.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is kept as a boxed Integer and
    // tested before unboxing, because unboxing null would throw NullPointerException. For example,
    // layout/item_see_all_exp_0 gives R.layout.item_see_all_exp, while layout/item_see_all_exp_1
    // gives null here and 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup.sKeys. Ids 0 to 52 each have a
   * name, for example 21 gives item and 51 gives viewModel. Any other id, including a negative
   * one, gives null, because SparseArray.get returns null for an absent key and the value is
   * passed back unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested static class, so its table is built only when the class is first used, normally on
   * the first convertBrIdToString call, and not when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 53 equals the number of entries, ids 0 to 52 with no gaps, so the array does
     * not grow while the static block fills it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 maps to _all, the data binding name that stands for all properties at once. After it,
      // the names run in alphabetical order, one for each id.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdultViewModel");
      sKeys.put(2, "addChildViewModel");
      sKeys.put(3, "appointmentIntroViewModel");
      sKeys.put(4, "baseViewModel");
      sKeys.put(5, "bookingView");
      sKeys.put(6, "checkupIntroViewModel");
      sKeys.put(7, "consultView");
      sKeys.put(8, "count");
      sKeys.put(9, "credit");
      sKeys.put(10, "creditHistory");
      sKeys.put(11, "creditTransaction");
      sKeys.put(12, "data");
      sKeys.put(13, "day");
      sKeys.put(14, "details");
      sKeys.put(15, "doctorName");
      sKeys.put(16, "errorViewModel");
      sKeys.put(17, "feedback");
      sKeys.put(18, "footerView");
      sKeys.put(19, "hintText");
      sKeys.put(20, "initViewModel");
      sKeys.put(21, "item");
      sKeys.put(22, "memberHomeViewModel");
      sKeys.put(23, "minLines");
      sKeys.put(24, "myPayments");
      sKeys.put(25, "name");
      sKeys.put(26, "note");
      sKeys.put(27, "nudgeData");
      sKeys.put(28, "paymentOption");
      sKeys.put(29, "paymentViewModel");
      sKeys.put(30, "plusHomeViewModel");
      sKeys.put(31, "plusUsageViewModel");
      sKeys.put(32, "providerRelationsViewModel");
      sKeys.put(33, "readMoreVisibility");
      sKeys.put(34, "recommendationPercent");
      sKeys.put(35, "recommendationVisibility");
      sKeys.put(36, "referralModel");
      sKeys.put(37, "relationData");
      sKeys.put(38, "replyTime");
      sKeys.put(39, "section");
      sKeys.put(40, "slot");
      sKeys.put(41, "snippet");
      sKeys.put(42, "subscriptionHistoryViewModel");
      sKeys.put(43, "thankYouViewModel");
      sKeys.put(44, "time");
      sKeys.put(45, "titleText");
      sKeys.put(46, "toolbarViewModel");
      sKeys.put(47, "totalVotes");
      sKeys.put(48, "unlockViewModel");
      sKeys.put(49, "updateEmailViewModel");
      sKeys.put(50, "upiIntent");
      sKeys.put(51, "viewModel");
      // Last entry, id 52; any higher id gives null from convertBrIdToString.
      sKeys.put(52, "webViewViewModel");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps each of the 44 root tag strings accepted in
   * getDataBinder to its R.layout id. Like InnerBrLookup, it is a nested static class, so its map
   * is filled on first use and not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 44 rounds up to a table of 64 buckets. At the default load factor of
     * 0.75 that table resizes only above 48 entries, so the 44 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must match, character for character, the tag string checked in the matching case
      // of getDataBinder. Each value must be the R.layout id used as that layout's key in
      // INTERNAL_LAYOUT_ID_LOOKUP; if the two tables drift apart, getLayoutId and getDataBinder
      // disagree about the same layout.
      sKeys.put("layout/activity_provider_profile_v1_0", com.priridex.provider.profile.R.layout.activity_provider_profile_v1);
      sKeys.put("layout/activity_provider_profile_v2_0", com.priridex.provider.profile.R.layout.activity_provider_profile_v2);
      sKeys.put("layout/clinic_excellence_rating_0", com.priridex.provider.profile.R.layout.clinic_excellence_rating);
      sKeys.put("layout/fragment_all_relations_0", com.priridex.provider.profile.R.layout.fragment_all_relations);
      sKeys.put("layout/fragment_medical_registration_unverified_0", com.priridex.provider.profile.R.layout.fragment_medical_registration_unverified);
      sKeys.put("layout/fragment_old_profile_feedback_0", com.priridex.provider.profile.R.layout.fragment_old_profile_feedback);
      sKeys.put("layout/fragment_profile_details_0", com.priridex.provider.profile.R.layout.fragment_profile_details);
      sKeys.put("layout/fragment_profile_feedback_0", com.priridex.provider.profile.R.layout.fragment_profile_feedback);
      sKeys.put("layout/item_doctor_recommendations_list_item_0", com.priridex.provider.profile.R.layout.item_doctor_recommendations_list_item);
      sKeys.put("layout/item_doctor_recommendations_section_0", com.priridex.provider.profile.R.layout.item_doctor_recommendations_section);
      sKeys.put("layout/item_establishment_details_0", com.priridex.provider.profile.R.layout.item_establishment_details);
      sKeys.put("layout/item_establishment_details_new_0", com.priridex.provider.profile.R.layout.item_establishment_details_new);
      sKeys.put("layout/item_establishment_details_pcd_0", com.priridex.provider.profile.R.layout.item_establishment_details_pcd);
      sKeys.put("layout/item_establishment_map_pcd_0", com.priridex.provider.profile.R.layout.item_establishment_map_pcd);
      sKeys.put("layout/item_establishment_timing_pcd_0", com.priridex.provider.profile.R.layout.item_establishment_timing_pcd);
      sKeys.put("layout/item_feedback_relation_0", com.priridex.provider.profile.R.layout.item_feedback_relation);
      sKeys.put("layout/item_for_all_relations_0", com.priridex.provider.profile.R.layout.item_for_all_relations);
      sKeys.put("layout/item_for_all_timings_vertical_0", com.priridex.provider.profile.R.layout.item_for_all_timings_vertical);
      sKeys.put("layout/item_medical_reg_unverified_0", com.priridex.provider.profile.R.layout.item_medical_reg_unverified);
      sKeys.put("layout/item_priridex_care_point_0", com.priridex.provider.profile.R.layout.item_priridex_care_point);
      sKeys.put("layout/item_profile_book_section_0", com.priridex.provider.profile.R.layout.item_profile_book_section);
      sKeys.put("layout/item_profile_call_section_0", com.priridex.provider.profile.R.layout.item_profile_call_section);
      sKeys.put("layout/item_profile_consult_section_view_0", com.priridex.provider.profile.R.layout.item_profile_consult_section_view);
      sKeys.put("layout/item_profile_cta_section_view_0", com.priridex.provider.profile.R.layout.item_profile_cta_section_view);
      sKeys.put("layout/item_profile_instant_consult_section_0", com.priridex.provider.profile.R.layout.item_profile_instant_consult_section);
      sKeys.put("layout/item_profile_old_cta_section_view_0", com.priridex.provider.profile.R.layout.item_profile_old_cta_section_view);
      sKeys.put("layout/item_profile_slots_time_view_0", com.priridex.provider.profile.R.layout.item_profile_slots_time_view);
      sKeys.put("layout/item_provider_info_section_0", com.priridex.provider.profile.R.layout.item_provider_info_section);
      sKeys.put("layout/item_provider_info_section_new_0", com.priridex.provider.profile.R.layout.item_provider_info_section_new);
      sKeys.put("layout/item_provider_info_section_pcd_0", com.priridex.provider.profile.R.layout.item_provider_info_section_pcd);
      sKeys.put("layout/item_see_all_exp_0", com.priridex.provider.profile.R.layout.item_see_all_exp);
      sKeys.put("layout/item_view_all_stories_0", com.priridex.provider.profile.R.layout.item_view_all_stories);
      sKeys.put("layout/layout_contextual_banner_v2_0", com.priridex.provider.profile.R.layout.layout_contextual_banner_v2);
      sKeys.put("layout/layout_doctor_info_pcd_0", com.priridex.provider.profile.R.layout.layout_doctor_info_pcd);
      sKeys.put("layout/layout_error_view_0", com.priridex.provider.profile.R.layout.layout_error_view);
      sKeys.put("layout/layout_listing_banner_0", com.priridex.provider.profile.R.layout.layout_listing_banner);
      sKeys.put("layout/layout_pcd_extended_0", com.priridex.provider.profile.R.layout.layout_pcd_extended);
      sKeys.put("layout/layout_profile_coupon_card_0", com.priridex.provider.profile.R.layout.layout_profile_coupon_card);
      sKeys.put("layout/layout_profile_other_details_0", com.priridex.provider.profile.R.layout.layout_profile_other_details);
      sKeys.put("layout/layout_profile_other_details_without_button_0", com.priridex.provider.profile.R.layout.layout_profile_other_details_without_button);
      sKeys.put("layout/layout_search_coupons_carousel_0", com.priridex.provider.profile.R.layout.layout_search_coupons_carousel);
      sKeys.put("layout/provider_footer_cta_0", com.priridex.provider.profile.R.layout.provider_footer_cta);
      sKeys.put("layout/provider_footer_cta_new_0", com.priridex.provider.profile.R.layout.provider_footer_cta_new);
      // Final entry. Any string not listed above, including a bare resource name without the
      // layout/ prefix or the _0 suffix, gives 0 from getLayoutId.
      sKeys.put("layout/provider_footer_instant_cta_0", com.priridex.provider.profile.R.layout.provider_footer_instant_cta);
    }
  }
}
