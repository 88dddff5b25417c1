/*
 * Binds layout fragment_know to its CoordinatorLayout root, a LinearLayout, a Material TabLayout
 * and the app's own ViewPager. inflate builds the tree and calls bind. bind resolves the three
 * children by id in order, then either returns a holder with every field non-null or throws naming
 * the first id not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.ViewPager;

public final class FragmentKnowBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TabLayout tabsKnow;

  @NonNull
  public final ViewPager viewpagerKnow;

  public FragmentKnowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull TabLayout tabsKnow,
      @NonNull ViewPager viewpagerKnow) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.tabsKnow = tabsKnow;
    this.viewpagerKnow = viewpagerKnow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break leaves id at the failing lookup. For example, a missing tab layout reports
    // tabs_know, and the pager is never looked up.
    missingId: {
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tabs_know;
      TabLayout tabsKnow = ViewBindings.findChildViewById(rootView, id);
      if (tabsKnow == null) {
        break missingId;
      }

      id = R.id.viewpager_know;
      // This is com.priridex.fabric.ui.ViewPager. A view of another class at this id throws
      // ClassCastException on assignment, not the missing-view error.
      ViewPager viewpagerKnow = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerKnow == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new FragmentKnowBinding((CoordinatorLayout) rootView, mainContent, tabsKnow,
          viewpagerKnow);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
