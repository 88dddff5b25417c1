/*
 * Holds observable error state for data binding: a flag, a message string and a drawable id.
 * setError maps an error code from 1 to 3 to a message and image and raises the flag, while
 * getErrorMessage returns only the text. Strings are read through the context given at
 * construction.
 */
package com.priridex.fabric.module.order.flow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class ErrorViewModel {
    public ObservableBoolean isError;
    public ObservableField<String> errorMessage;
    public ObservableInt errorImage;
    public final Context context;

    /**
     * Sets isError for every code, but only codes 1 to 3 change the message and image; any other
     * code leaves the previous ones in place. For example, setError(3) shows something_broke_msg
     * with ic_error_500.
     */
    public final void setError(int errorType) {
        this.isError.set(true);
        Context context = this.context;
        switch (errorType) {
            case 1:
                this.errorMessage.set(context.getString(R.string.check_internet));
                this.errorImage.set(R.drawable.ic_no_internet);
                break;
            case 2:
                this.errorMessage.set(context.getString(R.string.something_went_wrong));
                this.errorImage.set(R.drawable.ic_error_generic);
                break;
            case 3:
                this.errorMessage.set(context.getString(R.string.something_broke_msg));
                this.errorImage.set(R.drawable.ic_error_500);
                break;
            default:
                break;
        }

    }

    public final String getErrorMessage(int errorType) {
        switch (errorType) {
            case 1:
                return this.context.getString(R.string.check_internet);
            case 2:
                return this.context.getString(R.string.something_went_wrong);
            case 3:
                return this.context.getString(R.string.something_broke_msg);
            default:
                // Unlike setError, an unknown code here falls back to a message, e.g.
                // getErrorMessage(7) gives the same string as code 2.
                return this.context.getString(R.string.something_went_wrong);
        }
    }

    @Inject
    public ErrorViewModel(@NonNull @ApplicationContext Context context) {
        this.context = context;
        // The observables are created before any setError call, so setError can run right after
        // construction.
        this.isError = new ObservableBoolean();
        this.errorMessage = new ObservableField<>();
        this.errorImage = new ObservableInt();
    }
}
