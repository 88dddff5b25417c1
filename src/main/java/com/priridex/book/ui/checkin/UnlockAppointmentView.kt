/*
 * Provides a custom FrameLayout that shows an appointment's check-in status and an unlock control.
 * The init block inflates the layout into this view and binds the child views, so the lateinit
 * fields are set before callers use them. Callers attach the click handler through onUnlock and
 * push each new state through updateCheckInState. That method shows at most one of the status
 * text, the check-in group or the progress bar.
 */
package com.priridex.book.ui.checkin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priridex.book.R
import com.priridex.book.ui.checkin.UnlockAppointmentView.UnlockAppointmentViewState.CheckedIn
import com.priridex.book.ui.checkin.UnlockAppointmentView.UnlockAppointmentViewState.Expired
import com.priridex.book.ui.checkin.UnlockAppointmentView.UnlockAppointmentViewState.Loading
import com.priridex.book.ui.checkin.UnlockAppointmentView.UnlockAppointmentViewState.Ready

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * in code or inflated from XML with a default style of zero.
 */
class UnlockAppointmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var unlockButton: Button
    lateinit var groupCheckIn: View
    lateinit var mainContainer: View
    lateinit var progressBar: View
    lateinit var checkInState: TextView

    init {
        // Passing this as the root attaches the layout's children here, which lets the
        // findViewById calls below resolve them.
        View.inflate(context, R.layout.layout_appointment_unlock, this)
        unlockButton = findViewById(R.id.btn_unlock_appointment)
        groupCheckIn = findViewById(R.id.group_check_in)
        mainContainer = findViewById(R.id.main_container)
        checkInState = findViewById(R.id.text_appointment_status)
        progressBar = findViewById(R.id.progress_bar)
    }

    /**
     * Each call replaces the previous listener, and the action runs on every click.
     */
    fun onUnlock(unlockAction: () -> Unit) {
        unlockButton.setOnClickListener { unlockAction() }
    }

    /**
     * Null and NotAvailable both reach the final else and hide all three parts; checkInContext is
     * only read for CheckedIn, to pick the plus message.
     */
    fun updateCheckInState(checkedInState: UnlockAppointmentViewState?, checkInContext: CheckInContext) {
        when (checkedInState) {
            CheckedIn, Expired -> {
                checkInState.visibility = View.VISIBLE
                // The empty-string else only makes this when exhaustive, since this branch admits
                // only CheckedIn and Expired.
                checkInState.text = when (checkedInState) {
                    CheckedIn -> if (checkInContext.isPlusUser) context.getString(R.string.message_check_in_time_checked_in_plus) else context.getString(R.string.message_check_in_time_checked_in)
                    Expired -> context.getString(R.string.error_check_in_time_expired)
                    else -> ""
                }
                // Expired gets the negative colour, and CheckedIn gets the positive one.
                checkInState.setTextColor(when (checkedInState) {
                    Expired -> ContextCompat.getColor(context, R.color.textColorNegative)
                    else -> ContextCompat.getColor(context, R.color.textColorPositive)
                })
                groupCheckIn.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
            Ready -> {
                checkInState.visibility = View.GONE
                groupCheckIn.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
            Loading -> {
                checkInState.visibility = View.GONE
                groupCheckIn.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            else -> {
                checkInState.visibility = View.GONE
                groupCheckIn.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
        }
    }

    enum class UnlockAppointmentViewState {
        CheckedIn,
        Expired,
        Loading,
        Ready,
        NotAvailable;

        /**
         * Returns true only for NotAvailable.
         */
        fun allowPlusView(): Boolean {
            return this == NotAvailable
        }
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
