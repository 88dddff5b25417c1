/*
 * Holds typed references to a row whose root is a RelativeLayout with three session text views.
 * Either inflate method builds the view tree and then passes it to bind. bind looks up each child
 * by ID and builds the holder, and callers then read the public final fields or getRoot.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemTimingsHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timingsSession1;

  @NonNull
  public final TextView timingsSession2;

  @NonNull
  public final TextView timingsSession3;

  public ItemTimingsHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timingsSession1, @NonNull TextView timingsSession2,
      @NonNull TextView timingsSession3) {
    this.rootView = rootView;
    this.timingsSession1 = timingsSession1;
    this.timingsSession2 = timingsSession2;
    this.timingsSession3 = timingsSession3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingsHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight out of this labeled block to the error path below. id
    // always holds the ID of the lookup that failed, so a tree missing only timings_session2
    // yields a message naming timings_session2.
    missingId: {
      id = R.id.timings_session1;
      TextView timingsSession1 = ViewBindings.findChildViewById(rootView, id);
      if (timingsSession1 == null) {
        break missingId;
      }

      id = R.id.timings_session2;
      TextView timingsSession2 = ViewBindings.findChildViewById(rootView, id);
      if (timingsSession2 == null) {
        break missingId;
      }

      id = R.id.timings_session3;
      TextView timingsSession3 = ViewBindings.findChildViewById(rootView, id);
      if (timingsSession3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and a root of another type fails
      // here with a ClassCastException.
      return new ItemTimingsHorizontalBinding((RelativeLayout) rootView, timingsSession1,
          timingsSession2, timingsSession3);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTimingsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens
    // separately below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timings_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
