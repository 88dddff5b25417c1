/*
 * Holds the error state for the place search screen. setError maps one of six integer codes in one
 * of two ways: onto bindable fields (isError, errorMessage, errorImage) that a layout can show in
 * place of results, or onto a one-shot message posted through showErrorMessage. The strings come
 * from the application Context given at construction.
 */
package com.priridex.fabric.module.order.location.places;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class ErrorViewModel {

    /**
     * Codes accepted by setError; any other value falls to the default branch and changes nothing.
     */
    public static final int SERVER_ERROR = 1;
    public static final int NO_RESULTS = 2;
    public static final int NOT_SERVICEABLE = 3;
    public static final int NONE = 4;
    public static final int NO_INTERNET = 5;
    public static final int SOMETHING_BROKE = 6;

    public final Context context;

    public ObservableBoolean isError = new ObservableBoolean();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableInt errorImage = new ObservableInt();
    /**
     * Transient messages are posted rather than set, so setError may be called off the main
     * thread. Observers get the value on the main thread, and if several posts land before
     * delivery, only the last one is seen.
     */
    public final MutableLiveData<String> showErrorMessage = new MutableLiveData<>();

    @Inject
    public ErrorViewModel(@NonNull @ApplicationContext Context context) {
        this.context = context;
    }

    public final void setError(int error, @Nullable String extendedMsg) {
        switch (error) {
            case SERVER_ERROR:
                errorMessage.set(context.getString(R.string.something_broke_msg));
                errorImage.set(R.drawable.ic_error_500);
                isError.set(true);
                break;
            case NO_RESULTS:
                errorMessage.set(context.getString(R.string.zero_location_results));
                errorImage.set(R.drawable.ic_no_results);
                isError.set(true);
                break;
            case NOT_SERVICEABLE:
                // extendedMsg is read only in this case; passing null leaves errorMessage null.
                errorMessage.set(extendedMsg);
                errorImage.set(R.drawable.ic_no_location);
                isError.set(true);
                break;
            case NO_INTERNET:
                // NO_INTERNET and SOMETHING_BROKE leave isError and the bound message untouched,
                // so an error already on screen stays visible.
                showErrorMessage.postValue(context.getString(R.string.no_internet_msg));
                break;
            case NONE:
                // Only the flag is cleared; errorMessage and errorImage keep their last values
                // until the next error overwrites them.
                isError.set(false);
                break;
            case SOMETHING_BROKE:
                showErrorMessage.postValue(context.getString(R.string.something_went_wrong));
                break;
            default:
                break;
        }
    }
}
