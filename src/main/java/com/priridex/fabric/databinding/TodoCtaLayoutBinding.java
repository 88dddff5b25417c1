package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.model.TodoCardViewModel;

public abstract class TodoCtaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ctaLayoutDivider;

  @NonNull
  public final Button todoCtaPrimaryBtn;

  @NonNull
  public final Button todoCtaSecondaryBtn;

  @Bindable
  public TodoCardViewModel mCardCta;

  public TodoCtaLayoutBinding(Object _bindingComponent, View _root,
      View ctaLayoutDivider, Button todoCtaPrimaryBtn, Button todoCtaSecondaryBtn) {
    // Zero local observable fields, so this binding registers no field listeners of its own.
    super(_bindingComponent, _root, 0);
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.todoCtaPrimaryBtn = todoCtaPrimaryBtn;
    this.todoCtaSecondaryBtn = todoCtaSecondaryBtn;
  }

  @NonNull
  public static TodoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.todo_cta_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.todo_cta_layout, null, false, component);
  }

  public static TodoCtaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoCtaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoCtaLayoutBinding)ViewDataBinding.bind(component, view, R.layout.todo_cta_layout);
  }

  @Nullable
  public final TodoCardViewModel getCardCta() {
    return mCardCta;
  }

  public abstract void setCardCta(@Nullable TodoCardViewModel cardCta);
}
