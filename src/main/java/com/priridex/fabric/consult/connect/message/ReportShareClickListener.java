/*
 * Handles the two buttons of the report-sharing dialog. Share closes the dialog, records the
 * interaction, and sends the stored order and partner ids, with the profile token, user id and
 * chat transaction id, to the share-report call on an IO thread. Only when that call succeeds are
 * the stored ids removed. Cancel removes the ids at once and records the refusal.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.consult.connect.ReportSharingDialogFragment;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.network.entity.DxReportFile;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final public class ReportShareClickListener implements ReportSharingDialogFragment.ShareClickListener {

    private final MessagesFragment fragment;
    private final ReportSharingDialogFragment sharingFragment;

    public ReportShareClickListener(MessagesFragment fragment, ReportSharingDialogFragment sharingFragment) {
        this.fragment = fragment;
        this.sharingFragment = sharingFragment;
    }

    @Override
    public final void onShareClick() {
        this.sharingFragment.dismiss();
        this.fragment.trackInteraction("Share Report", "1");
        // Both ids are read from preferences; they are cleared only on success, so a failed share
        // leaves them in place.
        String orderId = this.fragment.preferenceUtils.getStringPreference("orderId");
        String partnerId = this.fragment.preferenceUtils.getStringPreference("partnerId");
        this.fragment.consultRepository.shareReportFile(ConsultUtils.getProfileToken(this.fragment.preferenceUtils),
                this.fragment.loginUserId, orderId, partnerId, String.valueOf(this.fragment.chat.transactionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MaybeObserver<DxReportFile>() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                fragment.compositeDisposable.add(disposable);
            }

            @Override
            public final void onSuccess(DxReportFile dxReportFile) {
                fragment.preferenceUtils.remove("orderId");
                fragment.preferenceUtils.remove("partnerId");
            }

            // A failed share is only logged; the ids stay stored, and the dialog has already
            // closed.
            @Override
            public final void onError(Throwable throwable) {
                LogUtils.logException(throwable);
            }

            @Override
            public final void onComplete() {

            }
        });
    }

    @Override
    public final void onCancelClick() {
        // Cancelling drops the stored ids without any network call and records the interaction
        // with value 0 instead of 1.
        this.fragment.preferenceUtils.remove("orderId");
        this.fragment.preferenceUtils.remove("partnerId");
        this.fragment.trackInteraction("Share Report", "0");
    }
}
