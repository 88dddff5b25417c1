/*
 * Models the socialData JSON object for one post. SocialData keeps the post id, the like, view,
 * comment and share counts and an isLiked flag as ints, all 0 until set. SocialData parcels its
 * six ints and rebuilds them in the same order, and FitPost.FitPostColumns.SocialColumnNames names
 * the matching table columns.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostSocialData implements Parcelable {
    @SerializedName("socialData")
    public SocialData socialData = new SocialData();

    public static final Parcelable.Creator<PostSocialData> CREATOR = new Parcelable.Creator<PostSocialData>() {
        public PostSocialData createFromParcel(Parcel in) {
            return new PostSocialData(in);
        }

        public PostSocialData[] newArray(int size) {
            return new PostSocialData[size];
        }
    };

    public PostSocialData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    public static class SocialData implements Parcelable {

        public static final Parcelable.Creator<SocialData> CREATOR = new Parcelable.Creator<SocialData>() {
            public SocialData createFromParcel(Parcel in) {
                return new SocialData(in);
            }

            public SocialData[] newArray(int size) {
                return new SocialData[size];
            }
        };
        @SerializedName("postId")
        public int postId = 0;
        @SerializedName("likeCount")
        public int likeCount = 0;
        @SerializedName("viewCount")
        public int viewCount = 0;
        @SerializedName("commentCount")
        public int commentCount = 0;
        @SerializedName("shareCount")
        public int shareCount = 0;
        /**
         * isLiked is an int, not a boolean, to fit the INTEGER isLiked column; 0 is the default.
         */
        @SerializedName("isLiked")
        public int isLiked = 0;

        /**
         * Reads the six ints in exactly writeToParcel's order: postId, likeCount, viewCount,
         * commentCount, shareCount, isLiked. Reordering one side silently swaps counters; for
         * example, likeCount would receive viewCount's value.
         */
        public SocialData(Parcel in) {
            postId = in.readInt();
            likeCount = in.readInt();
            viewCount = in.readInt();
            commentCount = in.readInt();
            shareCount = in.readInt();
            isLiked = in.readInt();
        }

        /**
         * Keeps every counter at 0. The outer class's field initializer calls this constructor.
         */
        public SocialData() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(postId);
            dest.writeInt(likeCount);
            dest.writeInt(viewCount);
            dest.writeInt(commentCount);
            dest.writeInt(shareCount);
            dest.writeInt(isLiked);
        }


    }
}
