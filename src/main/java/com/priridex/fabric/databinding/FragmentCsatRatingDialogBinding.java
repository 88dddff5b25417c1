/*
 * Declares the typed handle for the fragment_csat_rating_dialog layout, with public fields for its
 * views and a bindable CsatRatingDialogData slot named csatView. Subclasses implement the setter
 * for that slot. Inflate overloads route to ViewDataBinding.inflateInternal and bind overloads
 * route to ViewDataBinding.bind, keyed by R.layout.fragment_csat_rating_dialog. Both use
 * DataBindingUtil's default component when none is passed. After inflation, the dialog's text and
 * image come from the single csatView object the caller supplies.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData;

public abstract class FragmentCsatRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierInfoViews;

  @NonNull
  public final TextView dialogCta;

  @NonNull
  public final TextView dialogFooter;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogInfoDescription;

  @NonNull
  public final TextView dialogInfoSubText;

  @NonNull
  public final TextView dialogInfoTitle;

  /**
   * executeBindings in the implementation never writes to the rating bar, so its state is left to
   * whatever code holds this field.
   */
  @NonNull
  public final RatingBar dialogRatingBar;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  /**
   * The binding never observes this object, so edits made inside it show only after setCsatView is
   * called again.
   */
  @Bindable
  public CsatRatingDialogData csatView;

  public FragmentCsatRatingDialogBinding(Object _bindingComponent, View _root,
      Barrier barrierInfoViews, TextView dialogCta, TextView dialogFooter,
      ImageView dialogImage, TextView dialogInfoDescription, TextView dialogInfoSubText,
      TextView dialogInfoTitle, RatingBar dialogRatingBar, TextView dialogTitle, View divider) {
    // Zero local observer slots: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.barrierInfoViews = barrierInfoViews;
    this.dialogCta = dialogCta;
    this.dialogFooter = dialogFooter;
    this.dialogImage = dialogImage;
    this.dialogInfoDescription = dialogInfoDescription;
    this.dialogInfoSubText = dialogInfoSubText;
    this.dialogInfoTitle = dialogInfoTitle;
    this.dialogRatingBar = dialogRatingBar;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
  }

  public abstract void setCsatView(@Nullable CsatRatingDialogData csatView);

  @Nullable
  public final CsatRatingDialogData getCsatView() {
    // Returns the object as last set, which is null until setCsatView is called.
    return csatView;
  }

  @NonNull
  public static FragmentCsatRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCsatRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCsatRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root also supplies
    // layout params when given.
    return ViewDataBinding.<FragmentCsatRatingDialogBinding>inflateInternal(inflater, R.layout.fragment_csat_rating_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCsatRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<FragmentCsatRatingDialogBinding>inflateInternal(inflater, R.layout.fragment_csat_rating_dialog, null, false, component);
  }

  public static FragmentCsatRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCsatRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_csat_rating_dialog hierarchy for this cast to hold.
    return (FragmentCsatRatingDialogBinding)bind(component, view, R.layout.fragment_csat_rating_dialog);
  }
}
