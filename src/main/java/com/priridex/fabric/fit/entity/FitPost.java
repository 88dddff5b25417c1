/*
 * Pairs a post with its author: a DetailPost and a FitAuthor that Gson fills from postDetails and
 * author, parcelled as two nested Parcelables. get() maps flat column names onto fields of both
 * objects, for example articleAuthorId to the author's fabricId. The four content URIs and the
 * column arrays name the tables and projections that go with it. A FitPost can also be built from
 * an existing post and author, or from topic data alone, in which case the author is left empty.
 */
package com.priridex.fabric.fit.entity;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class FitPost extends BaseEntity implements Parcelable {
    @SerializedName("postDetails") public DetailPost postDetails = new DetailPost();
    @SerializedName("author") public FitAuthor author = new FitAuthor();

    public static final Parcelable.Creator<FitPost> CREATOR = new Parcelable.Creator<FitPost>() {
        @Override
        public FitPost createFromParcel(Parcel source) {
            return new FitPost(source);
        }

        @Override
        public FitPost[] newArray(int size) {
            return new FitPost[size];
        }
    };

    /**
     * Four content URIs built from the shared base URI, with fit_post, fit_post_full,
     * fit_post_details and fit_post_detail_full appended as path segments.
     */
    public static final Uri postUri = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath("fit_post").build();
    public static final Uri postFullUri = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath("fit_post_full").build();
    public static final Uri postDetailsUri = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath("fit_post_details").build();
    public static final Uri postDetailFullUri = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath("fit_post_detail_full").build();
    /**
     * Keys 0 to 21 in append order, so each name's index equals its key. The names are those of
     * FitPostColumns.postColumns, with isBookMarked added at 20.
     */
    private static final SparseArray<String> columnIndex = new SparseArray<>();

    static {
        columnIndex.append(0, "_id");
        columnIndex.append(1, "createdAt");
        columnIndex.append(2, "modifiedAt");
        columnIndex.append(3, "softDeleted");
        columnIndex.append(4, "title");
        columnIndex.append(5, "shareUrl");
        columnIndex.append(6, "contentTxt");
        columnIndex.append(7, "publishStatus");
        columnIndex.append(8, "postImageUrl");
        columnIndex.append(9, "featuredPostType");
        columnIndex.append(10, "viewCount");
        columnIndex.append(11, "likeCount");
        columnIndex.append(12, "shareCount");
        columnIndex.append(13, "commentCount");
        columnIndex.append(14, "postId");
        columnIndex.append(15, "publishedAt");
        columnIndex.append(16, "isLiked");
        columnIndex.append(17, "articleAuthorId");
        columnIndex.append(18, "healthInterest");
        columnIndex.append(19, "isFeatured");
        columnIndex.append(20, "isBookMarked");
        columnIndex.append(21, "sourceLink");

    }

    /**
     * Mixes post and author column names. name, specialization, imageUrl and fabricId are not in
     * columnIndex, so get() returns null for them.
     */
    public static final String[] feedColumns = new String[]{
            "createdAt", "modifiedAt", "softDeleted", "title", "shareUrl", "contentTxt", "publishStatus",
            "postImageUrl", "featuredPostType", "viewCount", "likeCount", "shareCount", "commentCount", "postId",
            "publishedAt", "isLiked", "articleAuthorId", "name", "specialization", "imageUrl", "fabricId",
            "healthInterest", "isFeatured", "sourceLink"
    };

    /**
     * A second post-and-author projection, led by postId, which also contains author names that
     * get() does not resolve.
     */
    public static final String[] detailColumns = new String[]{
            "postId", "createdAt", "contentTxt", "modifiedAt", "softDeleted", "healthInterest",
            "articleAuthorId", "name", "specialization", "imageUrl", "fabricId", "isBookMarked", "sourceLink"
    };

    /**
     * Resolves a column name to a field of postDetails or author, with ints boxed as Integer. _id
     * at index 0 and any name outside the table match no case, so the result is null.
     */
    @Override
    protected Object get(String name) {
        Object value = null;
        // Cases are the keys under which the column names were put into columnIndex
        switch (columnIndex.indexOfValue(name)) {
            case 1:
                value = this.postDetails.createdAt;
                break;
            case 2:
                value = this.postDetails.modifiedAt;
                break;
            case 3:
                value = this.postDetails.softDeleted;
                break;
            case 4:
                value = this.postDetails.title;
                break;
            case 5:
                value = this.postDetails.shareUrl;
                break;
            case 6:
                value = this.postDetails.contentTxt;
                break;
            case 7:
                value = this.postDetails.publishStatus;
                break;
            case 8:
                value = this.postDetails.postImageUrl;
                break;
            case 9:
                value = this.postDetails.featuredPostType;
                break;
            case 10:
                value = this.postDetails.viewCount;
                break;
            case 11:
                value = this.postDetails.likeCount;
                break;
            case 12:
                value = this.postDetails.shareCount;
                break;
            case 13:
                value = this.postDetails.commentCount;
                break;
            case 14:
                value = this.postDetails.postId;
                break;
            case 15:
                value = this.postDetails.publishedAt;
                break;
            case 16:
                value = this.postDetails.isLiked;
                break;
            // articleAuthorId is the only column read from the author; it returns the author's
            // fabricId.
            case 17:
                value = this.author.fabricId;
                break;
            // healthInterest returns the post's topTags ArrayList object itself, not a string.
            case 18:
                value = this.postDetails.topTags;
                break;
            case 19:
                value = this.postDetails.isFeatured;
                break;
            case 20:
                value = this.postDetails.isBookmarked;
                break;
            case 21:
                value = this.postDetails.sourceLink;
                break;
        }

        return value;
    }

    public FitPost() {
    }

    protected FitPost(Parcel in) {
        // The post is read first and the author second, the order writeToParcel writes them.
        this.postDetails = in.readParcelable(DetailPost.class.getClassLoader());
        try {
            this.author = in.readParcelable(FitAuthor.class.getClassLoader());
        } catch (BadParcelableException e) {
            this.author = new FitAuthor();
            this.author = in.readParcelable(FitAuthor.class.getClassLoader());
        }
    }

    /**
     * Keeps the given objects by reference; no copy is made.
     */
    public FitPost(DetailPost postDetails, FitAuthor author) {
        this.postDetails = postDetails;
        this.author = author;
    }

    /**
     * Builds a post from topic data. tagId goes into both id and postId, the name into title, the
     * image into postImageUrl and the description into contentTxt. Every other post field keeps
     * its default, and the author is a new empty FitAuthor. For example, "Sleep" with tagId 12
     * gives title Sleep, id 12 and postId 12.
     */
    public FitPost(String topicName, int tagId, String tagImage, String topicDesc) {
        this.postDetails = new DetailPost();
        this.postDetails.title = topicName;
        this.postDetails.id = tagId;
        this.postDetails.postId = tagId;
        this.postDetails.postImageUrl = tagImage;
        this.postDetails.contentTxt = topicDesc;
        this.author = new FitAuthor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Post first, author second; the Parcel constructor depends on this order.
        dest.writeParcelable(this.postDetails, flags);
        dest.writeParcelable(this.author, flags);
    }

    public static final class FitPostColumns implements BaseColumns {
        public static final String[] postColumns = {
                "_id", "createdAt", "modifiedAt", "softDeleted", "title", "shareUrl",
                "contentTxt", "publishStatus", "postImageUrl", "featuredPostType", "viewCount",
                "likeCount", "shareCount", "commentCount", "postId", "publishedAt", "isLiked",
                "articleAuthorId", "healthInterest", "isFeatured", "sourceLink"
        };
        /**
         * Row columns for the details table, in an order different from the top-level
         * detailColumns array.
         */
        public static final String[] detailColumns = {
                "_id", "postId", "createdAt", "modifiedAt", "softDeleted", "contentTxt",
                "articleAuthorId", "healthInterest", "isBookMarked", "sourceLink"
        };
        /**
         * postId plus the four counters and the liked flag.
         */
        public static final String[] statsColumns = {"postId", "viewCount", "likeCount",
                "shareCount", "commentCount", "isLiked"
        };
    }
}
