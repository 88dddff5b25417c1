/*
 * Wraps the per-post social counters that Gson reads under socialData. The nested SocialData
 * parcels its six ints in a fixed order, but the outer class writes and reads nothing. A
 * PostSocialData passed through a Parcel therefore arrives with a fresh all-zero SocialData from
 * the field initializer.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostSocialData implements Parcelable{
    @SerializedName("socialData")
    public SocialData socialData = new SocialData();

    public static class SocialData implements Parcelable {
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
        @SerializedName("isLiked")
        public int isLiked = 0;

        public SocialData(){

        }

        /**
         * Reads the six ints in the order writeToParcel writes them: postId, likeCount, viewCount,
         * commentCount, shareCount, isLiked.
         */
        protected SocialData(Parcel in) {
            postId = in.readInt();
            likeCount = in.readInt();
            viewCount = in.readInt();
            commentCount = in.readInt();
            shareCount = in.readInt();
            isLiked = in.readInt();
        }

        public static final Creator<SocialData> CREATOR = new Creator<SocialData>() {
            @Override
            public SocialData createFromParcel(Parcel parcel) {
                return new SocialData(parcel);
            }

            @Override
            public SocialData[] newArray(int size) {
                return new SocialData[size];
            }
        };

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


    /**
     * Reads nothing from the Parcel; socialData keeps the default instance created by its
     * initializer.
     */
    protected PostSocialData(Parcel in) {
    }

    public static final Creator<PostSocialData> CREATOR = new Creator<PostSocialData>() {
        @Override
        public PostSocialData createFromParcel(Parcel parcel) {
            return new PostSocialData(parcel);
        }

        @Override
        public PostSocialData[] newArray(int size) {
            return new PostSocialData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the empty constructor; any field added here must be read back
     * there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
