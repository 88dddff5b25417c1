/*
 * Holds feedback choices: a list of FeedbackTag entries and a map of remark texts. FeedbackTag is
 * a database entity and Parcelable, with its table, content URIs, create statement and a position
 * table that get() uses to return field values by column name. Its isChecked flag takes part in
 * equals and hashCode but is neither stored nor parceled. Remarks carries one text for each star
 * rating from 1 to 5, with its own table definition and parcel support.
 */
package com.priridex.fabric.module.order.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;


import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeedbackTags {

    /**
     * Both start empty rather than null, so callers can add to them or iterate them without a null
     * check.
     */
    public ArrayList<FeedbackTag> feedbackTags = new ArrayList();
    public Map<String, String> remarks = new HashMap();

    /**
     * One selectable feedback tag. isChecked is UI state: it is transient for Gson, not parceled,
     * not a column; equals compares it as hashCode does.
     */
    public static class FeedbackTag extends BaseEntity implements Parcelable {


        public static final String TABLE_NAME = "feedback_tags";
        /**
         * Static initializers run in source order, so this must be declared before the static
         * block that fills it.
         */
        private static final SparseArray<String> FeedbackTagColumnsMap = new SparseArray();
        public static final Creator<FeedbackTag> CREATOR = new Creator<FeedbackTag>() {
            public FeedbackTag createFromParcel(Parcel in) {
                return new FeedbackTag(in);
            }

            public FeedbackTag[] newArray(int size) {
                return new FeedbackTag[size];
            }
        };
        /**
         * Left unassigned here and set in the static block below, together with CONTENT_URI,
         * CONTENT_TYPE and SQL_CREATE. Being final, each must be assigned exactly once there.
         */
        public static final String CONTENT_ITEM_TYPE;
        public static final String PATH = "feedback_tags";
        public static final Uri CONTENT_URI;
        public static final String CONTENT_TYPE;
        public static final String SQL_CREATE;

        @SerializedName("id")
        public int id;
        @SerializedName("tag_name")
        public String tagName;
        @SerializedName("rating")
        public int rating;
        @SerializedName("active")
        public boolean active;
        /**
         * A tag read back from a parcel has isChecked false even when the sender's was true. Under
         * equals it is then unequal to the sender's copy.
         */
        public transient boolean isChecked;

        /**
         * The first assignment to isChecked is overwritten by the last line, so the argument
         * decides the final value.
         */
        public FeedbackTag(int id, String tagName, int rating, boolean active, boolean isChecked) {
            this.isChecked = false;
            this.id = id;
            this.tagName = tagName;
            this.rating = rating;
            this.active = active;
            this.isChecked = isChecked;
        }

        /**
         * Returns a new tag with the same stored fields and the given flag, leaving this one
         * unchanged. For example, copy(true) on an unchecked tag yields a checked tag that is not
         * equal to the original.
         */
        public FeedbackTag copy(boolean isChecked) {
            return new FeedbackTag(this.id, this.tagName, this.rating, this.active, isChecked);
        }

        /**
         * indexOfValue compares by reference, so pass the FeedbackTagColumns constants. An unknown
         * name gives -1 and returns null. active comes back as a Boolean even though its column is
         * INTEGER.
         */
        public Object get(String name) {
            int columnIndex = FeedbackTagColumnsMap.indexOfValue(name);
            switch (columnIndex) {
                case 0:
                    return this.id;
                case 1:
                    return this.tagName;
                case 2:
                    return this.rating;
                case 3:
                    return this.active;
                default:
                    return null;
            }
        }

        /**
         * id and rating stay 0, tagName stays null and active stays false.
         */
        public FeedbackTag() {
            this.isChecked = false;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * active goes out as a 1 or 0 byte. The Parcel constructor reads these four values in the
         * same order, and isChecked is not written.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.tagName);
            dest.writeInt(this.rating);
            dest.writeByte((byte) (this.active ? 1 : 0));
        }

        public FeedbackTag(Parcel in) {
            this.isChecked = false;
            this.id = in.readInt();
            this.tagName = in.readString();
            this.rating = in.readInt();
            this.active = in.readByte() != 0;
        }

        /**
         * Compares id, rating, active, isChecked and tagName. tagName must be non-null on this side, or
         * the comparison throws NullPointerException.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                FeedbackTag that = (FeedbackTag) o;
                if (this.id != that.id) {
                    return false;
                } else if (this.rating != that.rating) {
                    return false;
                } else if (this.active != that.active || this.isChecked != that.isChecked) {
                    return false;
                } else {
                    return this.tagName.equals(that.tagName);
                }
            } else {
                return false;
            }
        }

        /**
         * Mixes the same five fields that equals compares, so equal tags get equal hashes, and a
         * null tagName adds 0. Example with id 1, tagName null, rating 4, active true and
         * isChecked false: 1*31 = 31, then (31 + 0)*31 + 4 = 965, then 31*965 + 1 = 29916, then
         * 31*29916 + 0 = 927396.
         */
        public int hashCode() {
            int result = this.id * 31;
            result = (result + (this.tagName != null ? this.tagName.hashCode() : 0)) * 31 + this.rating;
            result = 31 * result + (this.active ? 1 : 0);
            result = 31 * result + (this.isChecked ? 1 : 0);
            return result;
        }

        static {
            CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, "feedback_tags");
            CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.feedback_tags";
            CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.feedback_tags";
            // tag_name is NOT NULL, so a row must have a tag name. active is kept as INTEGER, and
            // _id is the key that get() answers with id.
            SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + "feedback_tags" + "(" + FeedbackTagColumns.ID + " INTEGER PRIMARY KEY" + " , " + FeedbackTagColumns.TAG_NAME + " TEXT NOT NULL" + ", " + FeedbackTagColumns.RATING + " INTEGER " + ", " + FeedbackTagColumns.ACTIVE + " INTEGER " + ");";
            // These positions must match the switch cases in get().
            FeedbackTagColumnsMap.append(0, FeedbackTagColumns.ID);
            FeedbackTagColumnsMap.append(1, FeedbackTagColumns.TAG_NAME);
            FeedbackTagColumnsMap.append(2, FeedbackTagColumns.RATING);
            FeedbackTagColumnsMap.append(3, FeedbackTagColumns.ACTIVE);
        }

        public static final class FeedbackTagColumns {

            public static final String RATING = "rating";
            public static final String ACTIVE = "active";
            public static final String ID = "_id";
            public static final String TAG_NAME = "tag_name";
            public static final String[] FeedbackTagColumnsNames = new String[]{ID, TAG_NAME, RATING, ACTIVE};
        }
    }

    /**
     * Gson fills each star field from the JSON keys "1" to "5".
     */
    public static class Remarks implements Parcelable {

        public static final String TABLE_NAME = "feedback_remarks";
        public static final SparseArray<String> RemarksColumnsMap = new SparseArray();
        public static final Creator<Remarks> CREATOR = new Creator<Remarks>() {
            public Remarks createFromParcel(Parcel in) {
                return new Remarks(in);
            }

            public Remarks[] newArray(int size) {
                return new Remarks[size];
            }
        };
        public static final String CONTENT_ITEM_TYPE;
        public static final String PATH = "feedback_remarks";
        public static final Uri CONTENT_URI;
        public static final String CONTENT_TYPE;
        public static final String SQL_CREATE;

        @SerializedName("1")
        public String oneStarRating;
        @SerializedName("2")
        public String twoStarRating;
        @SerializedName("3")
        public String threeStarRating;
        @SerializedName("4")
        public String fourStarRating;
        @SerializedName("5")
        public String fiveStarRating;


        /**
         * Reads the five texts from one star to five, the same order writeToParcel writes them.
         */
        public Remarks(Parcel in) {
            this.oneStarRating = in.readString();
            this.twoStarRating = in.readString();
            this.threeStarRating = in.readString();
            this.fourStarRating = in.readString();
            this.fiveStarRating = in.readString();
        }

        public Remarks() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.oneStarRating);
            dest.writeString(this.twoStarRating);
            dest.writeString(this.threeStarRating);
            dest.writeString(this.fourStarRating);
            dest.writeString(this.fiveStarRating);
        }

        static {
            CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, "feedback_remarks");
            CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.feedback_remarks";
            CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.feedback_remarks";
            // rating is INTEGER NOT NULL but has no primary key or UNIQUE constraint declared on
            // it.
            SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + "feedback_remarks" + "(" + RemarksColumns.RATING + " INTEGER NOT NULL" + " , " + RemarksColumns.RATING_TEXT + " TEXT " + ");";
            RemarksColumnsMap.append(0, RemarksColumns.RATING);
            RemarksColumnsMap.append(1, RemarksColumns.RATING_TEXT);
        }

        public static final class RemarksColumns {

            public static final String RATING = "rating";
            public static final String RATING_TEXT = "rating_text";
        }
    }
}
