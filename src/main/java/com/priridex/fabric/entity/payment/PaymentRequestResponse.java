/*
 * Models the reply to a payment request: an API status and message around a nested Response
 * carrying the order and customer details, a web signature, and two optional blocks for gateway
 * and wallet details. Gson fills the whole tree from JSON. Parcelling nests the same way: each
 * level writes its strings, then hands its child objects to their own writeToParcel through
 * writeParcelable.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentRequestResponse implements Parcelable  {



    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    /**
     * May be null when the reply has no payload; writeParcelable and readParcelable carry that
     * null through the parcel.
     */
    @SerializedName("payload")
    public Response payload;

    public PaymentRequestResponse() {
    }

    protected PaymentRequestResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        // Uses Response's class loader so the nested class can be resolved when the parcel is read
        // in another component.
        payload = in.readParcelable(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiStatus);
        dest.writeString(message);
        dest.writeParcelable(payload,flags);
    }

    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Body of the reply; the string fields default to empty, while pg and payTm stay null unless
     * the JSON includes them.
     */
    public static class Response implements Parcelable {
        @SerializedName("orderId")
        public String orderId = "";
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

        @SerializedName("pg")
        public GatewayDetails pg;

        @SerializedName("paytm")
        public PayTmDetails payTm;

        public Response() {
        }


        /**
         * Reads eight strings and then the two nested objects, mirroring writeToParcel; the two
         * readParcelable calls must stay in pg-then-payTm order.
         */
        protected Response(Parcel in) {
            orderId = in.readString();
            firstName = in.readString();
            userPhone = in.readString();
            userEmail = in.readString();
            details = in.readString();
            amount = in.readString();
            footerUrl = in.readString();
            webSignature = in.readString();
            pg = in.readParcelable(GatewayDetails.class.getClassLoader());
            payTm = in.readParcelable(PayTmDetails.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderId);
            dest.writeString(firstName);
            dest.writeString(userPhone);
            dest.writeString(userEmail);
            dest.writeString(details);
            dest.writeString(amount);
            dest.writeString(footerUrl);
            dest.writeString(webSignature);
            // writeParcelable stores each child's class name before its data, which is how
            // readParcelable finds the right CREATOR; a null child is written as a null marker.
            dest.writeParcelable(pg, flags);
            dest.writeParcelable(payTm, flags);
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


}
