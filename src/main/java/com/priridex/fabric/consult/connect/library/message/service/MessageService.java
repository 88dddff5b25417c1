/*
 * Declares the message operations of the chat layer: paged and filtered reads, live streams of new
 * and changed messages, field updates, sending text and file messages, and file upload and
 * download. Each operation returns an Observable of DatabaseResult, so values and failures reach
 * subscribers through one type.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface MessageService {
	/**
	 * Reads one batch of a thread's messages, starting at the createdAt timestamp.
	 */
	Observable<DatabaseResult<Messages>> fetchMessagesFor(@NonNull String threadId, long createdAt);
	Observable<DatabaseResult<Message>> fetchMessagesByContentTypeFor(@NonNull String threadId, int contentType);
	Observable<DatabaseResult<Map<String, Object>>> updateMessageFor(
			@NonNull String threadId,
			@NonNull Map<String, Object> fields);
	Observable<DatabaseResult<Message>> observeMessageUpdates(@NonNull String threadId);
	/**
	 * The implementation passes these arguments on by position, in the order uri, consultId,
	 * attachmentType, fileName, so callers must match that order.
	 */
	Observable<DatabaseResult<String>> uploadToStorage(
			@NonNull Uri uri, @NonNull String fileName,
			int attachmentType, @NonNull String consultId);
	Observable<DatabaseResult<Double>> downloadFromStorage(
			@NonNull String path, @NonNull File file);

	/**
	 * Loads the page before lastVisibleMessage, with nothing older than
	 * hideMessagesBeforeThisTimestamp.
	 */
	Observable<DatabaseResult<Messages>> fetchNextMessagesFor(
			@NonNull String threadId,
			@NonNull Message lastVisibleMessage,
			long hideMessagesBeforeThisTimestamp);

	Observable<DatabaseResult<Message>> observeMessages(@NonNull String threadId);

	/**
	 * serverDrift is added to the device clock to form the client timestamps stored with the
	 * message.
	 */
	Observable<DatabaseResult<Message.FirebaseMessage>> sendTxtMessage(@NonNull String message,
	                                                                 @NonNull String threadId,
	                                                                 @NonNull String role,
	                                                                 final boolean shouldBlockNotification,
	                                                                 final long serverDrift);

	/**
	 * fileType is stored as messageType, and the implementation folds values above 2 into type 1.
	 */
	Observable<DatabaseResult<Message.FirebaseMessage>> pushFileMessage(@NonNull String fileUrl,
	                                                                  @NonNull String message,
	                                                                  @NonNull String threadId,
	                                                                  @NonNull String sender,
	                                                                  int fileType,
	                                                                  final boolean shouldBlockNotification,
	                                                                  final long serverDrift);
}
