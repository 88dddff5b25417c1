/*
 * Binds the white toolbar layout without data binding. It inflates R.layout.toolbar_white and
 * checks that it has a Toolbar child. Both inflate overloads finish in bind, which casts the root
 * to AppBarLayout and looks up the toolbar. If the toolbar is missing, bind throws
 * NullPointerException with the id's resource name instead of returning a binding.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarWhiteBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * This is the same object as rootView; both fields come from the single cast in bind.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarWhiteBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root itself, and adds it below only
    // when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View rootView) {
    // A root that is not an AppBarLayout throws ClassCastException here.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      // Builds the message from the resource name of R.id.toolbar, in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarWhiteBinding((AppBarLayout) rootView, appbar, toolbar);
  }
}
