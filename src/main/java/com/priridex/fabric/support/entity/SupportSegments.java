/*
 * Holds the list of support segments, which Gson fills from JSON by the annotated keys and which
 * is passed between Android components as a Parcel. Each Segment flattens its seven fields with
 * writeToParcel, and its Parcel constructor reads them back. The outer class wraps the list with
 * writeTypedList and rebuilds it with readTypedList through Segment.CREATOR.
 */
package com.priridex.fabric.support.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SupportSegments implements Parcelable {
    public static final Creator<SupportSegments> CREATOR = new Creator<SupportSegments>() {
        @Override
        public final SupportSegments createFromParcel(Parcel in) {
            return new SupportSegments(in);
        }

        @Override
        public final SupportSegments[] newArray(int size) {
            return new SupportSegments[size];
        }
    };
    @SerializedName("support_segments")
    public ArrayList<Segment> supportSegments;

    public SupportSegments(Parcel in) {
        supportSegments = new ArrayList<>();
        in.readTypedList(supportSegments, Segment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(supportSegments);
    }

    public static class Segment implements Parcelable {
        public static final Creator<Segment> CREATOR = new Creator<Segment>() {
            @Override
            public final Segment createFromParcel(Parcel in) {
                return new Segment(in);
            }

            @Override
            public final Segment[] newArray(int size) {
                return new Segment[size];
            }
        };
        @SerializedName("deeplink")
        public String deeplink;
        @SerializedName("has_issues")
        public boolean hasIssues = false;
        @SerializedName("chat_tags")
        public String chatTags;
        @SerializedName("has_chat")
        public boolean hasChat;
        @SerializedName("show_faq")
        public boolean showFaq;
        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public int id;

        public Segment(Parcel in) {
            // The read order is name, id, the three flags, chatTags, then deeplink. It differs
            // from the field declaration order, must match writeToParcel exactly, and any mismatch
            // shifts all later fields.
            name = in.readString();
            id = in.readInt();
            // Each flag takes one byte. writeToParcel writes 1 for true and 0 for false, and any
            // nonzero byte reads back as true.
            hasIssues = in.readByte() != 0;
            hasChat = in.readByte() != 0;
            showFaq = in.readByte() != 0;
            chatTags = in.readString();
            deeplink = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(id);
            dest.writeByte((byte) (hasIssues ? 1 : 0));
            dest.writeByte((byte) (hasChat ? 1 : 0));
            dest.writeByte((byte) (showFaq ? 1 : 0));
            dest.writeString(chatTags);
            dest.writeString(deeplink);
        }
    }
}
