package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;
import android.os.Bundle;

import com.priridex.fabric.R;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

/**
 * "Chat now" of the doctor-not-available popup of the chat screen: tracks the tap, opens the payment
 * summary for the chat's problem area (a new instant consult) and dismisses the dialog.
 */
public final class ChatNowClickListener implements DialogInterface.OnClickListener {
    private final MessagesFragment fragment;

    public ChatNowClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ConsultPelManager.trackDoctorNotAvailablePopupInteracted(fragment.getString(R.string.str_chat_now));
        if (fragment.getActivity() != null && fragment.chat != null) {
            // A problem area id of 0 is sent as 22, as for the payment retry.
            int problemAreaId = fragment.chat.problemAreaId != 0 ? fragment.chat.problemAreaId : 22;
            Bundle bundle = ConsultUtils.getInstantChatBundle(problemAreaId);
            PaymentSummaryActivity.startForProblemArea(fragment.getActivity(), String.valueOf(problemAreaId),
                    fragment.subscriptionUhid, null, bundle);
        }
        dialogInterface.dismiss();
    }
}
