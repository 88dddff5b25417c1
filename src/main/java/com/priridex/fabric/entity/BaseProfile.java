/*
 * Holds the nested value types that profile entities are made of, each filled from the server's
 * JSON by Gson through its SerializedName fields and passed between screens as a Parcelable. A
 * location is a chain of objects, Locality to City to State to Country, each default-constructed
 * so a fresh one has no null link; opening hours are a VisitTimings of seven Day objects. Many
 * listed items extend Named and add nothing, or a single field, to its id and name. Each type
 * writes its fields in one fixed order and its parcel constructor reads them back in that same
 * order.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The parts every profile (doctor, practice, centre, lab, spa, gym) shares: where it is, when it is
 * open, and the named items (specialities, qualifications, services, facilities...) it lists.
 * Each profile writes and reads its own parcel.
 */
public abstract class BaseProfile implements Parcelable {

    /** A server item that is just a name (a speciality, a qualification, a service...). */
    public static class Named implements Parcelable {
        /**
         * Gson builds the object through the public no-argument constructor, so a key missing from
         * the JSON leaves the default here, id 0 and an empty name; an explicit JSON null still
         * sets the field to null.
         */
        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";

        public Named() {
        }

        /**
         * Reads id then name, the order writeToParcel writes them; subclasses call this first and
         * then read their own fields, just as their writeToParcel writes these two before its own.
         */
        protected Named(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }

        /**
         * Android finds this static CREATOR to rebuild a Named from a parcel; subclasses declare
         * their own so that a read gives back the subclass rather than a bare Named.
         */
        public static final Creator<Named> CREATOR = new Creator<Named>() {
            public Named createFromParcel(Parcel in) {
                return new Named(in);
            }

            public Named[] newArray(int size) {
                return new Named[size];
            }
        };
    }

    /** One day's opening hours: up to three sessions, each a start and an end time. */
    public static class Day implements Parcelable {
        /**
         * Each session is a start and end pair, empty by default, so a session the server leaves
         * out counts as unset.
         */
        @SerializedName("session1_start_time")
        public String session1_start_time = "";
        @SerializedName("session1_end_time")
        public String session1_end_time = "";
        @SerializedName("session2_start_time")
        public String session2_start_time = "";
        @SerializedName("session2_end_time")
        public String session2_end_time = "";
        @SerializedName("session3_start_time")
        public String session3_start_time = "";
        @SerializedName("session3_end_time")
        public String session3_end_time = "";

        public Day() {
        }

        /**
         * The six strings come back in the order writeToParcel puts them, session by session,
         * start before end.
         */
        protected Day(Parcel in) {
            session1_start_time = in.readString();
            session1_end_time = in.readString();
            session2_start_time = in.readString();
            session2_end_time = in.readString();
            session3_start_time = in.readString();
            session3_end_time = in.readString();
        }

        /**
         * Whether the day is open in any of its first {@code slots} sessions (2, or 3 where a
         * country shows three): a session counts when it has both a start and an end time.
         */
        public boolean checkAvailability(int slots) {
            // A session counts only if the caller allows that many. With slots 2, a day whose
            // session1 has start "09:00" and an empty end but whose session2 runs "17:00" to
            // "20:00" is open through the second term; with slots 1 the same day is closed. slots
            // of 0 or less gives false, and any value above 3 acts as 3.
            return (slots >= 1 && isSet(session1_start_time, session1_end_time))
                    || (slots >= 2 && isSet(session2_start_time, session2_end_time))
                    || (slots >= 3 && isSet(session3_start_time, session3_end_time));
        }

        /**
         * TextUtils.isEmpty treats null like an empty string, so a null time from a parcel or the
         * JSON also leaves the session unset.
         */
        private static boolean isSet(String start, String end) {
            return !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(session1_start_time);
            dest.writeString(session1_end_time);
            dest.writeString(session2_start_time);
            dest.writeString(session2_end_time);
            dest.writeString(session3_start_time);
            dest.writeString(session3_end_time);
        }

        public static final Creator<Day> CREATOR = new Creator<Day>() {
            public Day createFromParcel(Parcel in) {
                return new Day(in);
            }

            public Day[] newArray(int size) {
                return new Day[size];
            }
        };
    }

    /** The week's opening hours, a {@link Day} a weekday (null when closed that day). */
    public static class VisitTimings implements Parcelable {
        /**
         * Days missing from the JSON stay null, and readParcelable gives null back for a day that
         * was written as null.
         */
        @SerializedName("monday")
        public Day monday;
        @SerializedName("tuesday")
        public Day tuesday;
        @SerializedName("wednesday")
        public Day wednesday;
        @SerializedName("thursday")
        public Day thursday;
        @SerializedName("friday")
        public Day friday;
        @SerializedName("saturday")
        public Day saturday;
        @SerializedName("sunday")
        public Day sunday;

        public VisitTimings() {
        }

        /**
         * Each day is read with Day's class loader so its CREATOR can be found; the order, Monday
         * to Sunday, matches writeToParcel.
         */
        protected VisitTimings(Parcel in) {
            monday = in.readParcelable(Day.class.getClassLoader());
            tuesday = in.readParcelable(Day.class.getClassLoader());
            wednesday = in.readParcelable(Day.class.getClassLoader());
            thursday = in.readParcelable(Day.class.getClassLoader());
            friday = in.readParcelable(Day.class.getClassLoader());
            saturday = in.readParcelable(Day.class.getClassLoader());
            sunday = in.readParcelable(Day.class.getClassLoader());
        }

        /** Whether any day of the week is open in its first {@code slots} sessions. */
        public boolean isAvailable(int slots) {
            // Days are checked Monday first and the loop stops at the first open one; null days
            // are skipped, so a week with all seven null, or with every session empty, returns
            // false.
            for (Day day : new Day[]{monday, tuesday, wednesday, thursday, friday, saturday, sunday}) {
                if (day != null && day.checkAvailability(slots)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records each day's class with its content, or a null marker, which
            // lets the reading side tell a null day from an empty Day.
            dest.writeParcelable(monday, flags);
            dest.writeParcelable(tuesday, flags);
            dest.writeParcelable(wednesday, flags);
            dest.writeParcelable(thursday, flags);
            dest.writeParcelable(friday, flags);
            dest.writeParcelable(saturday, flags);
            dest.writeParcelable(sunday, flags);
        }

        public static final Creator<VisitTimings> CREATOR = new Creator<VisitTimings>() {
            public VisitTimings createFromParcel(Parcel in) {
                return new VisitTimings(in);
            }

            public VisitTimings[] newArray(int size) {
                return new VisitTimings[size];
            }
        };
    }

    /** Where a practice is: its locality, with the city, state and country above it. */
    public static class Locality implements Parcelable {
        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";
        /**
         * latitude and longitude stay 0 when the JSON omits them.
         */
        @SerializedName("latitude")
        public double latitude = 0;
        @SerializedName("longitude")
        public double longitude = 0;
        /**
         * new City() also builds a State, which builds a Country, so a fresh Locality reaches its
         * Country with no null link; the JSON or a parcel can still set any link to null.
         */
        @SerializedName("city")
        public City city = new City();

        public Locality() {
        }

        /**
         * city comes back, through City's class loader, after the four plain fields, in the order
         * they were written.
         */
        protected Locality(Parcel in) {
            id = in.readInt();
            name = in.readString();
            latitude = in.readDouble();
            longitude = in.readDouble();
            city = in.readParcelable(City.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeParcelable(city, flags);
        }

        public static final Creator<Locality> CREATOR = new Creator<Locality>() {
            public Locality createFromParcel(Parcel in) {
                return new Locality(in);
            }

            public Locality[] newArray(int size) {
                return new Locality[size];
            }
        };
    }

    /**
     * A city is a Named with the State above it, defaulting to a new State so the chain down to
     * Country is filled on a fresh object.
     */
    public static class City extends Named {
        @SerializedName("state")
        public State state = new State();

        public City() {
        }

        /**
         * super(in) must run first because Named's id and name were written before the state.
         */
        protected City(Parcel in) {
            super(in);
            state = in.readParcelable(State.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(state, flags);
        }

        public static final Creator<City> CREATOR = new Creator<City>() {
            public City createFromParcel(Parcel in) {
                return new City(in);
            }

            public City[] newArray(int size) {
                return new City[size];
            }
        };
    }

    /**
     * A state is a Named with its Country, again built by default.
     */
    public static class State extends Named {
        @SerializedName("country")
        public Country country = new Country();

        public State() {
        }

        protected State(Parcel in) {
            super(in);
            country = in.readParcelable(Country.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(country, flags);
        }

        public static final Creator<State> CREATOR = new Creator<State>() {
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }

    /** A country, with its currency and its offset from UTC in minutes. */
    public static class Country extends Named {
        @SerializedName("currency")
        public String currency = "";
        @SerializedName("tz_offset")
        public int tz_offset = 0;

        public Country() {
        }

        /**
         * After Named's id and name come currency then tz_offset, the same order writeToParcel
         * uses; reading them the other way round would misread every value after them.
         */
        protected Country(Parcel in) {
            super(in);
            currency = in.readString();
            tz_offset = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(currency);
            dest.writeInt(tz_offset);
        }

        public static final Creator<Country> CREATOR = new Creator<Country>() {
            public Country createFromParcel(Parcel in) {
                return new Country(in);
            }

            public Country[] newArray(int size) {
                return new Country[size];
            }
        };
    }

    /** A listed speciality: the speciality, the doctor's sub-speciality, and whether it is approved. */
    public static class Specialization implements Parcelable {
        /**
         * Both nested objects start non-null, so speciality.name and
         * subspecialization.subspecialization can be read on a fresh object.
         */
        @SerializedName("speciality")
        public Named speciality = new Named();
        @SerializedName("subspecialization")
        public Subspecialization subspecialization = new Subspecialization();
        @SerializedName("approved")
        public boolean approved = false;

        public Specialization() {
        }

        protected Specialization(Parcel in) {
            speciality = in.readParcelable(Named.class.getClassLoader());
            subspecialization = in.readParcelable(Subspecialization.class.getClassLoader());
            // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
            // back as true.
            approved = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nested object is written with its class name, so it comes back as a Named and a
            // Subspecialization.
            dest.writeParcelable(speciality, flags);
            dest.writeParcelable(subspecialization, flags);
            dest.writeByte((byte) (approved ? 1 : 0));
        }

        public static final Creator<Specialization> CREATOR = new Creator<Specialization>() {
            public Specialization createFromParcel(Parcel in) {
                return new Specialization(in);
            }

            public Specialization[] newArray(int size) {
                return new Specialization[size];
            }
        };
    }

    /**
     * The sub-speciality's text and its is_special_interest flag; isSpecialInterest has no
     * initializer, so it is false unless the JSON or a parcel sets it.
     */
    public static class Subspecialization implements Parcelable {
        @SerializedName("subspecialization")
        public String subspecialization = "";
        @SerializedName("is_special_interest") public boolean isSpecialInterest;

        public Subspecialization() {
        }

        protected Subspecialization(Parcel in) {
            subspecialization = in.readString();
            isSpecialInterest = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subspecialization);
            dest.writeByte((byte) (isSpecialInterest ? 1 : 0));
        }

        public static final Creator<Subspecialization> CREATOR = new Creator<Subspecialization>() {
            public Subspecialization createFromParcel(Parcel in) {
                return new Subspecialization(in);
            }

            public Subspecialization[] newArray(int size) {
                return new Subspecialization[size];
            }
        };
    }

    /**
     * Wraps one Named under the JSON key "qualification", so each list entry from the server is an
     * object holding the qualification rather than the Named itself.
     */
    public static class Qualifications implements Parcelable {
        @SerializedName("qualification")
        public Named qualification = new Named();

        public Qualifications() {
        }

        /**
         * A qualification written as null reads back as null.
         */
        protected Qualifications(Parcel in) {
            qualification = in.readParcelable(Named.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(qualification, flags);
        }

        public static final Creator<Qualifications> CREATOR = new Creator<Qualifications>() {
            public Qualifications createFromParcel(Parcel in) {
                return new Qualifications(in);
            }

            public Qualifications[] newArray(int size) {
                return new Qualifications[size];
            }
        };
    }

    /**
     * The same wrapping, for a service under "service".
     */
    public static class Services implements Parcelable {
        @SerializedName("service")
        public Named service = new Named();

        public Services() {
        }

        protected Services(Parcel in) {
            service = in.readParcelable(Named.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(service, flags);
        }

        public static final Creator<Services> CREATOR = new Creator<Services>() {
            public Services createFromParcel(Parcel in) {
                return new Services(in);
            }

            public Services[] newArray(int size) {
                return new Services[size];
            }
        };
    }

    /**
     * Wraps a Facility, a Named subclass, under "facility"; reading it back uses Facility's class
     * loader and CREATOR.
     */
    public static class Facilities implements Parcelable {
        @SerializedName("facility")
        public Facility facility = new Facility();

        public Facilities() {
        }

        protected Facilities(Parcel in) {
            facility = in.readParcelable(Facility.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(facility, flags);
        }

        public static final Creator<Facilities> CREATOR = new Creator<Facilities>() {
            public Facilities createFromParcel(Parcel in) {
                return new Facilities(in);
            }

            public Facilities[] newArray(int size) {
                return new Facilities[size];
            }
        };

        /**
         * Adds no fields and inherits Named's writeToParcel, so its parcel is just id and name;
         * the constructor and CREATOR exist so a read rebuilds a Facility.
         */
        public static class Facility extends Named {
            public Facility() {
            }

            protected Facility(Parcel in) {
                super(in);
            }

            public static final Creator<Facility> CREATOR = new Creator<Facility>() {
                public Facility createFromParcel(Parcel in) {
                    return new Facility(in);
                }

                public Facility[] newArray(int size) {
                    return new Facility[size];
                }
            };
        }
    }

    /**
     * Carries only the verification_status string, empty by default.
     */
    public static class Verification implements Parcelable {
        @SerializedName("verification_status")
        public String verification_status = "";

        public Verification() {
        }

        /**
         * readString gives null back if the status was null when written.
         */
        protected Verification(Parcel in) {
            verification_status = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(verification_status);
        }

        public static final Creator<Verification> CREATOR = new Creator<Verification>() {
            public Verification createFromParcel(Parcel in) {
                return new Verification(in);
            }

            public Verification[] newArray(int size) {
                return new Verification[size];
            }
        };
    }

    /** A practice group (a chain): its id, name and how many practices it has. */
    public static class GroupData extends Named {
        @SerializedName("count")
        public int count = 0;

        public GroupData() {
        }

        protected GroupData(Parcel in) {
            super(in);
            count = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // count goes after the Named fields, matching the parcel constructor.
            super.writeToParcel(dest, flags);
            dest.writeInt(count);
        }

        public static final Creator<GroupData> CREATOR = new Creator<GroupData>() {
            public GroupData createFromParcel(Parcel in) {
                return new GroupData(in);
            }

            public GroupData[] newArray(int size) {
                return new GroupData[size];
            }
        };
    }

    /** The listing programme a practice relation is in (its code, e.g. PRIME). */
    public static class Program implements Parcelable {
        /**
         * code stays an empty string when the server sends none.
         */
        @SerializedName("code")
        public String code = "";

        public Program() {
        }

        protected Program(Parcel in) {
            code = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
        }

        public static final Creator<Program> CREATOR = new Creator<Program>() {
            public Program createFromParcel(Parcel in) {
                return new Program(in);
            }

            public Program[] newArray(int size) {
                return new Program[size];
            }
        };
    }

    /**
     * Like the other bare Named subclasses below, adds nothing to id and name; its own CREATOR
     * keeps the Awards type through a parcel.
     */
    public static class Awards extends Named {
        public Awards() {
        }

        protected Awards(Parcel in) {
            super(in);
        }

        /**
         * newArray lets a parcel read produce an array of Awards with the right element type.
         */
        public static final Creator<Awards> CREATOR = new Creator<Awards>() {
            public Awards createFromParcel(Parcel in) {
                return new Awards(in);
            }

            public Awards[] newArray(int size) {
                return new Awards[size];
            }
        };
    }

    public static class Memberships extends Named {
        public Memberships() {
        }

        protected Memberships(Parcel in) {
            super(in);
        }

        public static final Creator<Memberships> CREATOR = new Creator<Memberships>() {
            public Memberships createFromParcel(Parcel in) {
                return new Memberships(in);
            }

            public Memberships[] newArray(int size) {
                return new Memberships[size];
            }
        };
    }

    public static class Registrations extends Named {
        public Registrations() {
        }

        protected Registrations(Parcel in) {
            super(in);
        }

        public static final Creator<Registrations> CREATOR = new Creator<Registrations>() {
            public Registrations createFromParcel(Parcel in) {
                return new Registrations(in);
            }

            public Registrations[] newArray(int size) {
                return new Registrations[size];
            }
        };
    }

    public static class Phone extends Named {
        public Phone() {
        }

        protected Phone(Parcel in) {
            super(in);
        }

        public static final Creator<Phone> CREATOR = new Creator<Phone>() {
            public Phone createFromParcel(Parcel in) {
                return new Phone(in);
            }

            public Phone[] newArray(int size) {
                return new Phone[size];
            }
        };
    }

    public static class Email extends Named {
        public Email() {
        }

        protected Email(Parcel in) {
            super(in);
        }

        public static final Creator<Email> CREATOR = new Creator<Email>() {
            public Email createFromParcel(Parcel in) {
                return new Email(in);
            }

            public Email[] newArray(int size) {
                return new Email[size];
            }
        };
    }

    public static class ModifiedBy extends Named {
        public ModifiedBy() {
        }

        protected ModifiedBy(Parcel in) {
            super(in);
        }

        public static final Creator<ModifiedBy> CREATOR = new Creator<ModifiedBy>() {
            public ModifiedBy createFromParcel(Parcel in) {
                return new ModifiedBy(in);
            }

            public ModifiedBy[] newArray(int size) {
                return new ModifiedBy[size];
            }
        };
    }

    public static class Amenity extends Named {
        public Amenity() {
        }

        protected Amenity(Parcel in) {
            super(in);
        }

        public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
            public Amenity createFromParcel(Parcel in) {
                return new Amenity(in);
            }

            public Amenity[] newArray(int size) {
                return new Amenity[size];
            }
        };
    }

    /**
     * A parcel holds only the inherited id and name; the parcel constructor reads both through
     * Named.
     */
    public static class Test extends Named {
        public Test() {
        }

        protected Test(Parcel in) {
            super(in);
        }

        public static final Creator<Test> CREATOR = new Creator<Test>() {
            public Test createFromParcel(Parcel in) {
                return new Test(in);
            }

            public Test[] newArray(int size) {
                return new Test[size];
            }
        };
    }

    public static class TestDiscounts extends Named {
        public TestDiscounts() {
        }

        protected TestDiscounts(Parcel in) {
            super(in);
        }

        /**
         * As with the other subclasses, this CREATOR is what restores a TestDiscounts, not a bare
         * Named, from a parcel.
         */
        public static final Creator<TestDiscounts> CREATOR = new Creator<TestDiscounts>() {
            public TestDiscounts createFromParcel(Parcel in) {
                return new TestDiscounts(in);
            }

            public TestDiscounts[] newArray(int size) {
                return new TestDiscounts[size];
            }
        };
    }
}
