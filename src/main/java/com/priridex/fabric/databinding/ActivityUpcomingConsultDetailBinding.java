/*
 * Declares the data-binding base type for the upcoming consult detail screen: public fields for
 * its text, image and toolbar views and two included-layout bindings, plus static factories. The
 * non-deprecated inflate and bind overloads only supply the library's default component and
 * forward to the deprecated ones. Those inflate or bind R.layout.activity_upcoming_consult_detail
 * through ViewDataBinding, letting the library produce the concrete generated subclass that fills
 * these fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public abstract class ActivityUpcomingConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultStartInfo;

  @NonNull
  public final TextView description;

  @NonNull
  public final BezelImageView doctorImage;

  /**
   * Binding of the included error layout; the subclass observes it so that its changes mark this
   * binding dirty.
   */
  @NonNull
  public final LayoutErrorGenericBinding errorView;

  /**
   * Binding wrapped around the progress bar view; the subclass passes null here when its slot
   * holds no view.
   */
  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final RelativeLayout toolbarContent;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final BezelImageView toolbarProfileImage;

  /**
   * Uses the app's own TextView, written fully qualified because android.widget.TextView is the
   * imported type used by the other text fields.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView toolbarTitle;

  @NonNull
  public final LabelTextView upcomingLabel;

  public ActivityUpcomingConsultDetailBinding(Object _bindingComponent, View _root,
      TextView consultStartInfo, TextView description, BezelImageView doctorImage,
      LayoutErrorGenericBinding errorView, LayoutProgressBarTransparentBinding progressBar,
      TextView timeLeft, RelativeLayout toolbarContent, Toolbar toolbarProfile,
      BezelImageView toolbarProfileImage, com.priridex.fabric.core.ui.widgets.TextView toolbarTitle,
      LabelTextView upcomingLabel) {
    // The 1 tells the base class to reserve one observable local field, which the subclass uses
    // for the error layout binding at local field id 0.
    super(_bindingComponent, _root, 1);
    this.consultStartInfo = consultStartInfo;
    this.description = description;
    this.doctorImage = doctorImage;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.timeLeft = timeLeft;
    this.toolbarContent = toolbarContent;
    this.toolbarProfile = toolbarProfile;
    this.toolbarProfileImage = toolbarProfileImage;
    this.toolbarTitle = toolbarTitle;
    this.upcomingLabel = upcomingLabel;
  }

  @NonNull
  public static ActivityUpcomingConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpcomingConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpcomingConsultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpcomingConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // inflateInternal inflates the layout with the given component and returns the binding the
    // library maps to this layout ID, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityUpcomingConsultDetailBinding>inflateInternal(inflater, R.layout.activity_upcoming_consult_detail, parent, attachToParent, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUpcomingConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ActivityUpcomingConsultDetailBinding>inflateInternal(inflater, R.layout.activity_upcoming_consult_detail, null, false, dataBindingComponent);
  }

  @Deprecated
  public static ActivityUpcomingConsultDetailBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The base bind looks up the binding registered for this layout ID and returns it as a plain
    // ViewDataBinding, hence the cast.
    return (ActivityUpcomingConsultDetailBinding)bind(dataBindingComponent, view, R.layout.activity_upcoming_consult_detail);
  }
}
