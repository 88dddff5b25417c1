/*
 * Author record that is filled from JSON, parcelled as five fields, and read by column name
 * through get(). The column names differ from the fields in two places: the row column _id has no
 * field, and curatedPostSource maps to the source field. FitAuthorColumns.columns lists the same
 * six names in the same order as the static table.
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

public class FitAuthor extends BaseEntity implements Parcelable {
    @SerializedName("name") public String name = "";
    @SerializedName("imageUrl") public String imageUrl = "";
    @SerializedName("specialization") public String specialization = "";
    @SerializedName("fabricId") public int fabricId = 0;
    @SerializedName("source") public String source = "";

    public static final Parcelable.Creator<FitAuthor> CREATOR = new Parcelable.Creator<FitAuthor>() {
        @Override
        public FitAuthor createFromParcel(Parcel source) {
            return new FitAuthor(source);
        }

        @Override
        public FitAuthor[] newArray(int size) {
            return new FitAuthor[size];
        }
    };

    /**
     * Content URI for author rows: the shared base content URI with the path segment fit_author
     * appended.
     */
    public static final Uri authorUri = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath("fit_author").build();
    /**
     * Keys run 0 to 5 in append order, so the index found for a name equals its key and serves as
     * the switch case.
     */
    private static final SparseArray<String> columnIndex = new SparseArray<>();

    static {
        columnIndex.append(0, "_id");
        columnIndex.append(1, "fabricId");
        columnIndex.append(2, "name");
        columnIndex.append(3, "specialization");
        columnIndex.append(4, "imageUrl");
        columnIndex.append(5, "curatedPostSource");
    }

    public FitAuthor() {
    }

    /**
     * Reads name, imageUrl, specialization, fabricId and source in the order writeToParcel writes
     * them.
     */
    protected FitAuthor(Parcel in) {
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.specialization = in.readString();
        this.fabricId = in.readInt();
        this.source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeString(this.specialization);
        dest.writeInt(this.fabricId);
        dest.writeString(this.source);
    }

    /**
     * Returns the field for a column name, with fabricId boxed as Integer. _id at index 0 and any
     * name outside the table match no case, so null is returned.
     */
    @Override
    protected Object get(String name) {
        Object value = null;
        // Cases are the keys under which the column names were put into columnIndex
        switch (columnIndex.indexOfValue(name)) {
            case 2:
                value = this.name;
                break;

            case 4:
                value = this.imageUrl;
                break;

            case 3:
                value = this.specialization;
                break;
            case 1:
                value = this.fabricId;
                break;
            // curatedPostSource is the column name for the source field.
            case 5:
                value = this.source;
                break;
        }

        return value;
    }

    public static final class FitAuthorColumns implements BaseColumns {
        public static final String[] columns = {
                "_id", "fabricId", "name", "specialization", "imageUrl", "curatedPostSource"
        };
    }

}
