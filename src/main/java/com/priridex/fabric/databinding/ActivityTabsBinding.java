/*
 * Gives typed access to the tabbed screen's tab strip, toolbar and view pager under a
 * CoordinatorLayout root. inflate creates the view tree without attaching it, attaches it by hand
 * when asked, and hands it to bind. bind resolves the three children by ID and either builds the
 * instance or throws naming the absent view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpHome;

  public ActivityTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the root view, not the parent, is what
    // bind receives. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that returned
    // null. For example, it holds R.id.toolbar when the tab layout was found but no toolbar was.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      return new ActivityTabsBinding((CoordinatorLayout) rootView, tabLayout, toolbar, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
