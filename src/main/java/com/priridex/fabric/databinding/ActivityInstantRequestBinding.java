/*
 * Holds typed references to the instant request screen. Its FrameLayout root contains a centred
 * image, a ripple-background icon, title, disclaimer and search texts, a progress bar inside its
 * container, and a time counter. inflate creates the layout, and bind resolves the nine children
 * in declaration order. bind returns a binding only when every child exists; otherwise it throws
 * with the first missing id. The fields are final, so the binding keeps the views that were
 * present at bind time.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ripplebackground.RippleBackground;

public final class ActivityInstantRequestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView instantDisclaimerMessageTv;

  @NonNull
  public final TextView instantSearchDoctorTv;

  @NonNull
  public final TextView instantTitleTv;

  @NonNull
  public final RelativeLayout instantView;

  @NonNull
  public final RippleBackground ivInstantIcon;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarContainer;

  /**
   * Unlike the other text fields, this one is the platform TextView rather than the app's own
   * TextView widget. It is written fully qualified because the simple name already refers to the
   * imported widget.
   */
  @NonNull
  public final android.widget.TextView timeCounterTv;

  public ActivityInstantRequestBinding(@NonNull FrameLayout root,
      @NonNull ImageView centerImage, @NonNull TextView instantDisclaimerMessageTv,
      @NonNull TextView instantSearchDoctorTv, @NonNull TextView instantTitleTv,
      @NonNull RelativeLayout instantView, @NonNull RippleBackground ivInstantIcon,
      @NonNull MaterialProgressBar progressBar, @NonNull LinearLayout progressBarContainer,
      @NonNull android.widget.TextView timeCounterTv) {
    this.root = root;
    this.centerImage = centerImage;
    this.instantDisclaimerMessageTv = instantDisclaimerMessageTv;
    this.instantSearchDoctorTv = instantSearchDoctorTv;
    this.instantTitleTv = instantTitleTv;
    this.instantView = instantView;
    this.ivInstantIcon = ivInstantIcon;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.timeCounterTv = timeCounterTv;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInstantRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by the explicit addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instant_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantRequestBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup stores its id and breaks out of this block, skipping the constructor.
    // Falling out of the block always ends in the NullPointerException below.
    missingId: {
      // findChildViewById searches the root's descendants, so the view need not be a direct child.
      // The result takes the declared type through the generic return, and a view of another class
      // under the same id fails with ClassCastException.
      ImageView centerImage = ViewBindings.findChildViewById(rootView, R.id.centerImage);
      if (centerImage == null) {
        id = R.id.centerImage;
        break missingId;
      }
      TextView instantDisclaimerMessageTv = ViewBindings.findChildViewById(rootView, R.id.instant_disclaimer_message_tv);
      if (instantDisclaimerMessageTv == null) {
        id = R.id.instant_disclaimer_message_tv;
        break missingId;
      }
      TextView instantSearchDoctorTv = ViewBindings.findChildViewById(rootView, R.id.instant_search_doctor_tv);
      if (instantSearchDoctorTv == null) {
        id = R.id.instant_search_doctor_tv;
        break missingId;
      }
      TextView instantTitleTv = ViewBindings.findChildViewById(rootView, R.id.instant_title_tv);
      if (instantTitleTv == null) {
        id = R.id.instant_title_tv;
        break missingId;
      }
      RelativeLayout instantView = ViewBindings.findChildViewById(rootView, R.id.instant_view);
      if (instantView == null) {
        id = R.id.instant_view;
        break missingId;
      }
      RippleBackground ivInstantIcon = ViewBindings.findChildViewById(rootView, R.id.iv_instant_icon);
      if (ivInstantIcon == null) {
        id = R.id.iv_instant_icon;
        break missingId;
      }
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, R.id.progress_bar_container);
      if (progressBarContainer == null) {
        id = R.id.progress_bar_container;
        break missingId;
      }
      android.widget.TextView timeCounterTv = ViewBindings.findChildViewById(rootView, R.id.time_counter_tv);
      if (timeCounterTv == null) {
        id = R.id.time_counter_tv;
        break missingId;
      }
      // All nine lookups have succeeded by this point, so none of the @NonNull fields can be null.
      // The root must be a FrameLayout, or the cast throws.
      return new ActivityInstantRequestBinding((FrameLayout) rootView, centerImage,
          instantDisclaimerMessageTv, instantSearchDoctorTv, instantTitleTv, instantView,
          ivInstantIcon, progressBar, progressBarContainer, timeCounterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
