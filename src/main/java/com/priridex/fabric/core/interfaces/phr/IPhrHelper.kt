/*
 * Contract for record source names, output media files and self-upload records;
 * createSelfUploadRecord reports through OrderSelfUploadCallback, which receives a list of order
 * UUIDs whether the upload leads to an order or fails.
 */
package com.priridex.fabric.core.interfaces.phr

import android.content.Context
import android.os.Bundle
import java.io.File
import java.util.ArrayList

interface IPhrHelper {
    fun getSourceOrder(): String
    fun getSourceSelfUpload(): String
    fun getOutputMediaFile(context: Context): File
    fun createSelfUploadRecord(bundle: Bundle, context: Context, callback: OrderSelfUploadCallback)

    interface OrderSelfUploadCallback {
        fun initiateOrder(orderUuidList: ArrayList<String>)
        fun handleFailedUpload(orderUuidList: ArrayList<String>)
    }

}
