/*
 * Builds the list shown on a timeline screen from up to three content-provider queries:
 * appointments, record files and prescriptions. TimelineLoader runs the queries on a background
 * thread, and the static helpers turn each cursor into TimelineItem objects. Each file or
 * prescription row carries one group's values joined by a separator, and the helpers split these
 * back into separate entries. Files and prescriptions that share a group id are merged into one
 * RecordItem through a map that is passed first to addFileItems and then to addRxItems, so that
 * call order matters. The merged list is sorted newest first and handed to the loader framework,
 * which reloads it when an observed URI changes.
 */
package com.priridex.fabric.entity.appointment;

import android.content.Context;
import android.database.Cursor;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.util.SparseArray;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.phr.AppointmentItem;
import com.priridex.fabric.entity.phr.FileItem;
import com.priridex.fabric.entity.phr.RecordItem;
import com.priridex.fabric.entity.phr.RxItem;
import com.priridex.fabric.entity.phr.TimelineItem;
import com.priridex.fabric.entity.phr.TimelineTypeCount;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.ContentUris2;
import com.priridex.fabric.phr.misc.PhrUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Timeline itself declares no fields; its helpers are static and work only on the cursors, lists,
 * maps and formatters they are given.
 */
public class Timeline {

    /**
     * Turns each appointment row into an AppointmentItem with view type 1 and appends it to the
     * shared list. The time string already arrives as yyyy-MM-dd HH:mm:ss because the projection
     * wraps it in strftime, so the formatter passed in can parse it. Both constructor arguments
     * get the full timestamp, while record items get a day value and a timestamp. This method
     * closes the cursor, so callers must not reuse it; a null cursor adds nothing.
     */
    private static void addAppointmentItems(Cursor cursor, List<TimelineItem> list, SimpleDateFormat dateTimeFormatTimeLine) {

        // A fresh cursor sits before its first row, so moveToNext visits every row once; the count
        // check skips the loop for empty results.
        if (cursor != null && cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                String appointmentFromTimeLine = cursor.getString(cursor.getColumnIndex("appointment_from"));
                long dateTimeInMillis = AppUtils.toMillis(appointmentFromTimeLine, dateTimeFormatTimeLine);
                AppointmentItem appointmentTimelineItem = new AppointmentItem(dateTimeInMillis, dateTimeInMillis);

                // View type 1 marks appointments, and records use 2; anything that renders the
                // list relies on these values.
                appointmentTimelineItem.viewType = 1;
                appointmentTimelineItem.priridex_id = cursor.getInt(cursor.getColumnIndex("priridex_id"));
                appointmentTimelineItem.status = cursor.getString(cursor.getColumnIndex("status"));
                appointmentTimelineItem.type = cursor.getString(cursor.getColumnIndex("type"));
                appointmentTimelineItem.appointment_from = appointmentFromTimeLine;
                // Rows with an empty appointment_from have had only their base fields read; they
                // are never added to the list.
                if (!TextUtils.isEmpty(appointmentTimelineItem.appointment_from)) {
                    appointmentTimelineItem.practice_doctor_id = cursor.getInt(cursor.getColumnIndex("practice_doctor_id"));
                    appointmentTimelineItem.patient_name = cursor.getString(cursor.getColumnIndex("patient_name"));
                    appointmentTimelineItem.patiend_id = cursor.getInt(cursor.getColumnIndex("patient_id"));
                    appointmentTimelineItem.patient_email = cursor.getString(cursor.getColumnIndex("patient_email"));
                    appointmentTimelineItem.patient_mobile = cursor.getString(cursor.getColumnIndex("patient_mobile"));
                    appointmentTimelineItem.feedback = cursor.getInt(cursor.getColumnIndex("feedback_collected")) == 0;
                    appointmentTimelineItem.doctorid = cursor.getInt(cursor.getColumnIndex("doctor_id"));
                    appointmentTimelineItem.doctorname = cursor.getString(cursor.getColumnIndex("doctor_name"));
                    appointmentTimelineItem.doctorpic = cursor.getString(cursor.getColumnIndex("photo"));
                    appointmentTimelineItem.speciality = cursor.getString(cursor.getColumnIndex("specialization"));
                    appointmentTimelineItem.practice_id = cursor.getInt(cursor.getColumnIndex("practice_id"));
                    appointmentTimelineItem.doctor_locality = cursor.getString(cursor.getColumnIndex("locality"));
                    appointmentTimelineItem.clinic_address = cursor.getString(cursor.getColumnIndex("street_address"));
                    appointmentTimelineItem.appointment_token = cursor.getString(cursor.getColumnIndex("appointment_token"));
                    appointmentTimelineItem.practice_contact_num = cursor.getString(
                            cursor.getColumnIndex("primary_contact_number"));
                    appointmentTimelineItem.clinic_name = cursor.getString(cursor.getColumnIndex("clinic_name"));
                    appointmentTimelineItem.locality_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                    appointmentTimelineItem.locality_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                    // SQLite flags become booleans: any non-zero integer counts as true.
                    appointmentTimelineItem.checked_in = cursor.getInt(cursor.getColumnIndex("checked_in")) != 0;
                    appointmentTimelineItem.checked_out = cursor.getInt(cursor.getColumnIndex("checked_out")) != 0;
                    appointmentTimelineItem.check_in_enabled = cursor.getInt(cursor.getColumnIndex("checkin_enabled")) != 0;
                    appointmentTimelineItem.clinic_radius = cursor.getInt(cursor.getColumnIndex("clinic_radius"));
                    appointmentTimelineItem.check_in_time_limit = cursor.getInt(cursor.getColumnIndex("checkin_time_limit"));
                    appointmentTimelineItem.procedure_name = cursor.getString(cursor.getColumnIndex("procedure_name"));
                    appointmentTimelineItem.doctor_status = cursor.getString(cursor.getColumnIndex("doctor_status"));
                    appointmentTimelineItem.queue_position = cursor.getInt(cursor.getColumnIndex("queue_position"));
                    appointmentTimelineItem.appt_estimated_time = cursor.getString(cursor.getColumnIndex("appt_estimated_time"));
                    // Only items that passed the empty-time check reach the list.
                    list.add(appointmentTimelineItem);
                }
            }
        }

        // Placed outside the row loop, so the cursor is closed even when it had no rows.
        if (cursor != null && !cursor.isClosed())
            cursor.close();
    }

    /**
     * Turns each grouped file row into one RecordItem per group id, reusing an entry already in
     * the map. Each row is one group, because FILE_SELECTION ends in a GROUP BY on the group id,
     * and every column holds all of that group's values joined by the separator. The map is shared
     * with addRxItems, which runs afterwards and merges prescriptions into the same items. The
     * cursor is closed here.
     */
    private static void addFileItems(Cursor cursor, List<TimelineItem> list, HashMap<String, RecordItem> mHashMapTimelineItem, SimpleDateFormat dateTimeFormatTimeLine,
                                     SimpleDateFormat dateFormat) {
        // Files are grouped per record group; each row holds the group's files.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ArrayList<FileItem> fileList = null;
                String sFileId = cursor.getString(cursor.getColumnIndex("_id"));
                String sDateTime = cursor.getString(cursor.getColumnIndex("created_at"));
                String sServerFileId = cursor.getString(cursor.getColumnIndex("file_id"));
                String sFileType = cursor.getString(cursor.getColumnIndex("file_type"));
                String sClinicName = cursor.getString(cursor.getColumnIndex("clinic_name"));
                String sGroupId = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.GROUP_ID));
                String sIsSynced = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.IS_SYNCED));
                String sImagePath = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.IMAGEPATH));
                String sSource = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.SOURCE));
                String sDoctorName = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.DOCTOR_NAME));
                String sRecordId = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.RECORD_ID));
                String sLocalRecordId = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.LOCAL_RECORD_ID));
                String sPageNo = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.PAGE_NO));
                String sPatientName = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.PATIENT_NAME));
                String sCaptureTime = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.CAPTURE_TIME));
                String sMimeType = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.MIME_TYPE));
                String sReadStatus = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.READ_STATUS));
                String establishmentName = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.ESTABLISHMENT_NAME));
                String establishmentLogoUrl = cursor.getString(cursor.getColumnIndex(Records.Record.File.FileColumns.ESTABLISHMENT_LOGO_URL));

                // A fresh counter for each row; getFileItems fills it while it splits the row, and
                // it then becomes the group's counter.
                TimelineTypeCount timelineTypeCount = new TimelineTypeCount();
                fileList = getFileItems(sFileId, sDateTime, sServerFileId, sFileType, sClinicName, sGroupId,
                        sIsSynced, sImagePath, sSource, sDoctorName, sRecordId, sLocalRecordId, sPageNo, timelineTypeCount,
                        sCaptureTime, sPatientName, sMimeType, dateTimeFormatTimeLine);

                // Groups in which every file has an empty file_type produce an empty list and add
                // nothing to the timeline.
                if (fileList.size() > 0) {
                    // getFileItems sorts newest first, so index 0 holds the group's latest
                    // created_at, which dates the record.
                    sDateTime = fileList.get(0).created_at;
                    long dateTimeInMillis = AppUtils.toMillis(sDateTime, dateTimeFormatTimeLine );
                    long dateInMillis = AppUtils.toDayMillis(sDateTime, dateFormat);
                    // Rows without a group id have no key to merge on and are skipped.
                    if (!TextUtils.isEmpty(sGroupId)) {
                        RecordItem recordItem;
                        if (mHashMapTimelineItem.containsKey(sGroupId)) {
                            recordItem = mHashMapTimelineItem.get(sGroupId);
                        } else {
                            recordItem = new RecordItem(dateInMillis, dateTimeInMillis);
                            mHashMapTimelineItem.put(sGroupId, recordItem);
                            recordItem.groupId = sGroupId;
                            recordItem.viewType = 2;
                            recordItem.establishmentName = establishmentName;
                            recordItem.establishmentLogoUrl = establishmentLogoUrl;
                            // The item joins the list only when it is first created, so each group
                            // id appears once however many rows or sources touch it.
                            list.add(recordItem);
                        }
                        // One '0' anywhere in the joined read statuses marks the whole group
                        // unread. For example, "1`<|~0" gives readStatus 0 and "1`<|~1" gives 1.
                        if (sReadStatus.contains("0")) {
                            recordItem.readStatus = 0;
                        } else {
                            recordItem.readStatus = 1;
                        }

                        // Keeps the latest timestamp seen for the group; the loader's final sort
                        // orders the list by this field.
                        if (recordItem.dateInMillisForTimelineSort < dateTimeInMillis) {
                            recordItem.dateInMillisForTimelineSort = dateTimeInMillis;
                        }
                        if (recordItem.timelineTypeCount == null) {
                            recordItem.timelineTypeCount = new TimelineTypeCount();
                        }
                        // Replaces the counter with this row's counter, so the counts reflect the
                        // last file row seen for the group. addRxItems later overwrites only the
                        // prescription count.
                        recordItem.timelineTypeCount = timelineTypeCount;
                        // The item takes the list built for this row, so a later row for the same
                        // group would replace its files.
                        recordItem.listFileItem = (ArrayList<FileItem>) fileList;
                    }
                }
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();
    }

    /**
     * Works like addFileItems for prescription rows, which RX_SELECTION has already limited to
     * undeleted rows from the "ray" source, grouped by group id. A group that already has files
     * gets its prescriptions added to the same RecordItem. A group without files gets a new
     * RecordItem, but without establishment fields. The cursor is closed here.
     */
    private static void addRxItems(Context context, Cursor cursor, List<TimelineItem> list,
                                   HashMap<String, RecordItem> mHashMapTimelineItem,
                                   SimpleDateFormat dateTimeFormatTimeLine, SimpleDateFormat dateFormat) {
        // Prescriptions are grouped per record group; each row holds the group's entries.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                SparseArray<Object> sparseArrayRxItems;
                ArrayList<RxItem> rxItems = null;
                String sDateTime = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.CREATED_ON));
                String sRxDetailId = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.PRESCRIPTION_DETAIL_ID));
                String sRxId = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.PRESCRIPTION_ID));
                String sClinicName = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.CLINIC_NAME));
                String sDoctorName = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.DOCTOR_NAME));
                String sGroupId = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.GROUP_ID));
                String sRxSource = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.SOURCE));
                String sPatientName = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.PATIENT_NAME));
                String sReadStatus = cursor.getString(cursor.getColumnIndex(Records.Record.Rx.RxColumns.READ_STATUS));

                // Returns a SparseArray with the sorted RxItem list under KEY_RX_ARRAY and the
                // counter under KEY_TYPECOUNT.
                sparseArrayRxItems = getRxReminderItems(sDateTime, sRxDetailId, sRxId, sClinicName, sDoctorName, sGroupId,
                        sRxSource, sPatientName, dateTimeFormatTimeLine);
                rxItems = new ArrayList<>();

                if (sparseArrayRxItems.get(Timeline.TimelineLoader.KEY_RX_ARRAY) != null) {
                    rxItems = (ArrayList<RxItem>) sparseArrayRxItems.get(Timeline.TimelineLoader.KEY_RX_ARRAY);
                }

                // An empty list means that no entry in the row matched the source filter, and the
                // row is skipped.
                if (rxItems.size() > 0) {
                    // The entries are sorted newest first, so index 0 gives the group's latest
                    // created_on.
                    sDateTime = rxItems.get(0).created_on;
                    long dateTimeInMillis = AppUtils.toMillis(sDateTime, dateTimeFormatTimeLine);
                    long dateInMillis = AppUtils.toDayMillis(sDateTime, dateFormat);
                    if (!TextUtils.isEmpty(sGroupId)) {
                        RecordItem recordItem;
                        if (mHashMapTimelineItem.containsKey(sGroupId)) {
                            recordItem = mHashMapTimelineItem.get(sGroupId);
                        } else {
                            recordItem = new RecordItem(dateInMillis, dateTimeInMillis);
                            mHashMapTimelineItem.put(sGroupId, recordItem);
                            recordItem.groupId = sGroupId;
                            recordItem.viewType = 2;
                            list.add(recordItem);
                        }

                        // Runs after the file pass, so for a group with both files and
                        // prescriptions, the prescriptions' read status is the one that remains.
                        if (sReadStatus.contains("0")) {
                            recordItem.readStatus = 0;
                        } else {
                            recordItem.readStatus = 1;
                        }

                        // Raises the sort time only when a prescription is newer than the group's
                        // files, so the group keeps the later of the two.
                        if (recordItem.dateInMillisForTimelineSort < dateTimeInMillis) {
                            recordItem.dateInMillisForTimelineSort = dateTimeInMillis;
                        }

                        if (recordItem.timelineTypeCount == null) {
                            recordItem.timelineTypeCount = new TimelineTypeCount();
                        }

                        // Only the prescription count is replaced. The report, invoice and other
                        // counts set by the file pass are kept, and any prescription count from
                        // files is overwritten by the number of distinct prescription ids.
                        if (sparseArrayRxItems.get(Timeline.TimelineLoader.KEY_TYPECOUNT) != null) {
                            recordItem.timelineTypeCount.mPrescriptionsCount = ((TimelineTypeCount)
                                    sparseArrayRxItems.get(Timeline.TimelineLoader.KEY_TYPECOUNT)).mPrescriptionsCount;
                        }
                        recordItem.listRxItem = rxItems;
                    }
                }
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();
    }

    /**
     * Splits each joined column into arrays and builds one FileItem per position. Files with an
     * empty type are dropped. The rest are counted into timelineTypeCount and returned newest
     * first. The number of entries is taken from the created_at column, and all other columns are
     * read at the same index.
     */
    private static ArrayList<FileItem> getFileItems(String sFileId, String sDateTime, String sServerFileId, String sFileType,
                                                    String sClinicName, String sGroupId, String sIsSynced, String sImagePath,
                                                    String sSource, String sDoctorName, String sRecordId, String sLocalRecordId, String sPageNo,
                                                    TimelineTypeCount timelineTypeCount, String sCaptureTime, String sPatientName, String sMimeType,
                                                    final SimpleDateFormat dateTimeFormatTimelineForSorting) {
        ArrayList<FileItem> fileItems = new ArrayList<>();
        // Each column holds the values of all files in the group, joined by a separator
        String fileIdSeperated[] = ContentUris2.split(sFileId, "\\`\\<\\|\\~");
        String dateTimeSeperated[] = ContentUris2.split(sDateTime, "\\`\\<\\|\\~");
        String serverFileIdSeperated[] = ContentUris2.split(sServerFileId, "\\`\\<\\|\\~");
        String fileTypeSeperated[] = ContentUris2.split(sFileType, "\\`\\<\\|\\~");
        String clinicNameSeperated[] = ContentUris2.split(sClinicName, "\\`\\<\\|\\~");
        String isSyncedSeperated[] = ContentUris2.split(sIsSynced, "\\`\\<\\|\\~");
        String imagePathSeperated[] = ContentUris2.split(sImagePath, "\\`\\<\\|\\~");
        String sourceSeperated[] = ContentUris2.split(sSource, "\\`\\<\\|\\~");
        String doctorNameSeperated[] = ContentUris2.split(sDoctorName, "\\`\\<\\|\\~");
        String recordIdSeperated[] = ContentUris2.split(sRecordId, "\\`\\<\\|\\~");
        String localRecordIdSeperated[] = ContentUris2.split(sLocalRecordId, "\\`\\<\\|\\~");
        String pageNoSeperated[] = ContentUris2.split(sPageNo, "\\`\\<\\|\\~");
        String patientNameSeperated[] = ContentUris2.split(sPatientName, "\\`\\<\\|\\~");
        String captureTimeSeperated[] = ContentUris2.split(sCaptureTime, "\\`\\<\\|\\~");
        String fileMimeTypeSeperated[] = ContentUris2.split(sMimeType, "\\`\\<\\|\\~");
        // When the created_at column gives no array, no files are built and an empty list is
        // returned.
        if (dateTimeSeperated != null) {
            // Collects record ids already counted for self_upload and order files, so that pages
            // of one record count once.
            ArrayList<String> recordIds =  new ArrayList<>();
            for (int i = 0; i < dateTimeSeperated.length; i++) {
                FileItem fileItem = new FileItem(ContentUris2.valueAt(fileIdSeperated, i), ContentUris2.valueAt(dateTimeSeperated, i),
                        ContentUris2.valueAt(serverFileIdSeperated, i), ContentUris2.valueAt(fileTypeSeperated, i),
                        ContentUris2.valueAt(clinicNameSeperated, i), sGroupId, ContentUris2.valueAt(isSyncedSeperated, i),
                        ContentUris2.valueAt(imagePathSeperated, i), ContentUris2.valueAt(sourceSeperated, i),
                        ContentUris2.valueAt(doctorNameSeperated, i), ContentUris2.valueAt(recordIdSeperated, i), ContentUris2.valueAt(localRecordIdSeperated, i),
                        ContentUris2.intValueAt(pageNoSeperated, i), ContentUris2.valueAt(captureTimeSeperated, i),
                        ContentUris2.valueAt(patientNameSeperated, i), ContentUris2.valueAt(fileMimeTypeSeperated, i));
                // A file with an empty type is neither counted nor listed.
                if (!TextUtils.isEmpty(fileItem.file_type)) {

                    // Files from the self_upload or order source are counted once per record;
                    // files from any other source count one by one.
                    if (!TextUtils.isEmpty(fileItem.src) &&
                            (fileItem.src.equalsIgnoreCase("self_upload")
                                    || fileItem.src.equalsIgnoreCase("order"))) {

                        String recordId = null;
                        // record_id is preferred and local_record_id is the fallback, and "0"
                        // counts as no id. If neither id is usable, the file is listed but not
                        // counted.
                        if(!TextUtils.isEmpty(fileItem.record_id) && !fileItem.record_id.equals("0")){
                            recordId = fileItem.record_id;
                        }else if(!TextUtils.isEmpty(fileItem.local_record_id) && !fileItem.local_record_id.equals("0")){
                            recordId = fileItem.local_record_id;
                        }

                        // Example: three self_upload REPORT pages with record_id "12" and one
                        // INVOICE from another source give mReportsCount 1 and mInvoicesCount 1,
                        // with four files listed.
                        if(!TextUtils.isEmpty(recordId) && !recordIds.contains(recordId)){
                            updateTimelineTypeCount(fileItem, timelineTypeCount);
                            recordIds.add(recordId);
                        }

                    }else {
                        // Throws IllegalArgumentException if file_type does not name a RECORD_TYPE
                        // constant, because valueOf is used.
                        updateTimelineTypeCount(fileItem, timelineTypeCount);
                    }
                    fileItems.add(fileItem);

                    // The flag is set once the first listed file has isSynced "0", and it stays
                    // set for the rest of the group.
                    if(!timelineTypeCount.isRecordItemSynced && fileItem.isSynced.equals("0"))
                        timelineTypeCount.isRecordItemSynced = true;
                }
            }
            // The comparator returns -1 when lhs is later, so the list ends up newest first.
            // Collections.sort is stable, so files with equal times keep their order from the
            // columns.
            Collections.sort(fileItems, new Comparator<FileItem>() {
                @Override
                public int compare(FileItem lhs, FileItem rhs) {
                    long timeinmillisforlhs = AppUtils.toMillis(lhs.created_at, dateTimeFormatTimelineForSorting);
                    long timeinmillisforrhs = AppUtils.toMillis(rhs.created_at, dateTimeFormatTimelineForSorting);
                    return timeinmillisforlhs == timeinmillisforrhs ? 0 : (timeinmillisforlhs > timeinmillisforrhs) ? -1 : 1;
                }
            });
        }

        return fileItems;
    }

    /**
     * Splits one grouped prescription row into RxItems and keeps only entries whose source equals
     * PhrUtils.REMINDER_SOURCE.RAY's string, ignoring case. Both keys are always filled, even when
     * the list is empty, so callers can read either key without a missing-entry case. The counter
     * here tracks only prescriptions.
     */
    private static SparseArray getRxReminderItems(String sDateTime, String sRxDetailId, String sRxId, String sClinicName,
                                                  String sDoctorName, String sGroupId, String sRxSource, String sPatientName, final SimpleDateFormat dateTimeFormatTimeline) {
        ArrayList<RxItem> rxItems = new ArrayList<>();
        TimelineTypeCount timelineTypeCount = new TimelineTypeCount();
        String dateTimeSeperated[] = ContentUris2.split(sDateTime, "\\`\\<\\|\\~");
        String rxDetailIdSeperated[] = ContentUris2.split(sRxDetailId, "\\`\\<\\|\\~");
        String RxIdSeperated[] = ContentUris2.split(sRxId, "\\`\\<\\|\\~");
        String clinicNameSeperated[] = ContentUris2.split(sClinicName, "\\`\\<\\|\\~");
        String doctorNameSeperated[] = ContentUris2.split(sDoctorName, "\\`\\<\\|\\~");
        String sourceSeperated[] = ContentUris2.split(sRxSource, "\\`\\<\\|\\~");
        String patientNameSeperated[] = ContentUris2.split(sPatientName, "\\`\\<\\|\\~");

        if (dateTimeSeperated != null) {
            ArrayList<String> rxIds = new ArrayList<>();
            for (int i = 0; i < dateTimeSeperated.length; i++) {
                String rxSource = ContentUris2.valueAt(sourceSeperated, i);
                // The filter is applied per entry, so a group that mixes sources keeps only its
                // matching entries.
                if (!TextUtils.isEmpty(rxSource) && rxSource.equalsIgnoreCase(PhrUtils.REMINDER_SOURCE.RAY.toString())) {
                    RxItem rxItem = new RxItem(ContentUris2.valueAt(dateTimeSeperated, i), ContentUris2.valueAt(rxDetailIdSeperated, i),
                            ContentUris2.valueAt(RxIdSeperated, i), ContentUris2.valueAt(clinicNameSeperated, i),
                            ContentUris2.valueAt(doctorNameSeperated, i), sGroupId,
                            ContentUris2.valueAt(sourceSeperated, i), ContentUris2.valueAt(patientNameSeperated, i));

                    // Counts distinct prescription ids, while every entry is still listed. For
                    // example, entries with ids 7, 7 and 9 give three items and
                    // mPrescriptionsCount 2.
                    if (!rxIds.contains(rxItem.prescription_id)) {
                        timelineTypeCount.mPrescriptionsCount++;
                        rxIds.add(rxItem.prescription_id);
                    }
                    rxItems.add(rxItem);
                }
            }
            // Sorts newest first by created_on, using the same descending rule as the file
            // comparator.
            Collections.sort(rxItems, new Comparator<RxItem>() {
                @Override
                public int compare(RxItem lhs, RxItem rhs) {

                    long timeinmillisforlhs = AppUtils.toMillis(lhs.created_on, dateTimeFormatTimeline);
                    long timeinmillisforrhs = AppUtils.toMillis(rhs.created_on, dateTimeFormatTimeline);
                    return timeinmillisforlhs == timeinmillisforrhs ? 0 : (timeinmillisforlhs > timeinmillisforrhs) ? -1 : 1;

                }
            });
        }
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        sparseArray.put(TimelineLoader.KEY_RX_ARRAY, rxItems);
        sparseArray.put(TimelineLoader.KEY_TYPECOUNT, timelineTypeCount);
        return sparseArray;
    }

    /**
     * Adds one to the counter that matches the file's type: PRESCRIPTION counts as a prescription,
     * REPORT and FILE as reports, INVOICE as an invoice, OTHER adds nothing, and any other
     * constant counts in mOthersCount. A null or unknown file_type makes valueOf throw, so callers
     * call this only for non-empty types.
     */
    private static void updateTimelineTypeCount(FileItem fileItem, TimelineTypeCount timelineTypeCount) {
        switch (PhrUtils.RECORD_TYPE.valueOf(fileItem.file_type)) {
            case PRESCRIPTION:
                timelineTypeCount.mPrescriptionsCount++;
                break;
            case REPORT:
            case FILE:
                timelineTypeCount.mReportsCount++;
                break;
            case INVOICE:
                timelineTypeCount.mInvoicesCount++;
                break;
            case OTHER:
                break;
            default:
                timelineTypeCount.mOthersCount++;
                break;
        }
    }

    /**
     * A custom Loader that loads the appointments, files and prescriptions shown in the timeline.
     */

    public static class TimelineLoader extends AsyncTaskLoader<List<TimelineItem>> {

        /**
         * The last list handed out, kept so that onStartLoading can deliver it again without a new
         * query.
         */
        private List<TimelineItem> mData;
        private Context mContext;
        /**
         * A single element holds the whole column list. strftime rewrites appointment_from into
         * the pattern the loader's formatter parses.
         */
        private static final String[] APPOINTEMNT_PROJECTION =
                new String[]{"status,strftime('%Y-%m-%d %H:%M:%S',appointment_from ) AS appointment_from,type,doctor_name,photo,feedback_collected,specialization,clinic_name,priridex_id,doctor_id,patient_id,patient_mobile,patient_name,patient_email,appointment_token,practice_id,latitude,longitude,locality,practice_doctor_id,street_address,primary_contact_number,checked_in,checked_out,checkin_enabled,clinic_radius,checkin_time_limit,procedure_name,doctor_status,queue_position,appt_estimated_time"};

        /**
         * This value is captured once, when the class is initialized. getAppointmentCursor puts the
         * time of each load in its place, so loads compare against that time.
         */
        private static String current = AppUtils.dateTimeFormat.format(
                Calendar.getInstance(FabricApplication.getInstance().getLocale()).getTime());
        /**
         * Because AND binds tighter than OR, this selects rows that are upcoming and not FAILED,
         * or past rows of type "abs" whose status is not TEST, FAILED or INITIATED, or rows whose
         * type is in the final list at any date and status.
         */
        private static final String APPOINTMENT_SELECTION = "(appointment_from >= ? AND status!= ?) OR ( appointment_from < ? AND  ( status NOT IN (?, ?, ?)  AND type = ? ) OR  type IN (?,?,?,?)) ";

        /**
         * The eleven values line up with the placeholders in order. Indexes 0 and 2 hold the time
         * and are replaced on each load; the others are fixed.
         */
        private static final String[] APPOINTMENT_SELECTION_ARGS = new String[]
                {current, "FAILED", current, "TEST",
                        "FAILED", "INITIATED",
                        "abs", "vn",
                        "vn_diagnostic", "vn_wellness",
                        "vn_fitness"};

        /**
         * In upcoming-only mode, only future appointments are shown, and four statuses are
         * excluded.
         */
        private static final String APPOINTMENT_SELECTION_UPCOMING = "appointment_from >= ? AND status NOT IN (?, ?, ?, ?)";

        /**
         * Index 0 is the time, and the four strings after it fill the NOT IN list.
         */
        private static final String[] APPOINTMENT_SELECTION_ARGS_UPCOMING = new String[]
                {current, "CANCELLED",
                "TEST",
                "FAILED", "INITIATED"};

        /**
         * datetime() makes the text timestamps compare in time order, so the latest appointment
         * comes first.
         */
        private static final String APPOINTMENTS_SORT_ORDER = "datetime(appointment_from) COLLATE NOCASE DESC";

        /**
         * Alias for the strftime form of the creation time, used by the file and prescription sort
         * orders.
         */
        private static final String SQLITE_ORDER_BY_COLUMN = "sqlite_order_by_column";
        /**
         * Each escaped column replaces nulls with an empty string and joins the group's values
         * with the '`<|~' separator, which getFileItems splits on. The group id and establishment
         * columns are left plain because they are read as single values.
         */
        private static final String[] FILE_PROJECTION = new String[]{
                ContentUris2.escape(ContentUris2.withDefault("file_id"
                        , "''"), "'`<|~'")
                        + " AS file_id"
                        + ",strftime('%Y-%m-%d %H:%M:%S', "
                        + "created_at ) AS " + SQLITE_ORDER_BY_COLUMN + ","
                        + ContentUris2.escape(ContentUris2.withDefault("_id"
                        , "''"), "'`<|~'")
                        + " AS _id,"
                        + ContentUris2.escape(ContentUris2.withDefault("created_at"
                        , "''"), "'`<|~'")
                        + " AS created_at,"
                        + Records.Record.File.FileColumns.GROUP_ID + ","
                        + ContentUris2.escape(ContentUris2.withDefault("file_type"
                        , "''"), "'`<|~'")
                        + " AS file_type,"
                        + ContentUris2.escape(ContentUris2.withDefault("clinic_name"
                        , "''"), "'`<|~'")
                        + " AS clinic_name,"
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.IMAGEPATH
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.IMAGEPATH + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.IS_SYNCED
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.IS_SYNCED + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.DOCTOR_NAME
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.DOCTOR_NAME + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.SOURCE
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.SOURCE + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.RECORD_ID
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.RECORD_ID + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.LOCAL_RECORD_ID
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.LOCAL_RECORD_ID + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.PAGE_NO
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.PAGE_NO + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.PATIENT_NAME
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.PATIENT_NAME + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.CAPTURE_TIME
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.CAPTURE_TIME + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.MIME_TYPE
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.MIME_TYPE + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.File.FileColumns.READ_STATUS
                        , "''"), "'`<|~'")
                        + " AS " + Records.Record.File.FileColumns.READ_STATUS + ","
                        + Records.Record.File.FileColumns.ESTABLISHMENT_NAME + ","
                        + Records.Record.File.FileColumns.ESTABLISHMENT_LOGO_URL
        };
        /**
         * Sorts the grouped rows by the aliased creation time, newest first.
         */
        private static final String FILES_SORT_ORDER = "datetime( sqlite_order_by_column ) COLLATE NOCASE DESC";
        /**
         * The text closes a parenthesis and opens GROUP BY, so the selection ends in a grouping on
         * group id; this yields one row per group, the shape that addFileItems expects.
         */
        private static final String FILE_SELECTION = Records.Record.File.FileColumns.SOFT_DELETED + "=? ) GROUP BY (" + Records.Record.File.FileColumns.GROUP_ID;
        /**
         * Matches only rows whose soft-deleted flag is "0", so soft-deleted files never reach the
         * timeline.
         */
        private static final String FILE_SELECTION_ARGS[] = {Integer.toString(0)};

        /**
         * Built the same way as FILE_PROJECTION. created_on is read both as the sort alias and as
         * a joined list, and getRxReminderItems splits the joined list with the same separator.
         */
        private static final String[] RX_PROJECTION = new String[]{
                ContentUris2.escape(
                        ContentUris2.withDefault(Records.Record.Rx.RxColumns.PRESCRIPTION_DETAIL_ID, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.PRESCRIPTION_DETAIL_ID + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.PRESCRIPTION_ID, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.PRESCRIPTION_ID + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.DOCTOR_NAME, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.DOCTOR_NAME + " ,"
                        + "strftime('%Y-%m-%d %H:%M:%S', "
                        + Records.Record.Rx.RxColumns.CREATED_ON + " ) AS " + SQLITE_ORDER_BY_COLUMN + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.CREATED_ON, "''")
                        , "'`<|~'")
                        + "  As " + Records.Record.Rx.RxColumns.CREATED_ON + ","
                        + Records.Record.Rx.RxColumns.GROUP_ID + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.CLINIC_NAME,
                        "''"), "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.CLINIC_NAME + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.SOURCE, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.SOURCE + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.DURATION, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.DURATION + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.DURATION_UNIT, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.DURATION_UNIT + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.MORNING_UNITS, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.MORNING_UNITS + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.AFTERNOON_UNITS, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.AFTERNOON_UNITS + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.NIGHT_UNITS, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.NIGHT_UNITS + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.DRUG_NAME, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.DRUG_NAME + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.DISPLAY_FREQUENCY, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.DISPLAY_FREQUENCY + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.DISPLAY_FREQUENCY, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.DISPLAY_FREQUENCY + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.PATIENT_NAME, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.PATIENT_NAME + ","
                        + ContentUris2.escape(ContentUris2.withDefault(Records.Record.Rx.RxColumns.READ_STATUS, "''")
                        , "'`<|~'")
                        + " AS " + Records.Record.Rx.RxColumns.READ_STATUS
        };
        /**
         * Uses the same GROUP BY form as FILE_SELECTION, and also limits rows by source before
         * grouping.
         */
        private static final String RX_SELECTION = Records.Record.Rx.RxColumns.SOFT_DELETED + "=?  AND "
                + Records.Record.Rx.RxColumns.SOURCE + " =?  ) GROUP BY ("
                + Records.Record.Rx.RxColumns.GROUP_ID;
        /**
         * The first value excludes soft-deleted rows, and the second limits rows to the "ray"
         * source.
         */
        private static final String RX_SELECTION_ARGS[] = {Integer.toString(0), "ray"};
        private static final String RX_SORT_ORDER = "datetime( sqlite_order_by_column) COLLATE NOCASE DESC";

        /**
         * One observer serves all three URIs; a change under any of them marks the loader's
         * content as changed so that it loads again.
         */
        private final Loader.ForceLoadContentObserver mObserver = new Loader.ForceLoadContentObserver();
        /**
         * Keys into the SparseArray passed from getRxReminderItems to addRxItems; both sides use
         * these constants.
         */
        public static final int KEY_RX_ARRAY = 0;
        public static final int KEY_TYPECOUNT = 2;
        /**
         * Set once in the constructor; when true, only appointments are queried and no file or
         * prescription rows are loaded.
         */
        private boolean isShowOnlyUpcomingAppointments;
        /**
         * Each loader has its own formatters, so none are shared between loaders; SimpleDateFormat
         * is not thread-safe.
         */
        private SimpleDateFormat dateTimeFormatTimeline;
        private SimpleDateFormat dateFormatTimeline;

        /**
         * Constructor
         *
         * @param context    context: context
         * @param isUpcoming boolean: displays only upcoming appointments
         *                   if true
         */
        public TimelineLoader(Context context, boolean isUpcoming) {
            super(context);
            mContext = context;
            isShowOnlyUpcomingAppointments = isUpcoming;
            // Both patterns match the strftime output of the projections, so the times parse with
            // the app's locale.
            dateTimeFormatTimeline = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", FabricApplication.getInstance().getLocale());
            dateFormatTimeline = new SimpleDateFormat("yyyy-MM-dd", FabricApplication.getInstance().getLocale());
        }

        /**
         * This is where the bulk of our work is done.  This function is
         * called in a background thread and should generate a new set of
         * data to be published by the loader.
         */
        @Override
        public List<TimelineItem> loadInBackground() {
            // Runs on the loader's background thread. The steps are appointments first, then files
            // and prescriptions, and then the sort.
            Context context = getContext();
            Cursor cursor;
            List<TimelineItem> list = new ArrayList<>();
            cursor = getAppointmentCursor();
            // Appointments are queried in both modes, so every list starts with them before any
            // record items.
            addAppointmentItems(cursor, list, dateTimeFormatTimeline);
            // Registered after each query so that later changes to these rows trigger a reload.
            context.getContentResolver().registerContentObserver(AppointmentObject.Appointment.CONTENT_URI, true, mObserver);
            if(!isShowOnlyUpcomingAppointments){
                cursor = getFilesCursor();
                // The map is local to this load, so record items are never carried over from a
                // previous load.
                HashMap<String, RecordItem> mTimelineItemHashMap = new HashMap<String, RecordItem>();
                // Files must be added before prescriptions, because addRxItems adds prescription
                // details to the records that this step created.
                addFileItems(cursor, list, mTimelineItemHashMap, dateTimeFormatTimeline, dateFormatTimeline);
                context.getContentResolver().registerContentObserver(Records.Record.File.CONTENT_URI, true, mObserver);

                cursor = getRxCursor();
                addRxItems(mContext, cursor, list, mTimelineItemHashMap, dateTimeFormatTimeline, dateFormatTimeline);
                context.getContentResolver().registerContentObserver(Records.Record.Rx.CONTENT_URI, true, mObserver);
            }

            if (list != null) {
                // Orders the list newest first by dateInMillisForTimelineSort. The sort is stable,
                // so items with the same time keep their insertion order: appointments, then
                // records in the order they were created.
                Collections.sort(list, new Comparator<TimelineItem>() {
                    @Override
                    public int compare(TimelineItem lhs, TimelineItem rhs) {
                        return lhs.dateInMillisForTimelineSort == rhs.dateInMillisForTimelineSort ? 0 : (lhs.dateInMillisForTimelineSort > rhs.dateInMillisForTimelineSort) ? -1 : 1;
                    }
                });
            }
            return list;
        }

        /**
         * Builds the appointment query for the current mode with the time at the moment of the
         * call, rather than the time stored when the class was loaded.
         */
        private Cursor getAppointmentCursor(){
            String now = AppUtils.dateTimeFormat.format(
                    Calendar.getInstance(FabricApplication.getInstance().getLocale()).getTime());
            // Cloned so that the time is placed in a copy; the shared static arrays are never
            // changed, and concurrent loads cannot mix their values.
            String[] upcomingArgs = APPOINTMENT_SELECTION_ARGS_UPCOMING.clone();
            upcomingArgs[0] = now;
            String[] allArgs = APPOINTMENT_SELECTION_ARGS.clone();
            allArgs[0] = now;
            allArgs[2] = now;
            // isShowOnlyUpcomingAppointments picks between the upcoming-only selection and the
            // full selection; both use the same projection and sort order.
            return isShowOnlyUpcomingAppointments ?  mContext.getContentResolver().query(AppointmentObject.Appointment.CONTENT_URI,
                    APPOINTEMNT_PROJECTION, APPOINTMENT_SELECTION_UPCOMING, upcomingArgs, APPOINTMENTS_SORT_ORDER)
                    :mContext.getContentResolver().query(AppointmentObject.Appointment.CONTENT_URI,
                    APPOINTEMNT_PROJECTION, APPOINTMENT_SELECTION, allArgs, APPOINTMENTS_SORT_ORDER);
        }

        /**
         * The query returns one row per prescription group, with columns joined by the separator.
         */
        private Cursor getRxCursor(){
            return mContext.getContentResolver().query(Records.Record.Rx.CONTENT_URI,
                    RX_PROJECTION, RX_SELECTION, RX_SELECTION_ARGS, RX_SORT_ORDER);
        }

        /**
         * The query returns one row per file group, with columns joined by the separator.
         */
        private Cursor getFilesCursor(){
            return mContext.getContentResolver().query(Records.Record.File.CONTENT_URI, FILE_PROJECTION,
                    FILE_SELECTION, FILE_SELECTION_ARGS, FILES_SORT_ORDER);
        }

        /**
         * Called when there is new data to deliver to the client.  The
         * super class will take care of delivering it; the implementation
         * here just adds a little more logic.
         */
        @Override
        public void deliverResult(List<TimelineItem> appInfos) {
            if (isReset()) {
                // A result came in while the loader is reset.  We
                // don't need it.
                return;
            }
            // The previous list is kept long enough to be released after the new one has been
            // stored.
            List<TimelineItem> oldApps = mData;
            mData = appInfos;
            if (isStarted()) {
                // If the Loader is currently started, we can immediately
                // deliver its results.
                super.deliverResult(mData);
            }

            // At this point we can release the resources associated with
            // 'oldApps' if needed; now that the new result is delivered we
            // know that it is no longer in use.
            if (oldApps != null && oldApps != appInfos) {
                // Called only for a list that differs from the new one, so a result that is
                // delivered again is never released.
                onReleaseResources(oldApps);
            }
        }

        /**
         * Handles a request to start the Loader.
         */
        @Override
        protected void onStartLoading() {
            if (mData != null) {
                // If we currently have a result available, deliver it
                // immediately.
                super.deliverResult(mData);
            }

            if (takeContentChanged() || mData == null) {
                // If the data has changed since the last time it was loaded
                // or is not currently available, start a load.
                forceLoad();
            }
        }

        /**
         * Handles a request to stop the Loader.
         */
        @Override
        protected void onStopLoading() {
            // Attempt to cancel the current load task if possible.
            cancelLoad();
        }

        /**
         * Handles a request to completely reset the Loader.
         */
        @Override
        protected void onReset() {
            // Ensure the loader is stopped
            onStopLoading();
            // Clearing the cached list makes the next onStartLoading start a new load instead of
            // delivering stale data.
            if (mData != null) {
                mData = null;
            }
            // Stop monitoring for changes.
            getContext().getContentResolver().unregisterContentObserver(mObserver);
        }

        /**
         * Helper function to take care of releasing resources associated
         * with an actively loaded data set.
         */
        private void onReleaseResources(List<TimelineItem> apps) {
            // For a simple List<> there is nothing to do.
        }

    }
}
