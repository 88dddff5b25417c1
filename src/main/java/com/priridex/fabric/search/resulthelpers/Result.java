/*
 * Models one doctor search-result card as read from JSON through Gson @SerializedName keys, with
 * nested types for the doctor-practice relation, the provider, the establishment, fees,
 * specializations, qualifications and programs. Every type that implements Parcelable writes its
 * fields in a fixed order and reads them back in that same order, through a Parcel constructor or
 * its CREATOR, so the two sides must be changed together. Relation derives its booking, calling
 * and consult actions lazily from ctaInfoList and caches the picks in transient fields. It answers
 * program membership by scanning its programs list. Provider chooses display text and image
 * addresses from its own fields.
 */
package com.priridex.fabric.search.resulthelpers;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation;
import com.priridex.fabric.search.resulthelpers.cta.ExtraInfo;
import com.priridex.fabric.search.vncall.VnNumber;
import com.priridex.provider.profile.data.model.CtaInfo;
import com.priridex.provider.profile.data.model.CtaInfoUtils;
import com.priridex.provider.profile.data.model.ProviderRelations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Top-level card. Only locality, distanceInKm, availabilityText, isDoctorAvailableToday, relation,
 * hasPriridexCare and hasPriridexChronic cross a Parcel. After a round trip, doctorRank,
 * practiceExcellenceRating, priridexOne and extraInfo are null, hasPriridexOne and
 * isImpressionEventSent are false, providerTags is the empty list and viewType is 0.
 */
public class Result implements Parcelable, SearchResultDataBaseInterface {
    @SerializedName("locality")
    public String locality;

    @SerializedName("rank")
    public String doctorRank;

    @SerializedName("distance_in_km")
    public float distanceInKm;

    @SerializedName("availability_text")
    public String availabilityText;

    @SerializedName("doctor_available_today")
    public boolean isDoctorAvailableToday;

    @SerializedName("practice_excellence_rating")
    public PracticeExcellenceRating practiceExcellenceRating;

    @SerializedName("relation")
    public Relation relation;

    @SerializedName("has_priridex_one")
    public boolean hasPriridexOne;

    @SerializedName("profile_photo_badge")
    public PriridexOne priridexOne;

    @SerializedName("has_priridex_care")
    public boolean hasPriridexCare;

    /**
     * Result has a no-argument constructor, so Gson builds instances through it, and a response
     * without this key leaves the initializer's false in place.
     */
    @SerializedName("has_priridex_chronic")
    public boolean hasPriridexChronic = false;

    /**
     * Starts as Collections.emptyList(), which is immutable. Code that needs to add tags must
     * assign a new list instead of calling add on this one.
     */
    @SerializedName("provider_tags")
    List<ProviderTag> providerTags = Collections.emptyList();

    /**
     * Being transient, it is neither read nor written by Gson, and writeToParcel leaves it out, so
     * it starts false on every parsed or unparceled card.
     */
    public transient boolean isImpressionEventSent; // Used to track the impression event of individual result card

    /**
     * Returned by getViewType. Only the nine-argument constructor sets it from a caller value; the
     * no-argument and Parcel constructors fix it at 0. It is not parceled.
     */
    int viewType;

    boolean ctaInfoLoaded = false;

    /**
     * Null until assigned. writeToParcel does not carry it, so it is null on every unparceled
     * card.
     */
    @Nullable
    public ExtraInfo extraInfo = null;

    /**
     * The only constructor that sets viewType and isImpressionEventSent from arguments. Fields it
     * does not take, such as practiceExcellenceRating and priridexOne, stay null, and
     * hasPriridexChronic stays false.
     */
    public Result(String locality, String doctorRank, float distanceInKm, String availabilityText,
                  boolean isDoctorAvailableToday, Relation relation, boolean hasPriridexCare,
                  boolean isImpressionEventSent, int viewType) {
        this.locality = locality;
        this.doctorRank = doctorRank;
        this.distanceInKm = distanceInKm;
        this.availabilityText = availabilityText;
        this.isDoctorAvailableToday = isDoctorAvailableToday;
        this.relation = relation;
        this.hasPriridexCare = hasPriridexCare;
        this.isImpressionEventSent = isImpressionEventSent;
        this.viewType = viewType;
    }

    /**
     * Cards built from reach doctors start with the impression not sent and view type 0. Fields
     * the constructor does not take, such as hasPriridexOne and providerTags, keep their declared
     * defaults.
     */
    public static Result getResultFromReachAllPracticeLocationDoctor(ReachAllPracticeLocation.Card.Doctor doctor) {
        return new Result(doctor.getLocality(), doctor.getRank(), doctor.getDistanceInKm(), doctor.getAvailabilityText(),
                doctor.getDoctorAvailableToday(), doctor.getRelation(), doctor.getHasPriridexCare(), false, 0);
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    /**
     * Leaves every field except viewType at its declared initializer. This is the state an
     * instance starts from when Gson builds it through this constructor.
     */
    public Result() {
        viewType = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values in a fixed order that Result(Parcel) reads back. isDoctorAvailableToday
     * goes out as a 1 or 0 byte, but the care and chronic flags go through writeBoolean, and the
     * reader uses the matching call for each. A field's encoding therefore can't be changed on one
     * side only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locality);
        dest.writeFloat(this.distanceInKm);
        dest.writeString(this.availabilityText);
        dest.writeByte(this.isDoctorAvailableToday ? (byte) 1 : (byte) 0);
        // writeValue tags the entry with its type before the Relation's own writeToParcel output.
        // It accepts null, which readValue returns as null.
        dest.writeValue(this.relation);
        dest.writeBoolean(this.hasPriridexCare);
        dest.writeBoolean(this.hasPriridexChronic);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Fields not in the Parcel keep their
     * initializers, so doctorRank is null and providerTags is the empty list.
     */
    public Result(Parcel in) {
        this.viewType = 0;
        this.locality = in.readString();
        this.distanceInKm = in.readFloat();
        this.availabilityText = in.readString();
        this.isDoctorAvailableToday = in.readByte() != 0;
        // The class loader lets readValue find Relation.CREATOR when it meets the Parcelable tag.
        this.relation = (Relation) in.readValue(Relation.class.getClassLoader());
        this.hasPriridexCare = in.readBoolean();
        this.hasPriridexChronic = in.readBoolean();
    }

    /**
     * Parcel and Bundle readers use it to rebuild Result instances; newArray lets typed arrays be
     * unparceled.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /**
     * Holds one JSON flag, services, parceled as a single 1 or 0 byte.
     */
    public static class AllowedInfo implements Parcelable {
        @SerializedName("services")
        public boolean services;

        public AllowedInfo(Parcel in) {
            this.services = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.services ? (byte) 1 : (byte) 0);
        }

        public static final Creator<AllowedInfo> CREATOR = new Creator<AllowedInfo>() {
            @Override
            public AllowedInfo createFromParcel(Parcel source) {
                return new AllowedInfo(source);
            }

            @Override
            public AllowedInfo[] newArray(int size) {
                return new AllowedInfo[size];
            }
        };
    }

    /**
     * Pairs the card_type string with its AllowedInfo. The nested object goes through writeValue,
     * so a null allowedInfo survives as null.
     */
    public static class CardFeature implements Parcelable {
        @SerializedName("card_type")
        public String cardType;

        @SerializedName("allowed_info")
        public AllowedInfo allowedInfo;

        public CardFeature(Parcel in) {
            this.cardType = in.readString();
            this.allowedInfo = (AllowedInfo) in.readValue(AllowedInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardType);
            dest.writeValue(this.allowedInfo);
        }

        public static final Creator<CardFeature> CREATOR = new Creator<CardFeature>() {
            @Override
            public CardFeature createFromParcel(Parcel source) {
                return new CardFeature(source);
            }

            @Override
            public CardFeature[] newArray(int size) {
                return new CardFeature[size];
            }
        };
    }

    /**
     * Clinic or hospital data for the relation. The Parcel carries id, name, address, fabricId and
     * the two flags. attributes is not carried, so it is null after a round trip.
     */
    public static class ResultEstablishment implements Parcelable {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("address")
        public SearchResult.Address address;

        @SerializedName("is_open_24x7")
        public boolean isOpen24x7;

        @SerializedName("is_hospital")
        public boolean isHospital;

        @SerializedName("attributes")
        public ProviderRelations.Relation.Establishment.Attributes attributes;

        @SerializedName("fabric_id")
        public String fabricId;

        public ResultEstablishment() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeValue(this.address);
            // fabricId sits between address and the flags on both the write and the read side.
            // Moving it on one side alone would shift every later read.
            dest.writeString(this.fabricId);
            dest.writeByte(this.isOpen24x7 ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isHospital ? (byte) 1 : (byte) 0);
        }

        public static final Creator<ResultEstablishment> CREATOR = new Creator<ResultEstablishment>() {
            @Override
            public ResultEstablishment createFromParcel(Parcel source) {
                return new ResultEstablishment(source);
            }

            @Override
            public ResultEstablishment[] newArray(int size) {
                return new ResultEstablishment[size];
            }
        };

        /**
         * Mirrors writeToParcel field by field; each flag is true for any nonzero byte.
         */
        public ResultEstablishment(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.address = (SearchResult.Address) in.readValue(SearchResult.Address.class.getClassLoader());
            this.fabricId = in.readString();
            this.isOpen24x7 = in.readByte() != 0;
            this.isHospital = in.readByte() != 0;
        }
    }

    /**
     * Four ints parceled in declaration order; an absent JSON key leaves 0.
     */
    public static class Recommendation implements Parcelable {
        @SerializedName("recommendation_percent")
        public int recommendationPercent;

        @SerializedName("patient_experience_score")
        public int patientExperienceScore;

        @SerializedName("response_count")
        public int responseCount;

        @SerializedName("recommendation")
        public int recommendation;

        public Recommendation() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.recommendationPercent);
            dest.writeInt(this.patientExperienceScore);
            dest.writeInt(this.responseCount);
            dest.writeInt(this.recommendation);
        }

        public Recommendation(Parcel in) {
            this.recommendationPercent = in.readInt();
            this.patientExperienceScore = in.readInt();
            this.responseCount = in.readInt();
            this.recommendation = in.readInt();
        }

        public static final Creator<Recommendation> CREATOR = new Creator<Recommendation>() {
            @Override
            public Recommendation createFromParcel(Parcel source) {
                return new Recommendation(source);
            }

            @Override
            public Recommendation[] newArray(int size) {
                return new Recommendation[size];
            }
        };
    }

    /**
     * Has no Parcel constructor, so CREATOR builds it with the implicit no-argument constructor.
     * It then assigns the two fields in the order writeToParcel wrote them.
     */
    public static class ContextFeedback implements Parcelable {
        @SerializedName("feedback_count")
        public int feedbackCount;

        @SerializedName("context_review_text")
        public String contextReviewText;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.feedbackCount);
            dest.writeString(this.contextReviewText);
        }

        public static final Creator<ContextFeedback> CREATOR = new Creator<ContextFeedback>() {
            @Override
            public ContextFeedback createFromParcel(Parcel source) {
                ContextFeedback contextFeedback = new ContextFeedback();
                contextFeedback.feedbackCount = source.readInt();
                contextFeedback.contextReviewText = source.readString();
                return contextFeedback;
            }

            @Override
            public ContextFeedback[] newArray(int size) {
                return new ContextFeedback[size];
            }
        };
    }

    /**
     * Wraps the optional Recommendation, written with writeValue so null survives, and the
     * category feedback count, which arrives as a String rather than a number.
     */
    public static class ExternalData implements Parcelable {
        @SerializedName("recommendation")
        public Recommendation recommendation;

        @SerializedName("category_feedback_count")
        public String categoryFeedbackCount;

        public ExternalData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.recommendation);
            dest.writeString(this.categoryFeedbackCount);
        }

        public ExternalData(Parcel in) {
            this.recommendation = (Recommendation) in.readValue(Recommendation.class.getClassLoader());
            this.categoryFeedbackCount = in.readString();
        }

        public static final Creator<ExternalData> CREATOR = new Creator<ExternalData>() {
            @Override
            public ExternalData createFromParcel(Parcel source) {
                return new ExternalData(source);
            }

            @Override
            public ExternalData[] newArray(int size) {
                return new ExternalData[size];
            }
        };
    }

    /**
     * Doctor details. The Parcel carries id through specialityStream, but not otherPracticesCount,
     * feedback, contextFeedback, enhancedImageUrl or banner. After a round trip,
     * getResolutionBasedImageUrl therefore falls back to imageUrl.
     */
    public static class Provider implements Parcelable {
        public static final String DOCTOR_CARD_IMAGE_SIZE = "t_70x70";

        @SerializedName("id")
        public String id;

        @SerializedName("fabric_id")
        public String fabricId;

        @SerializedName("full_name")
        public String fullName;

        @SerializedName("gender")
        public String gender;

        @SerializedName("years_of_experience")
        public int yearsOfExperience;

        @SerializedName("slug")
        public String slug;

        @SerializedName("qualifications")
        public ArrayList<Qualification> qualifications;

        @SerializedName("services")
        public ArrayList<ResultService> services;

        @SerializedName("specializations")
        public ArrayList<Specialization> specializations;

        @SerializedName("other_practices_count")
        public Integer otherPracticesCount;

        @SerializedName("external_data")
        public ExternalData external_data;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("display_specialization")
        public String displaySpecialization;

        @SerializedName("speciality_stream")
        public String specialityStream;

        @SerializedName("feedback")
        public ReviewCount feedback;

        @SerializedName("context_feedback")
        public ContextFeedback contextFeedback;

        @SerializedName("enhanced_image_url")
        public String enhancedImageUrl;

        @SerializedName("patients_treated")
        public MergeListingResult.Card.Banner banner;

        public Provider() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Walks the list in order and returns the subSpecialityName of the first approved entry
         * whose subspeciality is present; that name may itself be null. For [unapproved A,
         * approved with no subspeciality, approved B] the result is B's name. A null or empty
         * list, or no match, gives null.
         */
        @Nullable
        private String getFirstVerifiedSpecialization() {
            if (specializations == null || specializations.isEmpty())
                return null;

            for (Specialization specialization : specializations) {
                if (specialization.approved && specialization.subspeciality != null) {
                    return specialization.subspeciality.subSpecialityName;
                }
            }

            return null;
        }

        /**
         * The server's display_specialization wins unless it is null or empty. A blank string such
         * as a single space is not empty and is returned as is.
         */
        @Nullable
        public String getDisplaySpecialization() {
            if (displaySpecialization == null || displaySpecialization.isEmpty()) {
                return getFirstVerifiedSpecialization();
            }

            return this.displaySpecialization;
        }

        /**
         * Field order here must match Provider(Parcel). Each list is preceded by a presence byte,
         * 0 for null and 1 for a list, so null and empty lists stay distinct after the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.fabricId);
            dest.writeString(this.fullName);
            dest.writeString(this.gender);
            dest.writeInt(this.yearsOfExperience);
            dest.writeString(this.slug);
            if (qualifications == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.qualifications);
            }

            if (services == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.services);
            }

            if (specializations == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.specializations);
            }
            // writeValue handles a null external_data by writing a null tag.
            dest.writeValue(this.external_data);
            dest.writeString(this.imageUrl);
            dest.writeString(this.displaySpecialization);
            dest.writeString(this.specialityStream);
        }

        /**
         * Each list is read only when its presence byte is exactly 1. Any other value leaves the
         * field null, matching the 0 that writeToParcel writes for a missing list.
         */
        public Provider(Parcel in) {
            this.id = in.readString();
            this.fabricId = in.readString();
            this.fullName = in.readString();
            this.gender = in.readString();
            this.yearsOfExperience = in.readInt();
            this.slug = in.readString();
            if (in.readByte() == 1) {
                this.qualifications = new ArrayList<>();
                // readList appends into the fresh list and uses the class loader to find each
                // element's CREATOR; the services and specializations blocks below work the same
                // way.
                in.readList(this.qualifications, Qualification.class.getClassLoader());
            } else {
                this.qualifications = null;
            }

            if (in.readByte() == 1) {
                this.services = new ArrayList<>();
                in.readList(this.services, ResultService.class.getClassLoader());
            } else {
                this.services = null;
            }

            if (in.readByte() == 1) {
                this.specializations = new ArrayList<>();
                in.readList(this.specializations, Specialization.class.getClassLoader());
            } else {
                this.specializations = null;
            }

            this.external_data = (ExternalData) in.readValue(ExternalData.class.getClassLoader());
            this.imageUrl = in.readString();
            this.displaySpecialization = in.readString();
            this.specialityStream = in.readString();
        }

        public static final Creator<Provider> CREATOR = new Creator<Provider>() {
            @Override
            public Provider createFromParcel(Parcel source) {
                return new Provider(source);
            }

            @Override
            public Provider[] newArray(int size) {
                return new Provider[size];
            }
        };

        /**
         * Returns imageUrl unchanged, ignoring both arguments, when enhancedImageUrl is null or
         * empty. Otherwise it adds an i_type query parameter built from cdnImageTransform plus a
         * density suffix. For enhancedImageUrl "img/a.jpg", cdnImageTransform "t1" and
         * pixelDensity 400, the result is "img/a.jpg?i_type=t1-3x".
         */
        public String getResolutionBasedImageUrl(int pixelDensity, String cdnImageTransform) {
            if (TextUtils.isEmpty(enhancedImageUrl)) {
                return imageUrl;
            }

            // cdnImageTransform must be non-null here, because StringBuilder's String constructor
            // rejects null.
            StringBuilder builder = new StringBuilder(cdnImageTransform);

            // Only the exact values 360, 400 and 600 add a suffix. With no default branch, any
            // other density leaves the transform bare, so 480 with "t1" gives i_type=t1.
            switch (pixelDensity) {
                case 360:
                    builder.append("-2x");

                    break;
                case 400:
                    builder.append("-3x");

                    break;
                case 600:
                    builder.append("-4x");

                    break;
            }

            // Uri.Builder encodes the parameter value. It joins the parameter with & when the
            // address already has a query, so existing parameters are kept ahead of i_type.
            return Uri.parse(enhancedImageUrl)
                    .buildUpon()
                    .appendQueryParameter("i_type", builder.toString())
                    .build()
                    .toString();
        }

        /**
         * Three outcomes: null when no specialization is flagged, "" when the flagged one has an
         * empty label, and otherwise the label with a fixed prefix. A clinicLabel of "Diabetes"
         * gives "Special Interest in Diabetes".
         */
        @Nullable
        public String getSpecialInterest() {
            String specialInterest = null;

            // specializations must be non-null here. The first entry flagged isSpecialInterest
            // wins. A missing subspeciality gives "", but a present subspeciality's clinicLabel
            // must be non-null, because isEmpty is called on it.
            Optional<Specialization> interestSpeciality = specializations.stream().filter(specialization -> specialization.isSpecialInterest).findFirst();

            if (interestSpeciality.isPresent()) {
                specialInterest = interestSpeciality.get().subspeciality != null
                        ? interestSpeciality.get().subspeciality.clinicLabel
                        : "";

                // The prefix is added only to a non-empty label, so callers can tell an empty
                // result from a real one with isEmpty.
                specialInterest = specialInterest.isEmpty()
                        ? "" : "Special Interest in " + specialInterest;
            }

            return specialInterest;
        }
    }

    /**
     * subSpecialityName feeds getFirstVerifiedSpecialization and clinicLabel feeds
     * getSpecialInterest. Both are parceled as plain strings in declaration order.
     */
    public static class SubSpeciality implements Parcelable {
        @SerializedName("sub_speciality_name")
        public String subSpecialityName;

        @SerializedName("clinic_label")
        public String clinicLabel;

        public SubSpeciality() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.subSpecialityName);
            dest.writeString(this.clinicLabel);
        }

        public SubSpeciality(Parcel in) {
            this.subSpecialityName = in.readString();
            this.clinicLabel = in.readString();
        }

        public static final Creator<SubSpeciality> CREATOR = new Creator<SubSpeciality>() {
            @Override
            public SubSpeciality createFromParcel(Parcel source) {
                return new SubSpeciality(source);
            }

            @Override
            public SubSpeciality[] newArray(int size) {
                return new SubSpeciality[size];
            }
        };
    }

    /**
     * One speciality name, parceled as a single string.
     */
    public static class Speciality implements Parcelable {
        @SerializedName("speciality_name")
        public String specialityName;

        public Speciality(Parcel in) {
            this.specialityName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.specialityName);
        }

        public static final Creator<Speciality> CREATOR = new Creator<Speciality>() {
            @Override
            public Speciality createFromParcel(Parcel source) {
                return new Speciality(source);
            }

            @Override
            public Speciality[] newArray(int size) {
                return new Speciality[size];
            }
        };
    }

    /**
     * Holds a nested Speciality written with writeValue, so a null speciality survives the round
     * trip.
     */
    public static class MasterSpecialization implements Parcelable {
        @SerializedName("speciality")
        public Speciality speciality;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.speciality);
        }

        public MasterSpecialization(Parcel in) {
            this.speciality = (Speciality) in.readValue(Speciality.class.getClassLoader());
        }

        public static final Creator<MasterSpecialization> CREATOR = new Creator<MasterSpecialization>() {
            @Override
            public MasterSpecialization createFromParcel(Parcel source) {
                return new MasterSpecialization(source);
            }

            @Override
            public MasterSpecialization[] newArray(int size) {
                return new MasterSpecialization[size];
            }
        };
    }

    /**
     * Parceled as approved, isSpecialInterest, masterSpecialization, then subspeciality, which is
     * not declaration order. The Parcel constructor reads in that same order, and any nonzero byte
     * reads back as true.
     */
    public static class Specialization implements Parcelable {
        @SerializedName("approved")
        public boolean approved;

        @SerializedName("subspeciality")
        public SubSpeciality subspeciality;

        @SerializedName("is_special_interest")
        public boolean isSpecialInterest;

        @SerializedName("master_specialization")
        public MasterSpecialization masterSpecialization;

        public Specialization() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.approved ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSpecialInterest ? (byte) 1 : (byte) 0);
            dest.writeValue(this.masterSpecialization);
            dest.writeValue(this.subspeciality);
        }

        public Specialization(Parcel in) {
            this.approved = in.readByte() != 0;
            this.isSpecialInterest = in.readByte() != 0;
            this.masterSpecialization = (MasterSpecialization) in.readValue(MasterSpecialization.class.getClassLoader());
            this.subspeciality = (SubSpeciality) in.readValue(SubSpeciality.class.getClassLoader());
        }

        public static final Creator<Specialization> CREATOR = new Creator<Specialization>() {
            @Override
            public Specialization createFromParcel(Parcel source) {
                return new Specialization(source);
            }

            @Override
            public Specialization[] newArray(int size) {
                return new Specialization[size];
            }
        };
    }

    /**
     * Service id and name, parceled in that order.
     */
    public static class Service implements Parcelable {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        public Service(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public static final Creator<Service> CREATOR = new Creator<Service>() {
            @Override
            public Service createFromParcel(Parcel source) {
                return new Service(source);
            }

            @Override
            public Service[] newArray(int size) {
                return new Service[size];
            }
        };
    }

    /**
     * Wraps one Service under the JSON key service. The nested value goes through writeValue, so
     * null is kept.
     */
    public static class ResultService implements Parcelable {
        @SerializedName("service")
        public Service service;

        public ResultService(Parcel in) {
            this.service = (Service) in.readValue(Service.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.service);
        }

        public static final Creator<ResultService> CREATOR = new Creator<ResultService>() {
            @Override
            public ResultService createFromParcel(Parcel source) {
                return new ResultService(source);
            }

            @Override
            public ResultService[] newArray(int size) {
                return new ResultService[size];
            }
        };
    }

    /**
     * A qualification with its verified flag written as a 1 or 0 byte and the master qualification
     * written as a nested value.
     */
    public static class Qualification implements Parcelable {
        @SerializedName("verified")
        public boolean verified;

        @SerializedName("master_qualification")
        public SearchResult.NameWrapper masterQualification;

        public Qualification(Parcel in) {
            this.verified = in.readByte() != 0;
            this.masterQualification = (SearchResult.NameWrapper) in.readValue(SearchResult.NameWrapper.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
            dest.writeValue(this.masterQualification);
        }

        public static final Creator<Qualification> CREATOR = new Creator<Qualification>() {
            @Override
            public Qualification createFromParcel(Parcel source) {
                return new Qualification(source);
            }

            @Override
            public Qualification[] newArray(int size) {
                return new Qualification[size];
            }
        };
    }

    /**
     * Single review count, 0 when the key is absent.
     */
    public static class ReviewCount implements Parcelable {
        @SerializedName("reviews_count")
        public int reviewsCount;

        public ReviewCount() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.reviewsCount);
        }

        public ReviewCount(Parcel in) {
            this.reviewsCount = in.readInt();
        }

        public static final Creator<ReviewCount> CREATOR = new Creator<ReviewCount>() {
            @Override
            public ReviewCount createFromParcel(Parcel source) {
                return new ReviewCount(source);
            }

            @Override
            public ReviewCount[] newArray(int size) {
                return new ReviewCount[size];
            }
        };
    }

    /**
     * Links a provider to an establishment and carries fees, actions, programs and settings. Its
     * Parcel form covers id through isDoctorAvailable as written below. programs, settings,
     * myDoctorsDetails, appointmentPaymentDetails, the two timestamps and campaignData come back
     * null. After a round trip, isCareDoctor returns false, programsAsAString returns "" and
     * getSettingsWaitTimeValue returns null.
     */
    public static class Relation implements Parcelable {
        @SerializedName("id")
        public String id;

        @SerializedName("fabric_id")
        public String fabricId;

        @SerializedName("provider_position")
        public String providerPosition;

        @SerializedName("fees")
        public ArrayList<Fees> fees;

        @SerializedName("free_consultation")
        public boolean freeConsultation;

        @SerializedName("provider")
        public Provider provider;

        @SerializedName("establishment")
        public ResultEstablishment establishment;

        @SerializedName("vn_phone_number")
        public VnNumber vnPhoneNumber;

        @SerializedName("card_features")
        public CardFeature cardFeatures;

        @SerializedName("talk_to_us")
        public TalkToUs talkToUs;

        @SerializedName("cta_info")
        public List<CtaInfo> ctaInfoList;

        @SerializedName("my_doctors")
        public MyDoctorsDetails myDoctorsDetails;

        @SerializedName("availability_header_text")
        public String availabilityHeaderText;

        @SerializedName("is_doctor_available")
        public boolean isDoctorAvailable;

        @SerializedName("appointment_payment_details")
        public AppointmentPaymentDetails appointmentPaymentDetails;

        @SerializedName("next_book_availability_timestamp")
        public String nextBookAvailabilityTimeStamp;

        @SerializedName("next_consult_availability_timestamp")
        public String nextConsultAvailabilityTimeStamp;

        @SerializedName("programs")
        public ArrayList<Programs> programs;

        @SerializedName("settings")
        public Settings settings;

        @SerializedName("footer_campaign_data")
        public CampaignData campaignData;

        public Relation() {
        }

        /**
         * Filters ctaInfoList with CtaInfoUtils.liveBookCallCtaList on the first call that finds
         * the cache empty and the input non-empty. It stores the result and returns a read-only
         * view of it. Any later call, or a call with a null or empty ctaInfoList, returns null.
         * getBookOrCallCta keeps the picked entry, so it does not need the list again.
         */
        private List<CtaInfo> getListBookOrCallCta() {
            if (listBookOrCallCta == null && ctaInfoList != null && !ctaInfoList.isEmpty()) {
                listBookOrCallCta = CtaInfoUtils.liveBookCallCtaList(ctaInfoList);
                return Collections.unmodifiableList(listBookOrCallCta);
            }
            return null;
        }

        /**
         * Follows the same pattern as getListBookOrCallCta, filtering with liveConsultCtaList into
         * listConsultCta for getConsultCta.
         */
        private List<CtaInfo> getListConsultCta() {
            if (listConsultCta == null && ctaInfoList != null && !ctaInfoList.isEmpty()) {
                listConsultCta = CtaInfoUtils.liveConsultCtaList(ctaInfoList);
                return Collections.unmodifiableList(listConsultCta);
            }
            return null;
        }

        /**
         * Caches the first filtered entry. When the filtered list is empty the field stays null.
         * The next call then gets null from getListBookOrCallCta, because its cache is already
         * set, so the answer stays null without filtering again.
         */
        public CtaInfo getBookOrCallCta() {
            if (bookOrCallCta == null) {
                List<CtaInfo> callBookCtaList = getListBookOrCallCta();
                if (!CollectionUtils.isEmptyList(callBookCtaList)) {
                    bookOrCallCta = callBookCtaList.get(0);
                }
            }
            return bookOrCallCta;
        }

        /**
         * Same caching as getBookOrCallCta, over the consult list.
         */
        public CtaInfo getConsultCta() {
            if (consultCta == null) {
                List<CtaInfo> consultCtaList = getListConsultCta();
                if (!CollectionUtils.isEmptyList(consultCtaList)) {
                    consultCta = consultCtaList.get(0);
                }
            }
            return consultCta;
        }

        /**
         * hasBook, hasRfa and hasCall look only at the first filtered entry. The second
         * getBookOrCallCta call in each returns the value cached by the first.
         */
        public boolean hasBook() {
            return getBookOrCallCta() != null && getBookOrCallCta().isBook();
        }

        public boolean hasRfa() {
            return getBookOrCallCta() != null && getBookOrCallCta().isRfa();
        }

        public boolean hasCall() {
            return getBookOrCallCta() != null && getBookOrCallCta().isCall();
        }

        /**
         * Decided by the first entry of the consult list only, with the same caching as the book
         * and call checks.
         */
        public boolean hasScheduledConsult() {
            return getConsultCta() != null && getConsultCta().isScheduledConsult();
        }

        /**
         * fees must be non-null here. Returns the amount of the first entry, or 0 for an empty
         * list. For fees [500, 300] the result is 500, and later entries are never read.
         */
        public int getFees() {
            int fee = 0;
            if (fees.size() > 0) {
                fee = fees.get(0).amount;
            }
            return fee;
        }

        public boolean isCareDoctor() {
            String name;
            // A null programs list gives false. Each program and its code must be non-null here. Unlike the other program
            // checks, status is not consulted. The match is a case-insensitive substring test, so
            // any code containing "care", such as "Care" or "XCARE", counts.
            if (programs == null) return false;
            for (int i = 0; i < programs.size(); i++) {
                name = programs.get(i).program.code.toLowerCase();
                if (name.contains("care")) return true;
            }
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must match Relation(Parcel). fees and ctaInfoList each get a presence byte, 0 for
         * null and 1 before the list. The nested objects go through writeValue, which also records
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.fabricId);
            dest.writeString(this.providerPosition);
            if (fees == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.fees);
            }
            dest.writeByte(this.freeConsultation ? (byte) 1 : (byte) 0);
            dest.writeValue(this.provider);
            dest.writeValue(this.establishment);
            dest.writeValue(this.vnPhoneNumber);
            dest.writeValue(this.cardFeatures);
            dest.writeValue(this.talkToUs);
            if (ctaInfoList == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.ctaInfoList);
            }
            dest.writeString(this.availabilityHeaderText);
            dest.writeByte(this.isDoctorAvailable ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads in writeToParcel's order. The transient CTA caches start null, so the first
         * getBookOrCallCta or getConsultCta call filters the restored ctaInfoList afresh.
         */
        public Relation(Parcel in) {
            this.id = in.readString();
            this.fabricId = in.readString();
            this.providerPosition = in.readString();
            if (in.readByte() == 1) {
                this.fees = new ArrayList<>();
                in.readList(this.fees, Fees.class.getClassLoader());
            } else {
                this.fees = null;
            }
            this.freeConsultation = in.readByte() != 0;
            this.provider = (Provider) in.readValue(Provider.class.getClassLoader());
            this.establishment = (ResultEstablishment) in.readValue(ResultEstablishment.class.getClassLoader());
            this.vnPhoneNumber = (VnNumber) in.readValue(VnNumber.class.getClassLoader());
            this.cardFeatures = (CardFeature) in.readValue(CardFeature.class.getClassLoader());
            this.talkToUs = (TalkToUs) in.readValue(TalkToUs.class.getClassLoader());
            if (in.readByte() == 1) {
                this.ctaInfoList = new ArrayList<>();
                in.readList(this.ctaInfoList, CtaInfo.class.getClassLoader());
            } else {
                this.ctaInfoList = null;
            }
            this.availabilityHeaderText = in.readString();
            this.isDoctorAvailable = in.readByte() != 0;
        }

        public static final Creator<Relation> CREATOR = new Creator<Relation>() {
            @Override
            public Relation createFromParcel(Parcel source) {
                return new Relation(source);
            }

            @Override
            public Relation[] newArray(int size) {
                return new Relation[size];
            }
        };

        /**
         * True when any of the three prime checks matches. Each scans programs separately, so one
         * active PRIMEONLINE entry is enough.
         */
        public boolean isPrimeProgram() {
            return isProgramCodePrime() || isProgramCodePrimeBasic() || isProgramCodePrimeOnline();
        }

        /**
         * Needs a PLUS code, matched whole and ignoring case, with status ACTIVE on the same
         * entry; PLUSCASHBACK does not count here. Each entry, its program, its code and its
         * programStatus must be non-null, since methods are called on them. The loop variable
         * shares the field's name, but the for header still iterates the field.
         */
        public boolean isPlusProgram() {
            if (!CollectionUtils.isEmptyList(programs)) {
                for (Programs programs : programs) {
                    if (programs.program.code.equalsIgnoreCase("PLUS")
                            && programs.programStatus.equalsIgnoreCase("ACTIVE")) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Same rule as isPlusProgram with the code PRIME. PRIMEBASIC and PRIMEONLINE do not match,
         * because the whole code is compared.
         */
        public boolean isProgramCodePrime() {
            if (!CollectionUtils.isEmptyList(programs)) {
                for (Programs programs : programs) {
                    if (programs.program.code.equalsIgnoreCase("PRIME")
                            && programs.programStatus.equalsIgnoreCase("ACTIVE")) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Calling equalsIgnoreCase on the constants lets a null code or programStatus simply fail
         * the match, though program itself must still be non-null.
         */
        public boolean isProgramCodePrimeBasic() {
            if (!CollectionUtils.isEmptyList(programs)) {
                for (Programs programs : programs) {
                    if ("PRIMEBASIC".equalsIgnoreCase(programs.program.code)
                            && "ACTIVE".equalsIgnoreCase(programs.programStatus)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Same null handling as isProgramCodePrimeBasic, for the code PRIMEONLINE.
         */
        public boolean isProgramCodePrimeOnline() {
            if (!CollectionUtils.isEmptyList(programs)) {
                for (Programs programs : programs) {
                    if ("PRIMEONLINE".equalsIgnoreCase(programs.program.code)
                            && "ACTIVE".equalsIgnoreCase(programs.programStatus)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Returns a boxed Boolean that is never null, from the same scan as isPlusProgram with the
         * code PLUSCASHBACK.
         */
        public Boolean isPlusCashBackProgram() {
            if (!CollectionUtils.isEmptyList(programs)) {
                for (Programs programsData : this.programs) {
                    if (programsData.program.code.equalsIgnoreCase("PLUSCASHBACK") &&
                            programsData.programStatus.equalsIgnoreCase("ACTIVE")) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Joins program codes with ", " and no trailing separator, so [PLUS, PRIME] gives "PLUS,
         * PRIME". A null or empty list gives "", and a null code is appended as the text null.
         * Each entry and its program must be non-null.
         */
        public String programsAsAString() {
            StringBuilder stringBuilder = new StringBuilder();

            if (programs != null && !programs.isEmpty()) {
                for (int i = 0; i < programs.size(); i++) {
                    stringBuilder.append(programs.get(i).program.code);

                    if (i != programs.size() - 1) {
                        stringBuilder.append(", ");
                    }
                }
            }

            return stringBuilder.toString();
        }

        /**
         * Returns the wait time only when settings, waitTime and value are all present and value
         * is non-empty. An empty value gives null, not "".
         */
        public String getSettingsWaitTimeValue() {
            if (settings != null
                    && settings.waitTime != null
                    && !TextUtils.isEmpty(settings.waitTime.value)) {
                return settings.waitTime.value;
            }

            return null;
        }

        /**
         * Lazy CTA caches filled by the getters above. Being transient, they are skipped by Gson,
         * and writeToParcel leaves them out, so they start null on every parsed or unparceled
         * Relation.
         */
        private transient List<CtaInfo> listBookOrCallCta;
        private transient CtaInfo bookOrCallCta;
        private transient List<CtaInfo> listConsultCta;
        private transient CtaInfo consultCta;

        /**
         * Plain Gson holder, not Parcelable, so myDoctorsDetails does not survive when a Relation
         * is parceled.
         */
        public static class MyDoctorsDetails {
            @SerializedName("display_appointment_text")
            public String displayAppointmentText;
        }
    }

    /**
     * A fee entry; getFees reads amount from the first one. Both fields are parceled in
     * declaration order.
     */
    public static class Fees implements Parcelable {
        @SerializedName("type")
        public String type;

        @SerializedName("amount")
        public int amount;

        public Fees(Parcel in) {
            this.type = in.readString();
            this.amount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeInt(this.amount);
        }

        public static final Creator<Fees> CREATOR = new Creator<Fees>() {
            @Override
            public Fees createFromParcel(Parcel source) {
                return new Fees(source);
            }

            @Override
            public Fees[] newArray(int size) {
                return new Fees[size];
            }
        };
    }

    /**
     * Both numbers start as "", so a response without these keys leaves empty strings instead of
     * null. The Parcel constructor is private, so other code rebuilds instances only through
     * CREATOR.
     */
    public static class TalkToUs implements Parcelable {
        @SerializedName("vn_number")
        public String vnNumber = "";

        @SerializedName("vn_number_extension")
        public String vnNumberExtension = "";

        public TalkToUs() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.vnNumber);
            dest.writeString(this.vnNumberExtension);
        }

        private TalkToUs(Parcel in) {
            this.vnNumber = in.readString();
            this.vnNumberExtension = in.readString();
        }

        public static final Creator<TalkToUs> CREATOR = new Creator<TalkToUs>() {
            @Override
            public TalkToUs createFromParcel(Parcel source) {
                return new TalkToUs(source);
            }

            @Override
            public TalkToUs[] newArray(int size) {
                return new TalkToUs[size];
            }
        };
    }

    /**
     * Pairs a program with its status. The Relation checks compare programStatus with ACTIVE,
     * ignoring case, except isCareDoctor, which ignores it.
     */
    public static class Programs implements Parcelable {

        @SerializedName("program_status")
        public String programStatus;
        @SerializedName("program")
        public Program program;

        public Programs() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.programStatus);
            dest.writeValue(this.program);
        }

        public Programs(Parcel in) {
            this.programStatus = in.readString();
            this.program = (Program) in.readValue(Program.class.getClassLoader());
        }

        public static final Creator<Programs> CREATOR = new Creator<Programs>() {
            @Override
            public Programs createFromParcel(Parcel source) {
                return new Programs(source);
            }

            @Override
            public Programs[] newArray(int size) {
                return new Programs[size];
            }
        };
    }

    /**
     * A program code. Relation's checks compare it whole and ignoring case, or, in isCareDoctor,
     * as a lowercase substring.
     */
    public static class Program implements Parcelable {

        @SerializedName("code")
        public String code;

        public Program(String code) {
            this.code = code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
        }

        public Program(Parcel in) {
            this.code = in.readString();
        }

        public static final Creator<Program> CREATOR = new Creator<Program>() {
            @Override
            public Program createFromParcel(Parcel source) {
                return new Program(source);
            }

            @Override
            public Program[] newArray(int size) {
                return new Program[size];
            }
        };
    }

    /**
     * Holds the wait time read by Relation.getSettingsWaitTimeValue, parceled as one nested value.
     */
    public static class Settings implements Parcelable {
        @SerializedName("wait_time")
        public WaitTime waitTime;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.waitTime);
        }

        public Settings(Parcel in) {
            this.waitTime = (WaitTime) in.readValue(WaitTime.class.getClassLoader());
        }

        public static final Creator<Settings> CREATOR = new Creator<Settings>() {
            @Override
            public Settings createFromParcel(Parcel source) {
                return new Settings(source);
            }

            @Override
            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        };

    }

    /**
     * Wait time as a string, returned by getSettingsWaitTimeValue when non-empty.
     */
    public static class WaitTime implements Parcelable {
        @SerializedName("value")
        public String value;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
        }

        public WaitTime(Parcel in) {
            this.value = in.readString();
        }

        public static final Creator<WaitTime> CREATOR = new Creator<WaitTime>() {
            @Override
            public WaitTime createFromParcel(Parcel source) {
                return new WaitTime(source);
            }

            @Override
            public WaitTime[] newArray(int size) {
                return new WaitTime[size];
            }
        };
    }
}
