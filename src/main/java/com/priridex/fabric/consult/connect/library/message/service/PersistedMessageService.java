/*
 * Implements MessageService on top of a MessageDatabase and a Storage. Each method calls one of
 * them, wraps every emitted value in a DatabaseResult through a small mapper, and uses
 * onErrorReturn with DatabaseErrorResultFunction. A stream error therefore ends the stream with
 * one final result item instead of an error. The two send methods also build the FirebaseMessage
 * to store, with createdAt filled by the server and the client timestamps taken from the device
 * clock plus the caller's serverDrift.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.database.ServerValue;
import com.priridex.fabric.module.consult.connect.library.DatabaseErrorResultFunction;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.database.MessageDatabase;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;
import com.priridex.fabric.module.consult.connect.library.storage.Storage;

import io.reactivex.Observable;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

public final class  PersistedMessageService implements MessageService {
	
	public final MessageDatabase messageDatabase;
	public final Storage storage;

	/**
	 * Source tag written into every message this class sends.
	 */
	public static final String ANDROID = "Android";

	public PersistedMessageService(MessageDatabase messageDatabase, Storage storage) {
		this.messageDatabase = messageDatabase;
		this.storage = storage;
	}

	@Override public Observable<DatabaseResult<Messages>> fetchMessagesFor(
			@NonNull String threadId, long createdAt) {
		// Each batch is reversed by MessagesResultMapper before it is wrapped.
		return this.messageDatabase.fetchMessagesFor(threadId, createdAt)
				.map(new MessagesResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override
	public Observable<DatabaseResult<Message>> fetchMessagesByContentTypeFor(
			@NonNull String threadId,
			int contentType) {
		// Each matching message becomes its own result item.
		return this.messageDatabase.fetchMessagesByContentTypeFor(threadId, contentType)
				.map(new MessageResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override public Observable<DatabaseResult<Messages>> fetchNextMessagesFor(
			@NonNull String threadId, @NonNull Message lastVisibleMessage,
			long hideMessagesBeforeThisTimestamp) {
		return this.messageDatabase.fetchNextMessagesFor(
				threadId,
				lastVisibleMessage,
				hideMessagesBeforeThisTimestamp)
				.map(new MessagesResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override public Observable<DatabaseResult<Message>> observeMessageUpdates(
			@NonNull String threadId) {
		// After onErrorReturn the stream completes, so a listener error stops further updates
		// until the caller subscribes again.
		return this.messageDatabase.observeMessageUpdatesFor(threadId)
				.map(new MessageResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override
	public Observable<DatabaseResult<Message>> observeMessages(@NonNull String threadId) {
		// The same error rule as for updates applies: one error result, then the live stream ends.
		return this.messageDatabase.observeMessagesFor(threadId)
				.map(new MessageResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override public Observable<DatabaseResult<Map<String, Object>>> updateMessageFor(
			@NonNull String threadId,
			@NonNull Map<String, Object> fields) {
		// fields go to the thread node unchanged, and the map the database emits is wrapped as the
		// result.
		return this.messageDatabase.updateMessage(threadId, fields)
				.map(new MessageMapResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override
	public Observable<DatabaseResult<Message.FirebaseMessage>> sendTxtMessage(@NonNull String message,
	                                                                            @NonNull String threadId,
	                                                                            @NonNull String role,
	                                                                            final boolean shouldBlockNotification,
	                                                                            final long serverDrift) {
		// Example: a device clock of 1,000,000 ms and a serverDrift of 250 give 1,000,250, which
		// is used for both modifiedAt and clientCreatedAt.
		final long timestampInMillis = Calendar.getInstance().getTimeInMillis() + serverDrift;
		Message.FirebaseMessage firebaseMessage = new Message.FirebaseMessage();
		firebaseMessage.sender = role;
		// ServerValue.TIMESTAMP is a placeholder that the server replaces with its own time on
		// write, so createdAt, which the paged queries order by, comes from the server.
		firebaseMessage.createdAt = ServerValue.TIMESTAMP;
		firebaseMessage.hidden = false;
		firebaseMessage.message = message;
		firebaseMessage.softDeleted = false;
		firebaseMessage.modifiedAt = timestampInMillis;
		firebaseMessage.source = ANDROID;
		// Text messages set both messageType and type to 1.
		firebaseMessage.messageType = 1;
		firebaseMessage.type = 1;
		firebaseMessage.blockNotification = shouldBlockNotification;
		firebaseMessage.clientCreatedAt = timestampInMillis;
		firebaseMessage.consultDomain = "https://consult.example";
		return this.messageDatabase.sendMessage(
				threadId,
				firebaseMessage
		).map(new FirebaseMessageResultMapper())
		 .onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override
	public Observable<DatabaseResult<Message.FirebaseMessage>> pushFileMessage(@NonNull String fileUrl,
	                                                                             @NonNull String message,
	                                                                             @NonNull String threadId,
	                                                                             @NonNull String sender,
	                                                                             int fileType,
	                                                                             final boolean shouldBlockNotification,
	                                                                             final long serverDrift) {
		// Same drift-corrected clock as in sendTxtMessage.
		final long timestampInMillis = Calendar.getInstance().getTimeInMillis() + serverDrift;
		Message.FirebaseMessage firebaseMessage = new Message.FirebaseMessage();
		firebaseMessage.sender = sender;
		// As with text messages, the server fills createdAt and the client timestamps use the
		// drifted clock.
		firebaseMessage.createdAt = ServerValue.TIMESTAMP;
		firebaseMessage.fileUrl = fileUrl;
		firebaseMessage.hidden = false;
		firebaseMessage.message = message;
		firebaseMessage.softDeleted = false;
		firebaseMessage.modifiedAt = timestampInMillis;
		firebaseMessage.source = ANDROID;
		// file types above 2 are stored with type 1; messageType keeps the exact file type
		firebaseMessage.type = fileType > 2 ?
				1 : fileType;
		// Example: fileType 4 gives type 1 and messageType 4, while fileType 2 gives 2 for both.
		firebaseMessage.messageType = fileType;
		firebaseMessage.blockNotification = shouldBlockNotification;
		firebaseMessage.clientCreatedAt = timestampInMillis;
		firebaseMessage.consultDomain = "https://consult.example";
		return this.messageDatabase.sendMessage(
				threadId,
				firebaseMessage
		).map(new FirebaseMessageResultMapper())
		 .onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override
	public Observable<DatabaseResult<String>> uploadToStorage(@NonNull Uri uri, @NonNull String consultId,
	                                                            int attachmentType,
	                                                            @NonNull String fileName) {
		// Arguments reach Storage in the order uri, consultId, attachmentType, fileName, and the
		// URL string Storage emits is wrapped by UploadResultMapper.
		return storage.uploadFileFor(uri, consultId, attachmentType, fileName)
				.map(new UploadResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

	@Override
	public Observable<DatabaseResult<Double>> downloadFromStorage(@NonNull String fileName, @NonNull File file) {
		// Each Double that Storage emits for the download becomes its own result item.
		return storage.downLoadFileFor(fileName, file)
				.map(new DownloadResultMapper())
				.onErrorReturn(new DatabaseErrorResultFunction());
	}

}
