/*
 * Models a set of feedback campaigns whose fields are mapped from JSON by Gson through the
 * SerializedName keys, and which can also be passed through an Android Parcel. The nesting runs
 * from FeedBackCampaign to Campaign to CampaignQuestion to Question to Choice, and each Campaign
 * also carries a ToolTipContainer of ToolTip entries. Each class writes its fields in a fixed
 * order in writeToParcel, and its Parcel constructor reads them back in that same order, so the
 * two must always change together. A list that may be null is preceded by a one-byte presence
 * flag.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedBackCampaign implements Parcelable {

    @SerializedName("campaigns")
    public ArrayList<Campaign> campaigns = new ArrayList<Campaign>();

    /**
     * One selectable answer for a Question, parcelled as id, choice and text_for_display in that
     * order.
     */
    public static class Choice implements Parcelable {
        @SerializedName("id")
        public int id;

        @SerializedName("choice")
        public String choice = "";

        @SerializedName("text_for_display")
        public String text_for_display = "";

        public Choice() {

        }

        /**
         * Reads fields in the exact order writeToParcel writes them; reordering either side shifts
         * every later value read from the Parcel.
         */
        public Choice(Parcel in) {
            id = in.readInt();
            choice = in.readString();
            text_for_display = in.readString();
        }

        /**
         * Parcel.readList and readParcelable look up this field to rebuild Choice objects, so it
         * must stay public, static and named CREATOR.
         */
        public static final Creator<Choice> CREATOR = new Creator<Choice>() {
            @Override
            public Choice createFromParcel(Parcel in) {
                return new Choice(in);
            }

            @Override
            public Choice[] newArray(int size) {
                return new Choice[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(choice);
            parcel.writeString(text_for_display);
        }
    }

    public static class ToolTip implements Parcelable {
        @SerializedName("title")
        public String title = "";

        @SerializedName("list")
        public ArrayList<String> list = new ArrayList<>();

        public ToolTip(Parcel in) {
            title = in.readString();
            // If writeStringList was given a null list, createStringArrayList returns null here
            // rather than an empty list.
            list = in.createStringArrayList();
        }


        public static final Creator<ToolTip> CREATOR = new Creator<ToolTip>() {
            @Override
            public ToolTip createFromParcel(Parcel in) {
                return new ToolTip(in);
            }

            @Override
            public ToolTip[] newArray(int size) {
                return new ToolTip[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeStringList(list);
        }
    }

    /**
     * Holds the tool tips that the JSON nests under the doctor_experience key.
     */
    public static class ToolTipContainer implements Parcelable {
        @SerializedName("doctor_experience")
        public ArrayList<ToolTip> toolTips = new ArrayList<>();

        public ToolTipContainer(Parcel in) {
            // writeTypedList and createTypedArrayList work as a pair: elements are written without
            // class names and rebuilt through ToolTip.CREATOR, so the list may hold only ToolTip
            // objects.
            toolTips = in.createTypedArrayList(ToolTip.CREATOR);
        }

        public ToolTipContainer() {
        }

        public static final Creator<ToolTipContainer> CREATOR = new Creator<ToolTipContainer>() {
            @Override
            public ToolTipContainer createFromParcel(Parcel in) {
                return new ToolTipContainer(in);
            }

            @Override
            public ToolTipContainer[] newArray(int size) {
                return new ToolTipContainer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(toolTips);
        }
    }

    /**
     * A question's text, a type string compared against the QUESTION_TYPE constants, its choices
     * and a subtitle.
     */
    public static class Question implements Parcelable {
        public static final String QUESTION_TYPE_RATING = "RATING";
        public static final String QUESTION_TYPE_TEXT = "TEXT";
        public static final String QUESTION_TYPE_BOOLEAN = "BOOLEAN";
        public static final String QUESTION_TYPE_MULTIPLE_CHIOCE_CONTEXT = "MULTIPLE_CHOICE_CONTEXT";
        public static final String QUESTION_TYPE_MULTIPLE_CHOICES_YES = "MULTIPLE_CHOICE_YES";
        public static final String QUESTION_TYPE_MULTIPLE_CHOICES_NO = "MULTIPLE_CHOICE_NO";
        public static final String QUESTION_TYPE_CHOICES_TAB_GROUP = "CHOICES_TABGROUP";

        @SerializedName("id")
        public int id = 0;

        @SerializedName("text")
        public String text = "";

        @SerializedName("type")
        public String type = "";

        @SerializedName("question_choices")
        public ArrayList<Choice> question_choices = new ArrayList<>();

        @SerializedName("sub_title")
        public String sub_title = "";

        public Question() {

        }

        /**
         * Reads id, text, type, the presence byte, the choices and sub_title, matching
         * writeToParcel. The list is created before the flag is read, so a question written with
         * null choices comes back with an empty list.
         */
        public Question(Parcel in) {
            id = in.readInt();
            text = in.readString();
            question_choices = new ArrayList<Choice>();
            type = in.readString();
            if (in.readByte() == 1) {
                in.readList(question_choices, Choice.class.getClassLoader());
            }
            sub_title = in.readString();
        }

        public static final Creator<Question> CREATOR = new Creator<Question>() {
            @Override
            public Question createFromParcel(Parcel in) {
                return new Question(in);
            }

            @Override
            public Question[] newArray(int size) {
                return new Question[size];
            }
        };

        /**
         * The comparison ignores case, so "rating" and "Rating" also match; a null type gives
         * false.
         */
        public boolean isQuestionTypeRating() {
            return QUESTION_TYPE_RATING.equalsIgnoreCase(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            parcel.writeInt(id);
            parcel.writeString(text);
            parcel.writeString(type);
            // The byte tells the reader whether a list follows. writeList records each Choice's
            // class name, which readList resolves with Choice's class loader.
            if (question_choices == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeList(question_choices);
            }
            parcel.writeString(sub_title);
        }
    }

    /**
     * Links a Question to a campaign, with its position (questionIndex), its required flags and a
     * minimum character count.
     */
    public static class CampaignQuestion implements Parcelable, Comparable<CampaignQuestion> {
        @SerializedName("id")
        public int id;

        @SerializedName("question")
        public Question question = new Question();

        @SerializedName("required")
        public boolean required;

        @SerializedName("question_index")
        public int questionIndex;

        @SerializedName("min_char_count")
        public int min_char_count;

        @SerializedName("required_for_negative_recommendation")
        public boolean required_for_negative_recommendation;

        public CampaignQuestion() {
        }

        public static final Creator<CampaignQuestion> CREATOR = new Creator<CampaignQuestion>() {
            @Override
            public CampaignQuestion createFromParcel(Parcel in) {
                return new CampaignQuestion(in);
            }

            @Override
            public CampaignQuestion[] newArray(int size) {
                return new CampaignQuestion[size];
            }
        };

        /**
         * Orders by questionIndex, lowest first. For example, comparing index 3 with index 1
         * returns 1, so sorting puts index 1 first; equal indexes return 0.
         */
        @Override
        public int compareTo(@NonNull CampaignQuestion question) {
            if (this.questionIndex < question.questionIndex) {
                return -1;
            } else if (this.questionIndex > question.questionIndex) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            // writeParcelable records the Question's class name before its fields, and the
            // constructor resolves that name through Question's class loader.
            parcel.writeParcelable(question, i);
            // Booleans travel as the bytes 1 or 0, and the constructor treats only 1 as true.
            parcel.writeByte((byte) (required ? 1 : 0));
            parcel.writeInt(questionIndex);
            parcel.writeInt(min_char_count);
            parcel.writeByte(required_for_negative_recommendation ? (byte) 0x1 : 0x0);
        }

        /**
         * Reads in writeToParcel's order: id, question, required, questionIndex, min_char_count,
         * then required_for_negative_recommendation.
         */
        public CampaignQuestion(Parcel in) {
            id = in.readInt();
            question = in.readParcelable(Question.class.getClassLoader());
            required = in.readByte() == 1;
            questionIndex = in.readInt();
            min_char_count = in.readInt();
            required_for_negative_recommendation = in.readByte() == 1;
        }
    }

    /**
     * A campaign with a title, a subtitle, the name of its owning service, its questions and its
     * tool tip texts.
     */
    public static class Campaign implements Parcelable {
        public static final String APPOINTMENT_EXPERIENCE_FEEDBACK = "AppointmentExperienceFeedback";

        @SerializedName("id")
        public int id = 0;

        @SerializedName("campaign_questions")
        public ArrayList<CampaignQuestion> campaign_questions = new ArrayList<CampaignQuestion>();

        @SerializedName("title")
        public String title = "";

        @SerializedName("owning_service")
        public String owningService = "";

        @SerializedName("tool_tip_texts")
        public ToolTipContainer toolTipContainer = new ToolTipContainer();

        /**
         * Unlike the other strings, this field has no default value, so it is null after the
         * no-argument constructor.
         */
        @SerializedName("sub_title")
        public String subTitle;

        public Campaign() {

        }

        /**
         * Reads id, the presence byte, the questions, title, subTitle, owningService and the tool
         * tips. The order of title, subTitle and owningService differs from the field declarations
         * but matches writeToParcel. A null question list comes back empty.
         */
        public Campaign(Parcel in) {
            id = in.readInt();
            campaign_questions = new ArrayList<CampaignQuestion>();
            if (in.readByte() == 1) {
                in.readList(campaign_questions, CampaignQuestion.class.getClassLoader());
            }
            title = in.readString();
            subTitle = in.readString();
            owningService = in.readString();
            toolTipContainer = in.readParcelable(ToolTipContainer.class.getClassLoader());
        }

        public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
            @Override
            public Campaign createFromParcel(Parcel in) {
                return new Campaign(in);
            }

            @Override
            public Campaign[] newArray(int size) {
                return new Campaign[size];
            }
        };

        /**
         * True when owningService equals APPOINTMENT_EXPERIENCE_FEEDBACK, ignoring case; a null
         * owningService gives false.
         */
        public boolean isOwningServiceAppointmentCsat() {
            return APPOINTMENT_EXPERIENCE_FEEDBACK.equalsIgnoreCase(owningService);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            parcel.writeInt(id);
            if (campaign_questions == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeList(campaign_questions);
            }
            parcel.writeString(title);
            parcel.writeString(subTitle);
            parcel.writeString(owningService);
            // Written last; a null container is written as null and comes back as null from
            // readParcelable.
            parcel.writeParcelable(toolTipContainer, i);
        }
    }

    public FeedBackCampaign() {
    }

    /**
     * Creates the list before reading the flag, so a FeedBackCampaign written with null campaigns
     * is rebuilt with an empty list.
     */
    public FeedBackCampaign(Parcel in) {
        campaigns = new ArrayList<Campaign>();
        if (in.readByte() == 1) {
            in.readList(campaigns, Campaign.class.getClassLoader());
        }
    }

    public static final Creator<FeedBackCampaign> CREATOR = new Creator<FeedBackCampaign>() {
        @Override
        public FeedBackCampaign createFromParcel(Parcel in) {
            return new FeedBackCampaign(in);
        }

        @Override
        public FeedBackCampaign[] newArray(int size) {
            return new FeedBackCampaign[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Flag 0 means no list follows, and the constructor then reads nothing more.
        if (campaigns == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(campaigns);
        }
    }
}
