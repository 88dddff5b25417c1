/*
 * Represents the signed-in user as an id, two chat lists and an Info profile. Gson maps it from
 * JSON, and it passes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the nested Info follows the same rule
 * for its own five fields.
 */
package com.priridex.fabric.module.consult.connect.library.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import java.util.ArrayList;

public class AuthenticatedUser implements Parcelable {

    /**
     * Without a SerializedName, Gson maps this by its field name.
     */
    public String id;

    @SerializedName("chats")
    public ArrayList<Chat> chats;

    @SerializedName("doctorChats")
    public ArrayList<Chat> doctorChats;

    @SerializedName("info")
    public Info info;

    public AuthenticatedUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // For a null list, writeTypedList writes a marker, and createTypedArrayList then returns
        // null, so a null list survives the round trip. Each element is written through Chat's own
        // Parcelable code and rebuilt with Chat.CREATOR.
        dest.writeTypedList(this.chats);
        dest.writeTypedList(this.doctorChats);
        // writeParcelable records the Info class name so that readParcelable can find its CREATOR
        // through the given class loader. A null info is written as null and read back as null.
        dest.writeParcelable(this.info, flags);
    }

    public AuthenticatedUser(Parcel in) {
        this.id = in.readString();
        this.chats = in.createTypedArrayList(Chat.CREATOR);
        this.doctorChats = in.createTypedArrayList(Chat.CREATOR);
        this.info = in.readParcelable(Info.class.getClassLoader());
    }

    /**
     * The Parcel framework uses this to rebuild an AuthenticatedUser, and newArray only allocates
     * null slots.
     */
    public static final Parcelable.Creator<AuthenticatedUser> CREATOR = new Parcelable.Creator<AuthenticatedUser>() {
        @Override
        public AuthenticatedUser createFromParcel(Parcel source) {
            return new AuthenticatedUser(source);
        }

        @Override
        public AuthenticatedUser[] newArray(int size) {
            return new AuthenticatedUser[size];
        }
    };

    /**
     * Holds the user's profile details and parcels its fields in the order id, age, gender, name,
     * profilePic on both write and read.
     */
    public static class Info implements Parcelable {

        public String id;
        @SerializedName("age")
        public int age;

        @SerializedName("gender")
        public String gender;

        @SerializedName("name")
        public String name;

        /**
         * Starts empty for instances built with the no-arg constructor, although parcelling can
         * still carry a null here.
         */
        @SerializedName("profilePic")
        public String profilePic = "";

        public Info() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.age);
            dest.writeString(this.gender);
            dest.writeString(this.name);
            dest.writeString(this.profilePic);
        }

        public Info(Parcel in) {
            this.id = in.readString();
            this.age = in.readInt();
            this.gender = in.readString();
            this.name = in.readString();
            this.profilePic = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this to rebuild Info from the parcel.
         */
        public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };
    }
}
