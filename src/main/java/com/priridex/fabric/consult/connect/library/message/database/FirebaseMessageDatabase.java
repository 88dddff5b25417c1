/*
 * Reads and writes chat messages under the "messages" node of Firebase Realtime Database, with one
 * child per thread id, and exposes them as RxJava Observables. Each method builds a query or
 * reference and hands it to FirebaseObservableListeners with a mapper. One-shot reads map a whole
 * snapshot to Messages, and child-added or child-changed listeners map each child to a Message.
 * Paged reads keep their query synced only until the returned stream ends.
 */
package com.priridex.fabric.consult.connect.library.message.database;

import androidx.annotation.NonNull;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.priridex.fabric.consult.connect.library.rx.FirebaseObservableListeners;
import com.priridex.fabric.module.consult.connect.library.message.database.MessageDatabase;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.Map;

public final class FirebaseMessageDatabase implements MessageDatabase {
	/**
	 * Page size for both paged reads: each batch holds at most the last 50 matches.
	 */
	public static final int DEFAULT_LIMIT = 50;
	public final DatabaseReference messagesRef;
	public final FirebaseObservableListeners listeners;

	public FirebaseMessageDatabase(FirebaseDatabase firebaseDatabase, FirebaseObservableListeners listeners) {
		this.messagesRef = firebaseDatabase.getReference("messages");
		this.listeners = listeners;
	}

	@Override public Observable<Message> fetchMessagesByContentTypeFor(@NonNull String threadId, int contentType) {
		// Matches children whose "type" child equals contentType, and each match arrives as its
		// own child-added emission.
		Query contentRef = this.messagesRef.child(threadId)
				.orderByChild("type").equalTo(contentType);
		return this.listeners.listenToChildAddValueEvents(contentRef, new MessageSnapshotMapper());
	}

	@Override public Observable<Messages> fetchMessagesFor(
			@NonNull String threadId, long createdAt) {
		// Asks for children from createdAt onward, ordered by their createdAt child and cut to the
		// last DEFAULT_LIMIT, and reads them once as one Messages batch.
		Query query = this.messagesRef.child(threadId)
				.startAt(createdAt, null)
				.orderByChild("createdAt")
				.limitToLast(DEFAULT_LIMIT);
		// Keeps this query's data cached and synced locally until the returned stream ends.
		query.keepSynced(true);
		return unsyncOnFinish(this.listeners.listenToSingleValueEvents(
				query, new MessagesSnapshotMapper()), query);
	}

	@Override
	public Observable<Messages> fetchNextMessagesFor(@NonNull String threadId,
	                                                 @NonNull Message lastVisibleMessage,
	                                                 long hideMessagesBeforeThisTimestamp) {
		// Reads an older page bounded by both timestamps. Example: with
		// hideMessagesBeforeThisTimestamp 1000 and a last visible createdAt of 5000, children with
		// createdAt from 1000 to 5000 match and at most the last 50 are kept. The bounds are
		// inclusive, so the last visible message can appear again.
		Query query = this.messagesRef.child(threadId)
				.startAt(hideMessagesBeforeThisTimestamp, null)
				.orderByChild("createdAt")
				.endAt(lastVisibleMessage.createdAt)
				.limitToLast(DEFAULT_LIMIT);
		query.keepSynced(true);
		return unsyncOnFinish(this.listeners.listenToSingleValueEvents(
				query, new MessagesSnapshotMapper()), query);
	}

	@Override public Observable<Message> observeMessagesFor(@NonNull String threadId) {
		// Starts with up to the 5 newest existing messages and then emits each message added
		// later.
		Query contentRef = this.messagesRef.child(threadId)
				.orderByChild("createdAt")
				.limitToLast(5);
		return this.listeners.listenToChildAddValueEvents(
				contentRef, new MessageSnapshotMapper());
	}

	@Override public Observable<Message> observeMessageUpdatesFor(@NonNull String threadId) {
		// Listens on the whole thread node, so an edit to any message in the thread emits that
		// message.
		DatabaseReference contentRef = this.messagesRef.child(threadId);
		return this.listeners.listenToChildChangedValueEvents(contentRef, new MessageSnapshotMapper());
	}

	@Override public Observable<Message.FirebaseMessage> sendMessage(@NonNull String threadId,
	                                                                 @NonNull Message.FirebaseMessage message) {
		// push creates a new unique child key, and the message is written under it in this thread.
		DatabaseReference ref = this.messagesRef.child(threadId).push();
		return this.listeners.setValue(message, ref, message);
	}

	@Override public Observable<Map<String, Object>> updateMessage(
			@NonNull String threadId, @NonNull Map<String, Object> fields) {
		// The update is applied to the thread node itself, so the keys in fields are paths
		// relative to that thread.
		DatabaseReference ref = messagesRef.child(threadId);
		return listeners.updateValue(fields, ref, fields);
	}

	/**
	 * doFinally runs on completion, on error and on disposal, so keepSynced is switched off
	 * however the read ends.
	 */
	private static Observable<Messages> unsyncOnFinish(Observable<Messages> source, final Query query) {
		return source.doFinally(new Action() {
			@Override public void run() {
				query.keepSynced(false);
			}
		});
	}
}
