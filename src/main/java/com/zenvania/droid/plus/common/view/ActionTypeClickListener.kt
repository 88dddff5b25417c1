/*
 * Runs one of several click behaviours, chosen by the integer fixed at construction, on a target
 * held as Any? and cast to the type that branch expects. The cast happens on every click, not at
 * construction, so a target of the wrong type for its action type only fails, with a
 * ClassCastException, when the view is tapped. Value 0 forwards the click to another listener.
 * Negative values and values above 5 all fall to the last branch, which expects a
 * BpsV4ConfigurableFormFragment.
 */
package com.zenvania.droid.plus.common.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.view.members.MemberHomeSaveDialogListener
import com.zenvania.droid.plus.view.members.MembersDialogClickListener
import com.zenvania.droid.plus.view.members.MembersNewHomeFragment
import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity
import com.priridex.fabric.appointment.CheckInActivity
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotVideoViewHolder
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.doctor.MyDoctorsActivity
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment

/**
 * This class handles the click event for one of several targets, chosen by the action type passed in the constructor
 */
internal class ActionTypeClickListener(private val target: Any?, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {
            // A null target passes the nullable cast and the safe call skips it, so the click does
            // nothing.
            0 -> {
                (target as View.OnClickListener?)?.onClick(v)
            }
            1 -> {
                val fragment = target as MembersNewHomeFragment
                // Asks for confirmation before adding members; only the positive button hands the
                // fragment to MemberHomeSaveDialogListener, and the negative button gets a
                // separate MembersDialogClickListener.
                AlertDialog.Builder(fragment.activity)
                    .setTitle(fragment.resources.getString(R.string.are_you_sure_add_members))
                    .setMessage(fragment.resources.getString(R.string.you_can_not_change_details))
                    .setPositiveButton(
                        fragment.resources.getString(R.string.add_members),
                        MemberHomeSaveDialogListener(fragment, 0)
                    )
                    .setNegativeButton(
                        fragment.resources.getString(R.string.cancel),
                        MembersDialogClickListener()
                    )
                    .create()
                    .show()
            }
            2 -> {
                val callerActivity = (target as SelfieVideoCallActivity)

                // The result carries action_type 200, while SecondaryActionClickListener sends 100
                // from the same activity type, so the activity that started it can tell the two
                // buttons apart by this extra.
                val intent = Intent()
                intent.putExtra("action_type", 200)
                callerActivity.setResult(Activity.RESULT_OK, intent)
                callerActivity.finish()
            }
            3 -> {
                (target as CheckInActivity).onBackPressed()
            }
            4 -> {
                (target as PriridexBotVideoViewHolder).let {
                    // adapterPosition is NO_POSITION when the holder is not bound to an item, and
                    // the guard keeps that value out of the callback.
                    if (it.adapterPosition != RecyclerView.NO_POSITION) {
                        it.onAttachmentClick.invoke(it.adapterPosition)
                    }
                }
            }
            5 -> {
                (target as MyDoctorsActivity).let {
                    // The connection check comes first, so with no network nothing is removed,
                    // even if doctors are checked.
                    if (DeviceUtils.isNetConnected(it)) {
                        // Removal runs only when at least one doctor is checked; otherwise a toast
                        // asks the user to select doctors.
                        if (it.adapter.isSomeDoctorChecked) {
                            it.adapter.removeDoctors()
                        } else {
                            Toast.makeText(
                                it,
                                it.resources.getString(com.zenvania.droid.plus.common.R.string.select_doctors),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            it,
                            it.resources.getString(com.zenvania.droid.plus.common.R.string.unable_to_remove_doctors),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {
                (target as BpsV4ConfigurableFormFragment).let { bpsV4ConfigurableFormFragment->
                    if (bpsV4ConfigurableFormFragment.interactiveForm != null) {
                        // validate() must return true; a null form or a false result leaves the
                        // screen open with nothing sent.
                        if (bpsV4ConfigurableFormFragment.interactiveForm?.validate() == true) {
                            val form =
                                bpsV4ConfigurableFormFragment.interactiveForm?.getSelectedFormWithUserInputs()
                            // The form and the fragment's position go to the callback before the
                            // back press closes the screen, so the selection is delivered first;
                            // the !! relies on getSelectedFormWithUserInputs returning non-null
                            // after a successful validate.
                            bpsV4ConfigurableFormFragment.configFormCallbacks.onConfigSelected(
                                form!!,
                                bpsV4ConfigurableFormFragment.position
                            )
                            bpsV4ConfigurableFormFragment.activity?.onBackPressed()
                        }
                    }
                }
            }
        }
    }
}
