/*
 * Declares reactive file transfer: uploading a local Uri for a conversation, and downloading a URL
 * into a given File as a stream of Double values.
 */
package com.priridex.fabric.module.consult.connect.library.storage;

import android.net.Uri;

import io.reactivex.Observable;

import java.io.File;

public interface Storage {

    Observable<String> uploadFileFor(final Uri fileUri, final String conversationId, final int type, final String name);

    Observable<Double> downLoadFileFor(final String url, final File file);
}
