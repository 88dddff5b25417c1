/*
 * Gives checked references to the guideline and to the day and timings texts of the
 * item_for_all_timings layout; there is no bound data, so callers set the texts themselves.
 * inflate creates the layout and hands it to bind. bind looks up each child by id and throws with
 * the missing id's resource name if any child is absent.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.provider.profile.R;

public final class ItemForAllTimingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineForTimings;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewTimings;

  public ItemForAllTimingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineForTimings, @NonNull TextView textViewDay,
      @NonNull TextView textViewTimings) {
    this.rootView = rootView;
    this.guidelineForTimings = guidelineForTimings;
    this.textViewDay = textViewDay;
    this.textViewTimings = textViewTimings;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForAllTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForAllTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout root itself. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_for_all_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForAllTimingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // set to the first view that was not found.
    missingId: {
      id = R.id.guideline_for_timings;
      Guideline guidelineForTimings = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForTimings == null) {
        break missingId;
      }

      id = R.id.text_view_day;
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.text_view_timings;
      TextView textViewTimings = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimings == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new ItemForAllTimingsBinding((ConstraintLayout) rootView, guidelineForTimings,
          textViewDay, textViewTimings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, rather than producing a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
