/*
 * Holds consult question data that Gson fills from JSON and that Android passes between components
 * as Parcels. ConsultQuestion wraps one Question plus a list of them. Each Question carries a
 * Patient and a list of Replies, and each Reply may carry a Doctor; File and DoctorList are
 * further parcelable records. Every class writes its fields in a fixed order in writeToParcel, and
 * its Parcel constructor, reached through CREATOR, reads them back in that same order. Equality
 * for ConsultQuestion, Question and Reply rests on ids alone.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultQuestion implements Parcelable {

	public static final String UNCLASSIFIED = "UNCLASSIFIED";
	public static final String NEW = "NEW";
	public static final String ASSIGNED = "ASSIGNED";
	public static final String ANSWERED = "ANSWERED";
	public static final String REJECTED = "REJECTED";
	public static final String DOCNOTFOUND = "DOCNOTFOUND";

	public static final Parcelable.Creator<ConsultQuestion> CREATOR = new Parcelable.Creator<ConsultQuestion>() {
		public ConsultQuestion createFromParcel(Parcel in) {
			return new ConsultQuestion(in);
		}

		public ConsultQuestion[] newArray(int size) {
			return new ConsultQuestion[size];
		}
	};
	public long serverTime = System.currentTimeMillis();

	@SerializedName("question")
	public Question question = new Question();

	@SerializedName("questions")
	public ArrayList<Question> questions = new ArrayList<Question>();

	@SerializedName("count")
	public int count;

	public ConsultQuestion(){}

	/**
	 * Reads long, Question, list, int in exactly the order writeToParcel writes them. Parcel data
	 * carries no field names, so a change to one method must be mirrored in the other or every
	 * later value is misread.
	 */
	protected ConsultQuestion(Parcel in) {
		serverTime = in.readLong();
		// readParcelable gives null when null was written, so question can be null after
		// unparceling even though its initializer never leaves it null.
		question = in.readParcelable( Question.class.getClassLoader() );
		questions = in.createTypedArrayList( Question.CREATOR );
		count = in.readInt();
	}

	/**
	 * Equality depends only on question, and through Question.equals only on its id; serverTime,
	 * questions and count are ignored. Two wrappers whose questions both keep the default id 0 are
	 * therefore equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ConsultQuestion that = (ConsultQuestion) o;

		if (question != null ? !question.equals(that.question) : that.question != null) return false;

		return true;
	}

	/**
	 * Matches equals: the nested Question's hash, which is its id, or 0 when question is null.
	 */
	@Override
	public int hashCode() {
		return question != null ? question.hashCode() : 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong( serverTime );
		// writeParcelable records the class name before the fields, which lets readParcelable find
		// Question's CREATOR with the class loader passed in the constructor.
		dest.writeParcelable( question, 0 );
		// writeTypedList writes the size and then each element; createTypedArrayList rebuilds the
		// list with Question.CREATOR, and a null list comes back as null.
		dest.writeTypedList( questions );
		dest.writeInt( count );
	}

	/**
	 * Has no equals override, so two File objects are equal only when they are the same instance.
	 */
	public static class File implements Parcelable {
		public static final Parcelable.Creator<File> CREATOR = new Parcelable.Creator<File>() {
			public File createFromParcel(Parcel in) {
				return new File( in );
			}

			public File[] newArray(int size) {
				return new File[size];
			}
		};
		@SerializedName("created_at")
		public String created_at;
		@SerializedName("modified_at")
		public String modified_at;

		@SerializedName("soft_deleted")
		public int soft_deleted;

		@SerializedName("url")
		public String url = "";

		public File(){}

		protected File(Parcel in) {
			created_at = in.readString();
			modified_at = in.readString();
			soft_deleted = in.readInt();
			url = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString( created_at );
			dest.writeString( modified_at );
			dest.writeInt( soft_deleted );
			dest.writeString( url );
		}
	}

	/**
	 * Its only constructor takes a Parcel. When Gson builds one, no constructor runs and the
	 * doctors initializer does not apply, so a JSON body without "doctors" leaves the field null.
	 */
	public static class DoctorList implements Parcelable {
		public static final Parcelable.Creator<DoctorList> CREATOR = new Parcelable.Creator<DoctorList>() {
			public DoctorList createFromParcel(Parcel in) {
				return new DoctorList( in );
			}

			public DoctorList[] newArray(int size) {
				return new DoctorList[size];
			}
		};

		@SerializedName("doctors")
		public ArrayList<Doctor> doctors = new ArrayList<Doctor>();

		protected DoctorList(Parcel in) {
			doctors = in.createTypedArrayList( Doctor.CREATOR );
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList( doctors );
		}
	}

	public static class Doctor implements Parcelable {
		public static final Parcelable.Creator<Doctor> CREATOR = new Parcelable.Creator<Doctor>() {
			public Doctor createFromParcel(Parcel in) {
				return new Doctor( in );
			}

			public Doctor[] newArray(int size) {
				return new Doctor[size];
			}
		};

		@SerializedName("name")
		public String name;

		@SerializedName("priridex_account_id")
		public int priridex_account_id = 0;

		@SerializedName("fabric_id")
		public int fabric_id;

		@SerializedName("speciality")
		public String speciality;

		@SerializedName("profile_picture")
		public String profile_picture;

		@SerializedName("activated")
		public boolean activated;

		@SerializedName("location")
		public String location;

		/**
		 * The JSON key activity_status is bound to a differently named Java field, so renaming the
		 * field does not change the key Gson reads.
		 */
		@SerializedName("activity_status")
		public String doctorOnlineStatus = "";

		/**
		 * Also bound to a key that differs from the Java name.
		 */
		@SerializedName("is_paid_enabled")
		public boolean isPaidEnabled;

		public Doctor(){}

		/**
		 * fabric_id is read before priridex_account_id, the reverse of declaration order, to match
		 * writeToParcel. Both are ints, so swapping them on one side only would not fail; it would
		 * silently exchange the two values.
		 */
		protected Doctor(Parcel in) {
			name = in.readString();
			fabric_id = in.readInt();
			priridex_account_id = in.readInt();
			speciality = in.readString();
			profile_picture = in.readString();
			// Booleans travel as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
			// back as true.
			activated = in.readByte() != 0;
			location = in.readString();
			doctorOnlineStatus = in.readString();
			isPaidEnabled = in.readByte() != 0;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString( name );
			dest.writeInt( fabric_id );
			dest.writeInt( priridex_account_id );
			dest.writeString( speciality );
			dest.writeString( profile_picture );
			dest.writeByte( ( byte ) ( activated ? 1 : 0 ) );
			dest.writeString( location );
			dest.writeString( doctorOnlineStatus );
			dest.writeByte( (byte)(isPaidEnabled ? 1 : 0) );
		}
	}

	public static class Reply implements Parcelable {
		public static final Parcelable.Creator<Reply> CREATOR = new Parcelable.Creator<Reply>() {
			public Reply createFromParcel(Parcel in) {
				return new Reply( in );
			}

			public Reply[] newArray(int size) {
				return new Reply[size];
			}
		};

		@SerializedName("id")
		public int id = 0;

		@SerializedName("created_at")
		public String created_at = "";

		@SerializedName("modified_at")
		public String modified_at = "";

		@SerializedName("doctor")
		public Doctor doctor = null;

		@SerializedName("priridex_account_id")
		public int priridex_account_id = 0;

		@SerializedName("text")
		public String text  = "";

		@SerializedName("votes")
		public int votes = 0;

		public int down_votes = 0;

		@SerializedName("vote")
		public int vote = 0;

		@SerializedName("rating")
		public int rating = 0;

		public boolean flag = false;

		@SerializedName("flag_code")
		public String flag_code  = "";

		@SerializedName("follow_up_allowed")
		public boolean follow_up_allowed = false;

		@SerializedName("extra_text")
		public String extraText;

		@SerializedName("caution_text")
		public String cautionText;

		public Reply(){}

		protected Reply(Parcel in) {
			id = in.readInt();
			created_at = in.readString();
			modified_at = in.readString();
			// doctor defaults to null, and readParcelable returns null when a null doctor was
			// written, so callers must allow for a Reply without a Doctor.
			doctor = in.readParcelable( Doctor.class.getClassLoader() );
			priridex_account_id = in.readInt();
			text = in.readString();
			votes = in.readInt();
			down_votes = in.readInt();
			vote = in.readInt();
			rating = in.readInt();
			flag = in.readByte() != 0;
			flag_code = in.readString();
			follow_up_allowed = in.readByte() != 0;
			extraText = in.readString();
			cautionText = in.readString();
		}

		/**
		 * Replies are equal when their ids match, whatever their text or votes. For example, two
		 * Replies with id 42 and different text count as one entry in a set, and hashCode returns
		 * the same id to keep the hash contract.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Reply reply = (Reply) o;

			if (id != reply.id) return false;

			return true;
		}

		@Override
		public int hashCode() {
			return id;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt( id );
			dest.writeString( created_at );
			dest.writeString( modified_at );
			// Unlike the other nested writes in this file, this passes the caller's flags through;
			// Doctor.writeToParcel does not use them.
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
		}
	}

	public static class Patient implements Parcelable {
		public static final Parcelable.Creator<Patient> CREATOR = new Parcelable.Creator<Patient>() {
			public Patient createFromParcel(Parcel in) {
				return new Patient( in );
			}

			public Patient[] newArray(int size) {
				return new Patient[size];
			}
		};

		@SerializedName("age")
		public int age = 0;

		@SerializedName("gender")
		public String gender = "";

		@SerializedName("location")
		public String location = "";

		public Patient(){}

		protected Patient(Parcel in) {
			age = in.readInt();
			gender = in.readString();
			location = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt( age );
			dest.writeString( gender );
			dest.writeString( location );
		}
	}

	public static class Question implements Parcelable {
		public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
			public Question createFromParcel(Parcel in) {
				return new Question( in );
			}

			public Question[] newArray(int size) {
				return new Question[size];
			}
		};

		@SerializedName("id")
		public int id = 0;

		@SerializedName("created_at")
		public String created_at  = "";

		@SerializedName("answered_at")
		public String answered_at = "";

		@SerializedName("modified_at")
		public String modified_at = "";

		@SerializedName("subject")
		public String subject = "";

		@SerializedName("text")
		public String text = "";

		@SerializedName("state")
		public String state  = "";

		@SerializedName("view_count")
		public int view_count  = 0;

		@SerializedName("viewed_at")
		public String viewed_at  = "";

		@SerializedName("is_bookmarked")
		public boolean is_bookmarked  = false;

		@SerializedName("is_owner")
		public boolean is_owner  = false;

		@SerializedName("speciality")
		public String speciality  = "";

		@SerializedName("share_count")
		public int share_count  = 0;

		@SerializedName("bookmark_count")
		public int bookmark_count = 0;

		@SerializedName("patient_info")
		public Patient patient_info = new Patient();

		@SerializedName("replies")
		public ArrayList<Reply> replies = new ArrayList<Reply>();

		/**
		 * Starts at the device clock. Gson replaces it only when the JSON has a serverTime key,
		 * and a parceled copy keeps the written value.
		 */
		@SerializedName("serverTime")
		public long serverTime = System.currentTimeMillis();

		public String slug = "";

		public String doctor_reply = "";

		/**
		 * Stays -1 when neither the JSON nor a Parcel supplies a value, unlike the 0 default of
		 * the matching field in ConsultSpeciality.CategoryProblemArea.
		 */
		@SerializedName("fabric_speciality_id")
		public int fabric_speciality_id = -1;

		@SerializedName("update_available")
		public boolean update_available;

		public int getViewCount() {
			return view_count;
		}
		public int getBookmarkCount() {
			return bookmark_count;
		}

		public Question(){}

		/**
		 * The last five reads follow write order (serverTime, update_available, slug,
		 * doctor_reply, fabric_speciality_id), which differs from declaration order. Both methods
		 * must keep this sequence.
		 */
		protected Question(Parcel in) {
			id = in.readInt();
			created_at = in.readString();
			answered_at = in.readString();
			modified_at = in.readString();
			subject = in.readString();
			text = in.readString();
			state = in.readString();
			view_count = in.readInt();
			viewed_at = in.readString();
			is_bookmarked = in.readByte() != 0;
			is_owner = in.readByte() != 0;
			speciality = in.readString();
			share_count = in.readInt();
			bookmark_count = in.readInt();
			// Can be null after unparceling if null was written, despite the non-null default.
			patient_info = in.readParcelable( Patient.class.getClassLoader() );
			replies = in.createTypedArrayList( Reply.CREATOR );
			serverTime = in.readLong();
			update_available = in.readByte() != 0;
			slug = in.readString();
			doctor_reply = in.readString();
			fabric_speciality_id = in.readInt();
		}

		/**
		 * Questions are equal when their ids match. Every Question that still has the default id 0
		 * equals every other, which also affects ConsultQuestion.equals.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Question question = (Question) o;

			if (id != question.id) return false;

			return true;
		}

		@Override
		public int hashCode() {
			return id;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt( id );
			dest.writeString( created_at );
			dest.writeString( answered_at );
			dest.writeString( modified_at );
			dest.writeString( subject );
			dest.writeString( text );
			dest.writeString( state );
			dest.writeInt( view_count );
			dest.writeString( viewed_at );
			dest.writeByte( ( byte ) ( is_bookmarked ? 1 : 0 ) );
			dest.writeByte( ( byte ) ( is_owner ? 1 : 0 ) );
			dest.writeString( speciality );
			dest.writeInt( share_count );
			dest.writeInt( bookmark_count );
			dest.writeParcelable( patient_info, 0 );
			dest.writeTypedList( replies );
			dest.writeLong( serverTime );
			dest.writeByte( ( byte ) ( update_available ? 1 : 0 ) );
			dest.writeString( slug );
			dest.writeString( doctor_reply );
			dest.writeInt( fabric_speciality_id );
		}
	}
}
