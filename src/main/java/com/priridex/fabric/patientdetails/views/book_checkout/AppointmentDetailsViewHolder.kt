/*
 * Fills one appointment details card in a RecyclerView from an AppointmentDetailsSection. bind
 * reads each field of the section and sets the matching sub-view's text and visibility. It also
 * attaches the click lambdas it is given, or clears them when the view is hidden. Because holders
 * are reused, most branches set both the shown and the hidden state, so a card does not keep state
 * from an earlier bind. get inflates the card's binding against a parent without attaching it.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.AppointmentDetailsCardBinding
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.patientdetails.models.AppointmentDetailsSection

class AppointmentDetailsViewHolder(val binding: AppointmentDetailsCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each block below reads one field of data and updates only the views tied to that field. The
     * boolean flags control only the contextual banner at the end.
     */
    fun bind(
        data: AppointmentDetailsSection,
        hasPriridexCare: Boolean,
        isVideoConsult: Boolean,
        infoClicked: (String) -> Unit,
        cancellationMsgKnowMoreClicked: () -> Unit,
        changeTimeClicked: (String) -> Unit
    ) {
        binding.tvAppointmentHeader.text = data.header
        // An empty date shows the R.string.now text and always hides the change-time action,
        // whatever isChoiceOnlineConsult is.
        data.date.let { date ->
            if (date.isEmpty()) {
                binding.tvAppointmentDate.text = binding.context.resources.getString(R.string.now)
                ViewUtils.gone(binding.changeTime)
                binding.changeTime.setOnClickListener(null)
            } else {
                binding.tvAppointmentDate.text =
                    Utils.formatHumanFriendlyShortDate(binding.context, date)
                // Change time is offered only when the date is non-empty and isChoiceOnlineConsult
                // is true. The click passes the view's own displayed text, which relies on
                // changeTime being a TextView, since the cast throws otherwise.
                if (data.isChoiceOnlineConsult) {
                    ViewUtils.visible(binding.changeTime)
                    binding.changeTime.setOnClickListener { view ->
                        changeTimeClicked((view as TextView).text.toString())
                    }
                } else {
                    ViewUtils.gone(binding.changeTime)
                    binding.changeTime.setOnClickListener(null)
                }
            }
        }

        // The count-down text and the vertical divider are shown or hidden together. An empty
        // string hides both.
        data.countDownTime.let { countDownTime ->
            if (countDownTime.isNotEmpty()) {
                binding.tvCountDownTime.text = countDownTime
                ViewUtils.visible(binding.tvCountDownTime)
                ViewUtils.visible(binding.dividerVertical)
            } else {
                ViewUtils.gone(binding.tvCountDownTime)
                ViewUtils.gone(binding.dividerVertical)
            }
        }


        // A clinic address removes any drawable on the header. With no address, the header gets
        // the ic_video drawable on its start side instead.
        data.clinicAddress.let { clinicAddress ->
            if (clinicAddress.isNotEmpty()) {
                binding.tvClinicAddress.text = clinicAddress
                ViewUtils.visible(binding.tvClinicAddress)
                binding.tvAppointmentHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                ViewUtils.gone(binding.tvClinicAddress)
                binding.tvAppointmentHeader.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_video,
                    0,
                    0,
                    0
                )
            }
        }
        // priridexPromiseText only decides visibility. The footer always shows the fixed string
        // resource, not that text.
        if (data.priridexPromiseText.isNotEmpty()) {
            binding.priridexPromiseFooter.text =
                binding.context.resources.getText(R.string.appointment_confirmed_instantly)
            ViewUtils.visible(binding.priridexPromiseFooter)
            ViewUtils.visible(binding.priridexPromiseHeader)
        } else {
            ViewUtils.gone(binding.priridexPromiseFooter)
            ViewUtils.gone(binding.priridexPromiseHeader)
        }
        // layoutFollowup is hidden only when infoBanner is null. With a banner whose text is null
        // or empty, none of its properties are set here.
        data.infoBanner?.let {
            if (!it.text.isNullOrEmpty()) {
                ViewUtils.visible(binding.layoutFollowup)
                binding.layoutFollowup.text = Html.fromHtml(
                    it.text,
                    Html.FROM_HTML_MODE_LEGACY
                )
                // The rounded background drawable is wrapped and tinted with the parsed colour.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a malformed hex value, and textColor below is parsed the same way.
                if (!it.backgroundColor.isNullOrEmpty()) {
                    binding.layoutFollowup.background =
                        DrawableCompat.wrap(
                            AppCompatResources.getDrawable(
                                binding.context,
                                R.drawable.bg_very_light_green_corner_12dp
                            )!!
                        )
                            .also { bg ->
                                DrawableCompat.setTint(
                                    bg,
                                    Color.parseColor(it.backgroundColor!!)
                                )
                            }
                }
                if (!it.textColor.isNullOrEmpty()) {
                    binding.layoutFollowup.setTextColor(Color.parseColor(it.textColor))
                }
            }
        } ?: ViewUtils.gone(binding.layoutFollowup)

        // The cancellation message is inserted into a string resource with String.format and then
        // parsed as compact HTML. The whole text view, not just a link span, calls
        // cancellationMsgKnowMoreClicked when tapped.
        data.cancellationMessage.let { cancellationMessage ->
            if (!cancellationMessage.isNullOrEmpty()) {
                val message = binding.context.getString(
                    R.string.cancellation_message_with_know_more
                )
                val cancellationMessageWithKnowMore = String.format(
                    message,
                    cancellationMessage
                )
                val spannedCancellationMessageWithKnowMore =
                    HtmlCompat.fromHtml(
                        cancellationMessageWithKnowMore,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                binding.tvCancellationMessage.text = spannedCancellationMessageWithKnowMore
                ViewUtils.visible(binding.tvCancellationMessage)
                binding.tvCancellationMessage.setOnClickListener {
                    cancellationMsgKnowMoreClicked()
                }
            } else {
                ViewUtils.gone(binding.tvCancellationMessage)
                binding.tvCancellationMessage.setOnClickListener(null)
            }
        }
        // The divider and contextual banner appear only when hasPriridexCare is true and this is
        // not a video consult. For example, true and false shows them, while true and true hides
        // them.
        if (hasPriridexCare && !isVideoConsult) {
            binding.divider.visibility = View.VISIBLE
            binding.layoutContextualBanner.root.visibility = View.VISIBLE
            // The info click passes the icon's contentDescription, or an empty string when none is
            // set.
            binding.layoutContextualBanner.infoIcon.setOnClickListener { view ->
                infoClicked(view.contentDescription?.toString().orEmpty())
            }
        } else {
            binding.divider.visibility = View.GONE
            binding.layoutContextualBanner.root.visibility = View.GONE
            binding.layoutContextualBanner.infoIcon.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot set to false because RecyclerView adds the item view to the
         * parent itself. The parent is used only for layout params and context.
         */
        fun get(parent: ViewGroup): AppointmentDetailsViewHolder {
            val binding = AppointmentDetailsCardBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            return AppointmentDetailsViewHolder(binding)
        }
    }

}
