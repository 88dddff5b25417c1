/*
 * Models feedback configuration read from JSON: an options block split into negative and positive
 * groups, each a name with a list of selectable values, plus a list of rating entries that pair a
 * text with an options key. Gson fills the private fields through @SerializedName, and callers
 * reach them only through getters, since no code here sets them after construction. Each level can
 * be flattened into a Parcel and rebuilt by its CREATOR, with writeToParcel and the Parcel
 * constructor walking the same fields in the same order. The top-level fields default to null, so
 * a Feedback from the no-arg constructor returns null from both getters until Gson fills it.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Feedback implements Parcelable {
    @SerializedName("options")
    private Options mOptions = null;

    /**
     * Null, not empty, when the JSON has no ratings array, so callers must check before iterating.
     */
    @SerializedName("ratings")
    private ArrayList<Ratings> mRatings = null;

    public Options getOptions() {
        return mOptions;
    }

    public ArrayList<Ratings> getRatings() {
        return mRatings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Feedback() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable and writeTypedList both accept null and write a marker that the Parcel
        // constructor turns back into null, so an unfilled Feedback survives a round trip.
        dest.writeParcelable(mOptions, flags);
        dest.writeTypedList(mRatings);
    }

    public Feedback(Parcel in) {
        mOptions = in.readParcelable(Options.class.getClassLoader());
        mRatings = in.createTypedArrayList(Ratings.CREATOR);
    }

    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };


    /**
     * A rating entry whose text and options key default to empty strings, not null, when it is
     * built through the no-arg constructor and the JSON leaves them out.
     */
    public static class Ratings implements Parcelable {

        public static final Creator<Ratings> CREATOR = new Creator<Ratings>() {
            @Override
            public Ratings createFromParcel(Parcel in) {
                return new Ratings(in);
            }

            @Override
            public Ratings[] newArray(int size) {
                return new Ratings[size];
            }
        };
        @SerializedName("text")
        private String mText = "";
        @SerializedName("optionsKey")
        private String mOptionsKey = "";

        public Ratings() {
        }

        public String getOptionsKey() {
            return mOptionsKey;
        }

        public String getText() {
            return mText;
        }

        /**
         * Reads the text and then the options key, matching writeToParcel; a null written for
         * either comes back as null, replacing the empty-string default.
         */
        public Ratings(Parcel in) {
            mText = in.readString();
            mOptionsKey = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mText);
            dest.writeString(mOptionsKey);
        }
    }

    /**
     * Groups the negative and positive option sets; both start null, and either stays null if the
     * JSON leaves it out.
     */
    public static class Options implements Parcelable {
        @SerializedName("negative_options")
        private NegativeOptions mNegativeOptions = null;

        @SerializedName("positive_options")
        private PositiveOptions mPositiveOptions = null;

        public Options() {
        }

        public NegativeOptions getNegativeOptions() {
            return mNegativeOptions;
        }

        public PositiveOptions getPositiveOptions() {
            return mPositiveOptions;
        }

        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };

        public Options(Parcel in) {
            // Negative options are read first because writeToParcel writes them first; each
            // readParcelable uses the nested class loader to find the creator named by the class
            // name stored in the parcel.
            mNegativeOptions = in.readParcelable(NegativeOptions.class.getClassLoader());
            mPositiveOptions = in.readParcelable(PositiveOptions.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mNegativeOptions, flags);
            dest.writeParcelable(mPositiveOptions, flags);
        }

        /**
         * NegativeOptions and PositiveOptions have the same fields and parcel layout but stay
         * separate types, so the class name written by writeParcelable decides which creator
         * rebuilds each one.
         */
        public static class NegativeOptions implements Parcelable {
            @SerializedName("name")
            private String mName = null;

            @SerializedName("values")
            private ArrayList<Values> mValues = null;

            public NegativeOptions() {
            }

            public String getName() {
                return mName;
            }

            public ArrayList<Values> getValues() {
                return mValues;
            }

            public static final Creator<NegativeOptions> CREATOR = new Creator<NegativeOptions>() {
                @Override
                public NegativeOptions createFromParcel(Parcel in) {
                    return new NegativeOptions(in);
                }

                @Override
                public NegativeOptions[] newArray(int size) {
                    return new NegativeOptions[size];
                }
            };

            public NegativeOptions(Parcel in) {
                mName = in.readString();
                // Each value is rebuilt through Values.CREATOR; a list written as null stays null.
                mValues = in.createTypedArrayList(Values.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mName);
                dest.writeTypedList(mValues);
            }
        }

        public static class PositiveOptions implements Parcelable {
            @SerializedName("name")
            private String mName = null;

            @SerializedName("values")
            private ArrayList<Values> mValues = null;

            public PositiveOptions() {
            }

            public String getName() {
                return mName;
            }

            public ArrayList<Values> getValues() {
                return mValues;
            }

            public static final Creator<PositiveOptions> CREATOR = new Creator<PositiveOptions>() {
                @Override
                public PositiveOptions createFromParcel(Parcel in) {
                    return new PositiveOptions(in);
                }

                @Override
                public PositiveOptions[] newArray(int size) {
                    return new PositiveOptions[size];
                }
            };

            public PositiveOptions(Parcel in) {
                mName = in.readString();
                mValues = in.createTypedArrayList(Values.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mName);
                dest.writeTypedList(mValues);
            }
        }

        /**
         * One selectable option: its text and an int that stays 0 unless the JSON sets
         * allow_feedback_text.
         */
        public static class Values implements Parcelable {
            @SerializedName("text")
            private String mText = null;

            @SerializedName("allow_feedback_text")
            private int mAllowFeedbackText = 0;

            public Values() {
            }

            public int getAllowFeedbackText() {
                return mAllowFeedbackText;
            }

            public String getText() {
                return mText;
            }

            public static final Creator<Values> CREATOR = new Creator<Values>() {
                @Override
                public Values createFromParcel(Parcel in) {
                    return new Values(in);
                }

                @Override
                public Values[] newArray(int size) {
                    return new Values[size];
                }
            };

            public Values(Parcel in) {
                mText = in.readString();
                // The text is read before the int, mirroring writeToParcel.
                mAllowFeedbackText = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mText);
                dest.writeInt(mAllowFeedbackText);
            }
        }
    }
}
