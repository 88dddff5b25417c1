/*
 * Starts the ways a user can attach prescriptions to a tracked order, then hands the picked items
 * to the order upload service. The camera path only requests permissions and calls back when all
 * of them are granted. The gallery and health-drive paths launch pickers for a result under the
 * caller's request code. startUploadService splits the picked items into two bundles and two
 * separate OrderService calls.
 */
package com.priridex.fabric.module.order.track.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.module.order.OrderService
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse

object UploadPrescriptionActionHandler {
    /**
     * The camera is not opened here; onPermissionGranted runs only when every requested permission
     * is granted, and nothing happens on denial.
     */
    fun openCamera(
            activity: CompatActivity,
            onPermissionGranted: () -> Unit
    ) {
        activity.requestPermission(
                object : CompatActivity.OnPermissionChangedListener() {
                    override fun onRequestComplete(isAllGranted: Boolean, accepted: ArrayList<String>, denied: ArrayList<String>) {
                        if (isAllGranted) {
                            onPermissionGranted.invoke()
                        }
                    }

                    override fun onPermissionChange(isSuccess: Boolean, isEnabledAlready: Boolean, typePermission: String) {
                    }

                },
                *mutableListOf(Manifest.permission.CAMERA)
                        .apply {
                            // When hasQ() is false, write-storage permission is also requested, so
                            // both must be granted before the callback runs.
                            if (!DeviceUtils.hasQ()) {
                                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                        .toTypedArray()
        )

    }

    fun openGallery(
            activity: CompatActivity,
            homeNavigator: HomeNavigator,
            requestCode: Int
    ) {
        // The true flag and the request code are passed through to the navigator unchanged.
        homeNavigator.startImagePickerActivityForResult(activity, true, requestCode)
    }

    fun openPhr(
            activity: Activity,
            requestCode: Int
    ) {
        activity.startActivityForResult(
                Intent(activity, HealthDrivePickerActivity::class.java).apply {
                    // The picker gets selected_filter set to 1, and its result comes back to the
                    // activity's onActivityResult under requestCode.
                    putExtra(
                            "selected_filter",
                            1
                    )
                },
                requestCode
        )
    }

    fun startUploadService(
            context: Context,
            trackOrder: OrderTrackingResponse?,
            rayRecordList: ArrayList<HealthDriveRayRecord> = arrayListOf(),
            fileRecordList: ArrayList<HealthDriveFileRecord> = arrayListOf(),
            localPrescriptionImages: ArrayList<String> = arrayListOf()
    ) {
        // A null order makes the whole call a no-op: no bundle is built and neither upload starts.
        trackOrder ?: return
        // The match ignores case, so "nascent" gives false; any other status, including null,
        // gives true.
        val isExtraRecords: Boolean = !("NASCENT".equals(trackOrder.orderStatus, true))
        // hit upload record for ray and file records
        Bundle().apply {
            putParcelableArrayList(
                    "bundle_ray_record_list",
                    rayRecordList
            )
            putParcelableArrayList(
                    "bundle_file_record_list",
                    fileRecordList
            )
            putString("order_uuid", trackOrder.orderUuid)
            putBoolean("is_extra_records", isExtraRecords)
        }.also {
            // Both uploads are always sent, even when their lists are left as the empty defaults.
            OrderService.uploadRecordDirect(context, it)
        }
        // hit upload record for local image list
        Bundle().apply {
            putStringArrayList(
                    "bundle_prescription_path_list",
                    localPrescriptionImages
            )
            // A missing address or addressee name is sent as an empty string.
            putString(
                    "patient_name",
                    trackOrder.address?.addresseeName ?: ""
            )
            // The image upload takes a list of order UUIDs; here it holds only this order's one
            // UUID.
            putStringArrayList(
                    "order_uuid_list",
                    arrayListOf(trackOrder?.orderUuid)
            )
            putBoolean("is_extra_records", isExtraRecords)
            // A null prescription-upload flag is sent as false.
            putBoolean(
                    "is_prescription_upload_order",
                    trackOrder.isPrescriptionUploadOrder ?: false
            )
        }.also {
            OrderService.uploadImages(context, it)
        }
    }
}
