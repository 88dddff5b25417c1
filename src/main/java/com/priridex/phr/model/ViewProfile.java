/*
 * Holds a profile questionnaire that Gson fills from JSON through the SerializedName keys, and
 * passes it between Android components as a Parcelable. The data nests four levels deep: a
 * ViewProfile lists categories, each category lists question segments, each segment holds one
 * question, and each question lists its allowed values. Every type writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order. Each parent hands
 * its children to their own CREATOR, so the whole tree travels in one parcel.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewProfile implements Parcelable {

    @SerializedName("profile")
    public ArrayList<ProfileCategory> profileCategories = new ArrayList<>();

    public ViewProfile(Parcel in) {
        // Rebuilds the category list through ProfileCategory.CREATOR. A list written as null by
        // writeTypedList comes back null here rather than empty, and it replaces the initial empty
        // list.
        profileCategories = in.createTypedArrayList(ProfileCategory.CREATOR);
    }

    public static final Parcelable.Creator<ViewProfile> CREATOR = new Parcelable.Creator<ViewProfile>() {
        @Override
        public ViewProfile createFromParcel(Parcel in) {
            return new ViewProfile(in);
        }
        @Override
        public ViewProfile[] newArray(int size) {
            return new ViewProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(profileCategories);
    }

    /**
     * One titled section of the profile. Its title goes into the parcel before its segments, and
     * the Parcel constructor reads them in that same order.
     */
    public static class ProfileCategory implements Parcelable {
        @SerializedName("data")
        public ArrayList<QuestionSegment> questionSegments = new ArrayList<>();

        @SerializedName("display_text")
        public String display;

        public ProfileCategory(Parcel in) {
            display = in.readString();
            questionSegments = in.createTypedArrayList(QuestionSegment.CREATOR);
        }

        public static final Parcelable.Creator<ProfileCategory> CREATOR = new Parcelable.Creator<ProfileCategory>(){

            @Override
            public ProfileCategory createFromParcel(Parcel parcel) {
                return new ProfileCategory(parcel);
            }

            @Override
            public ProfileCategory[] newArray(int i) {
                return new ProfileCategory[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(display);
            dest.writeTypedList(questionSegments);
        }
    }

    /**
     * A single profile entry: the question plus several text fields. The data list is never
     * written to the parcel, so a segment rebuilt from a parcel carries only the empty list set by
     * the field initializer.
     */
    public static class QuestionSegment implements Parcelable {

        @SerializedName("attr")
        public String attr;

        @SerializedName("display_text")
        public String displayText;

        @SerializedName("question_weight")
        public int questionWeight = 1;

        @SerializedName("question")
        public Question question;

        @SerializedName("display_data")
        public String displayData;

        @SerializedName("data")
        public ArrayList<HashMap<String, Object>> data = new ArrayList<>();

        @SerializedName("placeholder")
        public String displayHint;

        public QuestionSegment(Parcel in) {
            attr = in.readString();
            displayText = in.readString();
            // Reads the nested question with Question's class loader. writeParcelable stores the
            // class name first, so a null question written on one side comes back as null here.
            question = in.readParcelable(Question.class.getClassLoader());
            displayData = in.readString();
            displayHint = in.readString();
            // The int comes after four strings in both methods. Reordering only one side would
            // make readInt consume string data.
            questionWeight = in.readInt();
        }

        public static final Parcelable.Creator<QuestionSegment> CREATOR = new Parcelable.Creator<QuestionSegment>(){

            @Override
            public QuestionSegment createFromParcel(Parcel parcel) {
                return new QuestionSegment(parcel);
            }

            @Override
            public QuestionSegment[] newArray(int i) {
                return new QuestionSegment[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attr);
            dest.writeString(displayText);
            dest.writeParcelable(question, flags);
            dest.writeString(displayData);
            dest.writeString(displayHint);
            dest.writeInt(questionWeight);
        }
    }

    /**
     * The question text, its wizard type string, and the choices it offers, all parceled in
     * declaration order.
     */
    public static class Question implements Parcelable {

        @SerializedName("question_txt")
        public String question;


        @SerializedName("wizard_type")
        public String type;

        @SerializedName("option_details")
        public ArrayList<AllowedValues> allowedValues = new ArrayList<>();


        public Question(Parcel in) {
            question = in.readString();
            type = in.readString();
            allowedValues = in.createTypedArrayList(AllowedValues.CREATOR);
        }

        public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>(){

            @Override
            public Question createFromParcel(Parcel parcel) {
                return new Question(parcel);
            }

            @Override
            public Question[] newArray(int i) {
                return new Question[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(question);
            dest.writeString(type);
            dest.writeTypedList(allowedValues);
        }
    }

    /**
     * One selectable choice. Its parcel order (displayString, value, url, displayUrl, then the key
     * list and the option data) differs from the field declaration order, so edits must follow the
     * writeToParcel sequence rather than the field list.
     */
    public static class AllowedValues implements Parcelable {

        @SerializedName("value")
        public String value;

        @SerializedName("display_string")
        public String displayString;

        @SerializedName("image_url")
        public String displayUrl;

        @SerializedName("options_url")
        public String url;

        @SerializedName("filling_key")
        public ArrayList<String> fillingKeys;

        @SerializedName("options_url_data")
        public OptionDetail.OptionUrlData optionUrlData;


        public AllowedValues(Parcel in) {
            displayString = in.readString();
            value = in.readString();
            url = in.readString();
            displayUrl = in.readString();
            // createStringArrayList returns null when writeStringList was given a null fillingKeys
            // list, so a choice without filling keys keeps a null list after the round trip.
            fillingKeys = in.createStringArrayList();
            // The nested option data is read through OptionDetail.OptionUrlData's own Parcelable
            // implementation, using that class's loader.
            optionUrlData = in.readParcelable(OptionDetail.OptionUrlData.class.getClassLoader());
        }

        public static final Parcelable.Creator<AllowedValues> CREATOR = new Parcelable.Creator<AllowedValues>(){

            @Override
            public AllowedValues createFromParcel(Parcel parcel) {
                return new AllowedValues(parcel);
            }

            @Override
            public AllowedValues[] newArray(int i) {
                return new AllowedValues[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(displayString);
            dest.writeString(value);
            dest.writeString(url);
            dest.writeString(displayUrl);
            dest.writeStringList(fillingKeys);
            dest.writeParcelable(optionUrlData, flags);
        }
    }

}
