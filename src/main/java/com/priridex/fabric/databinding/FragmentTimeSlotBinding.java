/*
 * Gives typed access to the time slot layout: a FrameLayout root holding a ScrollView and a
 * LinearLayout found by id. inflate creates the layout and passes its root to bind. bind looks up
 * both children and either returns a binding or throws naming whichever id was not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class FragmentTimeSlotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout timeslotLlay;

  @NonNull
  public final ScrollView timeslotScroll;

  /**
   * Stores the views without checking them; bind is the path that ensures they are non-null.
   */
  public FragmentTimeSlotBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout timeslotLlay, @NonNull ScrollView timeslotScroll) {
    this.rootView = rootView;
    this.timeslotLlay = timeslotLlay;
    this.timeslotScroll = timeslotScroll;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root is returned. The parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_time_slot, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing.
    missingId: {
      id = R.id.timeslot_llay;
      LinearLayout timeslotLlay = ViewBindings.findChildViewById(rootView, id);
      if (timeslotLlay == null) {
        break missingId;
      }

      id = R.id.timeslot_scroll;
      ScrollView timeslotScroll = ViewBindings.findChildViewById(rootView, id);
      if (timeslotScroll == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type fails this cast with ClassCastException.
      return new FragmentTimeSlotBinding((FrameLayout) rootView, timeslotLlay, timeslotScroll);
    }
    // Turns the recorded numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
