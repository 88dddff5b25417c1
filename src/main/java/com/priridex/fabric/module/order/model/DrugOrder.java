/*
 * Describes one drug line of an order in three forms: a Gson model whose JSON keys come from
 * @SerializedName, a database row whose table, column names, create statements and content URIs
 * are held as constants, and a Parcelable for passing between Android components. DrugOrderColumns
 * names the columns. A static block maps positions 0 to 17 to those names, and get() turns a
 * column name back into a position and then into the matching field value. writeToParcel and the
 * Parcel constructor must handle fields in the same sequence, with a presence byte before each
 * nullable boxed number.
 */
package com.priridex.fabric.module.order.model;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

@Entity
public class DrugOrder extends BaseEntity implements Parcelable {
    /**
     * PATH is a compile-time constant, so it can be used here even though it is declared further
     * down.
     */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, DrugOrder.PATH);
    /**
     * Join URI built from a literal segment rather than from PATH.
     */
    public static final Uri ORDER_DRUGORDER_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, "order_drugorder_join");
    /**
     * Directory MIME type for cursors that hold many drug order rows.
     */
    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + "priridex.drug_order";

    public static final String TABLE_NAME = "drug_order";
    public static final String PATH = "drug_order";
    /**
     * IF EXISTS lets MIGRATION_43 run even when the table is not there yet.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME + " ;";
    /**
     * priridex_id is UNIQUE NOT NULL. A row cannot be stored without priridexId, and a second row with
     * the same priridexId conflicts. _id is assigned by the table.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            DrugOrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            DrugOrderColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " +
            DrugOrderColumns.DRUG_ID + " TEXT , " +
            DrugOrderColumns.QUANTITY + " INTEGER , " +
            DrugOrderColumns.ITEM_CODE + " TEXT , " +
            DrugOrderColumns.SKU + " TEXT , " +
            DrugOrderColumns.PACK + " TEXT , " +
            DrugOrderColumns.BRAND + " TEXT , " +
            DrugOrderColumns.MOLECULE + " TEXT , " +
            DrugOrderColumns.STRENGTH + " TEXT , " +
            DrugOrderColumns.MRP + " REAL , " +
            DrugOrderColumns.DISCOUNT + " REAL , " +
            DrugOrderColumns.COMPANY + " TEXT , " +
            DrugOrderColumns.DRUG_TYPE + " TEXT , " +
            DrugOrderColumns.DISEASE_TYPE + " TEXT , " +
            DrugOrderColumns.IS_DISCOUNT_APPLIED + " TEXT , " +
            DrugOrderColumns.PRESCRIPTION_REQUIRED + " TEXT , " +
            DrugOrderColumns.ORDER_UUID + " TEXT" +
            ");";

    /**
     * A narrower layout with an order_id text column and only drug id, quantity and MRP beside the
     * two ids. It has none of the descriptive drug columns and no order_uuid.
     */
    public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            DrugOrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            DrugOrderColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " +
            "order_id" + " TEXT , " +
            DrugOrderColumns.DRUG_ID + " TEXT , " +
            DrugOrderColumns.QUANTITY + " INTEGER , " +
            DrugOrderColumns.MRP + " REAL" +
            ");";

    /**
     * This projection leaves out _id, priridex_id, drug_id, item_code, molecule, strength,
     * disease_type and order_uuid, so rows read with it carry none of those values.
     */
    public static final String[] DRUG_ORDER_PROJECTION = new String[]{
            DrugOrderColumns.SKU,
            DrugOrderColumns.PACK,
            DrugOrderColumns.BRAND,
            DrugOrderColumns.MRP,
            DrugOrderColumns.DISCOUNT,
            DrugOrderColumns.COMPANY,
            DrugOrderColumns.DRUG_TYPE,
            DrugOrderColumns.QUANTITY,
            DrugOrderColumns.MRP,
            DrugOrderColumns.PRESCRIPTION_REQUIRED,
            DrugOrderColumns.IS_DISCOUNT_APPLIED
    };

    /**
     * Keys are appended in ascending order from 0, so each entry's array index equals its key, and
     * get() can switch directly on the index that indexOfValue returns.
     */
    private static final SparseArray<String> DRUG_ORDER_COLUMNS_MAP = new SparseArray<>();

    // Column positions used by get()
    static {
        // This sequence must stay in step with the switch cases in get(). Moving a name to another
        // position makes get() return a different field for that name.
        DRUG_ORDER_COLUMNS_MAP.append(0, DrugOrderColumns.ID);
        DRUG_ORDER_COLUMNS_MAP.append(1, DrugOrderColumns.PRIRIDEX_ID);
        DRUG_ORDER_COLUMNS_MAP.append(2, DrugOrderColumns.DRUG_ID);
        DRUG_ORDER_COLUMNS_MAP.append(3, DrugOrderColumns.QUANTITY);
        DRUG_ORDER_COLUMNS_MAP.append(4, DrugOrderColumns.MRP);
        DRUG_ORDER_COLUMNS_MAP.append(5, DrugOrderColumns.ITEM_CODE);
        DRUG_ORDER_COLUMNS_MAP.append(6, DrugOrderColumns.SKU);
        DRUG_ORDER_COLUMNS_MAP.append(7, DrugOrderColumns.PACK);
        DRUG_ORDER_COLUMNS_MAP.append(8, DrugOrderColumns.BRAND);
        DRUG_ORDER_COLUMNS_MAP.append(9, DrugOrderColumns.MOLECULE);
        DRUG_ORDER_COLUMNS_MAP.append(10, DrugOrderColumns.STRENGTH);
        DRUG_ORDER_COLUMNS_MAP.append(11, DrugOrderColumns.DISCOUNT);
        DRUG_ORDER_COLUMNS_MAP.append(12, DrugOrderColumns.COMPANY);
        DRUG_ORDER_COLUMNS_MAP.append(13, DrugOrderColumns.DRUG_TYPE);
        DRUG_ORDER_COLUMNS_MAP.append(14, DrugOrderColumns.DISEASE_TYPE);
        DRUG_ORDER_COLUMNS_MAP.append(15, DrugOrderColumns.PRESCRIPTION_REQUIRED);
        DRUG_ORDER_COLUMNS_MAP.append(16, DrugOrderColumns.IS_DISCOUNT_APPLIED);
        DRUG_ORDER_COLUMNS_MAP.append(17, DrugOrderColumns.ORDER_UUID);
    }

    /**
     * Drops the table and then recreates it from SQL_CREATE, which discards any stored rows. DROP
     * must run first because CREATE TABLE IF NOT EXISTS leaves an existing table and its old
     * columns untouched.
     */
    public static final String[] MIGRATION_43 = new String[]{
            DROP_TABLE,
            SQL_CREATE
    };

    /**
     * Rebuilds a DrugOrder through the Parcel constructor, which reads fields in writeToParcel's
     * order.
     */
    public static final Creator<DrugOrder> CREATOR = new Creator<DrugOrder>() {
        @Override
        public DrugOrder createFromParcel(Parcel in) {
            return new DrugOrder(in);
        }

        @Override
        public DrugOrder[] newArray(int size) {
            return new DrugOrder[size];
        }
    };

    /**
     * DRUG_ORDER_COLUMNS_NAMES lists these names in the same 0 to 17 order as
     * DRUG_ORDER_COLUMNS_MAP. That order is what get() relies on.
     */
    public static final class DrugOrderColumns {
        public static final String ID = "_id";
        public static final String PRIRIDEX_ID = "priridex_id";
        public static final String DRUG_ID = "drug_id";
        public static final String QUANTITY = "quantity";
        /**
         * The column is drug_order_mrp while the JSON key is mrp, so the SQL name and the JSON
         * name differ for this field.
         */
        public static final String MRP = "drug_order_mrp";
        public static final String ITEM_CODE = "item_code";
        public static final String SKU = "sku";
        public static final String PACK = "pack";
        public static final String BRAND = "brand";
        public static final String MOLECULE = "molecule";
        public static final String STRENGTH = "strength";
        public static final String DISCOUNT = "discount";
        public static final String COMPANY = "company";
        public static final String DRUG_TYPE = "drug_type";
        public static final String DISEASE_TYPE = "disease_type";
        public static final String PRESCRIPTION_REQUIRED = "prescription_required";
        public static final String IS_DISCOUNT_APPLIED = "is_discount_applied";
        public static final String ORDER_UUID = "order_uuid";

        public static final String[] DRUG_ORDER_COLUMNS_NAMES = new String[]{
                ID,
                PRIRIDEX_ID,
                DRUG_ID,
                QUANTITY,
                MRP,
                ITEM_CODE,
                SKU,
                PACK,
                BRAND,
                MOLECULE,
                STRENGTH,
                DISCOUNT,
                COMPANY,
                DRUG_TYPE,
                DISEASE_TYPE,
                PRESCRIPTION_REQUIRED,
                IS_DISCOUNT_APPLIED,
                ORDER_UUID
        };
    }

    @SerializedName("drug")
    @Ignore
    public Drugs.Drug drug;

    @SerializedName("drug_id")
    @OrderSerializeExclude
    public int drugId;

    /**
     * Boxed, so it may be null. In that case writeToParcel writes a 0 byte and no int, and the
     * reader restores null.
     */
    @SerializedName("id")
    @PrimaryKey
    @OrderSerializeExclude
    public Integer priridexId;

    /**
     * Starts at 0 rather than null. Only the Parcel constructor can leave it null, when the
     * presence byte it reads is 0.
     */
    @SerializedName("mrp")
    @OrderSerializeExclude
    public Double mrp = 0d;

    /**
     * Held as text although its column is INTEGER. SQLite's column affinity stores numeric text
     * such as "2" as an integer.
     */
    @SerializedName("quantity")
    public String quantity;

    @SerializedName("created_at")
    @OrderSerializeExclude
    public String createdAt;

    @SerializedName("itemCode")
    @OrderSerializeExclude
    public String itemCode = "";

    @SerializedName("drug_sku")
    @OrderSerializeExclude
    public String sku = "";

    @SerializedName("pack")
    @OrderSerializeExclude
    public String pack = "";

    @SerializedName("drug_brand")
    @OrderSerializeExclude
    public String brand = "";

    @SerializedName("molecule")
    @OrderSerializeExclude
    public String molecule = "";

    @SerializedName("strength")
    @OrderSerializeExclude
    public String strength = "";

    @SerializedName("discount")
    @OrderSerializeExclude
    public Double discount = 0d;

    @SerializedName("company")
    @OrderSerializeExclude
    public String company = "";

    @SerializedName("drug_type")
    @OrderSerializeExclude
    public String drugType = "";

    @SerializedName("disease_type")
    @OrderSerializeExclude
    public String diseaseType = "";

    @SerializedName("deleted_at")
    @OrderSerializeExclude
    public String deletedAt = "";

    /**
     * Held as text in a TEXT column rather than as a boolean. Objects built here start with
     * "true", but JSON or a parcel can replace it with any string, including null.
     */
    @SerializedName("prescription_required")
    @OrderSerializeExclude
    public String prescriptionRequired = "true";

    @SerializedName("is_discount_applied")
    @OrderSerializeExclude
    public String isDiscountApplied = "true";

    /**
     * transient, so Gson skips it both ways. It is still parceled and has its own column and get()
     * position 17.
     */
    public transient String orderUuid;

    /**
     * Leaves every field at its declared default: mrp and discount 0, most strings empty, the two
     * flags "true", drugId 0, and drug, priridexId, quantity, createdAt and orderUuid null.
     */
    public DrugOrder() {
    }

    /**
     * Finds the position of name in DRUG_ORDER_COLUMNS_MAP and returns the field at that position,
     * so get(DrugOrderColumns.SKU) finds index 6 and returns sku. SparseArray.indexOfValue
     * compares by reference, so pass the DrugOrderColumns constants. A name not found gives -1,
     * which matches no case and returns null. Position 0, the _id column, also returns null, and
     * drugId comes back boxed as an Integer.
     */
    @Override
    public Object get(String name) {
        Object value = null;
        final int columnIndex = DRUG_ORDER_COLUMNS_MAP.indexOfValue(name);
        switch (columnIndex) {
            case 0:
                break;
            case 1:
                value = priridexId;
                break;
            case 2:
                value = drugId;
                break;
            case 3:
                value = quantity;
                break;
            case 4:
                value = mrp;
                break;
            case 5:
                value = itemCode;
                break;
            case 6:
                value = sku;
                break;
            case 7:
                value = pack;
                break;
            case 8:
                value = brand;
                break;
            case 9:
                value = molecule;
                break;
            case 10:
                value = strength;
                break;
            case 11:
                value = discount;
                break;
            case 12:
                value = company;
                break;
            case 13:
                value = drugType;
                break;
            case 14:
                value = diseaseType;
                break;
            case 15:
                value = prescriptionRequired;
                break;
            case 16:
                value = isDiscountApplied;
                break;
            case 17:
                value = orderUuid;
                break;
        }

        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding, removing or reordering a write without the matching read in the Parcel constructor
     * shifts every later field. Nullable Integer and Double values go out as a 0 byte for null, or
     * a 1 byte followed by the value, because writeInt and writeDouble cannot carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.drugId);
        if (this.priridexId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priridexId);
        }
        // writeValue records the value's type along with it, and writes a null marker when drug is
        // null.
        dest.writeValue(this.drug);
        if (this.mrp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.mrp);
        }
        dest.writeString(this.quantity);
        dest.writeString(this.createdAt);
        dest.writeString(this.itemCode);
        dest.writeString(this.sku);
        dest.writeString(this.pack);
        dest.writeString(this.brand);
        dest.writeString(this.molecule);
        dest.writeString(this.strength);
        if (this.discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discount);
        }
        dest.writeString(this.company);
        dest.writeString(this.drugType);
        dest.writeString(this.diseaseType);
        dest.writeString(this.deletedAt);
        dest.writeString(this.prescriptionRequired);
        dest.writeString(this.isDiscountApplied);
        // orderUuid is parceled even though Gson skips it, so it survives being passed between
        // components.
        dest.writeString(this.orderUuid);
    }

    /**
     * Stores a new Drug built from the argument rather than the argument itself. It turns the
     * drug's quantity into text, so a quantity of 2 becomes "2". drugId stays 0 and the other
     * fields keep their defaults.
     */
    @Ignore
    public DrugOrder(Drugs.Drug drug) {
        this.drug = new Drugs.Drug(drug);
        this.quantity = "" + drug.quantity;
    }

    /**
     * drug stays null here, and every other field keeps its declared default.
     */
    @Ignore
    public DrugOrder(int drug_id, String quantity) {
        this.drugId = drug_id;
        this.quantity = quantity;
    }

    /**
     * Reads in exactly the sequence writeToParcel writes. A presence byte of 0 leaves priridexId,
     * mrp or discount null instead of their defaults, and every string read replaces its default,
     * even when the read gives null.
     */
    @Ignore
    public DrugOrder(Parcel in) {
        this.drugId = in.readInt();
        this.priridexId = in.readByte() == 0 ? null : in.readInt();
        this.drug = (Drugs.Drug) in.readValue(Drugs.Drug.class.getClassLoader());
        this.mrp = in.readByte() == 0 ? null : in.readDouble();
        this.quantity = in.readString();
        this.createdAt = in.readString();
        this.itemCode = in.readString();
        this.sku = in.readString();
        this.pack = in.readString();
        this.brand = in.readString();
        this.molecule = in.readString();
        this.strength = in.readString();
        this.discount = in.readByte() == 0 ? null : in.readDouble();
        this.company = in.readString();
        this.drugType = in.readString();
        this.diseaseType = in.readString();
        this.deletedAt = in.readString();
        this.prescriptionRequired = in.readString();
        this.isDiscountApplied = in.readString();
        this.orderUuid = in.readString();
    }
}
