/*
 * Carries per-field validation messages for an account-creation error: username and password
 * message lists nested under "errors". The data arrives only through Gson. Both Parcel
 * constructors read nothing and both writeToParcel methods write nothing. A parcel round trip
 * therefore yields objects that hold only their initial values: a fresh Errors with two empty
 * lists.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Entity class for create account error
 */
public class CreateProfTokenErrorRespEntity implements Parcelable {

        /**
         * Starts as an empty Errors, so callers can read errors.username without a null check when
         * the key is absent.
         */
        @SerializedName("errors") public Errors errors = new Errors();

    /**
     * Reads nothing from the parcel, so errors keeps its initializer value.
     */
    public CreateProfTokenErrorRespEntity(Parcel in) {
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so this object's parcel is empty. Any field added here must also be read in
     * the Parcel constructor, in the same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<CreateProfTokenErrorRespEntity> CREATOR =
            new Parcelable.Creator<CreateProfTokenErrorRespEntity>() {
                @Override public CreateProfTokenErrorRespEntity createFromParcel(Parcel source) {
                    return new CreateProfTokenErrorRespEntity(source);
                }

                @Override public CreateProfTokenErrorRespEntity[] newArray(int size) {
                    return new CreateProfTokenErrorRespEntity[size];
                }
            };

    /**
     * Each JSON key maps to a list of message strings for that input field. Both lists start
     * empty.
     */
    public static class Errors implements Parcelable {
        @SerializedName("username")
        public ArrayList<String> username = new ArrayList<>();

        @SerializedName("password")
        public ArrayList<String> password = new ArrayList<>();

        public Errors() {
        }

        /**
         * Reads nothing, leaving both lists at their empty initial values.
         */
        public Errors(Parcel in) {
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Parcelable.Creator<Errors> CREATOR =
                new Parcelable.Creator<Errors>() {
                    @Override public Errors createFromParcel(Parcel source) {
                        return new Errors(source);
                    }

                    @Override public Errors[] newArray(int size) {
                        return new Errors[size];
                    }
                };
    }
}
