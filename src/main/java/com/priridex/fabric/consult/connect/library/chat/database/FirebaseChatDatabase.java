/*
 * Implements ChatDatabase over two database roots, "chats" and "services". Reads turn a query into
 * an Observable through the shared FirebaseObservableListeners, using ChatSnapshotMapper for chats
 * and ServiceInfoMapper for service details. Writes either go through updateValue or are setValue
 * calls on nested child paths that report nothing back. Chat queries are marked keepSynced so the
 * local copy of each requested chat stays current.
 */
package com.priridex.fabric.consult.connect.library.chat.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.priridex.fabric.consult.connect.library.rx.FirebaseObservableListeners;
import com.priridex.fabric.module.consult.connect.library.chat.database.ChatDatabase;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;

import java.util.Map;

public final class FirebaseChatDatabase implements ChatDatabase {
    public static final String CHATS = "chats";
    public final FirebaseObservableListeners observableListeners;
    public final DatabaseReference chatsReference;
    public final DatabaseReference servicesReference;

    public FirebaseChatDatabase(final FirebaseDatabase database,
            final FirebaseObservableListeners observableListeners) {
        chatsReference = database.getReference(CHATS);
        servicesReference = database.getReference("services");
        this.observableListeners = observableListeners;
    }

    @Override
    public Observable<Chat> observeChat(final String chatId) {
        final Query query = chatsReference.child(chatId);
        // keepSynced(true) keeps this chat's node synced locally even without an active listener,
        // so later reads can come from a fresh cache.
        query.keepSynced(true);
        final ChatSnapshotMapper chatSnapshotMapper = new ChatSnapshotMapper();
        // Value events keep arriving while subscribed, so each change to the chat is mapped and
        // emitted again.
        return observableListeners.listenToValueEvents(query, chatSnapshotMapper);
    }

    @Override
    public Observable<Chat> fetchChat(final String chatId) {
        final Query query = chatsReference.child(chatId);
        query.keepSynced(true);
        final ChatSnapshotMapper chatSnapshotMapper = new ChatSnapshotMapper();
        // Same query and mapper as observeChat, but through the single-value listener. A chat whose
        // node is gone (e.g. a deleted chat) emits nothing, so it drops out of the chat list.
        return observableListeners.listenToSingleValueEvents(query, snapshot -> snapshot)
                .filter(DataSnapshot::exists)
                .map(chatSnapshotMapper);
    }

    @Override
    public Observable<Map<String, Object>> updateChat(Map<String, Object> data, String chatId) {
        final DatabaseReference reference = chatsReference.child(chatId);
        // The same data map is passed both as the values to write and as updateValue's third
        // argument; what the Observable emits is decided by FirebaseObservableListeners.
        return observableListeners.updateValue(data, reference, data);
    }

    @Override public void updateNudgeType(String chatId, Chat.User user) {
        final DatabaseReference reference = chatsReference.child(chatId);
        // Overwrites the whole users/<user.id> entry with the given object, not just a nudge
        // field. The write's outcome is not reported to the caller.
        reference.child("users").child(user.id).setValue(user);
    }

    @Override public void updateUnReadCount(String chatId, String accountId) {
        // Sets only this participant's unread counter to 0 and leaves the rest of the user entry
        // as it is.
        chatsReference.child(chatId).child("users").child(accountId).child("unread").setValue(0);
    }

    @Override public Observable<Chat.ServiceInformation> fetchServiceInfo(int serviceId) {
        // Service nodes are keyed by the decimal string of the id: serviceId 42 reads services/42.
        final DatabaseReference reference = servicesReference.child(String.valueOf(serviceId));
        final ServiceInfoMapper chatSnapshotMapper = new ServiceInfoMapper();
        return observableListeners.listenToSingleValueEvents(reference, chatSnapshotMapper, true);
    }
}
