package com.priridex.fabric.consult.connect.message;

import android.os.Bundle;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.module.consult.model.VoiceCallGetResponse;

/**
 * Picks the call dialog from the voice-call quota in the response.
 */
final public class VoiceCallResponseListener implements Response.Listener<VoiceCallGetResponse> {

    private final MessagesFragment fragment;

    public VoiceCallResponseListener(MessagesFragment messagesFragment) {
        this.fragment = messagesFragment;
    }

    @Override
    final public void onResponse(VoiceCallGetResponse callGetResponse) {
        // A null response or null voiceCalls shows nothing.
        if (callGetResponse != null) {
            VoiceCallGetResponse.VoiceCalls voiceCalls = callGetResponse.voiceCalls;
            if (voiceCalls != null) {
                // A blackout period takes precedence over any remaining quota.
                if (!voiceCalls.isBlackoutPeriod) {
                    int remaining = voiceCalls.remaining;
                    // Equality is tested first. With maxAllowed 3: remaining 3 opens type 9
                    // (dismissable), 1 opens type 10 (not dismissable), and 0 shows the consumed
                    // message. With maxAllowed 0, remaining 0 opens type 9.
                    if (remaining == voiceCalls.maxAllowed) {
                        Bundle bundle = new Bundle();
                        bundle.putString("doctor_account_id", this.fragment.getOtherUserId());
                        bundle.putInt("bundle_feedback_dialog_type", 9);
                        bundle.putString("chat_source", "Consult_chat");
                        bundle.putBoolean("dismissable", true);
                        bundle.putParcelable("chat_object", this.fragment.chat);
                        // Both dialogs use request code 1, so the result cannot tell them apart by
                        // code.
                        ChatDialogActivity.startActivityForResults(this.fragment.getActivity(), bundle, 1);
                    } else if (remaining > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("doctor_account_id", this.fragment.getOtherUserId());
                        bundle.putInt("bundle_feedback_dialog_type", 10);
                        bundle.putString("chat_source", "Consult_chat");
                        bundle.putBoolean("dismissable", false);
                        bundle.putParcelable("chat_object", this.fragment.chat);
                        ChatDialogActivity.startActivityForResults(this.fragment.getActivity(), bundle, 1);
                    } else {
                        this.fragment.showAlertDialog(this.fragment.getString(R.string.all_call_consumed));
                    }
                } else {
                    this.fragment.showAlertDialog(this.fragment.getString(R.string.black_out_period_msg));
                }
            }
        }
    }
}
