/*
 * Handles the answer to whether a chat voice note already exists on the device: an existing file
 * is opened, and a missing one is downloaded from its URL with progress shown on the message.
 * Nothing happens unless the fragment is still added and the check produced a flag. The saved file
 * lives in a Chat/Voice folder under the public Downloads directory and is reached by path or, on
 * newer releases, through a Uri obtained from FileUtils.
 */
package com.priridex.fabric.consult.connect.message;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.priridex.fabric.consult.connect.library.rx.ListenToApiDownloadEvent;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

final public class VoiceDownloadConsumer implements BiConsumer<Boolean, Throwable> {

    private final MessagesFragment fragment;
    private final String fileName;
    private final String fileUrl;
    private final Message message;

    public VoiceDownloadConsumer(MessagesFragment fragment, String fileName, String fileUrl, Message message) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.message = message;
    }

    @Override
    public final void accept(@Nullable Boolean aBoolean, @Nullable Throwable throwable) {
        // A null flag means the existence check failed; the throwable is not used, so that case
        // passes silently.
        if (this.fragment.isAdded() && aBoolean != null) {
            if (aBoolean) {
                // already downloaded, open it
                File downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/PriridexDownloads/Chat/Voice/" + fileName);
                if (!DeviceUtils.hasQ()) {
                    Uri uri = FileUtils.getUri(this.fragment.requireContext(), downloaded);
                    FileUtils.openFile(this.fragment.requireContext(), uri, FileUtils.FileType.VOICE);
                } else {
                    FileUtils.getUri(this.fragment.requireContext(), fileName, FileUtils.getContinuation(
                            (Uri uri, Throwable error) -> {
                                // The Uri arrives in a callback, so the fragment is checked again
                                // before the file is opened.
                                if (error == null && uri != null && this.fragment.isAdded()) {
                                    FileUtils.openFile(this.fragment.requireContext(), uri, FileUtils.FileType.VOICE);
                                }
                            }));
                }
            } else {
                ListenToApiDownloadEvent event;
                // From Q on the download writes into the Uri of a newly created voice entry; below
                // Q it writes straight to the path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = FileUtils.createFile(this.fragment.requireContext(), fileName, FileUtils.FileType.VOICE);
                    event = new ListenToApiDownloadEvent(fileUrl, uri, this.fragment.requireContext());
                } else {
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath() + "/PriridexDownloads/Chat/Voice/" + fileName;
                    event = new ListenToApiDownloadEvent(fileUrl, path, this.fragment.requireContext());
                }
                // The download runs on an IO thread, and its progress values reach
                // MessageProgressObserver on the main thread, which updates this message's
                // progress and redraws its row.
                Observable.create(event).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MessageProgressObserver(this.fragment, message));
            }
        }
    }
}
