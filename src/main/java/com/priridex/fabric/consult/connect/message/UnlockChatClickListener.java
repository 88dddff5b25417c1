/*
 * Dialog button listener that asks the server to unlock the chat. It builds the request
 * parameters, records the unlock interaction, and posts the parameters on an IO thread, with
 * UnlockChatObserver handling the result on the main thread.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;

import androidx.collection.ArrayMap;

import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final public class UnlockChatClickListener implements DialogInterface.OnClickListener {

    private final MessagesFragment fragment;

    public UnlockChatClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(DialogInterface dialogInterface, int which) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("priridex_account_id", ConsultUtils.getAccountId(this.fragment.preferenceUtils));
        params.put("private_thread_id", this.fragment.chat.id);
        // The uhid is chosen in order: the fragment's subscription uhid if non-empty, else the
        // repository's uhid if non-empty, else the active retail plan uhid, which is sent as it is
        // even when empty.
        String uhid = this.fragment.subscriptionUhid;
        if (uhid != null && !uhid.isEmpty()) {
            params.put("uhid", this.fragment.subscriptionUhid);
        } else if (!this.fragment.consultRepository.getUhid().isEmpty()) {
            params.put("uhid", this.fragment.consultRepository.getUhid());
        } else {
            params.put("uhid", this.fragment.consultRepository.getActiveRetailPlanUhid());
        }
        this.fragment.trackInteraction("Unlock", "1");
        ConsultPelManager.trackChatInitiated();
        this.fragment.consultRepository.postUnlockChat(ConsultUtils.getProfileToken(this.fragment.preferenceUtils), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UnlockChatObserver(this.fragment));
    }
}
