/*
 * Turns an order's prescription identifiers into a locally created prescription self-upload record
 * and syncs it synchronously. On a completed sync, it attaches the synced record's files to every
 * order through a network request that it waits on in line. The outcome is reported in three ways:
 * the callback, removal of each order uuid from UploadStatusMapper, and an
 * "rx_upload_complete_event" local broadcast that carries FAILED=true on failure. Both the sync
 * and the request block the calling thread until they return.
 */
package com.priridex.fabric.helpers

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import com.android.volley.plus.NetworkResponse
import com.android.volley.plus.toolbox.VolleyTickle
import com.google.gson.Gson
import com.priridex.fabric.core.interfaces.phr.IPhrHelper
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.misc.JsonParamRequest
import com.priridex.fabric.module.order.misc.UploadStatusMapper
import com.priridex.fabric.module.order.model.HealthRecord
import com.priridex.fabric.module.order.model.HealthRecordsOrderPatchModel
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.phr.client.healthdrive.Recordify
import com.priridex.fabric.phr.sync.LocalRecordSyncHelper
import com.priridex.phr.misc.PhrUtils
import com.priridex.phr.model.newtimeline.NewRecord
import com.priridex.phr.selfupload.model.SelfUploadRecord
import java.io.File
import java.util.Calendar

class PhrHelper : IPhrHelper {

    override fun getSourceOrder(): String {
        return "order"
    }

    /**
     * The same string is written as the source of every file attached to the orders below.
     */
    override fun getSourceSelfUpload(): String {
        return "self_upload"
    }

    /**
     * If there are no identifiers, or none of type 0, this returns at once with no callback, no
     * mapper change and no broadcast.
     */
    override fun createSelfUploadRecord(
        bundle: Bundle,
        context: Context,
        callback: IPhrHelper.OrderSelfUploadCallback
    ) {
        val prescriptionIdentifierList: ArrayList<PrescriptionIdentifier>? =
            bundle.getParcelableArrayList("bundle_prescription_identifier_list")

        val orderPrescriptionIdList: ArrayList<String> = ArrayList()
        if(prescriptionIdentifierList == null || prescriptionIdentifierList.isEmpty()) {
            return
        }
        for (prescriptionIdentifier in prescriptionIdentifierList) {
            // Only type-0 identifiers are used, and their baseIdentifier values become the
            // record's image list.
            if (prescriptionIdentifier.type == 0) {
                orderPrescriptionIdList.add(prescriptionIdentifier.baseIdentifier)
            }
        }
        if (orderPrescriptionIdList.isEmpty()) {
            return
        }

        // Calendar.MONTH is zero-based, so March is passed to SelfUploadRecord as 2.
        val currentDateTime = Calendar.getInstance()
        val year = currentDateTime.get(Calendar.YEAR)
        val month = currentDateTime.get(Calendar.MONTH)
        val day = currentDateTime.get(Calendar.DATE)
        val selfUploadRecord = SelfUploadRecord(
            PhrUtils.RECORD_TYPE.PRESCRIPTION,
            bundle.getString("patient_name", ""), year, month, day,
            "image/jpeg", "order"
        )
        selfUploadRecord.mRecordImageList = orderPrescriptionIdList
        // The id of the newly created local record is the input the sync step looks up.
        val recordIdForUpload = Recordify(context, selfUploadRecord).createContent()
        // A missing uuid list becomes empty, so callbacks then receive an empty list and the
        // request body has no entries.
        val orderUuids = bundle.getStringArrayList("order_uuid_list") ?: ArrayList()
        var response: NetworkResponse? = null
        val localRecordSyncHelper =
            LocalRecordSyncHelper(context, null)
        val data = Data.Builder().putString("record_id", recordIdForUpload).build()
        // performSyncImpl runs directly on this thread, fed the same Data shape a worker would
        // receive.
        val syncStatus = localRecordSyncHelper.performSyncImpl(data)
        // This flag only matters on the success path, where it decides whether initiateOrder is
        // called.
        val isAddExtra = bundle.getBoolean("is_extra_records")
        // Any state other than a completed sync is treated as a failed upload
        if (syncStatus.syncState != 3) {
            var recordIdForLog = recordIdForUpload
            // The first synced id is preferred for marking the row; otherwise the local id is
            // used.
            if (syncStatus.mRecordSyncedIdList != null && syncStatus.mRecordSyncedIdList.size > 0) {
                recordIdForLog = syncStatus.mRecordSyncedIdList[0]
            }
            val whereClause = "record_id=?"
            val values = ContentValues()
            // The matching row's data_state is set to -1 through the content resolver.
            values.put("data_state", -1)
            context.contentResolver.update(
                NewRecord.CONTENT_URI,
                values,
                whereClause,
                arrayOf(recordIdForLog)
            )
            // The failure path calls handleFailedUpload, clears the mapper entries and broadcasts
            // FAILED=true, the same three steps as a failed request.
            callback.handleFailedUpload(orderUuids)
            val uploadStatusMapper: UploadStatusMapper = UploadStatusMapper.get()
            for (orderUuid in orderUuids) {
                uploadStatusMapper.remove(orderUuid)
            }
            val uploadBroadcastInt = Intent("rx_upload_complete_event")
            uploadBroadcastInt.putExtra("FAILED", true)
            LocalBroadcastManager.getInstance(context).sendBroadcast(uploadBroadcastInt)
        } else {
            var newRecordIdValue = ""
            // The first synced id is used both to query the record and as the objectIdentifier
            // sent with the orders.
            if (syncStatus.mRecordSyncedIdList != null && syncStatus.mRecordSyncedIdList.size >= 1) {
                newRecordIdValue = syncStatus.mRecordSyncedIdList[0]
            }
            val newRecordFilesList = ArrayList<HealthRecord.File>()
            var newRecordCursor = context.contentResolver.query(
                NewRecord.CONTENT_URI,
                null,
                "record_id=?",
                arrayOf(newRecordIdValue),
                null
            )
            // If no row matches, only the cursor is closed: no callback, mapper removal or
            // broadcast follows.
            if (newRecordCursor != null && newRecordCursor.moveToFirst()) {
                try {
                // Files from every matching row go into one list; for example, rows with 2 and 1
                // files give 3 files under one record id.
                do {
                    val detail =
                        newRecordCursor.getString(newRecordCursor.getColumnIndex("detail"))
                    val newRecordType =
                        newRecordCursor.getString(newRecordCursor.getColumnIndex("record_type"))
                    val `object` = com.priridex.fabric.phr.misc.PhrUtils.getAsJsonObject(detail)
                    // A row whose detail has no "files" array contributes no files.
                    if (`object` != null && `object`.has("files")) {
                        val imageFiles = `object`.getAsJsonArray("files")
                        for (i in 0 until imageFiles.size()) {
                            val freshFile = imageFiles[i].asJsonObject
                            val newRecordURL: String =
                                freshFile["file_url"].asString
                            val file = HealthRecord.File()
                            file.fileUrl = newRecordURL
                            file.recordType = newRecordType
                            file.source = "self_upload"
                            newRecordFilesList.add(file)
                        }
                    }
                } while (newRecordCursor.moveToNext())
                } finally {
                    // Closing in finally releases the cursor even if parsing a row throws.
                    newRecordCursor.close()
                }
                val newRecord = HealthRecord()
                newRecord.objectIdentifier = newRecordIdValue
                newRecord.files = newRecordFilesList
                // Each order uuid gets one entry holding the same record; uuids A and B give two
                // entries that share the one HealthRecord.
                val requestBody: MutableList<HealthRecordsOrderPatchModel> = ArrayList()
                for (orderUuid in orderUuids) {
                    val recordsList = ArrayList<HealthRecord>()
                    recordsList.add(newRecord)
                    requestBody.add(HealthRecordsOrderPatchModel(orderUuid, recordsList))
                }
                val requestHeaders =
                    ArrayMap<String, String?>()
                val orderModelClass: Class<Orders> = Orders::class.java
                // The stored "profile_token" preference is passed into the request with the JSON
                // body.
                val token =
                    PreferenceUtils(context).getStringPreference("profile_token")
                val patientRecordRequest: JsonParamRequest<Orders> = JsonParamRequest(
                    7, "https://orders.example/api/v2/multi/orders",
                    orderModelClass, token, Gson().toJson(requestBody), null, null
                )
                // The tickle runs this single request, and start returns its NetworkResponse
                // directly.
                val requestTickle = VolleyTickle.newRequestTickle(context, null)
                requestTickle.add(patientRecordRequest)
                try {
                    response = requestTickle.start()
                } catch (e: NullPointerException) {
                    LogUtils.logException(e)
                }
                val uploadBroadcastInt = Intent("rx_upload_complete_event")
                // Only status 200 counts as success; any other code, or no response, is treated as
                // failure.
                if (response != null && response.statusCode == 200) {
                    // When "is_extra_records" is set, a success still clears the mapper and
                    // broadcasts, but skips initiateOrder.
                    if (!isAddExtra) {
                        callback.initiateOrder(orderUuids)
                    }
                } else {
                    callback.handleFailedUpload(orderUuids)
                    uploadBroadcastInt.putExtra("FAILED", true)
                }
                // Mapper entries are removed for every uuid whatever the request outcome.
                val uploadStatusMapper: UploadStatusMapper =
                    UploadStatusMapper.get()
                for (orderUuid in orderUuids) {
                    uploadStatusMapper.remove(orderUuid)
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(uploadBroadcastInt)
            } else {
                newRecordCursor?.close()
            }
        }
    }

    override fun getOutputMediaFile(context: Context): File {
        // This delegates to PhrUtils and returns its File unchanged.
        return PhrUtils.getOutputMediaFile(context)
    }
}
