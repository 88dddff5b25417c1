/*
 * Holds direct references to the views of the activity_search_result layout: the root FrameLayout
 * and the FrameLayout with id search_result_flay_fcontainer inside it. Both inflate overloads end
 * in bind, which looks the child up by id and either returns a filled binding or throws a
 * NullPointerException naming the missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchResultFlayFcontainer;

  public ActivitySearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchResultFlayFcontainer) {
    this.rootView = rootView;
    this.searchResultFlayFcontainer = searchResultFlayFcontainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately on the next lines so that root stays the inflated view rather than the parent. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_result_flay_fcontainer;
      FrameLayout searchResultFlayFcontainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultFlayFcontainer == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((FrameLayout) rootView, searchResultFlayFcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
