/*
 * Gives typed handles to the views of the active-step layout (a card, a button and three text
 * views) and one slot for a StepItemViewModel. Instances come from the static inflate or bind
 * methods, all of which resolve to layout_step_active. The model is passed in through
 * setStepItemViewModel and read back from mStepItemViewModel.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.order.R;

public abstract class LayoutStepActiveBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView subDescriptionText;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the last model set, which getStepItemViewModel returns unchanged; it is null until one
     * is set.
     */
    @Bindable
    public StepItemViewModel mStepItemViewModel;

    public LayoutStepActiveBinding(Object _bindingComponent, View _root, CardView cardView, Button firstButton, TextView remarksText, TextView subDescriptionText, TextView titleText) {
        // The 0 reserves no observable slots, so no change to a model observable is tracked
        // through onFieldChange for this layout.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.remarksText = remarksText;
        this.subDescriptionText = subDescriptionText;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutStepActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStepActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LayoutStepActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_step_active, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot() into a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStepActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutStepActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_step_active, null, false, bindingComponent);
    }

    public static LayoutStepActiveBinding bind(@NonNull View view) {
        // For a view that already holds this layout; no new views are built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStepActiveBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutStepActiveBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_step_active);
    }

    public abstract void setStepItemViewModel(@Nullable StepItemViewModel stepItemViewModel);

    @Nullable
    public final StepItemViewModel getStepItemViewModel() {
        return mStepItemViewModel;
    }
}
