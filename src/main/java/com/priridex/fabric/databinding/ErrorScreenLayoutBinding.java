/*
 * Declares the typed holder for the error screen layout: final fields for its image, two message
 * texts, container, two no-results texts and retry button, plus one bindable ErrorViewModel. Every
 * static bind and inflate method resolves through ViewDataBinding with
 * R.layout.error_screen_layout. setErrorViewModel, left to a subclass, is the way data enters and
 * a rebind is scheduled.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.doctor.viewmodel.ErrorViewModel;

public abstract class ErrorScreenLayoutBinding extends ViewDataBinding {
    /**
     * Set it through setErrorViewModel; assigning the field directly neither schedules a rebind
     * nor registers observers on its LiveData.
     */
    @Bindable
    public ErrorViewModel errorViewModel;
    @NonNull
    public final ImageView errorImage;
    /**
     * The two message fields use the project's own TextView widget, while the no-results fields
     * below are plain android.widget.TextView, hence the fully qualified names.
     */
    @NonNull
    public final TextView errorMessageBold;
    @NonNull
    public final TextView errorMessageRegular;
    @NonNull
    public final LinearLayout errorViewContainer;
    @NonNull
    public final android.widget.TextView noResults;
    @NonNull
    public final android.widget.TextView noResultsSuggestionText;
    @NonNull
    public final Button retryButton;

    /**
     * The 5 passed to ViewDataBinding reserves one observer slot for each LiveData the subclass
     * watches: description, container visibility, retry visibility, image and title.
     */
    public ErrorScreenLayoutBinding(Object bindingComponent, View root, ImageView errorImage,
            TextView errorMessageBold, TextView errorMessageRegular, LinearLayout errorViewContainer,
            android.widget.TextView noResults, android.widget.TextView noResultsSuggestionText, Button retryButton) {
        super(bindingComponent, root, 5);
        this.errorImage = errorImage;
        this.errorMessageBold = errorMessageBold;
        this.errorMessageRegular = errorMessageRegular;
        this.errorViewContainer = errorViewContainer;
        this.noResults = noResults;
        this.noResultsSuggestionText = noResultsSuggestionText;
        this.retryButton = retryButton;
    }

    /**
     * Wraps a view already inflated from error_screen_layout, using the default binding component.
     */
    public static ErrorScreenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final ErrorViewModel getErrorViewModel() {
        return errorViewModel;
    }

    @Deprecated
    public static ErrorScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ErrorScreenLayoutBinding) ViewDataBinding.bind(component, view, R.layout.error_screen_layout);
    }

    /**
     * When attachToParent is false, parent only supplies layout params and the caller must add the
     * returned root itself.
     */
    @NonNull
    public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (ErrorScreenLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.error_screen_layout,
                parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied until it is added
     * to one.
     */
    @Deprecated
    @NonNull
    public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ErrorScreenLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.error_screen_layout,
                null, false, component);
    }

    /**
     * Implementations store the model and request a rebind that also moves LiveData observation to
     * the new model.
     */
    public abstract void setErrorViewModel(@Nullable ErrorViewModel errorViewModel);
}
