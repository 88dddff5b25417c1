/*
 * Handles the answer to whether a chat PDF already exists on the device: an existing file is
 * opened, and a missing one is handed to the fragment to download. The stored file is looked up by
 * name in a Chat/Pdf folder under the public Downloads directory, either as a direct file or, on
 * the hasQ path, through a FileUtils callback. For a download, a legacy target is preferred below
 * Q; otherwise the given file is used together with a newly created PDF entry.
 */
package com.priridex.fabric.consult.connect.message;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.annotations.Nullable;
import io.reactivex.functions.BiConsumer;

import java.io.File;

final public class PdfDownloadConsumer implements BiConsumer<Boolean, Throwable> {

    private final MessagesFragment fragment;
    private final String fileName;
    private final File legacyFile;
    private final Message message;
    private final File file;

    public PdfDownloadConsumer(MessagesFragment fragment, String fileName, File legacyFile, Message message, File file) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.legacyFile = legacyFile;
        this.message = message;
        this.file = file;
    }

    @Override
    public final void accept(@Nullable Boolean aBoolean, @Nullable Throwable throwable) {
        // A null flag means the check failed; the throwable is logged and nothing else happens.
        if (aBoolean == null) {
            Log.w("PdfDownloadConsumer", "Local PDF existence check failed", throwable);
        }
        if (aBoolean != null) {
            if (aBoolean) {
                // already downloaded, open it
                File downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/PriridexDownloads/Chat/Pdf/" + fileName);
                // When hasQ is false the full path is turned into a Uri directly; otherwise only
                // the file name is passed and the Uri comes back later through the callback.
                if (!DeviceUtils.hasQ()) {
                    Uri uri = FileUtils.getUri(this.fragment.requireContext(), downloaded);
                    FileUtils.openFile(this.fragment.requireContext(), uri, FileUtils.FileType.PDF);
                } else {
                    FileUtils.getUri(this.fragment.requireContext(), fileName, FileUtils.getContinuation(
                            (Uri uri, Throwable error) -> {
                                // The callback can run after the fragment is detached, so the file
                                // is opened only when a Uri came back without error and the
                                // fragment is still added.
                                if (error == null && uri != null && this.fragment.isAdded()) {
                                    FileUtils.openFile(this.fragment.requireContext(), uri, FileUtils.FileType.PDF);
                                }
                            }));
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Q with a legacy file, the download goes there with no created entry
                    // and the method returns. Otherwise control falls through to the file branch,
                    // which is also the only branch from Q on.
                    if (legacyFile != null) {
                        this.fragment.downloadFileToStorage(message, legacyFile, null);
                        return;
                    }
                }
                // With a null file nothing is downloaded, so below Q with both targets null the
                // call does nothing.
                if (file != null) {
                    this.fragment.downloadFileToStorage(message, file,
                            FileUtils.createFile(this.fragment.requireContext(), fileName, FileUtils.FileType.PDF));
                }
            }
        }
    }
}
