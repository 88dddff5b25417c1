/*
 * Decides from a report-file lookup whether to offer the user a report-sharing dialog. When the
 * result allows sharing, it marks the fragment as having a reported order, logs a chat-viewed
 * event, and shows the dialog with a ReportShareClickListener bound to that dialog instance.
 * Otherwise nothing happens, and errors are only logged.
 */
package com.priridex.fabric.consult.connect.message;

import android.os.Bundle;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ReportSharingDialogFragment;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.network.entity.DxReportFile;

import io.reactivex.MaybeObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ReportShareObserver implements MaybeObserver<DxReportFile> {

    private final MessagesFragment fragment;

    public ReportShareObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onSuccess(@NonNull DxReportFile dxReportFile) {
        if (dxReportFile != null && dxReportFile.getCanShareReport()) {
            this.fragment.hasReportedOrder = true;
            // The fourth argument is true only when the chat's service id is 14.
            ConsultPelManager.trackConsultChatViewed(this.fragment.chat.subscriptionPlanId, this.fragment.chat,
                    this.fragment.paidDoctor, this.fragment.chat.serviceId == 14, "Share Report", "1", "");

            Bundle data = new Bundle();
            data.putString("title_text", this.fragment.getString(R.string.share_report_title));
            ReportSharingDialogFragment shareDialogFragment = ReportSharingDialogFragment.Companion.newInstance(data);
            // The listener receives the dialog itself so that its share button can dismiss it.
            shareDialogFragment.setShareClickListener(new ReportShareClickListener(fragment, shareDialogFragment));
            shareDialogFragment.show(this.fragment.getFragmentManager(), "Report share");
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        LogUtils.logException(throwable);
    }

    @Override
    public final void onComplete() {

    }
}
