/*
 * Loads record groups joined with their records through a cursor loader and turns each row into a
 * RecordsTimelineItemViewModel for data binding. start() must run to create or restart loader 0.
 * onCreateLoader builds the grouped query, and onLoadFinished replaces mTimelineItems and sets the
 * loading and no-data flags. Sync progress reaches the observable fields through SyncReceiver,
 * which setUpBroadcastReceiver registers and stop unregisters. stop also clears navigator, so the
 * receiver's reset runnables check it for null. triggerRecordSync starts a remote sync and drives
 * the navigator's tooltip and card message.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.model.newtimeline.RecordGroup.RecordGroupColumn;
import com.priridex.phr.records.recordtimeline.RecordsTimelineNavigator;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as its own loader callbacks, so the instance passed to initLoader or restartLoader is the
 * one that receives the cursor.
 */
public final class RecordTimelineViewModel extends BaseObservable implements LoaderManager.LoaderCallbacks<Cursor> {

    public final LoaderManager loaderManager;
    public final Context appContext;
    public final SyncReceiver syncReceiver;
    /**
     * Bound list of rows; it is only replaced as a whole in onLoadFinished.
     */
    public ObservableArrayList<RecordsTimelineItemViewModel> mTimelineItems;
    public ObservableBoolean noDataContainerVisibility;
    public ObservableBoolean loadingVisibility;
    /**
     * Message text that SyncReceiver writes for each sync state it handles.
     */
    public ObservableField<String> SyncMsg = new ObservableField<>();
    public ObservableBoolean mIsRefreshing;
    /**
     * Last sync state taken from a broadcast; -1 is both the start value and the value the reset
     * runnables restore after states 3 and 5.
     */
    public ObservableInt syncState;
    public RecordsTimelineNavigator navigator;
    /**
     * Starts as GONE; the constructor makes it VISIBLE only when PhrUtils.isRecordEnabled and
     * canAddRecord are both true.
     */
    public ObservableInt addRecordButtonVisibility = new ObservableInt(View.GONE);

    public RecordTimelineViewModel(Context context, boolean canAddRecord,
                                   RecordsTimelineNavigator navigator, LoaderManager loaderManager) {
        // The receiver only stores this reference, so building it before the other fields are
        // assigned reads none of them.
        syncReceiver = new SyncReceiver(this);
        appContext = context.getApplicationContext();
        this.loaderManager = loaderManager;
        mTimelineItems = new ObservableArrayList<>();
        noDataContainerVisibility = new ObservableBoolean(false);
        // Loading stays shown until the first onLoadFinished clears it on either path.
        loadingVisibility = new ObservableBoolean(true);
        mIsRefreshing = new ObservableBoolean(false);
        this.syncState = new ObservableInt(-1);
        this.addRecordButtonVisibility.set(
                (PhrUtils.isRecordEnabled(appContext) && canAddRecord) ? View.VISIBLE : View.GONE
        );
        this.navigator = navigator;
    }

    public void onAddRecordClicked(View view) {
        navigator.startSelfUploadBottomSheet();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Each GROUP_CONCAT folds the joined newrecord rows of one group into a comma-separated
        // string. onLoadFinished reads these back by the same column aliases and splits them on
        // commas; for example, a group with two records yields a two-item read_status list.
        final String[] projection = {
                "record_group.*",
                "GROUP_CONCAT(newrecord.read_status) as " + RecordGroup.RecordGroupJoinColumn.READ_STATUS,
                "GROUP_CONCAT(newrecord.record_type) as " + RecordGroup.RecordGroupJoinColumn.RECORD_TYPE,
                "GROUP_CONCAT(newrecord.sync_state) as " + RecordGroup.RecordGroupJoinColumn.SYNC_STATUS
        };

        /**
         * Get the distinct group ids; the closing parenthesis lets the GROUP BY
         * follow the selection.
         */
        String whereClause = "record_group." + RecordGroupColumn.GROUP_ID + " not null" +
                ") GROUP BY (record_group." + RecordGroupColumn.GROUP_ID;

        // Newest record date comes first, and groups with the same date are ordered by newest
        // GROUP_CREATED_AT.
        String sortOrder = RecordGroupColumn.DATE + " DESC," + RecordGroupColumn.GROUP_CREATED_AT + " DESC";

        // The selection args are null because the where clause has no placeholders.
        return CursorUtils.newCursorLoader(appContext,
                RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI,
                projection, whereClause, null, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor and an empty one are handled alike; clearing the list keeps earlier rows
        // from remaining under the no-data container.
        if (cursor == null || !cursor.moveToFirst()) {
            /**
             * show no data found container
             */
            mTimelineItems.clear();
            loadingVisibility.set(false);
            noDataContainerVisibility.set(true);
            return;
        }

        List<RecordsTimelineItemViewModel> items = new ArrayList<>();
        // DATE values are parsed as yyyy-MM-dd in UTC, and the Calendar below also uses UTC, so
        // the day shown is the stored day, not one shifted by the device time zone.
        DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Size of the list from the previous load, taken before it is replaced; zero means nothing
        // has been shown yet, which drives the flag clearing below.
        int timelineRecordsSize = mTimelineItems.size();
        do {
            RecordsTimelineItemViewModel recordsTimelineItemViewModel = new RecordsTimelineItemViewModel(navigator);
            String groupId = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.GROUP_ID));
            recordsTimelineItemViewModel.groupId = groupId;
            recordsTimelineItemViewModel.heading = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.GROUP_NAME));
            String patientName = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.PATIENT_NAME));
            // subheading is always set, even when patientName is null.
            recordsTimelineItemViewModel.subheading = appContext.getString(R.string.record_for_x, new Object[]{patientName});
            recordsTimelineItemViewModel.displayDate = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.DATE));
            String source = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.SOURCE));
            recordsTimelineItemViewModel.source = source;
            String sharedBy = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.SHARED_BY));
            // sharedBy is left unset when the column is null or empty.
            if (!TextUtils.isEmpty(sharedBy)) {
                recordsTimelineItemViewModel.sharedBy = appContext.getString(R.string.shared_by_user, sharedBy);
            }

            /**
             * Set date and month
             */
            try {
                // If parsing fails, the exception is only logged, and day, month and year keep
                // whatever values the item model starts with.
                Date utcDate = inputDateFormat.parse(recordsTimelineItemViewModel.displayDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                calendar.setTime(utcDate);

                // Padded to two digits, so day 5 becomes "05".
                recordsTimelineItemViewModel.day = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                recordsTimelineItemViewModel.year = calendar.get(Calendar.YEAR);

                // Month names are the default locale's short names, indexed by Calendar.MONTH (0
                // for the first month) and upper-cased.
                DateFormatSymbols dfs = new DateFormatSymbols();
                String[] months = dfs.getShortMonths();
                String monthString = months[calendar.get(Calendar.MONTH)].toUpperCase();
                recordsTimelineItemViewModel.month = monthString;

            } catch (ParseException e) {
                LogUtils.logException(e);
            }

            /******************************SubHeading 2 Start********************************/
            String referredByDoctor = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.REFERRAL_DOCTOR_NAME));
            // A referral doctor takes priority. Only without one are the doctor, clinic and
            // hospital columns read and hospitalName and hospitalLogoUrl set.
            if (!TextUtils.isEmpty(referredByDoctor)) {
                recordsTimelineItemViewModel.subheadingtwo = appContext.getString(R.string.referred_by_x,
                        new Object[]{referredByDoctor});
            } else {
                String doctor = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.DOCTOR_NAME));
                final String clinicName = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.CLINIC_NAME));
                final String doctorSpeciality = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.DOCTOR_SPECIALITY));
                final String hospitalName = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.HOSPITAL_NAME));
                final String hospitalLogoUrl = cursor.getString(cursor.getColumnIndex(RecordGroupColumn.HOSPITAL_LOGO_URL));

                recordsTimelineItemViewModel.hospitalName = hospitalName;
                if (!TextUtils.isEmpty(hospitalLogoUrl)) {
                    recordsTimelineItemViewModel.hospitalLogoUrl = hospitalLogoUrl;
                }

                // For "insta" the line is the prescribed_by_x string plus an optional speciality,
                // and it stays unset when there is no doctor. For "consult" it is blank. Any other
                // source falls back from doctor to clinic to hospital name to blank; for example,
                // doctor "A" with speciality "B" gives "A, B".
                if ("insta".equals(source)) {
                    if (!TextUtils.isEmpty(doctor)) {
                        recordsTimelineItemViewModel.subheadingtwo = appContext.getString(R.string.prescribed_by_x,
                                new Object[]{doctor});
                        if (!TextUtils.isEmpty(doctorSpeciality)) {
                            recordsTimelineItemViewModel.subheadingtwo = recordsTimelineItemViewModel.subheadingtwo + ", " + doctorSpeciality;
                        }
                    }
                } else if ("consult".equals(source)) {
                    recordsTimelineItemViewModel.subheadingtwo = "";
                } else {
                    if (!TextUtils.isEmpty(doctor)) {
                        recordsTimelineItemViewModel.subheadingtwo = doctor;
                        if (!TextUtils.isEmpty(doctorSpeciality)) {
                            recordsTimelineItemViewModel.subheadingtwo = recordsTimelineItemViewModel.subheadingtwo + ", " + doctorSpeciality;
                        }
                    } else if (!TextUtils.isEmpty(clinicName)) {
                        recordsTimelineItemViewModel.subheadingtwo = clinicName;
                    } else if (!TextUtils.isEmpty(recordsTimelineItemViewModel.hospitalName)) {
                        recordsTimelineItemViewModel.subheadingtwo = recordsTimelineItemViewModel.hospitalName;
                    } else {
                        recordsTimelineItemViewModel.subheadingtwo = "";
                    }
                }
            }
            /******************************SubHeading 2 End********************************/

            /******************************Record info Start********************************/
            String recordTypes = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupJoinColumn.RECORD_TYPE));
            String readStatus = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupJoinColumn.READ_STATUS));
            String syncStatus = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupJoinColumn.SYNC_STATUS));

            Boolean syncProgress = false;
            Boolean errorStatus = false;
            // Each comma-separated item is one record's sync_state. syncProgress is true only when
            // no "0" appears in the joined text, and errorStatus when "-1" appears; both are
            // substring tests. For example, "1,-1" sets both, and "0,1" sets neither. A null
            // string leaves both false.
            if (syncStatus != null) {
                syncProgress = !syncStatus.contains("0");
                errorStatus = syncStatus.contains("-1");
            }
            // On the first load, clear both flags when both are set
            if (timelineRecordsSize == 0 && syncProgress && errorStatus) {
                syncProgress = false;
                errorStatus = false;
            }

            // infoString stays null in the holder unless both lists are present and equal in
            // length, and in that case recordInfo is null too.
            final RecordReadStatusHolder recordReadStatusHolder = new RecordReadStatusHolder();
            SpannableStringBuilder infoString = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(recordTypes) && !TextUtils.isEmpty(readStatus)) {
                String[] readStatusArray = readStatus.split(",");
                String[] recordTypesArray = recordTypes.split(",");
                // Both GROUP_CONCAT lists come from the same joined rows, so equal lengths let
                // index i pair a record's type with its read status. A length mismatch skips the
                // summary.
                if (readStatusArray.length == recordTypesArray.length) {
                    ArrayList<RecordCountInfo> recordCountInfos = new ArrayList<>();

                    for (int i = 0; i < readStatusArray.length; i++) {
                        String recordType = recordTypesArray[i];
                        RecordCountInfo recordCountInfo = null;
                        // A linear search keeps one RecordCountInfo per distinct type, in
                        // first-seen order until the sort below.
                        for (RecordCountInfo item : recordCountInfos) {
                            if (recordType.equals(item.recordType)) {
                                recordCountInfo = item;
                                break;
                            }
                        }

                        // Each record's read status goes to its type's setStatus, whether the
                        // entry is new or already existed.
                        if (recordCountInfo == null) {
                            recordCountInfo = new RecordCountInfo(recordTypesArray[i]);
                            recordCountInfo.setStatus(readStatusArray[i]);
                            recordCountInfos.add(recordCountInfo);
                        } else {
                            recordCountInfo.setStatus(readStatusArray[i]);
                        }
                    }

                    // The order comes from RecordCountInfo's own comparison.
                    Collections.sort(recordCountInfos);
                    int totalCountOfMoreCategories = 0;
                    for (int i = 0; i < recordCountInfos.size(); i++) {
                        RecordCountInfo recordCountInfo = recordCountInfos.get(i);
                        // Only the first four types are listed, two per line: the separator is ""
                        // at index 0, ", " at 1 and 3, and ",\n" at 2. Totals from the fifth type
                        // onward are summed. Example: five types with totals 2, 1, 3, 1, 4 list
                        // four entries and pass 4 to x_more.
                        if (i < 4) {
                            String lineBreak = i == 0 ? "" : i % 2 == 0 ? ",\n" : ", ";
                            // Each entry is the type's total (readCount + unReadCount) followed by
                            // the name from PhrUtils.getRecordName, which receives the same total.
                            String info = lineBreak + "" + (recordCountInfo.readCount + recordCountInfo.unReadCount) + " " +
                                    PhrUtils.getRecordName(recordCountInfo.recordType, recordCountInfo.readCount + recordCountInfo.unReadCount);
                            infoString.append(info);
                        } else {
                            totalCountOfMoreCategories = totalCountOfMoreCategories + recordCountInfo.readCount + recordCountInfo.unReadCount;
                        }
                    }

                    // Appended only when some type past the fourth has records.
                    if (totalCountOfMoreCategories > 0) {
                        String moreLine = " " + appContext.getString(R.string.x_more, totalCountOfMoreCategories);
                        infoString.append(moreLine);
                    }
                    recordReadStatusHolder.infoString = infoString;
                }
            }
            recordsTimelineItemViewModel.combinedSyncStatus = syncStatus;
            recordsTimelineItemViewModel.recordInfo = recordReadStatusHolder.infoString;
            // True when the joined read statuses are null or contain no "0".
            recordsTimelineItemViewModel.readStatus = readStatus == null || !readStatus.contains("0");
            // Both are observables, so setting them updates the bound views of this row.
            recordsTimelineItemViewModel.syncStatus.set(syncProgress);
            recordsTimelineItemViewModel.errorStatus.set(errorStatus);
            /******************************Record info End********************************/
            items.add(recordsTimelineItemViewModel);
        } while (cursor.moveToNext());

        // Rows are built in a local list and swapped in at the end, so observers never see a
        // half-built list.
        mTimelineItems.clear();
        mTimelineItems.addAll(items);
        loadingVisibility.set(false);
        // This path also clears the no-data flag, so an earlier empty state goes away once rows
        // arrive.
        noDataContainerVisibility.set(false);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    public void onRetryClicked() {
        triggerRecordSync();
    }

    /**
     * Starts a remote record sync with true as its flag, then asks the navigator to hide the share
     * tooltip and show the sync message. navigator must be non-null, so this only works before
     * stop().
     */
    public void triggerRecordSync() {
        PhrSyncService.startRemoteRecordSync(appContext, true);
        navigator.hideShareToolTip(false);
        navigator.showSyncMessageOnCard();
    }

    public void setUpBroadcastReceiver() {
        // Registration goes through LocalBroadcastManager, so only in-process broadcasts of this
        // action reach SyncReceiver; stop() undoes it.
        IntentFilter filter = new IntentFilter("com.priridex.fabric.action.remoterecord.sync");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(syncReceiver, filter);
    }

    public void start() {
        // Loader id 0 is the only one used. An existing loader that has not been reset is
        // restarted to run the query again; otherwise initLoader creates one through
        // onCreateLoader.
        Loader<Cursor> mLoader = loaderManager.getLoader(0);
        if (mLoader != null && !mLoader.isReset()) {
            loaderManager.restartLoader(0, null, this);
        } else {
            loaderManager.initLoader(0, null, this);
        }
    }

    public void stop() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(syncReceiver);
        // After this, the reset runnables skip their navigator calls because they check for null.
        this.navigator = null;
    }

    /**
     * Mutable holder for the summary built inside the loop; infoString stays null when no summary
     * is built.
     */
    public static class RecordReadStatusHolder {
        public SpannableStringBuilder infoString;
    }
}
