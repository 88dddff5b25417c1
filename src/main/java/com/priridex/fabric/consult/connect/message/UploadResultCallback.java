/*
 * Reacts to each state of a file upload resource. Loading shows the attachment loader, and an
 * error hides it and shows a snackbar. Success hides the loader, maps the uploaded file to message
 * content and a message type, and pushes a file message to the chat on an IO thread. The save
 * result goes to a MessageSaveObserver, which fades the loader out when the stream ends.
 */
package com.priridex.fabric.consult.connect.message;

import android.view.View;

import com.zenvania.droid.plus.common.utils.network.Resource;
import com.zenvania.droid.plus.common.utils.network.Status;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.network.entity.FileUploadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadResultCallback implements Function1 {
    public final MessagesFragment fragment;

    public UploadResultCallback(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        Status status = resource.status;
        String message = resource.message;
        switch (status) {
            case SUCCESS: {
                MessagesFragment.animateAlpha(fragment.attachmentLoader, 0L);

                FileUploadResponse fileUploadResponse = (FileUploadResponse) resource.data;
                String messageContent, caption;
                // 2 is an image message, 7 a file message
                int messageType = 2;

                // The type is compared in lower case, so "PDF" and "pdf" both match. Any other
                // type throws and aborts the callback before anything is pushed.
                switch (fileUploadResponse.getFileType().toLowerCase()) {
                    case "image":
                        // Images are sent by their full URL, while PDFs are sent by their relative
                        // URL.
                        messageContent = fileUploadResponse.getFullUrl();
                        break;
                    case "pdf":
                        messageContent = fileUploadResponse.getRelativeUrl();
                        messageType = 7;
                        break;
                    default:
                        throw new IllegalArgumentException("File type not supported");
                }

                caption = fileUploadResponse.getCaption();

                LogUtils.logBreadcrumbs("Upload file into firebase api");
                Chat chat = fragment.chat;
                // The push needs a chat that has an id; without one, the upload result is dropped
                // after the loader was hidden.
                if (chat != null && chat.id != null && messageType != 0) {
                    // Hiding a visible suggestion view is recorded as an interaction, using the
                    // file upload label.
                    if (fragment.suggestionView.getVisibility() == View.VISIBLE) {
                        fragment.suggestionView.setVisibility(View.GONE);
                        fragment.trackInteraction("Input text", fragment.getString(R.string.file_upload));
                    }

                    // The loader is shown again for the push, and MessageSaveObserver hides it
                    // when the save stream ends.
                    MessagesFragment.animateAlpha(fragment.attachmentLoader, 1L);
                    // The stored server-to-device time difference, 0 when the preference is unset,
                    // is passed to the push call.
                    long timeDifferential = fragment.preferenceUtils
                            .getLongPreference("server_time_and_device_time_difference_in_millisecond", 0L);

                    fragment.messageService.pushFileMessage(messageContent, caption, fragment.chat.id,
                                    fragment.loginUserId, messageType, false, timeDifferential)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MessageSaveObserver(fragment));
                }
                break;
            }
            case ERROR: {
                MessagesFragment.animateAlpha(fragment.attachmentLoader, 0L);
                // The message may be a string resource id in text form. If it parses as an int,
                // the resource string is shown; otherwise the text is shown as is. Example:
                // "Upload failed" fails to parse and appears unchanged.
                try {
                    Snackbar.make(fragment.getView(),
                            fragment.getString(Integer.parseInt(message)), Snackbar.LENGTH_LONG).show();
                } catch (NumberFormatException e) {
                    Snackbar.make(fragment.getView(), message,
                            Snackbar.LENGTH_LONG).show();
                }

                break;
            }
            case LOADING: {
                MessagesFragment.animateAlpha(fragment.attachmentLoader, 1L);
                break;
            }
            // Any other status leaves the loader unchanged.
            default: {
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
