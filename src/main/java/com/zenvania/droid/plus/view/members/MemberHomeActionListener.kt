/*
 * A single click listener that runs one of several unrelated actions, chosen by the kind number
 * fixed at construction. The target is cast to whatever type that kind expects. A mismatched pair
 * fails only at click time, with a ClassCastException. Kinds 0 to 6 each name one target type, and
 * every other kind value falls through to the else branch, which expects a
 * BpsV4AppointmentVerificationFragment.
 */
package com.zenvania.droid.plus.view.members

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.search.SearchView
import com.priridex.fabric.appointment.BookingStateIllustrationFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotPdfViewHolder
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.cowin.R
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.view.OnGoing2ViewHolder
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment

class MemberHomeActionListener (val target: Any, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // Passes the fragment's remaining child count, its navigator, the subscription id from
            // its arguments (an empty string when there are no arguments or no such key), its
            // activity, and false.
            0 -> {   (target as MembersNewHomeFragment).run {  MemberHomeHelper.onAddChildClicked(memberHomeViewModel.remainingChildren, plusNavigator, arguments?.getString("extra_subscription_id") ?: "", requireActivity(), false) } }
            1 -> {   (target as SearchView).hide() }
            2 -> {   (target as BookingStateIllustrationFragment).showAppointmentDetails() }
            // A holder that is unbound or being removed reports NO_POSITION, so the click is
            // ignored rather than passing an invalid index.
            3 -> {   with (target as PriridexBotPdfViewHolder) { if (adapterPosition != RecyclerView.NO_POSITION) onAttachmentClick(adapterPosition) } }
            // Opens the system app-details settings screen for this app's own package through a
            // "package:" URI. A RuntimeException from the launch, such as no activity handling the
            // intent, is logged instead of crashing.
            4 -> {   (target as Activity).run { try { startActivity(Intent().apply { action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS; data = Uri.fromParts("package", packageName, null) }) } catch (ex: RuntimeException) { LogUtils.logException(ex) } } }
            // When offline, only an error snackbar is shown. When online, this only turns the
            // progress indicator on.
            5 -> {   (target as CowinVerifyOTPFragment).run { if (!requireActivity().isNetConnected()) showErrorSnackbar(resources.getString(R.string.no_internet)) else setProgressVisibility(true) } }
            6 -> {   
                with (target as OnGoing2ViewHolder) {
                openDeeplink()
                // The tracked position is 1-based, so the first card reports 1. The !! calls throw
                // if the binding has no view model.
                TodoEventsTracker.trackTodoCardInteracted(binding.viewModel!!.todoCard, binding.viewModel!!.ctaText, absoluteAdapterPosition + 1, interactionType = "Clicked") } }
            else -> {   (target as BpsV4AppointmentVerificationFragment).activity?.onBackPressed() }
        }
    }
}
