package com.priridex.fabric.consult.connect.library.rx;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.UploadTask;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Wraps Firebase database and storage callbacks in RxJava Observables. Observable.create is cold,
 * so every subscription attaches a new listener or starts a new write.
 */
public class FirebaseObservableListeners {


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <T>
     *
     * @param query Represents query on a reference of a database path
     * @param mapper Maps the {@link DataSnapshot} object to the above user defined <T>
     * @param <T> Result of the mapper which's of the same above user defined type
     * @return {@link Observable<T>}
     */
    public final <T> Observable<T> listenToValueEvents(
            @NonNull final Query query, @NonNull final Function<DataSnapshot, T> mapper) {
        // Emits the mapped snapshot for the current value and then for every later change. It
        // never completes on its own, and disposing removes the listener from the query.
        return Observable.create(new ValueEvents<>(query, mapper));
    }


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <T>
     *
     * @param query Represents query on a reference of a database path
     * @param mapper Maps the {@link DataSnapshot} object to the above user defined <T>
     * @param <T> Result of the mapper which's of the same above user defined type
     * @return {@link Observable<T>}
     */
    public final <T> Observable<T> listenToSingleValueEvents(
            @NonNull final Query query, @NonNull final Function<DataSnapshot, T> mapper) {
        // Emits one mapped snapshot and then completes. A cancelled query ends the stream with a
        // DatabaseException.
        return Observable.create(new SingleValueEvents<>(query, mapper));
    }


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <T>
     *
     * @param query Represents query on a reference of a database path
     * @param mapper Maps the {@link DataSnapshot} object to the above user defined <T>
     * @param completeOnCancel On cancelled completes the Observable
     * @param <T> Result of the mapper which's of the same above user defined type
     * @return {@link Observable<T>}
     */
    public final <T> Observable<T> listenToSingleValueEvents(
            @NonNull final Query query,
            @NonNull final Function<DataSnapshot, T> mapper,
            boolean completeOnCancel) {
        // Same as the two-argument form, except that when completeOnCancel is true a cancelled
        // query completes the stream without an item instead of erroring.
        return Observable.create(new SingleValueEvents<>(query, mapper, completeOnCancel));
    }


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <T>
     *
     * @param query Represents query on a reference of a database path
     * @param mapper Maps the {@link DataSnapshot} object to the above user defined <T>
     * @param <T> Result of the mapper which's of the same above user defined type
     * @return {@link Observable<T>}
     */
    public final <T> Observable<T> listenToChildAddValueEvents(
            @NonNull final Query query, @NonNull final Function<DataSnapshot, T> mapper) {
        // Emits only child additions. Firebase reports each existing child once before reporting
        // new ones, so the first items are the current children.
        return Observable.create(new ChildAddedEvents<>(query, mapper));
    }

    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <T>
     *
     * @param query Represents query on a reference of a database path
     * @param mapper Maps the {@link DataSnapshot} object to the above user defined <T>
     * @param <T> Result of the mapper which's of the same above user defined type
     * @return {@link Observable<T>}
     */
    public final <T> Observable<T> listenToChildChangedValueEvents(
            @NonNull final Query query, @NonNull final Function<DataSnapshot, T> mapper) {
        // Emits both changed and moved children through the same mapper. Additions and removals
        // are ignored.
        return Observable.create(new ChildChangedEvents<>(query, mapper));
    }


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <T>
     *
     * @param task Firebase storage download task; This does the corresponding download associated with the task
     * @param mapper Maps the {@link FileDownloadTask.TaskSnapshot} object to the above user defined <T>
     * @param <T> Result of the mapper which's of the same above user defined type
     * @return {@link Observable<T>}
     */
    public final <T> Observable<T> listenToStorageDownloadEvents(
            @NonNull final FileDownloadTask task,
            @NonNull final Function<FileDownloadTask.TaskSnapshot, T> mapper) {
        // Items are mapped progress snapshots only. Success completes the stream without emitting
        // the final snapshot.
        return Observable.create(new StorageDownloadEvents<>(task, mapper));
    }

    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <String>; The String is the download url, or the storage path when uploadMode is 7
     *
     * @param task Firebase storage upload task; This does the corresponding upload associated with the task
     * @param uploadMode 7 emits the storage path of the uploaded file; any other value emits its download url
     * @return {@link Observable<String>}
     */
    public final Observable<String> listenToStorageUploadEvents(
            @NonNull final UploadTask task, int uploadMode) {
        // Emits exactly one string and then completes. When uploadMode is not 7, completion waits
        // for a second request that fetches the download url.
        return Observable.create(new StorageUploadEvents<>(task, uploadMode));
    }


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <U>
     *
     * @param subPath Reference the value is written to
     * @param value Value to be added to the database
     * @param returnType Emitted once the write completes
     * @param <T> type of the value to be written
     * @param <U> type of the value emitted after success
     * @return {@link Observable<U>}
     */
    public final <T, U> Observable<U> setValue(
            T value, @NonNull final DatabaseReference subPath, U returnType) {
        // Each subscription performs its own write. On success returnType is emitted once,
        // followed by completion.
        return Observable.create(new SetValueEvents<>(value, subPath, returnType));
    }


    /**
     *
     * Create and return the Observable with {@link ObservableOnSubscribe} as parameter
     * Note that the return type is <U>
     *
     * @param mapper Maps the values to be updated to the corresponding data base sub path key
     * @param subPath Reference the values are updated under
     * @param returnType Emitted once the update completes
     * @param <U> type of the value emitted after success
     * @return {@link Observable<U>}
     */
    public final <T, U> Observable<U> updateValue(Map<String, Object> mapper,
                                                  @NonNull final DatabaseReference subPath,
                                                  U returnType) {
        // Each subscription performs its own multi-path update. The type parameter T is not used
        // by this method.
        return Observable.create(new UpdateValueEvents<>(mapper, subPath, returnType));
    }
}
