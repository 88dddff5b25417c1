/*
 * Models the server's reply to a payment request. Gson fills the outer object, its nested Response
 * payload, the HealthCash balances and the per-payment-type Offers from JSON, and each of these
 * types can also be passed through an Android Parcel. The outer getters all read through payload:
 * they parse the amount and usable health cash strings into doubles for payable, shortfall and
 * credit figures, look up gateway names in the payment-mode mapping, and check which payment modes
 * and linked wallets are present. The plus-wallet getters look only at the first wallet in the OPD
 * wallet list. Every Parcel constructor must read fields in the same order that its writeToParcel
 * writes them.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentRequestResponse extends PaymentBaseResponse {

    /**
     * Holds every field the getters below read. Most getters dereference it without a null check,
     * so they throw NullPointerException while it is unset.
     */
    @SerializedName("payload")
    public Response payload;

    public PaymentRequestResponse() {
    }

    /**
     * Health cash figures, kept as decimal strings. The outer getters parse usableBalance with
     * Double.parseDouble, so it must hold a number.
     */
    public static class HealthCash implements Parcelable {
        /**
         * The "0.0" defaults stand when the JSON lacks these keys, because Gson builds the object
         * through the no-arg constructor. This lets getCredits parse 0.0 instead of failing on an
         * empty string.
         */
        @SerializedName("availableBalance")
        public String availableBalance = "0.0";

        @SerializedName("usableBalance")
        public String usableBalance = "0.0";

        @SerializedName("note")
        public String note = "";

        public HealthCash() {
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them.
         */
        public HealthCash(Parcel in) {
            availableBalance = in.readString();
            usableBalance = in.readString();
            note = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(availableBalance);
            dest.writeString(usableBalance);
            dest.writeString(note);
        }

        public static final Creator<HealthCash> CREATOR = new Creator<HealthCash>() {
            @Override
            public HealthCash createFromParcel(Parcel in) {
                return new HealthCash(in);
            }

            @Override
            public HealthCash[] newArray(int size) {
                return new HealthCash[size];
            }
        };
    }

    /**
     * Offer text that getOfferForPaymentType looks up by payment type in Response.offers.
     */
    public static class Offer implements Parcelable {
        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        public Offer() {
        }

        public Offer(Parcel in) {
            title = in.readString();
            description = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
        }

        public static final Creator<Offer> CREATOR = new Creator<Offer>() {
            @Override
            public Offer createFromParcel(Parcel in) {
                return new Offer(in);
            }

            @Override
            public Offer[] newArray(int size) {
                return new Offer[size];
            }
        };
    }

    /**
     * The payload itself: order identity, user contact data, amount, the payment modes and linked
     * wallets the user may pick from, offers, health cash, per-gateway configuration objects and
     * OPD plus-wallet data.
     */
    public static class Response implements Parcelable {
        @SerializedName("orderId")
        public String orderId = "";

        @SerializedName("status")
        public String status = "";

        @SerializedName("paymentStatus")
        public String paymentStatus = "";

        @SerializedName("gatewayReferenceId")
        public String gatewayRefId = "";

        @SerializedName("firstName")
        public String firstName = "";

        @SerializedName("userPhone")
        public String userPhone = "";

        @SerializedName("userEmail")
        public String userEmail = "";

        @SerializedName("details")
        public String details = "";

        @SerializedName("amount")
        public String amount = "";

        @SerializedName("footerUrl")
        public String footerUrl = "";

        @SerializedName("webSignature")
        public String webSignature = "";

        @SerializedName("referenceId")
        public String referenceId = "";

        @SerializedName("merchantName")
        public String merchantName = "";

        @SerializedName("merchantVpa")
        public String merchantVpa = "";

        /**
         * The lists start non-null because the Parcel constructor fills these same instances with
         * readStringList.
         */
        @SerializedName("paymentModes")
        public ArrayList<String> paymentModes = new ArrayList<>();

        @SerializedName("linkedWallets")
        public ArrayList<String> linkedWallets = new ArrayList<>();

        @SerializedName("upiIntentApps")
        public List<String> upiIntentApps = new ArrayList<>();

        /**
         * Keyed by payment type string; read only through getOfferForPaymentType.
         */
        @SerializedName("offers")
        public Map<String, Offer> offers = new HashMap<>();

        @SerializedName("healthcash")
        public HealthCash healthCash = new HealthCash();

        @SerializedName("redirectionUrl")
        public String redirectionUrl = "";

        @SerializedName("userPriridexId")
        public String customerId;

        @SerializedName("pg")
        public GatewayDetails pg;

        @SerializedName("dortarix")
        public PaymentRequestDortarix dortarix;

        @SerializedName("amazonpay")
        public PaymentRequestAmazonPay amazonpay;

        @SerializedName("paymentModeGatewayMapping")
        public PaymentModeGatewayMapping paymentModeGatewayMapping;

        @SerializedName("paytm")
        public PayTmDetails payTm;

        @SerializedName("priridexWalletBalance")
        public String priridexCredits;

        @SerializedName("isValid")
        public boolean isValid;

        @SerializedName("lastUsedVpa")
        public String lastUsedVpa;

        @SerializedName("txn_flow_type")
        public String lastUserPaymentModeForQuickPay;

        @SerializedName("opdWallet")
        public OpdPlusWallet plusWallets;

        public Response() {

        }

        /**
         * The order of reads must mirror writeToParcel step by step. One read out of place shifts
         * every later value into the wrong field.
         */
        public Response(Parcel in) {
            orderId = in.readString();
            firstName = in.readString();
            userPhone = in.readString();
            userEmail = in.readString();
            customerId = in.readString();
            details = in.readString();
            amount = in.readString();
            footerUrl = in.readString();
            webSignature = in.readString();
            // Each nested object is read with its own class loader. This matches the
            // writeParcelable calls that write it, and a null written there comes back as null.
            pg = in.readParcelable(GatewayDetails.class.getClassLoader());
            dortarix = in.readParcelable(PaymentRequestDortarix.class.getClassLoader());
            amazonpay = in.readParcelable(PaymentRequestAmazonPay.class.getClassLoader());
            paymentModeGatewayMapping = in.readParcelable(PaymentModeGatewayMapping.class
                    .getClassLoader());
            payTm = in.readParcelable(PayTmDetails.class.getClassLoader());
            priridexCredits = in.readString();
            // readStringList fills the list instance that already exists, so these fields must not
            // be null at this point; their initializers ensure that.
            in.readStringList(paymentModes);
            in.readStringList(linkedWallets);
            in.readStringList(upiIntentApps);
            redirectionUrl = in.readString();
            // The boolean travels as a byte: 1 for true, 0 for false.
            isValid = in.readByte() != 0;
            gatewayRefId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Picks the with-health-cash or without-health-cash balance of the first plus wallet.
         * Returns null when there is no wallet object, no list, or an empty list.
         */
        public OpdHealthCash getPlusWalletBalance(boolean isHealthcashEnabled) {
            if (plusWallets != null && plusWallets.getPlusWallets() != null && plusWallets
                    .getPlusWallets().size() > 0) {
                if (isHealthcashEnabled) {
                    return plusWallets.getPlusWallets().get(0).getWithHealthCash();
                } else {
                    return plusWallets.getPlusWallets().get(0).getWithoutHealthCash();
                }
            } else {
                return null;
            }
        }

        /**
         * Balance of the first plus wallet, or null under the same conditions as
         * getPlusWalletBalance.
         */
        public Double getWalletBalance() {
            if (plusWallets != null && plusWallets.getPlusWallets() != null && plusWallets
                  .getPlusWallets().size() > 0) {
                return plusWallets.getPlusWallets().get(0).getWalletBalance();
            } else {
                return null;
            }
        }

        /**
         * True exactly when getPlusWalletBalance and getWalletBalance can return a wallet value,
         * meaning at least one plus wallet is present.
         */
        public boolean hasOpdWalletBalance() {
            return plusWallets != null && plusWallets.getPlusWallets() != null && plusWallets
                  .getPlusWallets().size() > 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderId);
            dest.writeString(firstName);
            dest.writeString(userPhone);
            dest.writeString(userEmail);
            dest.writeString(customerId);
            dest.writeString(details);
            dest.writeString(amount);
            dest.writeString(footerUrl);
            dest.writeString(webSignature);
            dest.writeParcelable(pg, flags);
            dest.writeParcelable(dortarix, flags);
            dest.writeParcelable(amazonpay, flags);
            dest.writeParcelable(paymentModeGatewayMapping, flags);
            dest.writeParcelable(payTm, flags);
            dest.writeString(priridexCredits);
            dest.writeStringList(paymentModes);
            dest.writeStringList(linkedWallets);
            dest.writeStringList(upiIntentApps);
            dest.writeString(redirectionUrl);
            dest.writeByte((byte) (isValid ? 1 : 0));
            dest.writeString(gatewayRefId);
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
   }

   /**
    * super(in) must consume exactly the two strings, apiStatus and message, that writeToParcel
    * writes ahead of payload, so that this read lands on the payload.
    */
   public PaymentRequestResponse(Parcel in) {
      super(in);
      payload = in.readParcelable(Response.class.getClassLoader());
   }

    public String getAmazonpayGateway() {
        return payload.paymentModeGatewayMapping.getAmazonpay();
    }

    public String getAmazonpaySellerId() {
        return payload.amazonpay.getSellerId();
    }

    /**
     * When StringUtils reports the amount as empty, this returns 0.0 without parsing. Any other
     * text goes to Double.parseDouble, which throws NumberFormatException on non-numeric input.
     */
    public Double getAmount() {
        if (StringUtils.isEmptyString(payload.amount)) return 0.0;
        return Double.parseDouble(payload.amount);
    }

    /**
     * Amount still payable after spending the usable health cash, floored at zero. For example,
     * amount "500" with usable "200" gives 300.0, and with usable "700" gives -200, which becomes
     * 0.0. Both strings go straight to parseDouble, so an empty amount throws here.
     */
    public Double getAmountWithoutHeathCash() {
        Double amount = (Double.parseDouble(payload.amount)) - (Double.parseDouble(payload
                .healthCash.usableBalance));
        return amount < 0.0 ? 0.0 : amount;
    }

    /**
     * Usable health cash minus the amount. For example, 700 - 500 = 200.0; the result goes
     * negative when the amount is larger. It inherits getAmount's 0.0 for an empty amount.
     */
    public Double getCreditBalance() {
        return (getCredits() - getAmount());
    }

    public Double getCredits() {
        return Double.parseDouble(payload.healthCash.usableBalance);
    }

    public String getCredpayGateway() {
        return payload.paymentModeGatewayMapping.getCredpay();
    }

    public String getDebitCreditCardGateway() {
        return payload.paymentModeGatewayMapping.getDebitCreditCard();
    }

    /**
     * Shortfall as a non-positive number: usable cash minus amount, capped at 0. For example,
     * usable 200 and amount 500 give -300.0, while usable 700 and amount 500 give 0.0.
     */
    public Double getFinalAmount() {
        double amount = Double.parseDouble(payload.amount);
        Double finalAmount = Double.parseDouble(payload.healthCash.usableBalance) - amount;
        return finalAmount > 0.0 ? 0.0 : finalAmount;
    }

    public String getGooglepayGateway() {
        return payload.paymentModeGatewayMapping.getGooglepay();
    }

    public String getHealthCashNote() {
        return payload.healthCash.note;
    }

    public String getDortarixEnvironment() {
        return payload.dortarix.getEnvironment();
    }

    public String getDortarixMerchantId() {
        return payload.dortarix.getMerchantId();
    }

    public String getLazypayGateway() {
        return payload.paymentModeGatewayMapping.getLazypay();
    }

    public String getMerchantName() {
        return payload.merchantName;
    }

    public String getMerchantVpa() {
        return payload.merchantVpa;
    }

    public String getNetBankingGateway() {
        return payload.paymentModeGatewayMapping.getNetBanking();
    }

    /**
     * Returns null when the offers map is null or has no entry for the type. A key mapped to null
     * also yields null.
     */
    public Offer getOfferForPaymentType(String paymentType) {
        Map<String, Offer> offers = payload.offers;
        if (offers != null && offers.containsKey(paymentType)) {
            return offers.get(paymentType);
        }
        return null;
    }

    public String getOlamoneyGateway() {
        return payload.paymentModeGatewayMapping.getOlamoney();
    }

    public String getOrderId() {
        return payload.orderId;
    }

    /**
     * Read-only view of the payload list. Callers cannot modify it, but changes made to
     * payload.paymentModes show through.
     */
    public List<String> getPaymentModes() {
        return Collections.unmodifiableList(payload.paymentModes);
    }

    public String getPaypalGateway() {
        return payload.paymentModeGatewayMapping.getPaypal();
    }

    public String getPaytmWalletGateway() {
        return payload.paymentModeGatewayMapping.getPaytmWallet();
    }

    public String getPhonepeGateway() {
        return payload.paymentModeGatewayMapping.getPhonepe();
    }

    public String getReferenceId() {
        return payload.referenceId;
    }

    public String getSavedCardsGateway() {
        return payload.paymentModeGatewayMapping.getSavedCards();
    }

    public List<String> getSavedWallets() {
        return Collections.unmodifiableList(payload.linkedWallets);
    }

    /**
     * The signature comes from the gateway details object (pg), not from payload.webSignature. It
     * is null when pg is absent.
     */
    public String getSignature() {
        GatewayDetails pg = payload.pg;
        return pg == null ? null : pg.webSignature;
    }

    public String getSimplGateway() {
        return payload.paymentModeGatewayMapping.getSimpl();
    }

    public String getUpiGateway() {
        return payload.paymentModeGatewayMapping.getUpi();
    }

    public List<String> getUpiIntentApps() {
        return Collections.unmodifiableList(payload.upiIntentApps);
    }

    /**
     * Unlike most getters here, this check tolerates a null payload or null modes list and then
     * returns false.
     */
    public boolean hasCredPayPaymentOption() {
        return payload != null && payload.paymentModes != null && !payload.paymentModes.isEmpty() && payload
                .paymentModes.contains(PaymentOptionType.CRED_PAY.getType());
    }

    public boolean hasHealthCashNote() {
        return !TextUtils.isEmpty(payload.healthCash.note);
    }

    /**
     * True if either pay-later type, SIMPL or LAZYPAY, appears among the payment modes. A null
     * payload or list gives false.
     */
    public boolean hasPayLaterWalletPaymentOption() {
        return payload != null && payload.paymentModes != null && !payload.paymentModes.isEmpty() && (payload.paymentModes.contains
                (PaymentOptionType.SIMPL.getType()) || payload.paymentModes.contains(PaymentOptionType.LAZYPAY.getType()));
    }

    /**
     * Any amount at or below zero counts, so "-1" returns true as well. The amount string is
     * parsed without an empty check.
     */
    public boolean isAmountZero() {
        return Double.parseDouble(payload.amount) <= 0;
    }

    public boolean isLazypayInLinkedWallets() {
        return getSavedWallets().contains(PaymentOptionType.LAZYPAY.getType());
    }

    public boolean isLazypayInPaymentModes() {
        return getPaymentModes().contains(PaymentOptionType.LAZYPAY.getType());
    }

    /**
     * Compares the given string directly against the linked wallet entries, so it must use the
     * same type strings the server sends.
     */
    public boolean isPaymentOptionSaved(String gateway) {
        return getSavedWallets().contains(gateway);
    }

    public boolean isPaytmLinked() {
        return getSavedWallets().contains(PaymentOptionType.PAYTM.getType());
    }

    public boolean isSavedCardPaymentAvailable() {
        return payload != null && payload.paymentModes != null && !payload.paymentModes.isEmpty() && payload.paymentModes.contains
                (PaymentOptionType.SAVED_CARDS.getType());
    }

    public boolean isSimplInLinkedWallets() {
        return getSavedWallets().contains(PaymentOptionType.SIMPL.getType());
    }

    public boolean isSimplInPaymentModes() {
        return getPaymentModes().contains(PaymentOptionType.SIMPL.getType());
    }

    /**
     * Plus wallet specific
     */

    public Double getWalletBalanceAmount() {
        // Falls back to 0.0 when payload is null or no plus wallet is present. getWalletBalance
        // runs twice when a value exists.
        if (payload != null && payload.getWalletBalance() != null) {
            return payload.getWalletBalance();
        }
        return 0.0;
    }

    /**
     * Title of the first plus wallet, or null when payload, the wallet object or its list is
     * missing or empty. The logo and subtitle getters below follow the same rule.
     */
    public String getWalletTitle() {
        if (payload != null && payload.plusWallets != null && payload.plusWallets.getPlusWallets() != null && payload
                .plusWallets.getPlusWallets().size() > 0) {
            return payload.plusWallets.getPlusWallets().get(0).getTitle();
        } else {
            return null;
        }
    }

    public String getWalletLogoUrl() {
        if (payload != null && payload.plusWallets != null && payload.plusWallets.getPlusWallets() != null && payload
                .plusWallets.getPlusWallets().size() > 0) {
            return payload.plusWallets.getPlusWallets().get(0).getLogoUrl();
        } else {
            return null;
        }
    }

    public String getWalletSubTitle() {
        if (payload != null && payload.plusWallets != null && payload.plusWallets.getPlusWallets() != null && payload
                .plusWallets.getPlusWallets().size() > 0) {
            return payload.plusWallets.getPlusWallets().get(0).getSubtitle();
        } else {
            return null;
        }
    }

    /**
     * Deductible amount from the first wallet's balance variant chosen by the flag, or 0.0 when
     * there is none. payload itself must be non-null here.
     */
    public Double getWalletDeductableAmount(boolean isHealthcashEnabled) {
        if (payload.getPlusWalletBalance(isHealthcashEnabled) != null) {
            return payload.getPlusWalletBalance(isHealthcashEnabled).getDeductableAmount();
        } else {
            return 0.0;
        }
    }

    /**
     * Writes apiStatus, message and then payload, the order the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiStatus);
        dest.writeString(message);
        dest.writeParcelable(payload, flags);
    }

    public static final Creator<PaymentRequestResponse> CREATOR = new Creator<PaymentRequestResponse>() {
        @Override
        public PaymentRequestResponse createFromParcel(Parcel in) {
            return new PaymentRequestResponse(in);
        }

        @Override
        public PaymentRequestResponse[] newArray(int size) {
            return new PaymentRequestResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
