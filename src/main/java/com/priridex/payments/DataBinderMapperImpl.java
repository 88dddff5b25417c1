/*
 * Builds the typed binding object for any of the twenty layouts this module owns, and answers the
 * reverse lookups that the data binding library asks of a mapper. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag names that same layout, and only then constructs the binding. getLayoutId and
 * convertBrIdToString read the two nested static tables. collectDependencies returns the mappers
 * of six other modules so that their layouts can be resolved too. All four tables and the switch
 * must list the same layouts.
 */
package com.priridex.payments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.databinding.ActivityDebitCreditCardBindingImpl;
import com.priridex.payments.databinding.ActivityFreeCreditBindingImpl;
import com.priridex.payments.databinding.ActivityHealthcashHomeBindingImpl;
import com.priridex.payments.databinding.ActivityMypaymentsBindingImpl;
import com.priridex.payments.databinding.ActivityPaymentOptionsBindingImpl;
import com.priridex.payments.databinding.ActivityPhonePeLinkBindingImpl;
import com.priridex.payments.databinding.FragmentMycreditsHistoryBindingImpl;
import com.priridex.payments.databinding.FragmentPhonePeOtpBindingImpl;
import com.priridex.payments.databinding.FragmentPhonePeVerificationBindingImpl;
import com.priridex.payments.databinding.FragmentPhonePeWalletBindingImpl;
import com.priridex.payments.databinding.FragmentRedeemBindingImpl;
import com.priridex.payments.databinding.ItemCreditHistoryCardBindingImpl;
import com.priridex.payments.databinding.ItemLinkedWalletBindingImpl;
import com.priridex.payments.databinding.ItemMySavedCardTitleBindingImpl;
import com.priridex.payments.databinding.ItemPaymentOptionLazypayBindingImpl;
import com.priridex.payments.databinding.ItemPaymentOptionPaytmBindingImpl;
import com.priridex.payments.databinding.ItemRedeemCardBindingImpl;
import com.priridex.payments.databinding.ItemStandingInstructionBindingImpl;
import com.priridex.payments.databinding.ItemUpiIntentAppsBindingImpl;
import com.priridex.payments.databinding.PaymentOptionsToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 and none is 0, because SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder relies on that to tell an unknown layout from a known one.
   * Adding a layout means a new number here, a put below, a switch case and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDEBITCREDITCARD = 1;

  private static final int LAYOUT_ACTIVITYFREECREDIT = 2;

  private static final int LAYOUT_ACTIVITYHEALTHCASHHOME = 3;

  private static final int LAYOUT_ACTIVITYMYPAYMENTS = 4;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 5;

  private static final int LAYOUT_ACTIVITYPHONEPELINK = 6;

  private static final int LAYOUT_FRAGMENTMYCREDITSHISTORY = 7;

  private static final int LAYOUT_FRAGMENTPHONEPEOTP = 8;

  private static final int LAYOUT_FRAGMENTPHONEPEVERIFICATION = 9;

  private static final int LAYOUT_FRAGMENTPHONEPEWALLET = 10;

  private static final int LAYOUT_FRAGMENTREDEEM = 11;

  private static final int LAYOUT_ITEMCREDITHISTORYCARD = 12;

  private static final int LAYOUT_ITEMLINKEDWALLET = 13;

  private static final int LAYOUT_ITEMMYSAVEDCARDTITLE = 14;

  private static final int LAYOUT_ITEMPAYMENTOPTIONLAZYPAY = 15;

  private static final int LAYOUT_ITEMPAYMENTOPTIONPAYTM = 16;

  private static final int LAYOUT_ITEMREDEEMCARD = 17;

  private static final int LAYOUT_ITEMSTANDINGINSTRUCTION = 18;

  private static final int LAYOUT_ITEMUPIINTENTAPPS = 19;

  private static final int LAYOUT_PAYMENTOPTIONSTOOLBAR = 20;

  /**
   * Maps each R.layout resource id to its local number, sized for exactly the twenty puts in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debit_credit_card, LAYOUT_ACTIVITYDEBITCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_credit, LAYOUT_ACTIVITYFREECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthcash_home, LAYOUT_ACTIVITYHEALTHCASHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypayments, LAYOUT_ACTIVITYMYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_pe_link, LAYOUT_ACTIVITYPHONEPELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycredits_history, LAYOUT_FRAGMENTMYCREDITSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_pe_otp, LAYOUT_FRAGMENTPHONEPEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_pe_verification, LAYOUT_FRAGMENTPHONEPEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_pe_wallet, LAYOUT_FRAGMENTPHONEPEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_history_card, LAYOUT_ITEMCREDITHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linked_wallet, LAYOUT_ITEMLINKEDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_saved_card_title, LAYOUT_ITEMMYSAVEDCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_option_lazypay, LAYOUT_ITEMPAYMENTOPTIONLAZYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_option_paytm, LAYOUT_ITEMPAYMENTOPTIONPAYTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_card, LAYOUT_ITEMREDEEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standing_instruction, LAYOUT_ITEMSTANDINGINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upi_intent_apps, LAYOUT_ITEMUPIINTENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_options_toolbar, LAYOUT_PAYMENTOPTIONSTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this module does not own yields 0 and falls through to return null; for example
    // R.layout.activity_free_credit gives 2, which selects the second case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout owned here the root view must carry a tag; a missing tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string stored for that layout in InnerLayoutIdLookup
      // and throws otherwise, so a view whose tag names a different layout is never bound with
      // this layout's binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEBITCREDITCARD: {
          // Trace: R.layout.activity_debit_credit_card gives 1; a root tag equal to
          // "layout/activity_debit_credit_card_0" builds the binding from the given component and
          // view, and any other tag is reported in the exception below.
          if ("layout/activity_debit_credit_card_0".equals(tag)) {
            return new ActivityDebitCreditCardBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received, which
          // shows which inflated view arrived with this layout id.
          throw new IllegalArgumentException("The tag for activity_debit_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECREDIT: {
          if ("layout/activity_free_credit_0".equals(tag)) {
            return new ActivityFreeCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCASHHOME: {
          if ("layout/activity_healthcash_home_0".equals(tag)) {
            return new ActivityHealthcashHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthcash_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPAYMENTS: {
          if ("layout/activity_mypayments_0".equals(tag)) {
            return new ActivityMypaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypayments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
          if ("layout/activity_payment_options_0".equals(tag)) {
            return new ActivityPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPELINK: {
          if ("layout/activity_phone_pe_link_0".equals(tag)) {
            return new ActivityPhonePeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_pe_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCREDITSHISTORY: {
          if ("layout/fragment_mycredits_history_0".equals(tag)) {
            return new FragmentMycreditsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycredits_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPEOTP: {
          if ("layout/fragment_phone_pe_otp_0".equals(tag)) {
            return new FragmentPhonePeOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_pe_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPEVERIFICATION: {
          if ("layout/fragment_phone_pe_verification_0".equals(tag)) {
            return new FragmentPhonePeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_pe_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPEWALLET: {
          if ("layout/fragment_phone_pe_wallet_0".equals(tag)) {
            return new FragmentPhonePeWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_pe_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEM: {
          if ("layout/fragment_redeem_0".equals(tag)) {
            return new FragmentRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITHISTORYCARD: {
          if ("layout/item_credit_history_card_0".equals(tag)) {
            return new ItemCreditHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKEDWALLET: {
          if ("layout/item_linked_wallet_0".equals(tag)) {
            return new ItemLinkedWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linked_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSAVEDCARDTITLE: {
          if ("layout/item_my_saved_card_title_0".equals(tag)) {
            return new ItemMySavedCardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_saved_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTOPTIONLAZYPAY: {
          if ("layout/item_payment_option_lazypay_0".equals(tag)) {
            return new ItemPaymentOptionLazypayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_option_lazypay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTOPTIONPAYTM: {
          if ("layout/item_payment_option_paytm_0".equals(tag)) {
            return new ItemPaymentOptionPaytmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_option_paytm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMCARD: {
          if ("layout/item_redeem_card_0".equals(tag)) {
            return new ItemRedeemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_redeem_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTANDINGINSTRUCTION: {
          if ("layout/item_standing_instruction_0".equals(tag)) {
            return new ItemStandingInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_standing_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPIINTENTAPPS: {
          if ("layout/item_upi_intent_apps_0".equals(tag)) {
            return new ItemUpiIntentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upi_intent_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONSTOOLBAR: {
          if ("layout/payment_options_toolbar_0".equals(tag)) {
            return new PaymentOptionsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_options_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // number from 1 to 20 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for bindings spread over several root views; a null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts owned here; a missing tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view case, so a known layout whose first view is tagged also ends
    // in null, as does an unknown layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/fragment_redeem_0" maps back to
    // R.layout.fragment_redeem. A null tag or one not in the table yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because HashMap.get returns null for an absent key, and
    // unboxing that null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the binding variable name for a numeric id from InnerBrLookup; for example 11 gives
    // "viewModel". Ids outside 0 to 11 give null, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Together with the library's base adapters mapper, the list holds the mappers of five other
    // modules, so layouts and variables declared there are resolved by those mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.network.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.referral.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id: twelve entries, matching the initial capacity, with
   * "_all" at 0 and the rest in alphabetical order.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is the library's "_all" entry, which stands for every property at once rather than
      // for a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "credit");
      sKeys.put(2, "creditHistory");
      sKeys.put(3, "creditTransaction");
      sKeys.put(4, "data");
      sKeys.put(5, "hintText");
      sKeys.put(6, "myPayments");
      sKeys.put(7, "note");
      sKeys.put(8, "paymentOption");
      sKeys.put(9, "referralModel");
      sKeys.put(10, "upiIntent");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, for the same twenty layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must equal the literal that the matching switch case in
   * getDataBinder compares against, or getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_debit_credit_card_0", com.priridex.payments.R.layout.activity_debit_credit_card);
      sKeys.put("layout/activity_free_credit_0", com.priridex.payments.R.layout.activity_free_credit);
      sKeys.put("layout/activity_healthcash_home_0", com.priridex.payments.R.layout.activity_healthcash_home);
      sKeys.put("layout/activity_mypayments_0", com.priridex.payments.R.layout.activity_mypayments);
      sKeys.put("layout/activity_payment_options_0", com.priridex.payments.R.layout.activity_payment_options);
      sKeys.put("layout/activity_phone_pe_link_0", com.priridex.payments.R.layout.activity_phone_pe_link);
      sKeys.put("layout/fragment_mycredits_history_0", com.priridex.payments.R.layout.fragment_mycredits_history);
      sKeys.put("layout/fragment_phone_pe_otp_0", com.priridex.payments.R.layout.fragment_phone_pe_otp);
      sKeys.put("layout/fragment_phone_pe_verification_0", com.priridex.payments.R.layout.fragment_phone_pe_verification);
      sKeys.put("layout/fragment_phone_pe_wallet_0", com.priridex.payments.R.layout.fragment_phone_pe_wallet);
      sKeys.put("layout/fragment_redeem_0", com.priridex.payments.R.layout.fragment_redeem);
      sKeys.put("layout/item_credit_history_card_0", com.priridex.payments.R.layout.item_credit_history_card);
      sKeys.put("layout/item_linked_wallet_0", com.priridex.payments.R.layout.item_linked_wallet);
      sKeys.put("layout/item_my_saved_card_title_0", com.priridex.payments.R.layout.item_my_saved_card_title);
      sKeys.put("layout/item_payment_option_lazypay_0", com.priridex.payments.R.layout.item_payment_option_lazypay);
      sKeys.put("layout/item_payment_option_paytm_0", com.priridex.payments.R.layout.item_payment_option_paytm);
      sKeys.put("layout/item_redeem_card_0", com.priridex.payments.R.layout.item_redeem_card);
      sKeys.put("layout/item_standing_instruction_0", com.priridex.payments.R.layout.item_standing_instruction);
      sKeys.put("layout/item_upi_intent_apps_0", com.priridex.payments.R.layout.item_upi_intent_apps);
      sKeys.put("layout/payment_options_toolbar_0", com.priridex.payments.R.layout.payment_options_toolbar);
    }
  }
}
