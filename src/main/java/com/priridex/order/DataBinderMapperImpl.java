/*
 * Maps this module's Android layout resource ids and root-view tags to the data binding classes
 * built for those layouts. getDataBinder first turns an R.layout id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string
 * expected for that layout and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from tag to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable id into its name through InnerBrLookup. The three tables are static and filled
 * once when their class is initialised, and the methods here only read them.
 */
package com.priridex.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.databinding.ActivityActiveRefillsBindingImpl;
import com.priridex.order.databinding.ActivityDrugCartBindingImpl;
import com.priridex.order.databinding.ActivityMedicineInfoBindingImpl;
import com.priridex.order.databinding.ActivityOrderHomeOldBindingImpl;
import com.priridex.order.databinding.ActivityOrderTrackOldBindingImpl;
import com.priridex.order.databinding.ActivityOrderWebviewBindingImpl;
import com.priridex.order.databinding.ActivityPaymentDetailsBindingImpl;
import com.priridex.order.databinding.ActivityPlacePickerBindingImpl;
import com.priridex.order.databinding.ActivityScheduleDetailsBindingImpl;
import com.priridex.order.databinding.ActivitySubstitutesBindingImpl;
import com.priridex.order.databinding.ActivityVerificationFailureBindingImpl;
import com.priridex.order.databinding.AppBarOrderBindingImpl;
import com.priridex.order.databinding.AppBarRxBindingImpl;
import com.priridex.order.databinding.BottomSheetUnavailableItemsBindingImpl;
import com.priridex.order.databinding.BottomsheetDeliveryOptionsBindingImpl;
import com.priridex.order.databinding.FragmentDeliveryOptionsBindingImpl;
import com.priridex.order.databinding.FragmentDrugSubstitutesBindingImpl;
import com.priridex.order.databinding.FragmentFeedbackShareBindingImpl;
import com.priridex.order.databinding.FragmentMyOrdersBindingImpl;
import com.priridex.order.databinding.FragmentOrderFeedbackBindingImpl;
import com.priridex.order.databinding.FragmentOrderHomeBindingImpl;
import com.priridex.order.databinding.FragmentShipmentDetailsBindingImpl;
import com.priridex.order.databinding.HomeHeaderRxBindingImpl;
import com.priridex.order.databinding.ItemBottomsheetPaymentBindingImpl;
import com.priridex.order.databinding.ItemCartExtraBindingImpl;
import com.priridex.order.databinding.ItemDeliveryDetailsBindingImpl;
import com.priridex.order.databinding.ItemDrugCardBindingImpl;
import com.priridex.order.databinding.ItemDrugCardCartBindingImpl;
import com.priridex.order.databinding.ItemDrugCardMedicineInfoBindingImpl;
import com.priridex.order.databinding.ItemDrugCardPlaceHolderBindingImpl;
import com.priridex.order.databinding.ItemDrugModificationsBindingImpl;
import com.priridex.order.databinding.ItemDrugModifiedBindingImpl;
import com.priridex.order.databinding.ItemDrugNotFoundBindingImpl;
import com.priridex.order.databinding.ItemDrugReasonBindingImpl;
import com.priridex.order.databinding.ItemDrugShipmentBindingImpl;
import com.priridex.order.databinding.ItemDrugSubstituteBindingImpl;
import com.priridex.order.databinding.ItemDrugSubstituteInfoBindingImpl;
import com.priridex.order.databinding.ItemHeaderBindingImpl;
import com.priridex.order.databinding.ItemHomeHeaderBindingImpl;
import com.priridex.order.databinding.ItemMissingDrugCartBindingImpl;
import com.priridex.order.databinding.ItemMissingDrugsBindingImpl;
import com.priridex.order.databinding.ItemOrderCreditsBindingImpl;
import com.priridex.order.databinding.ItemOrderFaqBindingImpl;
import com.priridex.order.databinding.ItemPaymentDetailBindingImpl;
import com.priridex.order.databinding.ItemPlaceAddressBindingImpl;
import com.priridex.order.databinding.ItemPlaceBindingImpl;
import com.priridex.order.databinding.ItemPrescriptionUploadCardBindingImpl;
import com.priridex.order.databinding.ItemPromotionDescriptionBindingImpl;
import com.priridex.order.databinding.ItemRefillScheduleBindingImpl;
import com.priridex.order.databinding.ItemReorderCardBindingImpl;
import com.priridex.order.databinding.ItemShipmentDetailsBindingImpl;
import com.priridex.order.databinding.ItemSplitBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionAddressBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionCardBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionCardPlaceholderBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionDrugBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionImagesBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionPlanBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionPlanDetailsBindingImpl;
import com.priridex.order.databinding.ItemSubscriptionRefillDetailsBindingImpl;
import com.priridex.order.databinding.ItemTrackCancelBindingImpl;
import com.priridex.order.databinding.ItemTrackDrugBindingImpl;
import com.priridex.order.databinding.ItemTrackDrugsBindingImpl;
import com.priridex.order.databinding.ItemTrackEndBindingImpl;
import com.priridex.order.databinding.ItemTrackPaymentDetailBindingImpl;
import com.priridex.order.databinding.ItemTrackPrescriptionBindingImpl;
import com.priridex.order.databinding.ItemTrackStepBindingImpl;
import com.priridex.order.databinding.ItemUploadPrescriptionSourceBindingImpl;
import com.priridex.order.databinding.LayoutDrugNameBindingImpl;
import com.priridex.order.databinding.LayoutDrugReasonBindingImpl;
import com.priridex.order.databinding.LayoutErrorBindableBindingImpl;
import com.priridex.order.databinding.LayoutErrorOrderBindingImpl;
import com.priridex.order.databinding.LayoutFailureDrugNameBindingImpl;
import com.priridex.order.databinding.LayoutMissingDrugBindingImpl;
import com.priridex.order.databinding.LayoutMoreImagesBindingImpl;
import com.priridex.order.databinding.LayoutOrderAddressBindingImpl;
import com.priridex.order.databinding.LayoutOrderErrorBindingImpl;
import com.priridex.order.databinding.LayoutOrderPromotionBindingImpl;
import com.priridex.order.databinding.LayoutPaymentDetailsPlaceholderBindingImpl;
import com.priridex.order.databinding.LayoutProgressBindableBindingImpl;
import com.priridex.order.databinding.LayoutPromotionalBannerBindingImpl;
import com.priridex.order.databinding.LayoutPromotionalCardBindingImpl;
import com.priridex.order.databinding.LayoutSplitLoaderBindingImpl;
import com.priridex.order.databinding.LayoutSplitPaymentsBindingImpl;
import com.priridex.order.databinding.LayoutStepActiveBindingImpl;
import com.priridex.order.databinding.LayoutStepDetailBindingImpl;
import com.priridex.order.databinding.LayoutStepInactiveBindingImpl;
import com.priridex.order.databinding.SplitItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose overrides the library consults to
 * resolve layouts and variable ids. Each method answers for this module's layouts and returns null
 * or 0 for everything else, leaving that to other mappers. Instances hold no fields of their own
 * and all state lives in the static tables, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 88 with no gaps or repeats, one per layout. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not
   * this module's layout". A new layout must take the next free positive number and also needs an
   * entry in the static block, a switch case and a row in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACTIVEREFILLS = 1;

  private static final int LAYOUT_ACTIVITYDRUGCART = 2;

  private static final int LAYOUT_ACTIVITYMEDICINEINFO = 3;

  private static final int LAYOUT_ACTIVITYORDERHOMEOLD = 4;

  private static final int LAYOUT_ACTIVITYORDERTRACKOLD = 5;

  private static final int LAYOUT_ACTIVITYORDERWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYPLACEPICKER = 8;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYSUBSTITUTES = 10;

  private static final int LAYOUT_ACTIVITYVERIFICATIONFAILURE = 11;

  private static final int LAYOUT_APPBARORDER = 12;

  private static final int LAYOUT_APPBARRX = 13;

  /**
   * bottom_sheet_unavailable_items and the next layout, bottomsheet_delivery_options, spell the
   * prefix differently. They are separate layouts with ids 14 and 15, and each tag string below
   * keeps its own spelling exactly.
   */
  private static final int LAYOUT_BOTTOMSHEETUNAVAILABLEITEMS = 14;

  private static final int LAYOUT_BOTTOMSHEETDELIVERYOPTIONS = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 16;

  private static final int LAYOUT_FRAGMENTDRUGSUBSTITUTES = 17;

  private static final int LAYOUT_FRAGMENTFEEDBACKSHARE = 18;

  private static final int LAYOUT_FRAGMENTMYORDERS = 19;

  private static final int LAYOUT_FRAGMENTORDERFEEDBACK = 20;

  private static final int LAYOUT_FRAGMENTORDERHOME = 21;

  private static final int LAYOUT_FRAGMENTSHIPMENTDETAILS = 22;

  /**
   * home_header_rx (23) sits between the fragment ids and the item ids, apart from
   * item_home_header (39), because the local ids follow the sorted order of the layout names.
   */
  private static final int LAYOUT_HOMEHEADERRX = 23;

  private static final int LAYOUT_ITEMBOTTOMSHEETPAYMENT = 24;

  private static final int LAYOUT_ITEMCARTEXTRA = 25;

  private static final int LAYOUT_ITEMDELIVERYDETAILS = 26;

  private static final int LAYOUT_ITEMDRUGCARD = 27;

  private static final int LAYOUT_ITEMDRUGCARDCART = 28;

  private static final int LAYOUT_ITEMDRUGCARDMEDICINEINFO = 29;

  /**
   * This layout is named item_drug_card_place_holder, with an underscore inside place_holder,
   * while item_subscription_card_placeholder at 55 has none. Tag checks compare exact strings, so
   * each spelling must match the tag its root view carries.
   */
  private static final int LAYOUT_ITEMDRUGCARDPLACEHOLDER = 30;

  private static final int LAYOUT_ITEMDRUGMODIFICATIONS = 31;

  private static final int LAYOUT_ITEMDRUGMODIFIED = 32;

  private static final int LAYOUT_ITEMDRUGNOTFOUND = 33;

  private static final int LAYOUT_ITEMDRUGREASON = 34;

  private static final int LAYOUT_ITEMDRUGSHIPMENT = 35;

  private static final int LAYOUT_ITEMDRUGSUBSTITUTE = 36;

  private static final int LAYOUT_ITEMDRUGSUBSTITUTEINFO = 37;

  private static final int LAYOUT_ITEMHEADER = 38;

  private static final int LAYOUT_ITEMHOMEHEADER = 39;

  private static final int LAYOUT_ITEMMISSINGDRUGCART = 40;

  private static final int LAYOUT_ITEMMISSINGDRUGS = 41;

  private static final int LAYOUT_ITEMORDERCREDITS = 42;

  private static final int LAYOUT_ITEMORDERFAQ = 43;

  private static final int LAYOUT_ITEMPAYMENTDETAIL = 44;

  /**
   * item_place (45) and item_place_address (46) are distinct layouts. One name being a prefix of
   * the other has no effect, because every lookup here uses the whole id or the whole tag string.
   */
  private static final int LAYOUT_ITEMPLACE = 45;

  private static final int LAYOUT_ITEMPLACEADDRESS = 46;

  private static final int LAYOUT_ITEMPRESCRIPTIONUPLOADCARD = 47;

  private static final int LAYOUT_ITEMPROMOTIONDESCRIPTION = 48;

  private static final int LAYOUT_ITEMREFILLSCHEDULE = 49;

  private static final int LAYOUT_ITEMREORDERCARD = 50;

  private static final int LAYOUT_ITEMSHIPMENTDETAILS = 51;

  private static final int LAYOUT_ITEMSPLIT = 52;

  private static final int LAYOUT_ITEMSUBSCRIPTIONADDRESS = 53;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCARD = 54;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCARDPLACEHOLDER = 55;

  private static final int LAYOUT_ITEMSUBSCRIPTIONDRUG = 56;

  private static final int LAYOUT_ITEMSUBSCRIPTIONIMAGES = 57;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 58;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLANDETAILS = 59;

  private static final int LAYOUT_ITEMSUBSCRIPTIONREFILLDETAILS = 60;

  private static final int LAYOUT_ITEMTRACKCANCEL = 61;

  /**
   * item_track_drug (62) and item_track_drugs (63) differ by one letter and map to different
   * binding classes, ItemTrackDrugBindingImpl and ItemTrackDrugsBindingImpl. A tag for one never
   * passes the check of the other.
   */
  private static final int LAYOUT_ITEMTRACKDRUG = 62;

  private static final int LAYOUT_ITEMTRACKDRUGS = 63;

  private static final int LAYOUT_ITEMTRACKEND = 64;

  private static final int LAYOUT_ITEMTRACKPAYMENTDETAIL = 65;

  private static final int LAYOUT_ITEMTRACKPRESCRIPTION = 66;

  private static final int LAYOUT_ITEMTRACKSTEP = 67;

  private static final int LAYOUT_ITEMUPLOADPRESCRIPTIONSOURCE = 68;

  /**
   * From here to 87 the layout names themselves begin with layout_, so their tags read
   * "layout/layout_...". The leading "layout/" is part of every tag and not of the name.
   */
  private static final int LAYOUT_LAYOUTDRUGNAME = 69;

  private static final int LAYOUT_LAYOUTDRUGREASON = 70;

  private static final int LAYOUT_LAYOUTERRORBINDABLE = 71;

  private static final int LAYOUT_LAYOUTERRORORDER = 72;

  private static final int LAYOUT_LAYOUTFAILUREDRUGNAME = 73;

  private static final int LAYOUT_LAYOUTMISSINGDRUG = 74;

  private static final int LAYOUT_LAYOUTMOREIMAGES = 75;

  private static final int LAYOUT_LAYOUTORDERADDRESS = 76;

  private static final int LAYOUT_LAYOUTORDERERROR = 77;

  private static final int LAYOUT_LAYOUTORDERPROMOTION = 78;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILSPLACEHOLDER = 79;

  private static final int LAYOUT_LAYOUTPROGRESSBINDABLE = 80;

  private static final int LAYOUT_LAYOUTPROMOTIONALBANNER = 81;

  private static final int LAYOUT_LAYOUTPROMOTIONALCARD = 82;

  private static final int LAYOUT_LAYOUTSPLITLOADER = 83;

  private static final int LAYOUT_LAYOUTSPLITPAYMENTS = 84;

  private static final int LAYOUT_LAYOUTSTEPACTIVE = 85;

  private static final int LAYOUT_LAYOUTSTEPDETAIL = 86;

  private static final int LAYOUT_LAYOUTSTEPINACTIVE = 87;

  /**
   * The highest local id is 88, which equals the number of layouts and the initial capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SPLITITEM = 88;

  /**
   * Keys are this module's R.layout integers and values are the local ids above. It is public and
   * static, filled in the static block below when the class is first initialised, and read by both
   * getDataBinder overloads. A layout missing from this table is treated as foreign even if a
   * switch case exists for its local id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Each put pairs one R.layout value with its local id, so
    // get(R.layout.activity_active_refills) later returns 1, while get of any unlisted value
    // returns 0. Android gives each layout resource a distinct id, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_active_refills, LAYOUT_ACTIVITYACTIVEREFILLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_drug_cart, LAYOUT_ACTIVITYDRUGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_medicine_info, LAYOUT_ACTIVITYMEDICINEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_order_home_old, LAYOUT_ACTIVITYORDERHOMEOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_order_track_old, LAYOUT_ACTIVITYORDERTRACKOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_order_webview, LAYOUT_ACTIVITYORDERWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_place_picker, LAYOUT_ACTIVITYPLACEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_schedule_details, LAYOUT_ACTIVITYSCHEDULEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_substitutes, LAYOUT_ACTIVITYSUBSTITUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.activity_verification_failure, LAYOUT_ACTIVITYVERIFICATIONFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.app_bar_order, LAYOUT_APPBARORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.app_bar_rx, LAYOUT_APPBARRX);
        // The bottom_sheet layout gets 14 and the bottomsheet layout gets 15. Their resource ids
        // differ, so both keys coexist in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.bottom_sheet_unavailable_items, LAYOUT_BOTTOMSHEETUNAVAILABLEITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.bottomsheet_delivery_options, LAYOUT_BOTTOMSHEETDELIVERYOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_drug_substitutes, LAYOUT_FRAGMENTDRUGSUBSTITUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_feedback_share, LAYOUT_FRAGMENTFEEDBACKSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_order_feedback, LAYOUT_FRAGMENTORDERFEEDBACK);
        // fragment_order_home maps to 21, so getDataBinder with R.layout.fragment_order_home lands
        // in the LAYOUT_FRAGMENTORDERHOME case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_order_home, LAYOUT_FRAGMENTORDERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.fragment_shipment_details, LAYOUT_FRAGMENTSHIPMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.home_header_rx, LAYOUT_HOMEHEADERRX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_bottomsheet_payment, LAYOUT_ITEMBOTTOMSHEETPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_cart_extra, LAYOUT_ITEMCARTEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_delivery_details, LAYOUT_ITEMDELIVERYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_card, LAYOUT_ITEMDRUGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_card_cart, LAYOUT_ITEMDRUGCARDCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_card_medicine_info, LAYOUT_ITEMDRUGCARDMEDICINEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_card_place_holder, LAYOUT_ITEMDRUGCARDPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_modifications, LAYOUT_ITEMDRUGMODIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_modified, LAYOUT_ITEMDRUGMODIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_not_found, LAYOUT_ITEMDRUGNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_reason, LAYOUT_ITEMDRUGREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_shipment, LAYOUT_ITEMDRUGSHIPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_substitute, LAYOUT_ITEMDRUGSUBSTITUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_drug_substitute_info, LAYOUT_ITEMDRUGSUBSTITUTEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_header, LAYOUT_ITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_missing_drug_cart, LAYOUT_ITEMMISSINGDRUGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_missing_drugs, LAYOUT_ITEMMISSINGDRUGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_order_credits, LAYOUT_ITEMORDERCREDITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_order_faq, LAYOUT_ITEMORDERFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_payment_detail, LAYOUT_ITEMPAYMENTDETAIL);
        // item_place maps to 45 and item_place_address maps to 46. Each key stands alone in the
        // SparseIntArray, so neither entry shadows the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_place, LAYOUT_ITEMPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_place_address, LAYOUT_ITEMPLACEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_prescription_upload_card, LAYOUT_ITEMPRESCRIPTIONUPLOADCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_promotion_description, LAYOUT_ITEMPROMOTIONDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_refill_schedule, LAYOUT_ITEMREFILLSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_reorder_card, LAYOUT_ITEMREORDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_shipment_details, LAYOUT_ITEMSHIPMENTDETAILS);
        // item_split (52) and split_item (88) are different layouts with different binding
        // classes, even though both names use the same two words.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_split, LAYOUT_ITEMSPLIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_address, LAYOUT_ITEMSUBSCRIPTIONADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_card, LAYOUT_ITEMSUBSCRIPTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_card_placeholder, LAYOUT_ITEMSUBSCRIPTIONCARDPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_drug, LAYOUT_ITEMSUBSCRIPTIONDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_images, LAYOUT_ITEMSUBSCRIPTIONIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_plan_details, LAYOUT_ITEMSUBSCRIPTIONPLANDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_subscription_refill_details, LAYOUT_ITEMSUBSCRIPTIONREFILLDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_cancel, LAYOUT_ITEMTRACKCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_drug, LAYOUT_ITEMTRACKDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_drugs, LAYOUT_ITEMTRACKDRUGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_end, LAYOUT_ITEMTRACKEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_payment_detail, LAYOUT_ITEMTRACKPAYMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_prescription, LAYOUT_ITEMTRACKPRESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_track_step, LAYOUT_ITEMTRACKSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.item_upload_prescription_source, LAYOUT_ITEMUPLOADPRESCRIPTIONSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_drug_name, LAYOUT_LAYOUTDRUGNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_drug_reason, LAYOUT_LAYOUTDRUGREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_error_bindable, LAYOUT_LAYOUTERRORBINDABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_error_order, LAYOUT_LAYOUTERRORORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_failure_drug_name, LAYOUT_LAYOUTFAILUREDRUGNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_missing_drug, LAYOUT_LAYOUTMISSINGDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_more_images, LAYOUT_LAYOUTMOREIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_order_address, LAYOUT_LAYOUTORDERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_order_error, LAYOUT_LAYOUTORDERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_order_promotion, LAYOUT_LAYOUTORDERPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_payment_details_placeholder, LAYOUT_LAYOUTPAYMENTDETAILSPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_progress_bindable, LAYOUT_LAYOUTPROGRESSBINDABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_promotional_banner, LAYOUT_LAYOUTPROMOTIONALBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_promotional_card, LAYOUT_LAYOUTPROMOTIONALCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_split_loader, LAYOUT_LAYOUTSPLITLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_split_payments, LAYOUT_LAYOUTSPLITPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_step_active, LAYOUT_LAYOUTSTEPACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_step_detail, LAYOUT_LAYOUTSTEPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.layout_step_inactive, LAYOUT_LAYOUTSTEPINACTIVE);
        // This is the last of the 88 entries. The puts here, the switch cases in getDataBinder and
        // the rows of InnerLayoutIdLookup must stay in step, or a tag accepted by getLayoutId
        // could lead to a null binding, or the reverse.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.order.R.layout.split_item, LAYOUT_SPLITITEM);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to a local id, requires the
   * root view to carry a tag, accepts only the exact tag string expected for that layout, and
   * constructs the matching BindingImpl with the given component and view. Every call creates a
   * new object, since nothing is cached. For a layoutId not in INTERNAL_LAYOUT_ID_LOOKUP it
   * returns null without looking at the view at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for unknown keys. localizedLayoutId is therefore in 1..88 for
    // this module's layouts and 0 for any other, such as a layout owned by another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on. A 0 skips straight to the final return null, which leaves the
    // layout to another mapper.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only once the id is known, so it must be non-null for any listed
      // layout. An unlisted layout with a null view still just returns null. The tag is read as a
      // plain Object and may be of any type.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to a binding, so this throws a
      // RuntimeException. Returning null would look the same as "not this module's layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and either returns a new binding or
      // throws. No case falls through to the next, and no case returns null.
      switch(localizedLayoutId) {
        // Trace: layoutId = R.layout.activity_active_refills gives localizedLayoutId 1. With the
        // tag "layout/activity_active_refills_0", this case returns new
        // ActivityActiveRefillsBindingImpl(component, view).
        case  LAYOUT_ACTIVITYACTIVEREFILLS: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false and reaches the throw below instead of failing on a cast or a null.
          if ("layout/activity_active_refills_0".equals(tag)) {
            return new ActivityActiveRefillsBindingImpl(component, view);
          }
          // Any other tag, including one naming a different layout, throws
          // IllegalArgumentException. The message names the expected layout and appends the
          // received tag through string concatenation, so both appear in the error.
          throw new IllegalArgumentException("The tag for activity_active_refills is invalid. Received: " + tag);
        }
        // Case 2 accepts only "layout/activity_drug_cart_0" and yields
        // ActivityDrugCartBindingImpl. The same view passed with the activity_medicine_info id
        // would be tested in case 3 and fail with that case's message.
        case  LAYOUT_ACTIVITYDRUGCART: {
          if ("layout/activity_drug_cart_0".equals(tag)) {
            return new ActivityDrugCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEINFO: {
          if ("layout/activity_medicine_info_0".equals(tag)) {
            return new ActivityMedicineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHOMEOLD: {
          if ("layout/activity_order_home_old_0".equals(tag)) {
            return new ActivityOrderHomeOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_home_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTRACKOLD: {
          if ("layout/activity_order_track_old_0".equals(tag)) {
            return new ActivityOrderTrackOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_track_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWEBVIEW: {
          if ("layout/activity_order_webview_0".equals(tag)) {
            return new ActivityOrderWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEPICKER: {
          if ("layout/activity_place_picker_0".equals(tag)) {
            return new ActivityPlacePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDETAILS: {
          if ("layout/activity_schedule_details_0".equals(tag)) {
            return new ActivityScheduleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSTITUTES: {
          if ("layout/activity_substitutes_0".equals(tag)) {
            return new ActivitySubstitutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_substitutes is invalid. Received: " + tag);
        }
        // Case 11 is the last id whose layout name starts with activity_. The grouping comes from
        // the sorted layout names, not from any property of the views.
        case  LAYOUT_ACTIVITYVERIFICATIONFAILURE: {
          if ("layout/activity_verification_failure_0".equals(tag)) {
            return new ActivityVerificationFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARORDER: {
          if ("layout/app_bar_order_0".equals(tag)) {
            return new AppBarOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_order is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARRX: {
          if ("layout/app_bar_rx_0".equals(tag)) {
            return new AppBarRxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_rx is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUNAVAILABLEITEMS: {
          if ("layout/bottom_sheet_unavailable_items_0".equals(tag)) {
            return new BottomSheetUnavailableItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_unavailable_items is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELIVERYOPTIONS: {
          if ("layout/bottomsheet_delivery_options_0".equals(tag)) {
            return new BottomsheetDeliveryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYOPTIONS: {
          if ("layout/fragment_delivery_options_0".equals(tag)) {
            return new FragmentDeliveryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGSUBSTITUTES: {
          if ("layout/fragment_drug_substitutes_0".equals(tag)) {
            return new FragmentDrugSubstitutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_substitutes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKSHARE: {
          if ("layout/fragment_feedback_share_0".equals(tag)) {
            return new FragmentFeedbackShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERS: {
          if ("layout/fragment_my_orders_0".equals(tag)) {
            return new FragmentMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERFEEDBACK: {
          if ("layout/fragment_order_feedback_0".equals(tag)) {
            return new FragmentOrderFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_feedback is invalid. Received: " + tag);
        }
        // Case 21 returns FragmentOrderHomeBindingImpl for the tag "layout/fragment_order_home_0".
        // A tag of "layout/fragment_order_home_1" differs in its last character and is rejected,
        // since equals allows no partial or pattern match.
        case  LAYOUT_FRAGMENTORDERHOME: {
          if ("layout/fragment_order_home_0".equals(tag)) {
            return new FragmentOrderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTDETAILS: {
          if ("layout/fragment_shipment_details_0".equals(tag)) {
            return new FragmentShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERRX: {
          if ("layout/home_header_rx_0".equals(tag)) {
            return new HomeHeaderRxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_rx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETPAYMENT: {
          if ("layout/item_bottomsheet_payment_0".equals(tag)) {
            return new ItemBottomsheetPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTEXTRA: {
          if ("layout/item_cart_extra_0".equals(tag)) {
            return new ItemCartExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYDETAILS: {
          if ("layout/item_delivery_details_0".equals(tag)) {
            return new ItemDeliveryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_details is invalid. Received: " + tag);
        }
        // Case 27 covers item_drug_card only. The cart, medicine-info and place-holder variants
        // (28 to 30) are separate cases with their own tags and binding classes.
        case  LAYOUT_ITEMDRUGCARD: {
          if ("layout/item_drug_card_0".equals(tag)) {
            return new ItemDrugCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGCARDCART: {
          if ("layout/item_drug_card_cart_0".equals(tag)) {
            return new ItemDrugCardCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_card_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGCARDMEDICINEINFO: {
          if ("layout/item_drug_card_medicine_info_0".equals(tag)) {
            return new ItemDrugCardMedicineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_card_medicine_info is invalid. Received: " + tag);
        }
        // This case checks the place_holder spelling. The subscription placeholder layout is a
        // separate branch, case 55, with its own tag.
        case  LAYOUT_ITEMDRUGCARDPLACEHOLDER: {
          if ("layout/item_drug_card_place_holder_0".equals(tag)) {
            return new ItemDrugCardPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_card_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGMODIFICATIONS: {
          if ("layout/item_drug_modifications_0".equals(tag)) {
            return new ItemDrugModificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_modifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGMODIFIED: {
          if ("layout/item_drug_modified_0".equals(tag)) {
            return new ItemDrugModifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_modified is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGNOTFOUND: {
          if ("layout/item_drug_not_found_0".equals(tag)) {
            return new ItemDrugNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGREASON: {
          if ("layout/item_drug_reason_0".equals(tag)) {
            return new ItemDrugReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGSHIPMENT: {
          if ("layout/item_drug_shipment_0".equals(tag)) {
            return new ItemDrugShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGSUBSTITUTE: {
          if ("layout/item_drug_substitute_0".equals(tag)) {
            return new ItemDrugSubstituteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_substitute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGSUBSTITUTEINFO: {
          if ("layout/item_drug_substitute_info_0".equals(tag)) {
            return new ItemDrugSubstituteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_substitute_info is invalid. Received: " + tag);
        }
        // item_header (38), item_home_header (39) and home_header_rx (23) are three separate
        // layouts, and each binding class is reached only through its own id.
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSINGDRUGCART: {
          if ("layout/item_missing_drug_cart_0".equals(tag)) {
            return new ItemMissingDrugCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_missing_drug_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSINGDRUGS: {
          if ("layout/item_missing_drugs_0".equals(tag)) {
            return new ItemMissingDrugsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_missing_drugs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCREDITS: {
          if ("layout/item_order_credits_0".equals(tag)) {
            return new ItemOrderCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERFAQ: {
          if ("layout/item_order_faq_0".equals(tag)) {
            return new ItemOrderFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDETAIL: {
          if ("layout/item_payment_detail_0".equals(tag)) {
            return new ItemPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_detail is invalid. Received: " + tag);
        }
        // Case 45 trace: the tag "layout/item_place_0" gives ItemPlaceBindingImpl. The tag
        // "layout/item_place_address_0" passed with the item_place id is rejected here, because
        // the id, not the tag, chooses the case, and the tag must then agree with it.
        case  LAYOUT_ITEMPLACE: {
          if ("layout/item_place_0".equals(tag)) {
            return new ItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEADDRESS: {
          if ("layout/item_place_address_0".equals(tag)) {
            return new ItemPlaceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIPTIONUPLOADCARD: {
          if ("layout/item_prescription_upload_card_0".equals(tag)) {
            return new ItemPrescriptionUploadCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_upload_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONDESCRIPTION: {
          if ("layout/item_promotion_description_0".equals(tag)) {
            return new ItemPromotionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFILLSCHEDULE: {
          if ("layout/item_refill_schedule_0".equals(tag)) {
            return new ItemRefillScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refill_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREORDERCARD: {
          if ("layout/item_reorder_card_0".equals(tag)) {
            return new ItemReorderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reorder_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTDETAILS: {
          if ("layout/item_shipment_details_0".equals(tag)) {
            return new ItemShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_details is invalid. Received: " + tag);
        }
        // Case 52 handles item_split. The similarly named split_item is handled by the final case,
        // 88.
        case  LAYOUT_ITEMSPLIT: {
          if ("layout/item_split_0".equals(tag)) {
            return new ItemSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONADDRESS: {
          if ("layout/item_subscription_address_0".equals(tag)) {
            return new ItemSubscriptionAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONCARD: {
          if ("layout/item_subscription_card_0".equals(tag)) {
            return new ItemSubscriptionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONCARDPLACEHOLDER: {
          if ("layout/item_subscription_card_placeholder_0".equals(tag)) {
            return new ItemSubscriptionCardPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_card_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONDRUG: {
          if ("layout/item_subscription_drug_0".equals(tag)) {
            return new ItemSubscriptionDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONIMAGES: {
          if ("layout/item_subscription_images_0".equals(tag)) {
            return new ItemSubscriptionImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
          if ("layout/item_subscription_plan_0".equals(tag)) {
            return new ItemSubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONPLANDETAILS: {
          if ("layout/item_subscription_plan_details_0".equals(tag)) {
            return new ItemSubscriptionPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONREFILLDETAILS: {
          if ("layout/item_subscription_refill_details_0".equals(tag)) {
            return new ItemSubscriptionRefillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_refill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKCANCEL: {
          if ("layout/item_track_cancel_0".equals(tag)) {
            return new ItemTrackCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKDRUG: {
          if ("layout/item_track_drug_0".equals(tag)) {
            return new ItemTrackDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_drug is invalid. Received: " + tag);
        }
        // Case 63, item_track_drugs, differs from case 62 only by the trailing s, in both the tag
        // and the binding class name.
        case  LAYOUT_ITEMTRACKDRUGS: {
          if ("layout/item_track_drugs_0".equals(tag)) {
            return new ItemTrackDrugsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_drugs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKEND: {
          if ("layout/item_track_end_0".equals(tag)) {
            return new ItemTrackEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKPAYMENTDETAIL: {
          if ("layout/item_track_payment_detail_0".equals(tag)) {
            return new ItemTrackPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKPRESCRIPTION: {
          if ("layout/item_track_prescription_0".equals(tag)) {
            return new ItemTrackPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSTEP: {
          if ("layout/item_track_step_0".equals(tag)) {
            return new ItemTrackStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADPRESCRIPTIONSOURCE: {
          if ("layout/item_upload_prescription_source_0".equals(tag)) {
            return new ItemUploadPrescriptionSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_prescription_source is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRUGNAME: {
          if ("layout/layout_drug_name_0".equals(tag)) {
            return new LayoutDrugNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drug_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRUGREASON: {
          if ("layout/layout_drug_reason_0".equals(tag)) {
            return new LayoutDrugReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drug_reason is invalid. Received: " + tag);
        }
        // layout_error_bindable (71), layout_error_order (72) and layout_order_error (77) are
        // three separate layouts. The word order in the tag must match exactly for each.
        case  LAYOUT_LAYOUTERRORBINDABLE: {
          if ("layout/layout_error_bindable_0".equals(tag)) {
            return new LayoutErrorBindableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_bindable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORORDER: {
          if ("layout/layout_error_order_0".equals(tag)) {
            return new LayoutErrorOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILUREDRUGNAME: {
          if ("layout/layout_failure_drug_name_0".equals(tag)) {
            return new LayoutFailureDrugNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_failure_drug_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMISSINGDRUG: {
          if ("layout/layout_missing_drug_0".equals(tag)) {
            return new LayoutMissingDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_missing_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOREIMAGES: {
          if ("layout/layout_more_images_0".equals(tag)) {
            return new LayoutMoreImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERADDRESS: {
          if ("layout/layout_order_address_0".equals(tag)) {
            return new LayoutOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERERROR: {
          if ("layout/layout_order_error_0".equals(tag)) {
            return new LayoutOrderErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPROMOTION: {
          if ("layout/layout_order_promotion_0".equals(tag)) {
            return new LayoutOrderPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTDETAILSPLACEHOLDER: {
          if ("layout/layout_payment_details_placeholder_0".equals(tag)) {
            return new LayoutPaymentDetailsPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_details_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBINDABLE: {
          if ("layout/layout_progress_bindable_0".equals(tag)) {
            return new LayoutProgressBindableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bindable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOTIONALBANNER: {
          if ("layout/layout_promotional_banner_0".equals(tag)) {
            return new LayoutPromotionalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promotional_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOTIONALCARD: {
          if ("layout/layout_promotional_card_0".equals(tag)) {
            return new LayoutPromotionalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promotional_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLITLOADER: {
          if ("layout/layout_split_loader_0".equals(tag)) {
            return new LayoutSplitLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_split_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLITPAYMENTS: {
          if ("layout/layout_split_payments_0".equals(tag)) {
            return new LayoutSplitPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_split_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTEPACTIVE: {
          if ("layout/layout_step_active_0".equals(tag)) {
            return new LayoutStepActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step_active is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTEPDETAIL: {
          if ("layout/layout_step_detail_0".equals(tag)) {
            return new LayoutStepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTEPINACTIVE: {
          if ("layout/layout_step_inactive_0".equals(tag)) {
            return new LayoutStepInactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step_inactive is invalid. Received: " + tag);
        }
        // This is the last case, 88. A localizedLayoutId with no matching case would drop out of
        // the switch and reach return null, so each new table entry needs a case here.
        case  LAYOUT_SPLITITEM: {
          if ("layout/split_item_0".equals(tag)) {
            return new SplitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for split_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant that receives an array of root views instead of one and reads only the first view's
   * tag. No layout of this module gets a binding on this path. For a listed layout it throws when
   * views[0] has no tag and otherwise returns null, and for any other layout it returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-id resolution as the single-view overload, where 0 means a layout owned
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. views[0] must be non-null when the layout is
      // listed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Inverse of the tag check: turns a root-view tag string into the module's R.layout id, or 0
   * when the tag is null or not one of the 88 listed. For example, "layout/item_place_0" gives
   * R.layout.item_place, while "layout/item_place" without the suffix gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once. The lookup below would also give 0 here, since no null key is
    // ever stored.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. That happens for any tag from another module's
    // layout as well as any misspelled tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss becomes 0 first, the
    // same "not found" value used for the local ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 64 give a name, and
   * any other id, including a negative one, gives null, which is returned unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new instances of seven other mappers, one per module this one builds on, in a fresh
   * list on every call. Changing the returned list does not affect later calls, and the order
   * follows the adds below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the number of adds, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first mapper comes from the data binding library's base adapters, and the six after it
    // belong to the app's own modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvania.droid.plus.common.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
    result.add(new com.priridex.home.DataBinderMapperImpl());
    result.add(new com.priridex.payments.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids and their names, read by convertBrIdToString. Ids are contiguous
   * from 0 to 64, 65 entries that match the initial capacity, and names are case-sensitive
   * strings.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is "_all", the data binding library's name for the id that stands for every property
      // at once. The names from id 1 on follow a sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressViewModel");
      sKeys.put(3, "bottomsheet");
      sKeys.put(4, "bottomsheet_payment");
      sKeys.put(5, "cancelItemViewModel");
      sKeys.put(6, "cartModel");
      sKeys.put(7, "credit");
      sKeys.put(8, "creditHistory");
      sKeys.put(9, "creditTransaction");
      sKeys.put(10, "credits");
      sKeys.put(11, "data");
      sKeys.put(12, "deliveryDetailsViewModel");
      sKeys.put(13, "drug");
      sKeys.put(14, "drugImage");
      sKeys.put(15, "drugItemViewModel");
      sKeys.put(16, "drugModificationsViewModel");
      sKeys.put(17, "errorViewModel");
      sKeys.put(18, "faqItemViewModel");
      sKeys.put(19, "header");
      sKeys.put(20, "headerViewModel");
      sKeys.put(21, "hintText");
      sKeys.put(22, "home");
      sKeys.put(23, "images");
      sKeys.put(24, "isInfoScreen");
      sKeys.put(25, "itemViewModel");
      sKeys.put(26, "item_shipment_detail");
      sKeys.put(27, "localityText");
      sKeys.put(28, "model");
      sKeys.put(29, "myPayments");
      sKeys.put(30, "note");
      sKeys.put(31, "orderHomeViewModel");
      sKeys.put(32, "paymentDetailModel");
      sKeys.put(33, "paymentDetailViewModel");
      sKeys.put(34, "paymentDetailsViewModel");
      sKeys.put(35, "paymentOption");
      sKeys.put(36, "paymentsDetails");
      // placeHolder (37) and placeholder (38) differ only in case and are two distinct ids, so a
      // variable named either way resolves to its own number.
      sKeys.put(37, "placeHolder");
      sKeys.put(38, "placeholder");
      sKeys.put(39, "placesViewModel");
      sKeys.put(40, "plan");
      sKeys.put(41, "prescriptionCardViewModel");
      sKeys.put(42, "prescriptionViewModel");
      sKeys.put(43, "progressViewModel");
      sKeys.put(44, "promotion");
      sKeys.put(45, "promotionalCard");
      sKeys.put(46, "referralModel");
      sKeys.put(47, "refill");
      sKeys.put(48, "refillViewModel");
      sKeys.put(49, "section");
      sKeys.put(50, "shareModel");
      sKeys.put(51, "shipment_drug");
      sKeys.put(52, "splitCard");
      sKeys.put(53, "splitItem");
      sKeys.put(54, "splitLoaderViewModel");
      sKeys.put(55, "stepItemViewModel");
      sKeys.put(56, "subscription");
      sKeys.put(57, "toolbarViewModel");
      sKeys.put(58, "trackEndViewModel");
      sKeys.put(59, "trackViewModel");
      sKeys.put(60, "unlockViewModel");
      sKeys.put(61, "upiIntent");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "webViewViewModel");
      // This is the last entry, 64. webViewViewModel (63) and webviewModel (64) are separate names
      // with separate ids.
      sKeys.put(64, "webviewModel");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read by getLayoutId. Each key is "layout/"
   * plus the layout name plus "_0", the same string the matching switch case in getDataBinder
   * expects, so a tag accepted there also resolves here.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 88 is the number of entries. HashMap takes it only as an initial capacity and, with its
     * default load factor, resizes as entries are added, which does not change any lookup result.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Example: "layout/activity_active_refills_0" maps to R.layout.activity_active_refills,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1. getLayoutId followed by getDataBinder
      // with the same tag therefore lands in case 1 and succeeds.
      sKeys.put("layout/activity_active_refills_0", com.priridex.order.R.layout.activity_active_refills);
      sKeys.put("layout/activity_drug_cart_0", com.priridex.order.R.layout.activity_drug_cart);
      sKeys.put("layout/activity_medicine_info_0", com.priridex.order.R.layout.activity_medicine_info);
      sKeys.put("layout/activity_order_home_old_0", com.priridex.order.R.layout.activity_order_home_old);
      sKeys.put("layout/activity_order_track_old_0", com.priridex.order.R.layout.activity_order_track_old);
      sKeys.put("layout/activity_order_webview_0", com.priridex.order.R.layout.activity_order_webview);
      sKeys.put("layout/activity_payment_details_0", com.priridex.order.R.layout.activity_payment_details);
      sKeys.put("layout/activity_place_picker_0", com.priridex.order.R.layout.activity_place_picker);
      sKeys.put("layout/activity_schedule_details_0", com.priridex.order.R.layout.activity_schedule_details);
      sKeys.put("layout/activity_substitutes_0", com.priridex.order.R.layout.activity_substitutes);
      sKeys.put("layout/activity_verification_failure_0", com.priridex.order.R.layout.activity_verification_failure);
      sKeys.put("layout/app_bar_order_0", com.priridex.order.R.layout.app_bar_order);
      sKeys.put("layout/app_bar_rx_0", com.priridex.order.R.layout.app_bar_rx);
      sKeys.put("layout/bottom_sheet_unavailable_items_0", com.priridex.order.R.layout.bottom_sheet_unavailable_items);
      sKeys.put("layout/bottomsheet_delivery_options_0", com.priridex.order.R.layout.bottomsheet_delivery_options);
      sKeys.put("layout/fragment_delivery_options_0", com.priridex.order.R.layout.fragment_delivery_options);
      sKeys.put("layout/fragment_drug_substitutes_0", com.priridex.order.R.layout.fragment_drug_substitutes);
      sKeys.put("layout/fragment_feedback_share_0", com.priridex.order.R.layout.fragment_feedback_share);
      sKeys.put("layout/fragment_my_orders_0", com.priridex.order.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_order_feedback_0", com.priridex.order.R.layout.fragment_order_feedback);
      sKeys.put("layout/fragment_order_home_0", com.priridex.order.R.layout.fragment_order_home);
      sKeys.put("layout/fragment_shipment_details_0", com.priridex.order.R.layout.fragment_shipment_details);
      sKeys.put("layout/home_header_rx_0", com.priridex.order.R.layout.home_header_rx);
      sKeys.put("layout/item_bottomsheet_payment_0", com.priridex.order.R.layout.item_bottomsheet_payment);
      sKeys.put("layout/item_cart_extra_0", com.priridex.order.R.layout.item_cart_extra);
      sKeys.put("layout/item_delivery_details_0", com.priridex.order.R.layout.item_delivery_details);
      sKeys.put("layout/item_drug_card_0", com.priridex.order.R.layout.item_drug_card);
      sKeys.put("layout/item_drug_card_cart_0", com.priridex.order.R.layout.item_drug_card_cart);
      sKeys.put("layout/item_drug_card_medicine_info_0", com.priridex.order.R.layout.item_drug_card_medicine_info);
      sKeys.put("layout/item_drug_card_place_holder_0", com.priridex.order.R.layout.item_drug_card_place_holder);
      sKeys.put("layout/item_drug_modifications_0", com.priridex.order.R.layout.item_drug_modifications);
      sKeys.put("layout/item_drug_modified_0", com.priridex.order.R.layout.item_drug_modified);
      sKeys.put("layout/item_drug_not_found_0", com.priridex.order.R.layout.item_drug_not_found);
      sKeys.put("layout/item_drug_reason_0", com.priridex.order.R.layout.item_drug_reason);
      sKeys.put("layout/item_drug_shipment_0", com.priridex.order.R.layout.item_drug_shipment);
      sKeys.put("layout/item_drug_substitute_0", com.priridex.order.R.layout.item_drug_substitute);
      sKeys.put("layout/item_drug_substitute_info_0", com.priridex.order.R.layout.item_drug_substitute_info);
      sKeys.put("layout/item_header_0", com.priridex.order.R.layout.item_header);
      sKeys.put("layout/item_home_header_0", com.priridex.order.R.layout.item_home_header);
      sKeys.put("layout/item_missing_drug_cart_0", com.priridex.order.R.layout.item_missing_drug_cart);
      sKeys.put("layout/item_missing_drugs_0", com.priridex.order.R.layout.item_missing_drugs);
      sKeys.put("layout/item_order_credits_0", com.priridex.order.R.layout.item_order_credits);
      sKeys.put("layout/item_order_faq_0", com.priridex.order.R.layout.item_order_faq);
      sKeys.put("layout/item_payment_detail_0", com.priridex.order.R.layout.item_payment_detail);
      sKeys.put("layout/item_place_0", com.priridex.order.R.layout.item_place);
      sKeys.put("layout/item_place_address_0", com.priridex.order.R.layout.item_place_address);
      sKeys.put("layout/item_prescription_upload_card_0", com.priridex.order.R.layout.item_prescription_upload_card);
      sKeys.put("layout/item_promotion_description_0", com.priridex.order.R.layout.item_promotion_description);
      sKeys.put("layout/item_refill_schedule_0", com.priridex.order.R.layout.item_refill_schedule);
      sKeys.put("layout/item_reorder_card_0", com.priridex.order.R.layout.item_reorder_card);
      sKeys.put("layout/item_shipment_details_0", com.priridex.order.R.layout.item_shipment_details);
      sKeys.put("layout/item_split_0", com.priridex.order.R.layout.item_split);
      sKeys.put("layout/item_subscription_address_0", com.priridex.order.R.layout.item_subscription_address);
      sKeys.put("layout/item_subscription_card_0", com.priridex.order.R.layout.item_subscription_card);
      sKeys.put("layout/item_subscription_card_placeholder_0", com.priridex.order.R.layout.item_subscription_card_placeholder);
      sKeys.put("layout/item_subscription_drug_0", com.priridex.order.R.layout.item_subscription_drug);
      sKeys.put("layout/item_subscription_images_0", com.priridex.order.R.layout.item_subscription_images);
      sKeys.put("layout/item_subscription_plan_0", com.priridex.order.R.layout.item_subscription_plan);
      sKeys.put("layout/item_subscription_plan_details_0", com.priridex.order.R.layout.item_subscription_plan_details);
      sKeys.put("layout/item_subscription_refill_details_0", com.priridex.order.R.layout.item_subscription_refill_details);
      sKeys.put("layout/item_track_cancel_0", com.priridex.order.R.layout.item_track_cancel);
      sKeys.put("layout/item_track_drug_0", com.priridex.order.R.layout.item_track_drug);
      sKeys.put("layout/item_track_drugs_0", com.priridex.order.R.layout.item_track_drugs);
      sKeys.put("layout/item_track_end_0", com.priridex.order.R.layout.item_track_end);
      sKeys.put("layout/item_track_payment_detail_0", com.priridex.order.R.layout.item_track_payment_detail);
      sKeys.put("layout/item_track_prescription_0", com.priridex.order.R.layout.item_track_prescription);
      sKeys.put("layout/item_track_step_0", com.priridex.order.R.layout.item_track_step);
      sKeys.put("layout/item_upload_prescription_source_0", com.priridex.order.R.layout.item_upload_prescription_source);
      sKeys.put("layout/layout_drug_name_0", com.priridex.order.R.layout.layout_drug_name);
      sKeys.put("layout/layout_drug_reason_0", com.priridex.order.R.layout.layout_drug_reason);
      sKeys.put("layout/layout_error_bindable_0", com.priridex.order.R.layout.layout_error_bindable);
      sKeys.put("layout/layout_error_order_0", com.priridex.order.R.layout.layout_error_order);
      sKeys.put("layout/layout_failure_drug_name_0", com.priridex.order.R.layout.layout_failure_drug_name);
      sKeys.put("layout/layout_missing_drug_0", com.priridex.order.R.layout.layout_missing_drug);
      sKeys.put("layout/layout_more_images_0", com.priridex.order.R.layout.layout_more_images);
      sKeys.put("layout/layout_order_address_0", com.priridex.order.R.layout.layout_order_address);
      sKeys.put("layout/layout_order_error_0", com.priridex.order.R.layout.layout_order_error);
      sKeys.put("layout/layout_order_promotion_0", com.priridex.order.R.layout.layout_order_promotion);
      sKeys.put("layout/layout_payment_details_placeholder_0", com.priridex.order.R.layout.layout_payment_details_placeholder);
      sKeys.put("layout/layout_progress_bindable_0", com.priridex.order.R.layout.layout_progress_bindable);
      sKeys.put("layout/layout_promotional_banner_0", com.priridex.order.R.layout.layout_promotional_banner);
      sKeys.put("layout/layout_promotional_card_0", com.priridex.order.R.layout.layout_promotional_card);
      sKeys.put("layout/layout_split_loader_0", com.priridex.order.R.layout.layout_split_loader);
      sKeys.put("layout/layout_split_payments_0", com.priridex.order.R.layout.layout_split_payments);
      sKeys.put("layout/layout_step_active_0", com.priridex.order.R.layout.layout_step_active);
      sKeys.put("layout/layout_step_detail_0", com.priridex.order.R.layout.layout_step_detail);
      sKeys.put("layout/layout_step_inactive_0", com.priridex.order.R.layout.layout_step_inactive);
      // This is the last row, the 88th. A new layout needs a row here whose key is identical to
      // its case's tag literal, or getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/split_item_0", com.priridex.order.R.layout.split_item);
    }
  }
}
