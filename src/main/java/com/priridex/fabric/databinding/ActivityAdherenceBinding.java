/*
 * Holds typed references to the views of the adherence screen layout: a LinearLayout root, a data
 * container, a fragment container and two spinners. Callers either use an inflate overload, which
 * builds the view tree and then calls bind, or call bind on a root they already have. bind looks
 * up each required child by id and throws if one is absent, so a returned instance never holds a
 * null view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityAdherenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Spinner spnDay;

  @NonNull
  public final Spinner spnReminder;

  public ActivityAdherenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull Spinner spnDay, @NonNull Spinner spnReminder) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.fragmentContainer = fragmentContainer;
    this.spnDay = spnDay;
    this.spnReminder = spnReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdherenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdherenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get its layout params; attaching is done by hand
    // below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_adherence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdherenceBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, R.id.data_container);
      if (dataContainer == null) {
        id = R.id.data_container;
        break missingId;
      }

      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }

      Spinner spnDay = ViewBindings.findChildViewById(rootView, R.id.spn_day);
      if (spnDay == null) {
        id = R.id.spn_day;
        break missingId;
      }

      Spinner spnReminder = ViewBindings.findChildViewById(rootView, R.id.spn_reminder);
      if (spnReminder == null) {
        id = R.id.spn_reminder;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityAdherenceBinding((LinearLayout) rootView, dataContainer,
          fragmentContainer, spnDay, spnReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
