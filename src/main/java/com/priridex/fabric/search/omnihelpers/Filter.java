/*
 * Parcelable model of a search filter and its options, filled from JSON through Gson
 * SerializedName keys. getSelectedOptions and hasDefaultOption scan the options list, while the
 * Parcel constructors and writeToParcel methods of Filter and Option must read fields in exactly
 * the order they are written.
 */
package com.priridex.fabric.search.omnihelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.CollectionUtils;

import java.util.ArrayList;

public class Filter implements Parcelable{

    @SerializedName("title")
    public String title;
    @SerializedName("key")
    public String key;
    @SerializedName("sub_type")
    public String subType;
    @SerializedName("type")
    public String type;
    @SerializedName("is_important")
    public boolean isImportant;

    /**
     * When Gson builds the object through the no-argument constructor, a JSON without this key
     * leaves it as an empty string rather than null.
     */
    @SerializedName("autocomplete_search_api")
    public String autoCompleteSearchApi = "";

    @SerializedName("has_important_option")
    public boolean hasImportantOption;

    /**
     * Empty by default, but reading from a Parcel can still set it to null, so both helpers check
     * it with CollectionUtils.isEmptyList first.
     */
    @SerializedName("options")
    public ArrayList<Option> options = new ArrayList<>();

    public String heading;

    /**
     * Returns a new list of the options whose selected flag is true, in list order; for example,
     * flags true, false, true give the first and third options. When isEmptyList reports the list
     * empty it returns null instead, so callers must tell null apart from an empty list with no
     * selection.
     */
    public ArrayList<Option> getSelectedOptions(){
        if(!CollectionUtils.isEmptyList(options)){
            ArrayList<Option> selectedOptions = new ArrayList<>();
            for(int i = 0; i < options.size(); i++){
                if(options.get(i).selected){
                    selectedOptions.add(options.get(i));
                }
            }
            return selectedOptions;
        }
        return null;
    }

    /**
     * True as soon as one option has isDefault set; a list that isEmptyList reports empty gives
     * false.
     */
    public boolean hasDefaultOption(){

        if (CollectionUtils.isEmptyList(options)) {
            return false;
        }

        for (Option option : options) {
            if (option.isDefault) {
                return true;
            }
        }

        return false;
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    public Filter() {

    }

    /**
     * Reads in the order writeToParcel writes: four strings, isImportant, autoCompleteSearchApi,
     * options, hasImportantOption, heading. Any field added or moved must change both methods the
     * same way.
     */
    public Filter(Parcel in) {
        title = in.readString();
        key = in.readString();
        subType = in.readString();
        type = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isImportant = in.readByte() != 0;
        autoCompleteSearchApi = in.readString();
        // Option.CREATOR rebuilds each element; a list written as null reads back as null.
        options = in.createTypedArrayList(Option.CREATOR);
        hasImportantOption = in.readByte() != 0;
        heading = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(key);
        dest.writeString(subType);
        dest.writeString(type);
        dest.writeByte((byte) (isImportant ? 1 : 0));
        dest.writeString(autoCompleteSearchApi);
        dest.writeTypedList(options);
        dest.writeByte((byte) (hasImportantOption ? 1 : 0));
        dest.writeString(heading);
    }

    /**
     * One choice within a filter; its selected and isDefault flags are what Filter's two helper
     * methods test.
     */
    public static class Option implements Parcelable{

        @SerializedName("title")
        public String title;
        @SerializedName("key")
        public String key;
        @SerializedName("selected")
        public boolean selected;
        @SerializedName("default")
        public boolean isDefault;
        @SerializedName("is_important")
        public boolean isImportant;
        @SerializedName("step_size")
        public float stepSize;
        @SerializedName("max_limit")
        public float maxLimit;
        @SerializedName("min_limit")
        public float minLimit;
        @SerializedName("description")
        public String description;

        @SerializedName("sort_asc")
        public boolean sortAsc;

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };

        public Option() {

        }

        /**
         * Order must mirror writeToParcel below: two strings, three flag bytes, stepSize,
         * maxLimit, minLimit, description, then sortAsc.
         */
        public Option(Parcel in) {
            title = in.readString();
            key = in.readString();
            selected = in.readByte() != 0;
            isDefault = in.readByte() != 0;
            isImportant = in.readByte() != 0;
            stepSize = in.readFloat();
            maxLimit = in.readFloat();
            minLimit = in.readFloat();
            description = in.readString();
            sortAsc = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(key);
            dest.writeByte((byte) (selected ? 1 : 0));
            dest.writeByte((byte) (isDefault ? 1 : 0));
            dest.writeByte((byte) (isImportant ? 1 : 0));
            dest.writeFloat(stepSize);
            dest.writeFloat(maxLimit);
            dest.writeFloat(minLimit);
            dest.writeString(description);
            dest.writeByte((byte)(sortAsc ? 1 : 0));
        }
    }
}
