/*
 * Loads synced health records from a content provider in the background, newest first. It sorts
 * each row's JSON detail into typed lists. File records go into prescription, invoice, payment,
 * report or other lists by record type. Prescription records that carry "details" become ray
 * records with a comma-joined drug name string. The last result is cached in records:
 * deliverResult stores it, onStartLoading delivers it again and reloads when nothing is cached or
 * the content changed, and onReset clears it. Each load re-registers forceLoadObserver on the join
 * URI, so provider changes trigger a new load.
 */
package com.priridex.fabric.module.phr.client.healthdrive;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.core.model.HealthDriveRecordLists;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.phr.misc.PhrUtils;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.records.entity.FileDetailsEntity;
import com.priridex.phr.records.entity.FileEntity;
import com.priridex.phr.records.entity.MedicineEntity;
import com.priridex.phr.records.entity.PrescriptionEntity;

import java.util.ArrayList;

public final class HealthDriveLoader extends AsyncTaskLoader<HealthDriveRecordLists> {

    /**
     * The last delivered result, or null before the first load and after a reset.
     */
    public HealthDriveRecordLists records;
    /**
     * On a change it reloads right away while the loader is started; otherwise it marks the
     * content as changed for the next start.
     */
    public final Loader<HealthDriveRecordLists>.ForceLoadContentObserver forceLoadObserver = new Loader.ForceLoadContentObserver();

    public HealthDriveLoader(Context context) {
        super(context);
    }

    // Cancels loading, drops the cached result and stops observing record changes.
    @Override
    protected final void onReset() {
        // Cancels any running load before the cache is cleared, so a late result is not delivered.
        cancelLoad();
        if (records != null) {
            records = null;
        }
        getContext().getContentResolver().unregisterContentObserver(forceLoadObserver);
    }

    // Delivers the cached result and reloads when nothing is cached or the content changed.
    @Override
    protected final void onStartLoading() {
        if (records != null) {
            // Calls the superclass directly, because the result is already cached and needs no
            // caching again.
            super.deliverResult(records);
        }
        if (takeContentChanged() || records == null) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        // The cached records stay, so the next start can deliver them at once.
        cancelLoad();
    }

    @Override
    public void deliverResult(HealthDriveRecordLists records) {
        // Results that arrive after a reset are neither cached nor passed on.
        if (isReset()) {
            return;
        }
        // Cached even when not passed on, so onStartLoading() can deliver it on the next start.
        this.records = records;
        if (isStarted()) {
            super.deliverResult(records);
        }
    }

    @Override
    public HealthDriveRecordLists loadInBackground() {
        // A new result object is built on each load and replaces the cached one through
        // deliverResult.
        HealthDriveRecordLists recordListData = new HealthDriveRecordLists();
        Context context = getContext();
        ContentResolver contentResolver = context.getContentResolver();

        // Rows are appended in cursor order, so each list stays newest first.
        String orderBy = RecordGroup.RecordGroupColumn.DATE + " DESC";
        // Only rows whose newrecord.sync_state is '1' are read; newrecord names a table in the
        // joined query.
        String selection = "newrecord.sync_state='1'";

        // A null projection returns all columns, including the "detail" column read below.
        Cursor cursorForRecord = contentResolver.query(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI,
                null,
                selection,
                null,
                orderBy);

        ArrayList<HealthDriveFileRecord> prescriptionList = new ArrayList<>();
        ArrayList<HealthDriveFileRecord> invoiceList = new ArrayList<>();
        ArrayList<HealthDriveFileRecord> paymentList = new ArrayList<>();
        ArrayList<HealthDriveFileRecord> reportList = new ArrayList<>();
        ArrayList<HealthDriveFileRecord> otherList = new ArrayList<>();
        ArrayList<HealthDriveRayRecord> rayRecords = new ArrayList<>();

        if (cursorForRecord != null) {
            try {
            while (cursorForRecord.moveToNext()) {
                String source = cursorForRecord.getString(cursorForRecord.getColumnIndex(RecordGroup.RecordGroupColumn.SOURCE));
                String detailsJson = cursorForRecord.getString(cursorForRecord.getColumnIndex("detail"));
                Gson gson = new Gson();
                // Rows with a null or empty detail string are skipped.
                if (!TextUtils.isEmpty(detailsJson)) {

                    // Malformed JSON, or JSON that is not an object, throws here; the exception
                    // leaves the load once the finally block closes the cursor.
                    JsonObject detailsJsonObject = JsonParser.parseString(detailsJson).getAsJsonObject();
                    if (detailsJsonObject == null) {
                        continue;
                    }
                    // "files" is checked first, so an object holding both keys becomes a file
                    // record.
                    if (detailsJsonObject.has("files")) {

                        FileEntity fileEntity = gson.fromJson(detailsJsonObject, FileEntity.class);

                        HealthDriveFileRecord fileRecord = new HealthDriveFileRecord();
                        fileRecord.clinicName = fileEntity.clinic_name;
                        fileRecord.createdOn = fileEntity.created_on;
                        fileRecord.doctorName = fileEntity.doctor_name;
                        fileRecord.recordType = fileEntity.record_type;
                        fileRecord.patientName = fileEntity.patient_name;
                        fileRecord.source = source;
                        fileRecord.objectIdentifier = fileEntity.object_identifier;
                        // Null file entries are skipped, so fileUrls may be shorter than the files
                        // array.
                        for (FileDetailsEntity detailsEntity : fileEntity.files) {
                            if (detailsEntity != null) {
                                fileRecord.fileUrls.add(detailsEntity.file_url);
                            }
                        }

                        // Any record type that does not match one of these four cases goes to the
                        // other list.
                        switch (PhrUtils.RECORD_TYPE.fromString(fileRecord.recordType)) {
                            case PRESCRIPTION:
                                prescriptionList.add(fileRecord);
                                break;
                            case INVOICE:
                                invoiceList.add(fileRecord);
                                break;
                            case PAYMENT:
                                paymentList.add(fileRecord);
                                break;
                            case REPORT:
                                reportList.add(fileRecord);
                                break;
                            default:
                                otherList.add(fileRecord);
                                break;
                        }
                    } else if(detailsJsonObject.has("details")) {
                        // A missing record_type leaves this empty; only "prescription" records are
                        // kept, and other detail records are dropped.
                        String recordTypeNetwork = "";
                        JsonElement jsonRecordType = detailsJsonObject.get("record_type");
                        if (null != jsonRecordType) {
                            recordTypeNetwork = jsonRecordType.getAsString();
                        }
                        if ("prescription".equals(recordTypeNetwork)) {
                            PrescriptionEntity prescriptionEntity = gson.fromJson(detailsJsonObject, PrescriptionEntity.class);

                            HealthDriveRayRecord rayRecord = new HealthDriveRayRecord();
                            rayRecord.createdOn = prescriptionEntity.created_on;
                            rayRecord.clinicName = prescriptionEntity.clinic_name;
                            rayRecord.doctorName = prescriptionEntity.doctor_name;
                            rayRecord.patientName = prescriptionEntity.patient_name;
                            rayRecord.prescriptionId = prescriptionEntity.prescription_id;
                            rayRecord.source = source;
                            rayRecord.objectIdentifier = prescriptionEntity.object_identifier;

                            for(int a=0; a<prescriptionEntity.details.size(); a++) {
                                MedicineEntity entity = prescriptionEntity.details.get(a);
                                if (entity != null) {
                                    // Starting from an empty string, names A, then a null entry,
                                    // then B give "A,B".
                                    if (TextUtils.isEmpty(rayRecord.drugNameConcatString)) {
                                        rayRecord.drugNameConcatString = rayRecord.drugNameConcatString + entity.drug_name;
                                    } else {
                                        rayRecord.drugNameConcatString = rayRecord.drugNameConcatString + "," + entity.drug_name;
                                    }
                                }
                            }
                            // A ray record is added even when none of its details have a usable
                            // entry.
                            rayRecords.add(rayRecord);
                        }
                    }
                }
            }
            } finally {
            // Closed however the read ends. With a null cursor all lists stay empty, but the
            // observer is still registered.
            cursorForRecord.close();
            }
            // Each temporary list is copied into the matching result list, in the same order.
            recordListData.invoiceRecordList.addAll(invoiceList);
            recordListData.otherRecordList.addAll(otherList);
            recordListData.paymentsRecordList.addAll(paymentList);
            recordListData.reportRecordList.addAll(reportList);
            recordListData.prescriptionRecordList.addAll(prescriptionList);
            recordListData.rayRecordList.addAll(rayRecords);
        }
        // Registered after the query, so later changes to these records or any descendant URI
        // force a reload or are picked up by takeContentChanged() in onStartLoading().
        contentResolver.unregisterContentObserver(forceLoadObserver);
        contentResolver.registerContentObserver(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, true, forceLoadObserver);
        // With a null cursor the result is returned with every list empty.
        return recordListData;
    }
}
