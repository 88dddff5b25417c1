/*
 * Holds typed references to the views of the consultation cancellation layout: a bottom-sheet
 * container, a popup card with title and body texts, a close image, and a LinearLayout alongside
 * primary and secondary buttons. Every static factory resolves to ViewDataBinding.bind or
 * inflateInternal with R.layout.layout_consult_cancellation and casts the concrete binding the
 * library returns. The 0 passed to the parent means no observable local fields are watched, so the
 * class offers view access only.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutConsultCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetConsultCancellation;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView popupBody;

  @NonNull
  public final LinearLayout popupButtons;

  @NonNull
  public final ConstraintLayout popupCard;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  public LayoutConsultCancellationBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomSheetConsultCancellation, ImageView closeButton,
      TextView popupBody, LinearLayout popupButtons, ConstraintLayout popupCard,
      TextView popupTitle, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.bottomSheetConsultCancellation = bottomSheetConsultCancellation;
    this.closeButton = closeButton;
    this.popupBody = popupBody;
    this.popupButtons = popupButtons;
    this.popupCard = popupCard;
    this.popupTitle = popupTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public static LayoutConsultCancellationBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConsultCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller adds getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsultCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConsultCancellationBinding) ViewDataBinding.bind(component, view, R.layout.layout_consult_cancellation);
  }

  @NonNull
  public static LayoutConsultCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConsultCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout id.
    return (LayoutConsultCancellationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_consult_cancellation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutConsultCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the one-argument inflate.
    return (LayoutConsultCancellationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_consult_cancellation, null, false, component);
  }
}
