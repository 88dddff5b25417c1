/*
 * Resolves this module's layouts to their data binding classes and back. A layout resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 56. getDataBinder then
 * switches on that number, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding. getLayoutId takes the reverse path, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. The three tables and the switch list the same layouts and must be changed
 * together.
 */
package com.priridex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.databinding.ActivitySectionAllCardsBindingImpl;
import com.priridex.home.databinding.CardHomeBannerBindingImpl;
import com.priridex.home.databinding.CardHomeConsultQnaBindingImpl;
import com.priridex.home.databinding.CardHomeCoreBindingImpl;
import com.priridex.home.databinding.CardHomeCoreFullBindingImpl;
import com.priridex.home.databinding.CardHomeCoreFullImageBindingImpl;
import com.priridex.home.databinding.CardHomeCoreHalf1BindingImpl;
import com.priridex.home.databinding.CardHomeCoreHalf2BindingImpl;
import com.priridex.home.databinding.CardHomeCoreSmall2BindingImpl;
import com.priridex.home.databinding.CardHomeCoreSmallBindingImpl;
import com.priridex.home.databinding.CardHomeDiscoveryBackgroundBindingImpl;
import com.priridex.home.databinding.CardHomeDiscoveryBasicBindingImpl;
import com.priridex.home.databinding.CardHomeDiscoveryCommerceBindingImpl;
import com.priridex.home.databinding.CardHomeDiscoveryContentBindingImpl;
import com.priridex.home.databinding.CardHomeDiscoverySmallBindingImpl;
import com.priridex.home.databinding.CardHomeFlatCarouselBindingImpl;
import com.priridex.home.databinding.CardHomeInfoBannerFullBindingImpl;
import com.priridex.home.databinding.CardHomeInfoFullBindingImpl;
import com.priridex.home.databinding.CardHomeItemDetailFullBindingImpl;
import com.priridex.home.databinding.CardHomeItemDetailMediumBindingImpl;
import com.priridex.home.databinding.CardHomeItemDetailSmallBindingImpl;
import com.priridex.home.databinding.CardHomeItemDetailTinyBindingImpl;
import com.priridex.home.databinding.CardHomeItemDetailsFullArrowBindingImpl;
import com.priridex.home.databinding.CardHomeOfferBindingImpl;
import com.priridex.home.databinding.CardHomePrimaryFullBindingImpl;
import com.priridex.home.databinding.CardHomePrimaryHalf1BindingImpl;
import com.priridex.home.databinding.CardHomePrimaryHalf2BindingImpl;
import com.priridex.home.databinding.CardHomePrimaryMediumBindingImpl;
import com.priridex.home.databinding.CardHomePrimaryThirdBindingImpl;
import com.priridex.home.databinding.CardHomePromotionBindingImpl;
import com.priridex.home.databinding.CardHomeQuaternaryFull2BindingImpl;
import com.priridex.home.databinding.CardHomeQuaternaryHalf1BindingImpl;
import com.priridex.home.databinding.CardHomeReviewMediumBindingImpl;
import com.priridex.home.databinding.CardHomeSearchBindingImpl;
import com.priridex.home.databinding.CardHomeSecondaryFullBindingImpl;
import com.priridex.home.databinding.CardHomeSecondaryHalfBindingImpl;
import com.priridex.home.databinding.CardHomeSecondaryMediumBindingImpl;
import com.priridex.home.databinding.CardHomeSecondaryThirdBindingImpl;
import com.priridex.home.databinding.CardHomeShowcaseFullBindingImpl;
import com.priridex.home.databinding.CardHomeShowcaseHalfBindingImpl;
import com.priridex.home.databinding.CardHomeShowcaseSmall1BindingImpl;
import com.priridex.home.databinding.CardHomeShowcaseSmall2BindingImpl;
import com.priridex.home.databinding.CardHomeTertiaryFull2BindingImpl;
import com.priridex.home.databinding.CardHomeTertiaryFullBindingImpl;
import com.priridex.home.databinding.CardHomeTertiaryHalf1BindingImpl;
import com.priridex.home.databinding.CardHomeTertiaryHalf2BindingImpl;
import com.priridex.home.databinding.CardHomeTertiaryMediumBindingImpl;
import com.priridex.home.databinding.CardSecondaryBannerFullBindingImpl;
import com.priridex.home.databinding.CardSecondaryTabletFullBindingImpl;
import com.priridex.home.databinding.FragmentSectionAllCardsBindingImpl;
import com.priridex.home.databinding.HomeFooterBindingImpl;
import com.priridex.home.databinding.HomeHeaderBindingImpl;
import com.priridex.home.databinding.HomeItemErrorBindingImpl;
import com.priridex.home.databinding.ItemSectionBindingImpl;
import com.priridex.home.databinding.ItemSectionNewBindingImpl;
import com.priridex.home.databinding.LayoutHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper answers only for layouts declared in this module, and collectDependencies names the
 * other mappers. All lookup tables are static and filled in static initializers, so they are
 * populated once when their class is initialized, and the methods below only read them.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not one of this module's layouts", so no layout may be given
   * 0.
   */
  static final int LAYOUT_ACTIVITYSECTIONALLCARDS = 1;

  /**
   * The numbers follow the alphabetical order of the layout file names, but no code here depends
   * on that order. Each value only has to be positive and distinct, and it must be matched by its
   * own case label in getDataBinder.
   */
  static final int LAYOUT_CARDHOMEBANNER = 2;

  static final int LAYOUT_CARDHOMECONSULTQNA = 3;

  static final int LAYOUT_CARDHOMECORE = 4;

  static final int LAYOUT_CARDHOMECOREFULL = 5;

  static final int LAYOUT_CARDHOMECOREFULLIMAGE = 6;

  static final int LAYOUT_CARDHOMECOREHALF1 = 7;

  static final int LAYOUT_CARDHOMECOREHALF2 = 8;

  static final int LAYOUT_CARDHOMECORESMALL = 9;

  static final int LAYOUT_CARDHOMECORESMALL2 = 10;

  static final int LAYOUT_CARDHOMEDISCOVERYBACKGROUND = 11;

  static final int LAYOUT_CARDHOMEDISCOVERYBASIC = 12;

  static final int LAYOUT_CARDHOMEDISCOVERYCOMMERCE = 13;

  static final int LAYOUT_CARDHOMEDISCOVERYCONTENT = 14;

  static final int LAYOUT_CARDHOMEDISCOVERYSMALL = 15;

  static final int LAYOUT_CARDHOMEFLATCAROUSEL = 16;

  static final int LAYOUT_CARDHOMEINFOBANNERFULL = 17;

  static final int LAYOUT_CARDHOMEINFOFULL = 18;

  static final int LAYOUT_CARDHOMEITEMDETAILFULL = 19;

  static final int LAYOUT_CARDHOMEITEMDETAILMEDIUM = 20;

  static final int LAYOUT_CARDHOMEITEMDETAILSMALL = 21;

  static final int LAYOUT_CARDHOMEITEMDETAILTINY = 22;

  static final int LAYOUT_CARDHOMEITEMDETAILSFULLARROW = 23;

  static final int LAYOUT_CARDHOMEOFFER = 24;

  static final int LAYOUT_CARDHOMEPRIMARYFULL = 25;

  static final int LAYOUT_CARDHOMEPRIMARYHALF1 = 26;

  static final int LAYOUT_CARDHOMEPRIMARYHALF2 = 27;

  static final int LAYOUT_CARDHOMEPRIMARYMEDIUM = 28;

  static final int LAYOUT_CARDHOMEPRIMARYTHIRD = 29;

  static final int LAYOUT_CARDHOMEPROMOTION = 30;

  static final int LAYOUT_CARDHOMEQUATERNARYFULL2 = 31;

  static final int LAYOUT_CARDHOMEQUATERNARYHALF1 = 32;

  static final int LAYOUT_CARDHOMEREVIEWMEDIUM = 33;

  static final int LAYOUT_CARDHOMESEARCH = 34;

  static final int LAYOUT_CARDHOMESECONDARYFULL = 35;

  static final int LAYOUT_CARDHOMESECONDARYHALF = 36;

  static final int LAYOUT_CARDHOMESECONDARYMEDIUM = 37;

  static final int LAYOUT_CARDHOMESECONDARYTHIRD = 38;

  static final int LAYOUT_CARDHOMESHOWCASEFULL = 39;

  static final int LAYOUT_CARDHOMESHOWCASEHALF = 40;

  static final int LAYOUT_CARDHOMESHOWCASESMALL1 = 41;

  static final int LAYOUT_CARDHOMESHOWCASESMALL2 = 42;

  static final int LAYOUT_CARDHOMETERTIARYFULL = 43;

  static final int LAYOUT_CARDHOMETERTIARYFULL2 = 44;

  static final int LAYOUT_CARDHOMETERTIARYHALF1 = 45;

  static final int LAYOUT_CARDHOMETERTIARYHALF2 = 46;

  static final int LAYOUT_CARDHOMETERTIARYMEDIUM = 47;

  /**
   * Constants 48 and 49 belong to layouts whose names start with card_secondary rather than
   * card_home, which is why they sort after every card_home layout.
   */
  static final int LAYOUT_CARDSECONDARYBANNERFULL = 48;

  static final int LAYOUT_CARDSECONDARYTABLETFULL = 49;

  /**
   * From 50 on, the constants cover layouts that are not cards (fragment, footer, header, error
   * item, section items, home layout). The switch handles them exactly like the cards.
   */
  static final int LAYOUT_FRAGMENTSECTIONALLCARDS = 50;

  static final int LAYOUT_HOMEFOOTER = 51;

  static final int LAYOUT_HOMEHEADER = 52;

  static final int LAYOUT_HOMEITEMERROR = 53;

  static final int LAYOUT_ITEMSECTION = 54;

  static final int LAYOUT_ITEMSECTIONNEW = 55;

  /**
   * 56 is the largest local number and also the number of layouts this mapper handles. The initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same figure.
   */
  static final int LAYOUT_LAYOUTHOME = 56;

  /**
   * Keyed by the R.layout resource id and valued by the local number above. The constructor
   * argument is only an initial capacity, and the array grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs a layout's resource id with its local number. A layout missing from this
    // block is never reached by getDataBinder, even if its case exists in the switch, because the
    // lookup yields 0 and the method returns null before switching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.activity_section_all_cards, LAYOUT_ACTIVITYSECTIONALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_banner, LAYOUT_CARDHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_consult_qna, LAYOUT_CARDHOMECONSULTQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core, LAYOUT_CARDHOMECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core_full, LAYOUT_CARDHOMECOREFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core_full_image, LAYOUT_CARDHOMECOREFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core_half_1, LAYOUT_CARDHOMECOREHALF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core_half_2, LAYOUT_CARDHOMECOREHALF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core_small, LAYOUT_CARDHOMECORESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_core_small_2, LAYOUT_CARDHOMECORESMALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_discovery_background, LAYOUT_CARDHOMEDISCOVERYBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_discovery_basic, LAYOUT_CARDHOMEDISCOVERYBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_discovery_commerce, LAYOUT_CARDHOMEDISCOVERYCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_discovery_content, LAYOUT_CARDHOMEDISCOVERYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_discovery_small, LAYOUT_CARDHOMEDISCOVERYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_flat_carousel, LAYOUT_CARDHOMEFLATCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_info_banner_full, LAYOUT_CARDHOMEINFOBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_info_full, LAYOUT_CARDHOMEINFOFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_item_detail_full, LAYOUT_CARDHOMEITEMDETAILFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_item_detail_medium, LAYOUT_CARDHOMEITEMDETAILMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_item_detail_small, LAYOUT_CARDHOMEITEMDETAILSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_item_detail_tiny, LAYOUT_CARDHOMEITEMDETAILTINY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_item_details_full_arrow, LAYOUT_CARDHOMEITEMDETAILSFULLARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_offer, LAYOUT_CARDHOMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_primary_full, LAYOUT_CARDHOMEPRIMARYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_primary_half_1, LAYOUT_CARDHOMEPRIMARYHALF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_primary_half_2, LAYOUT_CARDHOMEPRIMARYHALF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_primary_medium, LAYOUT_CARDHOMEPRIMARYMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_primary_third, LAYOUT_CARDHOMEPRIMARYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_promotion, LAYOUT_CARDHOMEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_quaternary_full_2, LAYOUT_CARDHOMEQUATERNARYFULL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_quaternary_half_1, LAYOUT_CARDHOMEQUATERNARYHALF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_review_medium, LAYOUT_CARDHOMEREVIEWMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_search, LAYOUT_CARDHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_secondary_full, LAYOUT_CARDHOMESECONDARYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_secondary_half, LAYOUT_CARDHOMESECONDARYHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_secondary_medium, LAYOUT_CARDHOMESECONDARYMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_secondary_third, LAYOUT_CARDHOMESECONDARYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_showcase_full, LAYOUT_CARDHOMESHOWCASEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_showcase_half, LAYOUT_CARDHOMESHOWCASEHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_showcase_small_1, LAYOUT_CARDHOMESHOWCASESMALL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_showcase_small_2, LAYOUT_CARDHOMESHOWCASESMALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_tertiary_full, LAYOUT_CARDHOMETERTIARYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_tertiary_full_2, LAYOUT_CARDHOMETERTIARYFULL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_tertiary_half_1, LAYOUT_CARDHOMETERTIARYHALF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_tertiary_half_2, LAYOUT_CARDHOMETERTIARYHALF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_home_tertiary_medium, LAYOUT_CARDHOMETERTIARYMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_secondary_banner_full, LAYOUT_CARDSECONDARYBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.card_secondary_tablet_full, LAYOUT_CARDSECONDARYTABLETFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.fragment_section_all_cards, LAYOUT_FRAGMENTSECTIONALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.home_footer, LAYOUT_HOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.home_header, LAYOUT_HOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.home_item_error, LAYOUT_HOMEITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.item_section_new, LAYOUT_ITEMSECTIONNEW);
    // After this last put the table holds 56 entries, one for each local number from 1 to 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priridex.home.R.layout.layout_home, LAYOUT_LAYOUTHOME);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.card_home_offer looks up to
   * 24, and the case for 24 requires the tag "layout/card_home_offer_0"; on a match a new
   * CardHomeOfferBindingImpl is returned for that component and view. A resource id not in the
   * table yields null. A known layout whose root has no tag throws RuntimeException, and a tag
   * that differs throws IllegalArgumentException naming the layout and the tag received. Each
   * successful call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any resource id not registered in the
    // static block comes out as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number leads to the tag check. For 0 the view is not inspected at all,
    // so an untagged view of a foreign layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read; its children are not examined here.
      final Object tag = view.getTag();
      // The tag check comes before the switch, so for every layout of this module an untagged root
      // fails with this generic RuntimeException rather than with the per-layout
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 56 has its own case, so any number taken from the table lands in a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSECTIONALLCARDS: {
          // The literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, simply fails the comparison and reaches the throw instead of raising a
          // ClassCastException. The tag cannot be null here because of the earlier check.
          if ("layout/activity_section_all_cards_0".equals(tag)) {
            // The component passed in is handed unchanged to the binding constructor, and the view
            // is the root whose tag was just checked.
            return new ActivitySectionAllCardsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was set as the tag.
          throw new IllegalArgumentException("The tag for activity_section_all_cards is invalid. Received: " + tag);
        }
        // This case shows the pattern every case repeats: compare the tag with one literal,
        // construct the binding on equality, otherwise throw. No case falls through to the next,
        // since each block ends in a return or a throw.
        case  LAYOUT_CARDHOMEBANNER: {
          if ("layout/card_home_banner_0".equals(tag)) {
            return new CardHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMECONSULTQNA: {
          if ("layout/card_home_consult_qna_0".equals(tag)) {
            return new CardHomeConsultQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_consult_qna is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMECORE: {
          if ("layout/card_home_core_0".equals(tag)) {
            return new CardHomeCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMECOREFULL: {
          if ("layout/card_home_core_full_0".equals(tag)) {
            return new CardHomeCoreFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMECOREFULLIMAGE: {
          if ("layout/card_home_core_full_image_0".equals(tag)) {
            return new CardHomeCoreFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core_full_image is invalid. Received: " + tag);
        }
        // The trailing "_0" is appended after the layout name, so the half_1 layout's tag reads
        // "layout/card_home_core_half_1_0". The digit before the suffix belongs to the name and is
        // what separates this case from core_half_2.
        case  LAYOUT_CARDHOMECOREHALF1: {
          if ("layout/card_home_core_half_1_0".equals(tag)) {
            return new CardHomeCoreHalf1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core_half_1 is invalid. Received: " + tag);
        }
        // The tag "layout/card_home_core_half_2_0" is accepted here and rejected by the half_1
        // case. A view tagged for one half layout, passed with the other half layout's id,
        // therefore throws instead of being bound with the wrong class.
        case  LAYOUT_CARDHOMECOREHALF2: {
          if ("layout/card_home_core_half_2_0".equals(tag)) {
            return new CardHomeCoreHalf2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core_half_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMECORESMALL: {
          if ("layout/card_home_core_small_0".equals(tag)) {
            return new CardHomeCoreSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core_small is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMECORESMALL2: {
          if ("layout/card_home_core_small_2_0".equals(tag)) {
            return new CardHomeCoreSmall2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_core_small_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEDISCOVERYBACKGROUND: {
          if ("layout/card_home_discovery_background_0".equals(tag)) {
            return new CardHomeDiscoveryBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_discovery_background is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEDISCOVERYBASIC: {
          if ("layout/card_home_discovery_basic_0".equals(tag)) {
            return new CardHomeDiscoveryBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_discovery_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEDISCOVERYCOMMERCE: {
          if ("layout/card_home_discovery_commerce_0".equals(tag)) {
            return new CardHomeDiscoveryCommerceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_discovery_commerce is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEDISCOVERYCONTENT: {
          if ("layout/card_home_discovery_content_0".equals(tag)) {
            return new CardHomeDiscoveryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_discovery_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEDISCOVERYSMALL: {
          if ("layout/card_home_discovery_small_0".equals(tag)) {
            return new CardHomeDiscoverySmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_discovery_small is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEFLATCAROUSEL: {
          if ("layout/card_home_flat_carousel_0".equals(tag)) {
            return new CardHomeFlatCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_flat_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEINFOBANNERFULL: {
          if ("layout/card_home_info_banner_full_0".equals(tag)) {
            return new CardHomeInfoBannerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_info_banner_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEINFOFULL: {
          if ("layout/card_home_info_full_0".equals(tag)) {
            return new CardHomeInfoFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_info_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEITEMDETAILFULL: {
          if ("layout/card_home_item_detail_full_0".equals(tag)) {
            return new CardHomeItemDetailFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_item_detail_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEITEMDETAILMEDIUM: {
          if ("layout/card_home_item_detail_medium_0".equals(tag)) {
            return new CardHomeItemDetailMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_item_detail_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEITEMDETAILSMALL: {
          if ("layout/card_home_item_detail_small_0".equals(tag)) {
            return new CardHomeItemDetailSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_item_detail_small is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEITEMDETAILTINY: {
          if ("layout/card_home_item_detail_tiny_0".equals(tag)) {
            return new CardHomeItemDetailTinyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_item_detail_tiny is invalid. Received: " + tag);
        }
        // This layout name uses "details" while the neighbouring item_detail layouts use "detail".
        // The tag literal, the InnerLayoutIdLookup key and the R.layout name all carry the same
        // spelling, and a change to one must be made in all three.
        case  LAYOUT_CARDHOMEITEMDETAILSFULLARROW: {
          if ("layout/card_home_item_details_full_arrow_0".equals(tag)) {
            return new CardHomeItemDetailsFullArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_item_details_full_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEOFFER: {
          if ("layout/card_home_offer_0".equals(tag)) {
            return new CardHomeOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEPRIMARYFULL: {
          if ("layout/card_home_primary_full_0".equals(tag)) {
            return new CardHomePrimaryFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_primary_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEPRIMARYHALF1: {
          if ("layout/card_home_primary_half_1_0".equals(tag)) {
            return new CardHomePrimaryHalf1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_primary_half_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEPRIMARYHALF2: {
          if ("layout/card_home_primary_half_2_0".equals(tag)) {
            return new CardHomePrimaryHalf2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_primary_half_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEPRIMARYMEDIUM: {
          if ("layout/card_home_primary_medium_0".equals(tag)) {
            return new CardHomePrimaryMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_primary_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEPRIMARYTHIRD: {
          if ("layout/card_home_primary_third_0".equals(tag)) {
            return new CardHomePrimaryThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_primary_third is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEPROMOTION: {
          if ("layout/card_home_promotion_0".equals(tag)) {
            return new CardHomePromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEQUATERNARYFULL2: {
          if ("layout/card_home_quaternary_full_2_0".equals(tag)) {
            return new CardHomeQuaternaryFull2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_quaternary_full_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEQUATERNARYHALF1: {
          if ("layout/card_home_quaternary_half_1_0".equals(tag)) {
            return new CardHomeQuaternaryHalf1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_quaternary_half_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMEREVIEWMEDIUM: {
          if ("layout/card_home_review_medium_0".equals(tag)) {
            return new CardHomeReviewMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_review_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESEARCH: {
          if ("layout/card_home_search_0".equals(tag)) {
            return new CardHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESECONDARYFULL: {
          if ("layout/card_home_secondary_full_0".equals(tag)) {
            return new CardHomeSecondaryFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_secondary_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESECONDARYHALF: {
          if ("layout/card_home_secondary_half_0".equals(tag)) {
            return new CardHomeSecondaryHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_secondary_half is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESECONDARYMEDIUM: {
          if ("layout/card_home_secondary_medium_0".equals(tag)) {
            return new CardHomeSecondaryMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_secondary_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESECONDARYTHIRD: {
          if ("layout/card_home_secondary_third_0".equals(tag)) {
            return new CardHomeSecondaryThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_secondary_third is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESHOWCASEFULL: {
          if ("layout/card_home_showcase_full_0".equals(tag)) {
            return new CardHomeShowcaseFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_showcase_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESHOWCASEHALF: {
          if ("layout/card_home_showcase_half_0".equals(tag)) {
            return new CardHomeShowcaseHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_showcase_half is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESHOWCASESMALL1: {
          if ("layout/card_home_showcase_small_1_0".equals(tag)) {
            return new CardHomeShowcaseSmall1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_showcase_small_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMESHOWCASESMALL2: {
          if ("layout/card_home_showcase_small_2_0".equals(tag)) {
            return new CardHomeShowcaseSmall2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_showcase_small_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMETERTIARYFULL: {
          if ("layout/card_home_tertiary_full_0".equals(tag)) {
            return new CardHomeTertiaryFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_tertiary_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMETERTIARYFULL2: {
          if ("layout/card_home_tertiary_full_2_0".equals(tag)) {
            return new CardHomeTertiaryFull2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_tertiary_full_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMETERTIARYHALF1: {
          if ("layout/card_home_tertiary_half_1_0".equals(tag)) {
            return new CardHomeTertiaryHalf1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_tertiary_half_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMETERTIARYHALF2: {
          if ("layout/card_home_tertiary_half_2_0".equals(tag)) {
            return new CardHomeTertiaryHalf2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_tertiary_half_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOMETERTIARYMEDIUM: {
          if ("layout/card_home_tertiary_medium_0".equals(tag)) {
            return new CardHomeTertiaryMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home_tertiary_medium is invalid. Received: " + tag);
        }
        // This case and the next are the only card layouts without "home" in their names. Their
        // tags still follow the same "layout/<name>_0" form.
        case  LAYOUT_CARDSECONDARYBANNERFULL: {
          if ("layout/card_secondary_banner_full_0".equals(tag)) {
            return new CardSecondaryBannerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_secondary_banner_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSECONDARYTABLETFULL: {
          if ("layout/card_secondary_tablet_full_0".equals(tag)) {
            return new CardSecondaryTabletFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_secondary_tablet_full is invalid. Received: " + tag);
        }
        // The layouts from here to the end of the switch use the identical tag check; nothing in
        // this method treats fragment, header, footer or section layouts differently from cards.
        case  LAYOUT_FRAGMENTSECTIONALLCARDS: {
          if ("layout/fragment_section_all_cards_0".equals(tag)) {
            return new FragmentSectionAllCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_all_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFOOTER: {
          if ("layout/home_footer_0".equals(tag)) {
            return new HomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADER: {
          if ("layout/home_header_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMERROR: {
          if ("layout/home_item_error_0".equals(tag)) {
            return new HomeItemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONNEW: {
          if ("layout/item_section_new_0".equals(tag)) {
            return new ItemSectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_new is invalid. Received: " + tag);
        }
        // This is the last case, local number 56. A layout added to this module needs a new
        // constant, a table entry, a case like this one and an InnerLayoutIdLookup key.
        case  LAYOUT_LAYOUTHOME: {
          if ("layout/layout_home_0".equals(tag)) {
            return new LayoutHomeBindingImpl(component, view);
          }
          // Thrown only when a tag is present but differs from the expected string; the message
          // names the layout file, layout_home.
          throw new IllegalArgumentException("The tag for layout_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not registered here (local number 0). Null tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload that takes an array of root views instead of one. Null or empty arrays return null
   * before any lookup. For a registered layout the first view must carry a tag, but the switch
   * below has no cases, so after that check this method returns null for every layout. Views after
   * the first are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array checks come first, so an empty call returns null even for a layout registered
    // here, without reading any tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: ids not registered here give 0 and skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and it must be non-null for a registered layout, since getTag
      // is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method, so an untagged root fails the
        // same way whichever overload was used.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so control always falls through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id; for example, "layout/home_footer_0" gives
   * R.layout.home_footer. A null tag or any string that is not one of the 56 keys gives 0, so a
   * caller cannot tell those two cases apart. The match is exact and case-sensitive, with no
   * trimming.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would return null for a null key that was never stored, so this check only
    // short-circuits; the result is the same 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block once and fills the map before get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing the result for a missing key
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id: 0 gives "_all", 1 "data", 2 "hintText", 3 "note"
   * and 4 "section". Any other id gives null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, this first access initializes InnerBrLookup and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers for binding code outside this module: the androidx base adapters mapper and
   * two from com.priridex.fabric packages. Each call builds a new list holding new mapper
   * instances, and its initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table for convertBrIdToString, mapping binding variable ids to names. Keys run from 0 to 4
   * with no gaps, and the capacity of 5 equals the entry count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". Ids 1 to 4 hold the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hintText");
      sKeys.put(3, "note");
      sKeys.put(4, "section");
    }
  }

  /**
   * Inverse of the tag strings in getDataBinder. For example,
   * getLayoutId("layout/card_home_offer_0") gives R.layout.card_home_offer,
   * INTERNAL_LAYOUT_ID_LOOKUP turns that into 24, and the case for 24 expects that same string.
   * Keys and case literals must stay identical for this round trip to reach the constructor.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * java.util.HashMap rounds the capacity argument of 56 up to 64, and its default 0.75 load
     * factor gives a threshold of 48, so the 49th put resizes the table to 128. The argument sizes
     * the initial table; it does not limit the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Every key ends in "_0", the same suffix that the switch in getDataBinder demands.
      sKeys.put("layout/activity_section_all_cards_0", com.priridex.home.R.layout.activity_section_all_cards);
      sKeys.put("layout/card_home_banner_0", com.priridex.home.R.layout.card_home_banner);
      sKeys.put("layout/card_home_consult_qna_0", com.priridex.home.R.layout.card_home_consult_qna);
      sKeys.put("layout/card_home_core_0", com.priridex.home.R.layout.card_home_core);
      sKeys.put("layout/card_home_core_full_0", com.priridex.home.R.layout.card_home_core_full);
      sKeys.put("layout/card_home_core_full_image_0", com.priridex.home.R.layout.card_home_core_full_image);
      sKeys.put("layout/card_home_core_half_1_0", com.priridex.home.R.layout.card_home_core_half_1);
      sKeys.put("layout/card_home_core_half_2_0", com.priridex.home.R.layout.card_home_core_half_2);
      sKeys.put("layout/card_home_core_small_0", com.priridex.home.R.layout.card_home_core_small);
      sKeys.put("layout/card_home_core_small_2_0", com.priridex.home.R.layout.card_home_core_small_2);
      sKeys.put("layout/card_home_discovery_background_0", com.priridex.home.R.layout.card_home_discovery_background);
      sKeys.put("layout/card_home_discovery_basic_0", com.priridex.home.R.layout.card_home_discovery_basic);
      sKeys.put("layout/card_home_discovery_commerce_0", com.priridex.home.R.layout.card_home_discovery_commerce);
      sKeys.put("layout/card_home_discovery_content_0", com.priridex.home.R.layout.card_home_discovery_content);
      sKeys.put("layout/card_home_discovery_small_0", com.priridex.home.R.layout.card_home_discovery_small);
      sKeys.put("layout/card_home_flat_carousel_0", com.priridex.home.R.layout.card_home_flat_carousel);
      sKeys.put("layout/card_home_info_banner_full_0", com.priridex.home.R.layout.card_home_info_banner_full);
      sKeys.put("layout/card_home_info_full_0", com.priridex.home.R.layout.card_home_info_full);
      sKeys.put("layout/card_home_item_detail_full_0", com.priridex.home.R.layout.card_home_item_detail_full);
      sKeys.put("layout/card_home_item_detail_medium_0", com.priridex.home.R.layout.card_home_item_detail_medium);
      sKeys.put("layout/card_home_item_detail_small_0", com.priridex.home.R.layout.card_home_item_detail_small);
      sKeys.put("layout/card_home_item_detail_tiny_0", com.priridex.home.R.layout.card_home_item_detail_tiny);
      sKeys.put("layout/card_home_item_details_full_arrow_0", com.priridex.home.R.layout.card_home_item_details_full_arrow);
      sKeys.put("layout/card_home_offer_0", com.priridex.home.R.layout.card_home_offer);
      sKeys.put("layout/card_home_primary_full_0", com.priridex.home.R.layout.card_home_primary_full);
      sKeys.put("layout/card_home_primary_half_1_0", com.priridex.home.R.layout.card_home_primary_half_1);
      sKeys.put("layout/card_home_primary_half_2_0", com.priridex.home.R.layout.card_home_primary_half_2);
      sKeys.put("layout/card_home_primary_medium_0", com.priridex.home.R.layout.card_home_primary_medium);
      sKeys.put("layout/card_home_primary_third_0", com.priridex.home.R.layout.card_home_primary_third);
      sKeys.put("layout/card_home_promotion_0", com.priridex.home.R.layout.card_home_promotion);
      sKeys.put("layout/card_home_quaternary_full_2_0", com.priridex.home.R.layout.card_home_quaternary_full_2);
      sKeys.put("layout/card_home_quaternary_half_1_0", com.priridex.home.R.layout.card_home_quaternary_half_1);
      sKeys.put("layout/card_home_review_medium_0", com.priridex.home.R.layout.card_home_review_medium);
      sKeys.put("layout/card_home_search_0", com.priridex.home.R.layout.card_home_search);
      sKeys.put("layout/card_home_secondary_full_0", com.priridex.home.R.layout.card_home_secondary_full);
      sKeys.put("layout/card_home_secondary_half_0", com.priridex.home.R.layout.card_home_secondary_half);
      sKeys.put("layout/card_home_secondary_medium_0", com.priridex.home.R.layout.card_home_secondary_medium);
      sKeys.put("layout/card_home_secondary_third_0", com.priridex.home.R.layout.card_home_secondary_third);
      sKeys.put("layout/card_home_showcase_full_0", com.priridex.home.R.layout.card_home_showcase_full);
      sKeys.put("layout/card_home_showcase_half_0", com.priridex.home.R.layout.card_home_showcase_half);
      sKeys.put("layout/card_home_showcase_small_1_0", com.priridex.home.R.layout.card_home_showcase_small_1);
      sKeys.put("layout/card_home_showcase_small_2_0", com.priridex.home.R.layout.card_home_showcase_small_2);
      sKeys.put("layout/card_home_tertiary_full_0", com.priridex.home.R.layout.card_home_tertiary_full);
      sKeys.put("layout/card_home_tertiary_full_2_0", com.priridex.home.R.layout.card_home_tertiary_full_2);
      sKeys.put("layout/card_home_tertiary_half_1_0", com.priridex.home.R.layout.card_home_tertiary_half_1);
      sKeys.put("layout/card_home_tertiary_half_2_0", com.priridex.home.R.layout.card_home_tertiary_half_2);
      sKeys.put("layout/card_home_tertiary_medium_0", com.priridex.home.R.layout.card_home_tertiary_medium);
      sKeys.put("layout/card_secondary_banner_full_0", com.priridex.home.R.layout.card_secondary_banner_full);
      sKeys.put("layout/card_secondary_tablet_full_0", com.priridex.home.R.layout.card_secondary_tablet_full);
      sKeys.put("layout/fragment_section_all_cards_0", com.priridex.home.R.layout.fragment_section_all_cards);
      sKeys.put("layout/home_footer_0", com.priridex.home.R.layout.home_footer);
      sKeys.put("layout/home_header_0", com.priridex.home.R.layout.home_header);
      sKeys.put("layout/home_item_error_0", com.priridex.home.R.layout.home_item_error);
      sKeys.put("layout/item_section_0", com.priridex.home.R.layout.item_section);
      sKeys.put("layout/item_section_new_0", com.priridex.home.R.layout.item_section_new);
      // After this last put the map holds 56 keys, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_home_0", com.priridex.home.R.layout.layout_home);
    }
  }
}
