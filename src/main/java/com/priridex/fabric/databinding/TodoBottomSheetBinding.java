package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class TodoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDownArrow;

  @NonNull
  public final RecyclerView recyclerViewTodoCard;

  public TodoBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView imageViewDownArrow, RecyclerView recyclerViewTodoCard) {
    // No observed fields are declared, hence the field count of 0.
    super(_bindingComponent, _root, 0);
    this.imageViewDownArrow = imageViewDownArrow;
    this.recyclerViewTodoCard = recyclerViewTodoCard;
  }

  @NonNull
  public static TodoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TodoBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TodoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TodoBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_bottom_sheet, null, false, component);
  }

  public static TodoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.todo_bottom_sheet);
  }
}
