/*
 * Holds one ad as Gson maps it from JSON, and lets the ad and its nested objects travel between
 * Android components as Parcelables. Each nested type has its own CREATOR, a constructor that
 * reads from a Parcel and a writeToParcel, and parents write children with writeValue, writeList,
 * writeTypedList or writeParcelable so that the matching readers rebuild them through those
 * CREATORs. Within each type the reads must mirror the writes field by field, because a Parcel is
 * a flat stream without names. Lists that may be null are preceded by a presence byte, so a
 * missing list comes back as null rather than empty.
 */
package com.priridex.fabric.search.resulthelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.search.vncall.VnNumber;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ReachAd implements Parcelable {
    /**
     * Parcel readers such as readValue and readParcelable locate this static CREATOR by
     * reflection; it hands the parcel to the constructor below, so unparcelling never goes through
     * the no-arg constructor.
     */
    public static final Parcelable.Creator<ReachAd> CREATOR = new Parcelable.Creator<ReachAd>() {
        @Override // android.os.Parcelable.Creator
        public ReachAd createFromParcel(Parcel parcel) {
            // Called for each ReachAd read from a parcel; all field decoding lives in the Parcel
            // constructor.
            return new ReachAd(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReachAd[] newArray(int size) {
            // Allocates an array of nulls of the requested size for the Parcel API to fill when it
            // reads arrays of ReachAd.
            return new ReachAd[size];
        }
    };
    /**
     * Gson binds JSON keys through these SerializedName strings, so a Java field can be renamed
     * freely but changing a string stops that key from being read.
     */
    @SerializedName("ad_centers")
    public ArrayList<ReachAdCentre> adCenters;
    @SerializedName("ad_cta_data")
    public ReachAdCta adCtaData;
    /**
     * Nested content block; null when the JSON omits ad_data, and carried through the parcel with
     * writeValue.
     */
    @SerializedName("ad_data")
    public AdData adData;
    @SerializedName("cta_type")
    public String ctaType;
    /**
     * establishmentData is null when the JSON lacks establishment_data, and like adData it nests
     * through writeValue.
     */
    @SerializedName("establishment_data")
    public ReachEstablishment establishmentData;
    @SerializedName("placement_id")
    public String placementId;
    /**
     * These ints stay 0 when their keys are absent from the JSON, because Gson starts from the
     * no-arg constructor, which leaves them unset.
     */
    @SerializedName("position_id")
    public int positionId;
    @SerializedName("subscription_id")
    public int subscriptionId;
    @SerializedName("template")
    public String template;
    @SerializedName("tracking_id")
    public int trackingId;
    /**
     * Skipped by Gson because it is transient and never written by writeToParcel, so any parsed or
     * unparcelled ad starts with this flag false.
     */
    public transient boolean isImpressionEventSent = false;

    /**
     * Creative content of the ad; its parcel layout is title, promotionalLine, bannerMobile, the
     * adServices presence byte and list, bookStatus, bookDoctor, offer, ctaText, then logo.
     */
    public static class AdData implements Parcelable {
        public static final Parcelable.Creator<AdData> CREATOR = new Parcelable.Creator<AdData>() {
            @Override // android.os.Parcelable.Creator
            public AdData createFromParcel(Parcel parcel) {
                return new AdData(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public AdData[] newArray(int size) {
                return new AdData[size];
            }
        };
        @SerializedName("ad_services")
        public ArrayList<ReachAdService> adServices;
        @SerializedName("banner_mobile")
        public String bannerMobile;
        @SerializedName("book_doctor")
        public ReachBookDoctor bookDoctor;
        @SerializedName("book_status")
        public String bookStatus;
        @SerializedName("cta_text")
        public String ctaText;
        @SerializedName("logo")
        public String logo;
        @SerializedName("offer")
        public ReachOffer offer;
        @SerializedName("promotional_line")
        public String promotionalLine;
        @SerializedName("title")
        public String title;

        public AdData(Parcel parcel) {
            this.adServices = new ArrayList<>();
            this.title = parcel.readString();
            this.promotionalLine = parcel.readString();
            this.bannerMobile = parcel.readString();
            // A 1 byte means writeToParcel found a non-null list and followed it with writeList,
            // otherwise null is restored instead of an empty list; for example two services arrive
            // as 1, the size 2 and both elements, and readList appends them to the new list.
            if (parcel.readByte() == 1) {
                this.adServices = new ArrayList<>();
                parcel.readList(this.adServices, ReachAdService.class.getClassLoader());
            } else {
                this.adServices = null;
            }
            this.bookStatus = parcel.readString();
            // readValue restores what writeValue stored at this position, including null, and uses
            // the nested class's loader to find its CREATOR; the cast relies on that position
            // really holding this type.
            this.bookDoctor = (ReachBookDoctor) parcel.readValue(ReachBookDoctor.class.getClassLoader());
            this.offer = (ReachOffer) parcel.readValue(ReachOffer.class.getClassLoader());
            this.ctaText = parcel.readString();
            this.logo = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // The order of these writes is the contract with the Parcel constructor; adding a
            // field here without reading it at the same point there shifts every later read.
            parcel.writeString(this.title);
            parcel.writeString(this.promotionalLine);
            parcel.writeString(this.bannerMobile);
            if (this.adServices == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                // writeList writes the size and then each element with writeValue, which stores
                // each ReachAdService together with its class name.
                parcel.writeList(this.adServices);
            }
            parcel.writeString(this.bookStatus);
            // writeValue tags each value with its kind, so a null bookDoctor or offer is written
            // as a null tag and read back as null.
            parcel.writeValue(this.bookDoctor);
            parcel.writeValue(this.offer);
            parcel.writeString(this.ctaText);
            parcel.writeString(this.logo);
        }
    }

    /**
     * Fee range; the parcel holds minFee before maxFee, the reverse of their declaration order.
     */
    public static class ConsultationFee implements Parcelable {
        public static final Parcelable.Creator<ConsultationFee> CREATOR = new Parcelable.Creator<ConsultationFee>() {
            @Override // android.os.Parcelable.Creator
            public ConsultationFee createFromParcel(Parcel parcel) {
                return new ConsultationFee(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ConsultationFee[] newArray(int size) {
                return new ConsultationFee[size];
            }
        };
        @SerializedName("currency")
        public String currency;
        @SerializedName("free_consultation")
        public boolean freeConsultation;
        @SerializedName("max_fee")
        public int maxFee;
        @SerializedName("min_fee")
        public int minFee;

        /**
         * Rebuilds a fee from the stream in the order minFee, maxFee, currency, freeConsultation,
         * matching writeToParcel below.
         */
        public ConsultationFee(Parcel parcel) {
            this.minFee = parcel.readInt();
            this.maxFee = parcel.readInt();
            this.currency = parcel.readString();
            // Booleans travel as one byte: writeToParcel stores 1 or 0, and any non-zero byte
            // reads back as true.
            this.freeConsultation = parcel.readByte() != 0;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.minFee);
            parcel.writeInt(this.maxFee);
            parcel.writeString(this.currency);
            parcel.writeByte(this.freeConsultation ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Wraps a single boolean under the JSON key value, so an object such as {"value": true} maps
     * onto it.
     */
    public static class IsAbsActive implements Parcelable {
        public static final Parcelable.Creator<IsAbsActive> CREATOR = new Parcelable.Creator<IsAbsActive>() {
            @Override // android.os.Parcelable.Creator
            public IsAbsActive createFromParcel(Parcel parcel) {
                return new IsAbsActive(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public IsAbsActive[] newArray(int size) {
                return new IsAbsActive[size];
            }
        };
        @SerializedName("value")
        public boolean value;

        public IsAbsActive(Parcel parcel) {
            // Reads the single byte written by writeToParcel; this type has no other parcel
            // content.
            this.value = parcel.readByte() != 0;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeByte(this.value ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Profile data whose parcel layout is id, name, address, the 24x7 byte, the insuranceProviders
     * presence byte and list, then vnPhoneNumber.
     */
    public static class Profile implements Parcelable {
        public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
            @Override // android.os.Parcelable.Creator
            public Profile createFromParcel(Parcel parcel) {
                return new Profile(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Profile[] newArray(int size) {
                return new Profile[size];
            }
        };
        @SerializedName("address")
        public SearchResult.Address address;
        @SerializedName("fabric_id")
        public String fabricId;
        @SerializedName("id")
        public String id;
        @SerializedName("insurance_providers")
        public ArrayList<SearchResult.NameWrapper> insuranceProviders;
        @SerializedName("is_open_24x7")
        public boolean isOpen24x7;
        @SerializedName("name")
        public String name;
        @SerializedName("settings")
        public CenterSettings settings;
        @SerializedName("vn_phone_number")
        public VnNumber vnPhoneNumber;

        public Profile(Parcel parcel) {
            this.insuranceProviders = new ArrayList<>();
            this.id = parcel.readString();
            this.name = parcel.readString();
            this.address = (SearchResult.Address) parcel.readValue(SearchResult.Address.class.getClassLoader());
            this.isOpen24x7 = parcel.readByte() != 0;
            // Same presence-byte scheme as adServices: a null insuranceProviders is written as 0
            // and read back as null, while 1 is followed by the list itself.
            if (parcel.readByte() == 1) {
                this.insuranceProviders = new ArrayList<>();
                parcel.readList(this.insuranceProviders, SearchResult.NameWrapper.class.getClassLoader());
            } else {
                this.insuranceProviders = null;
            }
            // vnPhoneNumber is the last value in a Profile's layout, so anything added to
            // writeToParcel after it must be read after this line.
            this.vnPhoneNumber = (VnNumber) parcel.readValue(VnNumber.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeValue(this.address);
            parcel.writeByte(this.isOpen24x7 ? (byte) 1 : (byte) 0);
            if (this.insuranceProviders == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeList(this.insuranceProviders);
            }
            parcel.writeValue(this.vnPhoneNumber);
        }
    }

    /**
     * Pairs an entity id with its Profile; the profile nests through writeValue, so a null one
     * round-trips as null.
     */
    public static class ReachAdCentre implements Parcelable {
        public static final Parcelable.Creator<ReachAdCentre> CREATOR = new Parcelable.Creator<ReachAdCentre>() {
            @Override // android.os.Parcelable.Creator
            public ReachAdCentre createFromParcel(Parcel parcel) {
                return new ReachAdCentre(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachAdCentre[] newArray(int size) {
                return new ReachAdCentre[size];
            }
        };
        @SerializedName("entity_id")
        public String entityId;
        @SerializedName("profile")
        public Profile profile;

        public ReachAdCentre(Parcel parcel) {
            this.entityId = parcel.readString();
            // profile is read after entityId, the same order writeToParcel uses.
            this.profile = (Profile) parcel.readValue(Profile.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.entityId);
            parcel.writeValue(this.profile);
        }
    }

    /**
     * Two flags written as one byte each, est_book_status first and est_vn_status second.
     */
    public static class ReachAdCta implements Parcelable {
        public static final Parcelable.Creator<ReachAdCta> CREATOR = new Parcelable.Creator<ReachAdCta>() {
            @Override // android.os.Parcelable.Creator
            public ReachAdCta createFromParcel(Parcel parcel) {
                return new ReachAdCta(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachAdCta[] newArray(int size) {
                return new ReachAdCta[size];
            }
        };
        @SerializedName("est_book_status")
        public boolean estBookStatus;
        @SerializedName("est_vn_status")
        public boolean estVnStatus;

        public ReachAdCta(Parcel parcel) {
            // estBookStatus comes first, so reordering the two writes below without this pair
            // would swap the flags.
            this.estBookStatus = parcel.readByte() != 0;
            this.estVnStatus = parcel.readByte() != 0;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeByte(this.estBookStatus ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.estVnStatus ? (byte) 1 : (byte) 0);
        }
    }

    public static class ReachAdService implements Parcelable {
        public static final Parcelable.Creator<ReachAdService> CREATOR = new Parcelable.Creator<ReachAdService>() {
            @Override // android.os.Parcelable.Creator
            public ReachAdService createFromParcel(Parcel parcel) {
                return new ReachAdService(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachAdService[] newArray(int size) {
                return new ReachAdService[size];
            }
        };
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        /**
         * A null id or name survives the round trip because writeString and readString both accept
         * null.
         */
        public ReachAdService(Parcel parcel) {
            this.id = parcel.readString();
            this.name = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
        }
    }

    public static class ReachBookDoctor implements Parcelable {
        public static final Parcelable.Creator<ReachBookDoctor> CREATOR = new Parcelable.Creator<ReachBookDoctor>() {
            @Override // android.os.Parcelable.Creator
            public ReachBookDoctor createFromParcel(Parcel parcel) {
                return new ReachBookDoctor(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachBookDoctor[] newArray(int size) {
                return new ReachBookDoctor[size];
            }
        };
        @SerializedName("name")
        public String name;
        @SerializedName("relation_id")
        public String relationId;

        public ReachBookDoctor(Parcel parcel) {
            // relationId is read before name because writeToParcel writes it first; the parcel
            // order, not the field declaration order, is what must match.
            this.relationId = parcel.readString();
            this.name = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.relationId);
            parcel.writeString(this.name);
        }
    }

    public static class ReachDoctorFeedback implements Parcelable {
        public static final Parcelable.Creator<ReachDoctorFeedback> CREATOR = new Parcelable.Creator<ReachDoctorFeedback>() {
            @Override // android.os.Parcelable.Creator
            public ReachDoctorFeedback createFromParcel(Parcel parcel) {
                return new ReachDoctorFeedback(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachDoctorFeedback[] newArray(int size) {
                return new ReachDoctorFeedback[size];
            }
        };
        @SerializedName("doctor_reviews_count")
        public int doctorReviewsCount;
        @SerializedName("doctors_count")
        public int doctorsCount;
        @SerializedName("patient_experience_score")
        public int patientExperienceScore;
        @SerializedName("practitioners_count")
        public int practitionersCount;
        @SerializedName("total_recommendations")
        public int totalRecommendations;
        @SerializedName("total_response_count")
        public int totalResponseCount;

        public ReachDoctorFeedback(Parcel parcel) {
            // Six ints read in the exact order writeToParcel writes them, starting with
            // totalResponseCount; swapping two lines here would not fail, it would silently
            // exchange their values since all share one type.
            this.totalResponseCount = parcel.readInt();
            this.totalRecommendations = parcel.readInt();
            this.doctorReviewsCount = parcel.readInt();
            this.patientExperienceScore = parcel.readInt();
            this.doctorsCount = parcel.readInt();
            this.practitionersCount = parcel.readInt();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.totalResponseCount);
            parcel.writeInt(this.totalRecommendations);
            parcel.writeInt(this.doctorReviewsCount);
            parcel.writeInt(this.patientExperienceScore);
            parcel.writeInt(this.doctorsCount);
            parcel.writeInt(this.practitionersCount);
        }
    }

    public static class ReachEstablishment implements Parcelable {
        public static final Parcelable.Creator<ReachEstablishment> CREATOR = new Parcelable.Creator<ReachEstablishment>() {
            @Override // android.os.Parcelable.Creator
            public ReachEstablishment createFromParcel(Parcel parcel) {
                return new ReachEstablishment(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachEstablishment[] newArray(int size) {
                return new ReachEstablishment[size];
            }
        };
        @SerializedName("city")
        public String city;
        @SerializedName("consultation_fee")
        public ConsultationFee consultationFee;
        @SerializedName("doctor_feedback_data")
        public ReachDoctorFeedback doctorFeedbackData;
        @SerializedName("id")
        public String id;
        @SerializedName("is_hospital")
        public boolean isHospital;
        @SerializedName("locality")
        public ReachLocality locality;
        @SerializedName("photos")
        public ArrayList<ReachPhoto> photos;
        @SerializedName("service_count")
        public int serviceCount;
        @SerializedName("slug")
        public String slug;
        @SerializedName("speciality_wise_doctor_count_formated")
        public ArrayList<SpecialityDoctorCount> specialityDoctorCount;
        @SerializedName("vn_phone_number")
        public VnNumber vnPhoneNumber;

        /**
         * Gson builds instances through this constructor, so photos starts as an empty list and
         * stays empty when the JSON has no photos key.
         */
        public ReachEstablishment() {
            this.photos = new ArrayList<>();
        }

        public ReachEstablishment(Parcel parcel) {
            this.photos = new ArrayList<>();
            this.id = parcel.readString();
            // locality is a nested ReachLocality tagged by writeValue, read second after id.
            this.locality = (ReachLocality) parcel.readValue(ReachLocality.class.getClassLoader());
            this.city = parcel.readString();
            this.slug = parcel.readString();
            this.serviceCount = parcel.readInt();
            // The presence byte written by writeToParcel decides between a freshly filled list and
            // null.
            if (parcel.readByte() == 1) {
                this.photos = new ArrayList<>();
                parcel.readList(this.photos, ReachPhoto.class.getClassLoader());
            } else {
                this.photos = null;
            }
            // The three nested objects are read in write order: consultationFee,
            // doctorFeedbackData, then vnPhoneNumber.
            this.consultationFee = (ConsultationFee) parcel.readValue(ConsultationFee.class.getClassLoader());
            this.doctorFeedbackData = (ReachDoctorFeedback) parcel.readValue(ReachDoctorFeedback.class.getClassLoader());
            this.vnPhoneNumber = (VnNumber) parcel.readValue(VnNumber.class.getClassLoader());
            // createTypedArrayList reads the count and builds each element with
            // SpecialityDoctorCount.CREATOR; a null list, written by writeTypedList as a count of
            // -1, reads back as null.
            this.specialityDoctorCount = parcel.createTypedArrayList(SpecialityDoctorCount.CREATOR);
            this.isHospital = parcel.readByte() != 0;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.id);
            parcel.writeValue(this.locality);
            parcel.writeString(this.city);
            parcel.writeString(this.slug);
            parcel.writeInt(this.serviceCount);
            if (this.photos == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeList(this.photos);
            }
            parcel.writeValue(this.consultationFee);
            parcel.writeValue(this.doctorFeedbackData);
            parcel.writeValue(this.vnPhoneNumber);
            // writeTypedList omits per-element class names, which is why the reader has to name
            // SpecialityDoctorCount.CREATOR itself; the isHospital byte must stay after it on both
            // sides.
            parcel.writeTypedList(this.specialityDoctorCount);
            parcel.writeByte(this.isHospital ? (byte) 1 : (byte) 0);
        }
    }

    public static class ReachLocality implements Parcelable {
        public static final Parcelable.Creator<ReachLocality> CREATOR = new Parcelable.Creator<ReachLocality>() {
            @Override // android.os.Parcelable.Creator
            public ReachLocality createFromParcel(Parcel parcel) {
                return new ReachLocality(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachLocality[] newArray(int size) {
                return new ReachLocality[size];
            }
        };
        @SerializedName("locality")
        public SearchResult.NameWrapper locality;

        /**
         * No-arg constructor for Gson or direct use; locality stays null until assigned.
         */
        public ReachLocality() {
        }

        public ReachLocality(Parcel parcel) {
            this.locality = (SearchResult.NameWrapper) parcel.readValue(SearchResult.NameWrapper.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // The single NameWrapper goes through writeValue, so its class must be resolvable by
            // the loader passed on the read side.
            parcel.writeValue(this.locality);
        }
    }

    public static class ReachOffer implements Parcelable {
        public static final Parcelable.Creator<ReachOffer> CREATOR = new Parcelable.Creator<ReachOffer>() {
            @Override // android.os.Parcelable.Creator
            public ReachOffer createFromParcel(Parcel parcel) {
                return new ReachOffer(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachOffer[] newArray(int size) {
                return new ReachOffer[size];
            }
        };
        @SerializedName("end_date_time")
        public String endDateTime;
        @SerializedName("offer_type")
        public String offerType;
        @SerializedName("text")
        public String text;

        public ReachOffer(Parcel parcel) {
            // text, offerType and endDateTime are read in write order; endDateTime is kept as the
            // raw string from the JSON, with no parsing here.
            this.text = parcel.readString();
            this.offerType = parcel.readString();
            this.endDateTime = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.text);
            parcel.writeString(this.offerType);
            parcel.writeString(this.endDateTime);
        }
    }

    public static class ReachPhoto implements Parcelable {
        public static final Parcelable.Creator<ReachPhoto> CREATOR = new Parcelable.Creator<ReachPhoto>() {
            @Override // android.os.Parcelable.Creator
            public ReachPhoto createFromParcel(Parcel parcel) {
                return new ReachPhoto(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ReachPhoto[] newArray(int size) {
                return new ReachPhoto[size];
            }
        };
        @SerializedName("url")
        public String url;

        public ReachPhoto(Parcel parcel) {
            // The url is a plain string and is null after a round trip if it was null before.
            this.url = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.url);
        }
    }

    public static class SpecialityDoctorCount implements Parcelable {
        public static final Parcelable.Creator<SpecialityDoctorCount> CREATOR = new Parcelable.Creator<SpecialityDoctorCount>() {
            @Override // android.os.Parcelable.Creator
            public SpecialityDoctorCount createFromParcel(Parcel parcel) {
                return new SpecialityDoctorCount(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public SpecialityDoctorCount[] newArray(int size) {
                return new SpecialityDoctorCount[size];
            }
        };
        @SerializedName("sub_speciality_doctor_count")
        public ArrayList<SubSpecialityDoctorCount> subSpecialityDoctorCount;

        public SpecialityDoctorCount(Parcel parcel) {
            // A typed list inside a typed list: each element of the outer list carries its own
            // count-prefixed list of SubSpecialityDoctorCount, so an entry with three
            // sub-specialities writes 3 followed by three string and int pairs.
            this.subSpecialityDoctorCount = parcel.createTypedArrayList(SubSpecialityDoctorCount.CREATOR);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the count then each SubSpecialityDoctorCount without class names; a null list
            // writes -1 and reads back as null.
            parcel.writeTypedList(this.subSpecialityDoctorCount);
        }
    }

    public static class SubSpecialityDoctorCount implements Parcelable {
        public static final Parcelable.Creator<SubSpecialityDoctorCount> CREATOR = new Parcelable.Creator<SubSpecialityDoctorCount>() {
            @Override // android.os.Parcelable.Creator
            public SubSpecialityDoctorCount createFromParcel(Parcel parcel) {
                return new SubSpecialityDoctorCount(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public SubSpecialityDoctorCount[] newArray(int size) {
                return new SubSpecialityDoctorCount[size];
            }
        };
        @SerializedName("count")
        public int count;
        @SerializedName("sub_speciality")
        public String subSpeciality = "";

        public SubSpecialityDoctorCount(Parcel parcel) {
            // subSpeciality comes before count, matching writeToParcel; the empty-string field
            // initializer is replaced here by whatever string was written.
            this.subSpeciality = parcel.readString();
            this.count = parcel.readInt();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // The order subSpeciality then count is the contract with the Parcel constructor
            // above.
            parcel.writeString(this.subSpeciality);
            parcel.writeInt(this.count);
        }
    }

    public static class CenterSettings implements Parcelable {
        public static final Parcelable.Creator<CenterSettings> CREATOR = new Parcelable.Creator<CenterSettings>() {
            @Override // android.os.Parcelable.Creator
            public CenterSettings createFromParcel(Parcel parcel) {
                // Delegates to the Parcel constructor, which expects only the nested IsAbsActive
                // written by writeParcelable.
                return new CenterSettings(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public CenterSettings[] newArray(int size) {
                return new CenterSettings[size];
            }
        };
        @SerializedName("is_abs_active")
        public IsAbsActive isAbsActive;

        public CenterSettings(Parcel parcel) {
            // readParcelable pairs with writeParcelable, which records the class name ahead of the
            // contents, so the IsAbsActive loader must resolve that name; a null value round-trips
            // as null.
            this.isAbsActive = (IsAbsActive) parcel.readParcelable(IsAbsActive.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // flags are passed through so the nested object is written under the same flags as its
            // parent.
            parcel.writeParcelable(this.isAbsActive, flags);
        }
    }

    /**
     * Returns true for BOOK, MULTIBOOK or SINGLEBOOK in any letter case, so "multiBook" gives true
     * while "BOOKING" gives false; null also gives false because each literal calls
     * equalsIgnoreCase on the argument.
     */
    public static boolean isReahCtaBook(String cta) {
        return "BOOK".equalsIgnoreCase(cta) || "MULTIBOOK".equalsIgnoreCase(cta) || "SINGLEBOOK".equalsIgnoreCase(cta);
    }

    /**
     * Zero declares that no file descriptors are written; every nested type here returns the same.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel layout: placementId, positionId, template, ctaType, adData, establishmentData,
        // adCtaData, then the adCenters presence byte and list; the Parcel constructor reads in
        // exactly this order.
        parcel.writeString(this.placementId);
        parcel.writeInt(this.positionId);
        parcel.writeString(this.template);
        parcel.writeString(this.ctaType);
        parcel.writeValue(this.adData);
        parcel.writeValue(this.establishmentData);
        parcel.writeValue(this.adCtaData);
        // A presence byte is written first because the reader fills a list it allocates itself
        // with readList, which could not otherwise bring back null.
        if (this.adCenters == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(this.adCenters);
        }
    }

    /**
     * Gson builds instances through this constructor, so adCenters is an empty list rather than
     * null when the JSON lacks ad_centers.
     */
    public ReachAd() {
        this.adCenters = new ArrayList<>();
    }

    public ReachAd(Parcel parcel) {
        this.adCenters = new ArrayList<>();
        // The opening strings and ints are read first; placementId is a string, positionId an int,
        // and each read must use the same primitive kind as its write or the stream falls out of
        // step.
        this.placementId = parcel.readString();
        this.positionId = parcel.readInt();
        this.template = parcel.readString();
        this.ctaType = parcel.readString();
        // Each cast expects the type that writeValue stored at this position; if the write order
        // changes without this one, the cast or a later read fails at runtime.
        this.adData = (AdData) parcel.readValue(AdData.class.getClassLoader());
        this.establishmentData = (ReachEstablishment) parcel.readValue(ReachEstablishment.class.getClassLoader());
        this.adCtaData = (ReachAdCta) parcel.readValue(ReachAdCta.class.getClassLoader());
        // Byte 1 reads the list and returns early, any other byte falls through to null, mirroring
        // writeToParcel where null writes 0; an ad written with two centres carries 1, the size 2
        // and both ReachAdCentre values.
        if (parcel.readByte() == 1) {
            this.adCenters = new ArrayList<>();
            parcel.readList(this.adCenters, ReachAdCentre.class.getClassLoader());
            return;
        }
        this.adCenters = null;
    }
}
