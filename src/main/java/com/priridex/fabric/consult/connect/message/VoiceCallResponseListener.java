/*
 * Responds to a voice-call quota by opening the call dialog activity or by showing an alert. An
 * unused quota opens a dismissable dialog of type 9, and a partly used quota opens a
 * non-dismissable dialog of type 10. An exhausted quota shows an alert saying all calls are used,
 * and a blackout period shows an alert with its own message. A null response or a null quota does
 * nothing.
 */
package com.priridex.fabric.consult.connect.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.model.VoiceCallGetResponse;

import java.util.function.Consumer;

/**
 * Picks the call dialog from the voice-call quota in the response, for the Firebase chat and the Sendbird chat.
 */
final public class VoiceCallResponseListener implements Response.Listener<VoiceCallGetResponse> {

    /**
     * Held as a plain Fragment with a separate alert callback, so the second constructor can serve
     * hosts other than MessagesFragment.
     */
    private final Fragment fragment;
    private final String doctorId;
    private final Chat chat;
    private final Consumer<String> alert;

    public VoiceCallResponseListener(MessagesFragment messagesFragment) {
        // Takes the doctor id, the chat and the alert dialog from the messages fragment; the id
        // and chat are read once, at construction.
        this(messagesFragment, messagesFragment.getOtherUserId(), messagesFragment.chat, messagesFragment::showAlertDialog);
    }

    public VoiceCallResponseListener(Fragment fragment, String doctorId, Chat chat, Consumer<String> alert) {
        this.fragment = fragment;
        this.doctorId = doctorId;
        this.chat = chat;
        this.alert = alert;
    }

    @Override
    final public void onResponse(VoiceCallGetResponse callGetResponse) {
        if (callGetResponse != null) {
            VoiceCallGetResponse.VoiceCalls voiceCalls = callGetResponse.voiceCalls;
            if (voiceCalls != null) {
                if (!voiceCalls.isBlackoutPeriod) {
                    int remaining = voiceCalls.remaining;
                    // Example: with maxAllowed 3, remaining 3 selects type 9, remaining 1 or 2
                    // selects type 10, and remaining 0 shows the all-calls-consumed alert.
                    if (remaining == voiceCalls.maxAllowed) {
                        Bundle bundle = new Bundle();
                        bundle.putString("doctor_account_id", this.doctorId);
                        bundle.putInt("bundle_feedback_dialog_type", 9);
                        bundle.putString("chat_source", "Consult_chat");
                        bundle.putBoolean("dismissable", true);
                        bundle.putParcelable("chat_object", this.chat);
                        // Both dialogs are started for a result with request code 1.
                        ChatDialogActivity.startActivityForResults(this.fragment.getActivity(), bundle, 1);
                    } else if (remaining > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("doctor_account_id", this.doctorId);
                        bundle.putInt("bundle_feedback_dialog_type", 10);
                        bundle.putString("chat_source", "Consult_chat");
                        bundle.putBoolean("dismissable", false);
                        bundle.putParcelable("chat_object", this.chat);
                        ChatDialogActivity.startActivityForResults(this.fragment.getActivity(), bundle, 1);
                    } else {
                        this.alert.accept(this.fragment.getString(R.string.all_call_consumed));
                    }
                } else {
                    this.alert.accept(this.fragment.getString(R.string.black_out_period_msg));
                }
            }
        }
    }
}
