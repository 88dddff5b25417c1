/*
 * Models a list of patient reviews decoded from JSON with Gson using the @SerializedName keys, and
 * flattens the whole tree into an Android Parcel so it can be passed between components. Reviews
 * holds Review entries. Each Review bundles a ReviewData (with its SurveyResponse, alterations and
 * ReviewReply), a Patient and a list of Context items. FoundHelpful sits beside them as a
 * standalone type. Every class writes its fields in a fixed order in writeToParcel and reads them
 * back in the same order in its Parcel constructor, with CREATOR linking the two, so a change to
 * one side must be mirrored in the other.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Reviews implements Parcelable {
    /**
     * Starts empty, so a JSON response without this key leaves an empty list rather than null when
     * Gson builds the object through the no-arg constructor.
     */
    @SerializedName("reviews")
    public ArrayList<Review> reviews = new ArrayList<>();
    /**
     * Copied from the JSON and the parcel on its own; nothing here ties it to reviews.size().
     */
    @SerializedName("reviews_count")
    public int reviews_count = 0;

    /**
     * The field initializers supply the empty defaults that Gson then overwrites key by key.
     */
    public Reviews() {}

    /**
     * One review entry, pairing the review body, the reviewing patient and a list of context
     * items.
     */
    public static class Review implements Parcelable {
        @SerializedName("review")
        public ReviewData review = new ReviewData();

        @SerializedName("patient")
        public Patient patient = new Patient();
        @SerializedName("contexts")
        public ArrayList<Context> contexts=new ArrayList<>();

        public Review() {}

        /**
         * readList finds this CREATOR through the class loader it is given, so each Review in a
         * parcelled list is rebuilt here.
         */
        public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
            public Review createFromParcel(Parcel in) {
                return new Review(in);
            }

            public Review[] newArray(int size) {
                return new Review[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores each nested object with its class name, which lets
            // readParcelable locate the matching CREATOR when reading back.
            dest.writeParcelable(review, flags);
            dest.writeParcelable(patient, flags);
            // A flag byte precedes the list: 0 means null and nothing follows, 1 means list data
            // follows. The constructor checks the same byte before reading.
            if (contexts == null) {
                dest.writeByte((byte)0);
            } else {
                dest.writeByte((byte)1);
                dest.writeList(contexts);
            }
        }

        /**
         * Reads in exactly the write order: review, patient, flag byte, then contexts.
         */
        public Review(Parcel in) {
            this.review = in.readParcelable(ReviewData.class.getClassLoader());
            this.patient = in.readParcelable(Patient.class.getClassLoader());
            // On flag 0, contexts keeps the empty list from its field initializer, which Java runs
            // before this body, so a list written as null comes back empty. On flag 1, readList
            // appends into that same list.
            if(in.readByte() == 1) {
                in.readList(contexts, Context.class.getClassLoader());
            }
        }
    }

    public static class ReviewData  implements Parcelable{
        @SerializedName("id")
        public int id=0;
        @SerializedName("survey_response")
        public SurveyResponse survey_response = new SurveyResponse();

        public String status = "";
        /**
         * Boxed, so it can also hold null, which writeValue and readValue carry through the
         * parcel.
         */
        public Boolean unread = false;
        public String review_for = "";
        /**
         * -1 is the value left when the JSON omits these ids.
         */
        public int doctor_id = -1;
        public int practice_id = -1;
        public String recommendation = "";

        public ReviewReply review_reply = new ReviewReply();

        public ReviewData() {}

        public static final Parcelable.Creator<ReviewData> CREATOR = new Parcelable.Creator<ReviewData>() {
            public ReviewData createFromParcel(Parcel in) {
                return new ReviewData(in);
            }

            public ReviewData[] newArray(int size) {
                return new ReviewData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeParcelable(survey_response, flags);
            dest.writeString(status);
            // writeValue tags the value with its type, so a null Boolean survives the round trip,
            // which a bare byte could not encode.
            dest.writeValue(unread);
            dest.writeString(review_for);
            dest.writeInt(doctor_id);
            dest.writeInt(practice_id);
            dest.writeString(recommendation);
            dest.writeParcelable(review_reply, flags);
        }

        /**
         * Mirror of writeToParcel. The nine reads must keep the same order and types, or every
         * later field would be read from the wrong bytes.
         */
        public ReviewData(Parcel in) {
            this.id=in.readInt();
            this.survey_response = in.readParcelable(SurveyResponse.class.getClassLoader());
            this.status = in.readString();
            // readValue returns an Object, hence the cast; it yields null when null was written.
            this.unread = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.review_for = in.readString();
            this.doctor_id = in.readInt();
            this.practice_id = in.readInt();
            this.recommendation = in.readString();
            this.review_reply = in.readParcelable(ReviewReply.class.getClassLoader());
        }
    }

    /**
     * Details of the reviewing patient; recommends travels as a single byte.
     */
    public static class Patient implements Parcelable {
        @SerializedName("id")
        public int id=0;
        @SerializedName("url")
        public String url="";
        @SerializedName("name")
        public String name="";
        @SerializedName("contact_number")
        public String contact_number="";

        @SerializedName("recommends")
        public boolean recommends = false;

        public Patient() {}

        public static final Parcelable.Creator<Patient> CREATOR = new Parcelable.Creator<Patient>() {
            public Patient createFromParcel(Parcel in) {
                return new Patient(in);
            }

            public Patient[] newArray(int size) {
                return new Patient[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(url);
            dest.writeString(name);
            dest.writeString(contact_number);
            // true is stored as 1 and false as 0. The constructor treats any nonzero byte as true.
            dest.writeByte((byte) (recommends ? 1 : 0));
        }

        public Patient(Parcel in) {
            this.id = in.readInt();
            this.url = in.readString();
            this.name = in.readString();
            this.contact_number = in.readString();
            this.recommends = in.readByte() != 0;
        }
   }

    /**
     * Typed text item attached to a Review and carried inside its contexts list, so the list's
     * class loader must be able to find this CREATOR.
     */
    public static class Context implements Parcelable{
        @SerializedName("id")
        public int id=0;
        @SerializedName("type")
        public String type="";
        @SerializedName("text")
        public String text="";

        public static final Parcelable.Creator<Context> CREATOR = new Parcelable.Creator<Context>() {
            public Context createFromParcel(Parcel in) {
                return new Context(in);
            }

            public Context[] newArray(int size) {
                return new Context[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(type);
            dest.writeString(text);
        }

        public Context(Parcel in) {
            this.id = in.readInt();
            this.type = in.readString();
            this.text = in.readString();
        }
    }

    /**
     * Holds the review text, its date string, the anonymity flag and a list of ReviewAlteration
     * entries.
     */
    public static class SurveyResponse implements Parcelable {
        @SerializedName("id")
        public int id= 0;
        @SerializedName("review_text")
        public String review_text = "";
        @SerializedName("reviewed_on")
        public String reviewed_on="";
        @SerializedName("anonymous")
        public boolean anonymous = false;
        @SerializedName("review_alterations")
        public ArrayList<ReviewAlteration> review_alterations = new ArrayList<>();

        public SurveyResponse() {}

        public static final Parcelable.Creator<SurveyResponse> CREATOR = new Parcelable.Creator<SurveyResponse>() {
            public SurveyResponse createFromParcel(Parcel in) {
                return new SurveyResponse(in);
            }

            public SurveyResponse[] newArray(int size) {
                return new SurveyResponse[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(review_text);
            dest.writeString(reviewed_on);
            dest.writeByte((byte) (anonymous ? 1 : 0));
            // No null flag is written before this list. The constructor reads it straight into the
            // empty list the field initializer created.
            dest.writeList(review_alterations);
        }

        public SurveyResponse(Parcel in) {
            this.id = in.readInt();
            this.review_text = in.readString();
            this.reviewed_on = in.readString();
            this.anonymous = in.readByte() != 0;
            in.readList(review_alterations, ReviewAlteration.class.getClassLoader());
        }
    }

    /**
     * Holds an id, two integer indexes and a reason string. The parcel carries the four fields in
     * declaration order.
     */
    public static class ReviewAlteration implements Parcelable {
        @SerializedName("id")
        public int id= 0;
        @SerializedName("start_index")
        public int start_index = 0;
        @SerializedName("end_index")
        public int end_index=0;
        @SerializedName("reason")
        public String reason="";

        public ReviewAlteration() {}

        public static final Parcelable.Creator<ReviewAlteration> CREATOR = new Parcelable.Creator<ReviewAlteration>() {
            public ReviewAlteration createFromParcel(Parcel in) {
                return new ReviewAlteration(in);
            }

            public ReviewAlteration[] newArray(int size) {
                return new ReviewAlteration[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(start_index);
            dest.writeInt(end_index);
            dest.writeString(reason);
        }

        public ReviewAlteration(Parcel in) {
            this.id = in.readInt();
            this.start_index = in.readInt();
            this.end_index = in.readInt();
            this.reason = in.readString();
        }
    }

    /**
     * The JSON key id lands in replyId, which has no initializer and so defaults to 0 when the key
     * is absent.
     */
    public static class ReviewReply implements Parcelable {
        @SerializedName("id")
        public int replyId;
        @SerializedName("reply_status")
        public String replyStatus = "";
        @SerializedName("reply_text")
        public String replyText="";
        @SerializedName("replier_name")
        public String replierName="";
        @SerializedName("replied_by")
        public String repliedBy="";

        public ReviewReply() {}

        public static final Parcelable.Creator<ReviewReply> CREATOR = new Parcelable.Creator<ReviewReply>() {
            public ReviewReply createFromParcel(Parcel in) {
                return new ReviewReply(in);
            }

            public ReviewReply[] newArray(int size) {
                return new ReviewReply[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(replyId);
            dest.writeString(replyStatus);
            dest.writeString(replyText);
            dest.writeString(replierName);
            dest.writeString(repliedBy);
        }

        public ReviewReply(Parcel in) {
            this.replyId = in.readInt();
            this.replyStatus = in.readString();
            this.replyText = in.readString();
            this.replierName = in.readString();
            this.repliedBy = in.readString();
        }
    }

    /**
     * Standalone type holding one string and two counts, parcelled in that order through its own
     * CREATOR.
     */
    public static class FoundHelpful implements Parcelable {
        @SerializedName("found_helpful")
        public String found_helpful = "";
        @SerializedName("review_yes_count")
        public int review_yes_count = 0;
        @SerializedName("review_total_count")
        public int review_total_count=0;

        public FoundHelpful() {}

        public static final Parcelable.Creator<FoundHelpful> CREATOR = new Parcelable.Creator<FoundHelpful>() {
            public FoundHelpful createFromParcel(Parcel in) {
                return new FoundHelpful(in);
            }

            public FoundHelpful[] newArray(int size) {
                return new FoundHelpful[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(found_helpful);
            dest.writeInt(review_yes_count);
            dest.writeInt(review_total_count);
        }

        public FoundHelpful(Parcel in) {
            this.found_helpful = in.readString();
            this.review_yes_count = in.readInt();
            this.review_total_count = in.readInt();
        }
    }



    /**
     * Entry point for rebuilding the whole review tree from a parcel.
     */
    public static final Parcelable.Creator<Reviews> CREATOR = new Parcelable.Creator<Reviews>() {
        public Reviews createFromParcel(Parcel in) {
            return new Reviews(in);
        }

        public Reviews[] newArray(int size) {
            return new Reviews[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same flag-byte scheme as Review.contexts: 0 for a null list, 1 followed by the list.
        if (reviews == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeList(reviews);
        }
        // The count is written after the list, so the constructor reads it last.
        dest.writeInt(reviews_count);
    }

    /**
     * Assigns a fresh list first, so reviews is non-null even when flag 0 was written. readList
     * then fills it, rebuilding each element with Review.CREATOR found through the given class
     * loader.
     */
    public Reviews(Parcel in) {
        reviews=new ArrayList<>();
        if(in.readByte() == 1) {
            in.readList(reviews, Review.class.getClassLoader());
        }
        reviews_count = in.readInt();
    }
}
