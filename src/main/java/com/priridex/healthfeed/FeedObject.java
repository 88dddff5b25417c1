/*
 * Represents one feed entry whose type string names which payload it carries: an article's post
 * and author, explore tags or health tips. The constructors other than the Parcel one set only
 * type, postDetails and author, leaving the tag and tip lists at their empty defaults. Parceling
 * writes type, the post, the author and then both lists, and the Parcel constructor reads them
 * back in that order.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedObject implements Parcelable {
    /**
     * Possible values for type; the only one set by code here is RESPONSE_TYPE_ARTICLE, in the
     * FitPost constructor.
     */
    public static final String RESPONSE_TYPE_ARTICLE = "article";
    public static final String RESPONSE_TYPE_CURATED_ARTICLE = "curated";
    public static final String RESPONSE_TYPE_EXPLORE = "explore";
    public static final String RESPONSE_TYPE_TIPS = "tips";

    @SerializedName("type")
    public String type = "";

    @SerializedName("postDetails")
    public DetailPost postDetails = new DetailPost();

    @SerializedName("author")
    public FitAuthor author = new FitAuthor();

    @SerializedName("exploreDetails")
    public ArrayList<ArticleTag> exploreDetails = new ArrayList<>();

    @SerializedName("tipDetails")
    public ArrayList<FitHealthTip> tipDetails = new ArrayList<>();

    public FeedObject(Parcel in) {
        type = in.readString();
        // readParcelable uses the class loader to find the stored class's CREATOR, pairing with
        // writeParcelable, which records the class name ahead of the fields.
        postDetails = in.readParcelable(DetailPost.class.getClassLoader());
        author = in.readParcelable(FitAuthor.class.getClassLoader());
        exploreDetails = in.createTypedArrayList(ArticleTag.CREATOR);
        tipDetails = in.createTypedArrayList(FitHealthTip.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(postDetails, flags);
        dest.writeParcelable(author, flags);
        dest.writeTypedList(exploreDetails);
        dest.writeTypedList(tipDetails);
    }

    public static final Creator<FeedObject> CREATOR = new Creator<FeedObject>() {
        @Override
        public FeedObject createFromParcel(Parcel in) {
            return new FeedObject(in);
        }

        @Override
        public FeedObject[] newArray(int size) {
            return new FeedObject[size];
        }
    };

    /**
     * Assigns fitPost's post and author objects by reference, so later changes through either
     * holder show in both.
     */
    public FeedObject(FitPost fitPost) {
        this.type = RESPONSE_TYPE_ARTICLE;
        this.postDetails = fitPost.postDetails;
        this.author = fitPost.author;
    }

    public FeedObject() {}

    public FeedObject(String type, DetailPost detailPost, FitAuthor author) {
        this.type = type;
        this.postDetails = detailPost;
        this.author = author;

    }
}
