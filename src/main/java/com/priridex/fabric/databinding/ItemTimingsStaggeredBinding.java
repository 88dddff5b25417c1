/*
 * Holds typed references to a row whose root is a LinearLayout with a day label and three session
 * text views. inflate creates the tree and passes it to bind. bind resolves the four children in
 * order, day first and then sessions 1 to 3, and fails on the first one it cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemTimingsStaggeredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timingsDay;

  @NonNull
  public final TextView timingsSession1;

  @NonNull
  public final TextView timingsSession2;

  @NonNull
  public final TextView timingsSession3;

  public ItemTimingsStaggeredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timingsDay, @NonNull TextView timingsSession1,
      @NonNull TextView timingsSession2, @NonNull TextView timingsSession3) {
    this.rootView = rootView;
    this.timingsDay = timingsDay;
    this.timingsSession1 = timingsSession1;
    this.timingsSession2 = timingsSession2;
    this.timingsSession3 = timingsSession3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingsStaggeredBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves the block with id still set to that lookup's ID. A tree
    // lacking timings_day stops at the first check and reports timings_day, even if the session
    // views are absent as well.
    missingId: {
      id = R.id.timings_day;
      TextView timingsDay = ViewBindings.findChildViewById(rootView, id);
      if (timingsDay == null) {
        break missingId;
      }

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

      // The four text views share one type, so arguments must follow the constructor order (root,
      // day, then sessions 1 to 3). A swap here would compile and bind the wrong views.
      return new ItemTimingsStaggeredBinding((LinearLayout) rootView, timingsDay, timingsSession1,
          timingsSession2, timingsSession3);
    }
    // Resolves the failing ID to its readable resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTimingsStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingsStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timings_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
