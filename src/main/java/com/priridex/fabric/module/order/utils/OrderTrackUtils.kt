/*
 * Maps order-tracking data to what the tracking screen shows: step types become colors, an oval
 * badge and a label, snackbar types become background, text, button and icon choices, and the
 * delivery state becomes a date or an HTML status line. Several lookups build on getStepColor, so
 * the step title, description and badge colors stay consistent with it. The remaining helpers act
 * on views directly, opening prescription images in the gallery and setting the paid tick and
 * address label icon.
 */
package com.priridex.fabric.module.order.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.model.PracticePhoto
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.module.order.track.model.TrackOrderDeliveryInfo
import com.priridex.fabric.module.order.track.model.TrackOrderPrescription
import com.priridex.fabric.module.order.track.model.TrackOrderSnackbar
import com.priridex.fabric.module.order.track.model.TrackOrderStepType
import com.priridex.order.R

object OrderTrackUtils {

    const val PRIMARY = "primary"
    const val SECONDARY = "secondary"
    const val TERTIARY = "tertiary"
    const val MEDICINE = "medicine"
    const val DELIVERY = "delivery"
    const val SHOULD_REFRESH = "should_refresh"

    /**
     * NEXT, null and any other unlisted type fall to white; getStateDrawable then adds a stroke so
     * a NEXT badge still shows an outline.
     */
    fun getStepColor(
        context: Context,
        type: TrackOrderStepType?
    ) = when (type) {
        TrackOrderStepType.NOW -> ContextCompat.getColor(context, R.color.dusk_blue)
        TrackOrderStepType.DONE -> ContextCompat.getColor(context, R.color.secondary_green)
        TrackOrderStepType.ERROR -> ContextCompat.getColor(context, R.color.label_red)
        TrackOrderStepType.WARN -> ContextCompat.getColor(context, R.color.cute_orange)
        else -> Color.WHITE
    }

    fun getDeliveryInfoBackground(
        context: Context,
        deliveryInfo: TrackOrderDeliveryInfo
    ): Drawable = GradientDrawable().apply {
        // The 4dp rounded corners are always applied; when deliveryInfo.color is null no fill is
        // set.
        cornerRadius = context.dpToPx(4).toFloat()
        deliveryInfo.color?.let {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on text it cannot parse.
            color = ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    fun getDeliveryText(trackOrder: OrderTrackingResponse): String? {
        return when {
            // Only an explicit true counts as running; then deliveryDate is returned as is, and it
            // may itself be null.
            trackOrder.isOrderRunning == true -> {
                trackOrder.deliveryDate
            }
            // The status check is exact and case-sensitive, so any other status, including null,
            // is shown as delivered.
            trackOrder.orderStatus == "CANCELLED" -> {
                "<html><font face=\"lato-bold\" color=\"#E42711\"><b>Order Cancelled</b></font></html>"
            }
            else -> {
                "<html><font face=\"lato-bold\" color=\"#02A401\"><b>Order Delivered</b></font></html>"
            }
        }
    }

    fun getSnackbarBackground(
        context: Context,
        snackbar: TrackOrderSnackbar
    ): Int {
        // The type is matched ignoring case against warning and error; warning and any unmatched
        // or null type get the info background, and only error gets red.
        val colorRes = listOf(
            "warning" to R.color.label_info_bg,
            "error" to R.color.label_red
        ).firstOrNull {
            it.first.equals(snackbar.type, ignoreCase = true)
        }?.second ?: R.color.label_info_bg
        return ContextCompat.getColor(context, colorRes)
    }

    fun getSnackbarButtonTint(
        context: Context,
        snackbar: TrackOrderSnackbar
    ) = if (snackbar.type.equals("warning", ignoreCase = true)) {
        ContextCompat.getColor(context, R.color.charcoal_grey)
    } else {
        ContextCompat.getColor(context, R.color.white)
    }

    fun getSnackbarImage(snackbar: TrackOrderSnackbar) =
        listOf(
            "warning" to R.drawable.ic_warning_orange,
            "error" to R.drawable.ic_warning_white
        ).firstOrNull {
            it.first.equals(snackbar.type, ignoreCase = true)
        }?.second ?: R.drawable.ic_warning_white

    fun getSnackbarTextColor(
        context: Context,
        snackbar: TrackOrderSnackbar
    ): Int {
        // Example: type "WARNING" gives orange text, while "error" or null gives white.
        val colorRes = listOf(
            "warning" to R.color.cute_orange,
            "error" to R.color.white
        ).firstOrNull {
            it.first.equals(snackbar.type, ignoreCase = true)
        }?.second ?: R.color.white
        return ContextCompat.getColor(context, colorRes)
    }

    fun getStateDrawable(
        context: Context,
        type: TrackOrderStepType?
    ) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // Only NEXT gets a 1dp charcoal outline, since its fill from getStepColor is white.
        if (type == TrackOrderStepType.NEXT) {
            setStroke(context.dpToPx(1), ContextCompat.getColor(context, R.color.charcoal_grey))
        }
        color = ColorStateList.valueOf(getStepColor(context, type))
    }

    fun getStateText(
        context: Context,
        type: TrackOrderStepType?
    ): String = when (type) {
        // ERROR, WARN, NOW and null all show the now label.
        TrackOrderStepType.NEXT -> context.getString(R.string.next)
        TrackOrderStepType.DONE -> context.getString(R.string.done)
        else -> context.getString(R.string.now)
    }

    fun getStepDescriptionColor(context: Context, state: TrackOrderStepType?): Int {
        val titleColor = getStepTitleColor(context, state)
        // Compares resolved color ints: WARN yields an orange title, so its description switches
        // to charcoal, while ERROR keeps red for both.
        return if (titleColor == ContextCompat.getColor(context, R.color.cute_orange))
            ContextCompat.getColor(context, R.color.charcoal_grey) else titleColor
    }

    fun getStepTitleColor(context: Context, state: TrackOrderStepType?) = when (state) {
        // Ordinary progress states use charcoal; ERROR and WARN take their step color, and null
        // resolves to white.
        TrackOrderStepType.NOW, TrackOrderStepType.NEXT, TrackOrderStepType.DONE ->
            ContextCompat.getColor(context, R.color.charcoal_grey)
        else -> getStepColor(context, state)
    }

    fun openImageViewer(context: Context, prescriptions: List<TrackOrderPrescription>?, homeNavigator: HomeNavigator) {
        // A null list does nothing, but an empty list still opens the gallery with no images.
        if (prescriptions == null) { return }
        val galleryImages = prescriptions.map {
            PracticePhoto().also { photo ->
                photo.url = it.url
            }
        }
        val bundle = Bundle()
        // putParcelableArrayList needs an ArrayList of Parcelables, so the mapped list is copied
        // into one; the keys are plain strings that the receiver must spell the same way.
        bundle.putParcelableArrayList("gallery_pics_list", ArrayList(galleryImages))
        bundle.putBoolean("is_from_order", true)
        homeNavigator.startGalleryActivity(context, bundle)
    }

    fun setGreenTickDrawable(textView: TextView, trackOrder: OrderTrackingResponse) {
        // Both flags must be exactly true; null counts as false.
        if (trackOrder.isPaidOnline == true && trackOrder.isOrderRunning == true) {
            textView.compoundDrawablePadding = textView.context.dpToPx(5)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                textView.context.getDrawable(R.drawable.ic_green_tick), null
            )
        } else {
            // Clears all four compound drawables so that a tick set by an earlier call on this
            // TextView is removed.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setLabelImage(imageView: ImageView, label: String?) {
        val labelImage = listOf(
            "Home" to R.drawable.ic_label_home,
            "Office" to R.drawable.ic_label_office,
            "Other" to R.drawable.ic_label_other
        ).firstOrNull {
            // Case-insensitive match against three labels; any other label, including null, leaves
            // labelImage null, and that null is what Glide is asked to load.
            it.first.equals(label, ignoreCase = true)
        }?.second
        GlideApp.with(imageView)
            .load(labelImage)
            .into(imageView)
    }
}
