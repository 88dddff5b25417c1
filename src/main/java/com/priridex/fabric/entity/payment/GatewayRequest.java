/*
 * Gathers every value a payment request needs, including card details, a saved-card flag and
 * wallet settings, into one object that Gson maps to JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor form a single sequence: 33
 * strings, one byte for the boolean, then the two nullable strings. Both sides must keep that
 * exact order, since a Parcel carries no field names, only values in sequence.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the fields for a gateway payment request, including card and wallet values. Most default
 * to empty strings, but userPriridexId and userCardToken start as null.
 */
public class GatewayRequest implements Parcelable  {


    @SerializedName("gateway")
    public String gateway = "";
    @SerializedName("pgKey")
    public String pgKey = "";
    @SerializedName("pgPaymentUrl")
    public String pgPaymentUrl = "";
    @SerializedName("firstName")
    public String firstName = "";
    /**
     * The JSON key is all-lowercase lastname, unlike the camel-case field; Gson matches the
     * annotation, not the Java name.
     */
    @SerializedName("lastname")
    public String lastName = "";
    @SerializedName("userPhone")
    public String userPhone = "";
    @SerializedName("key")
    public String key = "";
    /**
     * Serialised under pgHash, so JSON built from this object has no key named hash.
     */
    @SerializedName("pgHash")
    public String hash = "";
    @SerializedName("orderId")
    public String orderId = "";
    @SerializedName("orderDetails")
    public String orderDetails = "";
    /**
     * sUrl, cUrl and fUrl map to the short lowercase keys surl, curl and furl.
     */
    @SerializedName("surl")
    public String sUrl = "";
    @SerializedName("curl")
    public String cUrl = "";
    @SerializedName("furl")
    public String fUrl = "";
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
     * A primitive with no initialiser, so it is false unless set in code or supplied in the JSON.
     */
    @SerializedName("savedCardPayment")
    public boolean savedCardPayment;
    @SerializedName("userPriridexId")
    public String userPriridexId;
    @SerializedName("userCardToken")
    public String userCardToken;

    public GatewayRequest() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; inserting, removing or reordering
     * a read without the matching write shifts every later value into the wrong field with no
     * error, because all 33 leading values are strings.
     */
    protected GatewayRequest(Parcel in) {
        gateway = in.readString();
        pgKey = in.readString();
        pgPaymentUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        userPhone = in.readString();
        key = in.readString();
        hash = in.readString();
        orderId = in.readString();
        orderDetails = in.readString();
        sUrl = in.readString();
        cUrl = in.readString();
        fUrl = in.readString();
        amount = in.readString();
        userEmail = in.readString();
        pg = in.readString();
        bankCode = in.readString();
        cardNumber = in.readString();
        cvv = in.readString();
        cardHolderName = in.readString();
        expMonth = in.readString();
        expYear = in.readString();
        udf1 = in.readString();
        addMoneyOrderId = in.readString();
        moneyToBeAdded = in.readString();
        payTmToken = in.readString();
        payTmCheckSumHash = in.readString();
        paytmPaymentUrl = in.readString();
        paytmMid = in.readString();
        paytmIndustryType = in.readString();
        paytmChannelId = in.readString();
        paytmAddMoneyCommand = in.readString();
        paytmWebsite = in.readString();
        // The boolean travels as one byte; any non-zero byte reads back as true.
        savedCardPayment = in.readByte() != 0;

        // userPriridexId and userCardToken have no default, so a request built without them parcels
        // and restores them as null.
        userPriridexId = in.readString();
        userCardToken = in.readString();
    }

    /**
     * Writes the 33 strings first, then the boolean as a byte, then the two nullable strings,
     * which is the order the Parcel constructor reads.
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
        // Encodes true as 1 and false as 0, the pair the constructor's non-zero test expects.
        dest.writeByte((byte) (savedCardPayment ? 1 : 0));

        dest.writeString(userPriridexId);
        dest.writeString(userCardToken);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild requests from a Parcel and allocate typed arrays of them.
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
