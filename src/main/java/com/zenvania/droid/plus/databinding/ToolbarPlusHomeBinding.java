/*
 * Binds the plus-home toolbar layout without data binding. It inflates R.layout.toolbar_plus_home,
 * checks that the expected children exist, and returns an object holding the root app bar, the
 * logo container and the Toolbar. Both inflate overloads end in bind, which is the only place
 * views are looked up. If a child is missing, bind throws NullPointerException naming that id, so
 * a partly filled binding is never returned.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarPlusHomeBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout layoutPriridexLogo;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarPlusHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout layoutPriridexLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutPriridexLogo = layoutPriridexLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching
    // happens below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_plus_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlusHomeBinding bind(@NonNull View rootView) {
    // The root must be an AppBarLayout; any other view throws ClassCastException here.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // Each failed lookup breaks out with id holding the view that was missing. layout_priridex_logo
    // is checked before toolbar, so the first one missing is reported.
    missingId: {
      id = R.id.layout_priridex_logo;
      LinearLayout layoutPriridexLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriridexLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ToolbarPlusHomeBinding((AppBarLayout) rootView, appbar, layoutPriridexLogo, toolbar);
    }
    // Turns the failing id into its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
