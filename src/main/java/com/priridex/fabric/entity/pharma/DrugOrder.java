/*
 * Represents one drug line of an order: Gson fills it from JSON, the SQLite table drug_order
 * stores it, a content URI exposes it, and a Parcel carries it. SQL_CREATE defines the table from
 * the DrugOrderColumns names. The static block loads those names into DrugOrderColumnsMap under
 * keys 0 to 17, and get switches on that position to return the matching field, so the map, the
 * switch and DrugOrderColumnsNames keep one order. createdAt, deletedAt and drug have no column
 * and travel only through JSON and the Parcel.
 */
package com.priridex.fabric.entity.pharma;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class DrugOrder extends BaseEntity implements Parcelable {

    /**
     * TABLE_NAME is declared further down, but it is a compile-time constant and so is inlined
     * here, which keeps null out of this string. If TABLE_NAME stopped being a constant, that
     * would no longer hold. priridex_id is UNIQUE NOT NULL, so inserting a null or repeated
     * priridexId fails. quantity is INTEGER although the field is a String; SQLite's integer
     * affinity stores numeric text such as "3" as the number 3.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS "
        + DrugOrder.TABLE_NAME + "("
        + DrugOrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + DrugOrderColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
        + DrugOrderColumns.ORDER_ID + " TEXT , "
        + DrugOrderColumns.DRUG_ID + " TEXT , "
        + DrugOrderColumns.QUANTITY + " INTEGER , "
        + DrugOrderColumns.ITEM_CODE + " TEXT , "
        + DrugOrderColumns.SKU + " TEXT , "
        + DrugOrderColumns.PACK + " TEXT , "
        + DrugOrderColumns.BRAND + " TEXT , "
        + DrugOrderColumns.MOLECULE + " TEXT , "
        + DrugOrderColumns.STRENGTH + " TEXT , "
        + DrugOrderColumns.MRP + " REAL , "
        + DrugOrderColumns.DISCOUNT + " REAL , "
        + DrugOrderColumns.COMPANY + " TEXT , "
        + DrugOrderColumns.DRUG_TYPE + " TEXT , "
        + DrugOrderColumns.DISEASE_TYPE + " TEXT , "
        + DrugOrderColumns.IS_DISCOUNT_APPLIED + " TEXT , "
        + DrugOrderColumns.PRESCRIPTION_REQUIRED + " TEXT);";

    /**
     * Smaller schema holding only _id, priridex_id, order_id, drug_id, quantity and the MRP column.
     */
    public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS "
        + DrugOrder.TABLE_NAME + "("
        + DrugOrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + DrugOrderColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
        + DrugOrderColumns.ORDER_ID + " TEXT , "
        + DrugOrderColumns.DRUG_ID + " TEXT , "
        + DrugOrderColumns.QUANTITY + " INTEGER , "
        + DrugOrderColumns.MRP + " REAL);";

    /**
     * Has no IF EXISTS, so SQLite reports an error if drug_order does not exist when this runs.
     */
    public static final String DROP_TABLE = "DROP TABLE "
        + DrugOrder.TABLE_NAME + " ;";
    public static final String TABLE_NAME = "drug_order";
    public static final String PATH = DrugOrder.TABLE_NAME;
    /**
     * Built once at class load from ContentUris2.baseContentUri, with drug_order as the last path
     * segment.
     */
    public static final Uri CONTENT_URI = ContentUris2.baseContentUri
        .buildUpon().appendPath(DrugOrder.PATH).build();
    /**
     * Directory MIME type for a set of drug_order rows, in Android's vnd.android.cursor.dir form.
     * CONTENT_ITEM_TYPE below is the single-row counterpart.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex."
        + DrugOrder.TABLE_NAME;
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex."
        + DrugOrder.TABLE_NAME;
    /**
     * Columns for reading drug details. It leaves out _id, priridex_id, order_id, drug_id,
     * item_code, molecule, strength and disease_type.
     */
    public static final String[] DRUG_ORDER_PROJECTION = new String[]{DrugOrderColumns.SKU,
        DrugOrderColumns.PACK, DrugOrderColumns.BRAND,
        DrugOrderColumns.MRP, DrugOrderColumns.DISCOUNT,
        DrugOrderColumns.COMPANY, DrugOrderColumns.DRUG_TYPE,
        DrugOrderColumns.QUANTITY, DrugOrderColumns.MRP,
        DrugOrderColumns.PRESCRIPTION_REQUIRED,
        DrugOrderColumns.IS_DISCOUNT_APPLIED};
    /**
     * Filled once in the static block with keys 0 to 17 appended in ascending order, so the index
     * that indexOfValue returns in get equals the key.
     */
    private static final SparseArray<String> DrugOrderColumnsMap;

    public static final class DrugOrderColumns {

        public static final String ID = "_id";

        public static final String PRIRIDEX_ID = "priridex_id";

        public static final String ORDER_ID = "order_id";

        public static final String DRUG_ID = "drug_id";

        public static final String QUANTITY = "quantity";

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

        public static final String IS_DISCOUNT_APPLIED = "is_discount_applied";

        public static final String PRESCRIPTION_REQUIRED = "prescription_required";

        /**
         * Same order as the DrugOrderColumnsMap keys and the get cases. Keep all three in step
         * when adding a column.
         */
        public static final String[] DrugOrderColumnsNames = new String[]{
            DrugOrderColumns.ID,
            DrugOrderColumns.PRIRIDEX_ID,
            DrugOrderColumns.ORDER_ID,
            DrugOrderColumns.DRUG_ID,
            DrugOrderColumns.QUANTITY,
            DrugOrderColumns.MRP,
            DrugOrderColumns.ITEM_CODE,
            DrugOrderColumns.SKU,
            DrugOrderColumns.PACK,
            DrugOrderColumns.BRAND,
            DrugOrderColumns.MOLECULE,
            DrugOrderColumns.STRENGTH,
            DrugOrderColumns.DISCOUNT,
            DrugOrderColumns.COMPANY,
            DrugOrderColumns.DRUG_TYPE,
            DrugOrderColumns.DISEASE_TYPE,
            DrugOrderColumns.PRESCRIPTION_REQUIRED,
            DrugOrderColumns.IS_DISCOUNT_APPLIED};
    }

    @SerializedName(value = "id")
    public Integer priridexId;
    /**
     * Gson skips this transient field, so it stays null after parsing. It still goes into the
     * Parcel and is returned by get for order_id.
     */
    public transient String orderId;
    @SerializedName(value = "drug_id")
    public int drugId;
    /**
     * Kept as text, for example "3". The DrugOrder(Drugs.Drug) constructor builds it from the
     * drug's quantity.
     */
    @SerializedName(value = "quantity")
    public String quantity;
    @SerializedName(value = "created_at")
    public String createdAt;
    /**
     * Boxed so it can be null. writeToParcel guards it with a flag byte, and get can return null
     * for it.
     */
    @SerializedName(value = "mrp")
    public Double mrp = 0.0;
    @SerializedName(value = "itemCode")
    public String itemCode = "";
    @SerializedName(value = "drug_sku")
    public String sku = "";
    @SerializedName(value = "pack")
    public String pack = "";
    @SerializedName(value = "drug_brand")
    public String brand = "";
    @SerializedName(value = "molecule")
    public String molecule = "";
    @SerializedName(value = "strength")
    public String strength = "";
    @SerializedName(value = "discount")
    public Double discount = 0.0;
    @SerializedName(value = "company")
    public String company = "";
    @SerializedName(value = "drug_type")
    public String drugType = "";
    @SerializedName(value = "disease_type")
    public String diseaseType = "";
    @SerializedName(value = "deleted_at")
    public String deletedAt = "";
    @SerializedName(value = "prescription_required")
    public String prescriptionRequired = "true";
    @SerializedName(value = "is_discount_applied")
    public String isDiscountApplied = "true";
    /**
     * Nested object from the "drug" JSON key. It has no table column and is carried through the
     * Parcel with writeValue.
     */
    @SerializedName(value = "drug")
    public Drugs.Drug drug;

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

    @Override
    protected Object get(String column) {

        Object value;
        // indexOfValue compares with == rather than equals, so the DrugOrderColumns constants
        // themselves should be passed. Any name that is not found gives -1 and falls to default
        // null. For example MRP ("drug_order_mrp") sits at index 5 and returns mrp.
        switch (DrugOrderColumnsMap.indexOfValue(column)) {
            // The object has no field for _id, so that column maps to null.
            case 0:
                value = null;
                break;
            case 1:
                value = priridexId;
                break;
            case 2:
                value = orderId;
                break;
            case 3:
                value = drugId;
                break;
            case 4:
                value = quantity;
                break;
            case 5:
                value = mrp;
                break;
            case 6:
                value = itemCode;
                break;
            case 7:
                value = sku;
                break;
            case 8:
                value = pack;
                break;
            case 9:
                value = brand;
                break;
            case 10:
                value = molecule;
                break;
            case 11:
                value = strength;
                break;
            case 12:
                value = discount;
                break;
            case 13:
                value = company;
                break;
            case 14:
                value = drugType;
                break;
            case 15:
                value = diseaseType;
                break;
            case 16:
                value = prescriptionRequired;
                break;
            case 17:
                value = isDiscountApplied;
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    static {
        DrugOrderColumnsMap = new SparseArray<String>();
        DrugOrderColumnsMap.append(0, DrugOrderColumns.ID);
        DrugOrderColumnsMap.append(1, DrugOrderColumns.PRIRIDEX_ID);
        DrugOrderColumnsMap.append(2, DrugOrderColumns.ORDER_ID);
        DrugOrderColumnsMap.append(3, DrugOrderColumns.DRUG_ID);
        DrugOrderColumnsMap.append(4, DrugOrderColumns.QUANTITY);
        DrugOrderColumnsMap.append(5, DrugOrderColumns.MRP);
        DrugOrderColumnsMap.append(6, DrugOrderColumns.ITEM_CODE);
        DrugOrderColumnsMap.append(7, DrugOrderColumns.SKU);
        DrugOrderColumnsMap.append(8, DrugOrderColumns.PACK);
        DrugOrderColumnsMap.append(9, DrugOrderColumns.BRAND);
        DrugOrderColumnsMap.append(10, DrugOrderColumns.MOLECULE);
        DrugOrderColumnsMap.append(11, DrugOrderColumns.STRENGTH);
        DrugOrderColumnsMap.append(12, DrugOrderColumns.DISCOUNT);
        DrugOrderColumnsMap.append(13, DrugOrderColumns.COMPANY);
        DrugOrderColumnsMap.append(14, DrugOrderColumns.DRUG_TYPE);
        DrugOrderColumnsMap.append(15, DrugOrderColumns.DISEASE_TYPE);
        DrugOrderColumnsMap.append(16, DrugOrderColumns.PRESCRIPTION_REQUIRED);
        DrugOrderColumnsMap.append(17, DrugOrderColumns.IS_DISCOUNT_APPLIED);
    }

    public DrugOrder() {

    }

    /**
     * drug must not be null, because its quantity is read directly. Only drug and quantity are set
     * here: drugId stays 0, priridexId stays null, and the other fields keep their initial values.
     */
    public DrugOrder(Drugs.Drug drug) {
        this.drug = new Drugs.Drug(drug);
        // Concatenating with "" turns the quantity into text, so 2 becomes "2".
        this.quantity = "" + drug.quantity;
    }

    /**
     * Read order must match writeToParcel field for field. Here drugId comes first even though
     * priridexId is the key column.
     */
    protected DrugOrder(Parcel in) {
        this.drugId = in.readInt();
        this.priridexId = in.readByte() == 0 ? null : in.readInt();
        this.orderId = in.readString();
        // readValue reads the type tag that writeValue wrote, so a null drug comes back as null.
        // The class loader lets it find Drugs.Drug.
        this.drug = (Drugs.Drug) in.readValue(Drugs.Drug.class.getClassLoader());
        // Flag byte 0 means mrp was null and no double follows. discount below is restored the
        // same way.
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
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.drugId);
        // A nullable Integer is preceded by a 0/1 byte so the reader knows whether an int follows.
        if (this.priridexId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priridexId);
        }
        dest.writeString(this.orderId);
        dest.writeValue(this.drug);
        // Checking first avoids unboxing a null Double in writeDouble, which would throw.
        if (mrp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.mrp);
        }
        // writeString accepts null, so the string fields need no flag byte.
        dest.writeString(this.quantity);
        dest.writeString(this.createdAt);
        dest.writeString(this.itemCode);
        dest.writeString(this.sku);
        dest.writeString(this.pack);
        dest.writeString(this.brand);
        dest.writeString(this.molecule);
        dest.writeString(this.strength);
        if (discount == null) {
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
    }
}
