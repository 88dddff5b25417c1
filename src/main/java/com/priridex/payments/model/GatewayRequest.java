/*
 * Collects every value a payment request may need: order and amount, user contact details, card or
 * net-banking data, Paytm wallet values, a saved-card flag and a UPI-style vpa. Gson maps it to
 * and from JSON under the serialized keys. It also crosses Android components as a Parcelable. The
 * writer emits 33 strings, then one byte for the boolean, then three more strings, and the Parcel
 * constructor must read the same 37 values in the same order.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * GatewayRequest is the base model that is used
 * in various api request from where we are doing payment transaction
 */

public class GatewayRequest implements Parcelable {

    /**
     * Most string fields default to "". The last four fields have no initializer: savedCardPayment
     * is false, and userPriridexId, userCardToken and vpa are null.
     */
    @SerializedName("gateway")
    public String gateway = "";

    @SerializedName("pgKey")
    public String pgKey = "";

    @SerializedName("pgPaymentUrl")
    public String pgPaymentUrl = "";

    @SerializedName("firstName")
    public String firstName = "";

    /**
     * The JSON key is "lastname" in lowercase, unlike the camel-case field. A response using
     * "lastName" would leave this field at "".
     */
    @SerializedName("lastname")
    public String lastName = "";

    @SerializedName("userPhone")
    public String userPhone = "";

    @SerializedName("key")
    public String key = "";

    /**
     * The field is named hash but is read and written under "pgHash". Searching the JSON for
     * "hash" alone will not find it.
     */
    @SerializedName("pgHash")
    public String hash = "";

    @SerializedName("orderId")
    public String orderId = "";

    @SerializedName("orderDetails")
    public String orderDetails = "";

    /**
     * sUrl, cUrl and fUrl map to the short keys "surl", "curl" and "furl". This class never checks
     * or builds them, so callers must fill them in.
     */
    @SerializedName("surl")
    public String sUrl = "";

    @SerializedName("curl")
    public String cUrl = "";

    @SerializedName("furl")
    public String fUrl = "";

    /**
     * amount and moneyToBeAdded are kept as strings and are never parsed here. Their number format
     * is whatever the caller or server supplies.
     */
    @SerializedName("amount")
    public String amount = "";

    @SerializedName("userEmail")
    public String userEmail = "";

    @SerializedName("pg")
    public String pg = "";

    @SerializedName("bankCode")
    public String bankCode = "";

    @SerializedName("cardNumber")
    public String cardNumber = "";

    @SerializedName("cvv")
    public String cvv = "";

    @SerializedName("cardHolderName")
    public String cardHolderName = "";

    @SerializedName("expMonth")
    public String expMonth = "";

    @SerializedName("expYear")
    public String expYear = "";

    @SerializedName("udf1")
    public String udf1 = "";

    @SerializedName("addMoneyOrderId")
    public String addMoneyOrderId = "";

    @SerializedName("moneyToBeAdded")
    public String moneyToBeAdded = "";

    /**
     * The Java name uses "PayTm" while the key uses "paytm". The serialized name decides the JSON,
     * so renaming the field does not change the wire format.
     */
    @SerializedName("paytmToken")
    public String payTmToken = "";

    @SerializedName("paytmCheckSumHash")
    public String payTmCheckSumHash = "";

    @SerializedName("paytmPaymentUrl")
    public String paytmPaymentUrl = "";

    @SerializedName("paytmMid")
    public String paytmMid = "";

    @SerializedName("paytmIndustryType")
    public String paytmIndustryType = "";

    @SerializedName("paytmChannelId")
    public String paytmChannelId = "";

    @SerializedName("paytmAddMoneyCommand")
    public String paytmAddMoneyCommand = "";

    @SerializedName("paytmWebsite")
    public String paytmWebsite = "";

    /**
     * With no initializer, this is false whenever the JSON lacks the key. The three string fields
     * below start as null rather than "".
     */
    @SerializedName("savedCardPayment")
    public boolean savedCardPayment;

    @SerializedName("userPriridexId")
    public String userPriridexId;

    @SerializedName("userCardToken")
    public String userCardToken;

    @SerializedName("vpa")
    public String vpa;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is written, including values left at "". Adding a field means writing it at one
     * chosen position and reading it at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gateway);
        dest.writeString(pgKey);
        dest.writeString(pgPaymentUrl);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(userPhone);
        dest.writeString(key);
        dest.writeString(hash);
        dest.writeString(orderId);
        dest.writeString(orderDetails);
        dest.writeString(sUrl);
        dest.writeString(cUrl);
        dest.writeString(fUrl);
        dest.writeString(amount);
        dest.writeString(userEmail);
        dest.writeString(pg);
        dest.writeString(bankCode);
        dest.writeString(cardNumber);
        dest.writeString(cvv);
        dest.writeString(cardHolderName);
        dest.writeString(expMonth);
        dest.writeString(expYear);
        dest.writeString(udf1);
        dest.writeString(addMoneyOrderId);
        dest.writeString(moneyToBeAdded);
        dest.writeString(payTmToken);
        dest.writeString(payTmCheckSumHash);
        dest.writeString(paytmPaymentUrl);
        dest.writeString(paytmMid);
        dest.writeString(paytmIndustryType);
        dest.writeString(paytmChannelId);
        dest.writeString(paytmAddMoneyCommand);
        dest.writeString(paytmWebsite);
        // The boolean becomes 1 or 0 between paytmWebsite and userPriridexId. The reader takes its
        // byte at the same position.
        dest.writeByte((byte) (savedCardPayment ? 1 : 0));
        dest.writeString(userPriridexId);
        dest.writeString(userCardToken);
        dest.writeString(vpa);
    }

    /**
     * Gson calls this constructor, so the field initializers above apply before JSON values
     * overwrite them.
     */
    public GatewayRequest() {
    }

    /**
     * Read order mirrors writeToParcel one-for-one. Reading one string too many or too few
     * misaligns every field after it, including the saved-card byte.
     */
    public GatewayRequest(Parcel in) {
        gateway = in.readString();
        pgKey = in.readString();
        pgPaymentUrl = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.userPhone = in.readString();
        this.key = in.readString();
        this.hash = in.readString();
        this.orderId = in.readString();
        this.orderDetails = in.readString();
        this.sUrl = in.readString();
        this.cUrl = in.readString();
        this.fUrl = in.readString();
        this.amount = in.readString();
        this.userEmail = in.readString();
        this.pg = in.readString();
        this.bankCode = in.readString();
        this.cardNumber = in.readString();
        this.cvv = in.readString();
        this.cardHolderName = in.readString();
        this.expMonth = in.readString();
        this.expYear = in.readString();
        this.udf1 = in.readString();
        this.addMoneyOrderId = in.readString();
        this.moneyToBeAdded = in.readString();
        this.payTmToken = in.readString();
        this.payTmCheckSumHash = in.readString();
        this.paytmPaymentUrl = in.readString();
        this.paytmMid = in.readString();
        this.paytmIndustryType = in.readString();
        this.paytmChannelId = in.readString();
        this.paytmAddMoneyCommand = in.readString();
        this.paytmWebsite = in.readString();
        // Any nonzero byte becomes true, which matches the 1 or 0 the writer emits.
        this.savedCardPayment = in.readByte() != 0;
        this.userPriridexId = in.readString();
        this.userCardToken = in.readString();
        this.vpa = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<GatewayRequest> CREATOR = new Creator<GatewayRequest>() {
        @Override
        public GatewayRequest createFromParcel(Parcel in) {
            return new GatewayRequest(in);
        }

        @Override
        public GatewayRequest[] newArray(int size) {
            return new GatewayRequest[size];
        }
    };

}
