/*
 * Static helpers for a health-record app. They turn server record groups into content-provider
 * rows and reconcile them with local uploads that have not synced yet. They also build profile
 * rows, display answers, a completion percentage and a patch of unsynced answers, and they
 * schedule reminder alarms. Record sync runs getContentValues, which calls getGroupContentValues
 * for each group (and that calls buildRecordValues for each embedded section), then rewrites
 * matched local ids through groupRecordIDUpdate. Profile import runs putProfileData, which gets
 * each row's display value from getDisplayAnswer, getFillingKeys, getMatcher, getCommaSeparated
 * and getHeightDisplayValue. The static initializer fills the record priority and name maps kept
 * in the other PhrUtils class, and getRecordPriority and getRecordName read those maps.
 */
package com.priridex.fabric.phr.misc;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.entity.Country;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.profile.questions.views.AbsQuestionView;
import com.priridex.fabric.phr.reminder.scheduler.ReminderScheduleReceiver;
import com.priridex.phr.model.Profile;
import com.priridex.phr.model.ViewProfile;
import com.priridex.phr.model.newtimeline.Groups;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.model.newtimeline.RecordGroup;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhrUtils {
    public static final int TAKEN = 1;
    public static final int SKIPPED = 0;
    public static final String REMINDER_LOCAL_ID = "reminder_local_id";

    /**
     * Reminder kinds whose toString gives the display labels "Medicine" and "Other" rather than
     * the constant names.
     */
    public enum REMINDER_TYPE {
        MEDICINE, OTHER;

        @Override
        public String toString() {
            switch (this) {
                case MEDICINE:
                    return "Medicine";
                case OTHER:
                    return "Other";
            }
            // The switch has no default branch, so Java needs a statement after it; with both
            // constants handled above, this throw is never reached.
            throw new IllegalArgumentException();
        }
    }

    static {
        // Fills the shared lookup maps held by the other PhrUtils class, keyed by record type. The
        // entries exist only once this class has been initialised, which any call to one of its
        // static methods triggers.
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("prescription", 1);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("treatment_plan", 2);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("invoice", 3);
        // Invoice and payment share priority 3, so this number alone cannot tell them apart.
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("payment", 3);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("immunisation_plan", 4);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("report", 5);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("lab_report", 6);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("radiology_report", 7);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("lens_prescription", 8);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("x_ray", 9);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("usg", 10);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("discharge_summary", 11);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("grbs_chart", 12);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("growth_chart", 13);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("dietary_chart", 14);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("vital_chart", 15);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("vital_sign", 16);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("vital", 17);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("drug_chart", 18);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("dialysis_session_summary", 19);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("clinical_note", 20);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("consultation_template", 21);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("triage_summary", 22);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("initial_assessment", 23);
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("service_report", 24);
        // The highest listed value is 25; getRecordPriority returns 26 for any type not in the
        // map, one past this entry.
        com.priridex.phr.misc.PhrUtils.recordPriorityMap.put("lab_order", 25);

        // Each Tupple holds the singular name in x and the plural in y; getRecordName picks y when
        // the file count is above one, e.g. "x_ray" with 2 files gives "X-Rays".
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("prescription", new com.priridex.phr.misc.PhrUtils.Tupple<>("Prescription", "Prescriptions"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("treatment_plan", new com.priridex.phr.misc.PhrUtils.Tupple<>("Treatment Plan", "Treatment Plans"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("invoice", new com.priridex.phr.misc.PhrUtils.Tupple<>("Bill", "Bills"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("payment", new com.priridex.phr.misc.PhrUtils.Tupple<>("Payment", "Payments"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("immunisation_plan", new com.priridex.phr.misc.PhrUtils.Tupple<>("Immunization Plan", "Immunization Plans"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("report", new com.priridex.phr.misc.PhrUtils.Tupple<>("Report", "Reports"));
        // lab_report shares the plain Report and Reports labels with report.
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("lab_report", new com.priridex.phr.misc.PhrUtils.Tupple<>("Report", "Reports"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("radiology_report", new com.priridex.phr.misc.PhrUtils.Tupple<>("Radiology Report", "Radiology Reports"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("lens_prescription", new com.priridex.phr.misc.PhrUtils.Tupple<>("Lens Prescription", "Lens Prescriptions"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("x_ray", new com.priridex.phr.misc.PhrUtils.Tupple<>("X-Ray", "X-Rays"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("usg", new com.priridex.phr.misc.PhrUtils.Tupple<>("Ultrasound", "Ultrasounds"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("discharge_summary", new com.priridex.phr.misc.PhrUtils.Tupple<>("Discharge Summary", "Discharge Summaries"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("grbs_chart", new com.priridex.phr.misc.PhrUtils.Tupple<>("GRBS Chart", "GRBS Charts"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("growth_chart", new com.priridex.phr.misc.PhrUtils.Tupple<>("Growth Chart", "Growth Charts"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("dietary_chart", new com.priridex.phr.misc.PhrUtils.Tupple<>("Dietary Chart", "Dietary Charts"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("vital_chart", new com.priridex.phr.misc.PhrUtils.Tupple<>("Vitals Chart", "Vitals Charts"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("vital_sign", new com.priridex.phr.misc.PhrUtils.Tupple<>("Vital Sign", "Vital Signs"));
        // vital uses "Vitals" for both forms, so its name does not change with the count.
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("vital", new com.priridex.phr.misc.PhrUtils.Tupple<>("Vitals", "Vitals"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("drug_chart", new com.priridex.phr.misc.PhrUtils.Tupple<>("Drug Chart", "Drug Charts"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("dialysis_session_summary", new com.priridex.phr.misc.PhrUtils.Tupple<>("Dialysis Sessions Summary", "Dialysis Sessions Summaries"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("clinical_note", new com.priridex.phr.misc.PhrUtils.Tupple<>("Clinical Note", "Clinical Notes"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("consultation_template", new com.priridex.phr.misc.PhrUtils.Tupple<>("Consultation Template", "Consultation Templates"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("triage_summary", new com.priridex.phr.misc.PhrUtils.Tupple<>("Triage Summary", "Triage Summaries"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("initial_assessment", new com.priridex.phr.misc.PhrUtils.Tupple<>("Initial Assessment", "Initial Assessments"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("service_report", new com.priridex.phr.misc.PhrUtils.Tupple<>("Service Report", "Service Reports"));
        com.priridex.phr.misc.PhrUtils.recordNameMap.put("lab_order", new com.priridex.phr.misc.PhrUtils.Tupple<>("Lab Order", "Lab Orders"));

    }

    public static final String DIMENSION_THUMBNAIL = "?dimension=thumbnail";

    //build file values
    public static com.priridex.phr.misc.PhrUtils.Tupple<ArrayList<ContentValues>, Boolean> buildRecordValues(JsonArray arr, String groupId) {
        ArrayList<ContentValues> records = new ArrayList<>();
        Boolean isGroupRead = true;
        for (int n = 0; n < arr.size(); n++) {
            JsonObject file = arr.get(n).getAsJsonObject();
            boolean isRead = file.get("is_read").getAsBoolean();

            ContentValues cv = new ContentValues();
            cv.put("group_id", groupId);
            cv.put("record_id", file.get("object_identifier").getAsString());
            cv.put("detail", file.toString());
            cv.put("read_status", isRead);
            cv.put("record_type", file.get("record_type").getAsString());
            // Rows built from server data get sync_state "1", the same value getGroupContentValues
            // sets on its inline file rows.
            cv.put("sync_state", "1");
            records.add(cv);
            // One unread entry is enough to make the group unread; e.g. is_read values true,
            // false, true give y false.
            if (!isRead) {
                isGroupRead = false;
            }
        }
        return new com.priridex.phr.misc.PhrUtils.Tupple<>(records, isGroupRead);
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string, shifts it by the given seconds and formats it back in
     * the same pattern; a negative count moves it back. Calendar carries the overflow into
     * minutes, hours and days, so 23:59:50 plus 15 seconds becomes 00:00:05 of the next day. Text
     * that does not start with that pattern throws ParseException to the caller.
     */
    public static String addSecondsInDate(String currentTime, int seconds) throws
            ParseException {
        // Locale.US keeps the digits and separators fixed whatever the device locale, so parsing
        // and formatting agree with the stored strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        Date d = sdf.parse(currentTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.SECOND, seconds);
        String newTime = sdf.format(cal.getTime());
        return newTime;
    }

    /**
     * Reports whether exact alarms may be set. When DeviceUtils.hasS() is false the answer is true
     * without asking AlarmManager, which matches the branch setSystemAlarm takes.
     */
    public static boolean canSetExactAlarms(Context context) {
        if (DeviceUtils.hasS()) {
            AlarmManager em = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return em.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Collects profile answers not yet synced into one JSON object, keyed by lowercased category
     * and then by attribute name, for sending as a patch. Rows come from the user profile provider
     * with is_sync 0, and the email attribute is never included. Returns null when the cursor is
     * null or has no rows; otherwise returns an object, which may contain empty categories.
     */
    public static JSONObject createQuestionPatch() {
        final String[] projection = new String[]{"attribute_name", "json", "category"};
        ContentResolver cr = FabricApplication.getInstance().getContentResolver();
        Cursor cursor = cr.query(Profile.UserProfile.CONTENT_URI,
                projection, "is_sync" + " = ?" + " AND "
                        + "attribute_name" + " !=?", new String[]{
                        "0", "email"}, null);

        if (cursor != null && cursor.moveToFirst()) {
            HashMap<String, JSONObject> localUserProfile = new HashMap<>();
            do {
                String category = cursor.getString(cursor.getColumnIndex("category"));
                String attribute_name = cursor.getString(cursor.getColumnIndex("attribute_name"));
                String json_detail = cursor.getString(cursor.getColumnIndex("json"));

                try {

                    // A data array with more than one entry is kept as an array.
                    // A single entry holding only the attribute itself is flattened
                    // to its value, e.g.

                    // "blood_group": "O+"

                    // Any other single entry is kept as an object.

                    JSONObject jsonObject = new JSONObject(json_detail);
                    // Categories are compared lowercased, so rows filed under "Personal" and
                    // "personal" share one object.
                    if (!localUserProfile.containsKey(category.toLowerCase())) {
                        localUserProfile.put(category.toLowerCase(), new JSONObject());
                    }
                    // A row whose data array is empty still creates its category object but adds
                    // no attribute to it.
                    JSONArray data = jsonObject.getJSONArray("data");
                    // Only the size of data decides the shape. In the flattened case getString
                    // coerces the value to text, so {"currently_working": false} is sent as the
                    // string "false", not as a boolean.
                    if (data.length() > 1) {
                        // If greater than one just put the array
                        localUserProfile.get(category.toLowerCase()).put(attribute_name, jsonObject.getJSONArray("data"));
                    } else if (data.length() == 1) {
                        //If it's only one then we should check whether
                        // the json object is object or a string.
                        if (jsonObject.getJSONArray("data").getJSONObject(0).length() < 2
                                && jsonObject.getJSONArray("data").getJSONObject(0).has(attribute_name)) {
                            // This condition is to handle one-level array and one-level object format
                            //                                  [
                            //                                      {
                            //                                          "currently_working": false
                            //                                      }
                            //                                  ]
                            localUserProfile.get(category.toLowerCase()).put(attribute_name, jsonObject.getJSONArray("data").getJSONObject(0).getString(attribute_name));
                        } else {
                            // Reached when the single entry has two or more keys or lacks the
                            // attribute key, e.g. {"from": "a", "to": "b"} for attribute "work" is
                            // kept whole as an object.
                            localUserProfile.get(category.toLowerCase()).put(attribute_name, jsonObject.getJSONArray("data").getJSONObject(0));
                        }
                    }
                } catch (JSONException e) {
                    // A row with malformed JSON or no data array is logged and skipped, and the
                    // loop goes on to the remaining rows.
                    LogUtils.logException(e);
                }
            } while (cursor.moveToNext());
            // The cursor is closed here only after every row has been read; the path with no rows
            // closes it further down.
            cursor.close();
            JSONObject userProfile = null;
            try {
                userProfile = new JSONObject();
                // Copies the per-category objects into the result; a JSONException here is logged
                // and the partly filled object is still returned.
                Set<String> ketset = localUserProfile.keySet();
                for (String key : ketset) {
                    userProfile.put(key, localUserProfile.get(key));
                }
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return userProfile;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Deletes the file at a plain path; the boolean from File.delete is discarded, so callers get
     * no result.
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        file.delete();
    }

    /**
     * Takes a URI string, e.g. a file URI whose path is /a/b.jpg, keeps only that path and returns
     * whether the file was deleted.
     */
    public static boolean deleteFileFromUri(String filePath) {
        Uri pathUri = Uri.parse(filePath);
        return new File(pathUri.getPath()).delete();
    }

    /**
     * Returns the last extension of the final path segment with its leading dot, or "" when there
     * is none. Dots in directory names are ignored because the text after the last slash is taken
     * first. Examples: "dir/a.b/file.tar.gz" gives ".gz"; "dir.x/README" gives "" because
     * lastIndexOf returns -1; "name." gives "" because the text after the dot is empty.
     */
    public static String findExtension(String fileName) {
        int lastIndexOfSlash = fileName.lastIndexOf("/");
        fileName = fileName.substring(lastIndexOfSlash + 1);
        int lastIndexOfDot = fileName.lastIndexOf(".");
        fileName = fileName.substring(lastIndexOfDot + 1);
        String extension;
        if (lastIndexOfDot == -1 || TextUtils.isEmpty(fileName)) {
            extension = "";
        } else {
            extension = "." + fileName;
        }
        return extension;
    }

    /**
     * Splits an address into its base, stored under "url", and its query parameters. Only the
     * first ? separates the two, and only the first = splits each pair, so
     * "img.png?dimension=thumbnail&v&k=a=b" gives url "img.png", dimension "thumbnail", v "" and k
     * "a=b". A repeated key keeps its last value, and a query key named url replaces the base
     * stored under that key. Values are not percent-decoded.
     */
    public static Map<String, String> findParamsFromUrl(String url) {
        Map<String, String> params = new HashMap<>();
        String[] urlParts = url.split("\\?", 2);
        params.put("url", urlParts[0]);
        if (urlParts.length > 1) {
            String query = urlParts[1];

            for (String param : query.split("\\&")) {
                String[] pair = param.split("\\=", 2);
                params.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        return params;
    }

    /**
     * Parses text into a Gson JsonObject, or returns null for null or empty text; valid JSON that
     * is not an object makes getAsJsonObject throw.
     */
    public static JsonObject getAsJsonObject(String json) {
        JsonObject jsonObject = null;
        if (!TextUtils.isEmpty(json)) {
            JsonParser jsonParser = new JsonParser();
            jsonObject = jsonParser.parseString(json).getAsJsonObject();
        }
        return jsonObject;
    }

    /**
     * Joins the list with ", " and returns "" for null or empty input, e.g. [a, b, c] gives "a, b,
     * c". The separator depends on whether the result so far is empty, so leading empty strings
     * add nothing: ["", "b"] gives "b".
     */
    public static String getCommaSeparated(ArrayList<String> stringArray) {
        String result = "";
        if (stringArray != null) {
            for (int n = 0; n < stringArray.size(); n++) {
                if (!result.isEmpty()) {
                    result += ", " + stringArray.get(n);
                } else {
                    result += stringArray.get(n);
                }
            }
        }
        return result;
    }

    /**
     * Converts a page of server record groups into rows to insert, returned as [groups, records],
     * after reconciling them with local uploads that have not synced yet. For each server group it
     * matches incoming records to local ones through the client_id values of their files. A match
     * rewrites the local group and record ids to the server ids through groupRecordIDUpdate. A
     * group with an unmatched record is then matched by a key built from patient name, date,
     * source and id. Both lists are empty when groupsData.data is null.
     */
    public static ArrayList<ContentValues>[] getContentValues(Groups groupsData, ContentResolver cr) {
        ArrayList<ContentValues>[] contentValueArrSet = new ArrayList[2];
        ArrayList<ContentValues> groups = new ArrayList<ContentValues>();
        ArrayList<ContentValues> records = new ArrayList<ContentValues>();
        contentValueArrSet[0] = groups;
        contentValueArrSet[1] = records;

        if (groupsData.data != null) {

            // Loaded once per call. The loops below remove entries from both maps as they are
            // matched, so one local upload can be claimed by only one server record or group.
            RecordGroup.UnSyncedData unSyncedData = RecordGroup.getUnSyncedClientIdMap(cr);

            // Whether the group still has to be inserted as a new group
            boolean isNewGroup;
            for (int m = 0; m < groupsData.data.size(); m++) {
                // Starts as insert. It is set to false only when unsynced local data exists, and
                // it becomes true again if any record in the group finds no local match.
                isNewGroup = true;
                ArrayList<ContentValues>[] datas = getGroupContentValues(groupsData.data.get(m));
                // datas[0] holds the single group row and datas[1] the record rows built from the
                // server group.
                if (datas != null && datas.length > 1) {
                    ArrayList<ContentValues> recordGroups = datas[0];
                    ArrayList<ContentValues> newRecords = datas[1]; //new records

                    // With no unsynced local data at all, matching is skipped and the whole group
                    // is inserted as new.
                    if (unSyncedData.clientIdMap.size() != 0 || unSyncedData.uniqueMap.size() != 0) {
                        isNewGroup = false;
                        // Tracks whether this group's id has been rewritten yet, so only the first
                        // matched record changes the group row and later ones change just their
                        // record id.
                        boolean isGroupInserted = false;
                        for (int n = 0; n < newRecords.size(); n++) {
                            RecordGroup.GroupRecordIdPair groupRecordIdPair = null;
                            HashMap<String, RecordGroup.GroupRecordIdPair> clientIdMap = unSyncedData.clientIdMap;
                            ContentValues recCV = newRecords.get(n);
                            String detailstring = recCV.getAsString("detail");

                            JsonParser jsonParser = new JsonParser();
                            JsonObject jo = jsonParser.parseString(detailstring).getAsJsonObject();

                            // The record's detail is its server JSON; each of its files may carry
                            // a client_id, and the first file found in the client-id map decides
                            // the match.
                            if (jo != null && jo.has("files")) {
                                JsonArray arr = jo.getAsJsonArray("files");

                                for (int k = 0; k < arr.size(); k++) {
                                    JsonObject file = arr.get(k).getAsJsonObject();
                                    if (file.has("client_id")) {
                                        groupRecordIdPair = clientIdMap.get(file.get("client_id").getAsString());
                                        if (groupRecordIdPair != null) {
                                            // take over the group and record ids given by the server
                                            groupRecordIdPair.mServerGroupId = recCV.getAsString("group_id");
                                            groupRecordIdPair.mServerRecordId = recCV.getAsString("record_id");
                                            String localRecordId = groupRecordIdPair.mLocalRecordId;
                                            // Removes every map entry that points at the same
                                            // local record, e.g. the other pages of a multi-page
                                            // upload, each with its own client_id, so a later
                                            // server record cannot match that local record again.
                                            Iterator<String> iterator = clientIdMap.keySet().iterator();
                                            while (iterator.hasNext()) {
                                                if (clientIdMap.get(iterator.next()).mLocalRecordId.equals(localRecordId)) {
                                                    iterator.remove();
                                                }
                                            }
                                            // Stops at the first matched file; the remaining files
                                            // of this record are not checked.
                                            break;
                                        }
                                    }
                                }
                            }

                            if (groupRecordIdPair != null) {
                                if (!isGroupInserted) {
                                    // If this update fails it returns false, so the next matched
                                    // record in the group tries the group id again.
                                    isGroupInserted = groupRecordIDUpdate(cr, groupRecordIdPair.mLocalGroupId, groupRecordIdPair.mServerGroupId,
                                            groupRecordIdPair.mLocalRecordId, groupRecordIdPair.mServerRecordId, 0);
                                } else {
                                    //Group id already updated, just update the record id
                                    groupRecordIDUpdate(cr, null, null, groupRecordIdPair.mLocalRecordId, groupRecordIdPair.mServerRecordId, 0);
                                }
                            } else {
                                // One unmatched record is enough to treat the group as new, even
                                // if other records in it matched.
                                isNewGroup = true;
                            }
                        }

                        // When the group counts as new, looks for a local group by a composite
                        // key; e.g. patient "Ann", date D, source "self_upload" and no id give
                        // "Ann,D,self_upload,", where the trailing comma comes from the empty id.
                        if (isNewGroup && recordGroups != null && recordGroups.size() > 0) {
                            ContentValues recordGroupContentValue = recordGroups.get(0);
                            String patientName = recordGroupContentValue.getAsString(RecordGroup.RecordGroupColumn.PATIENT_NAME);
                            String dateUploaded = recordGroupContentValue.getAsString(RecordGroup.RecordGroupColumn.DATE);
                            String source = recordGroupContentValue.getAsString(RecordGroup.RecordGroupColumn.SOURCE);
                            String groupId = recordGroupContentValue.getAsString(RecordGroup.RecordGroupColumn.GROUP_ID);

                            String priridexId = recordGroupContentValue.getAsString("priridex_id");
                            if (TextUtils.isEmpty(priridexId)) {
                                priridexId = "";
                            }

                            String key = patientName + "," + dateUploaded + "," + source;

                            key = key + "," + priridexId;

                            RecordGroup.GroupRecordIdPair groupRecordIdPair = unSyncedData.uniqueMap.get(key);
                            // On a key match only the local group id is renamed to the server id.
                            // The group row is dropped from the insert list and the key is removed
                            // so no other group can take it. isNewGroup stays true, so below only
                            // the records are added.
                            if (groupRecordIdPair != null) {
                                groupRecordIDUpdate(cr, groupRecordIdPair.mLocalGroupId, groupId, null, null, 0);
                                recordGroups.remove(0);
                                unSyncedData.uniqueMap.remove(key);
                            }
                        }
                    }

                    // Adds the group row, unless it was removed above, together with all of the
                    // group's record rows.
                    if (isNewGroup) {
                        groups.addAll(recordGroups);
                        records.addAll(newRecords);
                    }
                }
            }
        }
        return contentValueArrSet;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK in the device time zone, from 1 for Sunday to 7 for Saturday.
     */
    public static int getDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    /**
     * Returns local midnight of the given instant's day, moved by daysToAdd days: 0 gives today's
     * start, 1 tomorrow's and -1 yesterday's. The time fields are cleared before the add, so the
     * day shift works on a midnight value.
     */
    public static long getDayStartingTimeStamp(long timeInMilliseconds, int daysToAdd) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMilliseconds);
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);
        cal.add(Calendar.DAY_OF_YEAR, daysToAdd);
        return cal.getTimeInMillis();
    }

    /**
     * Reads and parses the bundled countries.json asset on every call and returns the dial_code of
     * the first entry whose code equals the given one, or "" when none does. The comparison is
     * exact, case included, and code must not be null.
     */
    public static String getDialCodeForLocale(Context context, String code) {
        String countries = ResourcesUtils.getStringAsset(context, "json/countries.json");
        Country countryList = new Gson().fromJson(countries, Country.class);
        for (Country.CountryCode allCode : countryList.countries) {
            if (code.equals(allCode.code)) {
                return allCode.dial_code;
            }
        }
        return "";
    }

    /**
     * Fills a question's display_data template once per data entry and reports whether the answer
     * is complete. Tokens in angle brackets name entry keys: template "<value> <unit>" with entry
     * {"value": "170", "unit": "cm"} gives "170 cm". isParsed is false when data is missing or
     * empty, or when some applicable entry leaves empty or absent a token that appears in any
     * option's filling_key list.
     */
    public static AbsQuestionView.ProfileAnswer getDisplayAnswer(JsonObject answerJson, boolean isOnlyForApplicableProfiles) {
        JsonArray data = answerJson.getAsJsonArray("data");
        String dispData = answerJson.get("display_data").getAsString();
        ArrayList<ArrayList<String >> filling_keys = getFillingKeys(answerJson);
        ArrayList<String> matches = new ArrayList<>();
        ArrayList<String> anwrs = new ArrayList<>();
        // Scans for <...> pairs: n jumps to each closing bracket and the loop increment moves past
        // it, so "<a> and <b>" yields a and b. Scanning stops when no further < or > is found.
        for (int n = 0; n < dispData.length(); n++) {
            int startIndex = dispData.indexOf('<', n);
            n = dispData.indexOf('>', n);
            if (startIndex == -1 || n == -1) {
                break;
            }
            matches.add(dispData.substring(startIndex + 1, n));
        }


        HashMap<String, Boolean> matchKeywordFillingKey = getMatcher(matches, filling_keys);
        boolean isUnederFill = true;
        if (data != null && data.size() > 0) {
            isUnederFill = false;
            for (int n = 0; n < data.size(); n++) {
                JsonObject entry = data.get(n).getAsJsonObject();
                Boolean isApplicable = true;
                if (isOnlyForApplicableProfiles) {
                    // Entries without is_applicable_category count as applicable; the flag is
                    // consulted only when isOnlyForApplicableProfiles is true.
                    isApplicable = entry.get("is_applicable_category") != null ? entry.get("is_applicable_category").getAsBoolean() : true;
                }
                if (isApplicable) {
                    String dd = dispData;
                    for (int i = 0; i < matches.size(); i++) {
                        JsonElement keyval = entry.get(matches.get(i));
                        String replacetxt = keyval != null ? keyval.getAsString() : "";
                        // String.replace swaps every occurrence of the token, so a token that
                        // appears twice in the template is filled in both places.
                        dd = dd.replace("<" + matches.get(i) + ">", replacetxt);
                        // getMatcher put every token from matches into this map, so the lookup
                        // always finds a value here.
                        if (matchKeywordFillingKey.get(matches.get(i)) && replacetxt.isEmpty()) {
                            isUnederFill = true;
                        }
                    }
                    dd = dd.trim();
                    // Entries that fill to nothing but spaces are left out of the result, but they
                    // can still mark the answer incomplete.
                    if (!dd.isEmpty()) {
                        anwrs.add(dd);
                    }
                }
            }
        }
        AbsQuestionView.ProfileAnswer ans = new AbsQuestionView.ProfileAnswer();
        ans.mResult = anwrs;
        ans.isParsed = !isUnederFill;
        return ans;
    }

    /**
     * Maps a duration unit to its plurals resource; "day(s)" and any text not listed fall through
     * to the day form.
     */
    public static int getDosesUnitResources(String value) {
        switch(value){
            case "year(s)":
                return R.plurals.dose_duration_in_year;
            case "month(s)":
                return R.plurals.dose_duration_in_month;
            case "week(s)":
                return R.plurals.dose_duration_in_week;
            case "day(s)":
            default:
                return R.plurals.dose_duration_in_day;

        }
    }

    /**
     * Returns [email, unverified_email] from the first data entry, using "" for either key that is
     * absent; both slots stay null when data is missing or empty.
     */
    public static String[] getEmails(JsonObject json) {
        String[] emails = new String[2];
        JsonArray data = json.getAsJsonArray("data");
        if (data != null && data.size() > 0) {
            JsonObject entry = data.get(0).getAsJsonObject();
            if (entry != null) {
                emails[0] = entry.get("email")!=null?entry.get("email").getAsString():"";
                emails[1] = entry.get("unverified_email")!=null?entry.get("unverified_email").getAsString():"";
            }
        }
        return emails;
    }

    /**
     * Returns one list of filling_key strings for each entry in question.option_details, in the
     * same order. It assumes question, option_details and every filling_key array are present.
     */
    public static ArrayList<ArrayList<String >> getFillingKeys(JsonObject displayJson) {
        JsonArray optionDetails = displayJson.getAsJsonObject("question").getAsJsonArray("option_details");
        ArrayList<ArrayList<String>> fillingKeyList = new ArrayList<>();
        for(int n=0; n<optionDetails.size(); n++)
        {
            JsonObject curOptionDetail = optionDetails.get(n).getAsJsonObject();
            ArrayList<String> curFillingKeyList = new ArrayList<>();
            JsonArray fillingKeysAr = curOptionDetail.getAsJsonArray("filling_key");
            for(int k=0; k<fillingKeysAr.size(); k++)
            {
                curFillingKeyList.add(fillingKeysAr.get(k).getAsString());
            }
            fillingKeyList.add(curFillingKeyList);
        }



        return fillingKeyList;
    }

    /**
     * Builds the single group row for a server group and the record rows from both its file list
     * and its embedded raw sections, returned as [groups, records]. Records from fileDataJsonArray
     * come first, then the prescription, invoice, payment and treatment_plan sections in that
     * order, each only when it has a data array.
     */
    public static ArrayList<ContentValues>[] getGroupContentValues(Groups.Group dataRes) {
        ArrayList<ContentValues>[] contentValueArrSet = new ArrayList[2];
        ArrayList<ContentValues> groups = new ArrayList<>();
        ArrayList<ContentValues> records = new ArrayList<>();
        ContentValues cv = new ContentValues();
        cv.put(RecordGroup.RecordGroupColumn.GROUP_ID, dataRes.groupId);
        cv.put(RecordGroup.RecordGroupColumn.GROUP_CREATED_AT, dataRes.groupCreatedAt);
        cv.put(RecordGroup.RecordGroupColumn.GROUP_NAME, dataRes.groupName);
        cv.put(RecordGroup.RecordGroupColumn.DATE, dataRes.date);
        cv.put(RecordGroup.RecordGroupColumn.CLINIC_NAME, dataRes.clinicName);
        cv.put(RecordGroup.RecordGroupColumn.DOCTOR_NAME, dataRes.doctorName);
        cv.put(RecordGroup.RecordGroupColumn.DOCTOR_SPECIALITY, dataRes.doctorSpeciality);
        cv.put(RecordGroup.RecordGroupColumn.REFERRAL_DOCTOR_NAME, dataRes.referralDoctorName);
        cv.put(RecordGroup.RecordGroupColumn.HOSPITAL_ID, dataRes.hospitalId);
        cv.put(RecordGroup.RecordGroupColumn.HOSPITAL_NAME, dataRes.hospitalName);
        cv.put(RecordGroup.RecordGroupColumn.HOSPITAL_LOGO_URL, dataRes.hospitalLogoUrl);
        cv.put(RecordGroup.RecordGroupColumn.PATIENT_NAME, dataRes.patientName);
        cv.put(RecordGroup.RecordGroupColumn.SOURCE, dataRes.source);
        // appointment_id goes into the extra id column, which getContentValues reads back to build
        // its group matching key and which getGroupId filters on.
        cv.put("priridex_id", dataRes.appointment_id);

        String fabric_doctor_url = dataRes.fabric_doctor_url;
        // Keeps only the text after the last slash of each address as the slug, e.g. "a/b/c" gives
        // "c". Text without a slash is kept whole, and a null or empty address gives "".
        cv.put(RecordGroup.RecordGroupColumn.DOCTOR_SLUG, !TextUtils.isEmpty(fabric_doctor_url) ? fabric_doctor_url.substring(fabric_doctor_url.lastIndexOf("/") + 1) : "");
        String fabric_practice_url = dataRes.fabric_practice_url;
        cv.put(RecordGroup.RecordGroupColumn.PRACTICE_SLUG, !TextUtils.isEmpty(fabric_practice_url) ? fabric_practice_url.substring(fabric_practice_url.lastIndexOf("/") + 1) : "");

        cv.put(RecordGroup.RecordGroupColumn.PRACTICE_ID, dataRes.fabric_practice_id);
        cv.put(RecordGroup.RecordGroupColumn.SHARED_BY, dataRes.shared_by);
        Boolean isGroupRead = new Boolean(true);

        if (dataRes.fileDataJsonArray != null && dataRes.fileDataJsonArray.size() > 0) {
            for (int n = 0; n < dataRes.fileDataJsonArray.size(); n++) {
                JsonObject file = dataRes.fileDataJsonArray.get(n).getAsJsonObject();
                // These file rows are built inline but have the same columns and sync_state as the
                // rows from buildRecordValues.
                boolean isRead = file.get("is_read").getAsBoolean();

                ContentValues fileCV = new ContentValues();
                fileCV.put("group_id", dataRes.groupId);
                fileCV.put("record_id", file.get("object_identifier").getAsString());
                fileCV.put("detail", file.toString());
                fileCV.put("read_status", isRead);
                fileCV.put("record_type", file.get("record_type").getAsString());
                fileCV.put("sync_state", "1");
                records.add(fileCV);
                if (!isRead) {
                    isGroupRead = false;
                }
            }
        }

        // Raw sections are read only when rawData is non-empty. A section without a data array
        // adds no rows, and its entries need the same keys buildRecordValues reads.
        if (dataRes.rawData != null && dataRes.rawData.size() > 0) {
            if (dataRes.rawData.has("prescription")) {
                JsonObject prescriptionJson = dataRes.rawData.getAsJsonObject("prescription");
                if (prescriptionJson.has("data")) {
                    JsonArray prescription = prescriptionJson.getAsJsonArray("data");
                    com.priridex.phr.misc.PhrUtils.Tupple<ArrayList<ContentValues>, Boolean> files = buildRecordValues(prescription, dataRes.groupId);
                    records.addAll(files.x);
                    isGroupRead = isGroupRead && files.y;
                }
            }

            if (dataRes.rawData.has("invoice")) {
                JsonObject billJson = dataRes.rawData.getAsJsonObject("invoice");
                if (billJson.has("data")) {
                    JsonArray invoice = billJson.getAsJsonArray("data");
                    com.priridex.phr.misc.PhrUtils.Tupple<ArrayList<ContentValues>, Boolean> files = buildRecordValues(invoice, dataRes.groupId);
                    records.addAll(files.x);
                    isGroupRead = isGroupRead && files.y;
                }
            }

            if (dataRes.rawData.has("payment")) {
                JsonObject paymentJson = dataRes.rawData.getAsJsonObject("payment");
                if (paymentJson.has("data")) {
                    JsonArray payment = paymentJson.getAsJsonArray("data");
                    com.priridex.phr.misc.PhrUtils.Tupple<ArrayList<ContentValues>, Boolean> files = buildRecordValues(payment, dataRes.groupId);
                    records.addAll(files.x);
                    isGroupRead = isGroupRead && files.y;
                }
            }

            if (dataRes.rawData.has("treatment_plan")) {
                JsonObject planJson = dataRes.rawData.getAsJsonObject("treatment_plan");
                if (planJson.has("data")) {
                    JsonArray plan = planJson.getAsJsonArray("data");
                    com.priridex.phr.misc.PhrUtils.Tupple<ArrayList<ContentValues>, Boolean> files = buildRecordValues(plan, dataRes.groupId);
                    records.addAll(files.x);
                    isGroupRead = isGroupRead && files.y;
                }
            }
        }

        groups.add(cv);
        contentValueArrSet[0] = groups;
        contentValueArrSet[1] = records;
        return contentValueArrSet;
    }

    /**
     * Looks up the id of a self_upload group on a given day and returns the first match or null.
     * The date argument is compared with strftime('%Y-%m-%d') of the stored date, so it must be a
     * yyyy-MM-dd day.
     */
    public static String getGroupId(Context context, String date, String priridexId, String patientName) {
        final String[] projection = new String[]{RecordGroup.RecordGroupColumn.GROUP_ID};
        String selection = RecordGroup.RecordGroupColumn.SOURCE + " = ?" + " AND "
                + "strftime('%Y-%m-%d', "
                + RecordGroup.RecordGroupColumn.DATE
                + ") = ?";

        List<String> args = new ArrayList<>();
        args.add("self_upload");
        args.add(date);

        // The patient name narrows the match only when given; without it, groups for any patient
        // on that day qualify.
        if (!TextUtils.isEmpty(patientName)) {
            selection += " AND " + RecordGroup.RecordGroupColumn.PATIENT_NAME + "=?";
            args.add(patientName);
        }

        if (!TextUtils.isEmpty(priridexId)) {
            selection += " AND priridex_id=?";
            args.add(priridexId);
        } else {
            // Without an id the query matches only groups whose id column is empty or null, so an
            // upload without an id never joins a group that has one.
            selection += " AND (priridex_id='' OR priridex_id is null)";
        }

        final String[] selectionArgs = args.toArray(new String[0]);
        Cursor recordGroupCursor = context.getContentResolver()
                .query(RecordGroup.CONTENT_URI,
                        projection, selection, selectionArgs, null);

        String groupId = null;
        // If several groups match, only the first row the provider returns is used.
        if (recordGroupCursor != null && recordGroupCursor.moveToFirst()) {
            groupId = recordGroupCursor.getString(recordGroupCursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_ID));
        }
        if (recordGroupCursor != null) {
            recordGroupCursor.close();
        }
        return groupId;
    }

    /**
     * Converts a height in centimetres to feet and inches through the height_ft_cm string. The
     * value is first truncated to whole centimetres. For "170.5": 170 / 30.48 gives 5 feet; 170 %
     * 30.48 is 17.6, ceil gives 18, and 18 / 2.54 truncates to 7 inches. Text that is not a number
     * is logged and yields "".
     */
    public static String getHeightDisplayValue(Context context, String value) {
        try {
            Integer parsedValue = (int) Float.parseFloat(value);
            int feet = (int) (parsedValue / 30.48f);
            int inch = (int) (Math.ceil(parsedValue % 30.48f) / 2.54f);
            return context.getString(R.string.height_ft_cm, feet, inch);
        } catch (NumberFormatException e) {
            LogUtils.logException(e);
        }
        return "";
    }

    /**
     * Maps each token to whether it appears in any option's filling_key list; e.g. tokens [value,
     * unit] with lists [[value], [note]] give value true and unit false. A null token list gives
     * an empty map, null option lists count as not found, and a repeated token keeps one entry.
     */
    public static HashMap<String, Boolean> getMatcher(ArrayList<String >matches, ArrayList<ArrayList<String> >filling_keys) {
        HashMap<String, Boolean> matchKeywordFillingKey = new HashMap<>();

        if(matches != null)
        {
            for(int i=0; i<matches.size(); i++)
            {
                boolean isFoundInFillingKey = false;
                if(filling_keys != null)
                {
                    for(int n=0; n<filling_keys.size(); n++)
                    {
                        ArrayList<String> cur_filling_keys = filling_keys.get(n);
                        if(cur_filling_keys != null)
                        {

                            for(int k=0; k<cur_filling_keys.size(); k++)
                            {
                                if(matches.get(i).equals(cur_filling_keys.get(k)))
                                {
                                    isFoundInFillingKey = true;
                                    break;
                                }
                            }
                        }
                        if(isFoundInFillingKey)
                        {
                            break;
                        }
                    }
                }
                matchKeywordFillingKey.put(matches.get(i), isFoundInFillingKey);
            }
        }
        return matchKeywordFillingKey;
    }

    /**
     * Uses the stored login_user_name, trimmed, only when the logged_in flag is set and the name
     * is not empty; otherwise falls back to the patient_name_user string resource.
     */
    public static String getPatientName(Activity activity) {
        boolean isAutoPatient = com.priridex.fabric.misc.PreferenceUtils.getBooleanPrefs(activity, "logged_in", false);
        String defPatientName = "";
        if (isAutoPatient) {
            defPatientName = com.priridex.fabric.misc.PreferenceUtils.getStringPrefs(activity, "login_user_name", "");
        }

        if (!TextUtils.isEmpty(defPatientName)) {
            return defPatientName.trim();
        }
        return activity.getString(R.string.patient_name_user);
    }

    /**
     * Sets a fixed version header and the current profile-token header on the application's record
     * loader, then returns that loader. The headers field is replaced, not merged, so any earlier
     * headers on it are dropped.
     */
    public static SimpleImageLoader getRecordImageFetcher(Context context) {
        String profileToken = PreferenceUtils.getStringPrefs(context, "profile_token");
        SimpleImageLoader imageFetcher = FabricApplication.getInstance().getRecordLoader();
        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("X-Genesis-Version", "1.1.4");
        headers.put("X-PROFILE-TOKEN", profileToken);
        imageFetcher.headers = headers;
        return imageFetcher;
    }

    /**
     * Returns the singular user readable record name for a record type.
     */
    public static String getRecordName(String recordType) {
        // Passes a count of 1, so the singular form or the generic "File" is returned.
        return getRecordName(recordType, 1);
    }

    /**
     * Looks up the type in the map filled by the static initializer; a type not in the map gets
     * 26, which is after every listed value.
     */
    public static int getRecordPriority(String recordType) {
        if(com.priridex.phr.misc.PhrUtils.recordPriorityMap.containsKey(recordType))
        {
            return com.priridex.phr.misc.PhrUtils.recordPriorityMap.get(recordType);
        }
        return 26;
    }

    /**
     * Builds detail JSON for a local upload with the keys buildRecordValues reads from server
     * entries, blank clinic and doctor names, and is_read false. Returns "" for a null or empty
     * path list.
     */
    public static String getRecordRawDetail(ArrayList<String> paths, String groupId, String recordId, String date, String recordType, String source) {
        String details = "";
        if (paths != null && paths.size() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("clinic_name", "");
            jsonObject.addProperty("created_on", date);
            jsonObject.addProperty("doctor_name", "");
            jsonObject.addProperty("group_id", groupId);
            jsonObject.addProperty("record_type", recordType);
            jsonObject.addProperty("source", source);
            jsonObject.addProperty("object_identifier", recordId);
            // The first path also serves as the preview address.
            jsonObject.addProperty("entity_preview_url", paths.get(0));
            jsonObject.addProperty("is_read", false);
            JsonArray rawFileArr = new JsonArray();
            for (int k = 0; k < paths.size(); k++) {
                JsonObject jsonDetail = new JsonObject();
                File file = new File(paths.get(k));
                jsonDetail.addProperty("file_name", file.getName());
                jsonDetail.addProperty("file_url", paths.get(k));
                // Pages are numbered from 1 in list order, and each file gets a fresh random
                // client_id; getContentValues later looks for client_id on incoming server files
                // to match them back to a local upload.
                jsonDetail.addProperty("page_no", k + 1);
                jsonDetail.addProperty("client_id", UUID.randomUUID().toString());
                rawFileArr.add(jsonDetail);
            }
            jsonObject.add("files", rawFileArr);
            details = jsonObject.toString();
        }
        return details;
    }

    /**
     * Builds the auto-start hint, using a maker-specific inner message for one device maker and a
     * general one for the rest. The part from the first single quote through the last is bolded:
     * for text a 'Settings' b, the span covers 'Settings' with both quotes. The text is assumed to
     * contain a quote.
     */
    public static SpannableString getReminderBannerMsg(Context context) {
        String text;
        if ("oneplus".equalsIgnoreCase(Build.MANUFACTURER)) {
            text = context.getString(R.string.reminder_auto_start_msg, context.getString(R.string.reminder_oneplus_msg));
        } else {
            text = context.getString(R.string.reminder_auto_start_msg, context.getString(R.string.reminder_others_msg));
        }
        int start = text.indexOf("'");
        int end = text.lastIndexOf("'") + 1;
        SpannableString spannableString = new SpannableString(text);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, start, end, 0);
        return spannableString;
    }

    /**
     * Renames a local group id and/or record id to the server ids across the group and record
     * tables in one applyBatch call. Each pair is applied only when both of its ids are non-null,
     * so passing nulls for one pair updates just the other. Returns true when the batch was
     * applied, which includes an empty batch when both pairs are null.
     */
    public static boolean groupRecordIDUpdate(ContentResolver cr, String localGroupId, String serverGroupId, String localRecordId, String serverRecordId, int retryTimes) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        try {
            if (localGroupId != null && serverGroupId != null) {
                //update group ID
                ops.add(ContentProviderOperation.newUpdate(RecordGroup.CONTENT_URI)
                        .withValue(RecordGroup.RecordGroupColumn.GROUP_ID, serverGroupId)
                        .withSelection(RecordGroup.RecordGroupColumn.GROUP_ID + "=?", new String[]{localGroupId}).build());

                //update records group id
                ops.add(ContentProviderOperation.newUpdate(NewRecord.CONTENT_URI)
                        .withValue("group_id", serverGroupId)
                        .withSelection("group_id" + "=?", new String[]{localGroupId}).build());
            }

            if (serverRecordId != null && localRecordId != null) {
                //update records recordId
                ops.add(ContentProviderOperation.newUpdate(NewRecord.CONTENT_URI)
                        .withValue("record_id", serverRecordId)
                        .withSelection("record_id" + "=?", new String[]{localRecordId}).build());
            }
            // The group-table update comes before the record updates in the list sent to the
            // provider.
            cr.applyBatch("com.priridex.fabric.provider.data", ops);
            return true;
        } catch (RemoteException | OperationApplicationException e) {
            LogUtils.logException(e);
        } catch (SQLiteConstraintException e) {
            LogUtils.logException(e);
            // On a constraint failure, when a group pair is given, the group row that already
            // holds the server group id is deleted and the whole batch is retried. Retries happen
            // while retryTimes is 0 through 5, so a first call with 0 gets at most six retries.
            // Without a group pair no retry is made and false is returned.
            if (retryTimes <= 5 && localGroupId != null && serverGroupId != null) {
                cr.delete(RecordGroup.CONTENT_URI, RecordGroup.RecordGroupColumn.GROUP_ID + "=?", new String[]{serverGroupId});
                return groupRecordIDUpdate(cr, localGroupId, serverGroupId, localRecordId, serverRecordId, ++retryTimes);
            }
        }
        return false;
    }

    /**
     * True for four device makers, matched case-insensitively on Build.MANUFACTURER;
     * startAutoStartSettings has a dedicated screen for three of them and sends any other device
     * to app details.
     */
    public static boolean isAutoRestartRestricted() {
        String MANUFACTURER = Build.MANUFACTURER;
        return "xiaomi".equalsIgnoreCase(MANUFACTURER) || "oneplus".equalsIgnoreCase(MANUFACTURER)
                || "oppo".equalsIgnoreCase(MANUFACTURER) || "vivo".equalsIgnoreCase(MANUFACTURER);
    }

    /**
     * Reads the records flag from the feature gating preference file; it stays off until that flag
     * has been written as true.
     */
    public static boolean isRecordEnabled(Context context) {
        String featureGatingPref = "feature_gating_list_pref";
        SharedPreferences sharedPreferences = context.getSharedPreferences(featureGatingPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("records", false);

    }

    /**
     * Opens this app's system details screen. NEW_TASK lets a non-activity context start it, and a
     * missing settings activity is only logged.
     */
    public static void openDefaultSettings(Context context) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Turns every question segment of every category in a server profile into one user-profile row
     * and appends it to contentValues. Each segment is serialised to JSON for the json column,
     * then reparsed so getDisplayAnswer can work out its display text and completeness.
     */
    public static void putProfileData(Context context, ViewProfile viewProfile, ArrayList<ContentValues> contentValues) {
        JsonParser parser = new JsonParser();
        Gson gson = new Gson();
        for (int n = 0; n < viewProfile.profileCategories.size(); n++) {
            ViewProfile.ProfileCategory cur = viewProfile.profileCategories.get(n);
            for (int m = 0; m < cur.questionSegments.size(); m++) {
                ContentValues cv = new ContentValues();
                cv.put("category", cur.display);
                cv.put("attribute_name", cur.questionSegments.get(m).attr);
                cv.put("json", gson.toJson(cur.questionSegments.get(m)).toString());
                JsonObject segment = parser.parseString(gson.toJson(cur.questionSegments.get(m))).getAsJsonObject();
                AbsQuestionView.ProfileAnswer answer = getDisplayAnswer(segment, false);
                cv.put("display_name", cur.questionSegments.get(m).displayText);
                // is_answered follows isParsed, and updateProfilePercentage adds up the weights of
                // rows where it is set.
                cv.put("is_answered", answer.isParsed ? "1" : "0");
                // A display value is written only when the answer is complete or has no text at
                // all; a partly filled answer leaves display_value unset.
                if (answer.isParsed || answer.mResult.isEmpty()) {
                    String ans = PhrUtils.getCommaSeparated(answer.mResult);
                    if (!TextUtils.isEmpty(ans)) {
                        // Height text such as "170 cm" keeps only its first word before
                        // conversion.
                        if ("height".equalsIgnoreCase(cur.questionSegments.get(m).attr)) {
                            // the height in cm is displayed in feet and inches
                            String heightInCm = ans.split(" ")[0];
                            ans = PhrUtils.getHeightDisplayValue(context, heightInCm);
                        } else if ("location".equalsIgnoreCase(cur.questionSegments.get(m).attr)) {
                            // A non-empty location answer is also passed to the profile location
                            // helper each time the profile is stored.
                            FireBaseUtils.setUserProfileLocationInFirebase(context, ans);
                        }
                    }
                    cv.put("display_value", ans);
                }
                cv.put("weight", cur.questionSegments.get(m).questionWeight);
                cv.put("display_hint", cur.questionSegments.get(m).displayHint);
                // Rows written here are marked synced with is_sync 1, so createQuestionPatch,
                // which reads only is_sync 0 rows, leaves them out of its patch.
                cv.put("is_sync", 1);
                contentValues.add(cv);
            }
        }
    }

    /**
     * Schedules the daily reminder pass at 23:59:00 local time today, or daysToAdd days later when
     * that is positive; zero or a negative value keeps today even if the time has passed. The
     * fixed request code, component and action give the same PendingIntent each call, so a new
     * call reschedules the existing alarm rather than adding another.
     */
    public static void scheduleDailyReminder(Context context, int daysToAdd) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23); //daily reminder schedule event
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (daysToAdd > 0) {
            cal.add(Calendar.DAY_OF_YEAR, daysToAdd);
        }

        Intent intentPlanReminder = new Intent(context, ReminderScheduleReceiver.class);
        intentPlanReminder.setAction("action_reminder_daily_schedule");
        PendingIntent pendingIntentPlanReminder = PendingIntent.getBroadcast(context, 10234, intentPlanReminder, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        setSystemAlarm(context, pendingIntentPlanReminder, cal.getTimeInMillis());
    }

    /**
     * Tells a ResultReceiver stored in the bundle under sync_status_result_receiver how profile
     * sync ended: code 3 on success, 4 on failure, with no data. Nothing is sent when the bundle
     * or receiver is absent.
     */
    public static void sendProfileSyncResultStatus(Bundle bundleData, boolean status) {
        if (bundleData != null) {
            final ResultReceiver receiver = bundleData.getParcelable("sync_status_result_receiver");
            if (receiver != null) {
                if (status) {
                    receiver.send(3, null);
                } else {
                    receiver.send(4, null);
                }
            }
        }
    }

    /**
     * Records which scheduling pass ran last: 0 for a scheduling request, 1 for the next-day pass.
     */
    public static void setSchedulerState(Context context, int state) {
        PreferenceUtils.set(context, "reminder_scheduler_state", state);
    }

    /**
     * Sets a wake-up alarm at an absolute wall-clock time. When DeviceUtils.hasS() is true, an
     * exact alarm allowed while idle is used only if exact alarms are permitted; otherwise it
     * falls back to a plain set, which the system may defer. Otherwise an exact alarm allowed
     * while idle is set directly. A SecurityException is logged and the alarm is left unset.
     */
    public static void setSystemAlarm(Context context, PendingIntent pendingIntent, long triggerTime) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (DeviceUtils.hasS()) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            }
        } catch (SecurityException se) {
            LogUtils.logException(se);
        }

    }

    /**
     * Opens a maker's auto-start management screen by explicit component for three makers, and
     * falls back to openDefaultSettings when no activity resolves for the intent.
     */
    public static void startAutoStartSettings(Context context) {

        final String MANUFACTURER = Build.MANUFACTURER;
        Intent intent = new Intent();
        if ("xiaomi".equalsIgnoreCase(MANUFACTURER)) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if ("oppo".equalsIgnoreCase(MANUFACTURER)) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if ("vivo".equalsIgnoreCase(MANUFACTURER)) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        }

        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            context.startActivity(intent);
        } else {
            openDefaultSettings(context);
        }

    }

    /**
     * Computes profile completion as answered weight over total weight across all user-profile
     * rows, stores the total, answered and percentage values in preferences, and broadcasts
     * porfile_percentage_changed locally. With total 40 and answered 30, 100 / 40 is 2.5, and 30
     * times 2.5 floors to 75. When there are no rows or every weight is 0, nothing is stored or
     * broadcast.
     */
    public static void updateProfilePercentage(Context context) {
        final String[] projection = new String[]{"is_answered", "weight"};
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(Profile.UserProfile.CONTENT_URI,
                projection, null, null, null);
        int total = 0;
        int filled = 0;
        if (cursor != null && cursor.moveToFirst()) {
            for (; ; ) {
                int weight = cursor.getInt(cursor.getColumnIndex("weight"));
                int isAnswered = cursor.getInt(cursor.getColumnIndex("is_answered"));
                total += weight;
                if (isAnswered > 0) {
                    filled += weight;
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        if (total > 0) {
            float percentage = 100.0f / total;
            int totalFilled = (int) Math.floor(filled * percentage);
            PreferenceUtils.set(context, "profile_total_weight", total);
            PreferenceUtils.set(context, "profile_answered_weight", filled);
            PreferenceUtils.set(context, "profile_completion_percentage", totalFilled);
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context.getApplicationContext());
            Intent intent = new Intent();
            intent.setAction("porfile_percentage_changed");
            broadcaster.sendBroadcast(intent);
        }
    }

    /**
     * Returns user readable record name based on record type.
     */
    public static String getRecordName(String recordType, int files) {
        if(com.priridex.phr.misc.PhrUtils.recordNameMap.containsKey(recordType))
        {
            // A count above one picks the plural; 1, 0 and negative counts give the singular, e.g.
            // "usg" with 3 gives "Ultrasounds" and with 0 gives "Ultrasound". Types not in the map
            // get the generic "File" or "Files".
            if(files > 1)
            {
                return com.priridex.phr.misc.PhrUtils.recordNameMap.get(recordType).y;
            }
            return com.priridex.phr.misc.PhrUtils.recordNameMap.get(recordType).x;
        }
        else
        {
            return files > 1 ? "Files" : "File";
        }

    }
}
