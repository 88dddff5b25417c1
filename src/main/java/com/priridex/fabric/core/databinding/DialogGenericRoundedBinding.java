/*
 * Data-binding base class for the dialog_generic_rounded layout. It holds its seven id'd views: a
 * close icon, left and right buttons, a divider, an icon, and title and body text. Static inflate
 * and bind factories give the layout resource to ViewDataBinding, which creates the generated
 * subclass. The overloads that take no component pass DataBindingUtil's default component, so
 * every path ends in one inflateInternal or bind call.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;

public abstract class DialogGenericRoundedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final View dividerTopHospitals;

  @NonNull
  public final AppCompatImageView icRoundDiamond;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * The final 0 passed to the superclass means no observable fields are tracked. Every view
   * reference is fixed here and is non-null.
   */
  public DialogGenericRoundedBinding(Object _bindingComponent, View _root,
      AppCompatImageView buttonClose, AppCompatButton buttonLeft, AppCompatButton buttonRight,
      View dividerTopHospitals, AppCompatImageView icRoundDiamond,
      AppCompatTextView textViewBody, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonClose = buttonClose;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.dividerTopHospitals = dividerTopHospitals;
    this.icRoundDiamond = icRoundDiamond;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogGenericRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The result is the same as calling
    // the deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenericRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and attaching to root are both handled by inflateInternal. The cast narrows the
    // ViewDataBinding it returns to this layout's type.
    return (DialogGenericRoundedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_generic_rounded, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenericRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenericRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so layout params from a parent are not applied and the caller attaches the
    // root view itself.
    return (DialogGenericRoundedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_generic_rounded, null, false, component);
  }

  public static DialogGenericRoundedBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from
    // dialog_generic_rounded.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericRoundedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for the layout id and constructs it around
    // the given view.
    return (DialogGenericRoundedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_generic_rounded);
  }
}
