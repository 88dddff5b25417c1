/*
 * Binds the activity_reach_all_practice_location layout. It has a LinearLayout root with plain
 * views, two RecyclerViews and a constraint Group, plus three included sub-layouts that are
 * exposed as their own binding objects rather than as raw views. bind walks the ids in a fixed
 * order. For each included layout, it finds the sub-layout's root by id and passes it to that
 * layout's binding class's bind before the outer lookups continue. If any id is not found, the
 * walk ends with an exception naming it; otherwise all twelve references go to the constructor,
 * which stores them unchecked.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class ActivityReachAllPracticeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomdivider;

  @NonNull
  public final ReachClinicDetailCardBinding clinicCard;

  @NonNull
  public final TextView doctorCount;

  @NonNull
  public final LayoutErrorGenericBinding error;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final MaterialProgressBar progressContainer;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final TextView textViewGuidedPromptMessage;

  @NonNull
  public final ToolbarBinding topToolbar;

  @NonNull
  public final Group views;

  public ActivityReachAllPracticeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomdivider, @NonNull ReachClinicDetailCardBinding clinicCard,
      @NonNull TextView doctorCount, @NonNull LayoutErrorGenericBinding error,
      @NonNull LinearLayoutCompat filterLayout, @NonNull FrameLayout listContainer,
      @NonNull MaterialProgressBar progressContainer, @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView recyclerViewSuggestions,
      @NonNull TextView textViewGuidedPromptMessage, @NonNull ToolbarBinding topToolbar,
      @NonNull Group views) {
    this.rootView = rootView;
    this.bottomdivider = bottomdivider;
    this.clinicCard = clinicCard;
    this.doctorCount = doctorCount;
    this.error = error;
    this.filterLayout = filterLayout;
    this.listContainer = listContainer;
    this.progressContainer = progressContainer;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.textViewGuidedPromptMessage = textViewGuidedPromptMessage;
    this.topToolbar = topToolbar;
    this.views = views;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReachAllPracticeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReachAllPracticeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reach_all_practice_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReachAllPracticeLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom and stop at the first null; for example, with both doctor_count
    // and views absent, only doctor_count is reported.
    missingId: {
      id = R.id.bottomdivider;
      View bottomdivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomdivider == null) {
        break missingId;
      }

      id = R.id.clinic_card;
      // Looked up as a plain View, because only the include's root is needed at this point; the
      // nested binding does its own typing.
      View clinicCard = ViewBindings.findChildViewById(rootView, id);
      if (clinicCard == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      // Nothing here catches what it throws, so any exception from it leaves this method directly.
      ReachClinicDetailCardBinding binding_clinicCard = ReachClinicDetailCardBinding.bind(clinicCard);

      id = R.id.doctor_count;
      TextView doctorCount = ViewBindings.findChildViewById(rootView, id);
      if (doctorCount == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Same pattern as clinic_card: locate the include's root, then let its own binding class
      // resolve it.
      LayoutErrorGenericBinding binding_error = LayoutErrorGenericBinding.bind(error);

      id = R.id.filter_layout;
      LinearLayoutCompat filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      MaterialProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggestions;
      RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.text_view_guided_prompt_message;
      TextView textViewGuidedPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuidedPromptMessage == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      // The field keeps the ToolbarBinding rather than the toolbar's root, so inner views are
      // accessed through it.
      ToolbarBinding binding_topToolbar = ToolbarBinding.bind(topToolbar);

      id = R.id.views;
      // The Group is the last lookup; reaching the return below means all twelve references are
      // non-null.
      Group views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup, so a wrong root type shows up
      // only once all children have been found.
      return new ActivityReachAllPracticeLocationBinding((LinearLayout) rootView, bottomdivider,
          binding_clinicCard, doctorCount, binding_error, filterLayout, listContainer,
          progressContainer, recyclerViewSearch, recyclerViewSuggestions, textViewGuidedPromptMessage,
          binding_topToolbar, views);
    }
    // id still holds the failed step's value, including the id of an include root when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
