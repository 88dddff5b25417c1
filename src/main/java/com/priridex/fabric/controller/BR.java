/*
 * Gives each of 211 binding variable names a fixed int id, from 0 through 210, assigned in ASCII
 * order of the names with no gaps or repeats. The class holds only constants, so nothing is
 * computed and no state changes. Every field is a static final int set from a literal, so Java
 * copies the value into any class that reads it. Changing or renumbering an id therefore only
 * takes effect in readers that are recompiled as well.
 */
package com.priridex.fabric.controller;

/**
 * Because ids follow sort order, adding a name in the middle shifts every later id by one. For
 * example, a new name between appointment (6) and appointmentDetails (7) would make
 * appointmentDetails 8 and whatsAppConsentViewModel 211.
 */
public class BR {
  /**
   * Sorts first because '_' (95) comes before every lowercase letter in ASCII. It is also the only
   * id whose number agrees with DataBinderMapperImpl.InnerBrLookup, which maps 0 to "_all".
   */
  public static final int _all = 0;

  public static final int actionMenuConfig = 1;

  public static final int addAdultViewModel = 2;

  public static final int addChildViewModel = 3;

  public static final int address = 4;

  public static final int addressViewModel = 5;

  public static final int appointment = 6;

  public static final int appointmentDetails = 7;

  public static final int appointmentDetailsView = 8;

  public static final int appointmentIntroViewModel = 9;

  public static final int appointmentPatientDetails = 10;

  public static final int appointmentViewModel = 11;

  public static final int attachmentEntry = 12;

  public static final int attachmentItem = 13;

  public static final int badge = 14;

  public static final int bannerType = 15;

  public static final int baseViewModel = 16;

  public static final int benefits = 17;

  public static final int benefitsDescriptionView = 18;

  public static final int billSectionView = 19;

  public static final int bills = 20;

  public static final int bookPaymentSummaryV4ViewModel = 21;

  public static final int bookingView = 22;

  public static final int bottomsheet = 23;

  /**
   * A name that extends another by a suffix sorts right after it, so bottomsheet (23) is followed
   * directly by bottomsheet_payment (24).
   */
  public static final int bottomsheet_payment = 24;

  public static final int cameraListener = 25;

  public static final int campaign = 26;

  public static final int cancelItemViewModel = 27;

  public static final int cardCta = 28;

  public static final int cartModel = 29;

  public static final int checkupIntroViewModel = 30;

  public static final int choice = 31;

  public static final int choicesHandler = 32;

  public static final int clinicDetailsView = 33;

  public static final int commonViewModel = 34;

  public static final int consultView = 35;

  public static final int count = 36;

  public static final int couponListViewModel = 37;

  public static final int credit = 38;

  public static final int creditHistory = 39;

  public static final int creditTransaction = 40;

  public static final int credits = 41;

  public static final int csatView = 42;

  /**
   * InnerBrLookup in DataBinderMapperImpl uses its own numbering, in which "data" is 1 rather than
   * 43.
   */
  public static final int data = 43;

  public static final int day = 44;

  public static final int deliveryDetailsViewModel = 45;

  public static final int details = 46;

  public static final int dialog = 47;

  public static final int dialogConfig = 48;

  public static final int displayTime = 49;

  public static final int doctor = 50;

  public static final int doctorCardView = 51;

  public static final int doctorDetails = 52;

  public static final int doctorName = 53;

  public static final int drug = 54;

  public static final int drugImage = 55;

  public static final int drugItemViewModel = 56;

  public static final int drugModificationsViewModel = 57;

  public static final int edit = 58;

  public static final int error = 59;

  public static final int errorViewModel = 60;

  public static final int faqItemViewModel = 61;

  /**
   * Capitals inside a name also follow character codes: feeSplit (62) comes before feedback (63)
   * because 'S' (83) sorts before 'd' (100).
   */
  public static final int feeSplit = 62;

  public static final int feedback = 63;

  public static final int file = 64;

  public static final int fileAsset = 65;

  public static final int filter = 66;

  public static final int footerView = 67;

  public static final int formField = 68;

  public static final int gallery = 69;

  public static final int generalCard = 70;

  public static final int header = 71;

  public static final int headerText = 72;

  public static final int headerViewModel = 73;

  /**
   * InnerBrLookup gives this same name the number 2.
   */
  public static final int hintText = 74;

  public static final int home = 75;

  public static final int imageUrl = 76;

  public static final int images = 77;

  public static final int imeOption = 78;

  public static final int inboundAttachment = 79;

  public static final int inboundAttachments = 80;

  public static final int inboundMessage = 81;

  public static final int inboundMultipleAttachments = 82;

  public static final int inboundUnknownEntry = 83;

  public static final int inboundUrlPreview = 84;

  public static final int inboundWebView = 85;

  public static final int initViewModel = 86;

  public static final int insuranceUpsellView = 87;

  /**
   * The flags from isEnabled through isVisible form one block, 88 to 94. The block ends before
   * item (95) because 's' sorts before 't'.
   */
  public static final int isEnabled = 88;

  public static final int isFooterVisible = 89;

  public static final int isInbound = 90;

  public static final int isInfoScreen = 91;

  public static final int isSelected = 92;

  public static final int isTypingIndicator = 93;

  public static final int isVisible = 94;

  public static final int item = 95;

  public static final int itemViewModel = 96;

  /**
   * Ordering is by character code, not by word: 'V' (86) sorts before '_' (95), so itemViewModel
   * gets 96 and item_shipment_detail gets 97.
   */
  public static final int item_shipment_detail = 97;

  public static final int keyValue = 98;

  public static final int kycCard = 99;

  public static final int kycEdit = 100;

  public static final int language = 101;

  public static final int linkItem = 102;

  public static final int localityText = 103;

  public static final int mainViewModel = 104;

  public static final int medicine = 105;

  public static final int memberHomeViewModel = 106;

  public static final int messageSearch = 107;

  public static final int minLines = 108;

  public static final int model = 109;

  public static final int myPayments = 110;

  public static final int name = 111;

  public static final int navItem = 112;

  /**
   * This id is 113 here but 3 in InnerBrLookup.
   */
  public static final int note = 113;

  public static final int nudgeData = 114;

  public static final int obj = 115;

  public static final int offersListViewModel = 116;

  public static final int optionItem = 117;

  public static final int optionsViewModel = 118;

  public static final int orderHomeViewModel = 119;

  public static final int outboundImageAttachment = 120;

  public static final int outboundMessage = 121;

  public static final int outboundUnknownEntry = 122;

  public static final int outboundUrlPreview = 123;

  public static final int participantChanged = 124;

  public static final int patientDetailsViewModel = 125;

  public static final int payment = 126;

  public static final int paymentDetailModel = 127;

  public static final int paymentDetailViewModel = 128;

  /**
   * Comes after paymentDetailViewModel (128) because at the first differing character 'V' sorts
   * before 's'. By the same rule, paymentsDetails (132) lands after paymentViewModel (131).
   */
  public static final int paymentDetailsViewModel = 129;

  public static final int paymentOption = 130;

  public static final int paymentViewModel = 131;

  public static final int paymentsDetails = 132;

  /**
   * Names that differ only in case get distinct ids, and the uppercase form sorts first. So
   * placeHolder is 133 and placeholder is 134, and viewModel and viewmodel take 203 and 204.
   */
  public static final int placeHolder = 133;

  public static final int placeholder = 134;

  public static final int placesViewModel = 135;

  public static final int plan = 136;

  public static final int plusHomeViewModel = 137;

  public static final int plusInfinityBannerView = 138;

  public static final int plusUsageViewModel = 139;

  public static final int position = 140;

  public static final int preChatErrorType = 141;

  public static final int preChatField = 142;

  public static final int prescription = 143;

  public static final int prescriptionCardViewModel = 144;

  public static final int prescriptionViewModel = 145;

  public static final int primeBenefits = 146;

  public static final int progressViewModel = 147;

  public static final int promoCard = 148;

  public static final int promotion = 149;

  public static final int promotionalCard = 150;

  public static final int providerRelationsViewModel = 151;

  public static final int question = 152;

  public static final int readCard = 153;

  public static final int readMoreVisibility = 154;

  public static final int recommendationPercent = 155;

  public static final int recommendationVisibility = 156;

  public static final int recordDetails = 157;

  public static final int referral = 158;

  public static final int referralModel = 159;

  public static final int refill = 160;

  public static final int refillViewModel = 161;

  public static final int relationData = 162;

  public static final int reminder = 163;

  public static final int reminderCard = 164;

  public static final int replyTime = 165;

  public static final int result = 166;

  public static final int review = 167;

  public static final int richLinkImage = 168;

  public static final int searchViewModel = 169;

  public static final int section = 170;

  public static final int share = 171;

  public static final int shareModel = 172;

  public static final int shipment_drug = 173;

  public static final int slot = 174;

  public static final int snippet = 175;

  public static final int speciality = 176;

  public static final int splitCard = 177;

  public static final int splitItem = 178;

  public static final int splitLoaderViewModel = 179;

  public static final int stepItemViewModel = 180;

  public static final int subscription = 181;

  public static final int subscriptionHistoryViewModel = 182;

  public static final int text = 183;

  public static final int textOverride = 184;

  public static final int thankYouViewModel = 185;

  public static final int thumbnail = 186;

  public static final int time = 187;

  public static final int timelineViewModel = 188;

  public static final int timestamp = 189;

  public static final int title = 190;

  public static final int titleText = 191;

  public static final int todoHomeViewModel = 192;

  public static final int toolbar = 193;

  public static final int toolbarViewModel = 194;

  public static final int totalVotes = 195;

  public static final int trackEndViewModel = 196;

  public static final int trackViewModel = 197;

  public static final int treatmentPlan = 198;

  public static final int typingIndicator = 199;

  public static final int unlockViewModel = 200;

  public static final int updateEmailViewModel = 201;

  public static final int upiIntent = 202;

  public static final int viewModel = 203;

  public static final int viewmodel = 204;

  public static final int voucherCard = 205;

  public static final int walkThroughTile = 206;

  public static final int webViewItem = 207;

  public static final int webViewViewModel = 208;

  /**
   * Follows webViewViewModel (208) because 'V' (86) sorts before 'v' (118) at the first differing
   * character.
   */
  public static final int webviewModel = 209;

  /**
   * This is the highest id. The ids run from 0 to 210 in steps of one, so a new name that sorts
   * after this one would take 211 without renumbering any other.
   */
  public static final int whatsAppConsentViewModel = 210;
}
