/*
 * Binds the about screen layout to typed fields: a FrameLayout root holding the about text, rate
 * and terms actions, an image and a version label. Both inflate overloads create the views from
 * the layout resource and pass the root to bind, which finds the five children by id in a fixed
 * order. The first child it cannot find stops the search and is named in the thrown
 * NullPointerException, so a layout that drops any of these ids fails at bind time.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared with the project TextView widget imported above, not android.widget.TextView. The
   * same holds for the other three text fields.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView actionRate;

  @NonNull
  public final TextView actionTerms;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextView version;

  public FragmentAboutBinding(@NonNull FrameLayout rootView, @NonNull TextView about,
      @NonNull TextView actionRate, @NonNull TextView actionTerms, @NonNull ImageView doctorImage,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.about = about;
    this.actionRate = actionRate;
    this.actionTerms = actionTerms;
    this.doctorImage = doctorImage;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params. Nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The optional attach follows as a
    // separate step, so bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; its id is reported below.
    int id;
    missingId: {
      // The order matters only for the error message. For example, with about and version both
      // missing, the message names about.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.action_rate;
      TextView actionRate = ViewBindings.findChildViewById(rootView, id);
      if (actionRate == null) {
        break missingId;
      }

      id = R.id.action_terms;
      TextView actionTerms = ViewBindings.findChildViewById(rootView, id);
      if (actionTerms == null) {
        break missingId;
      }

      id = R.id.doctor_image;
      ImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout. It is reached only after all
      // five children are found.
      return new FragmentAboutBinding((FrameLayout) rootView, about, actionRate, actionTerms,
          doctorImage, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
