/*
 * Writes address rows through a ContentResolver without blocking the caller, using one
 * AsyncQueryHandler built in the constructor. insertAddress and updateAddress first store the
 * given listener in a shared field, then start the operation. The completion callbacks read that
 * field, so a later call replaces the listener of any call still running. A finished insert also
 * records in preferences that an address exists.
 */
package com.priridex.fabric.module.order.misc;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.model.Addresses;

import javax.inject.Inject;

public final class OrderDbHelper {

    public final AsyncQueryHandler queryHandler;

    @Nullable
    public TransactionListener listener;

    public interface TransactionListener {
        void onTransactionComplete();
    }

    @Inject
    public OrderDbHelper(PreferenceUtils preferenceUtils, ContentResolver contentResolver) {
        // AsyncQueryHandler is a Handler, so the constructor must run on a thread that has a
        // Looper. The completion callbacks arrive on that thread.
        queryHandler = new AsyncQueryHandler(contentResolver) {
            @Override
            public final void onInsertComplete(int token, Object cookie, Uri uri) {
                super.onInsertComplete(token, cookie, uri);
                // The preference flag is set only when a listener is present, so an insert started
                // with a null listener leaves it unchanged.
                if (listener != null) {
                    preferenceUtils.set(OrderConstants.IS_ADDRESS_AVAILABLE, true);
                    listener.onTransactionComplete();
                }
            }

            @Override
            public final void onUpdateComplete(int token, Object cookie, int result) {
                super.onUpdateComplete(token, cookie, result);
                if (listener != null) {
                    listener.onTransactionComplete();
                }
            }
        };
    }

    public void insertAddress(@NonNull Addresses.Address address, @Nullable TransactionListener listener) {
        this.listener = listener;

        Uri uri = Addresses.Address.CONTENT_URI;
        ContentValues contentValues = address.getContentValues(Addresses.Address.AddressColumns.ADDRESS_COLUMNS_NAMES);

        // Both operations pass token 101 and a null cookie, so the callbacks cannot tell calls
        // apart by those arguments.
        queryHandler.startInsert(101, null, uri, contentValues);
    }

    public void updateAddress(@NonNull Addresses.Address address, @Nullable TransactionListener listener) {
        this.listener = listener;

        Uri uri = Addresses.Address.CONTENT_URI;

        // An addressId of 0 becomes null before the values are built, so the update carries no id
        // rather than 0.
        if (address.addressId != null && address.addressId == 0) {
            address.addressId = null;
        }

        ContentValues contentValues = address.getContentValues(Addresses.Address.AddressColumns.ADDRESS_COLUMNS_NAMES);
        String selection = "_id = ?";
        // The row is chosen by its _id column, with the local id bound as a string argument.
        String[] selectionArgs = new String[]{String.valueOf(address.id)};

        queryHandler.startUpdate(101, null, uri, contentValues, selection, selectionArgs);
    }
}
