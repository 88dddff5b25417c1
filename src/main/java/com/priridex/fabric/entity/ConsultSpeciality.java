/*
 * Holds consult speciality data that Gson fills from JSON and that Android carries in Parcels. The
 * root holds one ProblemArea. That ProblemArea holds a DocTyeStrucure of DoctorType entries with a
 * count, and a list of SpecialityCategory objects, each listing CategoryProblemArea entries. Every
 * class writes its fields in a fixed order and reads them back in that order from its Parcel
 * constructor, going into nested types through their CREATORs.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Has only the Parcel constructor, so when Gson builds it no field initializer runs; a JSON body
 * lacking problem_areas leaves the field null rather than an empty ProblemArea.
 */
public class ConsultSpeciality implements Parcelable {

	public static final Parcelable.Creator<ConsultSpeciality> CREATOR = new Parcelable.Creator<ConsultSpeciality>() {
		public ConsultSpeciality createFromParcel(Parcel in) {
			return new ConsultSpeciality( in );
		}

		public ConsultSpeciality[] newArray(int size) {
			return new ConsultSpeciality[size];
		}
	};
	@SerializedName("problem_areas")
	public ProblemArea problem_areas = new ProblemArea();

	protected ConsultSpeciality(Parcel in) {
		problem_areas = in.readParcelable( ProblemArea.class.getClassLoader() );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable( problem_areas, 0 );
	}

	public static class CategoryProblemArea implements Parcelable {
		public static final Parcelable.Creator<CategoryProblemArea> CREATOR = new Parcelable.Creator<CategoryProblemArea>() {
			public CategoryProblemArea createFromParcel(Parcel in) {
				return new CategoryProblemArea( in );
			}

			public CategoryProblemArea[] newArray(int size) {
				return new CategoryProblemArea[size];
			}
		};
		@SerializedName("id")
		public int id = 0;

		@SerializedName("name")
		public String name = "";

		@SerializedName("default_doctor_type")
		public int default_doctor_type = 0;

		/**
		 * Parceled with writeIntArray, which stores the length and then each int; createIntArray
		 * rebuilds it, and a null array comes back as null.
		 */
		@SerializedName("disabled_doctor_types")
		public int[] disabled_doctor_types = {};

		@SerializedName("fabric_speciality_id")
		public int fabric_speciality_id = 0;

		/**
		 * Bound to a JSON key that differs from the Java name. The true default applies only when
		 * a constructor runs; Gson-built instances of this class start at false, so a missing key
		 * yields false.
		 */
		@SerializedName("is_activated_for_paid")
		public boolean is_paid_activated = true;

		protected CategoryProblemArea(Parcel in) {
			id = in.readInt();
			name = in.readString();
			default_doctor_type = in.readInt();
			disabled_doctor_types = in.createIntArray();
			fabric_speciality_id = in.readInt();
			is_paid_activated = in.readByte() != 0;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt( id );
			dest.writeString( name );
			dest.writeInt( default_doctor_type );
			dest.writeIntArray( disabled_doctor_types );
			dest.writeInt( fabric_speciality_id );
			dest.writeByte( ( byte ) ( is_paid_activated ? 1 : 0 ) );
		}
	}

	public static class SpecialityCategory implements Parcelable {
		public static final Parcelable.Creator<SpecialityCategory> CREATOR = new Parcelable.Creator<SpecialityCategory>() {
			public SpecialityCategory createFromParcel(Parcel in) {
				return new SpecialityCategory( in );
			}

			public SpecialityCategory[] newArray(int size) {
				return new SpecialityCategory[size];
			}
		};
		@SerializedName("id")
		public int id = 0;

		@SerializedName("name")
		public String name = "";

		@SerializedName("category_problem_areas")
		public ArrayList<CategoryProblemArea> category_problem_areas = new ArrayList<CategoryProblemArea>();

		protected SpecialityCategory(Parcel in) {
			id = in.readInt();
			name = in.readString();
			category_problem_areas = in.createTypedArrayList( CategoryProblemArea.CREATOR );
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt( id );
			dest.writeString( name );
			// Each CategoryProblemArea is written in its own layout after the list size and
			// rebuilt through its CREATOR.
			dest.writeTypedList( category_problem_areas );
		}
	}

	public static class DoctorType implements Parcelable {
		public static final Parcelable.Creator<DoctorType> CREATOR = new Parcelable.Creator<DoctorType>() {
			public DoctorType createFromParcel(Parcel in) {
				return new DoctorType( in );
			}

			public DoctorType[] newArray(int size) {
				return new DoctorType[size];
			}
		};
		@SerializedName("id")
		public int id = 0;

		@SerializedName("name")
		public String name = "";

		protected DoctorType(Parcel in) {
			id = in.readInt();
			name = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt( id );
			dest.writeString( name );
		}
	}

	public static class DocTyeStrucure implements Parcelable {
		public static final Parcelable.Creator<DocTyeStrucure> CREATOR = new Parcelable.Creator<DocTyeStrucure>() {
			public DocTyeStrucure createFromParcel(Parcel in) {
				return new DocTyeStrucure( in );
			}

			public DocTyeStrucure[] newArray(int size) {
				return new DocTyeStrucure[size];
			}
		};
		@SerializedName("names")
		public ArrayList<DoctorType> names = new ArrayList<DoctorType>();

		/**
		 * Parceled as its own int. Nothing here derives it from names.size(), so the two can
		 * differ.
		 */
		@SerializedName("count")
		public int count = 0;

		public DocTyeStrucure(){}

		protected DocTyeStrucure(Parcel in) {
			names = in.createTypedArrayList( DoctorType.CREATOR );
			count = in.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList( names );
			dest.writeInt( count );
		}
	}

	public static class ProblemArea implements Parcelable {
		public static final Parcelable.Creator<ProblemArea> CREATOR = new Parcelable.Creator<ProblemArea>() {
			public ProblemArea createFromParcel(Parcel in) {
				return new ProblemArea( in );
			}

			public ProblemArea[] newArray(int size) {
				return new ProblemArea[size];
			}
		};
		@SerializedName("doctor_types")
		public DocTyeStrucure doctor_types = new DocTyeStrucure();

		@SerializedName("categories")
		public ArrayList<SpecialityCategory> categories = new ArrayList<SpecialityCategory>();

		/**
		 * This protected no-arg constructor lets Gson run the field initializers, so missing
		 * doctor_types or categories keys leave an empty structure and list rather than null.
		 */
		protected ProblemArea(){}

		protected ProblemArea(Parcel in) {
			// Reads the nested structure first and then the category list, the same order
			// writeToParcel uses.
			doctor_types = in.readParcelable( DocTyeStrucure.class.getClassLoader() );
			categories = in.createTypedArrayList( SpecialityCategory.CREATOR );
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable( doctor_types, 0 );
			dest.writeTypedList( categories );
		}
	}
}
