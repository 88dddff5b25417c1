/*
 * Serves the app's local SQLite tables through one Android ContentProvider authority. A static
 * UriMatcher turns each request path into an int route code. query, insert, update, delete,
 * bulkInsert and getType each switch on that code to choose a table, a join, a MIME type or a
 * write strategy, and throw for routes they do not list. Each of these methods gets its database
 * from the static FabricDatabase helper that onCreate creates. Bulk writes run in one transaction
 * per call: static helpers either insert and fall back to a keyed update, or insert with replace.
 * applyBatch wraps a whole operation list in one transaction that re-enters this provider's own
 * methods.
 */
package com.priridex.fabric.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.model.SuggestionLocality;
import com.priridex.fabric.core.model.SuggestionSpeciality;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.entity.CityFeatureGatingList;
import com.priridex.fabric.entity.CityFeatures;
import com.priridex.fabric.entity.LatestMobAppts;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.misc.SelectionBuilder;
import com.priridex.fabric.module.consult.model.ConsultNotificationContract;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.FeedbackTags;
import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PrescriptionImageId;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.FitAuthor;
import com.priridex.healthfeed.FitPost;
import com.priridex.phr.model.Profile;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.model.newtimeline.RecordGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ContentProvider entry points here are final and share the static matcher and helper below,
 * so every instance in the process routes and writes the same way.
 */
public class FabricContentProvider extends ContentProvider {
    /**
     * Route codes returned by uriMatcher.match. Each CRUD method switches on these, and a code a
     * method does not list reaches its default branch and throws. A new route therefore needs a
     * registration in the static block and a case in every method meant to serve it. Codes must
     * stay distinct from each other and from -1, the matcher's no-match value.
     */
    public static final int ADDRESS = 148;
    public static final int ADHERENCE = 159;
    public static final int ADHERENCE_ID = 160;
    public static final int APPOINTMENTS = 107;
    public static final Uri APPOINTMENT_ID_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, "appointments");
    public static final int APPOINTMENTS_ID = 108;
    public static final int APPOINTMENTS_RECORDS = 120;
    public static final int CITIES = 103;
    public static final int CITY_FEATURES = 123;
    public static final int CITY_FEATURES_ID = 124;
    public static final int CITY_FEATURE_GATING = 132;
    public static final int CONSULT_NOTIFICATIONS = 154;
    public static final int DRUGS = 127;
    public static final int DRUG_ORDERS = 128;
    public static final int FEEDBACK_TAGS = 137;
    public static final int FIT_ARTICLE_AUTHOR = 141;
    public static final int FIT_ARTICLE_TAGS = 166;
    public static final int FIT_POST_DETAILS = 140;
    public static final int FIT_POST_DETAILS_FULL = 143;
    public static final int FIT_POST_FULL_JOIN = 144;
    public static final int FIT_POST_JOIN = 142;
    public static final int GROUP_RECORD_JOIN = 176;
    public static final int HEALTH_PROFILE = 171;
    public static final int LATEST_MOB_APPTS = 135;
    public static final int LATEST_MOB_APPTS_ID = 136;
    public static final int LOCALITIES = 105;
    public static final int LOCALITIES_ID = 106;
    public static final int LOCALITY_SEARCH = 112;
    public static final int LOGIN = 109;
    public static final int LOGIN_ID = 110;
    public static final int MYDOCTORS = 121;
    public static final int MYDOCTORS_ID = 122;
    public static final int OMNI_SUGGESTION_HISTORY = 173;
    public static final int OMNI_SUGGESTION_HISTORY_BY_ID = 174;
    public static final int ORDERS = 126;
    public static final int ORDER_ADDRESS = 149;
    public static final int ORDER_DRUGORDER_JOIN = 156;
    public static final int ORDER_VIEW_DATA = 155;
    public static final int ORDER_VIEW_JOIN = 133;
    public static final int PHARMA_PRESCRIPTION = 134;
    public static final int RECORDS = 119;
    public static final int RECORD_GROUP = 177;
    public static final int REMARKS = 138;
    public static final int REMINDERS = 157;
    public static final int REMINDER_ADHERENCE_JOIN = 164;
    public static final int REMINDER_ID = 158;
    public static final int SPECIALITY_SEARCH = 111;
    public static final int SPECIALTIES = 101;
    public static final int SPECIALTIES_ID = 102;
    public static final int SUGGESTIONS_ID_LOCALITY = 117;
    public static final int SUGGESTIONS_ID_SPECIALITY = 115;
    public static final int SUGGESTIONS_LOCALITY = 116;
    public static final int SUGGESTIONS_SPECIALITY = 114;
    /**
     * Served only by bulkInsert; insert, update, delete, query and getType all reach their default
     * branch and throw for it.
     */
    public static final int TWO_TABLE_BULK_INSERT = 175;
    /**
     * Static, so it is shared by every provider instance and replaced each time onCreate runs. The
     * CRUD methods read it on each call, while the static bulk helpers take the database as a
     * parameter instead.
     */
    public static FabricDatabase mDatabaseHelper;
    /**
     * The constructor argument is the code returned for the root and for any URI that matches no
     * registered path. -1 is UriMatcher.NO_MATCH, which no switch below lists, so unknown URIs
     * land in each method's default branch.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        uriMatcher.addURI("com.priridex.fabric.provider.data", "specialties", SPECIALTIES);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "specialties/*", SPECIALTIES_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "cities", CITIES);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "localities", LOCALITIES);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "localities/*", LOCALITIES_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "appointments", APPOINTMENTS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "appointments/*", APPOINTMENTS_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "user", LOGIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "user/*", LOGIN_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "specialties_search", SPECIALITY_SEARCH);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "localities_search", LOCALITY_SEARCH);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "suggestions_speciality", SUGGESTIONS_SPECIALITY);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "suggestions_speciality/*", SUGGESTIONS_ID_SPECIALITY);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "suggestions_locality", SUGGESTIONS_LOCALITY);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "suggestions_locality/*", SUGGESTIONS_ID_LOCALITY);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "newrecord", RECORDS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "mydoctors", MYDOCTORS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "mydoctors/*", MYDOCTORS_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "city_features", CITY_FEATURE_GATING);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "features", CITY_FEATURES);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "features/*", CITY_FEATURES_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "pharma_order", ORDERS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "drug", DRUGS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "drug_order", DRUG_ORDERS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "order_view_join", ORDER_VIEW_JOIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "feedback_tags", FEEDBACK_TAGS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "feedback_remarks", REMARKS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "pharma_prescription", PHARMA_PRESCRIPTION);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "order_drugorder_join", ORDER_DRUGORDER_JOIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "latestMobileAppts", LATEST_MOB_APPTS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "latestMobileAppts/*", LATEST_MOB_APPTS_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "fit_post_details", FIT_POST_DETAILS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "fit_author", FIT_ARTICLE_AUTHOR);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "fit_post", FIT_POST_JOIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "fit_post_detail_full", FIT_POST_DETAILS_FULL);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "fit_post_full", FIT_POST_FULL_JOIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "fit_article_tags", FIT_ARTICLE_TAGS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "latestMobileAppts", LATEST_MOB_APPTS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "latestMobileAppts/*", LATEST_MOB_APPTS_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "consult_notification", CONSULT_NOTIFICATIONS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "master_address", ADDRESS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "order_address", ORDER_ADDRESS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "order_view_data", ORDER_VIEW_DATA);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "reminders", REMINDERS);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "reminders/*", REMINDER_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "reminder_adherence", ADHERENCE);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "reminder_adherence/*", ADHERENCE_ID);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "adherence_reminder", REMINDER_ADHERENCE_JOIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "user_profile", HEALTH_PROFILE);
        // Exactly eight segments follow the prefix, read by bulkInsert as two groups of table,
        // comma-separated key columns, start index and end index. For example,
        // two_table_bulk_insert/record_group/group_id/0/1/newrecord/record_id/1/3 writes values[0]
        // into record_group keyed on group_id, and values[1] and values[2] into newrecord keyed on
        // record_id. A URI with any other segment count does not match this route.
        uriMatcher.addURI("com.priridex.fabric.provider.data", "two_table_bulk_insert/*/*/*/*/*/*/*/*", TWO_TABLE_BULK_INSERT);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "group_record_join", GROUP_RECORD_JOIN);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "record_group", RECORD_GROUP);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "omni_suggestions_history", OMNI_SUGGESTION_HISTORY);
        uriMatcher.addURI("com.priridex.fabric.provider.data", "omni_suggestions_history/*", OMNI_SUGGESTION_HISTORY_BY_ID);
    }

    // When a record group is replaced, its already-synced records are removed first.
    public static void deleteReplacedRecordGroup(SQLiteDatabase db, String table, ContentValues values, String szSelectionArg) {
        // bulkInsertAcrossTables calls this after a row it could not insert has been updated
        // instead, passing the URI query string as szSelectionArg.
        String table2 = table;
        // Throws NullPointerException when table is null, before any comparison is made.
        table2.getClass();
        // All three conditions must hold: the table is record_group, the caller's query string is
        // present, and it contains the record_replace marker. Any other table, or a missing
        // marker, returns without touching the database.
        if (table2.equals("record_group") && szSelectionArg != null && szSelectionArg.contains("record_replace")) {
            String groupId = values.getAsString("group_id");
            // A missing or empty group_id in the row skips the delete.
            if (!TextUtils.isEmpty(groupId)) {
                // Only newrecord rows of this group with sync_state equal to 1 are removed; the
                // record_group row itself and the group's other records stay. It runs inside the
                // caller's transaction, so a later failure in that call rolls this delete back
                // too.
                db.delete("newrecord", "group_id=? AND sync_state=1", new String[]{groupId});
            }
        }
    }

    /**
     * Upserts every row of values into szFocus inside one transaction and returns how many rows
     * were inserted or sent to update. A row whose insert fails is updated instead, matched on the
     * given key columns. For reminder_adherence with columns date, time and reminder_id, a
     * clashing row becomes an update with the clause "date = ?  AND time = ?  AND reminder_id = ?
     * " and the three values read from that row.
     */
    public static int insertOrUpdateAll(SQLiteDatabase db, String szFocus, ContentValues[] values, String[] columns) {
        int result = 0;
        try {
            try {
                // One transaction for the whole array, so either all rows commit together or,
                // after an SQLException, none of them do.
                db.beginTransaction();
                for (ContentValues value : values) {
                    // The copy keeps the caller's ContentValues unchanged; the key values for the
                    // update are still read from the original entry.
                    ContentValues contentValues = value != null ? new ContentValues(value) : new ContentValues();
                    // SQLiteDatabase.insert does not throw on a constraint conflict; it logs and
                    // returns -1, and that -1 sends the row to the update branch.
                    long rowId = db.insert(szFocus, null, contentValues);
                    if (rowId == -1) {
                        StringBuilder where = new StringBuilder();
                        for (int i = 0; i < columns.length; i++) {
                            where.append(columns[i]);
                            where.append(" = ? ");
                            // Puts AND only between terms. With columns city_id and feature_name
                            // the clause is "city_id = ?  AND feature_name = ? "; with one column
                            // no AND appears.
                            if (i < columns.length - 1) {
                                where.append(" AND ");
                            }
                        }
                        String[] args = new String[columns.length];
                        for (int i = 0; i < columns.length; i++) {
                            // Each key value is read from the row by column name and passed
                            // through DBUtils.getDbFormattedValue before binding. The args follow
                            // the clause order, so columns and args line up by index.
                            args[i] = DBUtils.getDbFormattedValue(value.getAsString(columns[i]));
                        }
                        // Writes every column of the row, key columns included, onto the matched
                        // rows. The count goes up whether or not the update matched a row, so on
                        // this path it counts attempts, not changed rows.
                        db.update(szFocus, contentValues, where.toString(), args);
                        result++;
                    } else if (rowId > 0) {
                        result++;
                    }
                }
                // Reached only when every row went through without an SQLException; it marks the
                // transaction for commit at endTransaction.
                db.setTransactionSuccessful();
            } catch (SQLException ex) {
                LogUtils.logException(ex);
            }
            return result;
        } finally {
            // Runs after the return value is computed, on both the success and the failure path.
            // It commits or rolls back depending on whether setTransactionSuccessful ran.
            db.endTransaction();
        }
    }

    /**
     * Writes several tables in one transaction. The three lists are parallel by index:
     * tables.get(i) receives values.get(i) and resolves insert conflicts on the key columns in
     * splittedUrls.get(i), as insertOrUpdateAll does for one table. selection carries the URI
     * query string and matters only for record_group rows. Returns the number of rows inserted or
     * sent to update, or 0 after a failure.
     */
    public static int bulkInsertAcrossTables(SQLiteDatabase db, ArrayList<String> tables, ArrayList<ContentValues[]> values, ArrayList<String[]> splittedUrls, String selection) {
        int result = 0;
        try {
            // Opened once around all tables, so rows of the first table commit only if the second
            // table's rows also succeed.
            db.beginTransaction();
            for (int i = 0; i < tables.size(); i++) {
                String table = tables.get(i);
                ContentValues[] contentValues = values.get(i);
                String[] columns = splittedUrls.get(i);
                for (ContentValues value : contentValues) {
                    ContentValues rowCopy = value != null ? new ContentValues(value) : new ContentValues();
                    // Insert returns -1 on conflict instead of throwing, and that -1 routes the
                    // row to the keyed update.
                    long rowId = db.insert(table, null, rowCopy);
                    if (rowId == -1) {
                        StringBuilder where = new StringBuilder();
                        for (int j = 0; j < columns.length; j++) {
                            where.append(columns[j]);
                            where.append(" = ? ");
                            if (j < columns.length - 1) {
                                where.append(" AND ");
                            }
                        }
                        String[] args = new String[columns.length];
                        for (int j = 0; j < columns.length; j++) {
                            args[j] = DBUtils.getDbFormattedValue(value.getAsString(columns[j]));
                        }
                        // The update uses the same key clause shape as insertOrUpdateAll, built
                        // from this table's own key columns.
                        db.update(table, rowCopy, where.toString(), args);
                        result++;
                        // Runs only on the update path, right after the group row has been
                        // rewritten, so a record_group row that is new to the database does not
                        // trigger the record delete.
                        deleteReplacedRecordGroup(db, table, rowCopy, selection);
                    } else if (rowId > 0) {
                        result++;
                    }
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException ex) {
            LogUtils.logException(ex);
            // Reset to 0 so that the return value matches what was committed after the rollback.
            result = 0;
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * Writes every row of values into szFocus with conflict replacement, in one transaction, and
     * returns the number of rows whose insert reported a row id. A row that clashes with an
     * existing unique or primary key replaces it instead of being skipped, so an array with two
     * rows sharing a key leaves only the second.
     */
    public static int insertOrReplaceAll(SQLiteDatabase db, String szFocus, ContentValues[] values) {
        int result = 0;
        try {
            try {
                db.beginTransaction();
                for (ContentValues value : values) {
                    ContentValues contentValues = value != null ? new ContentValues(value) : new ContentValues();
                    // The replaced row is removed entirely,
                    // so columns missing from the new values get their defaults again rather than
                    // keeping old data.
                    long rowId = db.insertWithOnConflict(szFocus, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                    // Rows reported with -1 are left out of the count and the loop continues.
                    if (rowId != -1) {
                        result++;
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLException ex) {
                // An SQLException stops the loop and leaves the transaction unmarked, so every row
                // of this call is rolled back.
                LogUtils.logException(ex);
            }
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // Replaces the shared static helper with one bound to this provider's context; returning
        // true reports that the provider started.
        mDatabaseHelper = new FabricDatabase(getContext());
        return true;
    }

    @Override // android.content.ContentProvider
    public final ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        int numOperations = operations.size();
        // An empty list returns an empty result array without opening the database or a
        // transaction.
        if (numOperations == 0) {
            return new ContentProviderResult[0];
        }
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                // The results array and index are passed so that an operation can use
                // back-references to the results of operations earlier in the list.
                results[i] = operations.get(i).apply(this, results, i);
            }
            db.setTransactionSuccessful();
            return results;
        } finally {
            // Commits when setTransactionSuccessful ran and otherwise rolls back; the exception
            // from a failing operation then propagates to the caller.
            db.endTransaction();
        }
    }

    /**
     * Routes with a single key column use the shared insert-then-update loop at the end of this
     * method, keyed on priridex_id. Routes with other keys or replace semantics return from their
     * own helper instead. Returns the number of rows written, or -1 for a malformed multi-table
     * URI.
     */
    @Override // android.content.ContentProvider
    public final int bulkInsert(Uri uri, ContentValues[] values) {
        // The writable database used by every route here; the helpers below receive it as a
        // parameter.
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        String szFocus = null;
        int result = 0;
        // Routes that break from this switch have set szFocus and continue to the shared loop
        // below; the others return from their own branch or throw. Case order does not matter in
        // Java, so the default placed mid-switch still catches only codes with no case of their
        // own.
        switch (match) {
            // Appointments go through the shared loop and are matched on priridex_id when their
            // insert fails.
            case APPOINTMENTS /* 107 */:
                szFocus = "appointments";
                break;
            case TWO_TABLE_BULK_INSERT /* 175 */:
                // For a matched URI this holds the prefix plus eight segments.
                List<String> pathSegments = uri.getPathSegments();
                ArrayList<String> segmentsList = new ArrayList<>(pathSegments);
                try {
                    if (segmentsList.size() <= 0) {
                        return -1;
                    }
                    // Drops the two_table_bulk_insert prefix so that the remaining segments start
                    // with the first table name.
                    segmentsList.remove(0);
                    // The remainder must split evenly into groups of table, key columns, start and
                    // end; any other count returns -1.
                    if (segmentsList.size() % 4 == 0) {
                        ArrayList<String> tables = new ArrayList<>();
                        ArrayList<String[]> splittedUrls = new ArrayList<>();
                        ArrayList<ContentValues[]> values2 = new ArrayList<>();
                        // Steps over one group of four at a time, so j is 0, then 4.
                        for (int j = 0; j < segmentsList.size(); j += 4) {
                            // Indexes are parsed from the path; a non-numeric one raises
                            // NumberFormatException, which becomes IllegalArgumentException below.
                            int startIndex = Integer.parseInt(segmentsList.get(j + 2));
                            int endIndex = Integer.parseInt(segmentsList.get(j + 3));
                            // A group is kept only when its end index is positive and within
                            // values. The start index is not checked here: Arrays.copyOfRange
                            // throws ArrayIndexOutOfBoundsException when it is negative or past
                            // the array, and IllegalArgumentException when it exceeds the end.
                            // With 3 rows, end indexes of 1 and 3 both pass, while an end of 4
                            // drops that group silently.
                            if (endIndex > 0 && endIndex <= values.length) {
                                tables.add(segmentsList.get(j));
                                // Splits the key column list on commas, so a group naming
                                // city_id,feature_id keys its update on both columns.
                                splittedUrls.add(segmentsList.get(j + 1).split(","));
                                // The end index is exclusive: start 1 and end 3 copy values[1] and
                                // values[2].
                                values2.add((ContentValues[]) Arrays.copyOfRange(values, startIndex, endIndex));
                            }
                        }
                        // When the end-index check drops every group, the method falls through to
                        // return -1 instead of writing nothing.
                        if (tables.size() > 0) {
                            // The URI query string is passed on as the selection, where
                            // bulkInsertAcrossTables looks for the record_replace marker on
                            // record_group rows.
                            return bulkInsertAcrossTables(db, tables, values2, splittedUrls, uri.getQuery());
                        }
                    }
                    return -1;
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException | NullPointerException e) {
                    throw new IllegalArgumentException("Unknown URI " + uri);
                }
            // Any code not listed in this switch, including the -1 no-match value, is rejected.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
            case SPECIALTIES_ID /* 102 */:
            case LOCALITIES_ID /* 106 */:
            case APPOINTMENTS_ID /* 108 */:
            case MYDOCTORS_ID /* 122 */:
            case CITY_FEATURES_ID /* 124 */:
            case OMNI_SUGGESTION_HISTORY_BY_ID /* 174 */:
                // The single-row routes refuse bulk insert; a caller must bulk-insert through the
                // matching list route.
                throw new UnsupportedOperationException("Bulk Insert not supported on URI: " + uri);
            case RECORDS /* 119 */:
                // Records are matched on record_id, not priridex_id, when the insert fails.
                return insertOrUpdateAll(db, "newrecord", values, new String[]{"record_id"});
            case MYDOCTORS /* 121 */:
                szFocus = "mydoctors";
                break;
            case CITIES /* 103 */:
                // Cities are replaced rather than updated, so columns absent from an incoming city
                // row are reset to their defaults.
                return insertOrReplaceAll(db, "cities", values);
            case CITY_FEATURES /* 123 */:
                szFocus = "features";
                // Feature rows clash on the city_id and feature_name pair, so a clash updates the
                // row for that city and feature.
                return insertOrUpdateAll(db, szFocus, values, new String[]{"city_id", "feature_name"});
            case CITY_FEATURE_GATING /* 132 */:
                szFocus = "city_features";
                // Gating rows are keyed on city_id and feature_id together.
                return insertOrUpdateAll(db, szFocus, values, new String[]{"city_id", "feature_id"});
            case PHARMA_PRESCRIPTION /* 134 */:
                return insertOrReplaceAll(db, "pharma_prescription", values);
            case ORDERS /* 126 */:
                return insertOrReplaceAll(db, "pharma_order", values);
            case DRUGS /* 127 */:
                return insertOrReplaceAll(db, "drug", values);
            case DRUG_ORDERS /* 128 */:
                return insertOrReplaceAll(db, "drug_order", values);
            case LATEST_MOB_APPTS /* 135 */:
                szFocus = "latest_mobile_appointments";
                break;
            case FIT_POST_DETAILS /* 140 */:
                szFocus = "fit_post_details";
                break;
            case FIT_ARTICLE_AUTHOR /* 141 */:
                szFocus = "fit_author";
                break;
            case FIT_POST_DETAILS_FULL /* 143 */:
                szFocus = "fit_post_detail_full";
                break;
            case ADDRESS /* 148 */:
                return insertOrReplaceAll(db, "master_address", values);
            case ORDER_ADDRESS /* 149 */:
                return insertOrReplaceAll(db, "order_address", values);
            case FEEDBACK_TAGS /* 137 */:
                return insertOrReplaceAll(db, "feedback_tags", values);
            case REMARKS /* 138 */:
                return insertOrReplaceAll(db, "feedback_remarks", values);
            case ORDER_VIEW_DATA /* 155 */:
                szFocus = "order_view_data";
                break;
            case CONSULT_NOTIFICATIONS /* 154 */:
                szFocus = "consult_notification";
                break;
            case REMINDERS /* 157 */:
                // Reminders are matched on reminder_id when their insert fails.
                return insertOrUpdateAll(db, "reminders", values, new String[]{"reminder_id"});
            case ADHERENCE /* 159 */:
                // Adherence entries are matched on the date, time and reminder_id triple, so
                // entries for the same reminder at another date or time stay separate rows.
                return insertOrUpdateAll(db, "reminder_adherence", values, new String[]{"date", "time", "reminder_id"});
            case FIT_ARTICLE_TAGS /* 166 */:
                szFocus = "fit_article_tags";
                break;
            case HEALTH_PROFILE /* 171 */:
                // The profile is upserted per attribute_name. This is the only bulkInsert route
                // that notifies observers itself, and it does so only when at least one row was
                // written.
                int updated = insertOrUpdateAll(db, "user_profile", values, new String[]{"attribute_name"});
                if (updated > 0 && getContext() != null) {
                    getContext().getContentResolver().notifyChange(uri, null, false);
                }
                return updated;
            case OMNI_SUGGESTION_HISTORY /* 173 */:
                szFocus = "omni_suggestions_history";
                break;
        }
        // Shared path for routes that set szFocus: every row is tried as an insert and falls back
        // to an update, all in one transaction, and no change notification is sent afterwards.
        try {
            db.beginTransaction();
            for (ContentValues row : values) {
                ContentValues rowCopy = row != null ? new ContentValues(row) : new ContentValues();
                long rowId = db.insert(szFocus, null, rowCopy);
                if (rowId == -1) {
                    // A failed insert is retried as an update of the row with the same priridex_id,
                    // so rows on these routes are expected to carry that column.
                    db.update(szFocus, rowCopy, "priridex_id = ? ", new String[]{row.getAsString("priridex_id")});
                    // Counted whether or not the update matched a row.
                    result++;
                } else if (rowId > 0) {
                    result++;
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException ex2) {
            LogUtils.logException(ex2);
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        SelectionBuilder builder = new SelectionBuilder();
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        int result = 0;
        switch (uriMatcher.match(uri)) {
            case APPOINTMENTS /* 107 */:
                // The filter is applied only when both selection and selectionArgs are given; if
                // either is null, every appointment row is deleted.
                if (selection != null && selectionArgs != null) {
                    builder.table = "appointments";
                    result = builder.where(selection, selectionArgs).delete(db);
                    break;
                } else {
                    result = db.delete("appointments", null, null);
                    break;
                }
            case APPOINTMENTS_ID /* 108 */:
                // The last path segment is bound as the _id value, and any caller selection is
                // added on top of it.
                String id = uri.getLastPathSegment();
                builder.table = "appointments";
                result = builder.where("_id=?", id).where(selection, selectionArgs).delete(db);
                break;
            case LOGIN /* 109 */:
                if (selection != null && selectionArgs != null) {
                    builder.table = "user";
                    result = builder.where(selection, selectionArgs).delete(db);
                    break;
                } else {
                    result = db.delete("user", null, null);
                    break;
                }
            case LOGIN_ID /* 110 */:
                String id2 = uri.getLastPathSegment();
                builder.table = "user";
                result = builder.where("_id=?", id2).where(selection, selectionArgs).delete(db);
                break;
            case SUGGESTIONS_SPECIALITY /* 114 */:
                builder.table = "suggestions_speciality";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case SUGGESTIONS_ID_SPECIALITY /* 115 */:
                String id3 = uri.getLastPathSegment();
                builder.table = "suggestions_speciality";
                result = builder.where("_id=?", id3).where(selection, selectionArgs).delete(db);
                break;
            case SUGGESTIONS_LOCALITY /* 116 */:
                builder.table = "suggestions_locality";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case SUGGESTIONS_ID_LOCALITY /* 117 */:
                String id4 = uri.getLastPathSegment();
                builder.table = "suggestions_locality";
                result = builder.where("_id=?", id4).where(selection, selectionArgs).delete(db);
                break;
            case RECORDS /* 119 */:
                builder.table = "newrecord";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case MYDOCTORS /* 121 */:
                // Same rule as appointments: without both selection and args, every doctor row is
                // removed. This route returns directly, so the change notification at the end of
                // the method is not sent for it.
                if (selection != null && selectionArgs != null) {
                    builder.table = "mydoctors";
                    return builder.where(selection, selectionArgs).delete(db);
                } else {
                    return db.delete("mydoctors", null, null);
                }
            case MYDOCTORS_ID /* 122 */:
                String id5 = uri.getLastPathSegment();
                builder.table = "mydoctors";
                result = builder.where("_id=?", id5).where(selection, selectionArgs).delete(db);
                break;
            case CITY_FEATURES /* 123 */:
                builder.table = "features";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case CITY_FEATURES_ID /* 124 */:
                String id6 = uri.getLastPathSegment();
                builder.table = "features";
                result = builder.where("_id=?", id6).where(selection, selectionArgs).delete(db);
                break;
            case ORDERS /* 126 */:
                builder.table = "pharma_order";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case DRUGS /* 127 */:
                builder.table = "drug";
                // Returns directly, so observers of the drug URI are not notified by this delete.
                return builder.where(selection, selectionArgs).delete(db);
            case DRUG_ORDERS /* 128 */:
                builder.table = "drug_order";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case CITIES /* 103 */:
                builder.table = "cities";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case CITY_FEATURE_GATING /* 132 */:
                builder.table = "city_features";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case PHARMA_PRESCRIPTION /* 134 */:
                builder.table = "pharma_prescription";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case LATEST_MOB_APPTS /* 135 */:
                if (selection != null && selectionArgs != null) {
                    builder.table = "latest_mobile_appointments";
                    result = builder.where(selection, selectionArgs).delete(db);
                    break;
                } else {
                    result = db.delete("latest_mobile_appointments", null, null);
                    break;
                }
            case LATEST_MOB_APPTS_ID /* 136 */:
                String id7 = uri.getLastPathSegment();
                builder.table = "latest_mobile_appointments";
                result = builder.where("_id=?", id7).where(selection, selectionArgs).delete(db);
                break;
            case FEEDBACK_TAGS /* 137 */:
                builder.table = "feedback_tags";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case REMARKS /* 138 */:
                builder.table = "feedback_remarks";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case FIT_POST_DETAILS /* 140 */:
                builder.table = "fit_post_details";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case FIT_ARTICLE_AUTHOR /* 141 */:
                builder.table = "fit_author";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case FIT_POST_DETAILS_FULL /* 143 */:
                builder.table = "fit_post_detail_full";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case ADDRESS /* 148 */:
                builder.table = "master_address";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case ORDER_ADDRESS /* 149 */:
                builder.table = "order_address";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case CONSULT_NOTIFICATIONS /* 154 */:
                builder.table = "consult_notification";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case ORDER_VIEW_DATA /* 155 */:
                builder.table = "order_view_data";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case REMINDERS /* 157 */:
                builder.table = "reminders";
                result = builder.where(selection, selectionArgs).delete(db);
                // Join cursors watch the join URI they were queried with, so deleting reminders
                // also notifies ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, besides the
                // request URI at the end.
                if (getContext() != null) {
                    getContext().getContentResolver().notifyChange(ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, null, false);
                }
                break;
            case ADHERENCE /* 159 */:
                builder.table = "reminder_adherence";
                // Deleting adherence entries notifies the join URI for the same reason; deleting
                // one by id through ADHERENCE_ID does not.
                result = builder.where(selection, selectionArgs).delete(db);
                if (getContext() != null) {
                    getContext().getContentResolver().notifyChange(ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, null, false);
                    break;
                }
                break;
            case ADHERENCE_ID /* 160 */:
                String id9 = uri.getLastPathSegment();
                builder.table = "reminder_adherence";
                result = builder.where("_id=?", id9).where(selection, selectionArgs).delete(db);
                break;
            case FIT_ARTICLE_TAGS /* 166 */:
                builder.table = "fit_article_tags";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case HEALTH_PROFILE /* 171 */:
                builder.table = "user_profile";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case OMNI_SUGGESTION_HISTORY /* 173 */:
                builder.table = "omni_suggestions_history";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            case OMNI_SUGGESTION_HISTORY_BY_ID /* 174 */:
                String id10 = uri.getLastPathSegment();
                builder.table = "omni_suggestions_history";
                result = builder.where("_id=?", id10).where(selection, selectionArgs).delete(db);
                break;
            case RECORD_GROUP /* 177 */:
                builder.table = "record_group";
                result = builder.where(selection, selectionArgs).delete(db);
                break;
            // Routes without a delete case, such as the join routes, the search routes and
            // REMINDER_ID, throw.
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Sent even when no row was deleted, so cursors registered on this URI reload.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return result;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        int match = uriMatcher.match(uri);
        switch (match) {
            case CITIES /* 103 */:
                return "vnd.android.cursor.dir/vnd.fabric.city";
            case APPOINTMENTS /* 107 */:
                return "vnd.android.cursor.dir/vnd.fabric.appointment";
            case APPOINTMENTS_ID /* 108 */:
                return "vnd.android.cursor.item/vnd.fabric.appointment";
            case LOGIN /* 109 */:
                return "vnd.android.cursor.dir/vnd.fabric.appointment";
            case LOGIN_ID /* 110 */:
                return "vnd.android.cursor.item/vnd.fabric.appointment";
            case SUGGESTIONS_SPECIALITY /* 114 */:
                return "vnd.android.cursor.dir/vnd.fabric.suggestions_speciality";
            case SUGGESTIONS_ID_SPECIALITY /* 115 */:
                return "vnd.android.cursor.item/vnd.fabric.suggestions_speciality";
            case SUGGESTIONS_LOCALITY /* 116 */:
                return "vnd.android.cursor.dir/vnd.fabric.suggestions_locality";
            case SUGGESTIONS_ID_LOCALITY /* 117 */:
                return "vnd.android.cursor.item/vnd.fabric.suggestions_locality";
            case RECORDS /* 119 */:
                return "vnd.android.cursor.dir/vnd.fabric.files";
            case MYDOCTORS /* 121 */:
                return "vnd.android.cursor.dir/vnd.fabric.mydoctors";
            case MYDOCTORS_ID /* 122 */:
                return "vnd.android.cursor.item/vnd.fabric.mydoctors";
            case CITY_FEATURES /* 123 */:
                return "vnd.android.cursor.dir/vnd.fabric.city";
            case CITY_FEATURES_ID /* 124 */:
                return "vnd.android.cursor.item/vnd.fabric.city";
            case ORDERS /* 126 */:
                return "vnd.android.cursor.dir/vnd.priridex.pharma_order";
            case DRUGS /* 127 */:
                return "vnd.android.cursor.dir/vnd.priridex.drug";
            case DRUG_ORDERS /* 128 */:
                return "vnd.android.cursor.dir/vnd.priridex.drug_order";
            case ORDER_VIEW_JOIN /* 133 */:
                return "vnd.android.cursor.dir/vnd.priridex.order_view_join";
            case FEEDBACK_TAGS /* 137 */:
                return "vnd.android.cursor.dir/vnd.priridex.feedback_tags";
            case REMARKS /* 138 */:
                return "vnd.android.cursor.dir/vnd.priridex.feedback_remarks";
            case PHARMA_PRESCRIPTION /* 134 */:
                return "vnd.android.cursor.dir/vnd.priridex.pharma_prescription";
            case ORDER_DRUGORDER_JOIN /* 156 */:
                return "vnd.android.cursor.dir/vnd.priridex.pharma_join";
            case CITY_FEATURE_GATING /* 132 */:
                return "vnd.android.cursor.dir/vnd.fabric.city_features";
            case LATEST_MOB_APPTS /* 135 */:
                return "vnd.android.cursor.dir/vnd.fabric.latestMobileAppts";
            case LATEST_MOB_APPTS_ID /* 136 */:
                return "vnd.android.cursor.item/vnd.fabric.latestMobileAppts";
            case FIT_POST_DETAILS /* 140 */:
                return "vnd.android.cursor.dir/vnd.priridex.fit_post_details";
            case FIT_ARTICLE_AUTHOR /* 141 */:
                return "vnd.android.cursor.dir/vnd.priridex.fit_author";
            case FIT_POST_JOIN /* 142 */:
                return "vnd.android.cursor.dir/vnd.priridex.fit_post_join";
            case FIT_POST_DETAILS_FULL /* 143 */:
                return "vnd.android.cursor.dir/vnd.priridex.fit_post_detail_full";
            case FIT_POST_FULL_JOIN /* 144 */:
                return "vnd.android.cursor.dir/vnd.priridex.fit_post_join_full";
            case ADDRESS /* 148 */:
                return "vnd.android.cursor.item/vnd.priridex.master_address";
            case ORDER_ADDRESS /* 149 */:
                return "vnd.android.cursor.dir/vnd.priridex.order_address";
            case CONSULT_NOTIFICATIONS /* 154 */:
                return "vnd.android.cursor.item/vnd.fabric.consult_notificationcontract";
            case ORDER_VIEW_DATA /* 155 */:
                return "vnd.android.cursor.dir/vnd.priridex.order_view_data";
            case REMINDER_ADHERENCE_JOIN /* 164 */:
                return "vnd.android.cursor.dir/vnd.priridex.adherence_reminder_join";
            case FIT_ARTICLE_TAGS /* 166 */:
                return "vnd.android.cursor.dir/vnd.priridex.fit_article_tags";
            case GROUP_RECORD_JOIN /* 176 */:
                return "vnd.android.cursor.dir/vnd.priridex.group_record_join";
            default:
                // Reached only by codes not listed above; the reminder and adherence routes are
                // checked here.
                switch (match) {
                    case REMINDERS /* 157 */:
                        return "vnd.android.cursor.dir/vnd.fabric.reminder";
                    case REMINDER_ID /* 158 */:
                        return "vnd.android.cursor.item/vnd.fabric.reminder";
                    case ADHERENCE /* 159 */:
                        return "vnd.android.cursor.dir/vnd.fabric.reminder_adherence";
                    case ADHERENCE_ID /* 160 */:
                        return "vnd.android.cursor.item/vnd.fabric.reminder_adherence";
                    default:
                        // Profile and suggestion-history routes; anything else falls to the throw.
                        switch (match) {
                            case HEALTH_PROFILE /* 171 */:
                                return "vnd.android.cursor.item/vnd.fabric.user_profile";
                            case OMNI_SUGGESTION_HISTORY /* 173 */:
                                return "vnd.android.cursor.dir/vnd.fabric.omni_suggestions_history";
                            case OMNI_SUGGESTION_HISTORY_BY_ID /* 174 */:
                                return "vnd.android.cursor.item/vnd.fabric.omni_suggestions_history";
                            default:
                                throw new UnsupportedOperationException("Unknown uri: " + uri);
                        }
                }
        }
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        Uri result = null;
        switch (uriMatcher.match(uri)) {
            case CITIES /* 103 */:
                // insertOrThrow reports constraint failures to the caller as SQLException instead
                // of returning -1, and the notification at the end is then skipped.
                long cityRowId = db.insertOrThrow("cities", null, values);
                // The content URI comes from Cities.City; a row id of 12 gives that URI followed
                // by /12.
                result = Uri.parse(Cities.City.getContentUri() + "/" + cityRowId);
                break;
            case APPOINTMENTS /* 107 */:
                long id = db.insertOrThrow("appointments", null, values);
                result = Uri.parse(AppointmentObject.Appointment.getContentUri() + "/" + id);
                break;
            case SPECIALTIES_ID /* 102 */:
            case LOCALITIES_ID /* 106 */:
            case APPOINTMENTS_ID /* 108 */:
            case LOGIN_ID /* 110 */:
            case SUGGESTIONS_ID_SPECIALITY /* 115 */:
            case SUGGESTIONS_ID_LOCALITY /* 117 */:
            case MYDOCTORS_ID /* 122 */:
            case CITY_FEATURES_ID /* 124 */:
            case OMNI_SUGGESTION_HISTORY_BY_ID /* 174 */:
                // Single-row paths cannot take an insert, because the new row's id is assigned by
                // the database.
                throw new UnsupportedOperationException("Insert not supported on URI: " + uri);
            case LOGIN /* 109 */:
                long id2 = db.insertOrThrow("user", null, values);
                result = Uri.parse(LoginData.CONTENT_URI + "/" + id2);
                break;
            case SUGGESTIONS_SPECIALITY /* 114 */:
                long id3 = db.insertOrThrow("suggestions_speciality", null, values);
                result = Uri.parse(SuggestionSpeciality.CONTENT_URI + "/" + id3);
                break;
            case SUGGESTIONS_LOCALITY /* 116 */:
                long id4 = db.insertOrThrow("suggestions_locality", null, values);
                result = Uri.parse(SuggestionLocality.CONTENT_URI + "/" + id4);
                break;
            case RECORDS /* 119 */:
                long id5 = db.insertOrThrow("newrecord", null, values);
                result = Uri.parse(NewRecord.CONTENT_URI + "/" + id5);
                break;
            case MYDOCTORS /* 121 */:
                // A doctor with a clashing key overwrites
                // the stored row.
                long id6 = db.insertWithOnConflict("mydoctors", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(MyDoctors.MyDoctor.CONTENT_URI + "/" + id6);
                break;
            case CITY_FEATURES /* 123 */:
                long id7 = db.insertOrThrow("features", null, values);
                result = Uri.parse(CityFeatures.CONTENT_URI + "/" + id7);
                break;
            case ORDERS /* 126 */:
                // Orders with a clashing key are replaced whole, so columns missing from values
                // fall back to their defaults.
                long id8 = db.insertWithOnConflict("pharma_order", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(Orders.Order.CONTENT_URI + "/" + id8);
                break;
            case DRUGS /* 127 */:
                long id9 = db.insertWithOnConflict("drug", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                // Returns directly, skipping the change notification at the end of the method.
                return Uri.parse(Drugs.Drug.getContentUri() + "/" + id9);
            case DRUG_ORDERS /* 128 */:
                long id10 = db.insertWithOnConflict("drug_order", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(DrugOrder.CONTENT_URI + "/" + id10);
                break;
            case CITY_FEATURE_GATING /* 132 */:
                long id11 = db.insertOrThrow("city_features", null, values);
                result = Uri.parse(CityFeatureGatingList.CityFeatureGating.CONTENT_URI + "/" + id11);
                break;
            default:
                // Unlisted codes, including specialties, localities and every join route, are
                // rejected.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            case PHARMA_PRESCRIPTION /* 134 */:
                // An existing prescription row is left
                // unchanged and the insert yields -1.
                long id12 = db.insertWithOnConflict("pharma_prescription", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                // After an ignored conflict, the returned URI ends in /-1 rather than in a row id.
                result = Uri.parse(PrescriptionImageId.CONTENT_URI + "/" + id12);
                break;
            case LATEST_MOB_APPTS /* 135 */:
                long id13 = db.insert("latest_mobile_appointments", null, values);
                // insert returns -1 on any failure. The row is then written through update() keyed
                // on priridex_id, which sends its own change notification. Observers on this path
                // are notified twice, and the returned URI carries no row id.
                if (id13 == -1) {
                    String[] selectionArgs = {values.getAsString("priridex_id")};
                    update(uri, values, "priridex_id=?", selectionArgs);
                    result = Uri.parse("" + LatestMobAppts.CONTENT_URI);
                    break;
                } else {
                    result = Uri.parse(LatestMobAppts.CONTENT_URI + "/" + id13);
                    break;
                }
            case FEEDBACK_TAGS /* 137 */:
                long id14 = db.insertWithOnConflict("feedback_tags", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(FeedbackTags.FeedbackTag.CONTENT_URI + "/" + id14);
                break;
            case REMARKS /* 138 */:
                long id15 = db.insertWithOnConflict("feedback_remarks", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(FeedbackTags.Remarks.CONTENT_URI + "/" + id15);
                break;
            case FIT_POST_DETAILS /* 140 */:
                long id16 = db.insertWithOnConflict("fit_post_details", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(FitPost.CONTENT_URI + "/" + id16);
                break;
            case FIT_ARTICLE_AUTHOR /* 141 */:
                long id17 = db.insertWithOnConflict("fit_author", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(FitAuthor.CONTENT_URI + "/" + id17);
                break;
            case FIT_POST_DETAILS_FULL /* 143 */:
                long id18 = db.insertWithOnConflict("fit_post_detail_full", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(FitPost.POST_DETAIL_CONTENT_URI + "/" + id18);
                break;
            case ADDRESS /* 148 */:
                long id19 = db.insertWithOnConflict("master_address", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(Addresses.Address.CONTENT_URI + "/" + id19);
                break;
            case ORDER_ADDRESS /* 149 */:
                long id20 = db.insertWithOnConflict("order_address", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(OrderAddress.CONTENT_URI + "/" + id20);
                break;
            case CONSULT_NOTIFICATIONS /* 154 */:
                long id21 = db.insertWithOnConflict("consult_notification", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(ConsultNotificationContract.CONTENT_URI + "/" + id21);
                break;
            case ORDER_VIEW_DATA /* 155 */:
                // An existing order is detected through the
                // -1 result and updated by order_uuid instead.
                long id22 = db.insertWithOnConflict("order_view_data", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                if (id22 == -1) {
                    String[] selectionArgs2 = {values.getAsString("order_uuid")};
                    // A missing, null or empty track_card_slots_json is dropped so that the update
                    // does not overwrite the stored value with an empty one. The removal changes
                    // the caller's ContentValues.
                    if (TextUtils.isEmpty(values.getAsString("track_card_slots_json"))) {
                        values.remove("track_card_slots_json");
                    }
                    // update() is this provider's own method, so it sends a notification for this
                    // URI, and the insert path sends another one at the end.
                    update(uri, values, "order_uuid=?", selectionArgs2);
                    // No row id is known here, so the bare content URI is returned.
                    result = Uri.parse("" + OrderViewData.CONTENT_URI);
                    break;
                } else {
                    result = Uri.parse(OrderViewData.CONTENT_URI + "/" + id22);
                    break;
                }
            case REMINDERS /* 157 */:
                long id23 = db.insertOrThrow("reminders", null, values);
                result = Uri.parse(Reminders.Reminder.CONTENT_URI + "/" + id23);
                break;
            case ADHERENCE /* 159 */:
                long id24 = db.insertOrThrow("reminder_adherence", null, values);
                result = Uri.parse(ReminderAdherence.Adherence.CONTENT_URI + "/" + id24);
                // Adherence inserts also notify the reminder–adherence join URI so that join
                // cursors reload.
                if (getContext() != null) {
                    getContext().getContentResolver().notifyChange(ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, null, false);
                    break;
                }
                break;
            case FIT_ARTICLE_TAGS /* 166 */:
                long id25 = db.insertWithOnConflict("fit_article_tags", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(ArticleTag.CONTENT_URI + "/" + id25);
                break;
            case HEALTH_PROFILE /* 171 */:
                // A clashing profile row is replaced rather than rejected.
                long id26 = db.insertWithOnConflict("user_profile", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(Profile.UserProfile.CONTENT_URI + "/" + id26);
                break;
            case OMNI_SUGGESTION_HISTORY /* 173 */:
                long id27 = db.insertWithOnConflict("omni_suggestions_history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                result = Uri.parse(OmniSuggestionMatch.getContentUri() + "/" + id27);
                break;
            case RECORD_GROUP /* 177 */:
                // A constraint failure on a group row reaches the caller as SQLException; changing
                // an existing group goes through update() or the two-table bulk path.
                long id28 = db.insertOrThrow("record_group", null, values);
                result = Uri.parse(RecordGroup.CONTENT_URI + "/" + id28);
                break;
        }
        // Observers of the request URI reload after every insert that gets here, including a
        // conflict-ignore insert that wrote nothing.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return result;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Readable database from the shared helper; reads open no transaction.
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        SelectionBuilder builder = new SelectionBuilder();
        int match = uriMatcher.match(uri);
        Cursor result = null;
        Context context = getContext();
        switch (match) {
            case CITIES /* 103 */:
                // Cities are read through SQLiteQueryBuilder directly, with no grouping, having or
                // limit, and the cursor is returned from this branch.
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables("cities");
                Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                return cursor;
            case APPOINTMENTS /* 107 */:
            case APPOINTMENTS_ID /* 108 */:
                // Appointments and doctors catch SQLException and return null, so their callers
                // must handle a null cursor.
                try {
                    if (match == APPOINTMENTS_ID) {
                        String id = uri.getLastPathSegment();
                        // For a single appointment, the _id filter is added before the caller's
                        // selection, so both apply.
                        builder.where("_id=?", id);
                    }
                    builder.table = "appointments";
                    builder.where(selection, selectionArgs);
                    Cursor c = builder.query(db, projection, sortOrder);
                    c.setNotificationUri(context.getContentResolver(), uri);
                    return c;
                } catch (SQLException ex) {
                    LogUtils.logException(ex);
                    return null;
                }
            case LOGIN /* 109 */:
            case LOGIN_ID /* 110 */:
                if (match == LOGIN_ID) {
                    String id2 = uri.getLastPathSegment();
                    builder.where("_id=?", id2);
                }
                builder.table = "user";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case SUGGESTIONS_SPECIALITY /* 114 */:
            case SUGGESTIONS_ID_SPECIALITY /* 115 */:
                if (match == SUGGESTIONS_ID_SPECIALITY) {
                    String id3 = uri.getLastPathSegment();
                    builder.where("_id=?", id3);
                }
                builder.table = "suggestions_speciality";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case SUGGESTIONS_LOCALITY /* 116 */:
            case SUGGESTIONS_ID_LOCALITY /* 117 */:
                if (match == SUGGESTIONS_ID_LOCALITY) {
                    String id4 = uri.getLastPathSegment();
                    builder.where("_id=?", id4);
                }
                builder.table = "suggestions_locality";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case RECORDS /* 119 */:
                builder.table = "newrecord";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case MYDOCTORS /* 121 */:
            case MYDOCTORS_ID /* 122 */:
                try {
                    if (match == MYDOCTORS_ID) {
                        String id5 = uri.getLastPathSegment();
                        builder.where("_id=?", id5);
                    }
                    builder.table = "mydoctors";
                    builder.where(selection, selectionArgs);
                    Cursor c2 = builder.query(db, projection, sortOrder);
                    c2.setNotificationUri(context.getContentResolver(), uri);
                    return c2;
                } catch (SQLException ex2) {
                    LogUtils.logException(ex2);
                    return null;
                }
            case CITY_FEATURES /* 123 */:
            case CITY_FEATURES_ID /* 124 */:
                if (match == CITY_FEATURES_ID) {
                    String id6 = uri.getLastPathSegment();
                    builder.where("_id=?", id6);
                }
                builder.table = "features";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ORDERS /* 126 */:
                builder.table = "pharma_order";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case DRUGS /* 127 */:
                builder.table = "drug";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case DRUG_ORDERS /* 128 */:
                builder.table = "drug_order";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case CITY_FEATURE_GATING /* 132 */:
                builder.table = "city_features";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ORDER_VIEW_JOIN /* 133 */:
                // Both tables have order_uuid, so a projection, selection or sort order naming
                // that column must qualify it with a table name to avoid an ambiguous-column
                // error.
                builder.table = "pharma_order JOIN order_view_data ON pharma_order.order_uuid = order_view_data.order_uuid";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case PHARMA_PRESCRIPTION /* 134 */:
                builder.table = "pharma_prescription";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case LATEST_MOB_APPTS /* 135 */:
                builder.table = "latest_mobile_appointments";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case LATEST_MOB_APPTS_ID /* 136 */:
                // The by-id read uses only the _id filter; the caller's selection and args are not
                // applied on this route.
                String id7 = uri.getLastPathSegment();
                builder.table = "latest_mobile_appointments";
                builder.where("_id=?", id7);
                result = builder.query(db, projection, sortOrder);
                break;
            case FEEDBACK_TAGS /* 137 */:
                builder.table = "feedback_tags";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case REMARKS /* 138 */:
                builder.table = "feedback_remarks";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case FIT_POST_DETAILS /* 140 */:
                builder.table = "fit_post_details";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case FIT_ARTICLE_AUTHOR /* 141 */:
                builder.table = "fit_author";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case FIT_POST_JOIN /* 142 */:
                // Posts are joined to authors by articleAuthorId against fabricId; as this is an
                // inner join, posts with no matching author are left out.
                builder.table = "fit_post_details JOIN fit_author ON fit_post_details.articleAuthorId = fit_author.fabricId";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case FIT_POST_DETAILS_FULL /* 143 */:
                builder.table = "fit_post_detail_full";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case FIT_POST_FULL_JOIN /* 144 */:
                // Same author join, over the full post details table.
                builder.table = "fit_post_detail_full JOIN fit_author ON fit_post_detail_full.articleAuthorId = fit_author.fabricId";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ADDRESS /* 148 */:
                builder.table = "master_address";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ORDER_ADDRESS /* 149 */:
                builder.table = "order_address";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case CONSULT_NOTIFICATIONS /* 154 */:
                builder.table = "consult_notification";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ORDER_VIEW_DATA /* 155 */:
                builder.table = "order_view_data";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ORDER_DRUGORDER_JOIN /* 156 */:
                // One output row per drug_order row that has a matching order; order_uuid exists
                // in both tables and needs a table prefix when named.
                builder.table = "pharma_order JOIN drug_order ON pharma_order.order_uuid = drug_order.order_uuid";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case REMINDERS /* 157 */:
                builder.table = "reminders";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case REMINDER_ID /* 158 */:
                // Like the other by-id reads on these routes, only the _id from the path is
                // applied.
                String id8 = uri.getLastPathSegment();
                builder.table = "reminders";
                builder.where("_id=?", id8);
                result = builder.query(db, projection, sortOrder);
                break;
            case ADHERENCE /* 159 */:
                builder.table = "reminder_adherence";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case ADHERENCE_ID /* 160 */:
                String id9 = uri.getLastPathSegment();
                builder.table = "reminder_adherence";
                builder.where("_id=?", id9);
                result = builder.query(db, projection, sortOrder);
                break;
            case REMINDER_ADHERENCE_JOIN /* 164 */:
                // Adherence rows are paired with their reminder through local_reminder_id. Cursors
                // from here are registered on the join URI, which the reminder and adherence
                // writes notify explicitly.
                builder.table = "reminder_adherence  JOIN reminders ON reminder_adherence.local_reminder_id = reminders.local_reminder_id";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case FIT_ARTICLE_TAGS /* 166 */:
                builder.table = "fit_article_tags";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case HEALTH_PROFILE /* 171 */:
                builder.table = "user_profile";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case OMNI_SUGGESTION_HISTORY /* 173 */:
                builder.table = "omni_suggestions_history";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case OMNI_SUGGESTION_HISTORY_BY_ID /* 174 */:
                String id10 = uri.getLastPathSegment();
                builder.table = "omni_suggestions_history";
                builder.where("_id=?", id10);
                result = builder.query(db, projection, sortOrder);
                break;
            case GROUP_RECORD_JOIN /* 176 */:
                // Groups are joined to records on group_id, using the column name held in
                // RecordGroup.RecordGroupColumn.GROUP_ID on the record_group side; a group with no
                // records yields no row.
                builder.table = "record_group  JOIN newrecord ON record_group." + RecordGroup.RecordGroupColumn.GROUP_ID + " = newrecord.group_id";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            case RECORD_GROUP /* 177 */:
                builder.table = "record_group";
                builder.where(selection, selectionArgs);
                result = builder.query(db, projection, sortOrder);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Every branch that breaks here has set result, and registering the request URI lets a
        // later notifyChange on it refresh the cursor.
        result.setNotificationUri(context.getContentResolver(), uri);
        return result;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SelectionBuilder builder = new SelectionBuilder();
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        int result = 0;
        switch (match) {
            case APPOINTMENTS /* 107 */:
                builder.table = "appointments";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case APPOINTMENTS_ID /* 108 */:
                String id = uri.getLastPathSegment();
                builder.table = "appointments";
                result = builder.where("_id=?", id).where(selection, selectionArgs).update(db, values);
                break;
            case LOGIN /* 109 */:
                builder.table = "user";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case LOGIN_ID /* 110 */:
                String id2 = uri.getLastPathSegment();
                builder.table = "user";
                result = builder.where("_id=?", id2).where(selection, selectionArgs).update(db, values);
                break;
            case SUGGESTIONS_SPECIALITY /* 114 */:
                builder.table = "suggestions_speciality";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case SUGGESTIONS_ID_SPECIALITY /* 115 */:
                String id3 = uri.getLastPathSegment();
                builder.table = "suggestions_speciality";
                result = builder.where("_id=?", id3).where(selection, selectionArgs).update(db, values);
                break;
            case SUGGESTIONS_LOCALITY /* 116 */:
                builder.table = "suggestions_locality";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case SUGGESTIONS_ID_LOCALITY /* 117 */:
                String id4 = uri.getLastPathSegment();
                builder.table = "suggestions_locality";
                result = builder.where("_id=?", id4).where(selection, selectionArgs).update(db, values);
                break;
            case RECORDS /* 119 */:
                builder.table = "newrecord";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case MYDOCTORS /* 121 */:
                builder.table = "mydoctors";
                // Doctor updates return the count directly and send no change notification.
                return builder.where(selection, selectionArgs).update(db, values);
            case MYDOCTORS_ID /* 122 */:
                String id5 = uri.getLastPathSegment();
                builder.table = "mydoctors";
                return builder.where("_id=?", id5).where(selection, selectionArgs).update(db, values);
            case CITY_FEATURES /* 123 */:
                builder.table = "features";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case CITY_FEATURES_ID /* 124 */:
                String id6 = uri.getLastPathSegment();
                builder.table = "features";
                result = builder.where("_id=?", id6).where(selection, selectionArgs).update(db, values);
                break;
            case ORDERS /* 126 */:
                builder.table = "pharma_order";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case DRUGS /* 127 */:
                builder.table = "drug";
                // Returns before the notification, like the doctor routes.
                return builder.where(selection, selectionArgs).update(db, values);
            case DRUG_ORDERS /* 128 */:
                builder.table = "drug_order";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case CITIES /* 103 */:
                builder.table = "cities";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case CITY_FEATURE_GATING /* 132 */:
                builder.table = "city_features";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case PHARMA_PRESCRIPTION /* 134 */:
                builder.table = "pharma_prescription";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case LATEST_MOB_APPTS /* 135 */:
                builder.table = "latest_mobile_appointments";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case LATEST_MOB_APPTS_ID /* 136 */:
                String id7 = uri.getLastPathSegment();
                builder.table = "latest_mobile_appointments";
                result = builder.where("_id=?", id7).where(selection, selectionArgs).update(db, values);
                break;
            case FEEDBACK_TAGS /* 137 */:
                builder.table = "feedback_tags";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case REMARKS /* 138 */:
                builder.table = "feedback_remarks";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case FIT_POST_DETAILS /* 140 */:
                builder.table = "fit_post_details";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case FIT_ARTICLE_AUTHOR /* 141 */:
                builder.table = "fit_author";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case FIT_POST_DETAILS_FULL /* 143 */:
                builder.table = "fit_post_detail_full";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case ADDRESS /* 148 */:
                builder.table = "master_address";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case ORDER_ADDRESS /* 149 */:
                builder.table = "order_address";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case CONSULT_NOTIFICATIONS /* 154 */:
                builder.table = "consult_notification";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case ORDER_VIEW_DATA /* 155 */:
                builder.table = "order_view_data";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case REMINDERS /* 157 */:
                builder.table = "reminders";
                result = builder.where(selection, selectionArgs).update(db, values);
                // Reminder updates also notify the join URI so that adherence–reminder cursors
                // reload.
                if (getContext() != null) {
                    getContext().getContentResolver().notifyChange(ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, null, false);
                }
                break;
            default:
                // Codes without an update case, such as the join routes and REMINDER_ID, throw.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            case ADHERENCE /* 159 */:
                builder.table = "reminder_adherence";
                result = builder.where(selection, selectionArgs).update(db, values);
                if (getContext() != null) {
                    // Adherence updates notify the join URI too; updates by id through
                    // ADHERENCE_ID do not.
                    getContext().getContentResolver().notifyChange(ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, null, false);
                    break;
                }
                break;
            case ADHERENCE_ID /* 160 */:
                String id8 = uri.getLastPathSegment();
                builder.table = "reminder_adherence";
                result = builder.where("_id=?", id8).where(selection, selectionArgs).update(db, values);
                break;
            case FIT_ARTICLE_TAGS /* 166 */:
                builder.table = "fit_article_tags";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case HEALTH_PROFILE /* 171 */:
                builder.table = "user_profile";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case OMNI_SUGGESTION_HISTORY /* 173 */:
                builder.table = "omni_suggestions_history";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
            case OMNI_SUGGESTION_HISTORY_BY_ID /* 174 */:
                String id9 = uri.getLastPathSegment();
                builder.table = "omni_suggestions_history";
                result = builder.where("_id=?", id9).where(selection, selectionArgs).update(db, values);
                break;
            // Only record_group rows matching the selection change here; records are removed on
            // the two-table bulk path only when the record_replace marker is present.
            case RECORD_GROUP /* 177 */:
                builder.table = "record_group";
                result = builder.where(selection, selectionArgs).update(db, values);
                break;
        }
        // Sent even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return result;
    }
}
