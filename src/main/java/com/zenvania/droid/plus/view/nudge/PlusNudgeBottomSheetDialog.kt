package com.zenvania.droid.plus.view.nudge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.NudgeResponse
import com.zenvania.droid.plus.common.data.models.toView
import com.zenvania.droid.plus.databinding.BottomSheetConsultNudgeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.appointment.OpenConsultHomeAction

/**
 * Bottom sheet that shows nudgeResponse and runs chatNowClick when the Chat Now button is tapped.
 * The system recreates it (rotation, process restore) with no arguments: the nudge then comes from
 * its saved arguments and Chat Now opens consult home from the booking screen that showed it.
 */
class PlusNudgeBottomSheetDialog(nudgeResponse: NudgeResponse? = null, private val chatNowClick: (() -> (Unit))? = null) : BottomSheetDialogFragment() {

    companion object {
        const val NUDGE_BOTTOM_SHEET_TAG = "NudgeBottomSheet"
    }

    init {
        nudgeResponse?.let { arguments = bundleOf("nudge_response" to Gson().toJson(it)) }
    }

    lateinit var binding: BottomSheetConsultNudgeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it goes in onCreate. Called any
        // later, the rounded-corner style would not reach the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedCornerBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_consult_nudge, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonChatNow.setOnClickListener {
            (chatNowClick ?: OpenConsultHomeAction(requireActivity() as BookAppointmentActivity)).invoke()
        }
        binding.nudgeData = Gson().fromJson(requireArguments().getString("nudge_response"), NudgeResponse::class.java).toView(context)
        // Applies nudgeData right away rather than on the next frame, so the sheet never shows
        // unbound views.
        binding.executePendingBindings()
    }

}
