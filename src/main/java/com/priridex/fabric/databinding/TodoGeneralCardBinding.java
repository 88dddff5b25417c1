package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.model.GeneralTodoCardViewModel;

public abstract class TodoGeneralCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TodoCtaLayoutBinding todoCtaLayout;

  @NonNull
  public final ImageView todoGeneralDescIconIv;

  @NonNull
  public final TextView todoGeneralDescTv;

  @NonNull
  public final TextView todoGeneralSubdescTv;

  @NonNull
  public final TextView todoGeneralSubtitleTv;

  @NonNull
  public final TextView todoGeneralTimeTv;

  @NonNull
  public final TextView todoGeneralTitleTv;

  @Bindable
  public GeneralTodoCardViewModel mGeneralCard;

  public TodoGeneralCardBinding(Object _bindingComponent, View _root,
      LinearLayout subtitleLayout, TodoCtaLayoutBinding todoCtaLayout, ImageView todoGeneralDescIconIv,
      TextView todoGeneralDescTv, TextView todoGeneralSubdescTv, TextView todoGeneralSubtitleTv,
      TextView todoGeneralTimeTv, TextView todoGeneralTitleTv) {
    // One local observable field is reserved; the error card binding, which also includes the CTA
    // layout, passes the same count.
    super(_bindingComponent, _root, 1);
    this.subtitleLayout = subtitleLayout;
    this.todoCtaLayout = todoCtaLayout;
    this.todoGeneralDescIconIv = todoGeneralDescIconIv;
    this.todoGeneralDescTv = todoGeneralDescTv;
    this.todoGeneralSubdescTv = todoGeneralSubdescTv;
    this.todoGeneralSubtitleTv = todoGeneralSubtitleTv;
    this.todoGeneralTimeTv = todoGeneralTimeTv;
    this.todoGeneralTitleTv = todoGeneralTitleTv;
  }

  @NonNull
  public static TodoGeneralCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoGeneralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoGeneralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes the caller's own component; the layout id fixes which binding type comes
    // back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.todo_general_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodoGeneralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.todo_general_card, null, false, component);
  }

  public static TodoGeneralCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoGeneralCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoGeneralCardBinding)ViewDataBinding.bind(component, view, R.layout.todo_general_card);
  }

  @Nullable
  public final GeneralTodoCardViewModel getGeneralCard() {
    return mGeneralCard;
  }

  public abstract void setGeneralCard(@Nullable GeneralTodoCardViewModel generalCard);
}
