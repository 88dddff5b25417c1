/*
 * Pulls server data into local content-provider tables and keeps preference timestamps so later
 * calls fetch only what changed or skip work entirely. It covers the city list with its features,
 * the user's appointments, saved doctors, the health profile and per-city feature flags. Every
 * request runs synchronously on the caller's thread through a Volley request tickle, so these
 * methods belong on a background worker. Results reach the UI through content-URI change
 * notifications and local broadcasts. Appointment progress is also kept in a static status field
 * that other code can read. Initialization registers the device and seeds cities from a bundled
 * asset before the network delta; the periodic sync chains cities, orders, doctors, appointments
 * with PHR data, and manifest downloads.
 */
package com.priridex.fabric.sync;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.core.network.caching.ManifestDownloadService;
import com.priridex.fabric.appointment.AppointmentUtils;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.MarketingPreferences;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.AppointmentObject.Appointment;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.entity.CityFeatureGatingList;
import com.priridex.fabric.entity.CityFeatures;
import com.priridex.fabric.entity.LatestMobAppts;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PriridexJsonObjectRequest;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.misc.OrderApiActions;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.phr.model.Profile;
import com.priridex.phr.model.ViewProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper methods for syncing data with the server.
 */
public final class SyncHelper {

    /**
     * Appointment sync state shared by every instance: -1 when the last list request did not
     * return 200 (also the initial value), 0 while a list sync is running or after it failed to
     * parse, 1 after a successful bulk insert; syncAppointments triggers follow-up work only when
     * it reads 1.
     */
    public static int sSyncAppointmentStatus = -1;

    /**
     * Zero-length array passed to List.toArray so that call allocates a ContentValues array of the
     * right size; one shared instance is enough because an empty array is never written to.
     */
    public static final ContentValues[] EMPTY_VALUES = new ContentValues[0];
    /**
     * Preference key written by syncAppointments after a successful insert and read by
     * syncLightVitals to decide whether another appointment pull is due.
     */
    public static final String LAST_APPOINTMENT_SYNC_TIMESTAMP = "appt_sync_timestamp";

    public final Context context;
    public final PreferenceUtils preferences;
    public final ContentResolver contentResolver;
    public final LocalBroadcastManager broadcastManager;

    /**
     * Caches the resolver, preferences wrapper and local broadcast manager from the given context
     * so each sync method can reuse them.
     */
    @Inject
    public SyncHelper(Context context) {
        this.context = context;
        this.preferences = new PreferenceUtils(context);
        this.contentResolver = context.getContentResolver();
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Builds an incremental city query that asks for up to 500 cities, oldest modification first,
     * changed after the stored timestamp. When fromAsset is true it reads the bundled JSON instead
     * of calling the network; either way saveCityInfo does the parsing and storing.
     */
    public final boolean getCities(boolean fromAsset) {
        // get the last modified timestamp from the preference
        String lastModifiedAt = preferences.getStringPreference(
                "cities_last_modified_at", "");

        // make an api call & handle
        Map<String, String> params = new ArrayMap<>();
        params.put("limit", String.valueOf(500));
        // With no stored timestamp (first run) the filter is left out, so the server returns the
        // full list.
        if (!TextUtils.isEmpty(lastModifiedAt)) {
            params.put("modified_after", lastModifiedAt);
        }
        params.put("sort_by", "modified_at");
        params.put("order_by", "asc");
        // Placeholder response for the asset path; its status of 0 never matches 200, so
        // saveCityInfo relies on the fromAsset flag rather than on this status.
        NetworkResponse networkResponse = new NetworkResponse(0, null, null, false);
        String assetJson = "";

        if (fromAsset) {
            assetJson = ResourcesUtils.getStringAsset(context, "json/cities.json");
        } else {
            String url = Utils.getHealthApiUrlWithLocale() + "/master/cities";
            PriridexGsonRequest<Cities> request = new PriridexGsonRequest<>(Request.Method.GET,
                    url, Cities.class, null, params, null, null);

            RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
            tickle.add(request);
            // Blocks until the single queued request finishes and returns its raw response.
            networkResponse = tickle.start();
        }

        return saveCityInfo(networkResponse, assetJson, fromAsset);
    }

    /**
     * Returns false only when the payload holds zero cities or a non-JSON runtime error occurs. A
     * non-200 response skips the write but still broadcasts and returns true, and a JSON syntax
     * error is logged and also ends in true.
     */
    private boolean saveCityInfo(NetworkResponse networkResponse, String assetJson, boolean fromAsset) {
        int result = 0;

        // get the last modified timestamp from the preference
        String lastModifiedAt = preferences.getStringPreference(
                "cities_last_modified_at", "");
        Uri uri = Cities.City.getContentUri();

        try {
            // The asset path is accepted without any status check; a network response must be 200
            // to be parsed.
            if (fromAsset || 200 == networkResponse.statusCode) {
                String response = fromAsset ? assetJson : VolleyTickle.parseResponse(networkResponse);

                // parse the networkResponse
                Cities cities = new Gson().fromJson(response, Cities.class);

                final int length = cities.cities.size();
                if (length == 0) {
                    return false;
                }

                final List<ContentValues> cityCv = new ArrayList<>();
                final List<ContentValues> featureCv = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    Cities.City city = cities.cities.get(i);
                    final int ranking = city.ranking;
                    // A ranking of zero or below becomes Integer.MAX_VALUE, so an unranked city
                    // sorts after every positive ranking; for example, ranking 0 is stored as
                    // 2147483647 and ranking 3 stays 3.
                    city.ranking = (ranking > 0) ? ranking :
                        Integer.MAX_VALUE;
                    cityCv.add(city.getContentValues(
                            Cities.City.CityColumns.ColumnNames));

                    CityFeatures cityFeatures = new CityFeatures(city);
                    // Each city also yields its feature rows, which are collected so they can go
                    // into the separate features table in one bulk insert.
                    featureCv.addAll(cityFeatures.getFeatureList());
                }

                // do a bulk upsert in the db
                result += contentResolver.bulkInsert(uri,
                        cityCv.toArray(EMPTY_VALUES));
                // Only the city insert count feeds result, so a features-only change does not
                // trigger the change notification below.
                contentResolver.bulkInsert(CityFeatures.CONTENT_URI,
                        featureCv.toArray(EMPTY_VALUES));

                // Get latest city modified timestamp from the database
                // to decide whether to make a fresh api call
                Cursor cursor = contentResolver.query(uri,
                        new String[] { "modified_at" }, null, null,
                        "modified_at DESC LIMIT 1");

                // Appending LIMIT 1 to the sort order reads just the newest modified_at from the
                // table. If the table returns no row, the previously stored timestamp is written
                // back unchanged.
                if (cursor != null && cursor.moveToFirst()) {
                    lastModifiedAt = cursor.getString(cursor
                            .getColumnIndex("modified_at"));

                    CursorUtils.closeCursor(cursor);
                }

                // Stores the newest timestamp, which becomes the modified_after filter on the next
                // getCities call, so later requests fetch only cities changed since this one.
                preferences.set("cities_last_modified_at", lastModifiedAt);
            }
        } catch (JsonSyntaxException e) {
            // JsonSyntaxException is itself a RuntimeException, so it must be caught first. Unlike
            // the generic case it does not return, and flow continues to the broadcast and the
            // true result.
            LogUtils.logException(e);
        } catch (RuntimeException e) {
            LogUtils.logException(e);
            return false;
        }

        if (result > 0) {
            contentResolver.notifyChange(uri, null, true);
        }

        // Sent on every path that reaches this point, including non-200 network responses, so
        // listeners learn the attempt finished, not that data changed.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new
                Intent("com.priridex.fabric.action.CITY.SYNC"));
        // After seeding from the asset, immediately runs the network fetch. That fetch passes
        // fromAsset as false, so it cannot recurse again. Its result is ignored; the asset outcome
        // decides the return value.
        if (fromAsset) {
            getCities(false);
        }
        return true;
    }

    /**
     * First-run setup: device registration must succeed before cities are seeded. Only when both
     * succeed is is_initialization_complete set, and success or failure is broadcast so the
     * waiting screen can proceed.
     */
    public final void handleActionInitialize() {
        boolean hasRegistered = GCMUtils.registerUser(context, null, 1);

        if (hasRegistered) {
            // Loads cities from the bundled asset; that call also runs the network refresh before
            // returning.
            boolean citySaved = getCities(true);
            if (citySaved) {
                Intent intent = new Intent("initialization_success");
                preferences.set("is_initialization_complete", true);
                broadcastManager.sendBroadcast(intent);
            } else {
                broadcastManager.sendBroadcast(new Intent(
                        "initialization_failure"));
                LogUtils.logException(new IllegalStateException("City sync failed"));
            }
        } else {
            broadcastManager.sendBroadcast(new Intent(
                    "initialization_failure"));
            LogUtils.logException(new IllegalStateException("Device is not registered"));
        }
    }

    /**
     * Copies this device's appointments from the last 30 days into the latest mobile appointments
     * table, renaming columns along the way: appointment_from becomes appt_from and
     * feedback_collected becomes appt_feedback_status.
     */
    public final void setUpAppointmentDataInTable(){
        Calendar calendar = Calendar.getInstance();
        // Lower bound for the window: run on the 31st of a month, this gives the 1st, and only
        // appointments starting after that date are copied.
        calendar.add(Calendar.DATE, -30);
        String dateMinFeedback = TimeUtils.DATE_FORMAT.format(calendar.getTime());

        Uri uri = AppointmentObject.Appointment.getContentUri();
        Cursor cursor;
        String[] projection = new String[]{"priridex_id",
                "appointment_from", "feedback_collected",
                "status"};

        // The date comparison is done on formatted strings in SQL; only rows whose appt_source is
        // android are selected, oldest first.
        cursor = contentResolver.query(uri, projection,
                "appointment_from > '" + dateMinFeedback
                        + "' AND appt_source=?", new String[]
                        {"android"},
                "appointment_from ASC");
        // An empty or null cursor skips the copy, so nothing is inserted when there are no recent
        // appointments.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int cursorCount = cursor.getCount();
            List<ContentValues> cvs  = new ArrayList<>();
            for (int index = 0; index < cursorCount; ++index) {
                ContentValues cvm = new ContentValues();
                String virtualApptId = cursor.getString(cursor.getColumnIndex("priridex_id"));
                String apptDate = cursor.getString(cursor.getColumnIndex("appointment_from"));
                int feedbackCollected = cursor.getInt(cursor.getColumnIndex
                        ("feedback_collected"));
                String apptStatus = cursor.getString(cursor.getColumnIndex("status"));
                cvm.put("priridex_id", virtualApptId);
                cvm.put("appt_from", apptDate);
                cvm.put("appt_feedback_status", feedbackCollected);
                cvm.put("status", apptStatus);
                // index matches the list size at each step, so this appends in cursor order.
                cvs.add(index, cvm);
                cursor.moveToNext();
            }
            if(!cvs.isEmpty()) {
                contentResolver.bulkInsert(LatestMobAppts.CONTENT_URI, cvs.toArray(EMPTY_VALUES));
            }
        }
        if (cursor != null) {
            CursorUtils.closeCursor(cursor);
        }
    }

    /**
     * Fetches one appointment with doctor, practice and service details and then upserts it
     * locally. Nothing is requested when the user is not logged in, in which case it returns
     * false.
     */
    public final boolean syncAppointment(String apptId) {
        if (!preferences.getBooleanPreference("logged_in", false)) {
            return false;
        }

        boolean result = false;

        Map<String, String> params = new ArrayMap<>();
        params.put("with_doctor", "true");
        params.put("with_practice", "true");
        params.put("with_service_details", "true");
        String url = Utils.getHealthApiUrlWithLocale() + "/appointments/" + apptId;
        String authToken = GCMUtils.getAuthToken(context);

        PriridexFabricGsonRequest<AppointmentObject> request =
                new PriridexFabricGsonRequest<>(Request.Method.GET, url, AppointmentObject.class,
                        authToken, preferences.getStringPreference(
                        "fabric_token", ""),
                        "", params, null, null);

        FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(context.
                getApplicationContext());
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
        // The validator sends the request through the tickle and handles the fabric token, so the
        // response may come from a retried request.
        NetworkResponse response = fabricTokenValidator.validateToken(request, tickle);
        String jsonString = null;

        try {
            if (null != response && 200 == response.statusCode) {
                jsonString = VolleyTickle.parseResponse(response);
                // parse the rspones
                AppointmentObject.Appointment appointment = new Gson().fromJson(jsonString,
                        AppointmentObject.Appointment.class);

                // recreating reminder in the alarm manager
                AppointmentUtils.recreateAlarms(context, appointment);
                ContentValues cv = appointment.getContentValues(
                        Appointment.AppointmentColumns.ColumnNames);

                // if appointment exists in the current db, then update. Otherwise add the new one
                if (Utils.isDuplicateLoginIdExists(String.valueOf(appointment.id), context, 2)) {
                    context.getContentResolver().update(Appointment.getContentUri(), cv,
                            "priridex_id = ?", new String[]
                                    {String.valueOf(appointment.id)});
                } else {
                    context.getContentResolver().insert(Appointment.getContentUri(), cv);
                }
                result = true;
            } else if (null != response && null != response.data) {
                String stringResponse = new String(response.data);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
        }

        // Only after a successful store: notify observers of the appointments URI, tell detail
        // screens to reload, and refresh the recent-appointments copy.
        if (result) {
            final Uri uri = Appointment.getContentUri();
            contentResolver.notifyChange(uri,null, true);
            Intent intent = new Intent("broadcast_action_appointment_details");
            broadcastManager.sendBroadcast(intent);
            setUpAppointmentDataInTable();
        }
        return true;
    }

    /**
     * Pulls the full appointment list, including transaction details, and bulk-inserts it while
     * moving sSyncAppointmentStatus through its states. Each phase is reported with a broadcast
     * code. When offline, it broadcasts code 1 and returns without touching the shared status.
     */
    public final void syncAppointments() {
        if (!DeviceUtils.isNetConnected(context)) {
            AppointmentUtils.sendAppointmentSyncBroadcast(context, 1);
            return;
        }
        // Marks the sync as running; a parse failure later leaves the status at 0.
        sSyncAppointmentStatus = 0;
        LogUtils.logd("SyncHelper", "syncing Appointments");
        AppointmentUtils.sendAppointmentSyncBroadcast(context, 945);

        // Fill up params that has to be passed
        Map<String, String> params = new ArrayMap<>();
        params.put("with_ray_appointments", "true");
        params.put("source", "android");
        params.put("with_transaction_details", "true");

        // make the request
        String url = Utils.getHealthApiUrlWithLocale() + "/appointments";
        String authToken = GCMUtils.getAuthToken(context);
        PriridexFabricGsonRequest<AppointmentObject> request =
                new PriridexFabricGsonRequest<>(Request.Method.GET, url, AppointmentObject
                        .class, authToken, preferences.getStringPreference(
                                "fabric_token", ""),
                        "", params, null, null);
        // try refreshing the existing auth token
        FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(context.
                getApplicationContext());
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
        NetworkResponse response = fabricTokenValidator.validateToken(request, tickle);
        String jsonString = null;

        AppointmentObject result = null;
        Uri uri = Appointment.getContentUri();
        int apptInserted = 0;
        try {
            if (null != response && 200 == response.statusCode) {
                jsonString = VolleyTickle.parseResponse(response);
                // parse the rspones
                result = new Gson().fromJson(jsonString,
                        AppointmentObject.class);
                final int length = result.appointments.size();

                // The first non-empty list sets pref_has_record once; later syncs do not write it
                // again.
                if (length > 0 && !preferences.getBooleanPreference(
                        "pref_has_record")) {
                    preferences.set("pref_has_record", true);
                }

                // Stores the server-side count even when it is zero.
                preferences.set("total_appointments_count", length);
                // An empty list returns early, so neither the change notification nor the
                // follow-up alarm task runs, and the status stays at 0.
                if (length == 0) {
                    if (preferences.getBooleanPreference("logged_in", false)) {
                        preferences.set("appointment_synced", true);
                    }

                    return;
                }

                List<ContentValues> cvAppointmentList = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    cvAppointmentList.add(result.appointments.get(i).
                            getContentValues(Appointment.AppointmentColumns.ColumnNames));
                }

                // Rechecks login after parsing and before writing, so if the user logged out
                // during the request, no rows are written back.
                if (!preferences.getBooleanPreference("logged_in", false)) {
                    return;
                }

                // Save the data to the table with bulk operation
                apptInserted += contentResolver.bulkInsert(uri,
                        cvAppointmentList.toArray(EMPTY_VALUES));
                // Status 1 is set only after the insert; the final block uses it to decide on the
                // follow-up work.
                sSyncAppointmentStatus = 1;

                // put timestamp in the preference
                preferences.set(LAST_APPOINTMENT_SYNC_TIMESTAMP,
                        Calendar.getInstance().getTimeInMillis());
                AppointmentUtils.sendAppointmentSyncBroadcast(context, 846);
            } else {
                // Any non-200 or null response marks the sync failed and broadcasts that outcome.
                sSyncAppointmentStatus = -1;
                AppointmentUtils.sendAppointmentSyncBroadcast(context, 273);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
        } catch (RuntimeException e) {
            LogUtils.logException(e);
        }

        // Runs after success and after failure alike: a logged-in user is marked as synced even if
        // the request failed, but observers are notified only when rows were inserted.
        if (preferences.getBooleanPreference("logged_in", false)) {
            preferences.set("appointment_synced", true);
            if (apptInserted > 0) {
                contentResolver.notifyChange(uri, null, true);
            }
        }
        // Copy recent appointments into the latest mobile appointments table
        // and schedule alarms for the upcoming ones
        if (sSyncAppointmentStatus == 1) {
            setUpAppointmentDataInTable();
            BackgroundTaskManager.startTask(context, "type_appointment_handler",
                    "tag_raise_alarms_for_upcoming_appointments", null);
        }
    }


    /**
     * Replaces the saved-doctors table with the server list. When isNetwork is false, calls within
     * one day of the last successful sync return false without a request. Logged-out users always
     * get false.
     */
    public final boolean syncMyDoctors(boolean isNetwork) {
        boolean result = false;

        if (!preferences.getBooleanPreference("logged_in", false)) {
            return result;
        }

        if (!isNetwork) {
            // Time duration after which sync should be done since last sync: one day.
            long interval = TimeUnit.DAYS.toMillis(1L);

            // When was the last sync.
            long lastSyncMillis = preferences.getLongPreference(
                "my_doctors_last_synced_time", 0L);

            // Throttle check: if the last sync was 10 hours ago, elapsed 36,000,000 ms is below
            // the 86,400,000 ms interval, so the method returns false.
            if ((System.currentTimeMillis() - lastSyncMillis) < interval) {
                return result;
            }
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("limit", String.valueOf(500));
        params.put("with_payment_details", "true");
        String requestUrl = Utils.getHealthApiUrlWithLocale() + "/instant/mydoctors.json";
        String authToken = GCMUtils.getAuthToken(context);

        PriridexFabricGsonRequest<MyDoctors> request =
                new PriridexFabricGsonRequest<>(Request.Method.GET, requestUrl, MyDoctors.class,
                        authToken, preferences.getStringPreference(
                                "fabric_token", ""),
                        "", params, null, null);

        // try refreshing the existing auth token
        FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(context.
                getApplicationContext());
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
        NetworkResponse response = fabricTokenValidator.validateToken(request, tickle);

        if (null != response && 200 == response.statusCode) {
            try {
                String jsonString = VolleyTickle.parseResponse(response);
                // parse the response
                MyDoctors myDoctors = new Gson().fromJson(jsonString, MyDoctors.class);
                final int length = myDoctors.my_doctors.size();
                // An empty server list returns false and leaves both the table and the sync
                // timestamp untouched, so existing doctors remain.
                if (length == 0) {
                    return result;
                }

                // The timestamp is written before the batch runs; if the batch fails, the catch
                // below resets it to 0, so the next call is not throttled.
                preferences.set("my_doctors_last_synced_time",
                        System.currentTimeMillis());

                ContentValues[] myDoctorList = new ContentValues[length];
                for (int i = 0; i < length; i++) {
                    myDoctorList[i] = myDoctors.my_doctors.get(i)
                            .getContentValues(MyDoctors.MyDoctor.MyDoctorColumns.ColumnNames);
                }

                Uri uri = MyDoctors.MyDoctor.CONTENT_URI;
                ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                // The delete of all rows is the first operation in the same batch as the inserts,
                // so the table is cleared and refilled by a single applyBatch call.
                operations.add(ContentProviderOperation.newDelete(uri).build());

                if (0 != length) {
                    // Queue inserts for the new entries.
                    for (int i = 0; i < length; i++) {
                        ContentValues cv = myDoctorList[i];
                        ContentProviderOperation cpo = ContentProviderOperation
                                .newInsert(uri).withValues(cv).build();

                        operations.add(cpo);
                    }
                }

                // The authority string must be the one that serves the MyDoctors URI, or the batch
                // cannot be applied.
                contentResolver.applyBatch("com.priridex.fabric.provider.data", operations);
                result = true;
            } catch (JsonSyntaxException e) {
                LogUtils.logException(e);
            } catch (RemoteException | OperationApplicationException e) {
                // Reset the last synced time
                preferences.set("my_doctors_last_synced_time", 0L);
                LogUtils.logException(e);
            }
        }

        return result;
    }

    /**
     * Periodic sync:
     * City info
     * Order:
     *      - Address
     *      - DeprecatedDrugs
     *      - FeedbackTags
     *      - SuggestedDrugs
     *      - PharmaUpgrade
     * MyDoctors
     * Appointments and PHR records and reminders
     * Manifests for diagnostics and plus
     */
    public final void syncPeriodic(DrugRequestHelper drugRequestHelper, IPlusRepository plusRepository) {
        // Runs the asset seed followed by the incremental network fetch, so the city table is
        // refreshed every period.
        getCities(true);
        syncOrderRequest(drugRequestHelper, plusRepository);
        // Passes true to bypass the one-day throttle so doctors are fetched on every periodic run.
        syncMyDoctors(true);
        syncLightVitals();
        // The two manifest downloads are handed to a job service, not run inline.
        ManifestDownloadService.Companion.enqueueJob(context, "diagnostics");
        ManifestDownloadService.Companion.enqueueJob(context, "plus");
    }

    /**
     * Pulls appointments and pushes and pulls PHR records and reminders, but only when logged in,
     * when an appointment sync has already happened once (the -1 default means never), and when
     * more than 5 units of TimeUtils.ONE_MINUTE_IN_MILLIS have passed since then.
     */
    private void syncLightVitals() {
        if (preferences == null || !preferences.getBooleanPreference(
                "logged_in", false)) {
            return;
        }

        // Syncing Time
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long lastSyncTime = preferences.getLongPreference(LAST_APPOINTMENT_SYNC_TIMESTAMP, -1L);
        // Integer division truncates, so an elapsed time just short of six units gives 5, which
        // does not pass the check below.
        long diff = ((currentTime - lastSyncTime) / (TimeUtils.ONE_MINUTE_IN_MILLIS));
        if (lastSyncTime != -1L &&
                diff > 5L) {
            syncAppointments();

            // PHR data is pulled before local changes are pushed, and both steps run only inside
            // the same throttle window as appointments.
            PhrSyncService.pullRecordsAndReminders(context.getApplicationContext());
            PhrSyncService.pushRecordsAndReminders(context.getApplicationContext());

        }
    }

    /**
     * Runs order-module syncs when ordering is enabled and both helpers are present. Address,
     * deprecated drugs, feedback tags and suggested drugs need a logged-in user; the pharma
     * upgrade sync runs whenever the earlier checks pass.
     */
    private void syncOrderRequest(DrugRequestHelper drugRequestHelper, IPlusRepository plusRepository) {
        final RequestTickle networkInterface = VolleyTickle.newRequestTickle(context, null);
        if (context == null || !OrderUtils.isOrderEnabled(context) ||
                drugRequestHelper == null || plusRepository == null) {
            return;
        }

        // Making Api call
        if (preferences.getBooleanPreference("logged_in", false)) {
            OrderApiActions.syncAddress(context, networkInterface,
                plusRepository.getOrderHeaders());
            OrderApiActions.syncDeprecatedDrugs(context, null, plusRepository.getOrderHeaders());
            // Builds a fresh request helper with its own preferences and marketing repository just
            // for the feedback-tag sync.
            OrderRequestHelper helper = new OrderRequestHelper(context, new PreferenceUtils(context),
                    new MarketingRepository(new MarketingPreferences(context)), plusRepository);
            helper.syncFeedbackTags();
            drugRequestHelper.getSuggestedDrugs();
        }
        // Outside the login check, so the pharma upgrade is requested for logged-out users as
        // well.
        OrderApiActions.syncPharmaUpgrade(context, networkInterface,
            plusRepository.getOrderHeaders());
    }

    /**
     * Two phases: first pushes pending question answers with a PATCH request, then pulls the full
     * profile. A failed push skips the pull, reports failure through the remarks bundle, and
     * returns false.
     */
    public final boolean syncProfile(Bundle remarks) {
        // Getting SharedPreferences
        PreferenceUtils prefUtils = preferences;
        boolean isOperationSuccessfull = true;
        String profileId = prefUtils.getStringPreference("profile_id", "");
        JSONObject patch = PhrUtils.createQuestionPatch();
        // Without a profile id or pending patch there is nothing to push, so the pull phase runs
        // directly.
        if (TextUtils.isEmpty(profileId) || patch == null) {
            // Profile id not found OR No Patches to push.
        } else {
            String profileToken = prefUtils.getStringPreference("profile_token");
            String requestUrl = "https://profile.health.example/health_profile/profile/" + profileId;
            JsonResponseListener listener = new JsonResponseListener();
            VolleyErrorListener errorListener = new VolleyErrorListener();
            Request<JSONObject> request = new PriridexJsonObjectRequest(Request.Method.PATCH, requestUrl,
                    profileToken, patch, listener, errorListener);
            // Set this tag for checking request type.
            request.setTag("question_patch");
            RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
            tickle.add(request);
            NetworkResponse networkResponse = tickle.start();
            // Status 200, 404 and 400 all count as a finished push; any other status marks the
            // whole sync failed.
            if (200 != networkResponse.statusCode && 404 != networkResponse.statusCode &&
                    400 != networkResponse.statusCode) {
                isOperationSuccessfull = false;
            }
        }

        if (isOperationSuccessfull) {
            // Object Creation
            Gson gson = new Gson();
            // country code selected in the app
            String currentCountryCode = prefUtils.getStringPreference("selected_country_code", "");
            String savedCountryCode = prefUtils
                    .getStringPreference("previous_country_code", "");

            String requestUrl =
                    "https://profile.health.example/health_profile/profile/data_with_questions?with_email=true";
            String token = prefUtils.getStringPreference("profile_token", "");
            PriridexStringRequest request = new PriridexStringRequest(Request.Method.GET, requestUrl, null,
                    token, null, null, null);
            // Setting header values
            String lastModifiedDate = prefUtils.getStringPreference(
                    "last_profile_sync", "");
            try {
                // If-Modified-Since is sent only when a previous sync date exists and the country
                // is unchanged or was never saved. A country switch therefore forces a full 200
                // response instead of a 304.
                if (!TextUtils.isEmpty(lastModifiedDate)) {
                    Map<String,String> header = request.getHeaders();
                    if (savedCountryCode.isEmpty() || currentCountryCode.equals(savedCountryCode)) {
                        header.put("If-Modified-Since", lastModifiedDate);
                    }
                    request.setHeaders(header);
                }
                Map<String, String> head = request.getHeaders();
                // The locale string has its slashes stripped to form the language header value.
                head.put("Accept-Language", Utils.getLocaleStringForUrl().replace("/", ""));
                if (!currentCountryCode.isEmpty()) {
                    Map<String, String> header = request.getHeaders();
                    header.put("Country-Code", currentCountryCode);
                    request.setHeaders(header);
                }
            } catch (AuthFailureError ex) {
                LogUtils.logException(ex);
            }
            RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
            tickle.add(request);
            NetworkResponse networkResponse = tickle.start();

            // Handling response
            if (networkResponse.statusCode == 200) {
                ContentResolver resolver = contentResolver;
                // Parse response
                String jsonString = (String) request.parseNetworkResponse(networkResponse).result;
                ViewProfile userProfile = gson.fromJson(jsonString, ViewProfile.class);
                String timeStamp = "";
                // Set values of profile_id and last_profile_sync in Shared Pref
                try {
                    // Reads profile_id and modified_at from the metadata object. If either field
                    // is missing, timeStamp stays empty, and last_profile_sync is not updated
                    // further down.
                    JSONObject profileJson = new JSONObject(jsonString);
                    JSONObject metaData = profileJson
                            .getJSONObject("metadata");
                    String profId = metaData.getString("profile_id");
                    timeStamp = metaData
                            .getString("modified_at");
                    prefUtils.set("profile_id", profId);
                    prefUtils.set("last_profile_sync", timeStamp);
                } catch (JSONException ex) {
                    LogUtils.logException(ex);
                }

                // Deleting all information about old country
                if (!savedCountryCode.isEmpty() && !savedCountryCode.equals(currentCountryCode)) {
                    // Delete old information
                    resolver.delete(Profile.UserProfile.CONTENT_URI, null, null);
                }

                // Properly insert the parsed values in the array list
                ArrayList<ContentValues> profilevalues = new ArrayList<>();
                PhrUtils.putProfileData(context, userProfile, profilevalues);

                // Insert in database
                resolver.bulkInsert(Profile.UserProfile.CONTENT_URI,
                        profilevalues.toArray(EMPTY_VALUES));
                // Update last profile sync
                if (!TextUtils.isEmpty(timeStamp)) {
                    prefUtils.set("last_profile_sync", timeStamp);
                }
                // Update profile UI
                PhrUtils.updateProfilePercentage(context);
                isOperationSuccessfull = true;
                // Reports the outcome to listeners through the remarks bundle the caller passed
                // in.
                PhrUtils.sendProfileSyncResultStatus(remarks, true);

                // Remember the current country code
                if (!currentCountryCode.isEmpty()) {
                    prefUtils.set("previous_country_code", currentCountryCode);
                }

            } else if (304 == networkResponse.statusCode) {
                // Local profile and remote profile was same. No code needed
                PhrUtils.sendProfileSyncResultStatus(remarks, true);
                return true;
            } else if (400 == networkResponse.statusCode) {
                // Handling bad request. Need to do something better
                isOperationSuccessfull = true;
            } else {
                PhrUtils.sendProfileSyncResultStatus(remarks, false);
                isOperationSuccessfull = false;
            }
        } else {
            PhrUtils.sendProfileSyncResultStatus(remarks, false);
            isOperationSuccessfull = false;
        }

        return isOperationSuccessfull;
    }

    /**
     * Fetches the enabled features for one city and country and stores one row per feature, each
     * tagged with those names. Empty arguments are left out of the query. Returns true only after
     * a parsed feature list has been written.
     */
    public final boolean syncSelectedCityFeature(String selectedCountry, String selectedCity)
            throws NullPointerException {
        Map<String, String> params = new ArrayMap<>();
        if(!TextUtils.isEmpty(selectedCity)) {
            params.put("city", selectedCity);
        }
        if(!TextUtils.isEmpty(selectedCountry)) {
            params.put("country", selectedCountry);
        }

        String newUrl = Utils.getHealthApiUrlWithLocale() + "/getfeaturelist";

        PriridexStringRequest request = new PriridexStringRequest(Request.Method.GET,
                newUrl, null, params, null, null);
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);
        tickle.add(request);
        NetworkResponse networkResponse = tickle.start();

        boolean isSyncPerformed = false;

        // A null or non-200 response leaves the table untouched and returns false.
        if (networkResponse != null ) {
            try {
                if (200 == networkResponse.statusCode) {
                    String jsonString = VolleyTickle.parseResponse(networkResponse);
                    Gson gson = new Gson();
                   CityFeatureGatingList.FeatureGatingLive cityResponse = gson.fromJson(
                                jsonString, CityFeatureGatingList.FeatureGatingLive.class);

                    // A list that is present but empty still counts as a performed sync: an empty
                    // array is inserted and true is returned.
                    if(cityResponse != null && cityResponse.featureGatingList != null) {
                        List<ContentValues> cityFeatureGatingList = new ArrayList<>();

                        for (int i = 0; i < cityResponse.featureGatingList.size(); i++) {
                            CityFeatureGatingList.Features features =
                                    cityResponse.featureGatingList.get(i);

                            ContentValues values = new ContentValues();
                            values.put("city_name", selectedCity);
                            values.put("country_name", selectedCountry);
                            values.put("feature_name", features.featureName);
                            values.put("is_enabled", features.isEnabled);
                            cityFeatureGatingList.add(values);
                        }

                        contentResolver.bulkInsert(
                                CityFeatureGatingList.CityFeatureGating.CONTENT_URI,
                                cityFeatureGatingList.
                                        toArray(new ContentValues[cityFeatureGatingList.size()]));
                        isSyncPerformed = true;
                    }

                }
            } catch(NullPointerException e) {
                LogUtils.logException(e);
            } catch(IllegalArgumentException e) {
                LogUtils.logException(e);
            }

        }
        return isSyncPerformed;
    }
}
