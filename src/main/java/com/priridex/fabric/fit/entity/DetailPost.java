/*
 * Holds the full record of one post as it arrives in JSON: text, image and link fields, counters,
 * int flags and the post's top tags. Gson fills the fields by their SerializedName keys. The
 * Parcel constructor and writeToParcel copy all twenty-two fields in one fixed order, with the tag
 * list last as a typed list of ArticleTag. toJsonString serializes only the tag list, not the
 * post.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailPost implements Parcelable {
    @SerializedName("id") public int id = 0;
    @SerializedName("createdAt") public String createdAt = "";
    @SerializedName("modifiedAt") public String modifiedAt = "";
    /**
     * Flags such as softDeleted, isLiked, isFeatured and isBookmarked are kept as ints, exactly as
     * they appear in the JSON.
     */
    @SerializedName("softDeleted") public int softDeleted = 0;
    @SerializedName("title") public String title = "";
    @SerializedName("shareUrl") public String shareUrl = "";
    @SerializedName("contentTxt") public String contentTxt = "";
    @SerializedName("publishStatus") public String publishStatus = "";
    @SerializedName("postImageUrl") public String postImageUrl = "";
    @SerializedName("featuredPostType") public String featuredPostType = "";
    @SerializedName("viewCount") public int viewCount = 0;
    @SerializedName("likeCount") public int likeCount = 0;
    @SerializedName("shareCount") public int shareCount = 0;
    @SerializedName("commentCount") public int commentCount = 0;
    @SerializedName("postId") public int postId = 0;
    @SerializedName("publishedAt") public String publishedAt = "";
    @SerializedName("isLiked") public int isLiked = 0;
    @SerializedName("isFeatured") public int isFeatured = 0;
    @SerializedName("isBookmarked") public int isBookmarked = 0;
    @SerializedName("readTimeSec") public int readTimeSec = 0;
    @SerializedName("sourceLink") public String sourceLink = "";
    /**
     * Starts empty, so toJsonString returns "[]" for a post whose tags were never set.
     */
    @SerializedName("topTags") public ArrayList<ArticleTag> topTags = new ArrayList<>();

    public static final Creator<DetailPost> CREATOR = new Creator<DetailPost>() {
        @Override
        public DetailPost createFromParcel(Parcel source) {
            return new DetailPost(source);
        }

        @Override
        public DetailPost[] newArray(int size) {
            return new DetailPost[size];
        }
    };

    public DetailPost() {
    }

    /**
     * Must read in the same order that writeToParcel writes. The tag list comes last and is
     * rebuilt through ArticleTag.CREATOR.
     */
    protected DetailPost(Parcel in) {
        this.id = in.readInt();
        this.createdAt = in.readString();
        this.modifiedAt = in.readString();
        this.softDeleted = in.readInt();
        this.title = in.readString();
        this.shareUrl = in.readString();
        this.contentTxt = in.readString();
        this.publishStatus = in.readString();
        this.postImageUrl = in.readString();
        this.featuredPostType = in.readString();
        this.viewCount = in.readInt();
        this.likeCount = in.readInt();
        this.shareCount = in.readInt();
        this.commentCount = in.readInt();
        this.postId = in.readInt();
        this.publishedAt = in.readString();
        this.isLiked = in.readInt();
        this.isFeatured = in.readInt();
        this.isBookmarked = in.readInt();
        this.readTimeSec = in.readInt();
        this.sourceLink = in.readString();
        this.topTags = in.createTypedArrayList(ArticleTag.CREATOR);
    }

    /**
     * Builds a JSON array with one object per tag, holding id, tagName, tagSlug and isSelected;
     * tagImageUrl and tagCategory are left out. Two tags with ids 3 and 7 give
     * [{"id":3,...},{"id":7,...}], and no tags gives "[]".
     */
    public String toJsonString() {
        JSONArray topTagsArray = new JSONArray();
        for (ArticleTag tag : topTags) {
            JSONObject tagObject = new JSONObject();
            try {
                tagObject.put("id", tag.id);
                tagObject.put("tagName", tag.tagName);
                tagObject.put("tagSlug", tag.tagSlug);
                tagObject.put("isSelected", tag.selected);
                // The tag is added only after all four puts succeed. If one throws, the catch
                // skips this tag and the loop goes on with the next.
                topTagsArray.put(tagObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return topTagsArray.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.createdAt);
        dest.writeString(this.modifiedAt);
        dest.writeInt(this.softDeleted);
        dest.writeString(this.title);
        dest.writeString(this.shareUrl);
        dest.writeString(this.contentTxt);
        dest.writeString(this.publishStatus);
        dest.writeString(this.postImageUrl);
        dest.writeString(this.featuredPostType);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.postId);
        dest.writeString(this.publishedAt);
        dest.writeInt(this.isLiked);
        dest.writeInt(this.isFeatured);
        dest.writeInt(this.isBookmarked);
        dest.writeInt(this.readTimeSec);
        dest.writeString(this.sourceLink);
        dest.writeTypedList(this.topTags);
    }
}
