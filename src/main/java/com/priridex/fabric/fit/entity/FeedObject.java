/*
 * One feed entry: a type string plus a post, its author, a list of tags and a list of health tips.
 * It is filled by Gson or built from a FitPost or from explicit parts. All five fields are
 * parcelled in one order, with the post and author as nested Parcelables and the two lists as
 * typed lists.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedObject implements Parcelable {
    @SerializedName("type") public String type = "";
    @SerializedName("postDetails") public DetailPost postDetails = new DetailPost();
    @SerializedName("author") public FitAuthor author = new FitAuthor();
    @SerializedName("exploreDetails") public ArrayList<ArticleTag> exploreDetails = new ArrayList<>();
    @SerializedName("tipDetails") public ArrayList<FitHealthTip> tipDetails = new ArrayList<>();

    public static final Creator<FeedObject> CREATOR = new Creator<FeedObject>() {
        @Override
        public FeedObject createFromParcel(Parcel source) {
            return new FeedObject(source);
        }

        @Override
        public FeedObject[] newArray(int size) {
            return new FeedObject[size];
        }
    };

    public FeedObject() {
    }

    /**
     * Reads in the order writeToParcel writes, with each nested object and list element rebuilt
     * through its own class loader or CREATOR.
     */
    public FeedObject(Parcel in) {
        this.type = in.readString();
        this.postDetails = in.readParcelable(DetailPost.class.getClassLoader());
        this.author = in.readParcelable(FitAuthor.class.getClassLoader());
        this.exploreDetails = in.createTypedArrayList(ArticleTag.CREATOR);
        this.tipDetails = in.createTypedArrayList(FitHealthTip.CREATOR);
    }

    /**
     * Wraps a FitPost as an entry of type article. The post and author objects are shared with
     * fitPost, not copied, and both lists stay empty.
     */
    public FeedObject(FitPost fitPost) {
        this.type = "article";
        this.postDetails = fitPost.postDetails;
        this.author = fitPost.author;
    }

    /**
     * Stores the given type, post and author as they are; exploreDetails and tipDetails keep their
     * empty defaults.
     */
    public FeedObject(String type, DetailPost postDetails, FitAuthor author) {
        this.type = type;
        this.postDetails = postDetails;
        this.author = author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeParcelable(this.postDetails, flags);
        dest.writeParcelable(this.author, flags);
        dest.writeTypedList(this.exploreDetails);
        dest.writeTypedList(this.tipDetails);
    }
}
