package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.home.todo.viewmodel.RatingTodoViewModel;
import com.willy.ratingbar.BaseRatingBar;

public abstract class TodoCardRatingBinding extends ViewDataBinding {

    /**
     * Set through setViewModel so the subclass can schedule a rebind; a plain assignment does not.
     */
    @Bindable
    public RatingTodoViewModel viewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final BaseRatingBar ratingBar;
    @NonNull
    public final TextView textViewTitle;

    /**
     * The 0 means no local observable fields are tracked.
     */
    public TodoCardRatingBinding(Object bindingComponent, View root, ImageView imageView, BaseRatingBar ratingBar, TextView textViewTitle) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Falls back to the default component from DataBindingUtil.
     */
    public static TodoCardRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, so the caller adds the root view.
     */
    @NonNull
    public static TodoCardRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until a view model is set.
     */
    @Nullable
    public final RatingTodoViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static TodoCardRatingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TodoCardRatingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.todo_card_rating);
    }

    /**
     * attachToRoot takes effect only when viewGroup is not null.
     */
    @NonNull
    public static TodoCardRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoCardRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TodoCardRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_card_rating, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TodoCardRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TodoCardRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_card_rating, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable RatingTodoViewModel viewModel);
}
