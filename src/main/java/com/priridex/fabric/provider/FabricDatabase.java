/*
 * Defines the local SQLite schema of the app's database file, fabric.db, and moves older copies of
 * it forward, using Android's SQLiteOpenHelper. On a fresh install onCreate builds every current
 * table in one pass. On an existing install onUpgrade walks each version number from the stored
 * one up to DATABASE_VERSION and applies that step's change, so a device several versions behind
 * replays every step in between, in order. Most statements go through the varargs execSQL helper,
 * and one step asks hasColumn before it alters a table. Some upgrade steps also reset stored
 * preferences, move omni search history, or queue background fetches through BackgroundTaskManager
 * when the logged_in preference is set.
 */
package com.priridex.fabric.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;


import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PrescriptionImageId;
import com.priridex.fabric.search.omnihelpers.MigrateOmniHistoryData;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.healthfeed.FitAuthor;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.model.newtimeline.RecordGroup;

/**
 * Constructing the helper does not open the file; onCreate or onUpgrade runs on the first
 * getWritableDatabase or getReadableDatabase call. SQLiteOpenHelper wraps that callback in one
 * transaction, so a thrown SQLException rolls the schema back and leaves the stored version
 * unchanged. Preference writes and started background tasks from the same step are not part of
 * that transaction and stay in effect.
 */
public final class FabricDatabase extends SQLiteOpenHelper {
  /**
   * Changing the name would open a new, empty file and run onCreate there instead of migrating the
   * existing data.
   */
  private static final String DATABASE_NAME = "fabric.db";
  /**
   * SQLiteOpenHelper passes this value to onUpgrade as newVersion, so it must equal the highest
   * case there. Raising it to 66 without adding a case 66 runs only the default branch, and a case
   * above it is never reached. A schema change also has to be written into onCreate, because fresh
   * installs skip onUpgrade entirely. Lowering the value makes the helper call onDowngrade, which
   * this class does not override.
   */
  private static final int DATABASE_VERSION = 65;
  /**
   * Passed to the omni history migrations, to BackgroundTaskManager and to the static preference
   * helper during upgrade steps.
   */
  public final Context context;
  /**
   * Within this class it is read and written only by onUpgrade.
   */
  public final PreferenceUtils preferenceUtils;

  /**
   * Only stores the context and builds the preference wrapper; no database file is touched here.
   */
  public FabricDatabase(Context context) {
    // The null argument selects the default cursor factory.
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    this.context = context;
    // onUpgrade uses this instance for the logged_in checks and the sync timestamp resets. Other
    // steps there write through the static com.priridex.fabric.misc.PreferenceUtils instead.
    this.preferenceUtils = new PreferenceUtils(context);
  }

  /**
   * Runs only when fabric.db does not exist yet. The helper then stores version 65 without calling
   * onUpgrade, so a column added in an upgrade step must also appear here, or fresh installs will
   * lack it. Every CREATE here uses IF NOT EXISTS, so a statement whose table already exists is
   * skipped without error and does not change that table.
   */
  @Override
  public final void onCreate(SQLiteDatabase db) {

    // cities, appointments and mydoctors make priridex_id UNIQUE, so a server record maps to at
    // most one local row; SQLite still allows any number of rows whose priridex_id is NULL. The
    // NOT NULL flags such as feedback_collected, gc_status and prime_status start as '0' when an
    // insert omits them.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS cities (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,name TEXT,state_name TEXT,country_name TEXT,currency TEXT,helpline_number TEXT,timezone TEXT,timezone_offset INTEGER,ranking INTEGER,promoted BOOLEAN,last_updated TEXT,published BOOLEAN NOT NULL DEFAULT '0' ,country_code TEXT,state_id INTEGER,live BOOLEAN,diagnostic BOOLEAN,coverage_live BOOLEAN,support_email TEXT)",
        "CREATE TABLE IF NOT EXISTS appointments (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,ray_appointment_id INTEGER,doctor_id INTEGER,status TEXT,reason TEXT,appointment_from TEXT,view BOOLEAN,type TEXT,service TEXT,patient_id INTEGER,patient_name TEXT,patient_mobile INTEGER,patient_email INTEGER,patient_verified BOOLEAN,appointment_token BOOLEAN,practice_id INTEGER,clinic_name TEXT,latitude TEXT,longitude TEXT,doctor_name TEXT,locality TEXT,photo TEXT,new_slug TEXT,practice_doctor_id INTEGER,specialization TEXT,feedback_collected BOOLEAN NOT NULL DEFAULT '0' ,street_address TEXT,primary_contact_number TEXT,checked_in BOOLEAN,checked_out BOOLEAN,checkin_enabled BOOLEAN,procedure_name TEXT,clinic_radius INTEGER,checkin_time_limit INTEGER,doctor_status TEXT,queue_position INTEGER,appt_estimated_time TEXT,appt_source TEXT,payment_transaction_id TEXT,payment_amount FLOAT,payment_discount FLOAT,payment_status TEXT,payment_currency TEXT,is_prepaid BOOLEAN,refund_id INTEGER,refund_amount FLOAT,refund_status TEXT,gc_status BOOLEAN NOT NULL DEFAULT '0' ,prime_status BOOLEAN NOT NULL DEFAULT '0' ,prime_wait_time TEXT,prime_consultation_fee TEXT,prime_coupon_fulfillment TEXT,practice_currency TEXT,doctor_uuid TEXT,plus_status BOOLEAN DEFAULT '0' ,practice_uuid TEXT,plus_cashback_status BOOLEAN NOT NULL DEFAULT '0' ,prime_basic_status BOOLEAN NOT NULL DEFAULT '0' )",
        "CREATE TABLE IF NOT EXISTS user (_id INTEGER PRIMARY KEY,user_id TEXT,sso_token TEXT,mobile_verified TEXT,name TEXT,dob TEXT,gender TEXT,mobile TEXT,extra_phone_numbers TEXT,email TEXT,blood_group TEXT,street_address TEXT,city TEXT,locality TEXT,state TEXT,country TEXT,pincode TEXT,timezone TEXT,account_verified TEXT,account_blocked TEXT,account_verification_practice_name TEXT,account_verification_practice_specialty TEXT,facebook_uid TEXT,has_picture_uploaded TEXT)",
        "CREATE TABLE IF NOT EXISTS mydoctors (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,practice_doctor_id INTEGER,practice_doctor_status TEXT,doctor_id INTEGER,doctor_name TEXT,doctor_specialization TEXT,doctor_pic TEXT,doctor_gender TEXT,practice_id INTEGER,practice_name TEXT,practice_locality TEXT,practice_longitude TEXT,practice_latitude TEXT,practice_city TEXT,practice_vn_active TEXT,last_appointment_time TEXT,last_appointment_count INTEGER,doctor_uuid TEXT,program_code TEXT,prime_wait_time TEXT,prime_voucher_amount TEXT,prime_voucher_currency TEXT,request_status_type TEXT,appointment_cancellation_charge FLOAT,appointment_cancellation_fee_type TEXT,has_plus INTEGER,has_cash_back INTEGER,consultation_fee INTEGER)");

    // suggestions_speciality and suggestions_locality have no unique constraint besides _id, so
    // inserting the same suggestion twice gives two rows. features allows one row per (city_id,
    // feature_name) pair. feedback_remarks declares no key, so only SQLite's hidden rowid tells
    // its rows apart.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS suggestions_speciality (_id INTEGER PRIMARY KEY,priridex_id INTEGER,name TEXT,suggestion_type TEXT,suggestion_related_name TEXT,suggestion_rank INTEGER,created_at TEXT,modified_at TEXT,suggestion_country TEXT,suggestion_city TEXT,label TEXT,mce_clinic_count INTEGER,locality TEXT,slug TEXT)",
        "CREATE TABLE IF NOT EXISTS suggestions_locality (_id INTEGER PRIMARY KEY,name TEXT,locality TEXT,city TEXT,suggestion_type TEXT,suggestion_rank INTEGER,created_at TEXT,modified_at TEXT,label TEXT)",
        "CREATE TABLE IF NOT EXISTS features (_id INTEGER PRIMARY KEY,city_name TEXT,city_id INTEGER,feature_name TEXT,is_enabled BOOLEAN,created_at TEXT,modified_at TEXT,deleted_at TEXT, unique(city_id,feature_name))",
        "CREATE TABLE IF NOT EXISTS feedback_remarks(rating INTEGER NOT NULL , rating_text TEXT );");

    // All four statements in this call, and the first two in the next call, target the drug table.
    // Only the first one, with the widest column list ending in images and pdp_slug, creates it;
    // the five shorter IF NOT EXISTS statements after it are skipped and change nothing. New drug
    // rows default to quantity 1, is_in_cart 0, is_in_search_history 1 and quantity_per_pack 1.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT , quantity INTEGER NOT NULL  default 1 , is_in_cart INTEGER NOT NULL  default 0 ,is_in_search_history INTEGER NOT NULL  default 1 , deprecated INTEGER NOT NULL  default 0 , display_string TEXT , quantity_per_pack INTEGER NOT NULL default 1 , pack_type TEXT , pedia_slug TEXT , mds_id TEXT , is_available INTEGER , is_allowed INTEGER , pack_info TEXT , concept_type TEXT , substitute_count INTEGER , substituted_for TEXT , drug_composition TEXT , form TEXT , pdp_url TEXT , has_pdp_data BOOLEAN , images TEXT , pdp_slug TEXT );",
        "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT , quantity INTEGER NOT NULL  default 1 , is_in_cart INTEGER NOT NULL  default 0 ,is_in_search_history INTEGER NOT NULL  default 1 , deprecated INTEGER NOT NULL  default 0 , display_string TEXT , quantity_per_pack INTEGER NOT NULL default 1 , pack_type TEXT , pedia_slug TEXT , mds_id TEXT , is_available INTEGER , is_allowed INTEGER , pack_info TEXT , concept_type TEXT , substitute_count INTEGER , substituted_for TEXT , drug_composition TEXT , form TEXT , pdp_url TEXT , has_pdp_data BOOLEAN );",
        "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT , quantity INTEGER NOT NULL  default 1 , is_in_cart INTEGER NOT NULL  default 0 ,is_in_search_history INTEGER NOT NULL  default 1 , deprecated INTEGER NOT NULL  default 0 , display_string TEXT , quantity_per_pack INTEGER NOT NULL default 1 , pack_type TEXT , pedia_slug TEXT , mds_id TEXT , is_available INTEGER , is_allowed INTEGER , pack_info TEXT , concept_type TEXT , substitute_count INTEGER , substituted_for TEXT , drug_composition TEXT , form TEXT );",
        "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT , quantity INTEGER NOT NULL  default 1 , is_in_cart INTEGER NOT NULL  default 0 ,is_in_search_history INTEGER NOT NULL  default 1 , deprecated INTEGER NOT NULL  default 0 , display_string TEXT , quantity_per_pack INTEGER NOT NULL default 1 , pack_type TEXT , pedia_slug TEXT , mds_id TEXT , is_available INTEGER , is_allowed INTEGER , pack_info TEXT );");

    // pharma_order rows are unique by order_uuid, which cannot be NULL, while priridex_id may
    // repeat. In pharma_prescription the pair (priridex_id, order_uuid) is unique. SQLite treats
    // NULLs as distinct, so rows with a NULL priridex_id never conflict with each other.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT , quantity INTEGER NOT NULL  default 1 , is_in_cart INTEGER NOT NULL  default 0 ,is_in_search_history INTEGER NOT NULL  default 1 , deprecated INTEGER NOT NULL  default 0 , display_string TEXT , quantity_per_pack INTEGER NOT NULL default 1 , pack_type TEXT , pedia_slug TEXT , mds_id TEXT , is_available INTEGER );",
        "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT , quantity INTEGER NOT NULL  default 1 , is_in_cart INTEGER NOT NULL  default 0 ,is_in_search_history INTEGER NOT NULL  default 1 , deprecated INTEGER NOT NULL  default 0 , display_string TEXT , quantity_per_pack INTEGER NOT NULL default 1 , pack_type TEXT , pedia_slug TEXT , mds_id TEXT );",
        "CREATE TABLE IF NOT EXISTS pharma_order(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER , order_status TEXT , failed_reason TEXT , customer_name TEXT , customer_address_line1 TEXT , customer_address_line2 TEXT , customer_phone_number TEXT , deleted_at TEXT , created_at TEXT , delivery_start_time TEXT , delivery_end_time TEXT , assignee_name TEXT , assignee_mobile TEXT , pharmacist_name TEXT , pharmacist_mobile TEXT , final_amount DOUBLE PRECISION , sub_area_id INTEGER , coupon_code TEXT , is_feedback_submitted INTEGER NOT NULL  default 1 ,cancel_reasons TEXT , delivery_end_time_string TEXT , order_payment_done INTEGER , delivered_date_string TEXT , order_uuid TEXT UNIQUE NOT NULL );",
        "CREATE TABLE IF NOT EXISTS pharma_prescription(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER , type TEXT , url TEXT , created_at TEXT , local_path TEXT , is_uploaded INTEGER default 0, is_patched INTEGER default 0, order_uuid TEXT ,  UNIQUE ( priridex_id , order_uuid ));");

    // drug_order and order_address link to an order through the order_uuid text, with no foreign
    // key. order_address allows one row per (address_id, order_uuid), so one saved address can be
    // copied into many orders. master_address keeps one row per address_id and rejects rows that
    // leave out a NOT NULL field such as label or geo_lat. order_view_data holds one row per
    // order_uuid and requires track_card_json.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS drug_order(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, drug_id TEXT , quantity INTEGER , item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , drug_order_mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , is_discount_applied TEXT , prescription_required TEXT , order_uuid TEXT);",
        "CREATE TABLE IF NOT EXISTS order_address(_id INTEGER PRIMARY KEY AUTOINCREMENT, address_id INTEGER , sub_area_id INTEGER , label TEXT , geo_lat DOUBLE PRECISION , geo_long DOUBLE PRECISION , building TEXT , land_mark TEXT , geo_string TEXT , addressee_name TEXT , addressee_phone_no TEXT , pincode TEXT , addressee_email TEXT , order_uuid TEXT , street_details TEXT ,  UNIQUE ( address_id , order_uuid ) );",
        "CREATE TABLE IF NOT EXISTS master_address(_id INTEGER PRIMARY KEY , address_id INTEGER UNIQUE , sub_area_id INTEGER NOT NULL, label TEXT NOT NULL, geo_lat DOUBLE PRECISION NOT NULL, geo_long DOUBLE PRECISION NOT NULL , building TEXT NOT NULL, land_mark TEXT NOT NULL, geo_string TEXT NOT NULL, addressee_name TEXT NOT NULL, pincode TEXTNOT NULL, addressee_email TEXT , street_details TEXT , addressee_phone_no TEXT NOT NULL );",
        "CREATE TABLE IF NOT EXISTS order_view_data(order_uuid TEXT PRIMARY KEY , track_card_json TEXT NOT NULL ,  track_card_slots_json TEXT ,  payment_details_json TEXT);");

    // city_features is keyed by (feature_id, city_id), so a plain insert for a pair that already
    // exists is rejected. latest_mobile_appointments starts each row with launch_itrn_count 0 and
    // both status flags '0'. fit_post_details keeps one row per postId.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS city_features (city_id INTEGER,city_name TEXT,feature_id INTEGER,feature_name TEXT,country_id INTEGER,country_name TEXT,is_enabled BOOLEAN,modified_at TEXT,PRIMARY KEY (feature_id,city_id))",
        "CREATE TABLE IF NOT EXISTS latest_mobile_appointments (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,appt_from TEXT,launch_itrn_count INTEGER INTEGER DEFAULT 0 ,appt_feedback_status BOOLEAN NOT NULL DEFAULT '0' ,respondee_lock_status BOOLEAN NOT NULL DEFAULT '0' ,status TEXT)",
        "CREATE TABLE IF NOT EXISTS feedback_tags(_id INTEGER PRIMARY KEY , tag_name TEXT NOT NULL, rating INTEGER , active INTEGER );",
        "CREATE TABLE IF NOT EXISTS fit_post_details (_id INTEGER PRIMARY KEY,postId INTEGER UNIQUE,createdAt TEXT,modifiedAt TEXT,softDeleted INTEGER,title TEXT,shareUrl TEXT,contentTxt TEXT,publishStatus TEXT,postImageUrl TEXT,featuredPostType TEXT,viewCount INTEGER,likeCount INTEGER,shareCount INTEGER,commentCount INTEGER,publishedAt TEXT,isLiked INTEGER,articleAuthorId INTEGER,healthInterest TEXT,isFeatured INTEGER,sourceLink TEXT)");

    // fit_author declares fabricId as INTEGER PRIMARY KEY, so fabricId, not _id, is the rowid
    // alias in that table, and _id is an ordinary nullable column. fit_article_tags keeps one row
    // per id; the same statement comes again in a later call and is then skipped.
    // consult_notification has no uniqueness besides _id.
    execSQL(db,
        "CREATE TABLE IF NOT EXISTS fit_post_detail_full (_id INTEGER PRIMARY KEY,postId INTEGER UNIQUE,createdAt TEXT,modifiedAt TEXT,softDeleted INTEGER,contentTxt TEXT,articleAuthorId INTEGER,healthInterest TEXT,isBookMarked INTEGER,sourceLink TEXT)",
        "CREATE TABLE IF NOT EXISTS fit_author (_id INTEGER,fabricId INTEGER PRIMARY KEY UNIQUE,name TEXT,specialization TEXT,imageUrl TEXT,curatedPostSource TEXT,doctor_uuid TEXT)",
        "CREATE TABLE IF NOT EXISTS fit_article_tags (_id INTEGER PRIMARY KEY,id INTEGER UNIQUE,tagName TEXT,tagSlug TEXT,isSelected INTEGER,tagImageUrl TEXT,tagCategory TEXT)",
        "CREATE TABLE IF NOT EXISTS consult_notification (_id INTEGER PRIMARY KEY,thread_id INTEGER,created_at TEXT,text TEXT)");

    // onCreate and upgrade step 40 both run this same Reminders.Reminder.SQL_CREATE statement.
    db.execSQL(Reminders.Reminder.SQL_CREATE);
    // One adherence row per (date, time, reminder_id); status starts at -1 and is_sync at 0 until
    // written. A single plain db.execSQL call behaves the same as the helper given one statement.
    db.execSQL("CREATE TABLE IF NOT EXISTS reminder_adherence (_id INTEGER,created_at TEXT,modified_at TEXT,deleted_at TEXT,reminder_id TEXT,local_reminder_id INTEGER,status INTEGER DEFAULT -1,time INTEGER,is_sync TEXT DEFAULT 0,date TEXT, PRIMARY KEY (date,time,reminder_id ))");

    // record_id is UNIQUE, so each record id maps to one row; data_state starts at -1 when an
    // insert omits it.
    db.execSQL("CREATE TABLE IF NOT EXISTS newrecord (_id INTEGER PRIMARY KEY,record_id TEXT UNIQUE,group_id TEXT,read_status TEXT,record_type TEXT,detail TEXT,sync_state INTEGER,data_state INTEGER default -1)");

    // onCreate runs RecordGroup.SQL_CREATE, whereas the upgrade path runs
    // RecordGroup.SQL_CREATE_ORIGINAL at step 40 and RecordGroup's SQL_ALTER statements at steps
    // 41 and 42. user_profile keeps one row per attribute_name with weight 1 by default. The
    // fit_article_tags statement repeats the one above and is skipped. omni_suggestions_history
    // already has country and first_problem_area_id, which steps 40 and 65 add to older tables.
    execSQL(db, RecordGroup.SQL_CREATE,
        "CREATE TABLE IF NOT EXISTS user_profile (_id INTEGER,created_at TEXT,modified_at TEXT,attribute_name TEXT PRIMARY KEY,display_name TEXT,display_value TEXT,display_hint TEXT,json TEXT,category TEXT,weight INTEGER DEFAULT 1,is_answered BOOLEAN,is_sync INTEGER)",
        "CREATE TABLE IF NOT EXISTS fit_article_tags (_id INTEGER PRIMARY KEY,id INTEGER UNIQUE,tagName TEXT,tagSlug TEXT,isSelected INTEGER,tagImageUrl TEXT,tagCategory TEXT)",
        "CREATE TABLE IF NOT EXISTS omni_suggestions_history (_id INTEGER PRIMARY KEY,display_name TEXT,slug TEXT,display_photo_placeholder TEXT,category TEXT,suggestion TEXT,original_keyword TEXT,display_photo_url TEXT,type TEXT,locality TEXT,city TEXT,doctor_id INTEGER,subspeciality TEXT,practice_id INTEGER,item_type TEXT,omni_search_type TEXT,suggestion_rank TEXT,selected_locale TEXT,created_at TEXT,modified_at TEXT,deleted_at TEXT,country TEXT,doctor_uuid TEXT,practice_doctor_id TEXT,first_problem_area_id TEXT)");
  }

  /**
   * Called with the stored version and DATABASE_VERSION when the stored one is lower. Each case
   * takes the schema from version - 1 to version, so a database at 50 runs cases 51 through 65 in
   * order. Versions with no case of their own (8, 12, 13, 16, 19, 22, 31 and 34) fall into default
   * and change nothing. A statement that throws ends the whole upgrade, and the next open replays
   * the full range from the old stored version.
   */
  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // Starting at oldVersion + 1 skips the step the database already has; an upgrade from 62 to 65
    // runs exactly steps 63, 64 and 65.
    for (int version = oldVersion + 1; version <= newVersion; version++) {

      // Several cases test oldVersion rather than version. The loop reaches a step only when
      // oldVersion is below it, so those tests show whether an earlier step in this same run has
      // already rebuilt a table.
      switch (version) {

        // The UNIQUE pair (priridex_id, service) exists only in tables created here. onCreate and
        // case 52 build appointments without it.
        case 2:
          // Both statements use IF NOT EXISTS, so on a database that already has either table they
          // do nothing and its columns stay as they are.
          db.execSQL("CREATE TABLE IF NOT EXISTS appointments (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,ray_appointment_id INTEGER,doctor_id INTEGER,status TEXT,reason TEXT,appointment_from TEXT,view BOOLEAN,type TEXT,service TEXT,patient_id INTEGER,patient_name INTEGER,patient_mobile INTEGER,patient_email TEXT,patient_verified BOOLEAN,appointment_token TEXT,practice_id INTEGER,clinic_name TEXT,latitude TEXT,longitude TEXT,doctor_name TEXT,locality TEXT,photo TEXT,new_slug TEXT,practice_doctor_id INTEGER,UNIQUE ( priridex_id,service ) )");

          // Step 4 later adds facebook_uid and has_picture_uploaded to this user table.
          db.execSQL("CREATE TABLE IF NOT EXISTS user (_id INTEGER PRIMARY KEY,user_id TEXT,sso_token TEXT,mobile_verified TEXT,name TEXT,dob TEXT,gender TEXT,mobile TEXT,extra_phone_numbers TEXT,email TEXT,blood_group TEXT,street_address TEXT,city TEXT,locality TEXT,state TEXT,country TEXT,pincode TEXT,timezone TEXT,account_verified TEXT,account_blocked TEXT,account_verification_practice_name TEXT,account_verification_practice_specialty TEXT)");
          break;
        case 3:
          // SQLite accepts ADD COLUMN with NOT NULL only together with a non-null default, hence
          // DEFAULT '0'; every city row already stored reads '0' in published.
          db.execSQL("ALTER TABLE cities ADD COLUMN published BOOLEAN NOT NULL DEFAULT '0'");
          db.execSQL("ALTER TABLE cities ADD COLUMN country_code TEXT");
          db.execSQL("ALTER TABLE cities ADD COLUMN state_id INTEGER");
          break;
        case 4:
          // feedback_collected defaults to 0
          execSQL(db,
              "CREATE TABLE IF NOT EXISTS suggestions_speciality (_id INTEGER PRIMARY KEY,priridex_id INTEGER,name TEXT,suggestion_type TEXT,suggestion_related_name TEXT,suggestion_rank INTEGER,created_at TEXT,modified_at TEXT,suggestion_country TEXT)",
              "CREATE TABLE IF NOT EXISTS suggestions_locality (_id INTEGER PRIMARY KEY,name TEXT,locality TEXT,city TEXT,suggestion_type TEXT,suggestion_rank INTEGER,created_at TEXT,modified_at TEXT)",
              "ALTER TABLE cities ADD COLUMN live BOOLEAN",
              "ALTER TABLE appointments ADD COLUMN feedback_collected BOOLEAN NOT NULL DEFAULT '0'");

          // ADD COLUMN throws if the column already exists, so each step may run only once per
          // database; the version loop ensures that by visiting each number a single time.
          execSQL(db, "ALTER TABLE appointments ADD COLUMN specialization TEXT",
              "ALTER TABLE appointments ADD COLUMN street_address TEXT",
              "ALTER TABLE appointments ADD COLUMN primary_contact_number TEXT",
              "ALTER TABLE user ADD COLUMN facebook_uid TEXT");

          db.execSQL("ALTER TABLE user ADD COLUMN has_picture_uploaded TEXT");

          break;
        case 5:
          db.execSQL("ALTER TABLE suggestions_speciality ADD COLUMN suggestion_city TEXT");
          db.execSQL("ALTER TABLE cities ADD COLUMN diagnostic BOOLEAN");
          break;
        case 6:
          // mydoctors starts here with 21 columns. Later steps add columns to it, and step 52, and
          // step 58 when the stored version was 57, drop it and build it again.
          db.execSQL("CREATE TABLE IF NOT EXISTS mydoctors (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,practice_doctor_id INTEGER,practice_doctor_status TEXT,doctor_id INTEGER,doctor_name TEXT,doctor_specialization TEXT,doctor_pic TEXT,doctor_gender TEXT,practice_id INTEGER,practice_name TEXT,practice_locality TEXT,practice_longitude TEXT,practice_latitude TEXT,practice_city TEXT,practice_vn_active TEXT,last_appointment_time TEXT,last_appointment_count INTEGER)");
          db.execSQL("ALTER TABLE suggestions_speciality ADD COLUMN mce_clinic_count INTEGER");
          break;

        case 7:
          db.execSQL("ALTER TABLE suggestions_speciality ADD COLUMN label TEXT");
          db.execSQL("ALTER TABLE suggestions_locality ADD COLUMN label TEXT");
          break;

        case 9:
          // The unique (city_id, feature_name) pair allows one row per feature in each city.
          db.execSQL("CREATE TABLE IF NOT EXISTS features (_id INTEGER PRIMARY KEY,city_name TEXT,city_id INTEGER,feature_name TEXT,is_enabled BOOLEAN,created_at TEXT,modified_at TEXT,deleted_at TEXT, unique(city_id,feature_name))");
          break;

        case 10:
          // These are the first pharmacy tables. Step 20 drops pharma_area and pharma_sub_area
          // again, and drops drug_order and creates it with a different column set.
          execSQL(db,
              "CREATE TABLE IF NOT EXISTS pharma_area(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, name TEXT , block TEXT , deleted_at TEXT);",
              "CREATE TABLE IF NOT EXISTS pharma_sub_area(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, name TEXT , deleted_at TEXT , area_id INTEGER , pincode TEXT);",
              "CREATE TABLE IF NOT EXISTS drug(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , prescription_required TEXT , deleted_at TEXT);",
              "CREATE TABLE IF NOT EXISTS drug_order(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, order_id TEXT , drug_id TEXT , quantity INTEGER , drug_order_mrp REAL);");
          // pharma_order here makes priridex_id UNIQUE NOT NULL and has no order_uuid, unlike
          // onCreate, where order_uuid is the unique key and priridex_id may be NULL. Upgraded
          // databases then run the Orders.Order statements at step 43.
          db.execSQL("CREATE TABLE IF NOT EXISTS pharma_order(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, order_status TEXT , failed_reason TEXT , customer_name TEXT , customer_address_line1 TEXT , customer_address_line2 TEXT , customer_phone_number TEXT , deleted_at TEXT , created_at TEXT , delivery_start_time TEXT , delivery_end_time TEXT , assignee_name TEXT , assignee_mobile TEXT , pharmacist_name TEXT , pharmacist_mobile TEXT , final_amount DOUBLE PRECISION , sub_area_id INTEGER);");
          break;

        case 11:
          // One row per (feature_id, city_id) pair, the same definition onCreate uses.
          db.execSQL("CREATE TABLE IF NOT EXISTS city_features (city_id INTEGER,city_name TEXT,feature_id INTEGER,feature_name TEXT,country_id INTEGER,country_name TEXT,is_enabled BOOLEAN,modified_at TEXT,PRIMARY KEY (feature_id,city_id))");
          break;

        case 14:
          // new columns being added for prescription orders
          db.execSQL("CREATE TABLE IF NOT EXISTS pharma_prescription(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER , order_id TEXT , type TEXT , url TEXT , created_at TEXT ,  UNIQUE ( priridex_id , order_id ) );");

          break;

        // The copy uses SELECT *, which works only while temppharma_prescription has exactly the
        // six columns named in the INSERT, in the same order. A column added to
        // pharma_prescription before this step would make the counts differ and the INSERT throw.
        // The explicit _id values are copied, so existing prescription ids stay the same.
        case 15:

          // rename the prescription table, create it once again, copy the old rows and drop the temp table
          execSQL(db, " ALTER TABLE pharma_prescription RENAME TO temppharma_prescription ;",
              "CREATE TABLE IF NOT EXISTS pharma_prescription(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER , order_id TEXT , type TEXT , url TEXT , created_at TEXT ,  UNIQUE ( priridex_id , order_id ) );",
              "INSERT INTO pharma_prescription ( _id , priridex_id , order_id , type , url , created_at ) SELECT * from temppharma_prescription ;",
              "DROP TABLE temppharma_prescription ;");

          // appt_source has no default, so existing appointments read NULL in it.
          // fit_post_detail_full starts with the same 18 columns as fit_post_details; step 18
          // narrows it.
          execSQL(db, "ALTER TABLE appointments ADD COLUMN appt_source TEXT",
              "CREATE TABLE IF NOT EXISTS latest_mobile_appointments (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,appt_from TEXT,launch_itrn_count INTEGER INTEGER DEFAULT 0 ,appt_feedback_status BOOLEAN NOT NULL DEFAULT '0' ,respondee_lock_status BOOLEAN NOT NULL DEFAULT '0' ,status TEXT)",
              "CREATE TABLE IF NOT EXISTS fit_post_details (_id INTEGER PRIMARY KEY,postId INTEGER UNIQUE,createdAt TEXT,modifiedAt TEXT,softDeleted INTEGER,title TEXT,shareUrl TEXT,contentTxt TEXT,publishStatus TEXT,postImageUrl TEXT,featuredPostType TEXT,viewCount INTEGER,likeCount INTEGER,shareCount INTEGER,commentCount INTEGER,publishedAt TEXT,isLiked INTEGER,articleAuthorId INTEGER)",
              "CREATE TABLE IF NOT EXISTS fit_post_detail_full (_id INTEGER PRIMARY KEY,postId INTEGER UNIQUE,createdAt TEXT,modifiedAt TEXT,softDeleted INTEGER,title TEXT,shareUrl TEXT,contentTxt TEXT,publishStatus TEXT,postImageUrl TEXT,featuredPostType TEXT,viewCount INTEGER,likeCount INTEGER,shareCount INTEGER,commentCount INTEGER,publishedAt TEXT,isLiked INTEGER,articleAuthorId INTEGER)");
          // curatedPostSource is added to fit_author at step 27.
          db.execSQL("CREATE TABLE IF NOT EXISTS fit_author (_id INTEGER,fabricId INTEGER PRIMARY KEY UNIQUE,name TEXT,specialization TEXT,imageUrl TEXT)");
          break;

        case 17:
          // NOT NULL default 1 means every drug row already stored counts as being in search
          // history after this step.
          db.execSQL("ALTER TABLE drug ADD COLUMN is_in_search_history INTEGER NOT NULL default 1 ");
          break;

        // The ALTER runs before the copy because the INSERT ... SELECT names healthInterest and
        // would fail if the source table lacked that column. The temp table keeps only eight
        // columns, so title, shareUrl, publishStatus, postImageUrl and the counters held in
        // fit_post_detail_full are discarded by the rebuild.
        case 18:
          // create a table for health interests and rebuild fit_post_detail_full through a temp table
          execSQL(db,
              "CREATE TABLE IF NOT EXISTS fit_health_interests (_id INTEGER PRIMARY KEY,id INTEGER UNIQUE,healthInterestId INTEGER,createdAt TEXT,modifiedAt TEXT,softDeleted INTEGER,healthInterest TEXT,healthInterestSlug TEXT,position INTEGER,isSelected INTEGER,interestImageUrl TEXT)",
              " ALTER TABLE fit_post_detail_full ADD healthInterest TEXT ;",
              "CREATE TABLE IF NOT EXISTS fit_post_detail_full_temp (_id INTEGER PRIMARY KEY,postId INTEGER UNIQUE,createdAt TEXT,modifiedAt TEXT,softDeleted INTEGER,contentTxt TEXT,articleAuthorId INTEGER,healthInterest TEXT)",
              "INSERT INTO fit_post_detail_full_temp ( _id,postId,createdAt,modifiedAt,softDeleted,contentTxt,articleAuthorId,healthInterest ) SELECT _id,postId,createdAt,modifiedAt,softDeleted,contentTxt,articleAuthorId,healthInterest from fit_post_detail_full ;");

          // The original table has to be dropped before the rename, because RENAME TO fails while
          // a table with the target name still exists.
          db.execSQL("DROP TABLE IF EXISTS fit_post_detail_full");
          db.execSQL(" ALTER TABLE fit_post_detail_full_temp RENAME TO fit_post_detail_full ;");
          break;

        // Dropping drug_order discards every order line saved before this step. The two new drug
        // columns fill existing rows with quantity 1 and is_in_cart 0.
        case 20:

          execSQL(db, "DROP TABLE IF EXISTS drug_order ;",
              "ALTER TABLE drug ADD COLUMN quantity INTEGER NOT NULL default 1 ;",
              "ALTER TABLE drug ADD COLUMN is_in_cart INTEGER NOT NULL default 0 ;",
              "ALTER TABLE pharma_order ADD COLUMN coupon_code TEXT");

          // pharma_area and pharma_sub_area are dropped without IF EXISTS, so the step needs both
          // to be present; if either is missing the statement throws and the upgrade rolls back.
          // master_address is created here without pincode, which step 39 adds by building the
          // table again.
          execSQL(db, "DROP TABLE pharma_area ;", "DROP TABLE pharma_sub_area ;",
              "CREATE TABLE IF NOT EXISTS master_address(_id INTEGER PRIMARY KEY , address_id INTEGER UNIQUE , sub_area_id INTEGER NOT NULL, label TEXT NOT NULL, geo_lat DOUBLE PRECISION NOT NULL, geo_long DOUBLE PRECISION NOT NULL , building TEXT NOT NULL, land_mark TEXT NOT NULL, geo_string TEXT NOT NULL, addressee_name TEXT NOT NULL, addressee_phone_no TEXT NOT NULL );",
              "CREATE TABLE IF NOT EXISTS drug_order(_id INTEGER PRIMARY KEY AUTOINCREMENT, priridex_id INTEGER UNIQUE NOT NULL, drug_id TEXT , quantity INTEGER , item_code TEXT , sku TEXT , pack TEXT , brand TEXT , molecule TEXT , strength TEXT , drug_order_mrp REAL , discount REAL , company TEXT , drug_type TEXT , disease_type TEXT , is_discount_applied TEXT , prescription_required TEXT , order_uuid TEXT);");

          // order_address here is keyed by (address_id, order_id); the OrderAddress statements of
          // steps 43 and 49 later run against this table.
          db.execSQL("CREATE TABLE IF NOT EXISTS order_address(_id INTEGER PRIMARY KEY AUTOINCREMENT, order_id INTEGER , address_id INTEGER , sub_area_id INTEGER , label TEXT , geo_lat DOUBLE PRECISION , geo_long DOUBLE PRECISION , building TEXT , land_mark TEXT , geo_string TEXT , addressee_name TEXT , addressee_phone_no TEXT ,  UNIQUE ( address_id , order_id ) );");

          break;

        case 21:
          // Appointment rows already stored get '-1' in clinic_radius, checkin_time_limit and
          // queue_position. The onCreate and step 52 definitions declare these columns without a
          // default, so new rows there start NULL when an insert omits them.
          execSQL(db, "ALTER TABLE appointments ADD COLUMN checked_in BOOLEAN",
              "ALTER TABLE appointments ADD COLUMN checked_out BOOLEAN",
              "ALTER TABLE appointments ADD COLUMN checkin_enabled BOOLEAN NOT NULL DEFAULT '0'",
              "ALTER TABLE appointments ADD COLUMN clinic_radius INTEGER DEFAULT '-1'");

          execSQL(db, "ALTER TABLE appointments ADD COLUMN checkin_time_limit INTEGER DEFAULT '-1'",
              "ALTER TABLE appointments ADD COLUMN procedure_name TEXT",
              "ALTER TABLE appointments ADD COLUMN doctor_status TEXT",
              "ALTER TABLE appointments ADD COLUMN queue_position INTEGER DEFAULT '-1'");

          db.execSQL("ALTER TABLE appointments ADD COLUMN appt_estimated_time TEXT");

          break;
        case 23:

          // cancel_reasons has no default, so orders already stored read NULL in it.
          db.execSQL("ALTER TABLE pharma_order ADD COLUMN cancel_reasons TEXT");

          // SQLite accepts ADD without the COLUMN keyword, so this form equals ADD COLUMN.
          db.execSQL(" ALTER TABLE fit_post_detail_full ADD isBookMarked INTEGER ;");
          break;
        case 24:
          // add healthInterest and isFeatured
          db.execSQL(" ALTER TABLE fit_post_details ADD healthInterest TEXT ;");
          // Existing posts read NULL in both new columns.
          db.execSQL(" ALTER TABLE fit_post_details ADD isFeatured INTEGER ;");

          break;
        case 25:
          db.execSQL("ALTER TABLE suggestions_speciality ADD COLUMN locality TEXT");
          break;
        case 26:
          db.execSQL("CREATE TABLE IF NOT EXISTS consult_notification (_id INTEGER PRIMARY KEY,thread_id INTEGER,created_at TEXT,text TEXT)");
          break;
        case 27:

          // order_invoice is dropped with IF EXISTS, so this step passes on databases that never
          // had it. sourceLink goes to both post tables so they match the onCreate definitions.
          execSQL(db, " ALTER TABLE fit_author ADD curatedPostSource TEXT ;",
              " ALTER TABLE fit_post_details ADD sourceLink TEXT ;",
              " ALTER TABLE fit_post_detail_full ADD sourceLink TEXT ;",
              "DROP TABLE IF EXISTS order_invoice ;");

          // Existing drugs get deprecated 0.
          db.execSQL("ALTER TABLE drug ADD COLUMN deprecated INTEGER NOT NULL default 0 ;");


          // order_view_data is first created here, keyed by order_id. Step 32 adds
          // track_card_slots_json, and the OrderViewData statements of step 43 run against it
          // afterwards.
          db.execSQL("CREATE TABLE IF NOT EXISTS order_view_data(order_id INTEGER PRIMARY KEY , track_card_json TEXT NOT NULL ,  payment_details_json TEXT);");


          // Same definition as in onCreate, so a later fresh install and an upgraded install share
          // this table's layout.
          db.execSQL("CREATE TABLE IF NOT EXISTS reminder_adherence (_id INTEGER,created_at TEXT,modified_at TEXT,deleted_at TEXT,reminder_id TEXT,local_reminder_id INTEGER,status INTEGER DEFAULT -1,time INTEGER,is_sync TEXT DEFAULT 0,date TEXT, PRIMARY KEY (date,time,reminder_id ))");
          break;
        // is_feedback_submitted defaults to 1, so every order already stored counts as having its
        // feedback submitted; coverage_live stays NULL for existing cities.
        case 28:
          // flag of feedback having been submitted for an order
          db.execSQL("ALTER TABLE pharma_order ADD COLUMN is_feedback_submitted INTEGER NOT NULL  default 1 ;");
          // coverage flag for cities
          db.execSQL("ALTER TABLE cities ADD COLUMN coverage_live BOOLEAN");
          break;
        case 29:

          // Existing prescriptions get is_patched 0 and is_uploaded 0, so they read as neither
          // patched nor uploaded, and local_path is NULL.
          execSQL(db, "ALTER TABLE pharma_prescription ADD COLUMN is_patched INTEGER default 0",
              "ALTER TABLE pharma_prescription ADD COLUMN is_uploaded INTEGER default 0",
              "ALTER TABLE pharma_prescription ADD COLUMN local_path TEXT",
              "ALTER TABLE pharma_order ADD COLUMN delivery_end_time_string TEXT");
          break;
        case 30:
          // this is for purging lab suggestions
          String labsDeletionQuery = "DELETE FROM suggestions_speciality WHERE suggestion_type IN (\"lab\" , \"test\" , \"mce_diagnostic\" , \"mce_lab\")";

          // Only rows whose suggestion_type equals one of the four listed values are deleted; all
          // other suggestion rows stay.
          db.execSQL(labsDeletionQuery);

          // slug has no default, so suggestions that survive the purge read NULL in it.
          db.execSQL("ALTER TABLE suggestions_speciality ADD COLUMN slug TEXT");

          break;

        case 32:
          // Existing view data rows read NULL in track_card_slots_json.
          db.execSQL("ALTER TABLE order_view_data ADD COLUMN track_card_slots_json TEXT");

          // A plain DROP TABLE throws if fit_health_interests is absent, and that ends the
          // upgrade.
          db.execSQL(" DROP TABLE fit_health_interests ;");

          // now add new table for article tags
          db.execSQL("CREATE TABLE IF NOT EXISTS fit_article_tags (_id INTEGER PRIMARY KEY,id INTEGER UNIQUE,tagName TEXT,tagSlug TEXT,isSelected INTEGER,tagImageUrl TEXT,tagCategory TEXT)");

          break;

        case 33:
          // One profile row per attribute_name; weight is 1 when an insert omits it.
          db.execSQL("CREATE TABLE IF NOT EXISTS user_profile (_id INTEGER,created_at TEXT,modified_at TEXT,attribute_name TEXT PRIMARY KEY,display_name TEXT,display_value TEXT,display_hint TEXT,json TEXT,category TEXT,weight INTEGER DEFAULT 1,is_answered BOOLEAN,is_sync INTEGER)");
          break;

        // db.delete with a null argument array uses the where clause as written. The first call
        // removes appointments whose type is one of the two listed values, and the second removes
        // suggestions of the fifteen listed types.
        case 35:
          // deleting vn_wellness/vn_fitness appointments
          db.delete("appointments",
              "type IN (\"vn_wellness\" , \"vn_fitness\")", null);

          // purging wellness and fitness suggestions
          db.delete("suggestions_speciality",
              "suggestion_type IN (" +

                  "\"gym/yoga\" , " +
                  "\"mce_fitness\" , " +
                  "\"gym\" , " +
                  "\"yoga\" , " +
                  "\"gym service\" , " +
                  "\"yoga service\" , " +

                  "\"mce_wellness\" , " +
                  "\"wellness\" , " +
                  "\"spa service\" , " +
                  "\"salon service\" , " +
                  "\"spa/salon service\" , " +
                  "\"spa/salon\" , " +
                  "\"spa\" , " +
                  "\"salon\" , " +
                  "\"fitness\"" +
                  ")", null);


          break;

        case 36:
          // Existing cities read NULL in support_email.
          db.execSQL("ALTER TABLE cities ADD COLUMN support_email TEXT");
          break;

        case 37:
          // None of the payment and refund columns has a default, so existing appointments read
          // NULL in each of them.
          execSQL(db, "ALTER TABLE pharma_order ADD COLUMN order_payment_done INTEGER",
              "ALTER TABLE appointments ADD COLUMN payment_transaction_id TEXT",
              "ALTER TABLE appointments ADD COLUMN payment_amount FLOAT",
              "ALTER TABLE appointments ADD COLUMN payment_discount FLOAT");

          execSQL(db, "ALTER TABLE appointments ADD COLUMN payment_status TEXT",
              "ALTER TABLE appointments ADD COLUMN payment_currency TEXT",
              "ALTER TABLE appointments ADD COLUMN is_prepaid BOOLEAN",
              "ALTER TABLE appointments ADD COLUMN refund_id INTEGER");

          db.execSQL("ALTER TABLE appointments ADD COLUMN refund_amount FLOAT");
          db.execSQL("ALTER TABLE appointments ADD COLUMN refund_status TEXT");
          break;

        case 38:
          // Orders already stored read NULL in delivered_date_string.
          db.execSQL("ALTER TABLE pharma_order ADD COLUMN delivered_date_string TEXT");
          db.execSQL("CREATE TABLE IF NOT EXISTS feedback_tags(_id INTEGER PRIMARY KEY , tag_name TEXT NOT NULL, rating INTEGER , active INTEGER );");

          // now purge all landmark suggestions
          String landmarkPurgeQuery = "DELETE FROM suggestions_locality WHERE suggestion_type=\"landmark\"";
          // Only suggestions_locality rows whose type is exactly landmark are deleted.
          db.execSQL(landmarkPurgeQuery);

          // The history table is created before the specialty migration below is handed the same
          // db, inside the same upgrade.
          db.execSQL("CREATE TABLE IF NOT EXISTS omni_suggestions_history (_id INTEGER PRIMARY KEY,display_name TEXT,slug TEXT,display_photo_placeholder TEXT,category TEXT,suggestion TEXT,original_keyword TEXT,display_photo_url TEXT,type TEXT,locality TEXT,city TEXT,doctor_id INTEGER,subspeciality TEXT,practice_id INTEGER,item_type TEXT,omni_search_type TEXT,suggestion_rank TEXT,selected_locale TEXT,created_at TEXT,modified_at TEXT,deleted_at TEXT)");

          // Omni specialty history is migrated here, locality history in version 40
          MigrateOmniHistoryData migrateOmniData = new MigrateOmniHistoryData();
          // Code called from onUpgrade must use the db passed in; calling getWritableDatabase on
          // this helper while it is still opening throws IllegalStateException.
          migrateOmniData.startOmniSpecialityHistoryMigration(context, db);
          break;
        case 39:
          // recreate master_address with a pincode column
          db.execSQL("DROP TABLE master_address ;");
          // Dropping the table discards every saved address row; the new table differs from the
          // step 20 table only in its pincode column.
          db.execSQL("CREATE TABLE IF NOT EXISTS master_address(_id INTEGER PRIMARY KEY , address_id INTEGER UNIQUE , sub_area_id INTEGER NOT NULL, label TEXT NOT NULL, geo_lat DOUBLE PRECISION NOT NULL, geo_long DOUBLE PRECISION NOT NULL , building TEXT NOT NULL, land_mark TEXT NOT NULL, geo_string TEXT NOT NULL, addressee_name TEXT NOT NULL, pincode TEXTNOT NULL, addressee_phone_no TEXT NOT NULL );");

          // now set is address available status to false
          com.priridex.fabric.misc.PreferenceUtils.set(context, "is_address_avialable", Boolean.FALSE);

          // fetch the addresses again, only if user is logged in currently
          if (preferenceUtils.getBooleanPreference("logged_in")) {
            // The task is started while the upgrade transaction is still open, so a later step
            // that throws does not cancel it.
            BackgroundTaskManager.startTask(context, "type_order_handler", "tag_get_addresses", null);
          }
          break;

        case 40:
          // addressee_email goes to both address tables, but pincode only to order_address, since
          // master_address got pincode at step 39.
          execSQL(db, "ALTER TABLE master_address ADD COLUMN addressee_email TEXT",
              "ALTER TABLE order_address ADD COLUMN addressee_email TEXT",
              "ALTER TABLE order_address ADD COLUMN pincode TEXT",
              "ALTER TABLE drug ADD COLUMN display_string TEXT ;");

          // NOT NULL default 1 sets every existing drug to one unit per pack.
          db.execSQL("ALTER TABLE drug ADD COLUMN quantity_per_pack INTEGER NOT NULL default 1 ;");
          db.execSQL("ALTER TABLE drug ADD COLUMN pack_type TEXT ;");

          // making changes in Omni DB table for storing country
          db.execSQL("ALTER TABLE omni_suggestions_history ADD COLUMN country TEXT");

          // The location history migration runs only after the country column has been added in
          // this same step.
          MigrateOmniHistoryData migrateOmniLocalitySearchData = new MigrateOmniHistoryData();
          migrateOmniLocalitySearchData.startOmniLocationHistoryMigration(context, db);

          // files, rx and reminders are dropped with IF EXISTS, so databases that never had them
          // pass. Reminders.Reminder.SQL_CREATE runs after the reminders drop.
          db.execSQL("DROP TABLE IF EXISTS files ;");
          db.execSQL("DROP TABLE IF EXISTS rx ;");
          db.execSQL("DROP TABLE IF EXISTS reminders ;");

          // Upgraded databases start from this statement, and steps 41 and 42 then apply
          // RecordGroup's column additions.
          db.execSQL(RecordGroup.SQL_CREATE_ORIGINAL);

          db.execSQL("CREATE TABLE IF NOT EXISTS newrecord (_id INTEGER PRIMARY KEY,record_id TEXT UNIQUE,group_id TEXT,read_status TEXT,record_type TEXT,detail TEXT,sync_state INTEGER,data_state INTEGER default -1)");

          db.execSQL(Reminders.Reminder.SQL_CREATE);
          // clear the record sync state
          com.priridex.fabric.misc.PreferenceUtils.remove(context, "record_init_sync_done");
          com.priridex.fabric.misc.PreferenceUtils.remove(context, "record_last_sync_time");

          break;

        case 41:
          // Steps 40, 41 and 42 each remove the same two sync keys, so an upgrade that spans all
          // three removes them three times; the later calls find nothing left to remove.
          db.execSQL(RecordGroup.SQL_ALTER_ADD_PRACTICE_ID);
          db.execSQL(RecordGroup.SQL_ALTER_ADD_DOCTOR_SLUG);
          db.execSQL(RecordGroup.SQL_ALTER_ADD_PRACTICE_SLUG);
          // clear the record sync state
          com.priridex.fabric.misc.PreferenceUtils.remove(context, "record_init_sync_done");
          com.priridex.fabric.misc.PreferenceUtils.remove(context, "record_last_sync_time");
          break;

        case 42:
          // The added column is defined in RecordGroup, and the sync keys are removed again after
          // it.
          db.execSQL(RecordGroup.SQL_ALTER_ADD_SHARED_BY);
          // clear the record sync state
          com.priridex.fabric.misc.PreferenceUtils.remove(context, "record_init_sync_done");
          com.priridex.fabric.misc.PreferenceUtils.remove(context, "record_last_sync_time");
          break;

        case 43:
          // Each entity class supplies its own statement array. They run in the order order
          // addresses, drug orders, prescription image ids, view data and then orders, and a throw
          // in any of them ends the step.
          String[] orderAddressEntityMigrations = OrderAddress.MIGRATION_43;
          for (String cmd : orderAddressEntityMigrations) {
            db.execSQL(cmd);
          }

          String[] drugOrderMigrations = DrugOrder.MIGRATION_43;
          for (String cmd : drugOrderMigrations) {
            db.execSQL(cmd);
          }

          String[] prescriptionImageIdMigrations = PrescriptionImageId.MIGRATION_43;
          for (String cmd : prescriptionImageIdMigrations) {
            db.execSQL(cmd);
          }

          String[] orderViewDataMigrations = OrderViewData.MIGRATION_43;
          for (String cmd : orderViewDataMigrations) {
            db.execSQL(cmd);
          }

          String[] orderMigrations = Orders.Order.MIGRATION_43;
          for (String cmd : orderMigrations) {
            db.execSQL(cmd);
          }

          // Queues one order fetch for page 1, limit 1 and status DELIVERED, only for a logged-in
          // user; like step 39's task it starts outside the SQL transaction.
          if (preferenceUtils.getBooleanPreference("logged_in")) {
            Bundle bundle = new Bundle();
            bundle.putInt("order_page", 1);
            bundle.putInt("order_limit", 1);
            bundle.putString("order_status", "DELIVERED");

            BackgroundTaskManager.startTask(context,
                "type_order_handler", "tag_get_all_orders", bundle);
          }

          break;

        case 44:
          // Purge saved diagnostics entries from Omni history
          String omniDiagnosticsCentersPurgeQuery = "DELETE FROM omni_suggestions_history WHERE type=\"diagnostic\" OR category IN (\"diagnostic\" , \"test_unclean\")";
          // A row is deleted when either test holds: a row with type diagnostic goes whatever its
          // category, and a row with category test_unclean goes whatever its type.
          db.execSQL(omniDiagnosticsCentersPurgeQuery);

          break;

        case 45:
          // Drugs.Drug keeps one statement array per version (45, 46, 56, 59, 60, 62 and 63), and
          // each runs only at its own step. Its statements must therefore assume the drug table as
          // earlier steps left it, not as onCreate defines it.
          String[] drugMigrations = Drugs.Drug.MIGRATION_45;

          for (String cmd : drugMigrations) {
            db.execSQL(cmd);
          }

          break;

        case 46:
          // Runs right after step 45's array when both steps fall in the same upgrade.
          String[] drugMigration_46 = Drugs.Drug.MIGRATION_46;

          for (String cmd : drugMigration_46) {
            db.execSQL(cmd);
          }
          break;

        case 47:
          // Both drops use IF EXISTS, so this step passes whether or not the tables are there.
          db.execSQL("DROP TABLE IF EXISTS specialties ;");
          db.execSQL("DROP TABLE IF EXISTS localities ;");
          break;
        case 48:
          // adding prime status for appts
          db.execSQL("ALTER TABLE appointments ADD COLUMN prime_status BOOLEAN NOT NULL DEFAULT '0'");
          // Both flags are NOT NULL, which ADD COLUMN accepts only with the DEFAULT '0' given, so
          // existing appointments read '0' in prime_status and gc_status.
          db.execSQL("ALTER TABLE appointments ADD COLUMN gc_status BOOLEAN NOT NULL DEFAULT '0'");

          break;

        case 49:

          // This step runs the MIGRATION_49 arrays of Appointment, MyDoctor, FitAuthor and
          // OmniSuggestionMatch first, then the timestamp reset and the four appointment columns.
          // It ends with the MIGRATION_50 arrays of Address and OrderAddress, which run at this
          // step and not at step 50.
          String[] appointmentMigration50 = AppointmentObject.Appointment.MIGRATION_49;
          for (String cmd : appointmentMigration50) {
            db.execSQL(cmd);
          }

          String[] myDoctorsMigration50 = MyDoctors.MyDoctor.MIGRATION_49;
          for (String cmd : myDoctorsMigration50) {
            db.execSQL(cmd);
          }

          String[] fitAuthorMigration50 = FitAuthor.MIGRATION_49;
          for (String cmd : fitAuthorMigration50) {
            db.execSQL(cmd);
          }

          String[] omniSuggestionMigration50 = OmniSuggestionMatch.MIGRATION_49;
          for (String cmd : omniSuggestionMigration50) {
            db.execSQL(cmd);
          }

          // reset the appointment sync timestamp
          preferenceUtils.set("appt_sync_timestamp", 0L);

          // These TEXT columns have no default, so existing appointments read NULL in them.
          db.execSQL("ALTER TABLE appointments ADD COLUMN prime_wait_time TEXT");
          db.execSQL("ALTER TABLE appointments ADD COLUMN prime_consultation_fee TEXT");
          db.execSQL("ALTER TABLE appointments ADD COLUMN prime_coupon_fulfillment TEXT");

          // new column to store practice currency
          db.execSQL("ALTER TABLE appointments ADD COLUMN practice_currency TEXT");

          // Both MIGRATION_50 arrays run after every appointment change of this step.
          String[] addrMigration = Addresses.Address.MIGRATION_50;
          for (String cmd : addrMigration) {
            db.execSQL(cmd);
          }

          String[] orderAddrMigration = OrderAddress.MIGRATION_50;
          for (String cmd : orderAddrMigration) {
            db.execSQL(cmd);
          }

          break;

        case 50:

          // These four columns are also part of the table that step 52 builds.
          execSQL(db, "ALTER TABLE mydoctors ADD COLUMN program_code TEXT",
              "ALTER TABLE mydoctors ADD COLUMN prime_wait_time TEXT",
              "ALTER TABLE mydoctors ADD COLUMN prime_voucher_amount TEXT",
              "ALTER TABLE mydoctors ADD COLUMN prime_voucher_currency TEXT");

          break;

        case 51:
          // Existing doctor rows read NULL in request_status_type.
          db.execSQL("ALTER TABLE mydoctors ADD COLUMN request_status_type TEXT");

          break;

        // Dropping both tables discards every stored appointment and doctor row. The new
        // definitions already contain every column that steps 53 to 55 would add, which is why
        // those steps test oldVersion. This appointments table has no UNIQUE (priridex_id,
        // service) pair.
        case 52:
          // recreate mydoctors and appointments with all their columns
          execSQL(db, "DROP TABLE IF EXISTS  mydoctors ;", "DROP TABLE IF EXISTS appointments;",
              "CREATE TABLE IF NOT EXISTS mydoctors (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,practice_doctor_id INTEGER,practice_doctor_status TEXT,doctor_id INTEGER,doctor_name TEXT,doctor_specialization TEXT,doctor_pic TEXT,doctor_gender TEXT,practice_id INTEGER,practice_name TEXT,practice_locality TEXT,practice_longitude TEXT,practice_latitude TEXT,practice_city TEXT,practice_vn_active TEXT,last_appointment_time TEXT,last_appointment_count INTEGER,doctor_uuid TEXT,program_code TEXT,prime_wait_time TEXT,prime_voucher_amount TEXT,prime_voucher_currency TEXT,request_status_type TEXT,appointment_cancellation_charge FLOAT,appointment_cancellation_fee_type TEXT,has_plus INTEGER,has_cash_back INTEGER,consultation_fee INTEGER)",
              "CREATE TABLE IF NOT EXISTS appointments (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,ray_appointment_id INTEGER,doctor_id INTEGER,status TEXT,reason TEXT,appointment_from TEXT,view BOOLEAN,type TEXT,service TEXT,patient_id INTEGER,patient_name TEXT,patient_mobile INTEGER,patient_email INTEGER,patient_verified BOOLEAN,appointment_token BOOLEAN,practice_id INTEGER,clinic_name TEXT,latitude TEXT,longitude TEXT,doctor_name TEXT,locality TEXT,photo TEXT,new_slug TEXT,practice_doctor_id INTEGER,specialization TEXT,feedback_collected BOOLEAN NOT NULL DEFAULT '0' ,street_address TEXT,primary_contact_number TEXT,checked_in BOOLEAN,checked_out BOOLEAN,checkin_enabled BOOLEAN,procedure_name TEXT,clinic_radius INTEGER,checkin_time_limit INTEGER,doctor_status TEXT,queue_position INTEGER,appt_estimated_time TEXT,appt_source TEXT,payment_transaction_id TEXT,payment_amount FLOAT,payment_discount FLOAT,payment_status TEXT,payment_currency TEXT,is_prepaid BOOLEAN,refund_id INTEGER,refund_amount FLOAT,refund_status TEXT,gc_status BOOLEAN NOT NULL DEFAULT '0' ,prime_status BOOLEAN NOT NULL DEFAULT '0' ,prime_wait_time TEXT,prime_consultation_fee TEXT,prime_coupon_fulfillment TEXT,practice_currency TEXT,doctor_uuid TEXT,plus_status BOOLEAN DEFAULT '0' ,practice_uuid TEXT,plus_cashback_status BOOLEAN NOT NULL DEFAULT '0' ,prime_basic_status BOOLEAN NOT NULL DEFAULT '0' )");
          break;

        case 53:

          // The loop reaches this step only when oldVersion is 52 or lower. Below 52, step 52
          // already ran in this loop and built these columns, so adding them again would throw a
          // duplicate column error. For example, an upgrade from 50 to 65 skips this block, and
          // one from 52 to 65 runs it.
          if (oldVersion == 52) {
            db.execSQL("ALTER TABLE appointments ADD COLUMN prime_basic_status BOOLEAN NOT NULL DEFAULT '0'");

            db.execSQL("ALTER TABLE mydoctors ADD COLUMN appointment_cancellation_charge FLOAT");

            db.execSQL("ALTER TABLE mydoctors ADD COLUMN appointment_cancellation_fee_type TEXT");
          }

          break;

        case 54:
          // Reached only when oldVersion is 53 or lower, so the test admits 52 and 53. An upgrade
          // from 53 adds has_plus, while one from 51 skips it because step 52 already created the
          // column.
          if (oldVersion >= 52) {
            db.execSQL("ALTER TABLE mydoctors ADD COLUMN has_plus INTEGER");
          }
          break;

        case 55:
          // The test admits oldVersion 52, 53 or 54, the stored versions whose tables were not
          // rebuilt by step 52 in this run.
          if (oldVersion >= 52) {
            execSQL(db, "ALTER TABLE mydoctors ADD COLUMN has_cash_back INTEGER",
                "ALTER TABLE mydoctors ADD COLUMN consultation_fee INTEGER",
                "ALTER TABLE appointments ADD COLUMN practice_uuid TEXT",
                "ALTER TABLE appointments ADD COLUMN plus_cashback_status BOOLEAN NOT NULL DEFAULT '0'");

            // resetting last synced time for appts and my_doctors
            preferenceUtils.set("appt_sync_timestamp", 0L);
            preferenceUtils.set("my_doctors_last_synced_time", 0L);
          }
          break;

        case 56:

          // Runs once, at step 56, against the drug table as earlier steps left it.
          String[] drugMigration_56 = Drugs.Drug.MIGRATION_56;

          for (String cmd : drugMigration_56) {
            db.execSQL(cmd);
          }

          break;
        // Cases 57 and 58 share one body. At step 57 oldVersion is at most 56, so the test fails
        // there; the rebuild happens only at step 58, when the stored version was exactly 57.
        case 57:
        case 58:

          // mydoctors is rebuilt only when upgrading from version 57
          if (oldVersion == 57) {
            db.execSQL("DROP TABLE IF EXISTS  mydoctors ;");
            db.execSQL("CREATE TABLE IF NOT EXISTS mydoctors (_id INTEGER PRIMARY KEY,priridex_id INTEGER UNIQUE,created_at TEXT,modified_at TEXT,deleted_at TEXT,practice_doctor_id INTEGER,practice_doctor_status TEXT,doctor_id INTEGER,doctor_name TEXT,doctor_specialization TEXT,doctor_pic TEXT,doctor_gender TEXT,practice_id INTEGER,practice_name TEXT,practice_locality TEXT,practice_longitude TEXT,practice_latitude TEXT,practice_city TEXT,practice_vn_active TEXT,last_appointment_time TEXT,last_appointment_count INTEGER,doctor_uuid TEXT,program_code TEXT,prime_wait_time TEXT,prime_voucher_amount TEXT,prime_voucher_currency TEXT,request_status_type TEXT,appointment_cancellation_charge FLOAT,appointment_cancellation_fee_type TEXT,has_plus INTEGER,has_cash_back INTEGER,consultation_fee INTEGER)");

            // Removes the key instead of setting it to 0 as step 55 does.
            preferenceUtils.remove("my_doctors_last_synced_time");
          }

          break;
        case 59:

          // Runs once, at step 59.
          String[] drugMigration_59 = Drugs.Drug.MIGRATION_59;

          for (String cmd : drugMigration_59) {
            db.execSQL(cmd);
          }

          break;

        case 60:

          // Runs once, at step 60.
          String[] drugMigration_60 = Drugs.Drug.MIGRATION_60;

          for (String cmd : drugMigration_60) {
            db.execSQL(cmd);
          }

          break;

        case 61:
          // Every appointments definition in this class already includes new_slug, so a plain ADD
          // COLUMN could throw a duplicate column error. The check adds the column only where it
          // is missing and makes the step a no-op elsewhere.
          if (!hasColumn(db, "appointments", "new_slug")) {
            db.execSQL("ALTER TABLE appointments ADD COLUMN new_slug TEXT");
          }
          break;
        case 62:

          // Runs once, at step 62.
          String[] drugMigration_62 = Drugs.Drug.MIGRATION_62;

          for (String cmd : drugMigration_62) {
            db.execSQL(cmd);
          }
          break;

        case 63:

          // Runs once, at step 63.
          String[] drugMigration_63 = Drugs.Drug.MIGRATION_63;

          for (String cmd : drugMigration_63) {
            db.execSQL(cmd);
          }
          break;

        case 64:
          // IF NOT EXISTS lets this step pass on a database that already has feedback_remarks.
          db.execSQL("CREATE TABLE IF NOT EXISTS feedback_remarks(rating INTEGER NOT NULL , rating_text TEXT );");
          break;
        case 65:
          // A plain ADD COLUMN, so omni_suggestions_history must exist and must not yet have
          // first_problem_area_id when this step runs.
          db.execSQL("ALTER TABLE omni_suggestions_history ADD COLUMN first_problem_area_id TEXT");
          break;
        // Version numbers without a schema change land here and change nothing.
        default:
          break;
      }
    }
  }

  /** Returns whether the table already has the named column. */
  private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
    Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
    try {
      int nameIndex = cursor.getColumnIndexOrThrow("name");
      while (cursor.moveToNext()) {
        // The comparison is case-sensitive, so new_slug would not match a column stored as
        // New_Slug, even though SQLite treats column names without regard to case.
        if (column.equals(cursor.getString(nameIndex))) {
          return true;
        }
      }
      return false;
    } finally {
      // finally closes the cursor on every exit, including the early return on a match and an
      // exception from getColumnIndexOrThrow.
      cursor.close();
    }
  }

  /** Runs the statements in order. */
  private static void execSQL(SQLiteDatabase db, String... statements) {
    // Statements run one at a time in array order. The first one that throws stops the rest, and
    // its exception reaches onCreate or onUpgrade unchanged.
    for (String statement : statements) {
      db.execSQL(statement);
    }
  }
}
