/*
 * Handles the two buttons of the report-sharing dialog for one report. Cancel clears the
 * fragment's stored preferences and records a "0" interaction. Share dismisses the dialog, records
 * "1" and sends a share request when the chat metadata carries a transaction id. That request runs
 * on the io scheduler and reports back on the main thread. Its disposable joins the fragment's
 * disposables, errors go to the chat error logger, and preferences are cleared only on success.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.consult.connect.ReportSharingDialogFragment
import com.priridex.fabric.module.consult.network.entity.DxReportFile
import com.priridex.fabric.module.consult.utils.ConsultUtils
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReportShareClickListener(
    private val dialog: ReportSharingDialogFragment,
    private val fragment: SendbirdMessageFragment,
    private val reportId: String,
) : ReportSharingDialogFragment.ShareClickListener {
    override fun onCancelClick() {
        fragment.clearPreferences()
        fragment.trackInteraction("Share Report", "0")
    }

    override fun onShareClick() {
        dialog.dismiss()
        fragment.trackInteraction("Share Report", "1")
        // This line throws when the fragment has no preferenceUtils.
        val partnerId = fragment.preferenceUtils!!.getStringPreference("partnerId")
        val transactionId =
            fragment.metaData
                ?.meta
                ?.channelData
                ?.transactionId
        // Without a transaction id no request is sent and the preferences are kept.
        if (transactionId != null) {
            fragment.mConsultRepository
                .shareReportFile(
                    ConsultUtils.getProfileToken(fragment.preferenceUtils),
                    fragment.priridexAccountId,
                    reportId,
                    partnerId,
                    transactionId,
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : MaybeObserver<DxReportFile> {
                        // An empty result leaves the preferences untouched.
                        override fun onComplete() = Unit

                        override fun onError(e: Throwable) {
                            fragment.chatErrorLogger.logException(e)
                        }

                        override fun onSubscribe(d: Disposable) {
                            fragment.disposables!!.add(d)
                        }

                        override fun onSuccess(dxReportFile: DxReportFile) {
                            fragment.clearPreferences()
                        }
                    },
                )
        }
    }
}
