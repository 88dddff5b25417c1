/*
 * Turns gallery picks into local file paths. It copies each URI into a new temp file and can
 * replace that copy with a downsampled image bounded by 780 pixels on each side. It also gathers
 * health-drive file and ray records from intent extras into one Prescription list.
 */
package com.priridex.fabric.module.order.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.fabric.core.utils.ImageUtils
import com.priridex.fabric.module.order.prescription.helper.Prescription
import javax.inject.Inject

class OrderFileHelper @Inject constructor() {
    companion object {
        private const val MAX_RESOLUTION = 780
    }

    /**
     * The temp file takes the URI's extension, with "png" as the fallback. The same bound goes in
     * as both width and height.
     */
    fun getCompressedImagePath(context: Context, originalUri: Uri, originalPath: String): String {
        val extension = FileUtils.getExtension(context, originalUri)
        val fileDestination = FileUtils.createTempFile(context, extension ?: "png")
        ImageUtils.decodeSampledBitmap(
                originalPath,
                fileDestination.path,
                MAX_RESOLUTION,
                MAX_RESOLUTION,
                true
        )
        // Falls back to the uncompressed path when decoding left no file or an empty one.
        if (fileDestination.exists() && fileDestination.length() > 0) {
            return fileDestination.path
        } else return originalPath
    }

    fun getImagesFromGallery(context: Context, intent: Intent, compress: Boolean): List<String> {
        // A single data URI takes precedence, and clipData is read only when data is null. With
        // compression on, each picked image yields two temp files: the copy and the compressed
        // output.
        val images = mutableListOf<String>()

        (intent.data)?.let { uri: Uri ->
            val dataPath = getPathFromUri(context, uri)
            if (dataPath != null) {
                if (compress) {
                    images.add(getCompressedImagePath(context, uri, dataPath))
                } else {
                    images.add(dataPath)
                }
            }
        } ?: run {
            (intent.clipData)?.let {
                if (it.itemCount > 0) {
                    val maxPresImgCount: Int? = it.itemCount
                    // Items with a null URI are skipped, and the order of the clip items is kept.
                    for (i in 0 until maxPresImgCount!!) {
                        val uri = intent.clipData?.getItemAt(i)?.uri
                        uri?.let {
                            val path = getPathFromUri(context, uri)
                            if (path != null) {
                                if (compress) {
                                    images.add(getCompressedImagePath(context, uri, path))
                                } else images.add(path)
                            }
                        }
                    }
                }
            }
        }

        return images
    }

    /**
     * Copying into a temp file gives a real file path for any readable URI, including content
     * URIs. Each call creates a new temp file.
     */
    fun getPathFromUri(context: Context, data: Uri): String? {
        val extension = FileUtils.getExtension(context, data)
        val dataPath = FileUtils.createTempFile(context, extension ?: "png")
        FileUtils.copyFile(context, data, dataPath)
        return dataPath.absolutePath
    }

    fun getPhrPrescriptions(data: Intent): List<Prescription> {
        val phrList = mutableListOf<Prescription>()
        val docList = data.getParcelableArrayListExtra<HealthDriveFileRecord>(
            "file_record_list"
        )

        val rayList = data.getParcelableArrayListExtra<HealthDriveRayRecord>(
            "ray_record_list"
        )

        // File records come before ray records, and a missing extra adds nothing.
        docList?.forEach { phrList.add(Prescription.FileRecord(it)) }

        rayList?.forEach { phrList.add(Prescription.RayRecord(it)) }

        return phrList
    }
}
