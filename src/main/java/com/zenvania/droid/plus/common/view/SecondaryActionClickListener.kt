/*
 * Second click dispatcher that casts its Any? target by action type and triggers that type's
 * secondary action, such as closing a screen, playing an album attachment or toggling edit mode.
 * Casts happen on each click, so a mismatched target fails only when tapped. Negative values also
 * reach the else branch. Action type 0 forwards to another listener, and a null target there does
 * nothing.
 */
package com.zenvania.droid.plus.common.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxAlbumViewHolder
import com.priridex.fabric.core.utils.KeyboardUtils
import com.priridex.fabric.doctor.MyDoctorsActivity
import com.priridex.fabric.home.todo.view.TodoBottomSheet
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4CouponListFragment
import com.priridex.fabric.reviews.SymptomsSuggestionListFragment
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity

/**
 * Same dispatch scheme as ActionTypeClickListener. 5 and values above 7 reach the else branch, which
 * expects ReachAllPracticeLocationActivity.
 */
internal class SecondaryActionClickListener(private val target: Any?, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {
            0-> {
                (target as View.OnClickListener?)?.onClick(v)
            }
            1-> {
                val callerActivity = (target as SelfieVideoCallActivity)

                val intent = Intent()
                // The value 100 sets this apart from the 200 sent by ActionTypeClickListener for
                // the same activity type.
                intent.putExtra("action_type", 100)
                callerActivity.setResult(Activity.RESULT_OK, intent)
                callerActivity.finish()
            }
            2 -> {
                (target as InboxAlbumViewHolder).let {
                    // The guard keeps NO_POSITION from reaching the callback when the holder is
                    // not bound to an item.
                    if (it.adapterPosition != RecyclerView.NO_POSITION) {
                        it.onAttachmentClick.invoke(it.adapterPosition)
                    }
                }
            }
            3 -> {
                (target as MyDoctorsActivity).apply {
                    // The flag is flipped before changeEditState runs, so that call sees the new
                    // edit mode; each click toggles the mode.
                    isEditEnabled = !isEditEnabled
                    changeEditState()
                }
            }
            4 -> {
                (target as TodoBottomSheet).dismiss()
            }
            6 -> {
                (target as BpsV4CouponListFragment).activity?.onBackPressed()
            }
            7 -> {
                (target as SymptomsSuggestionListFragment).let { suggestionFragment ->
                    suggestionFragment.finishWithResult(Utils.RESULT_GET_SYMPTOMS_SERVICES_BACK_PRESS)
                    // After the result is sent, focus leaves the token field and the keyboard is
                    // hidden for the fragment's activity.
                    suggestionFragment.tokenView.clearFocus()
                    KeyboardUtils.hideSoftKeyboard(suggestionFragment.activity)
                }
            }
            else -> {
                (target as ReachAllPracticeLocationActivity).onBackPressed()
            }
        }
    }
}
