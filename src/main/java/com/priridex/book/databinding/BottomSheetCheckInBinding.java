/*
 * Exposes typed handles for the check-in bottom sheet layout, namely a title, body text, a button
 * and the root constraint layout, plus static inflate and bind entry points. No view-model
 * variable is declared, so nothing in this binding writes to those views.
 */
package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;
import com.priridex.fabric.core.ui.widgets.Button;

public abstract class BottomSheetCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkInBody;

  @NonNull
  public final Button checkInBtn;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final ConstraintLayout layoutConfirmUnlock;

  public BottomSheetCheckInBinding(Object _bindingComponent, View _root,
      TextView checkInBody, Button checkInBtn, TextView checkInTitle,
      ConstraintLayout layoutConfirmUnlock) {
    // Zero observable field slots, because nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.checkInBody = checkInBody;
    this.checkInBtn = checkInBtn;
    this.checkInTitle = checkInTitle;
    this.layoutConfirmUnlock = layoutConfirmUnlock;
  }

  @NonNull
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the sheet content is added to root only when attachToRoot is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the default-component inflate routes through
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_check_in, null, false, component);
  }

  public static BottomSheetCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the bottom-sheet layout and casts the result to
    // this type.
    return (BottomSheetCheckInBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_check_in);
  }
}
