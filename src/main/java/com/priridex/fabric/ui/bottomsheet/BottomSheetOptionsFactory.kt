/*
 * Builds the option list for a bottom sheet from its BottomSheetType. Each option is created
 * lazily on first use and that same instance is reused by later calls on this factory, while each
 * call returns a new ArrayList.
 */
package com.priridex.fabric.ui.bottomsheet

import com.priridex.fabric.ui.R
import java.util.ArrayList
import javax.inject.Inject

class BottomSheetOptionsFactory @Inject constructor() {

    companion object

    /**
     * The when covers every subclass of the sealed type, so no else branch is needed; OrderFlow
     * yields camera, gallery and the prescriptions option, and TrackOrderHelp yields chat support
     * plus cancel only when canUserCancelOrder is true.
     */
    fun getUploadOptions(sheetType: BottomSheetType): ArrayList<SheetOption> =
        when (sheetType) {
            BottomSheetType.OrderFlow -> arrayListOf(
                cameraOption.value, galleryOption.value, phrOption.value
            )
            is BottomSheetType.TrackOrderHelp -> when (sheetType.canUserCancelOrder) {
                true -> arrayListOf(
                    chatSupportOption.value,
                    cancelOrderOption.value,
                )
                else -> arrayListOf(
                    chatSupportOption.value,
                )
            }
        }

    /**
     * lazy is synchronized by default, so concurrent first calls still build one instance.
     */
    private val cameraOption =
        lazy {
            SheetOption(
                id = Option.Camera,
                text = "Open Camera",
                drawable = R.drawable.ic_camera_aqua,
            )
        }

    private val galleryOption =
        lazy {
            SheetOption(
                id = Option.Gallery,
                text = "Choose from Gallery",
                drawable = R.drawable.ic_gallery_aqua,
            )
        }

    private val phrOption =
        lazy {
            SheetOption(
                id = Option.Phr,
                text = "My Medvault Prescriptions",
                drawable = R.drawable.ic_phr_aqua,
            )
        }

    private val chatSupportOption =
        lazy {
            SheetOption(
                id = Option.ChatSupport,
                text = "Chat with our support",
                drawable = R.drawable.ic_chat_support,
            )
        }

    private val cancelOrderOption =
        lazy {
            SheetOption(
                id = Option.CancelOrder,
                text = "Cancel my order",
                drawable = R.drawable.ic_cross_aqua,
            )
        }
}
