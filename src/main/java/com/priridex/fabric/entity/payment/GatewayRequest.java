package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.a.c;

/**
 * Carries the fields for a gateway payment request, including card and wallet values. Most default
 * to empty strings, but userPriridexId and userCardToken start as null.
 */
public class GatewayRequest implements Parcelable  {


    @c(a = "gateway")
    public String gateway = "";
    @c(a = "pgKey")
    public String pgKey = "";
    @c(a = "pgPaymentUrl")
    public String pgPaymentUrl = "";
    @c(a = "firstName")
    public String firstName = "";
    @c(a = "lastname")
    public String lastName = "";
    @c(a = "userPhone")
    public String userPhone = "";
    @c(a = "key")
    public String key = "";
    @c(a = "pgHash")
    public String hash = "";
    @c(a = "orderId")
    public String orderId = "";
    @c(a = "orderDetails")
    public String orderDetails = "";
    @c(a = "surl")
    public String sUrl = "";
    @c(a = "curl")
    public String cUrl = "";
    @c(a = "furl")
    public String fUrl = "";
    @c(a = "amount")
    public String amount = "";
    @c(a = "userEmail")
    public String userEmail = "";
    @c(a = "pg")
    public String pg = "";
    @c(a = "bankCode")
    public String bankCode = "";
    @c(a = "cardNumber")
    public String cardNumber = "";
    @c(a = "cvv")
    public String cvv = "";
    @c(a = "cardHolderName")
    public String cardHolderName = "";
    @c(a = "expMonth")
    public String expMonth = "";
    @c(a = "expYear")
    public String expYear = "";
    @c(a = "udf1")
    public String udf1 = "";
    @c(a = "addMoneyOrderId")
    public String addMoneyOrderId = "";
    @c(a = "moneyToBeAdded")
    public String moneyToBeAdded = "";
    @c(a = "paytmToken")
    public String payTmToken = "";
    @c(a = "paytmCheckSumHash")
    public String payTmCheckSumHash = "";
    @c(a = "paytmPaymentUrl")
    public String paytmPaymentUrl = "";
    @c(a = "paytmMid")
    public String paytmMid = "";
    @c(a = "paytmIndustryType")
    public String paytmIndustryType = "";
    @c(a = "paytmChannelId")
    public String paytmChannelId = "";
    @c(a = "paytmAddMoneyCommand")
    public String paytmAddMoneyCommand = "";
    @c(a = "paytmWebsite")
    public String paytmWebsite = "";

    @c(a = "savedCardPayment")
    public boolean savedCardPayment;
    @c(a = "userPriridexId")
    public String userPriridexId;
    @c(a = "userCardToken")
    public String userCardToken;

    public GatewayRequest() {
    }

    /**
     * Reads 36 values in exactly the order writeToParcel writes them: 33 strings, one boolean
     * byte, then two strings. Inserting, dropping or moving a field on only one side puts every
     * later value into the wrong field.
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
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        savedCardPayment = in.readByte() != 0;

        // userPriridexId and userCardToken have no default, so a request built without them parcels
        // and restores them as null.
        userPriridexId = in.readString();
        userCardToken = in.readString();
    }

    /**
     * The field order here defines the parcel layout and must stay identical to the Parcel
     * constructor.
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
        // The boolean goes out as one byte, 1 for true and 0 for false, because the reader decodes
        // it from a byte.
        dest.writeByte((byte) (savedCardPayment ? 1 : 0));

        dest.writeString(userPriridexId);
        dest.writeString(userCardToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
