/*
 * Holds one post's detail fields, filled from matching JSON keys by Gson, and lets them travel
 * between Android components inside a Parcel. The Parcel constructor reads each field in exactly
 * the sequence writeToParcel writes it, so the two lists must change together or every later field
 * is read from the wrong slot. getArticleTagsString turns the topTags list back into a JSON array
 * string for callers that need the tags as text.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailPost implements Parcelable {

    /**
     * Each field has a default of an empty string, zero or an empty tag list, so a post built with
     * the no-argument constructor holds no nulls until something overwrites it.
     */
    @SerializedName("id")
    public int id = 0;

    @SerializedName("createdAt")
    public String createdAt = "";

    @SerializedName("modifiedAt")
    public String modifiedAt = "";

    @SerializedName("softDeleted")
    public int softDeleted = 0;

    @SerializedName("title")
    public String title = "";

    @SerializedName("shareUrl")
    public String shareUrl = "";

    @SerializedName("contentTxt")
    public String contentTxt = "";

    @SerializedName("publishStatus")
    public String publishStatus = "";

    @SerializedName("postImageUrl")
    public String postImageUrl = "";

    @SerializedName("featuredPostType")
    public String featuredPostType = "";

    @SerializedName("viewCount")
    public int viewCount = 0;

    @SerializedName("likeCount")
    public int likeCount = 0;

    @SerializedName("shareCount")
    public int shareCount = 0;

    @SerializedName("commentCount")
    public int commentCount = 0;

    @SerializedName("postId")
    public int postId = 0;

    @SerializedName("publishedAt")
    public String publishedAt = "";

    /**
     * isLiked, isFeatured and isBookmarked are carried as ints rather than booleans, so they go
     * through readInt and writeInt like the counters.
     */
    @SerializedName("isLiked")
    public int isLiked = 0;

    @SerializedName("isFeatured")
    public int isFeatured = 0;

    @SerializedName("isBookmarked")
    public int isBookmarked = 0;

    @SerializedName("readTimeSec")
    public int readTimeSec = 0;

    @SerializedName("sourceLink")
    public String sourceLink = "";

    @SerializedName("topTags")
    public ArrayList<ArticleTag> topTags = new ArrayList<ArticleTag>();

    /**
     * Reads fields in the same order writeToParcel wrote them; the tag list comes last and is
     * rebuilt through ArticleTag.CREATOR.
     */
    public DetailPost(Parcel in) {
        id = in.readInt();
        createdAt = in.readString();
        modifiedAt = in.readString();
        softDeleted = in.readInt();
        title = in.readString();
        shareUrl = in.readString();
        contentTxt = in.readString();
        publishStatus = in.readString();
        postImageUrl = in.readString();
        featuredPostType = in.readString();
        viewCount = in.readInt();
        likeCount = in.readInt();
        shareCount = in.readInt();
        commentCount = in.readInt();
        postId = in.readInt();
        publishedAt = in.readString();
        isLiked = in.readInt();
        isFeatured = in.readInt();
        isBookmarked = in.readInt();
        readTimeSec = in.readInt();
        sourceLink = in.readString();
        topTags = in.createTypedArrayList(ArticleTag.CREATOR);
    }

    /**
     * Lets Parcel and Bundle code rebuild a DetailPost; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<DetailPost> CREATOR = new Creator<DetailPost>() {
        @Override
        public DetailPost createFromParcel(Parcel in) {
            return new DetailPost(in);
        }

        @Override
        public DetailPost[] newArray(int size) {
            return new DetailPost[size];
        }
    };

    public DetailPost() {}

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Builds a JSON array with one object per tag holding id, tagName, tagSlug and isSelected, in
     * topTags order, so an empty list yields "[]". If a put throws, the exception is logged and
     * that tag is left out, because jsonArray.put runs only after all four puts succeed; the
     * remaining tags are still returned.
     */
    public String getArticleTagsString () {
        JSONArray jsonArray = new JSONArray();
        for (ArticleTag articleTag : topTags) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", articleTag.id);
                jsonObject.put("tagName", articleTag.tagName);
                jsonObject.put("tagSlug", articleTag.tagSlug);
                jsonObject.put("isSelected", articleTag.isSelected);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        }
        return jsonArray.toString();
    }

    /**
     * This order is the layout DetailPost(Parcel) reads, so a new field must be added at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(createdAt);
        dest.writeString(modifiedAt);
        dest.writeInt(softDeleted);
        dest.writeString(title);
        dest.writeString(shareUrl);
        dest.writeString(contentTxt);
        dest.writeString(publishStatus);
        dest.writeString(postImageUrl);
        dest.writeString(featuredPostType);
        dest.writeInt(viewCount);
        dest.writeInt(likeCount);
        dest.writeInt(shareCount);
        dest.writeInt(commentCount);
        dest.writeInt(postId);
        dest.writeString(publishedAt);
        dest.writeInt(isLiked);
        dest.writeInt(isFeatured);
        dest.writeInt(isBookmarked);
        dest.writeInt(readTimeSec);
        dest.writeString(sourceLink);
        // writeTypedList pairs with createTypedArrayList in the reading constructor.
        dest.writeTypedList(topTags);
    }
}
