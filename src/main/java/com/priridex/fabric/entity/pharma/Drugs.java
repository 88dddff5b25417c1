/*
 * Holds a drug list response and the drug entity inside it. Gson fills Drugs and each Drug from
 * JSON through the @SerializedName keys and skips transient fields. Drug also describes its SQLite
 * table: create and alter statements, a content URI and MIME types, and get(), which turns a
 * column name into a field value by switching on the name's position in DrugColumnsMap. Drug is
 * Parcelable, so writeToParcel and the Parcel constructor must keep one field order. Equality and
 * hashing rest on priridexId alone.
 */
package com.priridex.fabric.entity.pharma;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;

public class Drugs {

	/**
	 * Stays 0 unless the JSON has a "count" key; nothing here ties it to the size of drugs.
	 */
	public int count = 0;

	/**
	 * Starts as an empty list, so a response without a "drugs" key still gives a list that can be
	 * iterated.
	 */
	@SerializedName("drugs")
	public ArrayList<Drugs.Drug> drugs=new ArrayList<>();


	public static class Drug extends BaseEntity implements Parcelable {

		/**
		 * Gson skips it because it is transient, and it has no table column or get() case. It is
		 * still the first byte in a parcel. The copy constructor does not copy it, so a copy
		 * always starts at true.
		 */
		public transient boolean isNormal = true;

		/**
		 * Identity is priridexId alone, so two drugs with the same id but a different quantity or
		 * cart state are equal. priridexId must be non-null here; a null, which unparcelling can
		 * produce, throws NullPointerException.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
				if (o == null || getClass() != o.getClass()) return false;

			Drug that = (Drug) o;

			// Check if priridexId of each object matches
			return priridexId.equals(that.priridexId);
		}

		/**
		 * Hashes only priridexId to stay consistent with equals, so hash sets and maps treat same-id
		 * drugs as one entry.
		 */
		@Override
		public int hashCode() {
			return priridexId.hashCode();
		}

		/* Copy constructor */
		public Drug(Drug drug){
			// Copies every field but isNormal. Strings and boxed numbers are shared, not cloned,
			// but they are immutable, so reassigning a field on one copy leaves the other
			// unchanged.
			this.priridexId = drug.priridexId;
			this.itemCode = drug.itemCode;
			this.sku = drug.sku;
			this.pack = drug.pack;
			this.brand = drug.brand;
			this.molecule = drug.molecule;
			this.strength = drug.strength;
			this.mrp = drug.mrp;
			this.discount = drug.discount;
			this.company = drug.company;
			this.drugType = drug.drugType;
			this.diseaseType = drug.diseaseType;
			this.deletedAt = drug.deletedAt;
			this.prescriptionRequired = drug.prescriptionRequired;
			this.isInSearchHistory = drug.isInSearchHistory;
			this.quantity  = drug.quantity;
			this.isInCart = drug.isInCart;
			this.isDeprecated = drug.isDeprecated;
			this.isDiscountApplied = drug.isDiscountApplied;
			this.id = drug.id;
		}


		/**
		 * Stays -1 when the JSON has no "id". It is stored in priridex_id, which is UNIQUE NOT NULL,
		 * so two such drugs collide on insert.
		 */
		@SerializedName("id")
		public Integer priridexId= -1;

		@SerializedName("itemCode")
		public String itemCode;

		@SerializedName("sku")
		public String sku;

		@SerializedName("pack")
		public String pack;

		@SerializedName("brand")
		public String brand;

		@SerializedName("molecule")
		public String molecule;

		@SerializedName("strength")
		public String strength;

		@SerializedName("mrp")
		public Double mrp;

		@SerializedName("discount")
		public Double discount;

		@SerializedName("company")
		public String company;

		@SerializedName("drug_type")
		public String drugType;

		@SerializedName("disease_type")
		public String diseaseType;

		@SerializedName("deleted_at")
		public String deletedAt;

		@SerializedName("prescription_required")
		public String prescriptionRequired;

		/**
		 * Stored in the deprecated INTEGER column, which defaults to 0, and returned by get() as a
		 * Boolean.
		 */
		@SerializedName("deprecated")
		public boolean isDeprecated;

		/**
		 * A String that defaults to "true", not a boolean. It is transient and has no column, so
		 * only parcels carry it.
		 */
		public transient String isDiscountApplied = "true";



		//for db use only
		public transient Integer id = 0;
		/**
		 * Defaults to 0 here, while the quantity column defaults to 1, so a row inserted without a
		 * quantity reads back as 1. isInSearchHistory 1 and isInCart 0 match their column
		 * defaults.
		 */
		public transient int quantity = 0;
		public transient int isInSearchHistory = 1;
		public transient int isInCart = 0;

		public static final String PATH = "drug";
		public static final String TABLE_NAME = "drug";
		/**
		 * BASE_CONTENT_URI with the "drug" segment appended.
		 */
		public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
		/**
		 * Per the Android content provider convention, the dir type describes a set of rows and
		 * the item type below it a single row.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.drug";
		public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.drug";
		public static final String CLOSING_BRACES = ")";

		/**
		 * SQL_CREATE without the quantity, is_in_cart and deprecated columns. IF NOT EXISTS makes
		 * it do nothing when a drug table already exists.
		 */
		public static final String SQL_CREATE_BEFORE_QUANTITY = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
				"(" +
				DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " +
				DrugColumns.ITEM_CODE + " TEXT , " +
				DrugColumns.SKU + " TEXT , " +
				DrugColumns.PACK + " TEXT , " +
				DrugColumns.BRAND + " TEXT , " +
				DrugColumns.MOLECULE + " TEXT , " +
				DrugColumns.STRENGTH + " TEXT , " +
				DrugColumns.MRP + " REAL , " +
				DrugColumns.DISCOUNT + " REAL , " +
				DrugColumns.COMPANY + " TEXT , " +
				DrugColumns.DRUG_TYPE + " TEXT , " +
				DrugColumns.DISEASE_TYPE + " TEXT , " +
				DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , " +
				DrugColumns.DELETED_AT + " TEXT , " +
				DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL " +" default 1 "+
				" );";

		/**
		 * Has only the server fields. The three ALTER TABLE statements plus
		 * ADD_IS_IN_SEARCH_HISTORY add the other four columns, which gives SQL_CREATE's columns in
		 * a different order.
		 */
		public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
				"(" +
				DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " +
				DrugColumns.ITEM_CODE + " TEXT , " +
				DrugColumns.SKU + " TEXT , " +
				DrugColumns.PACK + " TEXT , " +
				DrugColumns.BRAND + " TEXT , " +
				DrugColumns.MOLECULE + " TEXT , " +
				DrugColumns.STRENGTH + " TEXT , " +
				DrugColumns.MRP + " REAL , " +
				DrugColumns.DISCOUNT + " REAL , " +
				DrugColumns.COMPANY + " TEXT , " +
				DrugColumns.DRUG_TYPE + " TEXT , " +
				DrugColumns.DISEASE_TYPE + " TEXT , " +
				DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , " +
				DrugColumns.DELETED_AT + " TEXT" +
				")" + ";";

		/**
		 * priridex_id is UNIQUE NOT NULL, so each server drug fits in one row, while _id is a
		 * local AUTOINCREMENT key.
		 */
		public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
				"(" +
				DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " +
				DrugColumns.ITEM_CODE + " TEXT , " +
				DrugColumns.SKU + " TEXT , " +
				DrugColumns.PACK + " TEXT , " +
				DrugColumns.BRAND + " TEXT , " +
				DrugColumns.MOLECULE + " TEXT , " +
				DrugColumns.STRENGTH + " TEXT , " +
				DrugColumns.MRP + " REAL , " +
				DrugColumns.DISCOUNT + " REAL , " +
				DrugColumns.COMPANY + " TEXT , " +
				DrugColumns.DRUG_TYPE + " TEXT , " +
				DrugColumns.DISEASE_TYPE + " TEXT , " +
				DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , " +
				DrugColumns.DELETED_AT + " TEXT , " +
				DrugColumns.QUANTITY + " INTEGER NOT NULL  default 1 , " +
				DrugColumns.IS_IN_CART + " INTEGER NOT NULL  default 0 ," +
				DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL  default 1 ," +
				DrugColumns.DEPRECATED + " INTEGER NOT NULL  default 0  " +
				CLOSING_BRACES + ";";

		/**
		 * SQLite allows NOT NULL on an added column only with a non-null default. Here that
		 * default gives existing rows 0.
		 */
		static public final String ALTER_TABLE_ADD_IS_IN_CART =
				"ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
				DrugColumns.IS_IN_CART + " INTEGER NOT NULL default 0 ;";

		static public final String ALTER_TABLE_ADD_QUANTITY =
				"ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
				DrugColumns.QUANTITY + " INTEGER NOT NULL default 1 ;";

		static public final String ADD_IS_IN_SEARCH_HISTORY =
				"ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
				DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL default 1 ";

		public static final String ALTER_TABLE_ADD_DEPRECATED =
				"ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
				DrugColumns.DEPRECATED + " INTEGER NOT NULL default 0 ;";


		/**
		 * Maps positions 0 to 18 to column names. The static block can fill it because this field
		 * is declared, and so initialised, before the block.
		 */
		private final static SparseArray<String> DrugColumnsMap = new SparseArray<String>();
		public final static class DrugColumns {
			public final static String ID = "_id";
			public final static String PRIRIDEX_ID = "priridex_id";
			public final static String ITEM_CODE = "item_code";
			public final static String SKU = "sku";

			public final static String PACK = "pack";
			public final static String BRAND = "brand";
			public final static String MOLECULE = "molecule";
			public final static String STRENGTH = "strength";

			public final static String MRP = "mrp";
			public final static String DISCOUNT = "discount";
			public final static String COMPANY = "company";
			public final static String DRUG_TYPE = "drug_type";

			public final static String DISEASE_TYPE = "disease_type";
			public final static String DELETED_AT = "deleted_at";
			public final static String PRESCRIPTION_REQUIRED = "prescription_required";

			public final static String IS_IN_CART = "is_in_cart";
			public final static String QUANTITY = "quantity";
			public final static String IS_IN_SEARCH_HISTORY = "is_in_search_history";

			public final static String DEPRECATED = "deprecated";

			/**
			 * Lists all 19 columns. The last four run search history, cart, quantity, deprecated,
			 * unlike DrugColumnsMap, so a position here is not a get() case number.
			 */
			public final static String[] DrugColumnsNames = {
					ID,
					PRIRIDEX_ID,
					ITEM_CODE,
					SKU,

					PACK,
					BRAND,
					MOLECULE,
					STRENGTH,

					MRP,
					DISCOUNT,
					COMPANY,
					DRUG_TYPE,

					DISEASE_TYPE,
					DELETED_AT,
					PRESCRIPTION_REQUIRED,

					IS_IN_SEARCH_HISTORY,
					IS_IN_CART,
					QUANTITY,
					DEPRECATED,
			};

		}

		//SQLite reading and writing utils
		static {

			// Append order fixes the indices that get()'s case labels use, e.g. ID 0, PRIRIDEX_ID 1,
			// DEPRECATED 18. Inserting a column mid-list shifts every later case. Keys equal
			// positions because they run 0, 1, 2 and so on in order.
			int sno =0;
			DrugColumnsMap.append(sno++, DrugColumns.ID);
			DrugColumnsMap.append(sno++, DrugColumns.PRIRIDEX_ID);
			DrugColumnsMap.append(sno++, DrugColumns.ITEM_CODE);
			DrugColumnsMap.append(sno++, DrugColumns.SKU);

			DrugColumnsMap.append(sno++, DrugColumns.PACK);
			DrugColumnsMap.append(sno++, DrugColumns.BRAND);
			DrugColumnsMap.append(sno++, DrugColumns.MOLECULE);
			DrugColumnsMap.append(sno++, DrugColumns.STRENGTH);

			DrugColumnsMap.append(sno++, DrugColumns.MRP);
			DrugColumnsMap.append(sno++, DrugColumns.DISCOUNT);
			DrugColumnsMap.append(sno++, DrugColumns.COMPANY);
			DrugColumnsMap.append(sno++, DrugColumns.DRUG_TYPE);

			DrugColumnsMap.append(sno++, DrugColumns.DISEASE_TYPE);
			DrugColumnsMap.append(sno++, DrugColumns.DELETED_AT);
			DrugColumnsMap.append(sno++, DrugColumns.PRESCRIPTION_REQUIRED);

			// Here quantity takes 16 and is_in_cart 17, which is what get()'s cases 16 and 17
			// expect.
			DrugColumnsMap.append(sno++, DrugColumns.IS_IN_SEARCH_HISTORY);
			DrugColumnsMap.append(sno++, DrugColumns.QUANTITY);
			DrugColumnsMap.append(sno++, DrugColumns.IS_IN_CART);
			DrugColumnsMap.append(sno, DrugColumns.DEPRECATED);
		}



		/**
		 * Gson calls this no-argument constructor, so defaults such as priridexId -1 and isNormal
		 * true hold for every parsed drug.
		 */
		public Drug() {
		}

		/**
		 * Reads fields in exactly the order writeToParcel writes them. Changing one side without
		 * the other shifts every later read.
		 */
		protected Drug(Parcel in) {
			isNormal = in.readByte() != 0;
			// A 0 presence byte restores null; any other byte means an int follows. priridexId,
			// mrp and discount use the same scheme.
			id = in.readByte() == 0x00 ? null : in.readInt();
			priridexId = in.readByte() == 0x00 ? null : in.readInt();
			itemCode = in.readString();
			sku = in.readString();
			pack = in.readString();
			brand = in.readString();
			molecule = in.readString();
			strength = in.readString();
			mrp = in.readByte() == 0x00 ? null : in.readDouble();
			discount = in.readByte() == 0x00 ? null : in.readDouble();
			company = in.readString();
			drugType = in.readString();
			diseaseType = in.readString();
			deletedAt = in.readString();
			prescriptionRequired = in.readString();
			isDiscountApplied = in.readString();
			quantity = in.readInt();
			isInSearchHistory = in.readInt();
			isInCart = in.readInt();
			isDeprecated = in.readByte() != 0x00;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeByte((byte) (isNormal ? 0x01 : 0x00));
			// Boxed fields get a presence byte so that null survives the trip. Passing null to
			// writeInt would throw when it is unboxed.
			if (id == null) {
				dest.writeByte((byte) (0x00));
			} else {
				dest.writeByte((byte) (0x01));
				dest.writeInt(id);
			}
			if (priridexId == null) {
				dest.writeByte((byte) (0x00));
			} else {
				dest.writeByte((byte) (0x01));
				dest.writeInt(priridexId);
			}
			dest.writeString(itemCode);
			dest.writeString(sku);
			dest.writeString(pack);
			dest.writeString(brand);
			dest.writeString(molecule);
			dest.writeString(strength);
			if (mrp == null) {
				dest.writeByte((byte) (0x00));
			} else {
				dest.writeByte((byte) (0x01));
				dest.writeDouble(mrp);
			}
			if (discount == null) {
				dest.writeByte((byte) (0x00));
			} else {
				dest.writeByte((byte) (0x01));
				dest.writeDouble(discount);
			}
			dest.writeString(company);
			dest.writeString(drugType);
			dest.writeString(diseaseType);
			dest.writeString(deletedAt);
			dest.writeString(prescriptionRequired);
			dest.writeString(isDiscountApplied);
			// These three are primitives, so they are written with no presence byte.
			dest.writeInt(quantity);
			dest.writeInt(isInSearchHistory);
			dest.writeInt(isInCart);
			dest.writeByte((byte) (isDeprecated ? 0x01 : 0x00));
		}

		/**
		 * Android finds this static CREATOR field when it reads a parcel, as DrugsSummary does
		 * through readValue.
		 */
		public static final Creator<Drug> CREATOR = new Creator<Drug>() {
			@Override
			public Drug createFromParcel(Parcel in) {
				return new Drug(in);
			}

			@Override
			public Drug[] newArray(int size) {
				return new Drug[size];
			}
		};

		/**
		 * SparseArray.indexOfValue compares with ==, not equals, so callers must pass the
		 * DrugColumns constants themselves. A string with the same text built at run time returns
		 * -1.
		 */
		@Override
		protected Object get(String column) {

			// Stays null for _id at position 0, which has no case, and for any name not found,
			// where indexOfValue gives -1.
			Object value = null;
			switch (DrugColumnsMap.indexOfValue(column)) {

				case 1:
					value = priridexId;
					break;
				case 2:
					value = itemCode;
					break;
				case 3:
					value = sku;
					break;
				case 4:
					value = pack;
					break;

				case 5:
					value = brand;
					break;
				case 6:
					value = molecule;
					break;
				case 7:
					value = strength;
					break;
				case 8:
					value = mrp;
					break;

				case 9:
					value = discount;
					break;
				case 10:
					value = company;
					break;
				case 11:
					value = drugType;
					break;
				case 12:
					value = diseaseType;
					break;

				case 13:
					value = deletedAt;
					break;
				case 14:
					value = prescriptionRequired;
					break;
				// The int fields come back boxed as Integer, and isDeprecated at 18 comes back as
				// a Boolean.
				case 15:
					value = isInSearchHistory;
					break;

				case 16:
					value = quantity;
					break;
				case 17:
					value = isInCart;
					break;
				case 18:
					value = isDeprecated;
					break;
			}

			return value;
		}

	}



}
