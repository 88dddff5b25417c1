/*
 * Turns an appointment into display state for a prime-benefits panel. setAppointment pushes an
 * appointment into a private LiveData and stores a callback. benefits, a map over that LiveData,
 * rebuilds a fresh PrimeBenefitsState from the program flags and localized strings each time. The
 * fulfillment text is a SpannableString whose trailing know-more phrase is coloured, bolded and
 * clickable, and a click invokes the stored callback.
 */
package com.priridex.fabric.appointment

import android.app.Application
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.priridex.fabric.R
import com.priridex.fabric.entity.AppointmentObject

/**
 *
 * All the text below is a string concatenation of different sources
 * The only thing to understand about this view model is what conditions change what string
 *
 */
class PrimeBenefitsViewModel(
    private val context: Application
) : AndroidViewModel(context) {

    /**
     * Data class that describes the state
     */
    data class PrimeBenefitsState(
        var visibility: Int = View.GONE,
        var waitTimeText: String = "",
        var consultationFeeText: String = "",
        var primeDoctorName: String = "",
        var fulfillment: SpannableString? = null,
        var locationText: String = ""
    )

    /**
     * Holds the current appointment; setAppointment may store null, which benefits maps to the
     * default, hidden state.
     */
    private val appointment = MutableLiveData<AppointmentObject.Appointment>()
    /**
     * Read only when the know-more span is clicked, so the callback from the latest setAppointment
     * call is the one invoked, whatever the order of the two assignments.
     */
    private var onKnowMoreClickCallback: (() -> Unit)? = null

    /**
     * A new state is built for every appointment value, so any field not set below stays at its
     * default: empty strings, no fulfillment and GONE.
     */
    var benefits: LiveData<PrimeBenefitsState> = appointment.map {
        val current: AppointmentObject.Appointment? = it
        if (current == null) return@map PrimeBenefitsState()
        val state = PrimeBenefitsState()

        if (it.program.primeStatus) {
            if (it.program.waitTimeAttribute.isNotEmpty()) {
                state.waitTimeText = context.getString(
                    R.string.prime_wait_time,
                    it.program.waitTimeAttribute
                )
            }
        }

        if (it.program.isStatusPrime()) {
            state.locationText = context.getString(R.string.prime_verified_location)
        }

        // The fee line needs prime status, a non-empty currency and fee, and no plus status; e.g.
        // currency "X" and fee "500" fill the resource with "X 500".
        if (it.program.isStatusPrime() && it.practice.locality.city.state.country.currency.isNotEmpty() && (it.program.feeAttribute.isNotEmpty())) {
            if (!it.program.plusStatus) {
                state.consultationFeeText = context.getString(
                    R.string.prime_fixed_fee,
                    "${it.practice.locality.city.state.country.currency} ${it.program.feeAttribute}"
                )
            }
        }

        // Not gated on prime status: any non-empty fulfillment value builds the voucher text,
        // prefixed by the currency and a space.
        if (it.program.fulfillmentAttribute.isNotEmpty()) {
            // voucher convenience
            val appointmentPrice =
                "${it.practice.locality.city.state.country.currency} ${it.program.fulfillmentAttribute}"
            val knowMore = context.getString(R.string.prime_know_more)
            val voucher = "${
                context.getString(
                    R.string.prime_voucher_amount,
                    appointmentPrice
                )
            } $knowMore"
            state.fulfillment = SpannableString(voucher)

            // knowMore is appended last, so indexOf finds it, and the range runs to the end of the
            // text; the colour, bold and click spans all share this range.
            val startIndex = voucher.indexOf(knowMore, 0)
            val endIndex = startIndex + knowMore.length
            state.fulfillment?.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.azure
                    )
                ),
                startIndex,
                endIndex,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )

            state.fulfillment?.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )

            state.fulfillment?.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onKnowMoreClickCallback?.invoke()
                    }
                },
                startIndex,
                endIndex,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        if (it.program.primeStatus) {
            // The !! below is reached only after the name was found non-empty, which requires
            // doctor to be non-null.
            if (!it.doctor?.name.isNullOrEmpty()) {
                state.primeDoctorName =
                    context.getString(R.string.prime_consultation_with, it.doctor!!.name)
            }
        }

        // Visibility depends only on these two flags; texts filled above still stay hidden when
        // both are false, and basic status alone shows the panel without the wait time, doctor
        // name or location line.
        state.visibility =
            if (it.program.primeStatus || it.program.primeBasicStatus) View.VISIBLE else View.GONE

        state
    }

    fun setAppointment(appointment: AppointmentObject.Appointment?, onKnowMoreClickCallback: () -> Unit) {
        this.appointment.value = appointment
        this.onKnowMoreClickCallback = onKnowMoreClickCallback
    }
}
