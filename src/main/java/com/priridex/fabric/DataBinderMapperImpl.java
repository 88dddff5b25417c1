/*
 * Maps this module's data-bound layouts to their binding classes, so the data binding library can
 * build a binding for an inflated root view. A layout resource id is first turned into a small
 * local number through layoutIds. getDataBinder then compares the root view's tag with the string
 * expected for that number and constructs the matching BindingImpl. Numbers above 100 are passed
 * on to getDataBinderForThirdBlock or getDataBinderForFourthBlock. getLayoutId runs the opposite
 * path, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a numeric binding-variable id into its name through InnerBrLookup. All tables are filled once by
 * static initializers and are only read afterwards.
 */
package com.priridex.fabric;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.databinding.ActivityAppointmentDetailsBindingImpl;
import com.priridex.fabric.databinding.ActivityBookPaymentSummaryV4BindingImpl;
import com.priridex.fabric.databinding.ActivityFitDetailBindingImpl;
import com.priridex.fabric.databinding.ActivityHomeMainBindingImpl;
import com.priridex.fabric.databinding.ActivityInternalFilterBindingImpl;
import com.priridex.fabric.databinding.ActivityLandingPageBindingImpl;
import com.priridex.fabric.databinding.ActivityLocationPromptBindingImpl;
import com.priridex.fabric.databinding.ActivityNewOnboardingBindingImpl;
import com.priridex.fabric.databinding.ActivityNewPatientDetailsBindingImpl;
import com.priridex.fabric.databinding.ActivityOffersListBindingImpl;
import com.priridex.fabric.databinding.ActivityPatientDetailsBindingImpl;
import com.priridex.fabric.databinding.ActivitySelfieVideoCallBindingImpl;
import com.priridex.fabric.databinding.ActivityUpcomingConsultDetailBindingImpl;
import com.priridex.fabric.databinding.AppBarMainBindingImpl;
import com.priridex.fabric.databinding.AppBarMainNewBindingImpl;
import com.priridex.fabric.databinding.AppointmentDetailsCardBindingImpl;
import com.priridex.fabric.databinding.BillDetailsCardBindingImpl;
import com.priridex.fabric.databinding.BillDetailsCardPlusBindingImpl;
import com.priridex.fabric.databinding.BillItemCardBindingImpl;
import com.priridex.fabric.databinding.BillItemDetailCardBindingImpl;
import com.priridex.fabric.databinding.BookCheckoutUserItemBindingImpl;
import com.priridex.fabric.databinding.BottomSheetConfigFormBindingImpl;
import com.priridex.fabric.databinding.BottomSheetCountryCodeBindingImpl;
import com.priridex.fabric.databinding.BpsV4AppointmentDetailsBindingImpl;
import com.priridex.fabric.databinding.BpsV4BenefitsDescriptionItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4BillSectionBindingImpl;
import com.priridex.fabric.databinding.BpsV4BillSplitItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4BillSplitItemInfoBindingImpl;
import com.priridex.fabric.databinding.BpsV4CancellationPolicyBindingImpl;
import com.priridex.fabric.databinding.BpsV4CancellationPolicyItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4ClinicDetailsBindingImpl;
import com.priridex.fabric.databinding.BpsV4DoctorCardBindingImpl;
import com.priridex.fabric.databinding.BpsV4FinalBillAndCtaBindingImpl;
import com.priridex.fabric.databinding.BpsV4InsuranceUpsellBindingImpl;
import com.priridex.fabric.databinding.BpsV4ModeOfPaymentBindingImpl;
import com.priridex.fabric.databinding.BpsV4NavigationBarBindingImpl;
import com.priridex.fabric.databinding.BpsV4PatientItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4PaymentModesItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4PlanDescriptionItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4PlanDetailsItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4PlanUpsellBindingImpl;
import com.priridex.fabric.databinding.BpsV4PlusInfinityBannerBindingImpl;
import com.priridex.fabric.databinding.BpsV4PriridexPromiseBindingImpl;
import com.priridex.fabric.databinding.BpsV4PriridexPromiseItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4SafeVisitBindingImpl;
import com.priridex.fabric.databinding.BpsV4SafetyMeasuresItemBindingImpl;
import com.priridex.fabric.databinding.BpsV4SelectedPatientSectionBindingImpl;
import com.priridex.fabric.databinding.BpsV4TermsAndConditionsBindingImpl;
import com.priridex.fabric.databinding.CancellationPolicyItemBindingImpl;
import com.priridex.fabric.databinding.CancellationPolicySectionBindingImpl;
import com.priridex.fabric.databinding.CardCashBackVoucherBindingImpl;
import com.priridex.fabric.databinding.CardHelpItemBindingImpl;
import com.priridex.fabric.databinding.ChangePatientStickySectionBindingImpl;
import com.priridex.fabric.databinding.ConfirmAppointmentSectionBindingImpl;
import com.priridex.fabric.databinding.DialogCouponAppliedBindingImpl;
import com.priridex.fabric.databinding.DialogGenericBindingImpl;
import com.priridex.fabric.databinding.DialogVoucherAppliedBindingImpl;
import com.priridex.fabric.databinding.DoctorDetailsCardBindingImpl;
import com.priridex.fabric.databinding.ErrorScreenLayoutBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemBooleanTypeBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemChoicesTabGroupTypeBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemMultipleChoiceContextTypeBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemMultipleChoiceItemBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemMultipleChoiceTabGroupItemBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemMultipleChoiceTypeBindingImpl;
import com.priridex.fabric.databinding.FeedbackItemTextTypeBindingImpl;
import com.priridex.fabric.databinding.FooterSectionBindingImpl;
import com.priridex.fabric.databinding.FragmentAppointmentBindingImpl;
import com.priridex.fabric.databinding.FragmentAppointmentDetailsBindingImpl;
import com.priridex.fabric.databinding.FragmentBoardingWalkthroughBindingImpl;
import com.priridex.fabric.databinding.FragmentBookPaymentSummaryV4BindingImpl;
import com.priridex.fabric.databinding.FragmentBookingSuccessIllustrationBindingImpl;
import com.priridex.fabric.databinding.FragmentBpsV4AppointmentVerificationBindingImpl;
import com.priridex.fabric.databinding.FragmentBpsV4ConfigFormBindingImpl;
import com.priridex.fabric.databinding.FragmentBpsV4CouponListBindingImpl;
import com.priridex.fabric.databinding.FragmentBpsV4PatientListBindingImpl;
import com.priridex.fabric.databinding.FragmentChatListBindingImpl;
import com.priridex.fabric.databinding.FragmentCityBindingImpl;
import com.priridex.fabric.databinding.FragmentConfigFormBindingImpl;
import com.priridex.fabric.databinding.FragmentCouponListBindingImpl;
import com.priridex.fabric.databinding.FragmentCsatRatingDialogBindingImpl;
import com.priridex.fabric.databinding.FragmentEditRecordBindingImpl;
import com.priridex.fabric.databinding.FragmentEstablishmentSearchBindingImpl;
import com.priridex.fabric.databinding.FragmentExistingAppointmentBindingImpl;
import com.priridex.fabric.databinding.FragmentGetUsernameBindingImpl;
import com.priridex.fabric.databinding.FragmentLandingPageBindingImpl;
import com.priridex.fabric.databinding.FragmentLoginHomeBindingImpl;
import com.priridex.fabric.databinding.FragmentMainBindingImpl;
import com.priridex.fabric.databinding.FragmentNewBoardingBindingImpl;
import com.priridex.fabric.databinding.FragmentNewFindAndBookBindingImpl;
import com.priridex.fabric.databinding.FragmentNewPatientDetailsBindingImpl;
import com.priridex.fabric.databinding.FragmentNewVerifyOtpBindingImpl;
import com.priridex.fabric.databinding.FragmentPatientListBookCheckoutBindingImpl;
import com.priridex.fabric.databinding.FragmentRecordDeleteReasonBindingImpl;
import com.priridex.fabric.databinding.FragmentRecordDetailsBindingImpl;
import com.priridex.fabric.databinding.FragmentRecordGalleryBindingImpl;
import com.priridex.fabric.databinding.FragmentRecordShareBindingImpl;
import com.priridex.fabric.databinding.FragmentRecordTimelineBindingImpl;
import com.priridex.fabric.databinding.FragmentRequestedAppointmentBindingImpl;
import com.priridex.fabric.databinding.FragmentTroubleSigningInBindingImpl;
import com.priridex.fabric.databinding.InputCouponApplySectionBindingImpl;
import com.priridex.fabric.databinding.ItemBookCouponBindingImpl;
import com.priridex.fabric.databinding.ItemChatBindingImpl;
import com.priridex.fabric.databinding.ItemDetailedFeedbackBindingImpl;
import com.priridex.fabric.databinding.ItemEstablishmentSearchResultBindingImpl;
import com.priridex.fabric.databinding.ItemInternalFilterSwitchGroupBindingImpl;
import com.priridex.fabric.databinding.ItemInternalFiltersCheckboxGroupNewBindingImpl;
import com.priridex.fabric.databinding.ItemInternalFiltersRadioGroupNewBindingImpl;
import com.priridex.fabric.databinding.ItemListingMyDoctorCardBindingImpl;
import com.priridex.fabric.databinding.ItemNoRecordBindingImpl;
import com.priridex.fabric.databinding.ItemOffersBindingImpl;
import com.priridex.fabric.databinding.ItemOffersHeadingBindingImpl;
import com.priridex.fabric.databinding.ItemPagedFooterBindingImpl;
import com.priridex.fabric.databinding.ItemPrimeBenefitsCardBindingImpl;
import com.priridex.fabric.databinding.ItemRecordHeaderBindingImpl;
import com.priridex.fabric.databinding.ItemSearchBarFindBookBindingImpl;
import com.priridex.fabric.databinding.ItemTimelineRecordBindingImpl;
import com.priridex.fabric.databinding.LayoutEstErrorBindingImpl;
import com.priridex.fabric.databinding.LayoutMobileNumberBoxBindingImpl;
import com.priridex.fabric.databinding.LayoutPostFeedbackBindingImpl;
import com.priridex.fabric.databinding.LayoutSearchDoctorCardBindingImpl;
import com.priridex.fabric.databinding.LayoutSearchReachAdCardBindingImpl;
import com.priridex.fabric.databinding.LayoutTodoBindingImpl;
import com.priridex.fabric.databinding.LayoutTodoReminderCardBindingImpl;
import com.priridex.fabric.databinding.LayoutTodoReminderItemBindingImpl;
import com.priridex.fabric.databinding.LayoutToolbarBindingImpl;
import com.priridex.fabric.databinding.LayoutToolbarFeedBindingImpl;
import com.priridex.fabric.databinding.ListItemCountryCodeBindingImpl;
import com.priridex.fabric.databinding.NavHeaderMainBindingImpl;
import com.priridex.fabric.databinding.NavItemLayoutBindingImpl;
import com.priridex.fabric.databinding.NavStubBindingImpl;
import com.priridex.fabric.databinding.NewCityActivityBindingImpl;
import com.priridex.fabric.databinding.NewLocationPromptActivityBindingImpl;
import com.priridex.fabric.databinding.NewLocationPromptTooltipDialogBindingImpl;
import com.priridex.fabric.databinding.NewMobileLoginBindingImpl;
import com.priridex.fabric.databinding.PaymentModeItemBindingImpl;
import com.priridex.fabric.databinding.PaymentModesCardBindingImpl;
import com.priridex.fabric.databinding.PaymentSummaryCardBindingImpl;
import com.priridex.fabric.databinding.PriridexPromiseItemBindingImpl;
import com.priridex.fabric.databinding.PriridexPromiseSectionBindingImpl;
import com.priridex.fabric.databinding.RecordBillBindingImpl;
import com.priridex.fabric.databinding.RecordDetailsBindingImpl;
import com.priridex.fabric.databinding.RecordItemBindingImpl;
import com.priridex.fabric.databinding.RecordMedicineBindingImpl;
import com.priridex.fabric.databinding.RecordPaymentBindingImpl;
import com.priridex.fabric.databinding.RecordPrescriptionBindingImpl;
import com.priridex.fabric.databinding.RecordSyncBarBindingImpl;
import com.priridex.fabric.databinding.RecordThumbnailBindingImpl;
import com.priridex.fabric.databinding.RecordTreatmentPlanBindingImpl;
import com.priridex.fabric.databinding.SafetyMeasureItemBindingImpl;
import com.priridex.fabric.databinding.SafetyMeasuresSectionBindingImpl;
import com.priridex.fabric.databinding.TodoBottomSheetBindingImpl;
import com.priridex.fabric.databinding.TodoCardFeedbackBindingImpl;
import com.priridex.fabric.databinding.TodoCardOnGoing1BindingImpl;
import com.priridex.fabric.databinding.TodoCardOnGoing2BindingImpl;
import com.priridex.fabric.databinding.TodoCardRatingBindingImpl;
import com.priridex.fabric.databinding.TodoCtaLayoutBindingImpl;
import com.priridex.fabric.databinding.TodoErrorCardBindingImpl;
import com.priridex.fabric.databinding.TodoGeneralCardBindingImpl;
import com.priridex.fabric.databinding.TodoKycCardBindingImpl;
import com.priridex.fabric.databinding.TodoKycCardEditTextBindingImpl;
import com.priridex.fabric.databinding.TodoPromotionalCardBindingImpl;
import com.priridex.fabric.databinding.TodoReadCardBindingImpl;
import com.priridex.fabric.databinding.TodoReferralCardBindingImpl;
import com.priridex.fabric.databinding.ToolbarBookCheckoutBindingImpl;
import com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBindingImpl;
import com.priridex.fabric.databinding.ToolbarChatFragmentBindingImpl;
import com.priridex.fabric.databinding.ToolbarSearchMultilineBindingImpl;
import com.priridex.fabric.databinding.ToolbarSearchResultBindingImpl;
import com.priridex.fabric.databinding.VideoChatRequestBottomViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three static tables that must describe the same layouts: layoutIds maps resource id to
 * local number, the switch cases map local number to binding class and tag string, and
 * InnerLayoutIdLookup maps tag string back to resource id. A fourth table, InnerBrLookup, names
 * binding variables. Instances carry no fields of their own, so every instance gives the same
 * answers. collectDependencies adds the mappers of the modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 170 with no gaps. 0 stays free because layoutIds.get returns 0
     * for a resource id it does not hold, and getDataBinder treats any value that is not positive
     * as a layout this module does not bind. Number 1 puts activity_appointment_details in the
     * first switch of getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAILS = 1;

    /**
     * Numbers 1 to 100 are dispatched inside getDataBinder's own switch. For them, (n - 1) / 50
     * would give 0 or 1, and getDataBinder never tests those block values. That never matters,
     * because every case in that switch returns or throws before the block is computed.
     */
    private static final int LAYOUT_ACTIVITYBOOKPAYMENTSUMMARYV4 = 2;

    private static final int LAYOUT_ACTIVITYFITDETAIL = 3;

    private static final int LAYOUT_ACTIVITYHOMEMAIN = 4;

    private static final int LAYOUT_ACTIVITYINTERNALFILTER = 5;

    private static final int LAYOUT_ACTIVITYLANDINGPAGE = 6;

    private static final int LAYOUT_ACTIVITYNEWONBOARDING = 7;

    private static final int LAYOUT_ACTIVITYNEWPATIENTDETAILS = 8;

    private static final int LAYOUT_ACTIVITYOFFERSLIST = 9;

    private static final int LAYOUT_ACTIVITYPATIENTDETAILS = 10;

    private static final int LAYOUT_ACTIVITYSELFIEVIDEOCALL = 11;

    private static final int LAYOUT_ACTIVITYUPCOMINGCONSULTDETAIL = 12;

    /**
     * 13 and 14 belong to two layouts whose tags differ only by the _new part. The numbers keep
     * them apart: a view inflated from app_bar_main_new but passed with the app_bar_main resource
     * id reaches case 13 and fails its tag test.
     */
    private static final int LAYOUT_APPBARMAIN = 13;

    private static final int LAYOUT_APPBARMAINNEW = 14;

    private static final int LAYOUT_APPOINTMENTDETAILSCARD = 15;

    private static final int LAYOUT_BILLDETAILSCARD = 16;

    private static final int LAYOUT_BILLDETAILSCARDPLUS = 17;

    private static final int LAYOUT_BILLITEMCARD = 18;

    private static final int LAYOUT_BILLITEMDETAILCARD = 19;

    private static final int LAYOUT_BOOKCHECKOUTUSERITEM = 20;

    private static final int LAYOUT_BOTTOMSHEETCONFIGFORM = 21;

    private static final int LAYOUT_BOTTOMSHEETCOUNTRYCODE = 22;

    /**
     * 23 starts a run of consecutive numbers, 23 to 47, for the bps_v4 layouts. All of them are at
     * most 100, so all are handled in the first switch of getDataBinder.
     */
    private static final int LAYOUT_BPSV4APPOINTMENTDETAILS = 23;

    private static final int LAYOUT_BPSV4BENEFITSDESCRIPTIONITEM = 24;

    private static final int LAYOUT_BPSV4BILLSECTION = 25;

    private static final int LAYOUT_BPSV4BILLSPLITITEM = 26;

    private static final int LAYOUT_BPSV4BILLSPLITITEMINFO = 27;

    private static final int LAYOUT_BPSV4CANCELLATIONPOLICY = 28;

    private static final int LAYOUT_BPSV4CANCELLATIONPOLICYITEM = 29;

    private static final int LAYOUT_BPSV4CLINICDETAILS = 30;

    private static final int LAYOUT_BPSV4DOCTORCARD = 31;

    private static final int LAYOUT_BPSV4FINALBILLANDCTA = 32;

    private static final int LAYOUT_BPSV4INSURANCEUPSELL = 33;

    private static final int LAYOUT_BPSV4MODEOFPAYMENT = 34;

    private static final int LAYOUT_BPSV4NAVIGATIONBAR = 35;

    private static final int LAYOUT_BPSV4PATIENTITEM = 36;

    private static final int LAYOUT_BPSV4PAYMENTMODESITEM = 37;

    private static final int LAYOUT_BPSV4PLANDESCRIPTIONITEM = 38;

    private static final int LAYOUT_BPSV4PLANDETAILSITEM = 39;

    private static final int LAYOUT_BPSV4PLANUPSELL = 40;

    private static final int LAYOUT_BPSV4PLUSINFINITYBANNER = 41;

    /**
     * The names of this constant and the next do not match the layouts they are paired with in the
     * static block. Go by the put calls, which tie 42 and 43 to the bps_v4 promise layouts, and by
     * the cases that check those layouts' tags.
     */
    private static final int LAYOUT_BPSV4PRACTOPROMISE = 42;

    private static final int LAYOUT_BPSV4PRACTOPROMISEITEM = 43;

    private static final int LAYOUT_BPSV4SAFEVISIT = 44;

    private static final int LAYOUT_BPSV4SAFETYMEASURESITEM = 45;

    private static final int LAYOUT_BPSV4SELECTEDPATIENTSECTION = 46;

    private static final int LAYOUT_BPSV4TERMSANDCONDITIONS = 47;

    private static final int LAYOUT_CANCELLATIONPOLICYITEM = 48;

    private static final int LAYOUT_CANCELLATIONPOLICYSECTION = 49;

    private static final int LAYOUT_CARDCASHBACKVOUCHER = 50;

    private static final int LAYOUT_CARDHELPITEM = 51;

    private static final int LAYOUT_CHANGEPATIENTSTICKYSECTION = 52;

    private static final int LAYOUT_CONFIRMAPPOINTMENTSECTION = 53;

    private static final int LAYOUT_DIALOGCOUPONAPPLIED = 54;

    private static final int LAYOUT_DIALOGGENERIC = 55;

    private static final int LAYOUT_DIALOGVOUCHERAPPLIED = 56;

    private static final int LAYOUT_DOCTORDETAILSCARD = 57;

    private static final int LAYOUT_ERRORSCREENLAYOUT = 58;

    private static final int LAYOUT_FEEDBACKITEMBOOLEANTYPE = 59;

    private static final int LAYOUT_FEEDBACKITEMCHOICESTABGROUPTYPE = 60;

    private static final int LAYOUT_FEEDBACKITEMMULTIPLECHOICECONTEXTTYPE = 61;

    private static final int LAYOUT_FEEDBACKITEMMULTIPLECHOICEITEM = 62;

    private static final int LAYOUT_FEEDBACKITEMMULTIPLECHOICETABGROUPITEM = 63;

    private static final int LAYOUT_FEEDBACKITEMMULTIPLECHOICETYPE = 64;

    private static final int LAYOUT_FEEDBACKITEMTEXTTYPE = 65;

    private static final int LAYOUT_FOOTERSECTION = 66;

    /**
     * Numbers 67 to 99 cover the fragment layouts. All are at most 100, so their cases sit in the
     * first switch of getDataBinder, next to the activity layouts.
     */
    private static final int LAYOUT_FRAGMENTAPPOINTMENT = 67;

    private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAILS = 68;

    private static final int LAYOUT_FRAGMENTBOARDINGWALKTHROUGH = 69;

    private static final int LAYOUT_FRAGMENTBOOKPAYMENTSUMMARYV4 = 70;

    private static final int LAYOUT_FRAGMENTBOOKINGSUCCESSILLUSTRATION = 71;

    private static final int LAYOUT_FRAGMENTBPSV4APPOINTMENTVERIFICATION = 72;

    private static final int LAYOUT_FRAGMENTBPSV4CONFIGFORM = 73;

    private static final int LAYOUT_FRAGMENTBPSV4COUPONLIST = 74;

    private static final int LAYOUT_FRAGMENTBPSV4PATIENTLIST = 75;

    private static final int LAYOUT_FRAGMENTCHATLIST = 76;

    private static final int LAYOUT_FRAGMENTCITY = 77;

    private static final int LAYOUT_FRAGMENTCONFIGFORM = 78;

    private static final int LAYOUT_FRAGMENTCOUPONLIST = 79;

    private static final int LAYOUT_FRAGMENTCSATRATINGDIALOG = 80;

    private static final int LAYOUT_FRAGMENTEDITRECORD = 81;

    private static final int LAYOUT_FRAGMENTESTABLISHMENTSEARCH = 82;

    private static final int LAYOUT_FRAGMENTEXISTINGAPPOINTMENT = 83;

    private static final int LAYOUT_FRAGMENTGETUSERNAME = 84;

    private static final int LAYOUT_FRAGMENTLANDINGPAGE = 85;

    private static final int LAYOUT_FRAGMENTLOGINHOME = 86;

    private static final int LAYOUT_FRAGMENTMAIN = 87;

    private static final int LAYOUT_FRAGMENTNEWBOARDING = 88;

    private static final int LAYOUT_FRAGMENTNEWFINDANDBOOK = 89;

    private static final int LAYOUT_FRAGMENTNEWPATIENTDETAILS = 90;

    private static final int LAYOUT_FRAGMENTNEWVERIFYOTP = 91;

    private static final int LAYOUT_FRAGMENTPATIENTLISTBOOKCHECKOUT = 92;

    private static final int LAYOUT_FRAGMENTRECORDDELETEREASON = 93;

    private static final int LAYOUT_FRAGMENTRECORDDETAILS = 94;

    private static final int LAYOUT_FRAGMENTRECORDGALLERY = 95;

    private static final int LAYOUT_FRAGMENTRECORDSHARE = 96;

    private static final int LAYOUT_FRAGMENTRECORDTIMELINE = 97;

    private static final int LAYOUT_FRAGMENTREQUESTEDAPPOINTMENT = 98;

    private static final int LAYOUT_FRAGMENTTROUBLESIGNINGIN = 99;

    /**
     * 100 is the highest number the first switch handles. Its block value would be (100 - 1) / 50
     * = 1, but that value is never computed for it, because its case returns or throws first.
     */
    private static final int LAYOUT_INPUTCOUPONAPPLYSECTION = 100;

    /**
     * 101 is the lowest number above the first switch. (101 - 1) / 50 = 2, so its binding is built
     * by getDataBinderForThirdBlock.
     */
    private static final int LAYOUT_ITEMBOOKCOUPON = 101;

    private static final int LAYOUT_ITEMCHAT = 102;

    private static final int LAYOUT_ITEMDETAILEDFEEDBACK = 103;

    private static final int LAYOUT_ITEMESTABLISHMENTSEARCHRESULT = 104;

    private static final int LAYOUT_ITEMINTERNALFILTERSWITCHGROUP = 105;

    private static final int LAYOUT_ITEMINTERNALFILTERSCHECKBOXGROUPNEW = 106;

    private static final int LAYOUT_ITEMINTERNALFILTERSRADIOGROUPNEW = 107;

    private static final int LAYOUT_ITEMLISTINGMYDOCTORCARD = 108;

    private static final int LAYOUT_ITEMNORECORD = 109;

    private static final int LAYOUT_ITEMOFFERS = 110;

    private static final int LAYOUT_ITEMOFFERSHEADING = 111;

    private static final int LAYOUT_ITEMPAGEDFOOTER = 112;

    private static final int LAYOUT_ITEMPRIMEBENEFITSCARD = 113;

    private static final int LAYOUT_ITEMRECORDHEADER = 114;

    private static final int LAYOUT_ITEMSEARCHBARFINDBOOK = 115;

    private static final int LAYOUT_ITEMTIMELINERECORD = 116;

    private static final int LAYOUT_LAYOUTESTERROR = 117;

    private static final int LAYOUT_LAYOUTMOBILENUMBERBOX = 118;

    private static final int LAYOUT_LAYOUTPOSTFEEDBACK = 119;

    private static final int LAYOUT_LAYOUTSEARCHDOCTORCARD = 120;

    private static final int LAYOUT_LAYOUTSEARCHREACHADCARD = 121;

    private static final int LAYOUT_LAYOUTTODO = 122;

    private static final int LAYOUT_LAYOUTTODOREMINDERCARD = 123;

    private static final int LAYOUT_LAYOUTTODOREMINDERITEM = 124;

    private static final int LAYOUT_LAYOUTTOOLBAR = 125;

    private static final int LAYOUT_LAYOUTTOOLBARFEED = 126;

    private static final int LAYOUT_LISTITEMCOUNTRYCODE = 127;

    private static final int LAYOUT_NAVHEADERMAIN = 128;

    private static final int LAYOUT_NAVITEMLAYOUT = 129;

    private static final int LAYOUT_NAVSTUB = 130;

    private static final int LAYOUT_NEWCITYACTIVITY = 131;

    private static final int LAYOUT_NEWLOCATIONPROMPTTOOLTIPDIALOG = 132;

    private static final int LAYOUT_NEWMOBILELOGIN = 133;

    private static final int LAYOUT_PAYMENTMODEITEM = 134;

    private static final int LAYOUT_PAYMENTMODESCARD = 135;

    private static final int LAYOUT_PAYMENTSUMMARYCARD = 136;

    /**
     * Like 42 and 43, numbers 137 and 138 have names that differ from the layouts they are paired
     * with. The put calls and the cases tie them to the two promise layouts that lack the bps_v4
     * prefix.
     */
    private static final int LAYOUT_PRACTOPROMISEITEM = 137;

    private static final int LAYOUT_PRACTOPROMISESECTION = 138;

    private static final int LAYOUT_RECORDBILL = 139;

    private static final int LAYOUT_RECORDDETAILS = 140;

    private static final int LAYOUT_RECORDITEM = 141;

    private static final int LAYOUT_RECORDMEDICINE = 142;

    private static final int LAYOUT_RECORDPAYMENT = 143;

    private static final int LAYOUT_RECORDPRESCRIPTION = 144;

    private static final int LAYOUT_RECORDSYNCBAR = 145;

    private static final int LAYOUT_RECORDTHUMBNAIL = 146;

    private static final int LAYOUT_RECORDTREATMENTPLAN = 147;

    private static final int LAYOUT_SAFETYMEASUREITEM = 148;

    private static final int LAYOUT_SAFETYMEASURESSECTION = 149;

    /**
     * 150 is the top of the third block. With integer division, (150 - 1) / 50 = 2, so it stays
     * with getDataBinderForThirdBlock.
     */
    private static final int LAYOUT_TODOBOTTOMSHEET = 150;

    /**
     * 151 starts the fourth block. (151 - 1) / 50 = 3, so 151 and every number up to 170 go to
     * getDataBinderForFourthBlock.
     */
    private static final int LAYOUT_TODOCARDFEEDBACK = 151;

    private static final int LAYOUT_TODOCARDONGOING1 = 152;

    private static final int LAYOUT_TODOCARDONGOING2 = 153;

    private static final int LAYOUT_TODOCARDRATING = 154;

    private static final int LAYOUT_TODOCTALAYOUT = 155;

    private static final int LAYOUT_TODOERRORCARD = 156;

    private static final int LAYOUT_TODOGENERALCARD = 157;

    private static final int LAYOUT_TODOKYCCARD = 158;

    private static final int LAYOUT_TODOKYCCARDEDITTEXT = 159;

    private static final int LAYOUT_TODOPROMOTIONALCARD = 160;

    private static final int LAYOUT_TODOREADCARD = 161;

    private static final int LAYOUT_TODOREFERRALCARD = 162;

    private static final int LAYOUT_TOOLBARBOOKCHECKOUT = 163;

    private static final int LAYOUT_TOOLBARBOOKCHECKOUTWHITE = 164;

    private static final int LAYOUT_TOOLBARCHATFRAGMENT = 165;

    private static final int LAYOUT_TOOLBARSEARCHMULTILINE = 166;

    private static final int LAYOUT_TOOLBARSEARCHRESULT = 167;

    /**
     * 168 sits just before the two location-prompt constants below. All three fall in the fourth
     * block, since (168 - 1) / 50 = 3.
     */
    private static final int LAYOUT_VIDEOCHATREQUESTBOTTOMVIEW = 168;

    /**
     * 169 and 170 break the alphabetical order of the other constants. Where they are dispatched
     * depends only on the number: (169 - 1) / 50 = 3 and (170 - 1) / 50 = 3, so their cases live
     * in getDataBinderForFourthBlock and not among the a and n entries of the other switches.
     */
    private static final int LAYOUT_ACTIVITYLOCATIONPROMPT = 169;

    /**
     * 170 is the highest local number. A layout numbered 171 to 200 would still give block 3.
     * Number 201 would give (201 - 1) / 50 = 4, a block getDataBinder does not test, so it would
     * come back as null with no error.
     */
    private static final int LAYOUT_NEWLOCATIONPROMPTACTIVITY = 170;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
     * its keys sorted and finds them by binary search. Its get returns 0 for a key it lacks, which
     * is how getDataBinder tells its own layouts apart from those of other modules. The static
     * block below is the only place this class writes to it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(168);

    static {
        // The order of the put calls does not affect lookups, because SparseIntArray keeps its
        // keys sorted whatever order they arrive in. The entries for 169 and 170, put last, are
        // found just like the first ones.
        layoutIds.put(R.layout.activity_appointment_details, LAYOUT_ACTIVITYAPPOINTMENTDETAILS);
        layoutIds.put(R.layout.activity_book_payment_summary_v4, LAYOUT_ACTIVITYBOOKPAYMENTSUMMARYV4);
        layoutIds.put(R.layout.activity_fit_detail, LAYOUT_ACTIVITYFITDETAIL);
        layoutIds.put(R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
        layoutIds.put(R.layout.activity_internal_filter, LAYOUT_ACTIVITYINTERNALFILTER);
        layoutIds.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
        layoutIds.put(R.layout.activity_new_onboarding, LAYOUT_ACTIVITYNEWONBOARDING);
        layoutIds.put(R.layout.activity_new_patient_details, LAYOUT_ACTIVITYNEWPATIENTDETAILS);
        layoutIds.put(R.layout.activity_offers_list, LAYOUT_ACTIVITYOFFERSLIST);
        layoutIds.put(R.layout.activity_patient_details, LAYOUT_ACTIVITYPATIENTDETAILS);
        layoutIds.put(R.layout.activity_selfie_video_call, LAYOUT_ACTIVITYSELFIEVIDEOCALL);
        layoutIds.put(R.layout.activity_upcoming_consult_detail, LAYOUT_ACTIVITYUPCOMINGCONSULTDETAIL);
        layoutIds.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        layoutIds.put(R.layout.app_bar_main_new, LAYOUT_APPBARMAINNEW);
        layoutIds.put(R.layout.appointment_details_card, LAYOUT_APPOINTMENTDETAILSCARD);
        layoutIds.put(R.layout.bill_details_card, LAYOUT_BILLDETAILSCARD);
        layoutIds.put(R.layout.bill_details_card_plus, LAYOUT_BILLDETAILSCARDPLUS);
        layoutIds.put(R.layout.bill_item_card, LAYOUT_BILLITEMCARD);
        layoutIds.put(R.layout.bill_item_detail_card, LAYOUT_BILLITEMDETAILCARD);
        layoutIds.put(R.layout.book_checkout_user_item, LAYOUT_BOOKCHECKOUTUSERITEM);
        layoutIds.put(R.layout.bottom_sheet_config_form, LAYOUT_BOTTOMSHEETCONFIGFORM);
        layoutIds.put(R.layout.bottom_sheet_country_code, LAYOUT_BOTTOMSHEETCOUNTRYCODE);
        layoutIds.put(R.layout.bps_v4_appointment_details, LAYOUT_BPSV4APPOINTMENTDETAILS);
        layoutIds.put(R.layout.bps_v4_benefits_description_item, LAYOUT_BPSV4BENEFITSDESCRIPTIONITEM);
        layoutIds.put(R.layout.bps_v4_bill_section, LAYOUT_BPSV4BILLSECTION);
        layoutIds.put(R.layout.bps_v4_bill_split_item, LAYOUT_BPSV4BILLSPLITITEM);
        layoutIds.put(R.layout.bps_v4_bill_split_item_info, LAYOUT_BPSV4BILLSPLITITEMINFO);
        layoutIds.put(R.layout.bps_v4_cancellation_policy, LAYOUT_BPSV4CANCELLATIONPOLICY);
        layoutIds.put(R.layout.bps_v4_cancellation_policy_item, LAYOUT_BPSV4CANCELLATIONPOLICYITEM);
        layoutIds.put(R.layout.bps_v4_clinic_details, LAYOUT_BPSV4CLINICDETAILS);
        layoutIds.put(R.layout.bps_v4_doctor_card, LAYOUT_BPSV4DOCTORCARD);
        layoutIds.put(R.layout.bps_v4_final_bill_and_cta, LAYOUT_BPSV4FINALBILLANDCTA);
        layoutIds.put(R.layout.bps_v4_insurance_upsell, LAYOUT_BPSV4INSURANCEUPSELL);
        layoutIds.put(R.layout.bps_v4_mode_of_payment, LAYOUT_BPSV4MODEOFPAYMENT);
        layoutIds.put(R.layout.bps_v4_navigation_bar, LAYOUT_BPSV4NAVIGATIONBAR);
        layoutIds.put(R.layout.bps_v4_patient_item, LAYOUT_BPSV4PATIENTITEM);
        layoutIds.put(R.layout.bps_v4_payment_modes_item, LAYOUT_BPSV4PAYMENTMODESITEM);
        layoutIds.put(R.layout.bps_v4_plan_description_item, LAYOUT_BPSV4PLANDESCRIPTIONITEM);
        layoutIds.put(R.layout.bps_v4_plan_details_item, LAYOUT_BPSV4PLANDETAILSITEM);
        layoutIds.put(R.layout.bps_v4_plan_upsell, LAYOUT_BPSV4PLANUPSELL);
        layoutIds.put(R.layout.bps_v4_plus_infinity_banner, LAYOUT_BPSV4PLUSINFINITYBANNER);
        // This put is the only link from the bps_v4 promise layout's resource id to number 42.
        // Without it, layoutIds.get would return 0 for that id and getDataBinder would return null
        // for it, even though case 42 would still exist.
        layoutIds.put(R.layout.bps_v4_priridex_promise, LAYOUT_BPSV4PRACTOPROMISE);
        layoutIds.put(R.layout.bps_v4_priridex_promise_item, LAYOUT_BPSV4PRACTOPROMISEITEM);
        layoutIds.put(R.layout.bps_v4_safe_visit, LAYOUT_BPSV4SAFEVISIT);
        layoutIds.put(R.layout.bps_v4_safety_measures_item, LAYOUT_BPSV4SAFETYMEASURESITEM);
        layoutIds.put(R.layout.bps_v4_selected_patient_section, LAYOUT_BPSV4SELECTEDPATIENTSECTION);
        layoutIds.put(R.layout.bps_v4_terms_and_conditions, LAYOUT_BPSV4TERMSANDCONDITIONS);
        layoutIds.put(R.layout.cancellation_policy_item, LAYOUT_CANCELLATIONPOLICYITEM);
        layoutIds.put(R.layout.cancellation_policy_section, LAYOUT_CANCELLATIONPOLICYSECTION);
        layoutIds.put(R.layout.card_cash_back_voucher, LAYOUT_CARDCASHBACKVOUCHER);
        layoutIds.put(R.layout.card_help_item, LAYOUT_CARDHELPITEM);
        layoutIds.put(R.layout.change_patient_sticky_section, LAYOUT_CHANGEPATIENTSTICKYSECTION);
        layoutIds.put(R.layout.confirm_appointment_section, LAYOUT_CONFIRMAPPOINTMENTSECTION);
        layoutIds.put(R.layout.dialog_coupon_applied, LAYOUT_DIALOGCOUPONAPPLIED);
        layoutIds.put(R.layout.dialog_generic, LAYOUT_DIALOGGENERIC);
        layoutIds.put(R.layout.dialog_voucher_applied, LAYOUT_DIALOGVOUCHERAPPLIED);
        layoutIds.put(R.layout.doctor_details_card, LAYOUT_DOCTORDETAILSCARD);
        layoutIds.put(R.layout.error_screen_layout, LAYOUT_ERRORSCREENLAYOUT);
        layoutIds.put(R.layout.feedback_item_boolean_type, LAYOUT_FEEDBACKITEMBOOLEANTYPE);
        layoutIds.put(R.layout.feedback_item_choices_tab_group_type, LAYOUT_FEEDBACKITEMCHOICESTABGROUPTYPE);
        layoutIds.put(R.layout.feedback_item_multiple_choice_context_type, LAYOUT_FEEDBACKITEMMULTIPLECHOICECONTEXTTYPE);
        layoutIds.put(R.layout.feedback_item_multiple_choice_item, LAYOUT_FEEDBACKITEMMULTIPLECHOICEITEM);
        layoutIds.put(R.layout.feedback_item_multiple_choice_tab_group_item, LAYOUT_FEEDBACKITEMMULTIPLECHOICETABGROUPITEM);
        layoutIds.put(R.layout.feedback_item_multiple_choice_type, LAYOUT_FEEDBACKITEMMULTIPLECHOICETYPE);
        layoutIds.put(R.layout.feedback_item_text_type, LAYOUT_FEEDBACKITEMTEXTTYPE);
        layoutIds.put(R.layout.footer_section, LAYOUT_FOOTERSECTION);
        layoutIds.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
        layoutIds.put(R.layout.fragment_appointment_details, LAYOUT_FRAGMENTAPPOINTMENTDETAILS);
        layoutIds.put(R.layout.fragment_boarding_walkthrough, LAYOUT_FRAGMENTBOARDINGWALKTHROUGH);
        layoutIds.put(R.layout.fragment_book_payment_summary_v4, LAYOUT_FRAGMENTBOOKPAYMENTSUMMARYV4);
        layoutIds.put(R.layout.fragment_booking_success_illustration, LAYOUT_FRAGMENTBOOKINGSUCCESSILLUSTRATION);
        layoutIds.put(R.layout.fragment_bps_v4_appointment_verification, LAYOUT_FRAGMENTBPSV4APPOINTMENTVERIFICATION);
        layoutIds.put(R.layout.fragment_bps_v4_config_form, LAYOUT_FRAGMENTBPSV4CONFIGFORM);
        layoutIds.put(R.layout.fragment_bps_v4_coupon_list, LAYOUT_FRAGMENTBPSV4COUPONLIST);
        layoutIds.put(R.layout.fragment_bps_v4_patient_list, LAYOUT_FRAGMENTBPSV4PATIENTLIST);
        layoutIds.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
        layoutIds.put(R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
        layoutIds.put(R.layout.fragment_config_form, LAYOUT_FRAGMENTCONFIGFORM);
        layoutIds.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
        layoutIds.put(R.layout.fragment_csat_rating_dialog, LAYOUT_FRAGMENTCSATRATINGDIALOG);
        layoutIds.put(R.layout.fragment_edit_record, LAYOUT_FRAGMENTEDITRECORD);
        layoutIds.put(R.layout.fragment_establishment_search, LAYOUT_FRAGMENTESTABLISHMENTSEARCH);
        layoutIds.put(R.layout.fragment_existing_appointment, LAYOUT_FRAGMENTEXISTINGAPPOINTMENT);
        layoutIds.put(R.layout.fragment_get_username, LAYOUT_FRAGMENTGETUSERNAME);
        layoutIds.put(R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
        layoutIds.put(R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.fragment_new_boarding, LAYOUT_FRAGMENTNEWBOARDING);
        layoutIds.put(R.layout.fragment_new_find_and_book, LAYOUT_FRAGMENTNEWFINDANDBOOK);
        layoutIds.put(R.layout.fragment_new_patient_details, LAYOUT_FRAGMENTNEWPATIENTDETAILS);
        layoutIds.put(R.layout.fragment_new_verify_otp, LAYOUT_FRAGMENTNEWVERIFYOTP);
        layoutIds.put(R.layout.fragment_patient_list_book_checkout, LAYOUT_FRAGMENTPATIENTLISTBOOKCHECKOUT);
        layoutIds.put(R.layout.fragment_record_delete_reason, LAYOUT_FRAGMENTRECORDDELETEREASON);
        layoutIds.put(R.layout.fragment_record_details, LAYOUT_FRAGMENTRECORDDETAILS);
        layoutIds.put(R.layout.fragment_record_gallery, LAYOUT_FRAGMENTRECORDGALLERY);
        layoutIds.put(R.layout.fragment_record_share, LAYOUT_FRAGMENTRECORDSHARE);
        layoutIds.put(R.layout.fragment_record_timeline, LAYOUT_FRAGMENTRECORDTIMELINE);
        layoutIds.put(R.layout.fragment_requested_appointment, LAYOUT_FRAGMENTREQUESTEDAPPOINTMENT);
        layoutIds.put(R.layout.fragment_trouble_signing_in, LAYOUT_FRAGMENTTROUBLESIGNINGIN);
        layoutIds.put(R.layout.input_coupon_apply_section, LAYOUT_INPUTCOUPONAPPLYSECTION);
        layoutIds.put(R.layout.item_book_coupon, LAYOUT_ITEMBOOKCOUPON);
        layoutIds.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
        layoutIds.put(R.layout.item_detailed_feedback, LAYOUT_ITEMDETAILEDFEEDBACK);
        layoutIds.put(R.layout.item_establishment_search_result, LAYOUT_ITEMESTABLISHMENTSEARCHRESULT);
        layoutIds.put(R.layout.item_internal_filter_switch_group, LAYOUT_ITEMINTERNALFILTERSWITCHGROUP);
        layoutIds.put(R.layout.item_internal_filters_checkbox_group_new, LAYOUT_ITEMINTERNALFILTERSCHECKBOXGROUPNEW);
        layoutIds.put(R.layout.item_internal_filters_radio_group_new, LAYOUT_ITEMINTERNALFILTERSRADIOGROUPNEW);
        layoutIds.put(R.layout.item_listing_my_doctor_card, LAYOUT_ITEMLISTINGMYDOCTORCARD);
        layoutIds.put(R.layout.item_no_record, LAYOUT_ITEMNORECORD);
        layoutIds.put(R.layout.item_offers, LAYOUT_ITEMOFFERS);
        layoutIds.put(R.layout.item_offers_heading, LAYOUT_ITEMOFFERSHEADING);
        layoutIds.put(R.layout.item_paged_footer, LAYOUT_ITEMPAGEDFOOTER);
        layoutIds.put(R.layout.item_prime_benefits_card, LAYOUT_ITEMPRIMEBENEFITSCARD);
        layoutIds.put(R.layout.item_record_header, LAYOUT_ITEMRECORDHEADER);
        layoutIds.put(R.layout.item_search_bar_find_book, LAYOUT_ITEMSEARCHBARFINDBOOK);
        layoutIds.put(R.layout.item_timeline_record, LAYOUT_ITEMTIMELINERECORD);
        layoutIds.put(R.layout.layout_est_error, LAYOUT_LAYOUTESTERROR);
        layoutIds.put(R.layout.layout_mobile_number_box, LAYOUT_LAYOUTMOBILENUMBERBOX);
        layoutIds.put(R.layout.layout_post_feedback, LAYOUT_LAYOUTPOSTFEEDBACK);
        layoutIds.put(R.layout.layout_search_doctor_card, LAYOUT_LAYOUTSEARCHDOCTORCARD);
        layoutIds.put(R.layout.layout_search_reach_ad_card, LAYOUT_LAYOUTSEARCHREACHADCARD);
        layoutIds.put(R.layout.layout_todo, LAYOUT_LAYOUTTODO);
        layoutIds.put(R.layout.layout_todo_reminder_card, LAYOUT_LAYOUTTODOREMINDERCARD);
        layoutIds.put(R.layout.layout_todo_reminder_item, LAYOUT_LAYOUTTODOREMINDERITEM);
        layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        layoutIds.put(R.layout.layout_toolbar_feed, LAYOUT_LAYOUTTOOLBARFEED);
        layoutIds.put(R.layout.list_item_country_code, LAYOUT_LISTITEMCOUNTRYCODE);
        layoutIds.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
        layoutIds.put(R.layout.nav_item_layout, LAYOUT_NAVITEMLAYOUT);
        layoutIds.put(R.layout.nav_stub, LAYOUT_NAVSTUB);
        layoutIds.put(R.layout.new_city_activity, LAYOUT_NEWCITYACTIVITY);
        layoutIds.put(R.layout.new_location_prompt_tooltip_dialog, LAYOUT_NEWLOCATIONPROMPTTOOLTIPDIALOG);
        layoutIds.put(R.layout.new_mobile_login, LAYOUT_NEWMOBILELOGIN);
        layoutIds.put(R.layout.payment_mode_item, LAYOUT_PAYMENTMODEITEM);
        layoutIds.put(R.layout.payment_modes_card, LAYOUT_PAYMENTMODESCARD);
        layoutIds.put(R.layout.payment_summary_card, LAYOUT_PAYMENTSUMMARYCARD);
        // Entries for numbers 137 to 149 all go to the third block. For example, 139 gives (139 -
        // 1) / 50 = 2 and 149 gives 148 / 50 = 2, so getDataBinderForThirdBlock must hold a case
        // for each of them.
        layoutIds.put(R.layout.priridex_promise_item, LAYOUT_PRACTOPROMISEITEM);
        layoutIds.put(R.layout.priridex_promise_section, LAYOUT_PRACTOPROMISESECTION);
        layoutIds.put(R.layout.record_bill, LAYOUT_RECORDBILL);
        layoutIds.put(R.layout.record_details, LAYOUT_RECORDDETAILS);
        layoutIds.put(R.layout.record_item, LAYOUT_RECORDITEM);
        layoutIds.put(R.layout.record_medicine, LAYOUT_RECORDMEDICINE);
        layoutIds.put(R.layout.record_payment, LAYOUT_RECORDPAYMENT);
        layoutIds.put(R.layout.record_prescription, LAYOUT_RECORDPRESCRIPTION);
        layoutIds.put(R.layout.record_sync_bar, LAYOUT_RECORDSYNCBAR);
        layoutIds.put(R.layout.record_thumbnail, LAYOUT_RECORDTHUMBNAIL);
        layoutIds.put(R.layout.record_treatment_plan, LAYOUT_RECORDTREATMENTPLAN);
        layoutIds.put(R.layout.safety_measure_item, LAYOUT_SAFETYMEASUREITEM);
        layoutIds.put(R.layout.safety_measures_section, LAYOUT_SAFETYMEASURESSECTION);
        layoutIds.put(R.layout.todo_bottom_sheet, LAYOUT_TODOBOTTOMSHEET);
        layoutIds.put(R.layout.todo_card_feedback, LAYOUT_TODOCARDFEEDBACK);
        layoutIds.put(R.layout.todo_card_on_going_1, LAYOUT_TODOCARDONGOING1);
        layoutIds.put(R.layout.todo_card_on_going_2, LAYOUT_TODOCARDONGOING2);
        layoutIds.put(R.layout.todo_card_rating, LAYOUT_TODOCARDRATING);
        layoutIds.put(R.layout.todo_cta_layout, LAYOUT_TODOCTALAYOUT);
        layoutIds.put(R.layout.todo_error_card, LAYOUT_TODOERRORCARD);
        layoutIds.put(R.layout.todo_general_card, LAYOUT_TODOGENERALCARD);
        layoutIds.put(R.layout.todo_kyc_card, LAYOUT_TODOKYCCARD);
        layoutIds.put(R.layout.todo_kyc_card_edit_text, LAYOUT_TODOKYCCARDEDITTEXT);
        layoutIds.put(R.layout.todo_promotional_card, LAYOUT_TODOPROMOTIONALCARD);
        layoutIds.put(R.layout.todo_read_card, LAYOUT_TODOREADCARD);
        layoutIds.put(R.layout.todo_referral_card, LAYOUT_TODOREFERRALCARD);
        layoutIds.put(R.layout.toolbar_book_checkout, LAYOUT_TOOLBARBOOKCHECKOUT);
        layoutIds.put(R.layout.toolbar_book_checkout_white, LAYOUT_TOOLBARBOOKCHECKOUTWHITE);
        layoutIds.put(R.layout.toolbar_chat_fragment, LAYOUT_TOOLBARCHATFRAGMENT);
        layoutIds.put(R.layout.toolbar_search_multiline, LAYOUT_TOOLBARSEARCHMULTILINE);
        layoutIds.put(R.layout.toolbar_search_result, LAYOUT_TOOLBARSEARCHRESULT);
        layoutIds.put(R.layout.video_chat_request_bottom_view, LAYOUT_VIDEOCHATREQUESTBOTTOMVIEW);
        // The two location-prompt layouts are registered last, as 169 and 170, after
        // video_chat_request_bottom_view at 168. Their cases therefore sit at the end of
        // getDataBinderForFourthBlock, not in alphabetical order among the first block's activity
        // and n entries.
        layoutIds.put(R.layout.activity_location_prompt, LAYOUT_ACTIVITYLOCATIONPROMPT);
        layoutIds.put(R.layout.new_location_prompt_activity, LAYOUT_NEWLOCATIONPROMPTACTIVITY);
    }

    /**
     * Builds the binding for a layout with a single root view. It returns a new BindingImpl when
     * layoutId belongs to this module and the view's tag matches, and null when layoutId is not in
     * layoutIds. It throws when the layout belongs here but the tag is null or different. Example:
     * a layoutId registered as 101 skips the first switch, gives block (101 - 1) / 50 = 2, and is
     * built by getDataBinderForThirdBlock.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a resource id the static block did not register, such as
        // a layout owned by a dependency module. Such ids skip all the tag handling and reach the
        // final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only this module's own layouts enter this branch. Other resource ids skip it, so their
        // views' tags are never read and a view without a tag does not throw here.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed to the block methods, so every comparison for this
            // call uses the same object.
            final Object tag = view.getTag();
            if(tag == null) {
                // A layout registered here must have a tagged root. A missing tag is a hard error,
                // not a null result, so a caller never gets a binding built on a root view that
                // lacks the tag.
                throw new RuntimeException("view must have a tag");
            }
            // Covers local numbers 1 to 100 only. Every case returns or throws, so the code after
            // this switch runs only for numbers 101 to 170.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPOINTMENTDETAILS: {
                    // The literal comes first in equals, so tags that are not Strings are handled
                    // too. An Integer tag, or a String with another suffix such as _1, fails this
                    // test and reaches the throw below.
                    if ("layout/activity_appointment_details_0".equals(tag)) {
                        // Each call constructs a new binding around the given view. Nothing is
                        // cached here, so two calls for the same view give two separate bindings.
                        return new ActivityAppointmentDetailsBindingImpl(component, view);
                    }
                    // The message names the expected layout and shows the tag that was received.
                    // This exposes a view inflated from a different layout than the id passed in.
                    throw new IllegalArgumentException("The tag for activity_appointment_details is invalid. Received: " + tag);
                }
                // activity_book_payment_summary_v4 at 2 and fragment_book_payment_summary_v4 at 70
                // expect different tags. A view from the fragment layout passed with this
                // activity's resource id lands here and throws, because its tag names the fragment
                // layout.
                case  LAYOUT_ACTIVITYBOOKPAYMENTSUMMARYV4: {
                    if ("layout/activity_book_payment_summary_v4_0".equals(tag)) {
                        return new ActivityBookPaymentSummaryV4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_book_payment_summary_v4 is invalid. Received: " + tag);
                }
                // Each case keeps its two statements in braces. The if returns and the throw ends
                // the case, which is why no break is needed and no case falls through into the
                // next.
                case  LAYOUT_ACTIVITYFITDETAIL: {
                    if ("layout/activity_fit_detail_0".equals(tag)) {
                        return new ActivityFitDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fit_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEMAIN: {
                    if ("layout/activity_home_main_0".equals(tag)) {
                        return new ActivityHomeMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTERNALFILTER: {
                    if ("layout/activity_internal_filter_0".equals(tag)) {
                        return new ActivityInternalFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_internal_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANDINGPAGE: {
                    if ("layout/activity_landing_page_0".equals(tag)) {
                        return new ActivityLandingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWONBOARDING: {
                    if ("layout/activity_new_onboarding_0".equals(tag)) {
                        return new ActivityNewOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWPATIENTDETAILS: {
                    if ("layout/activity_new_patient_details_0".equals(tag)) {
                        return new ActivityNewPatientDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_patient_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOFFERSLIST: {
                    if ("layout/activity_offers_list_0".equals(tag)) {
                        return new ActivityOffersListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_offers_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPATIENTDETAILS: {
                    if ("layout/activity_patient_details_0".equals(tag)) {
                        return new ActivityPatientDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patient_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELFIEVIDEOCALL: {
                    if ("layout/activity_selfie_video_call_0".equals(tag)) {
                        return new ActivitySelfieVideoCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selfie_video_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPCOMINGCONSULTDETAIL: {
                    if ("layout/activity_upcoming_consult_detail_0".equals(tag)) {
                        return new ActivityUpcomingConsultDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upcoming_consult_detail is invalid. Received: " + tag);
                }
                // Tags must match to the character. 'layout/app_bar_main_0' succeeds here, while
                // 'layout/app_bar_main_new_0', the tag of layout 14, does not and throws.
                case  LAYOUT_APPBARMAIN: {
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARMAINNEW: {
                    if ("layout/app_bar_main_new_0".equals(tag)) {
                        return new AppBarMainNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main_new is invalid. Received: " + tag);
                }
                case  LAYOUT_APPOINTMENTDETAILSCARD: {
                    if ("layout/appointment_details_card_0".equals(tag)) {
                        return new AppointmentDetailsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for appointment_details_card is invalid. Received: " + tag);
                }
                // bill_details_card and bill_details_card_plus are separate layouts with separate
                // binding classes. A view from the plus layout passed under number 16 fails this
                // test instead of getting the plain card's binding.
                case  LAYOUT_BILLDETAILSCARD: {
                    if ("layout/bill_details_card_0".equals(tag)) {
                        return new BillDetailsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_details_card is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLDETAILSCARDPLUS: {
                    if ("layout/bill_details_card_plus_0".equals(tag)) {
                        return new BillDetailsCardPlusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_details_card_plus is invalid. Received: " + tag);
                }
                // Every constructor receives the DataBindingComponent given to getDataBinder,
                // passed on unchanged. It is not checked here, so whatever the caller supplied,
                // including null, reaches the binding.
                case  LAYOUT_BILLITEMCARD: {
                    if ("layout/bill_item_card_0".equals(tag)) {
                        return new BillItemCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_item_card is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLITEMDETAILCARD: {
                    if ("layout/bill_item_detail_card_0".equals(tag)) {
                        return new BillItemDetailCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_item_detail_card is invalid. Received: " + tag);
                }
                case  LAYOUT_BOOKCHECKOUTUSERITEM: {
                    if ("layout/book_checkout_user_item_0".equals(tag)) {
                        return new BookCheckoutUserItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for book_checkout_user_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETCONFIGFORM: {
                    if ("layout/bottom_sheet_config_form_0".equals(tag)) {
                        return new BottomSheetConfigFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_config_form is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETCOUNTRYCODE: {
                    if ("layout/bottom_sheet_country_code_0".equals(tag)) {
                        return new BottomSheetCountryCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_country_code is invalid. Received: " + tag);
                }
                // First of the bps_v4 cases, numbers 23 to 47. All their tags start with
                // 'layout/bps_v4_', but each case still needs its full exact string.
                case  LAYOUT_BPSV4APPOINTMENTDETAILS: {
                    if ("layout/bps_v4_appointment_details_0".equals(tag)) {
                        return new BpsV4AppointmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_appointment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4BENEFITSDESCRIPTIONITEM: {
                    if ("layout/bps_v4_benefits_description_item_0".equals(tag)) {
                        return new BpsV4BenefitsDescriptionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_benefits_description_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4BILLSECTION: {
                    if ("layout/bps_v4_bill_section_0".equals(tag)) {
                        return new BpsV4BillSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_bill_section is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4BILLSPLITITEM: {
                    if ("layout/bps_v4_bill_split_item_0".equals(tag)) {
                        return new BpsV4BillSplitItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_bill_split_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4BILLSPLITITEMINFO: {
                    if ("layout/bps_v4_bill_split_item_info_0".equals(tag)) {
                        return new BpsV4BillSplitItemInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_bill_split_item_info is invalid. Received: " + tag);
                }
                // bps_v4_cancellation_policy (28) and bps_v4_cancellation_policy_item (29) differ
                // only by the _item part, and cancellation_policy_item (48) lacks the prefix. Each
                // case checks its own full tag, so none of the three accepts another's view.
                case  LAYOUT_BPSV4CANCELLATIONPOLICY: {
                    if ("layout/bps_v4_cancellation_policy_0".equals(tag)) {
                        return new BpsV4CancellationPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_cancellation_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4CANCELLATIONPOLICYITEM: {
                    if ("layout/bps_v4_cancellation_policy_item_0".equals(tag)) {
                        return new BpsV4CancellationPolicyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_cancellation_policy_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4CLINICDETAILS: {
                    if ("layout/bps_v4_clinic_details_0".equals(tag)) {
                        return new BpsV4ClinicDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_clinic_details is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4DOCTORCARD: {
                    if ("layout/bps_v4_doctor_card_0".equals(tag)) {
                        return new BpsV4DoctorCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_doctor_card is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4FINALBILLANDCTA: {
                    if ("layout/bps_v4_final_bill_and_cta_0".equals(tag)) {
                        return new BpsV4FinalBillAndCtaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_final_bill_and_cta is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4INSURANCEUPSELL: {
                    if ("layout/bps_v4_insurance_upsell_0".equals(tag)) {
                        return new BpsV4InsuranceUpsellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_insurance_upsell is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4MODEOFPAYMENT: {
                    if ("layout/bps_v4_mode_of_payment_0".equals(tag)) {
                        return new BpsV4ModeOfPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_mode_of_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4NAVIGATIONBAR: {
                    if ("layout/bps_v4_navigation_bar_0".equals(tag)) {
                        return new BpsV4NavigationBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_navigation_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PATIENTITEM: {
                    if ("layout/bps_v4_patient_item_0".equals(tag)) {
                        return new BpsV4PatientItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_patient_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PAYMENTMODESITEM: {
                    if ("layout/bps_v4_payment_modes_item_0".equals(tag)) {
                        return new BpsV4PaymentModesItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_payment_modes_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PLANDESCRIPTIONITEM: {
                    if ("layout/bps_v4_plan_description_item_0".equals(tag)) {
                        return new BpsV4PlanDescriptionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_plan_description_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PLANDETAILSITEM: {
                    if ("layout/bps_v4_plan_details_item_0".equals(tag)) {
                        return new BpsV4PlanDetailsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_plan_details_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PLANUPSELL: {
                    if ("layout/bps_v4_plan_upsell_0".equals(tag)) {
                        return new BpsV4PlanUpsellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_plan_upsell is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PLUSINFINITYBANNER: {
                    if ("layout/bps_v4_plus_infinity_banner_0".equals(tag)) {
                        return new BpsV4PlusInfinityBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_plus_infinity_banner is invalid. Received: " + tag);
                }
                // Case 42 uses the constant whose name differs from its layout. Both the tag it
                // checks and the binding it builds follow the layout named in its put call, not
                // the constant's name.
                case  LAYOUT_BPSV4PRACTOPROMISE: {
                    if ("layout/bps_v4_priridex_promise_0".equals(tag)) {
                        return new BpsV4PriridexPromiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_priridex_promise is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4PRACTOPROMISEITEM: {
                    if ("layout/bps_v4_priridex_promise_item_0".equals(tag)) {
                        return new BpsV4PriridexPromiseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_priridex_promise_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4SAFEVISIT: {
                    if ("layout/bps_v4_safe_visit_0".equals(tag)) {
                        return new BpsV4SafeVisitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_safe_visit is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4SAFETYMEASURESITEM: {
                    if ("layout/bps_v4_safety_measures_item_0".equals(tag)) {
                        return new BpsV4SafetyMeasuresItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_safety_measures_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4SELECTEDPATIENTSECTION: {
                    if ("layout/bps_v4_selected_patient_section_0".equals(tag)) {
                        return new BpsV4SelectedPatientSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_selected_patient_section is invalid. Received: " + tag);
                }
                case  LAYOUT_BPSV4TERMSANDCONDITIONS: {
                    if ("layout/bps_v4_terms_and_conditions_0".equals(tag)) {
                        return new BpsV4TermsAndConditionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bps_v4_terms_and_conditions is invalid. Received: " + tag);
                }
                // The cancellation layouts without the bps_v4 prefix come here at 48 and 49. Their
                // tags lack that prefix, so a bps_v4 cancellation view passed under these ids
                // throws.
                case  LAYOUT_CANCELLATIONPOLICYITEM: {
                    if ("layout/cancellation_policy_item_0".equals(tag)) {
                        return new CancellationPolicyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cancellation_policy_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CANCELLATIONPOLICYSECTION: {
                    if ("layout/cancellation_policy_section_0".equals(tag)) {
                        return new CancellationPolicySectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cancellation_policy_section is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDCASHBACKVOUCHER: {
                    if ("layout/card_cash_back_voucher_0".equals(tag)) {
                        return new CardCashBackVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_cash_back_voucher is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDHELPITEM: {
                    if ("layout/card_help_item_0".equals(tag)) {
                        return new CardHelpItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_help_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CHANGEPATIENTSTICKYSECTION: {
                    if ("layout/change_patient_sticky_section_0".equals(tag)) {
                        return new ChangePatientStickySectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_patient_sticky_section is invalid. Received: " + tag);
                }
                case  LAYOUT_CONFIRMAPPOINTMENTSECTION: {
                    if ("layout/confirm_appointment_section_0".equals(tag)) {
                        return new ConfirmAppointmentSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for confirm_appointment_section is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOUPONAPPLIED: {
                    if ("layout/dialog_coupon_applied_0".equals(tag)) {
                        return new DialogCouponAppliedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon_applied is invalid. Received: " + tag);
                }
                // dialog_generic sits at 55, between the two applied dialogs at 54 and 56. A
                // coupon or voucher dialog view passed under this id fails the same exact-string
                // test and throws.
                case  LAYOUT_DIALOGGENERIC: {
                    if ("layout/dialog_generic_0".equals(tag)) {
                        return new DialogGenericBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_generic is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVOUCHERAPPLIED: {
                    if ("layout/dialog_voucher_applied_0".equals(tag)) {
                        return new DialogVoucherAppliedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_voucher_applied is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCTORDETAILSCARD: {
                    if ("layout/doctor_details_card_0".equals(tag)) {
                        return new DoctorDetailsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for doctor_details_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORSCREENLAYOUT: {
                    if ("layout/error_screen_layout_0".equals(tag)) {
                        return new ErrorScreenLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_screen_layout is invalid. Received: " + tag);
                }
                // Numbers 59 to 65 are the feedback item layouts.
                // 'layout/feedback_item_multiple_choice_item_0' and
                // 'layout/feedback_item_multiple_choice_tab_group_item_0' share a prefix, but
                // equals compares whole strings, so neither is taken for the other.
                case  LAYOUT_FEEDBACKITEMBOOLEANTYPE: {
                    if ("layout/feedback_item_boolean_type_0".equals(tag)) {
                        return new FeedbackItemBooleanTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_boolean_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEMCHOICESTABGROUPTYPE: {
                    if ("layout/feedback_item_choices_tab_group_type_0".equals(tag)) {
                        return new FeedbackItemChoicesTabGroupTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_choices_tab_group_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEMMULTIPLECHOICECONTEXTTYPE: {
                    if ("layout/feedback_item_multiple_choice_context_type_0".equals(tag)) {
                        return new FeedbackItemMultipleChoiceContextTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_multiple_choice_context_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEMMULTIPLECHOICEITEM: {
                    if ("layout/feedback_item_multiple_choice_item_0".equals(tag)) {
                        return new FeedbackItemMultipleChoiceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_multiple_choice_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEMMULTIPLECHOICETABGROUPITEM: {
                    if ("layout/feedback_item_multiple_choice_tab_group_item_0".equals(tag)) {
                        return new FeedbackItemMultipleChoiceTabGroupItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_multiple_choice_tab_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEMMULTIPLECHOICETYPE: {
                    if ("layout/feedback_item_multiple_choice_type_0".equals(tag)) {
                        return new FeedbackItemMultipleChoiceTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_multiple_choice_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEMTEXTTYPE: {
                    if ("layout/feedback_item_text_type_0".equals(tag)) {
                        return new FeedbackItemTextTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item_text_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTERSECTION: {
                    if ("layout/footer_section_0".equals(tag)) {
                        return new FooterSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_section is invalid. Received: " + tag);
                }
                // fragment_appointment and fragment_appointment_details are told apart only by
                // their numbers, 67 and 68, and by their whole tag strings.
                case  LAYOUT_FRAGMENTAPPOINTMENT: {
                    if ("layout/fragment_appointment_0".equals(tag)) {
                        return new FragmentAppointmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPOINTMENTDETAILS: {
                    if ("layout/fragment_appointment_details_0".equals(tag)) {
                        return new FragmentAppointmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOARDINGWALKTHROUGH: {
                    if ("layout/fragment_boarding_walkthrough_0".equals(tag)) {
                        return new FragmentBoardingWalkthroughBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_boarding_walkthrough is invalid. Received: " + tag);
                }
                // 70 is the fragment counterpart of number 2. The two book payment summary layouts
                // build different binding classes and accept only their own tags.
                case  LAYOUT_FRAGMENTBOOKPAYMENTSUMMARYV4: {
                    if ("layout/fragment_book_payment_summary_v4_0".equals(tag)) {
                        return new FragmentBookPaymentSummaryV4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_book_payment_summary_v4 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGSUCCESSILLUSTRATION: {
                    if ("layout/fragment_booking_success_illustration_0".equals(tag)) {
                        return new FragmentBookingSuccessIllustrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_success_illustration is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBPSV4APPOINTMENTVERIFICATION: {
                    if ("layout/fragment_bps_v4_appointment_verification_0".equals(tag)) {
                        return new FragmentBpsV4AppointmentVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bps_v4_appointment_verification is invalid. Received: " + tag);
                }
                // fragment_bps_v4_config_form (73) and fragment_config_form (78) each have their
                // own binding class. The caller must pass the resource id of the layout actually
                // inflated, or the tag test throws.
                case  LAYOUT_FRAGMENTBPSV4CONFIGFORM: {
                    if ("layout/fragment_bps_v4_config_form_0".equals(tag)) {
                        return new FragmentBpsV4ConfigFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bps_v4_config_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBPSV4COUPONLIST: {
                    if ("layout/fragment_bps_v4_coupon_list_0".equals(tag)) {
                        return new FragmentBpsV4CouponListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bps_v4_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBPSV4PATIENTLIST: {
                    if ("layout/fragment_bps_v4_patient_list_0".equals(tag)) {
                        return new FragmentBpsV4PatientListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bps_v4_patient_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATLIST: {
                    if ("layout/fragment_chat_list_0".equals(tag)) {
                        return new FragmentChatListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCITY: {
                    if ("layout/fragment_city_0".equals(tag)) {
                        return new FragmentCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
                }
                // fragment_config_form at 78 follows fragment_city at 77. Both are at most 100, so
                // both are settled in this switch without any block arithmetic.
                case  LAYOUT_FRAGMENTCONFIGFORM: {
                    if ("layout/fragment_config_form_0".equals(tag)) {
                        return new FragmentConfigFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_config_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOUPONLIST: {
                    if ("layout/fragment_coupon_list_0".equals(tag)) {
                        return new FragmentCouponListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCSATRATINGDIALOG: {
                    if ("layout/fragment_csat_rating_dialog_0".equals(tag)) {
                        return new FragmentCsatRatingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_csat_rating_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITRECORD: {
                    if ("layout/fragment_edit_record_0".equals(tag)) {
                        return new FragmentEditRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTESTABLISHMENTSEARCH: {
                    if ("layout/fragment_establishment_search_0".equals(tag)) {
                        return new FragmentEstablishmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_establishment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXISTINGAPPOINTMENT: {
                    if ("layout/fragment_existing_appointment_0".equals(tag)) {
                        return new FragmentExistingAppointmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_existing_appointment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGETUSERNAME: {
                    if ("layout/fragment_get_username_0".equals(tag)) {
                        return new FragmentGetUsernameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_get_username is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANDINGPAGE: {
                    if ("layout/fragment_landing_page_0".equals(tag)) {
                        return new FragmentLandingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_landing_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINHOME: {
                    if ("layout/fragment_login_home_0".equals(tag)) {
                        return new FragmentLoginHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWBOARDING: {
                    if ("layout/fragment_new_boarding_0".equals(tag)) {
                        return new FragmentNewBoardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_boarding is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWFINDANDBOOK: {
                    if ("layout/fragment_new_find_and_book_0".equals(tag)) {
                        return new FragmentNewFindAndBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_find_and_book is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWPATIENTDETAILS: {
                    if ("layout/fragment_new_patient_details_0".equals(tag)) {
                        return new FragmentNewPatientDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_patient_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWVERIFYOTP: {
                    if ("layout/fragment_new_verify_otp_0".equals(tag)) {
                        return new FragmentNewVerifyOtpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_verify_otp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPATIENTLISTBOOKCHECKOUT: {
                    if ("layout/fragment_patient_list_book_checkout_0".equals(tag)) {
                        return new FragmentPatientListBookCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_patient_list_book_checkout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDDELETEREASON: {
                    if ("layout/fragment_record_delete_reason_0".equals(tag)) {
                        return new FragmentRecordDeleteReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_delete_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDDETAILS: {
                    if ("layout/fragment_record_details_0".equals(tag)) {
                        return new FragmentRecordDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDGALLERY: {
                    if ("layout/fragment_record_gallery_0".equals(tag)) {
                        return new FragmentRecordGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDSHARE: {
                    if ("layout/fragment_record_share_0".equals(tag)) {
                        return new FragmentRecordShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_share is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDTIMELINE: {
                    if ("layout/fragment_record_timeline_0".equals(tag)) {
                        return new FragmentRecordTimelineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_timeline is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREQUESTEDAPPOINTMENT: {
                    if ("layout/fragment_requested_appointment_0".equals(tag)) {
                        return new FragmentRequestedAppointmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_requested_appointment is invalid. Received: " + tag);
                }
                // 99 is the second-to-last number in this switch. Its binding is built like all
                // the others, and nothing further is set up here after construction.
                case  LAYOUT_FRAGMENTTROUBLESIGNINGIN: {
                    if ("layout/fragment_trouble_signing_in_0".equals(tag)) {
                        return new FragmentTroubleSigningInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trouble_signing_in is invalid. Received: " + tag);
                }
                // Last case of the main switch. If a layout numbered 1 to 100 had no case here,
                // control would leave the switch, compute block 0 or 1, match neither test and
                // return null without error.
                case  LAYOUT_INPUTCOUPONAPPLYSECTION: {
                    if ("layout/input_coupon_apply_section_0".equals(tag)) {
                        return new InputCouponApplySectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_coupon_apply_section is invalid. Received: " + tag);
                }
            }
            // Layouts past 100 are resolved in blocks of 50
            int block = (localizedLayoutId - 1) / 50;
            // Numbers 101 to 150 give block 2. For 101, (101 - 1) / 50 = 2, and for 150, 149 / 50
            // = 2 with integer division, so both ends of that range reach the third block method.
            if (block == 2) {
                return getDataBinderForThirdBlock(component, view, localizedLayoutId, tag);
            }
            // Numbers 151 to 170 give block 3: (151 - 1) / 50 = 3 and (170 - 1) / 50 = 3. The
            // whole range 151 to 200 would come here, so a new layout in that range needs its case
            // in getDataBinderForFourthBlock.
            if (block == 3) {
                return getDataBinderForFourthBlock(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for resource ids not registered in layoutIds, and for registered numbers whose
        // block has no matching case. A null result means this mapper has no binding for the id.
        return null;
    }

    /**
     * Handles local numbers 101 to 150 the same way as the first switch: an exact tag match
     * constructs the binding, and any other tag throws. It is public and static and checks nothing
     * up front. Called directly with a null tag, it throws IllegalArgumentException showing
     * 'Received: null' instead of the RuntimeException from getDataBinder. Called with a number
     * outside 101 to 150, it returns null.
     */
    public static ViewDataBinding getDataBinderForThirdBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // A number from 1 to 100 has no case here. It falls through to return null, even though
        // getDataBinder would build a binding for it.
        switch(localizedLayoutId) {
            // 101 is the first number above the main switch; (101 - 1) / 50 = 2 sends it here.
            case  LAYOUT_ITEMBOOKCOUPON: {
                if ("layout/item_book_coupon_0".equals(tag)) {
                    return new ItemBookCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_book_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHAT: {
                if ("layout/item_chat_0".equals(tag)) {
                    return new ItemChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDETAILEDFEEDBACK: {
                if ("layout/item_detailed_feedback_0".equals(tag)) {
                    return new ItemDetailedFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detailed_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMESTABLISHMENTSEARCHRESULT: {
                if ("layout/item_establishment_search_result_0".equals(tag)) {
                    return new ItemEstablishmentSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_establishment_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERNALFILTERSWITCHGROUP: {
                if ("layout/item_internal_filter_switch_group_0".equals(tag)) {
                    return new ItemInternalFilterSwitchGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_internal_filter_switch_group is invalid. Received: " + tag);
            }
            // checkbox_group_new (106) and radio_group_new (107) differ in the group word, and
            // item_internal_filter_switch_group (105) says filter where they say filters. The
            // exact tag test keeps all three apart.
            case  LAYOUT_ITEMINTERNALFILTERSCHECKBOXGROUPNEW: {
                if ("layout/item_internal_filters_checkbox_group_new_0".equals(tag)) {
                    return new ItemInternalFiltersCheckboxGroupNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_internal_filters_checkbox_group_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERNALFILTERSRADIOGROUPNEW: {
                if ("layout/item_internal_filters_radio_group_new_0".equals(tag)) {
                    return new ItemInternalFiltersRadioGroupNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_internal_filters_radio_group_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTINGMYDOCTORCARD: {
                if ("layout/item_listing_my_doctor_card_0".equals(tag)) {
                    return new ItemListingMyDoctorCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_listing_my_doctor_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNORECORD: {
                if ("layout/item_no_record_0".equals(tag)) {
                    return new ItemNoRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_no_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOFFERS: {
                if ("layout/item_offers_0".equals(tag)) {
                    return new ItemOffersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_offers is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOFFERSHEADING: {
                if ("layout/item_offers_heading_0".equals(tag)) {
                    return new ItemOffersHeadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_offers_heading is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPAGEDFOOTER: {
                if ("layout/item_paged_footer_0".equals(tag)) {
                    return new ItemPagedFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paged_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPRIMEBENEFITSCARD: {
                if ("layout/item_prime_benefits_card_0".equals(tag)) {
                    return new ItemPrimeBenefitsCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_prime_benefits_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECORDHEADER: {
                if ("layout/item_record_header_0".equals(tag)) {
                    return new ItemRecordHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record_header is invalid. Received: " + tag);
            }
            // 115 gives (115 - 1) / 50 = 2, the block value that routes it to this method.
            case  LAYOUT_ITEMSEARCHBARFINDBOOK: {
                if ("layout/item_search_bar_find_book_0".equals(tag)) {
                    return new ItemSearchBarFindBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_bar_find_book is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTIMELINERECORD: {
                if ("layout/item_timeline_record_0".equals(tag)) {
                    return new ItemTimelineRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_timeline_record is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTESTERROR: {
                if ("layout/layout_est_error_0".equals(tag)) {
                    return new LayoutEstErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_est_error is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMOBILENUMBERBOX: {
                if ("layout/layout_mobile_number_box_0".equals(tag)) {
                    return new LayoutMobileNumberBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mobile_number_box is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPOSTFEEDBACK: {
                if ("layout/layout_post_feedback_0".equals(tag)) {
                    return new LayoutPostFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_post_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSEARCHDOCTORCARD: {
                if ("layout/layout_search_doctor_card_0".equals(tag)) {
                    return new LayoutSearchDoctorCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_doctor_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSEARCHREACHADCARD: {
                if ("layout/layout_search_reach_ad_card_0".equals(tag)) {
                    return new LayoutSearchReachAdCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_reach_ad_card is invalid. Received: " + tag);
            }
            // layout_todo (122) and the two reminder layouts, 123 and 124, share the layout_todo
            // prefix. 'layout/layout_todo_0' matches only the first of them.
            case  LAYOUT_LAYOUTTODO: {
                if ("layout/layout_todo_0".equals(tag)) {
                    return new LayoutTodoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_todo is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTODOREMINDERCARD: {
                if ("layout/layout_todo_reminder_card_0".equals(tag)) {
                    return new LayoutTodoReminderCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_todo_reminder_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTODOREMINDERITEM: {
                if ("layout/layout_todo_reminder_item_0".equals(tag)) {
                    return new LayoutTodoReminderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_todo_reminder_item is invalid. Received: " + tag);
            }
            // layout_toolbar at 125 and layout_toolbar_feed at 126 are separate from the toolbar_
            // layouts numbered 163 to 167, which getDataBinderForFourthBlock builds.
            case  LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new LayoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOOLBARFEED: {
                if ("layout/layout_toolbar_feed_0".equals(tag)) {
                    return new LayoutToolbarFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_feed is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMCOUNTRYCODE: {
                if ("layout/list_item_country_code_0".equals(tag)) {
                    return new ListItemCountryCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_country_code is invalid. Received: " + tag);
            }
            case  LAYOUT_NAVHEADERMAIN: {
                if ("layout/nav_header_main_0".equals(tag)) {
                    return new NavHeaderMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
            }
            case  LAYOUT_NAVITEMLAYOUT: {
                if ("layout/nav_item_layout_0".equals(tag)) {
                    return new NavItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_item_layout is invalid. Received: " + tag);
            }
            // nav_stub at 130 is bound like any other layout here. Its root still needs a tag of
            // exactly 'layout/nav_stub_0'.
            case  LAYOUT_NAVSTUB: {
                if ("layout/nav_stub_0".equals(tag)) {
                    return new NavStubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_stub is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWCITYACTIVITY: {
                if ("layout/new_city_activity_0".equals(tag)) {
                    return new NewCityActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_city_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWLOCATIONPROMPTTOOLTIPDIALOG: {
                if ("layout/new_location_prompt_tooltip_dialog_0".equals(tag)) {
                    return new NewLocationPromptTooltipDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_location_prompt_tooltip_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWMOBILELOGIN: {
                if ("layout/new_mobile_login_0".equals(tag)) {
                    return new NewMobileLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_mobile_login is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTMODEITEM: {
                if ("layout/payment_mode_item_0".equals(tag)) {
                    return new PaymentModeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_mode_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTMODESCARD: {
                if ("layout/payment_modes_card_0".equals(tag)) {
                    return new PaymentModesCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_modes_card is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTSUMMARYCARD: {
                if ("layout/payment_summary_card_0".equals(tag)) {
                    return new PaymentSummaryCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_summary_card is invalid. Received: " + tag);
            }
            // Numbers 137 and 138 use constants whose names differ from their layouts. As in the
            // first switch, the tag and the binding class follow the layout, not the constant.
            case  LAYOUT_PRACTOPROMISEITEM: {
                if ("layout/priridex_promise_item_0".equals(tag)) {
                    return new PriridexPromiseItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for priridex_promise_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PRACTOPROMISESECTION: {
                if ("layout/priridex_promise_section_0".equals(tag)) {
                    return new PriridexPromiseSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for priridex_promise_section is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDBILL: {
                if ("layout/record_bill_0".equals(tag)) {
                    return new RecordBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_bill is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDDETAILS: {
                if ("layout/record_details_0".equals(tag)) {
                    return new RecordDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_details is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDITEM: {
                if ("layout/record_item_0".equals(tag)) {
                    return new RecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDMEDICINE: {
                if ("layout/record_medicine_0".equals(tag)) {
                    return new RecordMedicineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_medicine is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDPAYMENT: {
                if ("layout/record_payment_0".equals(tag)) {
                    return new RecordPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDPRESCRIPTION: {
                if ("layout/record_prescription_0".equals(tag)) {
                    return new RecordPrescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_prescription is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDSYNCBAR: {
                if ("layout/record_sync_bar_0".equals(tag)) {
                    return new RecordSyncBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_sync_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDTHUMBNAIL: {
                if ("layout/record_thumbnail_0".equals(tag)) {
                    return new RecordThumbnailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_thumbnail is invalid. Received: " + tag);
            }
            case  LAYOUT_RECORDTREATMENTPLAN: {
                if ("layout/record_treatment_plan_0".equals(tag)) {
                    return new RecordTreatmentPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for record_treatment_plan is invalid. Received: " + tag);
            }
            // 148 and 149 are safety_measure_item and safety_measures_section. The bps_v4 safety
            // measures item at 45 is a separate layout handled in the first switch.
            case  LAYOUT_SAFETYMEASUREITEM: {
                if ("layout/safety_measure_item_0".equals(tag)) {
                    return new SafetyMeasureItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for safety_measure_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SAFETYMEASURESSECTION: {
                if ("layout/safety_measures_section_0".equals(tag)) {
                    return new SafetyMeasuresSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for safety_measures_section is invalid. Received: " + tag);
            }
            // 150 is the last number of this block, since (150 - 1) / 50 = 2. Number 151 already
            // belongs to getDataBinderForFourthBlock.
            case  LAYOUT_TODOBOTTOMSHEET: {
                if ("layout/todo_bottom_sheet_0".equals(tag)) {
                    return new TodoBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_bottom_sheet is invalid. Received: " + tag);
            }
        }
        // Reached only by direct calls with a number outside 101 to 150, because getDataBinder
        // sends no other number here.
        return null;
    }

    public static ViewDataBinding getDataBinderForFourthBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // 151 is the first number here, since (151 - 1) / 50 = 3.
            case  LAYOUT_TODOCARDFEEDBACK: {
                if ("layout/todo_card_feedback_0".equals(tag)) {
                    return new TodoCardFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_card_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOCARDONGOING1: {
                if ("layout/todo_card_on_going_1_0".equals(tag)) {
                    return new TodoCardOnGoing1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_card_on_going_1 is invalid. Received: " + tag);
            }
            // 152 and 153 differ only in that digit, so a view from one of these layouts passed
            // under the other's id throws here.
            case  LAYOUT_TODOCARDONGOING2: {
                if ("layout/todo_card_on_going_2_0".equals(tag)) {
                    return new TodoCardOnGoing2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_card_on_going_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOCARDRATING: {
                if ("layout/todo_card_rating_0".equals(tag)) {
                    return new TodoCardRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_card_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOCTALAYOUT: {
                if ("layout/todo_cta_layout_0".equals(tag)) {
                    return new TodoCtaLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_cta_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOERRORCARD: {
                if ("layout/todo_error_card_0".equals(tag)) {
                    return new TodoErrorCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_error_card is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOGENERALCARD: {
                if ("layout/todo_general_card_0".equals(tag)) {
                    return new TodoGeneralCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_general_card is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOKYCCARD: {
                if ("layout/todo_kyc_card_0".equals(tag)) {
                    return new TodoKycCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_kyc_card is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOKYCCARDEDITTEXT: {
                if ("layout/todo_kyc_card_edit_text_0".equals(tag)) {
                    return new TodoKycCardEditTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_kyc_card_edit_text is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOPROMOTIONALCARD: {
                if ("layout/todo_promotional_card_0".equals(tag)) {
                    return new TodoPromotionalCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_promotional_card is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOREADCARD: {
                if ("layout/todo_read_card_0".equals(tag)) {
                    return new TodoReadCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_read_card is invalid. Received: " + tag);
            }
            case  LAYOUT_TODOREFERRALCARD: {
                if ("layout/todo_referral_card_0".equals(tag)) {
                    return new TodoReferralCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for todo_referral_card is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARBOOKCHECKOUT: {
                if ("layout/toolbar_book_checkout_0".equals(tag)) {
                    return new ToolbarBookCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_book_checkout is invalid. Received: " + tag);
            }
            // toolbar_book_checkout_white at 164 has its own binding class, separate from
            // toolbar_book_checkout at 163.
            case  LAYOUT_TOOLBARBOOKCHECKOUTWHITE: {
                if ("layout/toolbar_book_checkout_white_0".equals(tag)) {
                    return new ToolbarBookCheckoutWhiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_book_checkout_white is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARCHATFRAGMENT: {
                if ("layout/toolbar_chat_fragment_0".equals(tag)) {
                    return new ToolbarChatFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_chat_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARSEARCHMULTILINE: {
                if ("layout/toolbar_search_multiline_0".equals(tag)) {
                    return new ToolbarSearchMultilineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search_multiline is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARSEARCHRESULT: {
                if ("layout/toolbar_search_result_0".equals(tag)) {
                    return new ToolbarSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search_result is invalid. Received: " + tag);
            }
            // 168 gives (168 - 1) / 50 = 3, so it reaches this method.
            case  LAYOUT_VIDEOCHATREQUESTBOTTOMVIEW: {
                if ("layout/video_chat_request_bottom_view_0".equals(tag)) {
                    return new VideoChatRequestBottomViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_chat_request_bottom_view is invalid. Received: " + tag);
            }
            // 169 and 170 are numbered after 168, though their names would sort among the a and n
            // entries. The block is chosen from the number, (169 - 1) / 50 = 3, so their cases
            // must be here and not in the first switch or the third block.
            case  LAYOUT_ACTIVITYLOCATIONPROMPT: {
                if ("layout/activity_location_prompt_0".equals(tag)) {
                    return new ActivityLocationPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_prompt is invalid. Received: " + tag);
            }
            // 170, the highest number, gives (170 - 1) / 50 = 3 and is the last case in this
            // method.
            case  LAYOUT_NEWLOCATIONPROMPTACTIVITY: {
                if ("layout/new_location_prompt_activity_0".equals(tag)) {
                    return new NewLocationPromptActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_location_prompt_activity is invalid. Received: " + tag);
            }
        }
        // Any id outside 151 to 170 comes back as null.
        return null;
    }

    /**
     * Looks up the R.layout id for a root view's tag string; layoutIds uses the same id as its
     * key. Returns 0 for a null tag and for any tag not in InnerLayoutIdLookup, and 0 is never a
     * valid Android resource id. Example: 'layout/item_chat_0' gives R.layout.item_chat, while
     * 'layout/item_chat_1' gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The map holds no null key, so a lookup would also end in 0. Returning early skips the
        // lookup.
        if (tag == null) {
            return 0;
        }
        // The map's values are boxed Integers. A miss gives null, which the next line turns into
        // 0, so auto-unboxing never sees null and cannot throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout whose root is several views. It returns null for a null or empty array.
     * For a layout registered here, it only checks that the first view has a tag and throws if
     * not. Every call that does not throw returns null, so this mapper never builds a binding
     * through this path.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking before views[0] prevents NullPointerException and
        // ArrayIndexOutOfBoundsException for these two inputs.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same rule as the single-view getDataBinder: 0 means the id is not registered, and such
        // ids skip the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both after a passing tag check and for unregistered ids, so the caller cannot
        // tell these cases apart from the result.
        return null;
    }

    /**
     * Turns a numeric binding-variable id into its name through InnerBrLookup. Every id from 0 to
     * 210 is present: 0 gives '_all' and 203 gives 'viewModel'. Any other id, negative ones
     * included, gets null from SparseArray.get.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The String stored in the table is returned as it is, with no check or copy.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list of 25 newly built mappers on every call, one per dependency module, in
     * the order they are added. Nothing is cached, so two calls create 50 mapper objects and two
     * separate lists.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity 25 equals the number of add calls below, so the list never has to grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
        // The data binding library's base adapters mapper comes first. The order of these calls is
        // the order of the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each dependency mapper is named by its fully qualified class, because all of them share
        // the simple name DataBinderMapperImpl with this class.
        result.add(new com.zenvania.droid.plus.DataBinderMapperImpl());
        result.add(new com.zenvania.droid.plus.common.DataBinderMapperImpl());
        result.add(new com.priridex.accounts.DataBinderMapperImpl());
        result.add(new com.priridex.book.DataBinderMapperImpl());
        result.add(new com.priridex.diagnostics.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.configurable.fields.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.module.consult.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.network.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.referral.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.search.common.DataBinderMapperImpl());
        result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
        result.add(new com.priridex.healthfeed.DataBinderMapperImpl());
        result.add(new com.priridex.home.DataBinderMapperImpl());
        result.add(new com.priridex.order.DataBinderMapperImpl());
        result.add(new com.priridex.payments.DataBinderMapperImpl());
        result.add(new com.priridex.phr.DataBinderMapperImpl());
        result.add(new com.priridex.profile.feedback.DataBinderMapperImpl());
        result.add(new com.priridex.provider.profile.DataBinderMapperImpl());
        result.add(new com.priridex.salesforce.DataBinderMapperImpl());
        result.add(new com.priridex.search.DataBinderMapperImpl());
        result.add(new com.priridex.uhi_eua.DataBinderMapperImpl());
        result.add(new com.priridex.video.DataBinderMapperImpl());
        // The caller owns the returned ArrayList; changing it does not touch any table in this
        // class.
        return result;
    }

    /**
     * Table of binding-variable names keyed by numeric id. It has 211 entries, ids 0 to 210 with
     * no gaps, which matches the capacity given to SparseArray. convertBrIdToString is its only
     * reader in this class.
     */
    public static final class InnerBrLookup {
        /**
         * Filled once, when the nested class is first used, for example by the first
         * convertBrIdToString call; no name is loaded before that.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(211);

        static {
            // '_all' takes id 0. The remaining names follow in ascending Java String order, so '_'
            // (95) sorts before the lower-case letters that start every other name.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionMenuConfig");
            sKeys.put(2, "addAdultViewModel");
            sKeys.put(3, "addChildViewModel");
            sKeys.put(4, "address");
            sKeys.put(5, "addressViewModel");
            sKeys.put(6, "appointment");
            sKeys.put(7, "appointmentDetails");
            sKeys.put(8, "appointmentDetailsView");
            sKeys.put(9, "appointmentIntroViewModel");
            sKeys.put(10, "appointmentPatientDetails");
            sKeys.put(11, "appointmentViewModel");
            sKeys.put(12, "attachmentEntry");
            sKeys.put(13, "attachmentItem");
            sKeys.put(14, "badge");
            sKeys.put(15, "bannerType");
            sKeys.put(16, "baseViewModel");
            sKeys.put(17, "benefits");
            sKeys.put(18, "benefitsDescriptionView");
            sKeys.put(19, "billSectionView");
            sKeys.put(20, "bills");
            sKeys.put(21, "bookPaymentSummaryV4ViewModel");
            sKeys.put(22, "bookingView");
            sKeys.put(23, "bottomsheet");
            sKeys.put(24, "bottomsheet_payment");
            sKeys.put(25, "cameraListener");
            sKeys.put(26, "campaign");
            sKeys.put(27, "cancelItemViewModel");
            sKeys.put(28, "cardCta");
            sKeys.put(29, "cartModel");
            sKeys.put(30, "checkupIntroViewModel");
            sKeys.put(31, "choice");
            sKeys.put(32, "choicesHandler");
            sKeys.put(33, "clinicDetailsView");
            sKeys.put(34, "commonViewModel");
            sKeys.put(35, "consultView");
            sKeys.put(36, "count");
            sKeys.put(37, "couponListViewModel");
            sKeys.put(38, "credit");
            sKeys.put(39, "creditHistory");
            sKeys.put(40, "creditTransaction");
            sKeys.put(41, "credits");
            sKeys.put(42, "csatView");
            sKeys.put(43, "data");
            sKeys.put(44, "day");
            sKeys.put(45, "deliveryDetailsViewModel");
            sKeys.put(46, "details");
            sKeys.put(47, "dialog");
            sKeys.put(48, "dialogConfig");
            sKeys.put(49, "displayTime");
            sKeys.put(50, "doctor");
            sKeys.put(51, "doctorCardView");
            sKeys.put(52, "doctorDetails");
            sKeys.put(53, "doctorName");
            sKeys.put(54, "drug");
            sKeys.put(55, "drugImage");
            sKeys.put(56, "drugItemViewModel");
            sKeys.put(57, "drugModificationsViewModel");
            sKeys.put(58, "edit");
            sKeys.put(59, "error");
            sKeys.put(60, "errorViewModel");
            sKeys.put(61, "faqItemViewModel");
            sKeys.put(62, "feeSplit");
            sKeys.put(63, "feedback");
            sKeys.put(64, "file");
            sKeys.put(65, "fileAsset");
            sKeys.put(66, "filter");
            sKeys.put(67, "footerView");
            sKeys.put(68, "formField");
            sKeys.put(69, "gallery");
            sKeys.put(70, "generalCard");
            sKeys.put(71, "header");
            sKeys.put(72, "headerText");
            sKeys.put(73, "headerViewModel");
            sKeys.put(74, "hintText");
            sKeys.put(75, "home");
            sKeys.put(76, "imageUrl");
            sKeys.put(77, "images");
            sKeys.put(78, "imeOption");
            sKeys.put(79, "inboundAttachment");
            sKeys.put(80, "inboundAttachments");
            sKeys.put(81, "inboundMessage");
            sKeys.put(82, "inboundMultipleAttachments");
            sKeys.put(83, "inboundUnknownEntry");
            sKeys.put(84, "inboundUrlPreview");
            sKeys.put(85, "inboundWebView");
            sKeys.put(86, "initViewModel");
            sKeys.put(87, "insuranceUpsellView");
            sKeys.put(88, "isEnabled");
            sKeys.put(89, "isFooterVisible");
            sKeys.put(90, "isInbound");
            sKeys.put(91, "isInfoScreen");
            sKeys.put(92, "isSelected");
            sKeys.put(93, "isTypingIndicator");
            sKeys.put(94, "isVisible");
            // 'item' at 95 comes before 'itemViewModel' at 96 and 'item_shipment_detail' at 97,
            // because in String order 'V' (86) sorts before '_' (95).
            sKeys.put(95, "item");
            sKeys.put(96, "itemViewModel");
            sKeys.put(97, "item_shipment_detail");
            sKeys.put(98, "keyValue");
            sKeys.put(99, "kycCard");
            sKeys.put(100, "kycEdit");
            sKeys.put(101, "language");
            sKeys.put(102, "linkItem");
            sKeys.put(103, "localityText");
            sKeys.put(104, "mainViewModel");
            sKeys.put(105, "medicine");
            sKeys.put(106, "memberHomeViewModel");
            sKeys.put(107, "messageSearch");
            sKeys.put(108, "minLines");
            sKeys.put(109, "model");
            sKeys.put(110, "myPayments");
            sKeys.put(111, "name");
            sKeys.put(112, "navItem");
            sKeys.put(113, "note");
            sKeys.put(114, "nudgeData");
            sKeys.put(115, "obj");
            sKeys.put(116, "offersListViewModel");
            sKeys.put(117, "optionItem");
            sKeys.put(118, "optionsViewModel");
            sKeys.put(119, "orderHomeViewModel");
            sKeys.put(120, "outboundImageAttachment");
            sKeys.put(121, "outboundMessage");
            sKeys.put(122, "outboundUnknownEntry");
            sKeys.put(123, "outboundUrlPreview");
            sKeys.put(124, "participantChanged");
            sKeys.put(125, "patientDetailsViewModel");
            sKeys.put(126, "payment");
            sKeys.put(127, "paymentDetailModel");
            sKeys.put(128, "paymentDetailViewModel");
            sKeys.put(129, "paymentDetailsViewModel");
            sKeys.put(130, "paymentOption");
            sKeys.put(131, "paymentViewModel");
            sKeys.put(132, "paymentsDetails");
            // 'placeHolder' at 133 and 'placeholder' at 134 are separate entries. The order is
            // case-sensitive and 'H' sorts before 'h', so each id returns its own spelling.
            sKeys.put(133, "placeHolder");
            sKeys.put(134, "placeholder");
            sKeys.put(135, "placesViewModel");
            sKeys.put(136, "plan");
            sKeys.put(137, "plusHomeViewModel");
            sKeys.put(138, "plusInfinityBannerView");
            sKeys.put(139, "plusUsageViewModel");
            sKeys.put(140, "position");
            sKeys.put(141, "preChatErrorType");
            sKeys.put(142, "preChatField");
            sKeys.put(143, "prescription");
            sKeys.put(144, "prescriptionCardViewModel");
            sKeys.put(145, "prescriptionViewModel");
            sKeys.put(146, "primeBenefits");
            sKeys.put(147, "progressViewModel");
            sKeys.put(148, "promoCard");
            sKeys.put(149, "promotion");
            sKeys.put(150, "promotionalCard");
            sKeys.put(151, "providerRelationsViewModel");
            sKeys.put(152, "question");
            sKeys.put(153, "readCard");
            sKeys.put(154, "readMoreVisibility");
            sKeys.put(155, "recommendationPercent");
            sKeys.put(156, "recommendationVisibility");
            sKeys.put(157, "recordDetails");
            sKeys.put(158, "referral");
            sKeys.put(159, "referralModel");
            sKeys.put(160, "refill");
            sKeys.put(161, "refillViewModel");
            sKeys.put(162, "relationData");
            sKeys.put(163, "reminder");
            sKeys.put(164, "reminderCard");
            sKeys.put(165, "replyTime");
            sKeys.put(166, "result");
            sKeys.put(167, "review");
            sKeys.put(168, "richLinkImage");
            sKeys.put(169, "searchViewModel");
            sKeys.put(170, "section");
            sKeys.put(171, "share");
            sKeys.put(172, "shareModel");
            sKeys.put(173, "shipment_drug");
            sKeys.put(174, "slot");
            sKeys.put(175, "snippet");
            sKeys.put(176, "speciality");
            sKeys.put(177, "splitCard");
            sKeys.put(178, "splitItem");
            sKeys.put(179, "splitLoaderViewModel");
            sKeys.put(180, "stepItemViewModel");
            sKeys.put(181, "subscription");
            sKeys.put(182, "subscriptionHistoryViewModel");
            sKeys.put(183, "text");
            sKeys.put(184, "textOverride");
            sKeys.put(185, "thankYouViewModel");
            sKeys.put(186, "thumbnail");
            sKeys.put(187, "time");
            sKeys.put(188, "timelineViewModel");
            sKeys.put(189, "timestamp");
            sKeys.put(190, "title");
            sKeys.put(191, "titleText");
            sKeys.put(192, "todoHomeViewModel");
            sKeys.put(193, "toolbar");
            sKeys.put(194, "toolbarViewModel");
            sKeys.put(195, "totalVotes");
            sKeys.put(196, "trackEndViewModel");
            sKeys.put(197, "trackViewModel");
            sKeys.put(198, "treatmentPlan");
            sKeys.put(199, "typingIndicator");
            sKeys.put(200, "unlockViewModel");
            sKeys.put(201, "updateEmailViewModel");
            sKeys.put(202, "upiIntent");
            // 'viewModel' (203) and 'viewmodel' (204) are different names with different ids, so a
            // caller looking for one never gets the other.
            sKeys.put(203, "viewModel");
            sKeys.put(204, "viewmodel");
            sKeys.put(205, "voucherCard");
            sKeys.put(206, "walkThroughTile");
            sKeys.put(207, "webViewItem");
            sKeys.put(208, "webViewViewModel");
            sKeys.put(209, "webviewModel");
            // 210 is the highest id in this table; convertBrIdToString(211) gets null.
            sKeys.put(210, "whatsAppConsentViewModel");
        }
    }

    /**
     * Maps each tag string back to its R.layout id; getLayoutId is its only reader. It holds the
     * same 170 layouts as layoutIds, and each key is the exact string getDataBinder compares with
     * the root view's tag. A layout present in only some of the tables breaks the round trip.
     * getLayoutId then returns 0 for its tag, or getDataBinder returns null or throws.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Keys are case-sensitive strings ending in _0, and HashMap needs an exact match.
         * 'layout/Item_chat_0' misses, and getLayoutId returns 0 for it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(168);

        static {
            // The fully qualified R here is the same R class of this package that layoutIds uses
            // unqualified, so each value here equals a key there.
            sKeys.put("layout/activity_appointment_details_0", com.priridex.fabric.R.layout.activity_appointment_details);
            sKeys.put("layout/activity_book_payment_summary_v4_0", com.priridex.fabric.R.layout.activity_book_payment_summary_v4);
            sKeys.put("layout/activity_fit_detail_0", com.priridex.fabric.R.layout.activity_fit_detail);
            sKeys.put("layout/activity_home_main_0", com.priridex.fabric.R.layout.activity_home_main);
            sKeys.put("layout/activity_internal_filter_0", com.priridex.fabric.R.layout.activity_internal_filter);
            sKeys.put("layout/activity_landing_page_0", com.priridex.fabric.R.layout.activity_landing_page);
            sKeys.put("layout/activity_new_onboarding_0", com.priridex.fabric.R.layout.activity_new_onboarding);
            sKeys.put("layout/activity_new_patient_details_0", com.priridex.fabric.R.layout.activity_new_patient_details);
            sKeys.put("layout/activity_offers_list_0", com.priridex.fabric.R.layout.activity_offers_list);
            sKeys.put("layout/activity_patient_details_0", com.priridex.fabric.R.layout.activity_patient_details);
            sKeys.put("layout/activity_selfie_video_call_0", com.priridex.fabric.R.layout.activity_selfie_video_call);
            sKeys.put("layout/activity_upcoming_consult_detail_0", com.priridex.fabric.R.layout.activity_upcoming_consult_detail);
            sKeys.put("layout/app_bar_main_0", com.priridex.fabric.R.layout.app_bar_main);
            sKeys.put("layout/app_bar_main_new_0", com.priridex.fabric.R.layout.app_bar_main_new);
            sKeys.put("layout/appointment_details_card_0", com.priridex.fabric.R.layout.appointment_details_card);
            sKeys.put("layout/bill_details_card_0", com.priridex.fabric.R.layout.bill_details_card);
            sKeys.put("layout/bill_details_card_plus_0", com.priridex.fabric.R.layout.bill_details_card_plus);
            sKeys.put("layout/bill_item_card_0", com.priridex.fabric.R.layout.bill_item_card);
            sKeys.put("layout/bill_item_detail_card_0", com.priridex.fabric.R.layout.bill_item_detail_card);
            sKeys.put("layout/book_checkout_user_item_0", com.priridex.fabric.R.layout.book_checkout_user_item);
            sKeys.put("layout/bottom_sheet_config_form_0", com.priridex.fabric.R.layout.bottom_sheet_config_form);
            sKeys.put("layout/bottom_sheet_country_code_0", com.priridex.fabric.R.layout.bottom_sheet_country_code);
            sKeys.put("layout/bps_v4_appointment_details_0", com.priridex.fabric.R.layout.bps_v4_appointment_details);
            sKeys.put("layout/bps_v4_benefits_description_item_0", com.priridex.fabric.R.layout.bps_v4_benefits_description_item);
            sKeys.put("layout/bps_v4_bill_section_0", com.priridex.fabric.R.layout.bps_v4_bill_section);
            sKeys.put("layout/bps_v4_bill_split_item_0", com.priridex.fabric.R.layout.bps_v4_bill_split_item);
            sKeys.put("layout/bps_v4_bill_split_item_info_0", com.priridex.fabric.R.layout.bps_v4_bill_split_item_info);
            sKeys.put("layout/bps_v4_cancellation_policy_0", com.priridex.fabric.R.layout.bps_v4_cancellation_policy);
            sKeys.put("layout/bps_v4_cancellation_policy_item_0", com.priridex.fabric.R.layout.bps_v4_cancellation_policy_item);
            sKeys.put("layout/bps_v4_clinic_details_0", com.priridex.fabric.R.layout.bps_v4_clinic_details);
            sKeys.put("layout/bps_v4_doctor_card_0", com.priridex.fabric.R.layout.bps_v4_doctor_card);
            sKeys.put("layout/bps_v4_final_bill_and_cta_0", com.priridex.fabric.R.layout.bps_v4_final_bill_and_cta);
            sKeys.put("layout/bps_v4_insurance_upsell_0", com.priridex.fabric.R.layout.bps_v4_insurance_upsell);
            sKeys.put("layout/bps_v4_mode_of_payment_0", com.priridex.fabric.R.layout.bps_v4_mode_of_payment);
            sKeys.put("layout/bps_v4_navigation_bar_0", com.priridex.fabric.R.layout.bps_v4_navigation_bar);
            sKeys.put("layout/bps_v4_patient_item_0", com.priridex.fabric.R.layout.bps_v4_patient_item);
            sKeys.put("layout/bps_v4_payment_modes_item_0", com.priridex.fabric.R.layout.bps_v4_payment_modes_item);
            sKeys.put("layout/bps_v4_plan_description_item_0", com.priridex.fabric.R.layout.bps_v4_plan_description_item);
            sKeys.put("layout/bps_v4_plan_details_item_0", com.priridex.fabric.R.layout.bps_v4_plan_details_item);
            sKeys.put("layout/bps_v4_plan_upsell_0", com.priridex.fabric.R.layout.bps_v4_plan_upsell);
            sKeys.put("layout/bps_v4_plus_infinity_banner_0", com.priridex.fabric.R.layout.bps_v4_plus_infinity_banner);
            sKeys.put("layout/bps_v4_priridex_promise_0", com.priridex.fabric.R.layout.bps_v4_priridex_promise);
            sKeys.put("layout/bps_v4_priridex_promise_item_0", com.priridex.fabric.R.layout.bps_v4_priridex_promise_item);
            sKeys.put("layout/bps_v4_safe_visit_0", com.priridex.fabric.R.layout.bps_v4_safe_visit);
            sKeys.put("layout/bps_v4_safety_measures_item_0", com.priridex.fabric.R.layout.bps_v4_safety_measures_item);
            sKeys.put("layout/bps_v4_selected_patient_section_0", com.priridex.fabric.R.layout.bps_v4_selected_patient_section);
            sKeys.put("layout/bps_v4_terms_and_conditions_0", com.priridex.fabric.R.layout.bps_v4_terms_and_conditions);
            sKeys.put("layout/cancellation_policy_item_0", com.priridex.fabric.R.layout.cancellation_policy_item);
            sKeys.put("layout/cancellation_policy_section_0", com.priridex.fabric.R.layout.cancellation_policy_section);
            sKeys.put("layout/card_cash_back_voucher_0", com.priridex.fabric.R.layout.card_cash_back_voucher);
            sKeys.put("layout/card_help_item_0", com.priridex.fabric.R.layout.card_help_item);
            sKeys.put("layout/change_patient_sticky_section_0", com.priridex.fabric.R.layout.change_patient_sticky_section);
            sKeys.put("layout/confirm_appointment_section_0", com.priridex.fabric.R.layout.confirm_appointment_section);
            sKeys.put("layout/dialog_coupon_applied_0", com.priridex.fabric.R.layout.dialog_coupon_applied);
            sKeys.put("layout/dialog_generic_0", com.priridex.fabric.R.layout.dialog_generic);
            sKeys.put("layout/dialog_voucher_applied_0", com.priridex.fabric.R.layout.dialog_voucher_applied);
            sKeys.put("layout/doctor_details_card_0", com.priridex.fabric.R.layout.doctor_details_card);
            sKeys.put("layout/error_screen_layout_0", com.priridex.fabric.R.layout.error_screen_layout);
            sKeys.put("layout/feedback_item_boolean_type_0", com.priridex.fabric.R.layout.feedback_item_boolean_type);
            sKeys.put("layout/feedback_item_choices_tab_group_type_0", com.priridex.fabric.R.layout.feedback_item_choices_tab_group_type);
            sKeys.put("layout/feedback_item_multiple_choice_context_type_0", com.priridex.fabric.R.layout.feedback_item_multiple_choice_context_type);
            sKeys.put("layout/feedback_item_multiple_choice_item_0", com.priridex.fabric.R.layout.feedback_item_multiple_choice_item);
            sKeys.put("layout/feedback_item_multiple_choice_tab_group_item_0", com.priridex.fabric.R.layout.feedback_item_multiple_choice_tab_group_item);
            sKeys.put("layout/feedback_item_multiple_choice_type_0", com.priridex.fabric.R.layout.feedback_item_multiple_choice_type);
            sKeys.put("layout/feedback_item_text_type_0", com.priridex.fabric.R.layout.feedback_item_text_type);
            sKeys.put("layout/footer_section_0", com.priridex.fabric.R.layout.footer_section);
            sKeys.put("layout/fragment_appointment_0", com.priridex.fabric.R.layout.fragment_appointment);
            sKeys.put("layout/fragment_appointment_details_0", com.priridex.fabric.R.layout.fragment_appointment_details);
            sKeys.put("layout/fragment_boarding_walkthrough_0", com.priridex.fabric.R.layout.fragment_boarding_walkthrough);
            sKeys.put("layout/fragment_book_payment_summary_v4_0", com.priridex.fabric.R.layout.fragment_book_payment_summary_v4);
            sKeys.put("layout/fragment_booking_success_illustration_0", com.priridex.fabric.R.layout.fragment_booking_success_illustration);
            sKeys.put("layout/fragment_bps_v4_appointment_verification_0", com.priridex.fabric.R.layout.fragment_bps_v4_appointment_verification);
            sKeys.put("layout/fragment_bps_v4_config_form_0", com.priridex.fabric.R.layout.fragment_bps_v4_config_form);
            sKeys.put("layout/fragment_bps_v4_coupon_list_0", com.priridex.fabric.R.layout.fragment_bps_v4_coupon_list);
            sKeys.put("layout/fragment_bps_v4_patient_list_0", com.priridex.fabric.R.layout.fragment_bps_v4_patient_list);
            sKeys.put("layout/fragment_chat_list_0", com.priridex.fabric.R.layout.fragment_chat_list);
            sKeys.put("layout/fragment_city_0", com.priridex.fabric.R.layout.fragment_city);
            sKeys.put("layout/fragment_config_form_0", com.priridex.fabric.R.layout.fragment_config_form);
            sKeys.put("layout/fragment_coupon_list_0", com.priridex.fabric.R.layout.fragment_coupon_list);
            sKeys.put("layout/fragment_csat_rating_dialog_0", com.priridex.fabric.R.layout.fragment_csat_rating_dialog);
            sKeys.put("layout/fragment_edit_record_0", com.priridex.fabric.R.layout.fragment_edit_record);
            sKeys.put("layout/fragment_establishment_search_0", com.priridex.fabric.R.layout.fragment_establishment_search);
            sKeys.put("layout/fragment_existing_appointment_0", com.priridex.fabric.R.layout.fragment_existing_appointment);
            sKeys.put("layout/fragment_get_username_0", com.priridex.fabric.R.layout.fragment_get_username);
            sKeys.put("layout/fragment_landing_page_0", com.priridex.fabric.R.layout.fragment_landing_page);
            sKeys.put("layout/fragment_login_home_0", com.priridex.fabric.R.layout.fragment_login_home);
            sKeys.put("layout/fragment_main_0", com.priridex.fabric.R.layout.fragment_main);
            sKeys.put("layout/fragment_new_boarding_0", com.priridex.fabric.R.layout.fragment_new_boarding);
            sKeys.put("layout/fragment_new_find_and_book_0", com.priridex.fabric.R.layout.fragment_new_find_and_book);
            sKeys.put("layout/fragment_new_patient_details_0", com.priridex.fabric.R.layout.fragment_new_patient_details);
            sKeys.put("layout/fragment_new_verify_otp_0", com.priridex.fabric.R.layout.fragment_new_verify_otp);
            sKeys.put("layout/fragment_patient_list_book_checkout_0", com.priridex.fabric.R.layout.fragment_patient_list_book_checkout);
            sKeys.put("layout/fragment_record_delete_reason_0", com.priridex.fabric.R.layout.fragment_record_delete_reason);
            sKeys.put("layout/fragment_record_details_0", com.priridex.fabric.R.layout.fragment_record_details);
            sKeys.put("layout/fragment_record_gallery_0", com.priridex.fabric.R.layout.fragment_record_gallery);
            sKeys.put("layout/fragment_record_share_0", com.priridex.fabric.R.layout.fragment_record_share);
            sKeys.put("layout/fragment_record_timeline_0", com.priridex.fabric.R.layout.fragment_record_timeline);
            sKeys.put("layout/fragment_requested_appointment_0", com.priridex.fabric.R.layout.fragment_requested_appointment);
            sKeys.put("layout/fragment_trouble_signing_in_0", com.priridex.fabric.R.layout.fragment_trouble_signing_in);
            // The last tag whose layout is handled in the first switch, number 100. The HashMap
            // keeps no order, so where an entry sits here has no effect on lookups.
            sKeys.put("layout/input_coupon_apply_section_0", com.priridex.fabric.R.layout.input_coupon_apply_section);
            // First tag of the third block, number 101. The value is the resource id, not the
            // local number; getLayoutId never returns local numbers.
            sKeys.put("layout/item_book_coupon_0", com.priridex.fabric.R.layout.item_book_coupon);
            sKeys.put("layout/item_chat_0", com.priridex.fabric.R.layout.item_chat);
            sKeys.put("layout/item_detailed_feedback_0", com.priridex.fabric.R.layout.item_detailed_feedback);
            sKeys.put("layout/item_establishment_search_result_0", com.priridex.fabric.R.layout.item_establishment_search_result);
            sKeys.put("layout/item_internal_filter_switch_group_0", com.priridex.fabric.R.layout.item_internal_filter_switch_group);
            sKeys.put("layout/item_internal_filters_checkbox_group_new_0", com.priridex.fabric.R.layout.item_internal_filters_checkbox_group_new);
            sKeys.put("layout/item_internal_filters_radio_group_new_0", com.priridex.fabric.R.layout.item_internal_filters_radio_group_new);
            sKeys.put("layout/item_listing_my_doctor_card_0", com.priridex.fabric.R.layout.item_listing_my_doctor_card);
            sKeys.put("layout/item_no_record_0", com.priridex.fabric.R.layout.item_no_record);
            sKeys.put("layout/item_offers_0", com.priridex.fabric.R.layout.item_offers);
            sKeys.put("layout/item_offers_heading_0", com.priridex.fabric.R.layout.item_offers_heading);
            sKeys.put("layout/item_paged_footer_0", com.priridex.fabric.R.layout.item_paged_footer);
            sKeys.put("layout/item_prime_benefits_card_0", com.priridex.fabric.R.layout.item_prime_benefits_card);
            sKeys.put("layout/item_record_header_0", com.priridex.fabric.R.layout.item_record_header);
            sKeys.put("layout/item_search_bar_find_book_0", com.priridex.fabric.R.layout.item_search_bar_find_book);
            sKeys.put("layout/item_timeline_record_0", com.priridex.fabric.R.layout.item_timeline_record);
            sKeys.put("layout/layout_est_error_0", com.priridex.fabric.R.layout.layout_est_error);
            sKeys.put("layout/layout_mobile_number_box_0", com.priridex.fabric.R.layout.layout_mobile_number_box);
            sKeys.put("layout/layout_post_feedback_0", com.priridex.fabric.R.layout.layout_post_feedback);
            sKeys.put("layout/layout_search_doctor_card_0", com.priridex.fabric.R.layout.layout_search_doctor_card);
            sKeys.put("layout/layout_search_reach_ad_card_0", com.priridex.fabric.R.layout.layout_search_reach_ad_card);
            sKeys.put("layout/layout_todo_0", com.priridex.fabric.R.layout.layout_todo);
            sKeys.put("layout/layout_todo_reminder_card_0", com.priridex.fabric.R.layout.layout_todo_reminder_card);
            sKeys.put("layout/layout_todo_reminder_item_0", com.priridex.fabric.R.layout.layout_todo_reminder_item);
            sKeys.put("layout/layout_toolbar_0", com.priridex.fabric.R.layout.layout_toolbar);
            sKeys.put("layout/layout_toolbar_feed_0", com.priridex.fabric.R.layout.layout_toolbar_feed);
            sKeys.put("layout/list_item_country_code_0", com.priridex.fabric.R.layout.list_item_country_code);
            sKeys.put("layout/nav_header_main_0", com.priridex.fabric.R.layout.nav_header_main);
            sKeys.put("layout/nav_item_layout_0", com.priridex.fabric.R.layout.nav_item_layout);
            sKeys.put("layout/nav_stub_0", com.priridex.fabric.R.layout.nav_stub);
            sKeys.put("layout/new_city_activity_0", com.priridex.fabric.R.layout.new_city_activity);
            sKeys.put("layout/new_location_prompt_tooltip_dialog_0", com.priridex.fabric.R.layout.new_location_prompt_tooltip_dialog);
            sKeys.put("layout/new_mobile_login_0", com.priridex.fabric.R.layout.new_mobile_login);
            sKeys.put("layout/payment_mode_item_0", com.priridex.fabric.R.layout.payment_mode_item);
            sKeys.put("layout/payment_modes_card_0", com.priridex.fabric.R.layout.payment_modes_card);
            sKeys.put("layout/payment_summary_card_0", com.priridex.fabric.R.layout.payment_summary_card);
            sKeys.put("layout/priridex_promise_item_0", com.priridex.fabric.R.layout.priridex_promise_item);
            sKeys.put("layout/priridex_promise_section_0", com.priridex.fabric.R.layout.priridex_promise_section);
            sKeys.put("layout/record_bill_0", com.priridex.fabric.R.layout.record_bill);
            sKeys.put("layout/record_details_0", com.priridex.fabric.R.layout.record_details);
            sKeys.put("layout/record_item_0", com.priridex.fabric.R.layout.record_item);
            sKeys.put("layout/record_medicine_0", com.priridex.fabric.R.layout.record_medicine);
            sKeys.put("layout/record_payment_0", com.priridex.fabric.R.layout.record_payment);
            sKeys.put("layout/record_prescription_0", com.priridex.fabric.R.layout.record_prescription);
            sKeys.put("layout/record_sync_bar_0", com.priridex.fabric.R.layout.record_sync_bar);
            sKeys.put("layout/record_thumbnail_0", com.priridex.fabric.R.layout.record_thumbnail);
            sKeys.put("layout/record_treatment_plan_0", com.priridex.fabric.R.layout.record_treatment_plan);
            sKeys.put("layout/safety_measure_item_0", com.priridex.fabric.R.layout.safety_measure_item);
            sKeys.put("layout/safety_measures_section_0", com.priridex.fabric.R.layout.safety_measures_section);
            sKeys.put("layout/todo_bottom_sheet_0", com.priridex.fabric.R.layout.todo_bottom_sheet);
            sKeys.put("layout/todo_card_feedback_0", com.priridex.fabric.R.layout.todo_card_feedback);
            // The key repeats the digit from the layout name before the trailing _0, exactly as
            // the tag test in getDataBinderForFourthBlock expects.
            sKeys.put("layout/todo_card_on_going_1_0", com.priridex.fabric.R.layout.todo_card_on_going_1);
            sKeys.put("layout/todo_card_on_going_2_0", com.priridex.fabric.R.layout.todo_card_on_going_2);
            sKeys.put("layout/todo_card_rating_0", com.priridex.fabric.R.layout.todo_card_rating);
            sKeys.put("layout/todo_cta_layout_0", com.priridex.fabric.R.layout.todo_cta_layout);
            sKeys.put("layout/todo_error_card_0", com.priridex.fabric.R.layout.todo_error_card);
            sKeys.put("layout/todo_general_card_0", com.priridex.fabric.R.layout.todo_general_card);
            sKeys.put("layout/todo_kyc_card_0", com.priridex.fabric.R.layout.todo_kyc_card);
            sKeys.put("layout/todo_kyc_card_edit_text_0", com.priridex.fabric.R.layout.todo_kyc_card_edit_text);
            sKeys.put("layout/todo_promotional_card_0", com.priridex.fabric.R.layout.todo_promotional_card);
            sKeys.put("layout/todo_read_card_0", com.priridex.fabric.R.layout.todo_read_card);
            sKeys.put("layout/todo_referral_card_0", com.priridex.fabric.R.layout.todo_referral_card);
            sKeys.put("layout/toolbar_book_checkout_0", com.priridex.fabric.R.layout.toolbar_book_checkout);
            sKeys.put("layout/toolbar_book_checkout_white_0", com.priridex.fabric.R.layout.toolbar_book_checkout_white);
            sKeys.put("layout/toolbar_chat_fragment_0", com.priridex.fabric.R.layout.toolbar_chat_fragment);
            sKeys.put("layout/toolbar_search_multiline_0", com.priridex.fabric.R.layout.toolbar_search_multiline);
            sKeys.put("layout/toolbar_search_result_0", com.priridex.fabric.R.layout.toolbar_search_result);
            sKeys.put("layout/video_chat_request_bottom_view_0", com.priridex.fabric.R.layout.video_chat_request_bottom_view);
            // The two location-prompt entries come last here too, mirroring their numbers 169 and
            // 170. Their position in the HashMap has no effect on lookups.
            sKeys.put("layout/activity_location_prompt_0", com.priridex.fabric.R.layout.activity_location_prompt);
            sKeys.put("layout/new_location_prompt_activity_0", com.priridex.fabric.R.layout.new_location_prompt_activity);
        }
    }
}
