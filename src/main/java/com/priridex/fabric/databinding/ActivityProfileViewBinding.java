/*
 * Wraps the activity_profile_view layout so that its ten named child views can be reached as typed
 * final fields. Callers get an instance from either inflate overload, which builds the view tree
 * and hands its root to bind, or they call bind directly on a tree they already have. The
 * constructor only stores references. bind looks up each child by id in a fixed order and then
 * either returns a complete binding or throws, so a binding it returns never holds a null field.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityProfileViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actProfileAppbar;

  @NonNull
  public final TabLayout actProfileTabs;

  @NonNull
  public final ViewPager actProfileViewPager;

  @NonNull
  public final LinearLayout btnCompleteProfile;

  @NonNull
  public final FrameLayout completeBtnContainer;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the references as given, without checking them; bind is the path that guarantees each
   * one was found.
   */
  public ActivityProfileViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actProfileAppbar, @NonNull TabLayout actProfileTabs,
      @NonNull ViewPager actProfileViewPager, @NonNull LinearLayout btnCompleteProfile,
      @NonNull FrameLayout completeBtnContainer, @NonNull MaterialProgressBar progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvPercentage, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.actProfileAppbar = actProfileAppbar;
    this.actProfileTabs = actProfileTabs;
    this.actProfileViewPager = actProfileViewPager;
    this.btnCompleteProfile = btnCompleteProfile;
    this.completeBtnContainer = completeBtnContainer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.toolbar = toolbar;
    this.tvPercentage = tvPercentage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach but still gets parent, so the root's layout params are
    // generated for that container; attaching is done by hand below, and the same root is then
    // bound.
    View root = inflater.inflate(R.layout.activity_profile_view, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, which skips
    // construction. Lookups run in field order, so only the first absent id is reported; for
    // example, if act_profile_tabs and act_profile_viewPager were both missing, the message names
    // act_profile_tabs and the ViewPager is never searched for.
    missingId: {
      id = R.id.act_profile_appbar;
      // findChildViewById returns null rather than throwing when no view under the root has the
      // id. Its generic result is cast to the declared type on assignment, so a view of another
      // class fails with ClassCastException before it reaches the null check.
      AppBarLayout actProfileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (actProfileAppbar == null) {
        break missingId;
      }

      id = R.id.act_profile_tabs;
      TabLayout actProfileTabs = ViewBindings.findChildViewById(rootView, id);
      if (actProfileTabs == null) {
        break missingId;
      }

      id = R.id.act_profile_viewPager;
      ViewPager actProfileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (actProfileViewPager == null) {
        break missingId;
      }

      id = R.id.btn_complete_profile;
      LinearLayout btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.complete_btn_container;
      FrameLayout completeBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeBtnContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityProfileViewBinding((RelativeLayout) rootView, actProfileAppbar,
          actProfileTabs, actProfileViewPager, btnCompleteProfile, completeBtnContainer,
          progressBar, progressBarContainer, toolbar, tvPercentage, viewDivider);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing name is reported in a NullPointerException, so bind never returns a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
