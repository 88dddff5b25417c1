/*
 * Enum singleton that holds the process-wide Firebase-backed login, user, chat and message
 * services. init builds all four from the auth, database and storage handles returned by
 * FireBaseUtils. Until init has run, every getter returns null. The services share one
 * FirebaseObservableListeners, and the chat service shares its user database with the user
 * service, so they work on the same wrappers.
 */
package com.priridex.fabric.consult.connect;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.priridex.fabric.consult.connect.library.chat.database.FirebaseChatDatabase;
import com.priridex.fabric.consult.connect.library.chat.service.ChatService;
import com.priridex.fabric.consult.connect.library.chat.service.PersistedChatService;
import com.priridex.fabric.consult.connect.library.login.database.FirebaseAuthDatabase;
import com.priridex.fabric.consult.connect.library.login.service.FirebaseLoginService;
import com.priridex.fabric.consult.connect.library.message.database.FirebaseMessageDatabase;
import com.priridex.fabric.consult.connect.library.message.service.MessageService;
import com.priridex.fabric.consult.connect.library.message.service.PersistedMessageService;
import com.priridex.fabric.consult.connect.library.rx.FirebaseObservableListeners;
import com.priridex.fabric.consult.connect.library.storage.FirebaseAppStorage;
import com.priridex.fabric.consult.connect.library.user.database.FirebaseUserDatabase;
import com.priridex.fabric.consult.connect.library.user.service.PersistedUserService;
import com.priridex.fabric.core.utils.FireBaseUtils;

public enum ConsultFirebaseDependencies {
    INSTANCE;

    ConsultFirebaseDependencies() {
    }

    private FirebaseLoginService mLoginService;
    private PersistedUserService mUserService;
    private ChatService mChatService;
    /**
     * Stored as the persisted type, while getMessageService hands it out only as the
     * MessageService interface.
     */
    private PersistedMessageService mMessageService;

    public ChatService getChatService() {
        return mChatService;
    }

    public FirebaseLoginService getLoginService() {
        return mLoginService;
    }

    public MessageService getMessageService() {
        return mMessageService;
    }

    public PersistedUserService getUserService() {
        return mUserService;
    }

    /**
     * Builds everything again when any one of the four services is null, replacing all four
     * together. When all are set, the call does nothing, so calling it repeatedly is cheap.
     */
    public void init() {
        boolean shouldInit = mLoginService == null || mUserService == null
                || mChatService == null || mMessageService == null;

        if (shouldInit) {
            FirebaseAuth auth = FireBaseUtils.withAuth();
            FirebaseDatabase database = FireBaseUtils.withDatabase();
            FirebaseStorage storage = FireBaseUtils.withStorage();

            // One listener helper is handed to the three database wrappers and the storage
            // wrapper, so all of them use the same instance.
            FirebaseObservableListeners observableListeners = new FirebaseObservableListeners();
            FirebaseUserDatabase userDatabase = new FirebaseUserDatabase(database, observableListeners);
            FirebaseChatDatabase chatDatabase = new FirebaseChatDatabase(database, observableListeners);
            FirebaseMessageDatabase messageDatabase = new FirebaseMessageDatabase(database, observableListeners);
            FirebaseAppStorage firebaseAppStorage = new FirebaseAppStorage(storage, observableListeners);

            mLoginService = new FirebaseLoginService(new FirebaseAuthDatabase(auth));
            mUserService = new PersistedUserService(userDatabase);
            // The chat service receives the same user database instance as the user service above,
            // so both read users through one wrapper.
            mChatService = new PersistedChatService(chatDatabase, userDatabase);
            mMessageService = new PersistedMessageService(messageDatabase, firebaseAppStorage);
        }
    }
}
