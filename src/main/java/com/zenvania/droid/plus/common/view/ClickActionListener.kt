/*
 * Turns a view click into one of several behaviours, chosen by an integer action code and applied
 * to an untyped target given at construction. The click casts the target to the type that action
 * expects. It then either clears a search field, runs a back press that hides the keyboard and
 * pops a back stack, reports an attachment position, forwards the click, or sends an activity back
 * press. Because the target and code are paired only by the caller, a mismatched pair fails with a
 * ClassCastException on the first click rather than at construction.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.search.SearchView
import com.priridex.fabric.BaseFragment
import com.priridex.fabric.appointment.CheckInActivity
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxImageViewHolder
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.misc.BackstackPrepopHolder
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment

/**
 * Click listener that runs one of several actions on [target],
 * picked by [action]. Any unknown action dismisses the
 * patient list bottom sheet.
 */
class ClickActionListener(
  private val target: Any?,
  private val action: Int
) :
  View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      ACTION_SEARCH_close -> {
        // Like every branch below, this cast throws if the target is of another type, so the
        // action code must match what was passed as the target.
        val searchView = target as SearchView
        searchView.clearText()
        // Focus and keyboard come back only when the search view is set to show the keyboard
        // automatically, leaving the cleared field ready for typing.
        if (searchView.isAutoShowKeyboard) {
          searchView.requestFocusAndShowKeyboard()
        }
      }
      ACTION_FRAGMENT_BACK_PRESS -> {
        val fragment = target as BaseFragment
        // The `!!` throws if the fragment is no longer attached to an activity when the click
        // arrives.
        val activity: FragmentActivity = fragment.activity!!
        val currentFocus = activity.currentFocus
        // Hide the soft keyboard before going back
        if (CentralUtils.isActivityAlive(activity) && currentFocus != null) {
          val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
          inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        if (CentralUtils.isActivityAlive(activity)) {
          // Let the parent handle the back press first, else pop the nearest back stack
          val parentFragment = fragment.parentFragment
          // The safe cast yields null for a parent that is not a BackstackPrepopHolder, which
          // falls through to popping a back stack.
          val prePopListener = (parentFragment as? BackstackPrepopHolder)?.backStackPrePopListener
          if (prePopListener != null) {
            prePopListener.onBackStackPrePop()
          } else if (activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStack()
          } else if (parentFragment != null && parentFragment.childFragmentManager.backStackEntryCount > 0) {
            parentFragment.childFragmentManager.popBackStack()
          }
        }
      }
      ACTION_ATTACHMENT_SELECTED -> {
        val holder = target as InboxImageViewHolder
        // The position is NO_POSITION while the item is being removed or rebound, so the callback
        // is skipped rather than handed an invalid index.
        val currentPosition = holder.adapterPosition
        if (currentPosition != RecyclerView.NO_POSITION) {
          holder.onAttachmentClick.invoke(currentPosition)
        }
      }
      ACTION_ENTERPRISE_CLAIM_BIND -> {
        (target as View.OnClickListener).onClick(view)
      }
      ACTION_CHECK_IN_TYPE -> {
        (target as CheckInActivity).onBackPressed()
      }
      else -> {
        // Every other code reaches this branch, including values outside 0–4. The branch logs a
        // close interaction before dismissing the sheet.
        val bpsV4Fragment = (target as BpsV4PatientListBottomSheetFragment)
        val bookPaymentSummaryV4ViewModel: BookPaymentSummaryV4ViewModel = bpsV4Fragment.viewModel
        bookPaymentSummaryV4ViewModel.trackPatientListInteracted(
          "Close",
          "Select Patient Bottom Sheet"
        )
        bpsV4Fragment.dismiss()
      }
    }
  }

  companion object {
    /**
     * The codes are distinct values 0 to 4 and are matched only against the constructor's action
     * argument.
     */
    const val ACTION_ENTERPRISE_CLAIM_BIND = 0
    const val ACTION_SEARCH_close = 1
    const val ACTION_FRAGMENT_BACK_PRESS = 2
    const val ACTION_CHECK_IN_TYPE = 3
    const val ACTION_ATTACHMENT_SELECTED = 4
  }
}
