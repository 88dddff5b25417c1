package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.home.todo.viewmodel.FeedbackTodoViewModel;

public abstract class TodoCardFeedbackBinding extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers with no content of their own; they position, or
   * show and hide, the views they reference.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupPadding;

  @NonNull
  public final TextView imageButtonCtaNegative;

  @NonNull
  public final TextView imageButtonCtaPositive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewPaddingBottom;

  @NonNull
  public final View viewPaddingTop;

  @Bindable
  public FeedbackTodoViewModel mViewModel;

  public TodoCardFeedbackBinding(Object _bindingComponent, View _root,
      Barrier barrier, Group groupPadding, TextView imageButtonCtaNegative,
      TextView imageButtonCtaPositive, ImageView imageView, TextView textViewTitle,
      View viewPaddingBottom, View viewPaddingTop) {
    // 0 observed fields: the view model is a plain variable here, not a tracked observable field.
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.groupPadding = groupPadding;
    this.imageButtonCtaNegative = imageButtonCtaNegative;
    this.imageButtonCtaPositive = imageButtonCtaPositive;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.viewPaddingBottom = viewPaddingBottom;
    this.viewPaddingTop = viewPaddingTop;
  }

  @Nullable
  public FeedbackTodoViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeedbackTodoViewModel viewModel);

  @NonNull
  public static TodoCardFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TodoCardFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_card_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static TodoCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TodoCardFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_card_feedback, null, false, component);
  }

  public static TodoCardFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoCardFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoCardFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.todo_card_feedback);
  }
}
