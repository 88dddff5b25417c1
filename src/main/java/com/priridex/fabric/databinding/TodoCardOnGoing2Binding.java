package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.R;
import com.priridex.fabric.home.todo.viewmodel.OnGoing2TodoViewModel;

public abstract class TodoCardOnGoing2Binding extends ViewDataBinding {
    /**
     * Set it through setViewModel so the binding is marked dirty and a rebind is requested;
     * assigning the field alone does not request a rebind.
     */
    @Bindable
    public OnGoing2TodoViewModel viewModel;
    @NonNull
    public final MaterialButton buttonCtaPrimary;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final TextView textViewHeader;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Passing 0 tells the base class this binding observes no local fields.
     */
    public TodoCardOnGoing2Binding(Object bindingComponent, View root, MaterialButton buttonCtaPrimary, ImageView imageView, ConstraintLayout layoutCard, TextView textViewHeader, TextView textViewTitle) {
        super(bindingComponent, root, 0);
        this.buttonCtaPrimary = buttonCtaPrimary;
        this.imageView = imageView;
        this.layoutCard = layoutCard;
        this.textViewHeader = textViewHeader;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Falls back to the default component held by DataBindingUtil.
     */
    public static TodoCardOnGoing2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and the view is not attached, so the caller adds the returned root
     * itself.
     */
    @NonNull
    public static TodoCardOnGoing2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setViewModel has been called with a model.
     */
    @Nullable
    public final OnGoing2TodoViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static TodoCardOnGoing2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TodoCardOnGoing2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.todo_card_on_going_2);
    }

    /**
     * attachToRoot has an effect only when viewGroup is non-null.
     */
    @NonNull
    public static TodoCardOnGoing2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoCardOnGoing2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TodoCardOnGoing2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_card_on_going_2, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TodoCardOnGoing2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TodoCardOnGoing2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_card_on_going_2, null, false, bindingComponent);
    }

    /**
     * The implementation stores the model, marks bit 1 dirty, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OnGoing2TodoViewModel viewModel);
}
