/*
 * Contract for a file picker: register a listener, request a pick by source with content flags
 * that default to true, and receive results as a Bundle.
 */
package com.priridex.fabric.core.common

import android.os.Bundle

interface IFilePicker {
    fun setPickerListener(filePickerListener: FilePickerListener?)
    fun requestPicker(
        source: Int,
        shouldShowBottomSheet: Boolean = true,
        isImageAllowed: Boolean = true,
        areMultipleImagesAllowed: Boolean = true,
        isPDFAllowed: Boolean = true
    )

    fun onFilePicked(bundle: Bundle)
}
