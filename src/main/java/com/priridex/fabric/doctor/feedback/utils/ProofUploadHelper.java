/*
 * Turns a locally captured proof image into a self-uploaded health record, syncs it, reads the
 * synced record's files back through the content resolver, and then posts the synced record id as
 * proof for a survey. createSelfUploadRecord drives the whole sequence and ends by calling
 * uploadProof. Both methods report their result only through ProofUploadListener. Both block on
 * sync and network work, so they belong off the main thread.
 */
package com.priridex.fabric.doctor.feedback.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.work.Data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.FeedbackProofRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.module.order.model.HealthRecord;
import com.priridex.fabric.phr.client.ProofRecord;
import com.priridex.fabric.phr.client.healthdrive.Recordify;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.sync.LocalRecordSyncHelper;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.selfupload.model.SelfUploadRecord;
import com.priridex.phr.sync.SyncStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ProofUploadHelper {

    /**
     * errorCode is -1 for an I/O error or a missing synced row, an HTTP status after a rejected
     * upload, or the sync state when syncing fails.
     */
    public interface ProofUploadListener {
        void onProofUploaded();
        void onProofUploadFailed(int errorCode, String message);
    }

    /**
     * proofRecord.recordDate must be non-null because Calendar.setTime needs it. Exactly one
     * listener callback fires on the normal paths.
     */
    public static void createSelfUploadRecord(ProofRecord proofRecord, String patientName, String
            surveyId, Context context, FeedbackService feedbackService, ProofUploadListener listener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(proofRecord.recordDate);
        // Calendar.MONTH is zero-based and is passed as is, so a March date arrives as 2.
        SelfUploadRecord selfUploadRecord = new SelfUploadRecord(proofRecord.recordType, patientName,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                "image/jpeg", "order");

        // The proof's local image path is the only image added to the new record.
        selfUploadRecord.mRecordImageList.add(proofRecord.localPath);
        Recordify recordify = new Recordify(context, selfUploadRecord);
        // create a record in local db
        String recordId = recordify.createContent();

        // Sync now
        LocalRecordSyncHelper syncHelper = new LocalRecordSyncHelper(context, null);

        Data.Builder b = new Data.Builder();
        b.putString("record_id", recordId);
        // Runs the sync synchronously for the record id passed under "record_id" and returns its
        // final status.
        SyncStatus syncStatus = syncHelper.performSyncImpl(b.build());
        // sync state 3 means the record was synced successfully
        if (syncStatus.syncState == 3) {
            String syncedRecordId;
            ArrayList<HealthRecord.File> fileList = new ArrayList<>();
            // Only the first synced id is used. When the sync returns no ids, an empty id is used
            // instead.
            if (null == syncStatus.mRecordSyncedIdList || syncStatus.mRecordSyncedIdList.size() < 1) {
                syncedRecordId = "";
            } else {
                syncedRecordId = syncStatus.mRecordSyncedIdList.get(0);
            }

            String selection = "record_id='" + syncedRecordId + "'";
            Cursor c =  context.getContentResolver().query(NewRecord.CONTENT_URI,
                    null, selection, null, null);
            try {
            // If no row matches the synced id, the listener gets -1 with an empty message and
            // nothing is uploaded.
            if (c != null && c.moveToFirst()) {
                String detail, recordType;
                JsonObject jsonDetail;
                do {
                    detail = c.getString(c.getColumnIndex("detail"));
                    recordType = c.getString(c.getColumnIndex("record_type"));
                    jsonDetail = PhrUtils.getAsJsonObject(detail);
                    // Rows whose detail does not parse or has no "files" array add nothing to the
                    // list but still let the upload go ahead.
                    if (null != jsonDetail && jsonDetail.has("files")) {

                        JsonArray jsonArrayFiles = jsonDetail.getAsJsonArray("files");
                        for (int i = 0; i < jsonArrayFiles.size(); i++) {
                            JsonObject jsonFile = jsonArrayFiles.get(i).getAsJsonObject();
                            // Each entry in the files array is expected to be an object that
                            // carries a string file_url.
                            String fileUrl = jsonFile.get("file_url").getAsString();
                            HealthRecord.File file = new HealthRecord.File();
                            file.fileUrl = fileUrl;
                            file.recordType = recordType;
                            file.source = "self_upload";
                            fileList.add(file);
                        }
                    }
                } while (c.moveToNext());

                c.close();
                HealthRecord healthRecord = new HealthRecord();
                healthRecord.objectIdentifier = syncedRecordId;
                healthRecord.files = fileList;
                // The proof request uses the server-side synced id, not the local id from
                // createContent.
                uploadProof(surveyId, context, feedbackService, syncedRecordId, listener);

            } else {
                listener.onProofUploadFailed(-1, "");
            }
            } finally {
                // The finally block closes the cursor on every path, including when row parsing
                // throws.
                if (c != null) {
                    c.close();
                }
            }
        } else {
            // Mark as failure
            String errorRecordId = recordId;
            // Prefers the synced id for the failed row and falls back to the local id when the
            // sync produced none.
            if (null != syncStatus.mRecordSyncedIdList && syncStatus.mRecordSyncedIdList.size() > 0) {
                errorRecordId = syncStatus.mRecordSyncedIdList.get(0);
            }
            String selection = "record_id='" + errorRecordId + "'";
            ContentValues values = new ContentValues();
            // A data_state of -1 marks the local record as failed.
            values.put("data_state", Integer.valueOf(-1));
            context.getContentResolver().update(NewRecord.CONTENT_URI, values, selection, null);

            // The sync state is passed on as the error code with an empty message.
            listener.onProofUploadFailed(syncStatus.syncState, "");
        }
    }

    /**
     * Sends one request that carries a single record id for the survey, authenticated with the
     * fabric_token stored in preferences, and blocks until the server answers.
     */
    public static void uploadProof(String surveyId, Context context,
                                   FeedbackService feedbackService,
                                   String recordId,
                                   ProofUploadListener listener) {
        FeedbackProofRequest request = new FeedbackProofRequest();
        request.survey_id = surveyId;
        request.object_identifier = new ArrayList<>();
        request.object_identifier.add(recordId);

        String fabricToken = PreferenceUtils.getStringPrefs(context, "fabric_token");
        HashMap<String, String> header = new HashMap<>();
        header.put("X-FABRIC-API-TOKEN", fabricToken);
        header.put("Content-Type", "application/json");
        header.put("accept", "application/json");

        Call<Void> call = feedbackService.uploadProof(header, request);
        try {
            Response res = call.execute();
            // Only an exact 200 counts as success. Any other status, such as 201 or 204, goes to
            // onProofUploadFailed with the response's code and message.
            if (null != res && res.code() == 200 ) {
                listener.onProofUploaded();
            } else {
                listener.onProofUploadFailed(res.code(), res.message());
            }
        } catch (IOException e) {
            // I/O failures report -1 with the exception message and are also logged.
            listener.onProofUploadFailed(-1, e.getMessage());
            LogUtils.logException(e);
        }
    }
}
