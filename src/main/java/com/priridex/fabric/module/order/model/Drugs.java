/*
 * Models drug records for ordering: Drugs is the Gson container for a server response, holding a
 * count and a list of Drug objects, and Drug carries one drug along four paths. Gson fills it from
 * JSON by the @SerializedName keys, get(columnName) hands its values out under the SQLite column
 * names in DrugColumns, the Parcel constructor and writeToParcel move it between Android
 * components, and the remaining getters build icons, labels and styled price and name text for
 * list rows. Identity for equals and hashCode is priridexId alone. getDrugImage and getPriceInfo
 * cache their first result on the instance, so later field changes do not reach what they return.
 */
package com.priridex.fabric.module.order.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.module.order.data.Image;
import com.priridex.fabric.module.order.data.SubstitutesResponse;
import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.view.customview.EmSpanner;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.List;

public class Drugs {

    public static final String EXACT_MATCH = "exact";

    /**
     * Gson maps this field by its own name, so a JSON key named count fills it; it stays 0 when
     * the key is absent.
     */
    public int count = 0;

    @SerializedName("drugs")
    public ArrayList<Drug> drugs;

    /**
     * Gson uses this no-argument constructor, so a response without a drugs key still yields an
     * empty list rather than null.
     */
    public Drugs() {
        drugs = new ArrayList<>();
    }

    /**
     * One drug as a search result, cart line or stored row. Fields marked transient are skipped by
     * Gson, so id, isInSearchHistory, isInCart and pediaSlug never come from server JSON and keep
     * their defaults until other code sets them.
     */
    public static class Drug extends BaseEntity implements Parcelable, Cloneable {

        /**
         * Local row id. The Parcel constructor sets it to null when the writer had null, and the
         * two copy constructors leave it at 0.
         */
        public transient Integer id = 0;

        /**
         * Server id, stored in the UNIQUE NOT NULL priridex_id column. equals and hashCode depend on
         * it alone, so it must not be null.
         */
        @SerializedName("id")
        @DrugSerializeInclude
        public Integer priridexId = -1;

        @SerializedName("itemCode")
        public String itemCode;
        @SerializedName("sku")
        public String sku = "";
        @SerializedName("pack")
        public String pack;
        @SerializedName("brand")
        public String brand;
        @SerializedName("molecule")
        public String molecule;
        @SerializedName("strength")
        public String strength;


        /**
         * Boxed, so it may be null. getPriceInfo unboxes it in arithmetic when discount is
         * positive, so a drug with a discount but no mrp throws there.
         */
        @SerializedName("mrp")
        public Double mrp;
        /**
         * Read by getPriceInfo as a percentage off mrp; null, zero or negative means no discount
         * is shown.
         */
        @SerializedName("discount")
        public Double discount;

        @SerializedName("company")
        public String company;
        @SerializedName("drug_type")
        public String drugType;
        @SerializedName("disease_type")
        public String diseaseType;
        @SerializedName("prescription_required")
        public String prescriptionRequired;

        /**
         * Copied by the copy constructor and returned by get(), but not written to a parcel, so a
         * parcelled copy comes back with null here.
         */
        @SerializedName("deleted_at")
        public String deletedAt;

        /**
         * Kept as text and read with Boolean.parseBoolean, so only true in any letter case counts
         * as deprecated; null and any other text count as not deprecated. get() stores it as 1 or
         * 0, getAlpha dims deprecated drugs, and it is not parceled.
         */
        @SerializedName("deprecated")
        public String deprecated;

        //not to serialize this, used just for db
        public transient int isInSearchHistory;

        //search result type, such as exact match
        @SerializedName("result_type")
        public String searchResultType;

        /**
         * Starts at 0 in Java, while the quantity column defaults to 1; the column default only
         * applies when an insert leaves the column out.
         */
        @SerializedName("quantity")
        public int quantity = 0;
        @SerializedName("quantity_per_pack")
        public int quantityPerPack;

        //not to serialize this, used just for db
        public transient int isInCart = 0;

        /**
         * When non-empty, getDrugName builds the title from this through EmSpanner; when empty it
         * falls back to the camel-cased sku.
         */
        @SerializedName("display_string")
        public String displayString = "";
        @SerializedName("pack_type")
        public String packType;

        /**
         * Transient, so Gson leaves it alone, but it is still parceled and returned by get() for
         * the pedia_slug column.
         */
        public transient String pediaSlug;

        @SerializedName("mds_id")
        public String mdsId;

        /**
         * Defaults to true, so JSON without an available key counts as available. Written to the
         * database and to parcels as 1 or 0, and combined with isBrand for the red label and the
         * alternative button.
         */
        @SerializedName("available")
        public boolean isAvailable = true;

        @SerializedName("is_allowed")
        public boolean isAllowed = true;

        @SerializedName("pack_info")
        public String packInfo;

        @SerializedName("concept_type")
        public String conceptType;

        /**
         * A nested Drug. get() stores it in the substituted_for column as Gson JSON text, and
         * writeToParcel writes it with writeValue, which parcels it recursively as a Drug. The
         * copy constructor shares the same instance rather than copying it.
         */
        @SerializedName("substituted_for")
        public Drug substitutedFor;

        @SerializedName("substitute_count")
        public int substituteCount;

        @SerializedName("drug_composition")
        public String drugComposition;

        @SerializedName("form")
        public String form;

        @SerializedName("pdp_url")
        public String pdpUrl;

        @SerializedName("has_pdp_data")
        public boolean hasPdpData;

        /**
         * No initializer, so it is null until Gson or the Parcel constructor fills it; the Parcel
         * constructor always ends with a list, possibly empty. get() stores it as Gson JSON text.
         */
        @SerializedName("images")
        public ArrayList<Image> images;

        @SerializedName("pdp_slug")
        public String pdpSlug;

        /**
         * Filled only from JSON and by the copy constructor; it has no column and is not parceled.
         */
        @SerializedName("substitutes")
        public SubstitutesResponse substitutes;

        public Drug() {
        }

        /**
         * Cache for getDrugImage; -1 means not computed yet. Neither parceled nor copied by the
         * copy constructor, so each new instance resolves it again.
         */
        private int drugImage = -1;
        /**
         * Cache for getPriceInfo; null means not built yet. Because it is kept after the first
         * call, later changes to mrp, discount or the remote config value do not show on this
         * instance.
         */
        private SpannedString priceInfo = null;

        /**
         * Column names of the drug table, one constant per stored field; get() expects these
         * constants as its columnName.
         */
        public static final class DrugColumns {
            public static final String ID = "_id";
            public static final String PRIRIDEX_ID = "priridex_id";
            public static final String ITEM_CODE = "item_code";
            public static final String SKU = "sku";
            public static final String PACK = "pack";
            public static final String BRAND = "brand";
            public static final String MOLECULE = "molecule";
            public static final String STRENGTH = "strength";
            public static final String MRP = "mrp";
            public static final String DISCOUNT = "discount";
            public static final String COMPANY = "company";
            public static final String DRUG_TYPE = "drug_type";
            public static final String DISEASE_TYPE = "disease_type";
            public static final String PRESCRIPTION_REQUIRED = "prescription_required";
            public static final String DELETED_AT = "deleted_at";
            public static final String DEPRECATED = "deprecated";
            public static final String QUANTITY = "quantity";
            public static final String IS_IN_CART = "is_in_cart";
            public static final String IS_IN_SEARCH_HISTORY = "is_in_search_history";
            public static final String DISPLAY_STRING = "display_string";
            public static final String QUANTITY_PER_PACK = "quantity_per_pack";
            public static final String PACK_TYPE = "pack_type";
            public static final String PEDIA_SLUG = "pedia_slug";
            public static final String MDS_ID = "mds_id";
            public static final String IS_AVAILABLE = "is_available";
            public static final String IS_ALLOWED = "is_allowed";
            public static final String PACK_INFO = "pack_info";
            public static final String CONCEPT_TYPE = "concept_type";
            public static final String SUBSTITUTE_COUNT = "substitute_count";
            public static final String SUBSTITUTED_FOR = "substituted_for";
            public static final String DRUG_COMPOSITION = "drug_composition";
            public static final String FORM = "form";
            public static final String PDP_URL = "pdp_url";
            public static final String HAS_PDP_DATA = "has_pdp_data";
            public static final String IMAGES = "images";
            public static final String PDP_SLUG = "pdp_slug";

            /**
             * All 36 column names. The order differs from the index order of DRUG_COLUMNS_MAP:
             * here is_in_cart comes before quantity, while the map puts quantity at 16 and
             * is_in_cart at 17, so positions in this array cannot be used as get() cases.
             */
            public static final String[] DrugColumnsNames = {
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
                    DISPLAY_STRING,
                    QUANTITY_PER_PACK,
                    PACK_TYPE,
                    PEDIA_SLUG,
                    MDS_ID,
                    IS_AVAILABLE,
                    IS_ALLOWED,
                    PACK_INFO,
                    CONCEPT_TYPE,
                    SUBSTITUTE_COUNT,
                    SUBSTITUTED_FOR,
                    DRUG_COMPOSITION,
                    FORM,
                    PDP_URL,
                    HAS_PDP_DATA,
                    IMAGES,
                    PDP_SLUG
            };
        }

        /**
         * Index-to-column table for get(). get() looks a name up with indexOfValue and switches on
         * the index it returns, so the switch cases must stay in step with this table.
         */
        private static final SparseArray<String> DRUG_COLUMNS_MAP = new SparseArray<>();

        static {
            // Keys 0 to 35 are appended in ascending order, so each entry's index equals its key
            // and the index from indexOfValue can be read as the key set here. Inserting out of
            // order or skipping a key would shift every later case in get().
            DRUG_COLUMNS_MAP.append(0, DrugColumns.ID);
            DRUG_COLUMNS_MAP.append(1, DrugColumns.PRIRIDEX_ID);
            DRUG_COLUMNS_MAP.append(2, DrugColumns.ITEM_CODE);
            DRUG_COLUMNS_MAP.append(3, DrugColumns.SKU);
            DRUG_COLUMNS_MAP.append(4, DrugColumns.PACK);
            DRUG_COLUMNS_MAP.append(5, DrugColumns.BRAND);
            DRUG_COLUMNS_MAP.append(6, DrugColumns.MOLECULE);
            DRUG_COLUMNS_MAP.append(7, DrugColumns.STRENGTH);
            DRUG_COLUMNS_MAP.append(8, DrugColumns.MRP);
            DRUG_COLUMNS_MAP.append(9, DrugColumns.DISCOUNT);
            DRUG_COLUMNS_MAP.append(10, DrugColumns.COMPANY);
            DRUG_COLUMNS_MAP.append(11, DrugColumns.DRUG_TYPE);
            DRUG_COLUMNS_MAP.append(12, DrugColumns.DISEASE_TYPE);
            DRUG_COLUMNS_MAP.append(13, DrugColumns.DELETED_AT);
            DRUG_COLUMNS_MAP.append(14, DrugColumns.PRESCRIPTION_REQUIRED);
            DRUG_COLUMNS_MAP.append(15, DrugColumns.IS_IN_SEARCH_HISTORY);
            // quantity takes 16 and is_in_cart 17, which is the numbering get() follows.
            DRUG_COLUMNS_MAP.append(16, DrugColumns.QUANTITY);
            DRUG_COLUMNS_MAP.append(17, DrugColumns.IS_IN_CART);
            DRUG_COLUMNS_MAP.append(18, DrugColumns.DEPRECATED);
            DRUG_COLUMNS_MAP.append(19, DrugColumns.DISPLAY_STRING);
            DRUG_COLUMNS_MAP.append(20, DrugColumns.QUANTITY_PER_PACK);
            DRUG_COLUMNS_MAP.append(21, DrugColumns.PACK_TYPE);
            DRUG_COLUMNS_MAP.append(22, DrugColumns.PEDIA_SLUG);
            DRUG_COLUMNS_MAP.append(23, DrugColumns.MDS_ID);
            DRUG_COLUMNS_MAP.append(24, DrugColumns.IS_AVAILABLE);
            DRUG_COLUMNS_MAP.append(25, DrugColumns.IS_ALLOWED);
            DRUG_COLUMNS_MAP.append(26, DrugColumns.PACK_INFO);
            DRUG_COLUMNS_MAP.append(27, DrugColumns.CONCEPT_TYPE);
            DRUG_COLUMNS_MAP.append(28, DrugColumns.SUBSTITUTE_COUNT);
            DRUG_COLUMNS_MAP.append(29, DrugColumns.SUBSTITUTED_FOR);
            DRUG_COLUMNS_MAP.append(30, DrugColumns.DRUG_COMPOSITION);
            DRUG_COLUMNS_MAP.append(31, DrugColumns.FORM);
            DRUG_COLUMNS_MAP.append(32, DrugColumns.PDP_URL);
            DRUG_COLUMNS_MAP.append(33, DrugColumns.HAS_PDP_DATA);
            DRUG_COLUMNS_MAP.append(34, DrugColumns.IMAGES);
            DRUG_COLUMNS_MAP.append(35, DrugColumns.PDP_SLUG);
        }

        public static final String TABLE_NAME = "drug";

        public static final String PATH = "drug";

        /**
         * Builds a new Uri on each call by appending the drug path to DBUtils.BASE_CONTENT_URI.
         */
        public static Uri getContentUri() {
            return DBUtils.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
        }

        /**
         * MIME type for a list of drug rows: "vnd.android.cursor.dir/vnd.priridex.drug".
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/vnd.priridex." + TABLE_NAME;

        /**
         * MIME type for a single drug row: "vnd.android.cursor.item/vnd.priridex.drug".
         */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/vnd.priridex." + TABLE_NAME;

        /**
         * Table definition with the columns of SQL_CREATE plus mds_id and pedia_slug, the two
         * columns MIGRATION_45 adds, so a table created from it matches one brought up from
         * SQL_CREATE by that migration.
         */
        public static final String SQL_CREATE_45 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT , "
                + DrugColumns.PEDIA_SLUG + " TEXT , "
                + DrugColumns.MDS_ID + " TEXT "
                + ");";

        /**
         * SQL_CREATE_45 plus the nullable is_available column that MIGRATION_46 adds; with no
         * default, rows that existed before the migration hold NULL there.
         */
        public static final String SQL_CREATE_46 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT , "
                + DrugColumns.PEDIA_SLUG + " TEXT , "
                + DrugColumns.MDS_ID + " TEXT , "
                + DrugColumns.IS_AVAILABLE + " INTEGER "
                + ");";

        /**
         * SQL_CREATE_46 plus is_allowed, which MIGRATION_56 adds, and pack_info, which is added by
         * MIGRATION_59 rather than MIGRATION_56.
         */
        public static final String SQL_CREATE_56 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT , "
                + DrugColumns.PEDIA_SLUG + " TEXT , "
                + DrugColumns.MDS_ID + " TEXT , "
                + DrugColumns.IS_AVAILABLE + " INTEGER , "
                + DrugColumns.IS_ALLOWED + " INTEGER , "
                + DrugColumns.PACK_INFO + " TEXT "
                + ");";

        /**
         * SQL_CREATE_56 plus the five columns of MIGRATION_60. substituted_for is TEXT because
         * get() hands it a Gson JSON string.
         */
        public static final String SQL_CREATE_60 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT , "
                + DrugColumns.PEDIA_SLUG + " TEXT , "
                + DrugColumns.MDS_ID + " TEXT , "
                + DrugColumns.IS_AVAILABLE + " INTEGER , "
                + DrugColumns.IS_ALLOWED + " INTEGER , "
                + DrugColumns.PACK_INFO + " TEXT , "
                + DrugColumns.CONCEPT_TYPE + " TEXT , "
                + DrugColumns.SUBSTITUTE_COUNT + " INTEGER , "
                + DrugColumns.SUBSTITUTED_FOR + " TEXT , "
                + DrugColumns.DRUG_COMPOSITION + " TEXT , "
                + DrugColumns.FORM + " TEXT "
                + ");";

        /**
         * SQL_CREATE_60 plus pdp_url and has_pdp_data from MIGRATION_62; get() returns
         * has_pdp_data as a Boolean rather than 1 or 0.
         */
        public static final String SQL_CREATE_62 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT , "
                + DrugColumns.PEDIA_SLUG + " TEXT , "
                + DrugColumns.MDS_ID + " TEXT , "
                + DrugColumns.IS_AVAILABLE + " INTEGER , "
                + DrugColumns.IS_ALLOWED + " INTEGER , "
                + DrugColumns.PACK_INFO + " TEXT , "
                + DrugColumns.CONCEPT_TYPE + " TEXT , "
                + DrugColumns.SUBSTITUTE_COUNT + " INTEGER , "
                + DrugColumns.SUBSTITUTED_FOR + " TEXT , "
                + DrugColumns.DRUG_COMPOSITION + " TEXT , "
                + DrugColumns.FORM + " TEXT , "
                + DrugColumns.PDP_URL + " TEXT , "
                + DrugColumns.HAS_PDP_DATA + " BOOLEAN "
                + ");";

        /**
         * SQL_CREATE_62 plus images and pdp_slug from MIGRATION_63, giving all 36 columns listed
         * in DrugColumnsNames; images holds a Gson JSON array.
         */
        public static final String SQL_CREATE_63 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT , "
                + DrugColumns.PEDIA_SLUG + " TEXT , "
                + DrugColumns.MDS_ID + " TEXT , "
                + DrugColumns.IS_AVAILABLE + " INTEGER , "
                + DrugColumns.IS_ALLOWED + " INTEGER , "
                + DrugColumns.PACK_INFO + " TEXT , "
                + DrugColumns.CONCEPT_TYPE + " TEXT , "
                + DrugColumns.SUBSTITUTE_COUNT + " INTEGER , "
                + DrugColumns.SUBSTITUTED_FOR + " TEXT , "
                + DrugColumns.DRUG_COMPOSITION + " TEXT , "
                + DrugColumns.FORM + " TEXT , "
                + DrugColumns.PDP_URL + " TEXT , "
                + DrugColumns.HAS_PDP_DATA + " BOOLEAN , "
                + DrugColumns.IMAGES + " TEXT , "
                + DrugColumns.PDP_SLUG + " TEXT "
                + ");";

        /**
         * Columns of SQL_CREATE_ORIGINAL plus the seven that the single ALTER constants below add,
         * so a table built from SQL_CREATE_ORIGINAL and those seven ALTERs has the same column
         * set; its column order then depends on the order the ALTERs ran.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT , "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL "
                + " default 0 ,"
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL "
                + " default 1 , "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL "
                + " default 0 , "
                + DrugColumns.DISPLAY_STRING + " TEXT , "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 , "
                + DrugColumns.PACK_TYPE + " TEXT "
                + ");";

        /**
         * Smallest definition: the server fields up to deleted_at, with priridex_id as the UNIQUE
         * NOT NULL key that equals and hashCode also rely on.
         */
        public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "("
                + DrugColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrugColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + DrugColumns.ITEM_CODE + " TEXT , "
                + DrugColumns.SKU + " TEXT , "
                + DrugColumns.PACK + " TEXT , "
                + DrugColumns.BRAND + " TEXT , "
                + DrugColumns.MOLECULE + " TEXT , "
                + DrugColumns.STRENGTH + " TEXT , "
                + DrugColumns.MRP + " REAL , "
                + DrugColumns.DISCOUNT + " REAL , "
                + DrugColumns.COMPANY + " TEXT , "
                + DrugColumns.DRUG_TYPE + " TEXT , "
                + DrugColumns.DISEASE_TYPE + " TEXT , "
                + DrugColumns.PRESCRIPTION_REQUIRED + " TEXT , "
                + DrugColumns.DELETED_AT + " TEXT"
                + ");";

        /**
         * SQLite refuses to add a NOT NULL column without a non-null default, so each NOT NULL
         * column added by these ALTERs carries one; existing rows take that default, 1 here.
         */
        public static final String ADD_IS_IN_SEARCH_HISTORY = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.IS_IN_SEARCH_HISTORY + " INTEGER NOT NULL default 1 ";


        public static final String ALTER_TABLE_ADD_DEPRECATED = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.DEPRECATED + " INTEGER NOT NULL default 0 ;";

        public static final String ALTER_TABLE_ADD_IS_IN_CART = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.IS_IN_CART + " INTEGER NOT NULL default 0 ;";

        public static final String ALTER_TABLE_ADD_QUANTITY = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.QUANTITY + " INTEGER NOT NULL default 1 ;";

        /**
         * Nullable, so no default is needed; rows that existed before this column hold NULL in it.
         */
        public static final String ALTER_TABLE_ADD_DISPLAY_STRING = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.DISPLAY_STRING + " TEXT ;";

        public static final String ALTER_TABLE_ADD_QUANTITY_PER_PACK = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.QUANTITY_PER_PACK + " INTEGER NOT NULL default 1 ;";

        public static final String ALTER_TABLE_ADD_PACK_TYPE = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                + DrugColumns.PACK_TYPE + " TEXT ;";

        /**
         * SQLite's ALTER TABLE ADD COLUMN adds one column per statement, so each element of these
         * arrays is a separate statement to execute in turn.
         */
        public static final String[] MIGRATION_45 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.MDS_ID + " TEXT",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.PEDIA_SLUG + " TEXT"
        };

        public static final String[] MIGRATION_46 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.IS_AVAILABLE + " INTEGER"
        };

        public static final String[] MIGRATION_56 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.IS_ALLOWED + " INTEGER"
        };

        /**
         * Adds pack_info, a column that SQL_CREATE_56 already contains.
         */
        public static final String[] MIGRATION_59 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.PACK_INFO + " TEXT"
        };

        public static final String[] MIGRATION_60 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.CONCEPT_TYPE + " TEXT",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.SUBSTITUTE_COUNT + " INTEGER",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.SUBSTITUTED_FOR + " TEXT",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.DRUG_COMPOSITION + " TEXT",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.FORM + " TEXT"
        };

        public static final String[] MIGRATION_62 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.PDP_URL + " TEXT",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.HAS_PDP_DATA + " BOOLEAN"
        };

        public static final String[] MIGRATION_63 = {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.IMAGES + " TEXT",
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                        + DrugColumns.PDP_SLUG + " TEXT"
        };

        /**
         * Reads fields in exactly the order writeToParcel writes them; a field added or moved in
         * one must change in the other, or every later read returns the wrong data. Each boxed
         * field is preceded by a presence byte, 0 meaning null. Field initializers still run
         * first, so fields absent from the parcel, such as deletedAt, deprecated, searchResultType
         * and substitutes, keep their defaults.
         */
        public Drug(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            if (in.readByte() == 0) {
                priridexId = null;
            } else {
                priridexId = in.readInt();
            }
            itemCode = in.readString();
            sku = in.readString();
            pack = in.readString();
            brand = in.readString();
            molecule = in.readString();
            strength = in.readString();
            if (in.readByte() == 0) {
                mrp = null;
            } else {
                mrp = in.readDouble();
            }
            if (in.readByte() == 0) {
                discount = null;
            } else {
                discount = in.readDouble();
            }
            company = in.readString();
            drugType = in.readString();
            diseaseType = in.readString();
            prescriptionRequired = in.readString();
            quantity = in.readInt();
            isInSearchHistory = in.readInt();
            isInCart = in.readInt();
            quantityPerPack = in.readInt();
            packType = in.readString();
            displayString = in.readString();
            pediaSlug = in.readString();
            mdsId = in.readString();
            packInfo = in.readString();
            isAvailable = in.readByte() != 0;
            isAllowed = in.readByte() != 0;
            conceptType = in.readString();
            substituteCount = in.readInt();
            // Mirrors writeValue; the class loader lets the parcel rebuild the nested Drug through
            // CREATOR, and a null written there reads back as null.
            substitutedFor = (Drug) in.readValue(Drug.class.getClassLoader());
            drugComposition = in.readString();
            form = in.readString();
            pdpUrl = in.readString();
            hasPdpData = in.readByte() != 0;
            // images has no initializer, so it is always null at this point; the list is created
            // because both read calls append into an existing list.
            if (images == null) {
                images = new ArrayList<>();
            }
            // Same SDK test as in writeToParcel; on one device writer and reader take the same
            // branch, so the list encoding matches on both sides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                in.readParcelableList(images, Image.class.getClassLoader());
            } else {
                in.readList(images, Image.class.getClassLoader());
            }
            pdpSlug = in.readString();
        }

        /**
         * Lets Android recreate drugs from a parcel through the Parcel constructor.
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Copies field references one by one, so images, substitutes and substitutedFor are shared
         * with the source. id, isInCart, quantityPerPack, displayString, packType, pediaSlug,
         * mdsId, isAvailable, isAllowed, deprecated and searchResultType are not copied and keep
         * their field defaults, for example isAvailable true and displayString empty; the
         * drugImage and priceInfo caches start fresh.
         */
        public Drug(Drug drugs) {
            this.priridexId = drugs.priridexId;
            this.itemCode = drugs.itemCode;
            this.sku = drugs.sku;
            this.pack = drugs.pack;
            this.brand = drugs.brand;
            this.molecule = drugs.molecule;
            this.strength = drugs.strength;
            this.mrp = drugs.mrp;
            this.discount = drugs.discount;
            this.company = drugs.company;
            this.drugType = drugs.drugType;
            this.diseaseType = drugs.diseaseType;
            this.deletedAt = drugs.deletedAt;
            this.prescriptionRequired = drugs.prescriptionRequired;
            this.isInSearchHistory = drugs.isInSearchHistory;
            this.quantity = drugs.quantity;
            this.packInfo = drugs.packInfo;
            this.substitutes = drugs.substitutes;
            this.conceptType = drugs.conceptType;
            this.substituteCount = drugs.substituteCount;
            this.substitutedFor = drugs.substitutedFor;
            this.drugComposition = drugs.drugComposition;
            this.form = drugs.form;
            this.pdpUrl = drugs.pdpUrl;
            this.hasPdpData = drugs.hasPdpData;
            this.images = drugs.images;
            this.pdpSlug = drugs.pdpSlug;
        }

        /**
         * Builds a drug from a tracked order line with only priridexId, sku, mrp, discount,
         * company, quantity and packInfo. mrp and discount are cast to double, so both are
         * non-null here; every other field keeps its default, so brand, drugType and pack stay
         * null.
         */
        public Drug(com.priridex.fabric.module.order.track.data.model.DrugOrder drugOrder) {
            this.priridexId = drugOrder.drugId;
            this.sku = drugOrder.sku;
            this.mrp = (double) drugOrder.mrp;
            this.discount = (double) drugOrder.discount;
            this.company = drugOrder.company;
            this.quantity = drugOrder.quantity;
            this.packInfo = drugOrder.packInfo;
        }

        /**
         * Public so other code can copy a Drug; Drug implements Cloneable, which the default
         * Object.clone requires.
         */
        @Override
        @NonNull
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Presence byte first, because id and priridexId are boxed and may be null.
            if (id == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(id);
            }
            if (priridexId == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(priridexId);
            }
            dest.writeString(itemCode);
            dest.writeString(sku);
            dest.writeString(pack);
            dest.writeString(brand);
            dest.writeString(molecule);
            dest.writeString(strength);
            if (mrp == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(mrp);
            }
            if (discount == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(discount);
            }
            dest.writeString(company);
            dest.writeString(drugType);
            dest.writeString(diseaseType);
            dest.writeString(prescriptionRequired);
            dest.writeInt(quantity);
            dest.writeInt(isInSearchHistory);
            dest.writeInt(isInCart);
            dest.writeInt(quantityPerPack);
            dest.writeString(packType);
            dest.writeString(displayString);
            dest.writeString(pediaSlug);
            dest.writeString(mdsId);
            dest.writeString(packInfo);
            // Booleans go out as one byte each, 1 for true, and are read back as byte != 0.
            dest.writeByte((byte) (isAvailable ? 1 : 0));
            dest.writeByte((byte) (isAllowed ? 1 : 0));
            dest.writeString(conceptType);
            dest.writeInt(substituteCount);
            // writeValue records the value's type before the value, which lets readValue rebuild a
            // nested Drug or a null.
            dest.writeValue(substitutedFor);
            dest.writeString(drugComposition);
            dest.writeString(form);
            dest.writeString(pdpUrl);
            dest.writeByte((byte) (hasPdpData ? 1 : 0));
            // writeParcelableList exists from API 29; older platforms use writeList, and the
            // Parcel constructor picks the matching read call with the same test.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dest.writeParcelableList(images, 0);
            } else {
                dest.writeList(images);
            }
            dest.writeString(pdpSlug);
        }

        /**
         * Two drugs are equal when their priridexId matches, whatever their quantity, cart state or
         * prices. priridexId must be non-null on this object.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // getClass rather than instanceof, so an instance of a subclass never equals a plain
            // Drug even with the same priridexId.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Drug drug = (Drug) o;

            // Integer.equals returns false when the other priridexId is null. Two drugs that both
            // still hold the default -1 compare equal.
            return priridexId.equals(drug.priridexId);

        }

        @Override
        public int hashCode() {
            // Matches equals: hashes priridexId only, so drugs that differ only in quantity land in
            // the same hash slot.
            return priridexId.hashCode();
        }

        /**
         * Returns the value for one drug-table column, with booleans as 1 or 0, deprecated parsed
         * to 1 or 0, and substituted_for and images as JSON text. SparseArray.indexOfValue
         * compares with ==, not equals, so columnName must be the same String object as the
         * DrugColumns constant; compile-time constants and literals are interned and match, while
         * a name built at runtime yields -1 and the method returns null.
         */
        @Override
        public Object get(String columnName) {
            switch (DRUG_COLUMNS_MAP.indexOfValue(columnName)) {
                case 1:
                    return priridexId;
                case 2:
                    return itemCode;
                case 3:
                    return sku;
                case 4:
                    return pack;
                case 5:
                    return brand;
                case 6:
                    return molecule;
                case 7:
                    return strength;
                case 8:
                    return mrp;
                case 9:
                    return discount;
                case 10:
                    return company;
                case 11:
                    return drugType;
                case 12:
                    return diseaseType;
                case 13:
                    return deletedAt;
                case 14:
                    return prescriptionRequired;
                case 15:
                    return isInSearchHistory;
                case 16:
                    return quantity;
                case 17:
                    return isInCart;
                // deprecated is text from the server; it is stored as 1 only when it parses as
                // true, fitting the INTEGER NOT NULL column with default 0.
                case 18:
                    return Boolean.parseBoolean(deprecated) ? 1 : 0;
                case 19:
                    return displayString;
                case 20:
                    return quantityPerPack;
                case 21:
                    return packType;
                case 22:
                    return pediaSlug;
                case 23:
                    return mdsId;
                // Booleans become 1 or 0 for the INTEGER columns is_available and is_allowed.
                case 24:
                    return isAvailable ? 1 : 0;
                case 25:
                    return isAllowed ? 1 : 0;
                case 26:
                    return packInfo;
                case 27:
                    return conceptType;
                case 28:
                    return substituteCount;
                // A new Gson serializes the nested drug to JSON text; a null substitutedFor gives
                // the text null.
                case 29:
                    return new Gson().toJson(substitutedFor);
                case 30:
                    return drugComposition;
                case 31:
                    return form;
                case 32:
                    return pdpUrl;
                // Unlike the other flags this returns a Boolean, not 1 or 0.
                case 33:
                    return hasPdpData;
                case 34:
                    return new Gson().toJson(images);
                case 35:
                    return pdpSlug;
                // Reached for -1 from an unmatched name and for index 0, so the _id column yields
                // null.
                default:
                    return null;
            }
        }

        /**
         * Returns a drawable resource id for the drug's form icon. The selector turns drugType
         * into a number; the first result is cached in drugImage, so later calls return it without
         * consulting the selector, even with a different selector or a changed drugType.
         */
        public int getDrugImage(final DrugTypeSelector selector) {
            if (drugImage != -1) {
                return drugImage;
            }

            switch (selector.getDrugType(drugType)) {
                case 1:
                    drugImage = R.drawable.ic_drug_capsule;
                    break;
                case 2:
                    drugImage = R.drawable.ic_drug_bandage;
                    break;
                case 3:
                    drugImage = R.drawable.ic_drug_syringe;
                    break;
                case 4:
                    drugImage = R.drawable.ic_drug_tube;
                    break;
                case 5:
                    drugImage = R.drawable.ic_drug_tablet;
                    break;
                case 6:
                    drugImage = R.drawable.ic_drug_cream;
                    break;
                case 7:
                    drugImage = R.drawable.ic_drug_eye_drop;
                    break;
                case 8:
                    drugImage = R.drawable.ic_drug_syrup;
                    break;
                case 9:
                    drugImage = R.drawable.ic_drug_lotion;
                    break;
                case 10:
                    drugImage = R.drawable.ic_drug_infusion;
                    break;
                case 11:
                    drugImage = R.drawable.ic_drug_bottle;
                    break;
                // Any number outside 1 to 11 gets the generic icon.
                default:
                    drugImage = R.drawable.ic_drug_others;
                    break;
            }

            return drugImage;
        }

        // experiment variants 4 and 3 show the discount percentage
        private boolean shouldShowDiscountPercentage(long contextParameter) {
            return contextParameter == 4L ||
                    contextParameter == 3L;
        }

        /**
         * Builds the price text for a list row and caches it in priceInfo. With a positive
         * discount the result is the discounted price, two spaces, then the mrp in grey, struck
         * through and at the font_12 size; when the experiment shows percentages it also appends a
         * space and the discount text in the same grey small style. Without a positive discount it
         * is the plain mrp string.
         */
        public SpannedString getPriceInfo(Context context) {
            if (priceInfo != null) {
                return priceInfo;
            }
            // Read only on the first call, since every later call returns the cache.
            long contextParameter = FirebaseRemoteConfig.getInstance().
                    getLong("order_search_experiment");
            final String mrpStr = OrderUtils.getFormattedDouble(mrp);
            SpannableString spannableMrp = new SpannableString(mrpStr);
            if (discount != null && discount > 0) {
                // Percent off mrp: mrp 200 and discount 15 give 200 - 200 * 15 / 100 = 170,
                // formatted by OrderUtils.getFormattedDouble.
                String discountedPrice = OrderUtils.getFormattedDouble(
                        mrp - (mrp * discount / 100));
                SpannableString spannableDiscountedPrice = new SpannableString(discountedPrice);
                spannableMrp.setSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.cool_grey)),
                        0, mrpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableMrp.setSpan(new StrikethroughSpan(), 0, mrpStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int cutPriceSize = context.getResources().getDimensionPixelSize(R.dimen.font_12);
                spannableMrp.setSpan(new AbsoluteSizeSpan(cutPriceSize),
                        0, mrpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (shouldShowDiscountPercentage(contextParameter)) {
                    // discount.intValue() drops the fraction, so 12.7 fills the string resource as
                    // 12.
                    String discountPercentage = String.format(context.getResources().
                                    getString(R.string.drug_discount_text),
                            discount.intValue());
                    SpannableString spannableDiscountPercentage = new SpannableString(
                            discountPercentage);
                    spannableDiscountPercentage.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context,
                                    R.color.cool_grey)),
                            0, spannableDiscountPercentage.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableDiscountPercentage.setSpan(new AbsoluteSizeSpan(cutPriceSize),
                            0, spannableDiscountPercentage.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Replaces the earlier span with the price plus two spaces, which separates it
                    // from the struck-through mrp.
                    spannableDiscountedPrice = new SpannableString(discountedPrice + "  ");
                    // TextUtils.concat returns a SpannedString whenever any piece is Spanned;
                    // spannableMrp always is, so this cast holds.
                    priceInfo = (SpannedString) TextUtils.concat(spannableDiscountedPrice, spannableMrp,
                            " ", spannableDiscountPercentage);
                } else {
                    // The + turns the discounted price into a plain String with two trailing
                    // spaces; spannableMrp keeps its spans, so concat still returns a
                    // SpannedString.
                    priceInfo = (SpannedString) TextUtils.concat(spannableDiscountedPrice +
                            "  ", spannableMrp);
                }

            } else {
                // Zero, negative or null discount shows just the mrp with no styling.
                priceInfo = new SpannedString(mrpStr);
            }

            return priceInfo;
        }

        /**
         * Company name passed through OrderUtils.toCamelCase for display.
         */
        public String getManufacturer() {
            return OrderUtils.toCamelCase(company);
        }

        /**
         * Deprecated drugs are drawn at half opacity, everything else at full opacity.
         */
        public Float getAlpha() {
            return Boolean.parseBoolean(deprecated) ? 0.5F : 1F;
        }

        /**
         * Returns the server pack_info when present; otherwise builds one from pack, drugType,
         * quantityPerPack and packType and camel-cases it. Example: pack strip, drugType tablet,
         * quantityPerPack 10 and packType strip give strip, two no-break spaces, then tablet ( 10
         * / strip ), before camel-casing. With an empty pack only drugType is used.
         */
        private String getLocalPackInfo() {
            if (!TextUtils.isEmpty(packInfo)) {
                return packInfo;
            }
            //when pack_info is unavailable, it is built locally
            String pack = this.pack;
            if (TextUtils.isEmpty(pack)) {
                pack = drugType;
            }
            else {
                // Two no-break spaces keep pack and drug type together on one line.
                pack += "\u00A0\u00A0" + drugType;
            }
            String packDescription = pack;
            // A count of 1 or less adds no per-pack part.
            if (quantityPerPack > 1) {
                packDescription = pack + " ( " + quantityPerPack + " / " + packType + " )";
            }
            return OrderUtils.toCamelCase(packDescription);
        }

        /**
         * Builds the title for a drug row: displayString through EmSpanner when it is non-empty,
         * otherwise the camel-cased sku, each followed by the pack info from getLocalPackInfo and
         * two trailing no-break spaces. When a prescription is required, an Rx icon is placed on
         * the last character.
         */
        public SpannableString getDrugName(Context context) {
            SpannableString drugNameSpan;
            String localPackInfo = getLocalPackInfo();
            if (!TextUtils.isEmpty(displayString)) {
                StringBuilder drugName = new StringBuilder(displayString);
                drugName.append("\u00A0\u00A0");
                drugName.append(localPackInfo);
                drugName.append("\u00A0\u00A0");
                drugNameSpan = EmSpanner.generateEmSpan(context,
                        drugName.toString());
            } else {
                drugNameSpan = new SpannableString(OrderUtils.toCamelCase(sku)
                        + "\u00A0\u00A0" + localPackInfo + "\u00A0\u00A0");
            }

            // prescriptionRequired is text; only true in any letter case adds the icon.
            if (Boolean.parseBoolean(prescriptionRequired)) {
                VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(),
                        R.drawable.ic_rx_icon, null);
                // If the vector drawable cannot be created, the name is returned without the icon.
                if (vectorDrawableCompat == null) {
                    return drugNameSpan;
                }
                // An ImageSpan sizes itself from the drawable's bounds, which start at zero, so
                // they are set to the intrinsic size first.
                vectorDrawableCompat.setBounds(0, 0, vectorDrawableCompat.getIntrinsicWidth(),
                        vectorDrawableCompat.getIntrinsicHeight());
                // The icon covers the last character; in the sku branch that is the second
                // trailing no-break space, so the words stay visible and the icon follows one
                // space.
                drugNameSpan.setSpan(new ImageSpan(vectorDrawableCompat, ImageSpan.ALIGN_BASELINE),
                        drugNameSpan.length() - 1, drugNameSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return drugNameSpan;
        }

        /**
         * Case-insensitive compare on conceptType; null gives false, as it does in isProduct.
         */
        public boolean isBrand() {
            return "drug_brand".equalsIgnoreCase(conceptType);
        }

        public boolean isProduct() {
            return "drug_product".equalsIgnoreCase(conceptType);
        }

        /**
         * True only for a brand that is unavailable and has at least one substitute.
         */
        public boolean canShowSelectAlternativeButton() {
            return isBrand() && !isAvailable && substituteCount > 0;
        }

        /**
         * Any drug that is not a product gets Unavailable, whatever isAvailable holds.
         */
        public String getLabel() {
            return isProduct() ? "Generic/Salt" : "Unavailable";
        }

        /**
         * Red background only for an unavailable brand; every other drug gets the blue one.
         * getLabelColor uses the same test for the text color.
         */
        public int getLabelBgColor() {
            return isBrand() &&
                    !isAvailable ? R.color.label_red_bg : R.color.secondary_blue_t4;
        }

        public int getLabelColor() {
            return isBrand() &&
                    !isAvailable ? R.color.label_red : R.color.secondary_blue_s2;
        }

        /**
         * flag only changes the text for products; brands and other concept types always get the
         * same-composition note.
         */
        public String getNote(boolean flag) {
            String note;
            if (isProduct()) {
                note = flag ? "Your doctor has prescribed a generic medicine . Below is the medicine that we have chosen for you for the same composition."
                        : "Your doctor has prescribed a generic medicine and we have pre-filled a brand for you. Would you like to choose other options?";
            } else {
                note = "Below medicines are of the exact same composition in the same dosage form but from other pharmaceutical companies.";
            }
            return note;
        }

        public List<Image> getImages() {
            return images;
        }

        /**
         * null, not an empty string, when there is no composition.
         */
        public String getDrugCompositionText() {
            return TextUtils.isEmpty(drugComposition) ? null : "Composition: " + drugComposition;
        }

        /**
         * Falls back to unit when form is null or empty.
         */
        public String getDrugForm() {
            return TextUtils.isEmpty(form) ? "unit" : form;
        }

        @Nullable
        public String getPdpUrl() {
            return pdpUrl;
        }

        public boolean hasPdpData() {
            return hasPdpData;
        }
    }
}
