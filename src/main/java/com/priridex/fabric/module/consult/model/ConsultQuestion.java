/*
 * Holds consult data that Gson maps from JSON through the @SerializedName keys, and carries it
 * between Android components as Parcelables. ConsultQuestion wraps either a single Question or a
 * list of them with a count. Each Question nests a Patient and lists of Reply, and each Reply may
 * nest a Doctor. Every type writes to a Parcel in a fixed order, and its Parcel constructor reads
 * back in that same order, so adding, removing or reordering a parceled field needs the matching
 * change on both sides. Nested objects are written through their own writeToParcel and rebuilt
 * through their CREATOR or class loader.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultQuestion implements Parcelable{

    /**
     * String values for a question's state. Nothing in this file assigns them, and Question()
     * starts state as an empty string, which matches none of them.
     */
    public static final String NEW = "NEW", ASSIGNED = "ASSIGNED", REJECTED = "REJECTED", ANSWERED = "ANSWERED", DOCNOTFOUND = "DOCNOTFOUND";
    public static final String UNCLASSIFIED = "UNCLASSIFIED";


    public long serverTime;
    @SerializedName("count")
    public int count;
    @SerializedName("question")
    public Question question;   //MAYBE NULL

    @SerializedName("questions")
    public ArrayList<Question> questions;

    /**
     * Seeds a non-null question and an empty list so a fresh object, or a parsed one whose JSON
     * lacks those keys, can be read without null checks. An explicit JSON null still overwrites
     * them.
     */
    public ConsultQuestion() {
        serverTime = System.currentTimeMillis();
        question = new Question();
        questions = new ArrayList<Question>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConsultQuestion consultQuestion = (ConsultQuestion) o;

        // Equality depends only on the wrapped question, and so only on its id; count, serverTime
        // and the questions list are ignored. Two wrappers whose question is null are equal even
        // when their lists differ.
        if (question != null ? !question.equals(consultQuestion.question) : consultQuestion.question != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals. A null question gives 0, and otherwise the result is the
        // Question's hashCode, which is its id, so a question with id 7 gives 7.
        return (question != null ? question.hashCode() : 0);
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Parcel order is serverTime, question, questions, count. The Parcel constructor must read
        // in exactly this order, or every later value is read from the wrong offset.
        dest.writeLong( serverTime );
        // writeParcelable accepts a null question and writes a null marker, which readParcelable
        // turns back into null. The question is written with flags 0 rather than the incoming
        // flags.
        dest.writeParcelable( question, 0 );
        // writeTypedList writes a null list as a -1 length, and createTypedArrayList returns null
        // for it, so a null list survives the round trip as null.
        dest.writeTypedList( questions );
        dest.writeInt( count );
    }

    public ConsultQuestion( Parcel in ) {

        serverTime = in.readLong();
        // The class loader lets the Parcel find Question's CREATOR when it rebuilds the nested
        // object.
        question = in.readParcelable( Question.class.getClassLoader() );
        questions = in.createTypedArrayList( Question.CREATOR );
        count = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a ConsultQuestion from a Parcel or
     * to size arrays of them.
     */
    public static final Parcelable.Creator< ConsultQuestion > CREATOR = new Parcelable.Creator< ConsultQuestion >() {
        @Override
        public ConsultQuestion createFromParcel( Parcel source ) {
            return new ConsultQuestion( source );
        }

        @Override
        public ConsultQuestion[] newArray( int size ) {
            return new ConsultQuestion[size];
        }
    };

    /**
     * Patient model object
     */
    public static class Patient implements Parcelable {

        @SerializedName("age")
        public int age; // 0 default;

        @SerializedName("gender")
        public String gender; //""

        @SerializedName("location")
        public String location; //""

        /**
         * Defaults match the JSON-absent case, so an unparsed patient shows age 0 and empty text
         * rather than null.
         */
        public Patient(){
            age = 0;
            gender = "";
            location = "";
        }

        /**
         * Reads age, gender, location in the same order writeToParcel writes them.
         */
        public Patient( Parcel in ) {
            age = in.readInt();
            gender = in.readString();
            location = in.readString();
        }

        public static final Creator< Patient > CREATOR = new Creator< Patient >() {
            @Override
            public Patient createFromParcel( Parcel in ) {
                return new Patient( in );
            }

            @Override
            public Patient[] newArray( int size ) {
                return new Patient[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeInt( age );
            dest.writeString( gender );
            dest.writeString( location );
        }
    }

    /**
     * WARNING: equals method does not compare the all fields. ONLY ID IS THE PRIMARY KEY
     */
    public static class Reply implements Parcelable {

        @SerializedName("id")
        public int id;                      // 0

        @SerializedName("created_at")
        public String created_at;         //""

        @SerializedName("modified_at")
        public String modified_at;        // ""

        @SerializedName("doctor")
        public Doctor doctor;               // null

        @SerializedName("priridex_account_id")
        public int priridex_account_id;       // 0

        @SerializedName("text")
        public String text;                 // ""

        @SerializedName("votes")
        public int votes;                   // 0

        @SerializedName("down_votes")
        public int down_votes;              // 0

        @SerializedName("vote")
        public int vote;                    // 0

        @SerializedName("rating")
        public int rating;                  // 0

        @SerializedName("flag")
        public boolean flag;                // false

        @SerializedName("flag_code")
        public String flag_code;            // ""

        @SerializedName("follow_up_allowed")
        public boolean follow_up_allowed;   //false;

        @SerializedName("extra_text")
        public String extraText;

        @SerializedName("caution_text")
        public String cautionText;

        @SerializedName("user_blocked_by_doctor")
        public boolean userBlockedByDoctor;

        @SerializedName("private_thread_id")
        public int privateThreadId;

        @SerializedName("question_slug")
        public String questionSlug;

        /**
         * extraText, cautionText and questionSlug are not set here, so they stay null.
         * privateThreadId stays 0 and userBlockedByDoctor stays false.
         */
        public Reply() {
            id = 0;
            created_at = "";
            modified_at = "";
            doctor = null;                  // null
            priridex_account_id = 0;          // 0
            text = "";                      // ""
            votes = 0;                      // 0
            down_votes = 0;                 // 0
            vote = 0;                       // 0
            rating = 0;                     // 0
            flag = false;                   // false
            flag_code = "";                 // ""
            follow_up_allowed = false;     // false
        }

        /**
         * Mirrors writeToParcel field by field. The four booleans travel as single bytes, and the
         * nested doctor goes through its own class loader.
         */
        public Reply( Parcel in ) {

            id = in.readInt();
            created_at = in.readString();
            modified_at = in.readString();
            doctor = in.readParcelable( Doctor.class.getClassLoader() );
            priridex_account_id = in.readInt();
            text = in.readString();
            votes = in.readInt();
            down_votes = in.readInt();
            vote = in.readInt();
            rating = in.readInt();
            // A byte of 1 written for true reads back as 1 != 0, which is true; 0 reads back as
            // false.
            flag = in.readByte() != 0;
            flag_code = in.readString();
            follow_up_allowed = in.readByte() != 0;
            extraText = in.readString();
            cautionText = in.readString();
            userBlockedByDoctor = in.readByte() != 0;
            privateThreadId = in.readInt();
            questionSlug = in.readString();
        }

        public static final Creator< Reply > CREATOR = new Creator< Reply >() {
            @Override
            public Reply createFromParcel( Parcel in ) {
                return new Reply( in );
            }

            @Override
            public Reply[] newArray( int size ) {
                return new Reply[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals( Object o ) {
            if( this == o ) return true;
            if( o == null || getClass() != o.getClass() ) return false;

            Reply reply = (Reply) o;

            // Only id decides equality, so two replies with id 12 but different text or votes are
            // equal, and a HashSet keeps just one of them.
            if( id != reply.id ) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Returns the id itself, so it stays consistent with the id-only equals; id 12 hashes
            // to 12.
            return id;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeInt( id );
            dest.writeString( created_at );
            dest.writeString( modified_at );
            // doctor defaults to null, and writeParcelable records that as a null marker, so the
            // reading side gets null back.
            dest.writeParcelable( doctor, flags );
            dest.writeInt( priridex_account_id );
            dest.writeString( text );
            dest.writeInt( votes );
            dest.writeInt( down_votes );
            dest.writeInt( vote );
            dest.writeInt( rating );
            dest.writeByte( ( byte ) ( flag ? 1 : 0 ) );
            dest.writeString( flag_code );
            dest.writeByte( ( byte ) ( follow_up_allowed ? 1 : 0 ) );
            dest.writeString( extraText );
            dest.writeString( cautionText );
            dest.writeByte( ( byte ) ( userBlockedByDoctor ? 1 : 0 ) );
            dest.writeInt( privateThreadId );
            dest.writeString( questionSlug );
        }
    }


    public static class DoctorList implements Parcelable {

        @SerializedName("doctors")
        public ArrayList<Doctor> doctors = new ArrayList<>();

        public DoctorList( Parcel in ) {
            // Reads back exactly the typed list that writeToParcel writes, using Doctor.CREATOR
            // for each element.
            doctors = in.createTypedArrayList( Doctor.CREATOR );
        }

        public static final Creator< DoctorList > CREATOR = new Creator< DoctorList >() {
            @Override
            public DoctorList createFromParcel( Parcel in ) {
                return new DoctorList( in );
            }

            @Override
            public DoctorList[] newArray( int size ) {
                return new DoctorList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeTypedList( doctors );
        }
    }


    public static class Doctor implements Parcelable {

        @SerializedName("name")
        public String name;

        @SerializedName("fabric_id")
        public int fabric_id;

        @SerializedName("activated")
        public boolean activated;

        @SerializedName("priridex_account_id")
        public int priridex_account_id;

        @SerializedName("speciality")
        public String speciality;

        @SerializedName("location")
        public String location;

        /**
         * profile_picture, doctorOnlineStatus and doctorUuid start as empty strings. The other
         * strings start as null until Gson or a Parcel fills them.
         */
        @SerializedName("profile_picture")
        public String profile_picture = "";

        @SerializedName("activity_status")
        public String doctorOnlineStatus = "";

        @SerializedName("is_paid_enabled")
        public boolean isPaidEnabled;

        @SerializedName("experience_years")
        public int experience;

        @SerializedName("fee")
        public int fee;

        @SerializedName("patient_experience_score")
        public int patientExperienceScore;

        @SerializedName("direct_enabled")
        public boolean isDirectEnabled;

        @SerializedName("doctor_uuid")
        public String doctorUuid = "";

        @SerializedName("fabric_profile_published")
        public boolean isProfilePublished;

        public Doctor() {
        }

        /**
         * The read order puts profile_picture before activated, unlike the field declarations,
         * because it follows writeToParcel's order. Both lists must change together.
         */
        public Doctor( Parcel in ) {
            name = in.readString();
            fabric_id = in.readInt();
            priridex_account_id = in.readInt();
            speciality = in.readString();
            profile_picture = in.readString();
            // Booleans travel as one byte each; any non-zero byte reads as true.
            activated = in.readByte() != 0;
            location = in.readString();
            doctorOnlineStatus = in.readString();
            isPaidEnabled = in.readByte() != 0;
            experience = in.readInt();
            fee = in.readInt();
            patientExperienceScore = in.readInt();
            isDirectEnabled = in.readByte() != 0;
            doctorUuid = in.readString();
        }

        public static final Creator< Doctor > CREATOR = new Creator< Doctor >() {
            @Override
            public Doctor createFromParcel( Parcel in ) {
                return new Doctor( in );
            }

            @Override
            public Doctor[] newArray( int size ) {
                return new Doctor[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            // Write order is name, fabric_id, priridex_account_id, speciality, profile_picture,
            // activated, location, doctorOnlineStatus, isPaidEnabled, experience, fee,
            // patientExperienceScore, isDirectEnabled, doctorUuid.
            dest.writeString( name );
            dest.writeInt( fabric_id );
            dest.writeInt( priridex_account_id );
            dest.writeString( speciality );
            dest.writeString( profile_picture );
            dest.writeByte( ( byte ) ( activated ? 1 : 0 ) );
            dest.writeString( location );
            dest.writeString( doctorOnlineStatus );
            dest.writeByte( ( byte ) ( isPaidEnabled ? 1 : 0 ) );
            dest.writeInt( experience );
            dest.writeInt( fee );
            dest.writeInt( patientExperienceScore );
            dest.writeByte( ( byte ) ( isDirectEnabled ? 1 : 0 ) );
            dest.writeString( doctorUuid );
        }
    }

    public static class File implements Parcelable {

        /**
         * Only url has a default (an empty string); the timestamps stay null until filled.
         */
        @SerializedName("url")
        public String url = "";

        @SerializedName("created_at")
        public String created_at;

        @SerializedName("modified_at")
        public String modified_at;

        @SerializedName("soft_deleted")
        public int soft_deleted;

        public File() {
        }

        /**
         * url is read last, matching its position at the end of writeToParcel even though it is
         * declared first.
         */
        public File( Parcel in ) {
            created_at = in.readString();
            modified_at = in.readString();
            soft_deleted = in.readInt();
            url = in.readString();
        }

        public static final Creator< File > CREATOR = new Creator< File >() {
            @Override
            public File createFromParcel( Parcel in ) {
                return new File( in );
            }

            @Override
            public File[] newArray( int size ) {
                return new File[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            // The order here is created_at, modified_at, soft_deleted, url, and the Parcel
            // constructor depends on it.
            dest.writeString( created_at );
            dest.writeString( modified_at );
            dest.writeInt( soft_deleted );
            dest.writeString( url );
        }
    }

    public static class Question implements Parcelable {

        @SerializedName("id")
        public int id;              // 0

        @SerializedName("created_at")
        public String created_at;   // ""

        @SerializedName("answered_at")
        public String answered_at;  //""

        @SerializedName("modified_at")
        public String modified_at;  // ""

        @SerializedName("subject")
        public String subject;      // ""

        @SerializedName("text")
        public String text;         // ""

        @SerializedName("state")
        public String state;        // ""

        @SerializedName("view_count")
        public int view_count;      // 0

        @SerializedName("viewed_at")
        public String viewed_at;    // ""

        @SerializedName("is_owner")
        public boolean is_owner;    // false

        @SerializedName("speciality")
        public String speciality;   // ""

        @SerializedName("share_count")
        public int share_count;     // 0

        @SerializedName("bookmark_count")
        public int bookmark_count;  // 0

        /**
         * Nested object rebuilt through Patient's CREATOR when read from a Parcel.
         */
        @SerializedName("patient_info")
        public Patient patient_info;  // new object

        /**
         * List of replies
         */
        @SerializedName("replies")
        public ArrayList<Reply> replies;

        /**
         * Server Time
         */
        @SerializedName("serverTime")
        public long serverTime;     // System.currentTimeMillis()

        @SerializedName("update_available")
        public boolean update_available;

        @SerializedName("slug")
        public String slug;

        @SerializedName("doctor_reply")
        public String doctor_reply;

        @SerializedName("fabric_speciality_id")
        public int fabric_speciality_id;

        /**
         * Holds replies of the same Reply type as replies. It is parceled as its own typed list
         * after fabric_speciality_id.
         */
        @SerializedName("similar_question_replies")
        public ArrayList<Reply> similarQuestionReplies;

        @SerializedName("are_matched_replies")
        public boolean isMatchedReply;


        @SerializedName("problem_area_id")
        public int problemAreaId;

        /**
         * Every string starts empty and every list starts empty, so fields absent from the JSON
         * keep these values. fabric_speciality_id starts at -1, unlike the other ints, which start
         * at 0. update_available, isMatchedReply and problemAreaId keep their Java defaults.
         */
        public Question() {
            id = 0;                        // 0
            created_at = "";                // ""
            answered_at = "";             // ""
            modified_at = "";                // ""
            subject = "";                    // ""
            text = "";                        // ""
            state = "";                        // ""
            view_count = 0;                // 0
            viewed_at = "";                // ""
            is_owner = false;                // false
            speciality = "";                // ""
            share_count = 0;                // 0
            bookmark_count = 0;            // 0
            patient_info = new Patient();    // new object
            replies = new ArrayList< Reply >();  // new ArrayList
            serverTime = System.currentTimeMillis(); // System.currentTimeMillis()
            slug = "";
            doctor_reply = "";
            fabric_speciality_id = -1;
            similarQuestionReplies = new ArrayList<>();
        }

        /**
         * Plain accessor for view_count, which is also a public field and may be set directly.
         */
        public int getViewCount() {
            return view_count;
        }

        public int getBookmarkCount() {
            return bookmark_count;
        }

        @Override
        public boolean equals( Object o ) {
            if( this == o ) return true;
            if( o == null || getClass() != o.getClass() ) return false;

            Question question = (Question) o;

            // Question equality uses only id, so a refreshed copy from the server with new replies
            // still equals the stale one with the same id.
            if( id != question.id ) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Returns id, matching the id-only equals; a question with id 0, the default, hashes
            // to 0 like every other unsaved question.
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            // The order here is the contract with the Parcel constructor: scalars and strings
            // first, then patient_info, replies, serverTime, and the later fields through
            // problemAreaId.
            dest.writeInt( id );
            dest.writeString( created_at );
            dest.writeString( answered_at );
            dest.writeString( modified_at );
            dest.writeString( subject );
            dest.writeString( text );
            dest.writeString( state );
            dest.writeInt( view_count );
            dest.writeString( viewed_at );
            dest.writeByte( ( byte ) ( is_owner ? 1 : 0 ) );
            dest.writeString( speciality );
            dest.writeInt( share_count );
            dest.writeInt( bookmark_count );
            // patient_info is written with the incoming flags, and the Parcel constructor reads it
            // back through Patient's class loader.
            dest.writeParcelable( patient_info, flags );
            // replies and similarQuestionReplies are each written as typed lists, so each Reply
            // writes itself, including its nested doctor.
            dest.writeTypedList( replies );
            dest.writeLong( serverTime );
            dest.writeByte( ( byte ) ( update_available ? 1 : 0 ) );
            dest.writeString( slug );
            dest.writeString( doctor_reply );
            dest.writeInt( fabric_speciality_id );
            dest.writeTypedList( similarQuestionReplies );
            dest.writeByte( ( byte ) ( isMatchedReply ? 1 : 0 ) );
            dest.writeInt( problemAreaId );
        }

        /**
         * Reads every field in writeToParcel's order. A mismatch here would shift all later
         * values, since a Parcel carries no field names.
         */
        public Question( Parcel in ) {

            id = in.readInt();
            created_at = in.readString();
            answered_at = in.readString();
            modified_at = in.readString();
            subject = in.readString();
            text = in.readString();
            state = in.readString();
            view_count = in.readInt();
            viewed_at = in.readString();
            is_owner = in.readByte() != 0;
            speciality = in.readString();
            share_count = in.readInt();
            bookmark_count = in.readInt();
            // The class loader lets the Parcel locate Patient's CREATOR. A null patient written
            // earlier comes back as null, not a new Patient.
            patient_info = in.readParcelable( Patient.class.getClassLoader() );
            replies = in.createTypedArrayList( Reply.CREATOR );
            serverTime = in.readLong();
            update_available = in.readByte() != 0;
            slug = in.readString();
            doctor_reply = in.readString();
            fabric_speciality_id = in.readInt();
            similarQuestionReplies = in.createTypedArrayList( Reply.CREATOR );
            isMatchedReply = in.readByte() != 0;
            problemAreaId = in.readInt();
        }



        /**
         * Used by ConsultQuestion's createTypedArrayList and by readParcelable to rebuild each
         * Question.
         */
        public static final Creator< Question > CREATOR = new Creator< Question >() {
            @Override
            public Question createFromParcel( Parcel in ) {
                return new Question( in );
            }

            @Override
            public Question[] newArray( int size ) {
                return new Question[size];
            }
        };
    }

}
