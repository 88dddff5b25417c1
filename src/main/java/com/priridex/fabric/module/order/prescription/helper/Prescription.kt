/*
 * Models where a prescription comes from (a local path, a health drive file record or a ray
 * record) and maps each source to a value for showing its image.
 */
package com.priridex.fabric.module.order.prescription.helper

import android.content.Context
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord
import com.priridex.fabric.module.order.utils.OrderUtils
import com.priridex.order.R

sealed class Prescription {
    data class Local(val path: String) : Prescription()
    
    data class FileRecord(val record: HealthDriveFileRecord) : Prescription()
    
    data class RayRecord(val record: HealthDriveRayRecord) : Prescription()

    /**
     * Gives a path string, the value built from the first file URL, or a drawable resource id; a
     * file record with no URLs gives null.
     */
    fun getImage(context: Context): Any? {
        return when(this) {
            is Local -> path
            is FileRecord -> record.fileUrls.firstOrNull()?.let { 
                OrderUtils.getOrderGlideUrl(context, it)
            }
            is RayRecord -> R.drawable.ic_prescription_2_grey
        }
    }
}
