/*
 * Unlock-chat button handler. It gathers the account id, private thread id and a uhid into a
 * request map, logs the unlock, and posts the unlock request with the profile token. The request
 * runs on the io scheduler, and its result reaches a SendbirdMessageFragmentUnlockChat observer on
 * the main thread.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

import androidx.collection.ArrayMap

import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.utils.ConsultUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class UnlockChatClickListener(private val fragment: SendbirdMessageFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {

            val options: ArrayMap<String, String?> = ArrayMap()
            options["priridex_account_id"] = ConsultUtils.getAccountId(preferenceUtils)
            options["private_thread_id"] = metaData?.privateThreadId
            // The uhid comes from the fragment if non-empty, otherwise from the repository if
            // non-empty, otherwise from the active retail plan uhid, whatever that holds.
            if (!uhid.isNullOrEmpty()) {
                options["uhid"] = uhid
            } else if (mConsultRepository.getUhid().isNotEmpty()) {
                options["uhid"] = mConsultRepository.getUhid()
            } else {
                options["uhid"] = mConsultRepository.activeRetailPlanUhid
            }

            trackInteraction("Unlock", "1")
            ConsultPelManager.trackChatInitiated()
            val profileToken = ConsultUtils.getProfileToken(preferenceUtils)
            // The cast only changes the static type; values such as privateThreadId can still be
            // null inside the map.
            mConsultRepository.postUnlockChat(profileToken, @Suppress("UNCHECKED_CAST") (options as ArrayMap<String, String>))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendbirdMessageFragmentUnlockChat(fragment))
        }
    }
}
