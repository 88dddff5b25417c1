/*
 * Holds one article tag in the forms the app moves it through: Gson fields named by
 * @SerializedName, a Parcel round trip, and a SQLite table reached through a content URI.
 * ArticleTagColumns, ARTICLE_TAGS_PROJECTION and ColumnsMap list the same six columns. get uses
 * ColumnsMap to turn a column name into the matching field value for BaseEntity.
 */
package com.priridex.healthfeed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;

public class ArticleTag extends BaseEntity implements Parcelable{

    @SerializedName("id")
    public int id = 0;
    @SerializedName("tagName")
    public String tagName = "";
    @SerializedName("tagSlug")
    public String tagSlug = "";
    @SerializedName("tagImageUrl")
    public String tagImageUrl = "";
    @SerializedName("isSelected")
    public int isSelected = 0;
    @SerializedName("tagCategory")
    public String tagCategory = "";

    public static final Parcelable.Creator<ArticleTag> CREATOR
            = new Parcelable.Creator<ArticleTag>() {
        public ArticleTag createFromParcel(Parcel in) {
            return new ArticleTag(in);
        }

        public ArticleTag[] newArray(int size) {
            return new ArticleTag[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side alone
     * shifts every later value into the wrong field.
     */
    public ArticleTag(Parcel in) {
        id = in.readInt();
        tagName = in.readString();
        tagSlug = in.readString();
        tagImageUrl = in.readString();
        isSelected = in.readInt();
        tagCategory = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tagName);
        dest.writeString(tagSlug);
        dest.writeString(tagImageUrl);
        dest.writeInt(isSelected);
        dest.writeString(tagCategory);
    }

    public static final class ArticleTagColumns implements BaseColumns {
        public static final String FIT_ID = "id";
        public static final String FIT_TAG_NAME = "tagName";
        public static final String FIT_TAG_SLUG = "tagSlug";
        public static final String FIT_IS_SELECTED = "isSelected";
        public static final String FIT_TAG_IMAGE_URL = "tagImageUrl";
        public static final String FIT_TAG_CATEGORY = "tagCategory";
        public static final String[] ColumnNames = new String[]{
                FIT_ID, FIT_TAG_NAME, FIT_TAG_SLUG, FIT_IS_SELECTED, FIT_TAG_IMAGE_URL,
                FIT_TAG_CATEGORY
        };
    }

    public static final String[] ARTICLE_TAGS_PROJECTION = new String[]{
            ArticleTagColumns.FIT_ID, ArticleTagColumns.FIT_TAG_NAME, ArticleTagColumns.FIT_TAG_SLUG,
            ArticleTagColumns.FIT_IS_SELECTED, ArticleTagColumns.FIT_TAG_IMAGE_URL,
            ArticleTagColumns.FIT_TAG_CATEGORY
    };
    /**
     * Maps positions 0 to 5 to column names. Keys are appended in ascending order, so each value's
     * index equals its key, and the switch in get relies on that.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();

    static {
        ColumnsMap.append(0, ArticleTagColumns.FIT_ID);
        ColumnsMap.append(1, ArticleTagColumns.FIT_TAG_NAME);
        ColumnsMap.append(2, ArticleTagColumns.FIT_TAG_SLUG);
        ColumnsMap.append(3, ArticleTagColumns.FIT_IS_SELECTED);
        ColumnsMap.append(4, ArticleTagColumns.FIT_TAG_IMAGE_URL);
        ColumnsMap.append(5, ArticleTagColumns.FIT_TAG_CATEGORY);
    }

    public static final String TABLE_NAME = "fit_article_tags";
    public static final String PATH = TABLE_NAME;
    /**
     * Appends the table name to DBUtils.BASE_CONTENT_URI, so the URI ends in /fit_article_tags.
     */
    public static final Uri CONTENT_URI = DBUtils.BASE_CONTENT_URI.buildUpon().appendEncodedPath(PATH).build();
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex." + TABLE_NAME;
    /**
     * _id is the local row key, while the tag's own id sits in a separate UNIQUE column. Two rows
     * carrying the same id therefore cannot coexist in the table.
     */
    public static final String SQL_CREATE_FIT_ARTICLE_TAGS = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            "_id" + " INTEGER PRIMARY KEY," +
            ArticleTagColumns.FIT_ID + " INTEGER UNIQUE," +
            ArticleTagColumns.FIT_TAG_NAME + " TEXT," +
            ArticleTagColumns.FIT_TAG_SLUG + " TEXT," +
            ArticleTagColumns.FIT_IS_SELECTED + " INTEGER," +
            ArticleTagColumns.FIT_TAG_IMAGE_URL + " TEXT," +
            ArticleTagColumns.FIT_TAG_CATEGORY + " TEXT" +
            ")";
    public ArticleTag() {
    }

    /**
     * Parses the id from text: "42" gives 42. "abc" or null raises NumberFormatException, which is
     * logged and leaves id at 0.
     */
    public ArticleTag(String tAGName, String iD, String sLUG) {
        try {
            id = Integer.parseInt(iD);
        } catch (NumberFormatException e) {
            id = 0;
            LogUtils.logException(e);
        }
        tagName = tAGName;
        tagSlug = sLUG;
    }

    public ArticleTag(int iD, String tAGName, String sLUG) {
        id = iD;
        tagName = tAGName;
        tagSlug = sLUG;
    }

    @Override
    public Object get(String columnName) {
        // indexOfValue compares with == rather than equals, so only the ArticleTagColumns
        // constants or identical interned literals match. A name built at runtime, or an unknown
        // column, falls to default and yields null. For example,
        // get(ArticleTagColumns.FIT_TAG_SLUG) finds index 2 and returns tagSlug.
        switch (ColumnsMap.indexOfValue(columnName)) {
            case 0:
                return id;
            case 1:
                return tagName;
            case 2:
                return tagSlug;
            case 3:
                return isSelected;
            case 4:
                return tagImageUrl;
            case 5:
                return tagCategory;
            default:
                return null;
        }
    }

}
