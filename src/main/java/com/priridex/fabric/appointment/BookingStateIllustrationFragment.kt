/*
 * Shows the screen after an appointment is booked or rescheduled, and then moves on to the
 * appointment's details. show puts the fragment in R.id.fragment_container with the caller's
 * Bundle. The Bundle must hold the appointment under "bundle_appointment" and may hold the
 * "is_from_reschedule_flow" flag. onViewCreated picks the background, image, title, subtitle,
 * status bar colour and visible done button from the flow and the appointment's program flags.
 * Every done button then calls showAppointmentDetails.
 */
package com.priridex.fabric.appointment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity
import com.priridex.fabric.databinding.FragmentBookingSuccessIllustrationBinding
import com.priridex.fabric.entity.AppointmentObject

class BookingStateIllustrationFragment : androidx.fragment.app.Fragment() {
    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager,
                 args: Bundle?) {
            val fragment = BookingStateIllustrationFragment()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragment.arguments = args
            // replace removes whatever is already in the container. commit is asynchronous, so the
            // fragment is not shown until the transaction runs.
            fragmentTransaction.replace(R.id.fragment_container, fragment, "BookingStateIllustrationFragment")
            fragmentTransaction.commit()
        }
    }

    /**
     * Both lateinit fields are set in onCreateView, so onViewCreated and showAppointmentDetails
     * must only run after it.
     */
    private lateinit var binding: FragmentBookingSuccessIllustrationBinding
    private lateinit var appointment: AppointmentObject.Appointment

    @Override
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_success_illustration, container, false)
        // A missing argument, or one of another type, becomes null through as? and makes !! throw
        // when the view is created.
        appointment = (requireArguments().getParcelable<Parcelable>("bundle_appointment") as? AppointmentObject.Appointment)!!
        return binding.root
    }

    @Override
    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the flag is absent, it defaults to false and the booking branch is used.
        if (requireArguments().getBoolean("is_from_reschedule_flow", false)) {
            when {
                // The when arms are checked in order, so plus takes priority. An appointment with
                // plus and prime both set gets the plus layout with the combined plus and prime
                // message, not the prime layout.
                appointment.program.plusStatus || appointment.program.plusCashBackStatus -> {
                    binding.statusContainerRl.setBackgroundResource(R.color.plus_primary)
                    binding.statusImageIv.setImageResource(R.drawable.ic_plus_success_illustration)
                    binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                    // With cashback the format argument is an empty string. Without it, the
                    // argument is the appt_plus_illustration_free text. For example, plusStatus
                    // true, plusCashBackStatus false and isStatusPrime true gives the plus and
                    // prime message with the free text inserted.
                    binding.statusSubtitleTv.text = if (appointment.program.isStatusPrime) {
                        if (appointment.program.plusCashBackStatus) {
                            requireContext().getString(R.string.appt_reschedule_with_plus_and_prime_message, "")
                        } else {
                            requireContext().getString(R.string.appt_reschedule_with_plus_and_prime_message,
                                    requireContext().getString(R.string.appt_plus_illustration_free))
                        }
                    } else {
                        if (appointment.program.plusCashBackStatus) {
                            requireContext().getString(R.string.appt_reschedule_with_plus_message, "")
                        } else {
                            requireContext().getString(R.string.appt_reschedule_with_plus_message,
                                    requireContext().getString(R.string.appt_plus_illustration_free))
                        }
                    }

                    // In the reschedule flow the status bar uses plus_primary, while the booking
                    // flow below uses plus_action_bar.
                    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
                            R.color.plus_primary)
                    // Only one done button is visible at a time. The gc and default arms leave the
                    // plain doneButton and the status bar colour as they are.
                    binding.doneButton.visibility = View.GONE
                    binding.donePlusButton.visibility = View.VISIBLE
                }
                appointment.program.isStatusPrime -> {
                    binding.statusContainerRl.setBackgroundResource(R.color.purple)
                    binding.statusImageIv.setImageResource(R.drawable.ic_prime_success_illustration)
                    binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                    binding.statusSubtitleTv.text = requireContext().getString(
                            R.string.appt_reschedule_with_prime_benefits_message)

                    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
                            R.color.bluey_purple)
                    binding.doneButton.visibility = View.GONE
                    binding.donePrimeButton.visibility = View.VISIBLE
                }
                appointment.program.gcStatus -> {
                    binding.statusContainerRl.setBackgroundResource(R.color.dusk_blue)
                    binding.statusImageIv.setImageResource(R.drawable.ic_success_thumbsup)
                    binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                    binding.statusSubtitleTv.text = requireContext().getString(R.string.appt_reschedule_priridex_guaranteed_message)
                }
                else -> {
                    binding.statusContainerRl.setBackgroundResource(R.color.dusk_blue)
                    binding.statusImageIv.setImageResource(R.drawable.ic_success_thumbsup)
                    binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                    binding.statusSubtitleTv.text = requireContext().getString(R.string.appt_reschedule_message)
                }
            }
        } else {
            // Requested (not yet confirmed) appointments skip all program checks and put
            // confirmationTat into the subtitle.
            if (appointment.isRequestAppointment) {
                binding.statusContainerRl.setBackgroundResource(R.color.dusk_blue)
                binding.statusImageIv.setImageResource(R.drawable.ic_success_thumbsup)
                binding.statusTitleTv.text = requireContext().getString(R.string.appt_request_received_title)
                binding.statusSubtitleTv.text = requireContext().getString(R.string.appt_request_received_message,
                        appointment.confirmationTat)
            } else {
                when {
                    appointment.program.plusStatus || appointment.program.plusCashBackStatus -> {
                        binding.statusContainerRl.setBackgroundResource(R.color.plus_primary)
                        binding.statusImageIv.setImageResource(R.drawable.ic_plus_success_illustration)
                        binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                        // This follows the same cashback and prime rules as the reschedule branch,
                        // but uses the confirmed message strings.
                        binding.statusSubtitleTv.text = if (appointment.program.isStatusPrime) {
                            if (appointment.program.plusCashBackStatus) {
                                requireContext().getString(R.string.appt_confirmed_with_plus_and_prime_message, "")
                            } else {
                                requireContext().getString(R.string.appt_confirmed_with_plus_and_prime_message,
                                        requireContext().getString(R.string.appt_plus_illustration_free))
                            }
                        } else {
                            if (appointment.program.plusCashBackStatus) {
                                requireContext().getString(R.string.appt_confirmed_with_plus_message, "")
                            } else {
                                requireContext().getString(R.string.appt_confirmed_with_plus_message,
                                        requireContext().getString(R.string.appt_plus_illustration_free))
                            }
                        }
                        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
                                R.color.plus_action_bar)
                        binding.doneButton.visibility = View.GONE
                        binding.donePlusButton.visibility = View.VISIBLE
                    }
                    appointment.program.isStatusPrime -> {
                        binding.statusContainerRl.setBackgroundResource(R.color.purple)
                        binding.statusImageIv.setImageResource(R.drawable.ic_prime_success_illustration)
                        binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                        binding.statusSubtitleTv.text = requireContext().getString(
                                R.string.appt_confirmed_with_prime_benefits_message)

                        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
                                R.color.bluey_purple)
                        binding.doneButton.visibility = View.GONE
                        binding.donePrimeButton.visibility = View.VISIBLE
                    }
                    appointment.program.gcStatus -> {
                        binding.statusContainerRl.setBackgroundResource(R.color.dusk_blue)
                        binding.statusImageIv.setImageResource(R.drawable.ic_success_thumbsup)
                        binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                        binding.statusSubtitleTv.text = requireContext().getString(R.string.appt_confirmed_priridex_guaranteed_message)
                    }
                    else -> {
                        // The comparison ignores case, so "PAID" or "Paid" also shows the
                        // payment-done illustration. Any other status shows the plain
                        // confirmation.
                        if (appointment.transactionDetails.payment_status.equals("paid", true)) {
                            binding.statusContainerRl.setBackgroundResource(R.color.dusk_blue)
                            binding.statusImageIv.setImageResource(R.drawable.pay_successful)
                            binding.statusTitleTv.text = requireContext().getString(R.string.payment_done)
                            binding.statusSubtitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                        } else {
                            binding.statusContainerRl.setBackgroundResource(R.color.dusk_blue)
                            binding.statusImageIv.setImageResource(R.drawable.ic_success_thumbsup)
                            binding.statusTitleTv.text = requireContext().getString(R.string.appt_booked_successfully)
                            binding.statusSubtitleTv.text = requireContext().getString(R.string.appt_confirmed_message)
                        }
                    }
                }
            }
        }

        // All three buttons share the same action, so whichever one the branch above made visible
        // leads to the details.
        binding.donePrimeButton.setOnClickListener { showAppointmentDetails() }
        binding.doneButton.setOnClickListener { showAppointmentDetails() }
        binding.donePlusButton.setOnClickListener { showAppointmentDetails() }
    }

    fun showAppointmentDetails() {
        // Only online consult variants can go to the consult detail screen. Other appointments go
        // straight to the fragment path.
        if (appointment.isOnlineConsult || appointment.isRestartOnlineConsult ||
                appointment.isChoiceOnlineConsult) {
            // Unconfirmed online consults fall through to the fragment path below.
            if (appointment.isConfirmed) {
                // The return sits inside let, so if the fragment has no activity, execution
                // continues to the fragment path.
                activity?.let {
                    UpcomingConsultDetailActivity.start(it, appointment.serviceAppointmentId)
                    // Finishing the host activity means the back button cannot return to this
                    // illustration after the consult screen opens.
                    it.finish()
                    return
                }
            }
        }

        // This resets the plus or prime status bar colour set in onViewCreated before the details
        // fragment replaces this one.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.blue_dark_primary)
        if (appointment.isRequestAppointment) {
            // The same arguments Bundle, with the appointment and flow flag, is passed on
            // unchanged to the next fragment.
            RequestedAppointmentFragment.show(requireActivity().supportFragmentManager, arguments)
        } else {
            AppointmentDetailsFragment.show(requireActivity().supportFragmentManager, arguments)
            // Alarms are rebuilt only for booked appointments, because requested ones return on
            // the branch above without this call.
            AppointmentUtils.recreateAlarms(context, appointment)
        }
    }
}
