/*
 * Models a user's health interests as Gson-mapped nested objects: a top-level holder with two
 * counts wraps a list of categories, and each category holds its interests. Every level implements
 * Parcelable by writing its fields in a fixed order and reading them back in that same order in a
 * Parcel constructor. Typed lists and nested Parcelables go through the inner CREATOR objects.
 * HealthInterest also answers column-name lookups through get(), mapping names to fields via a
 * SparseArray of positions, and keeps a private counter that the "_id" lookup advances on every
 * call.
 */
package com.priridex.fabric.fit.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;
import java.util.List;

public class HealthInterests implements Parcelable {
    @SerializedName("healthInterestsList")
    public HealthInterestList healthInterestList = new HealthInterestList();
    /**
     * Both counts come straight from the JSON keys count and selectedCount, or stay 0 when a key
     * is absent; nothing here derives them from the lists.
     */
    @SerializedName("count")
    public int healthInterestCount = 0;
    @SerializedName("selectedCount")
    public int selectedCount = 0;

    public HealthInterests() {
    }

    /**
     * Reads the list, then the total count, then the selected count, the order writeToParcel uses;
     * reordering one side without the other makes every later read take the wrong bytes.
     */
    public HealthInterests(Parcel in) {
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored, and HealthInterestList's own loader lets it resolve that name.
        healthInterestList = in.readParcelable(HealthInterestList.class.getClassLoader());
        healthInterestCount = in.readInt();
        selectedCount = in.readInt();
    }

    public static final Creator<HealthInterests> CREATOR = new Creator<HealthInterests>() {
        @Override
        public HealthInterests createFromParcel(Parcel parcel) {
            return new HealthInterests(parcel);
        }

        @Override
        public HealthInterests[] newArray(int size) {
            return new HealthInterests[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(healthInterestList, flags);
        dest.writeInt(healthInterestCount);
        dest.writeInt(selectedCount);
    }

    public static class HealthInterestList implements Parcelable {
        @SerializedName("categories")
        public List<HealthInterestCategory> categories = new ArrayList<HealthInterestCategory>();

        public HealthInterestList() {
        }

        /**
         * createTypedArrayList builds each element through HealthInterestCategory.CREATOR; a list
         * that writeTypedList wrote as null is read back as null rather than empty.
         */
        protected HealthInterestList(Parcel in) {
            categories = in.createTypedArrayList(HealthInterestCategory.CREATOR);
        }

        public static final Creator<HealthInterestList> CREATOR = new Creator<HealthInterestList>() {
            @Override
            public HealthInterestList createFromParcel(Parcel parcel) {
                return new HealthInterestList(parcel);
            }

            @Override
            public HealthInterestList[] newArray(int size) {
                return new HealthInterestList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(categories);
        }
    }

    /**
     * One group of interests with its name, id and position; the interests list is parcelled as a
     * typed list after the three scalar fields.
     */
    public static class HealthInterestCategory implements Parcelable {
        @SerializedName("categoryName")
        public String categoryName = "";
        @SerializedName("categoryId")
        public int categoryId = 0;
        /**
         * Gson matches the key exactly as spelled in the annotation, so the JSON must use that
         * spelling for categoryPosition to be filled.
         */
        @SerializedName("categoryPostition")
        public int categoryPosition = 0;
        @SerializedName("healthinterests")
        public ArrayList<HealthInterest> healthInterests = new ArrayList<>();

        public HealthInterestCategory() {
        }

        /**
         * Reads name, id, position and interests in that order, mirroring writeToParcel.
         */
        public HealthInterestCategory(Parcel in) {
            categoryName = in.readString();
            categoryId = in.readInt();
            categoryPosition = in.readInt();
            healthInterests = in.createTypedArrayList(HealthInterest.CREATOR);
        }

        public static final Creator<HealthInterestCategory> CREATOR = new Creator<HealthInterestCategory>() {
            @Override
            public HealthInterestCategory createFromParcel(Parcel parcel) {
                return new HealthInterestCategory(parcel);
            }

            @Override
            public HealthInterestCategory[] newArray(int size) {
                return new HealthInterestCategory[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryName);
            dest.writeInt(categoryId);
            dest.writeInt(categoryPosition);
            dest.writeTypedList(healthInterests);
        }
    }

    /**
     * A single interest entry; besides Gson and Parcel mapping it overrides get() to return its
     * fields by column name.
     */
    public static class HealthInterest extends BaseEntity implements Parcelable {
        @SerializedName("id")
        public int id = 0;
        @SerializedName("healthInterestId")
        public int healthInterestId = 0;
        @SerializedName("createdAt")
        public String createdAt = "";
        @SerializedName("modifiedAt")
        public String modifiedAt = "";
        @SerializedName("softDeleted")
        public int softDeleted = 0;
        /**
         * The JSON key and the column name are both healthInterest, while the Java field is
         * healthInterestName.
         */
        @SerializedName("healthInterest")
        public String healthInterestName = "";
        @SerializedName("healthInterestSlug")
        public String healthInterestSlug = "";
        @SerializedName("position")
        public int position = 0;
        @SerializedName("isSelected")
        public int isSelected = 0;
        @SerializedName("interestImageUrl")
        public String interestImageUrl = "";

        /**
         * Filled from the JSON key order but written to no parcel, so an instance rebuilt from a
         * Parcel starts it at 0; get("_id") advances it.
         */
        @SerializedName("order")
        private int sortOrder = 0;

        @SerializedName("healthInterestCategory")
        public String healthInterestCategory = "";

        public HealthInterest() {
        }

        /**
         * Reads the eleven parcelled fields in writeToParcel's order; sortOrder is not among them.
         */
        public HealthInterest(Parcel source) {
            id = source.readInt();
            healthInterestId = source.readInt();
            createdAt = source.readString();
            modifiedAt = source.readString();
            softDeleted = source.readInt();
            healthInterestName = source.readString();
            healthInterestSlug = source.readString();
            position = source.readInt();
            isSelected = source.readInt();
            interestImageUrl = source.readString();
            healthInterestCategory = source.readString();
        }

        public static final Creator<HealthInterest> CREATOR = new Creator<HealthInterest>() {
            @Override
            public HealthInterest createFromParcel(Parcel source) {
                return new HealthInterest(source);
            }

            @Override
            public HealthInterest[] newArray(int size) {
                return new HealthInterest[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(healthInterestId);
            dest.writeString(createdAt);
            dest.writeString(modifiedAt);
            dest.writeInt(softDeleted);
            dest.writeString(healthInterestName);
            dest.writeString(healthInterestSlug);
            dest.writeInt(position);
            dest.writeInt(isSelected);
            dest.writeString(interestImageUrl);
            dest.writeString(healthInterestCategory);
        }

        // content provider attributes

        public static final Uri CONTENT_URI = ContentUris2.BASE_URI.buildUpon()
                .appendPath("fit_health_interests")
                .build();

        // column name by the index that get() switches on
        private static final SparseArray<String> COLUMN_NAMES = new SparseArray<>();

        static {
            // Keys are appended in ascending order from 0, so each name's array position equals
            // its key; get() depends on this because it switches on the position that indexOfValue
            // returns, not on the key.
            COLUMN_NAMES.append(0, "_id");
            COLUMN_NAMES.append(1, "id");
            COLUMN_NAMES.append(2, "createdAt");
            COLUMN_NAMES.append(3, "healthInterestId");
            COLUMN_NAMES.append(4, "modifiedAt");
            COLUMN_NAMES.append(5, "softDeleted");
            COLUMN_NAMES.append(6, "healthInterest");
            COLUMN_NAMES.append(7, "healthInterestSlug");
            COLUMN_NAMES.append(8, "position");
            COLUMN_NAMES.append(9, "isSelected");
            COLUMN_NAMES.append(10, "interestImageUrl");
            COLUMN_NAMES.append(11, "healthInterestCategory");
        }

        /**
         * Holds the names stored under keys 1 to 11, in the same order, without "_id".
         */
        public static final String[] COLUMNS = {
                "id",
                "createdAt",
                "healthInterestId",
                "modifiedAt",
                "softDeleted",
                "healthInterest",
                "healthInterestSlug",
                "position",
                "isSelected",
                "interestImageUrl",
                "healthInterestCategory"
        };

        @Override
        protected Object get(String paramString) {
            Object attributeValue = null;
            // A name that is not stored gives -1, which matches no case and leaves the result
            // null; for example "position" sits at position 8 and yields the boxed position field.
            switch (COLUMN_NAMES.indexOfValue(paramString)) {
                case 1:
                    attributeValue = Integer.valueOf(id);
                    break;

                // The pre-increment changes the object and returns the new value on each call:
                // from the default 0 the first call returns 1 and the next returns 2, and if the
                // JSON set order to 5 the first call returns 6.
                case 0:
                    // "_id" yields a running order counter
                    attributeValue = ++sortOrder;
                    break;

                case 2:
                    attributeValue = createdAt;
                    break;

                case 3:
                    attributeValue = healthInterestId;
                    break;

                case 4:
                    attributeValue = modifiedAt;
                    break;

                case 5:
                    attributeValue = softDeleted;
                    break;

                case 6:
                    attributeValue = healthInterestName;
                    break;

                case 7:
                    attributeValue = healthInterestSlug;
                    break;

                case 8:
                    attributeValue = position;
                    break;

                case 9:
                    attributeValue = isSelected;
                    break;

                case 10:
                    attributeValue = interestImageUrl;
                    break;

                case 11:
                    attributeValue = healthInterestCategory;
                    break;
            }

            // Int fields come back boxed as Integer, text fields as their String, and an unknown
            // name as null.
            return attributeValue;
        }

    }
}
