/*
 * Binds the activity_profile_completion layout: bind looks up a dual-pane LinearLayout and two
 * custom TextViews by id and takes the fragment container from the root itself, then the
 * constructor stores all five references. The root FrameLayout is therefore held both as rootView
 * and as completionFragmentContainer.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ActivityProfileCompletionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout completionDualPane;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final FrameLayout completionFragmentContainer;

  @NonNull
  public final TextView introSelfText;

  @NonNull
  public final TextView introUserNameSalutation;

  public ActivityProfileCompletionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout completionDualPane,
      @NonNull FrameLayout completionFragmentContainer, @NonNull TextView introSelfText,
      @NonNull TextView introUserNameSalutation) {
    this.rootView = rootView;
    this.completionDualPane = completionDualPane;
    this.completionFragmentContainer = completionFragmentContainer;
    this.introSelfText = introSelfText;
    this.introUserNameSalutation = introUserNameSalutation;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, then binds
    // it.
    View root = inflater.inflate(R.layout.activity_profile_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // completion_dual_pane is checked first; if it is absent the exception names it even when
      // the TextViews are also missing.
      id = R.id.completion_dual_pane;
      LinearLayout completionDualPane = ViewBindings.findChildViewById(rootView, id);
      if (completionDualPane == null) {
        break missingId;
      }

      // The cast sits between lookups but cannot break the block; a root that is not a FrameLayout
      // throws ClassCastException here, after completion_dual_pane was found.
      FrameLayout completionFragmentContainer = (FrameLayout) rootView;

      id = R.id.intro_self_text;
      TextView introSelfText = ViewBindings.findChildViewById(rootView, id);
      if (introSelfText == null) {
        break missingId;
      }

      id = R.id.intro_user_name_salutation;
      TextView introUserNameSalutation = ViewBindings.findChildViewById(rootView, id);
      if (introUserNameSalutation == null) {
        break missingId;
      }

      return new ActivityProfileCompletionBinding((FrameLayout) rootView, completionDualPane,
          completionFragmentContainer, introSelfText, introUserNameSalutation);
    }
    // id holds the last id tried, which is the one whose lookup returned null; e.g. with the dual
    // pane and intro_self_text present but the salutation absent, it names
    // intro_user_name_salutation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
