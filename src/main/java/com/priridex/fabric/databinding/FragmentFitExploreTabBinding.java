/*
 * Binds layout fragment_fit_explore_tab to typed references for its RelativeLayout root, an
 * empty-state LinearLayout, a RecyclerView and the app's Button. The inflate overloads build the
 * view tree and pass it to bind, and bind can also take a tree inflated elsewhere. bind finds each
 * child by id and either returns a holder whose four fields are all non-null or throws an
 * exception naming the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;

public final class FragmentFitExploreTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyExploreState;

  @NonNull
  public final RecyclerView exploreRecycler;

  @NonNull
  public final Button switchTabButton;

  public FragmentFitExploreTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyExploreState, @NonNull RecyclerView exploreRecycler,
      @NonNull Button switchTabButton) {
    this.rootView = rootView;
    this.emptyExploreState = emptyExploreState;
    this.exploreRecycler = exploreRecycler;
    this.switchTabButton = switchTabButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitExploreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitExploreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params, and attaching
    // happens below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fit_explore_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitExploreTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, an absent
    // recycler reports explore_recycler, and the button is never searched.
    missingId: {
      id = R.id.empty_explore_state;
      LinearLayout emptyExploreState = ViewBindings.findChildViewById(rootView, id);
      if (emptyExploreState == null) {
        break missingId;
      }

      id = R.id.explore_recycler;
      RecyclerView exploreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecycler == null) {
        break missingId;
      }

      id = R.id.switch_tab_button;
      Button switchTabButton = ViewBindings.findChildViewById(rootView, id);
      if (switchTabButton == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout; any other class fails here with
      // ClassCastException.
      return new FragmentFitExploreTabBinding((RelativeLayout) rootView, emptyExploreState,
          exploreRecycler, switchTabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
