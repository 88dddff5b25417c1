package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.model.ErrorTodoCardViewModel;

public abstract class TodoErrorCardBinding extends ViewDataBinding {
  @NonNull
  public final TodoCtaLayoutBinding todoCtaLayout;

  @NonNull
  public final TextView todoErrorDescTv;

  @NonNull
  public final TextView todoErrorTitleTv;

  @Bindable
  public ErrorTodoCardViewModel mError;

  public TodoErrorCardBinding(Object _bindingComponent, View _root,
      TodoCtaLayoutBinding todoCtaLayout, TextView todoErrorDescTv, TextView todoErrorTitleTv) {
    // One local observable field, which the implementation uses for the included CTA layout
    // binding.
    super(_bindingComponent, _root, 1);
    this.todoCtaLayout = todoCtaLayout;
    this.todoErrorDescTv = todoErrorDescTv;
    this.todoErrorTitleTv = todoErrorTitleTv;
  }

  @NonNull
  public static TodoErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.todo_error_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodoErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.todo_error_card, null, false, component);
  }

  public static TodoErrorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoErrorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoErrorCardBinding)ViewDataBinding.bind(component, view, R.layout.todo_error_card);
  }

  @Nullable
  public final ErrorTodoCardViewModel getError() {
    return mError;
  }

  public abstract void setError(@Nullable ErrorTodoCardViewModel error);
}
