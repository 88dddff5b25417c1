/*
 * Tag record that Gson fills from JSON through the SerializedName keys, that is sent between
 * components as a Parcelable, and whose fields get() reads by column name. The static column
 * table, columnNames and ArticleTagColumns.columns list the same six names in the same order, and
 * the switch in get() depends on that order. The parcel order is not the column order, so
 * writeToParcel and the Parcel constructor must always be changed together.
 */
package com.priridex.fabric.fit.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class ArticleTag extends BaseEntity implements Parcelable {
    @SerializedName("id") public int id = 0;
    @SerializedName("tagName") public String tagName = "";
    @SerializedName("tagSlug") public String tagSlug = "";
    @SerializedName("tagImageUrl") public String tagImageUrl = "";
    /**
     * The JSON key isSelected is stored in the field selected, and get() uses isSelected as the
     * column name for it.
     */
    @SerializedName("isSelected") public int selected = 0;
    @SerializedName("tagCategory") public String tagCategory = "";

    public static final Creator<ArticleTag> CREATOR = new Creator<ArticleTag>() {
        @Override
        public ArticleTag createFromParcel(Parcel source) {
            return new ArticleTag(source);
        }

        @Override
        public ArticleTag[] newArray(int size) {
            return new ArticleTag[size];
        }
    };

    /**
     * Content URI for tag rows: the shared base content URI with the path segment fit_article_tags
     * appended.
     */
    public static final Uri tagUri = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath("fit_article_tags").build();
    /**
     * Keys 0 to 5 are appended in order, so the index found for a name equals its key and serves
     * directly as the switch case.
     */
    private static final SparseArray<String> columnIndex = new SparseArray<>();

    static {
        columnIndex.append(0, "id");
        columnIndex.append(1, "tagName");
        columnIndex.append(2, "tagSlug");
        columnIndex.append(3, "isSelected");
        columnIndex.append(4, "tagImageUrl");
        columnIndex.append(5, "tagCategory");
    }

    public final static String[] columnNames = {
            "id", "tagName", "tagSlug", "isSelected", "tagImageUrl", "tagCategory"
    };

    /**
     * Returns the field for a column name, with int fields boxed as Integer. A name that is not in
     * columnIndex gives index -1, matches no case and yields null.
     */
    @Override
    protected Object get(String name) {
        Object value = null;
        // Cases are the keys under which the column names were put into columnIndex
        switch (columnIndex.indexOfValue(name)) {
            case 0:
                value = id;
                break;

            case 1:
                value = tagName;
                break;

            case 2:
                value = tagSlug;
                break;

            case 3:
                value = selected;
                break;

            case 4:
                value = tagImageUrl;
                break;

            case 5:
                value = tagCategory;
                break;
        }

        return value;
    }


    public ArticleTag() {
    }

    /**
     * Reads id, name, slug, image URL, selected and category in exactly the order writeToParcel
     * writes them. Reordering either side shifts every later value.
     */
    public ArticleTag(Parcel in) {
        this.id = in.readInt();
        this.tagName = in.readString();
        this.tagSlug = in.readString();
        this.tagImageUrl = in.readString();
        this.selected = in.readInt();
        this.tagCategory = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.tagName);
        dest.writeString(this.tagSlug);
        dest.writeString(this.tagImageUrl);
        dest.writeInt(this.selected);
        dest.writeString(this.tagCategory);
    }

    public static final class ArticleTagColumns implements BaseColumns {
        public static final String[] columns = {
                "id", "tagName", "tagSlug", "isSelected", "tagImageUrl", "tagCategory"
        };
    }
}
