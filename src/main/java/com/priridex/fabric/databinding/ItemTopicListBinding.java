/*
 * Holds a list row whose root is a CheckableLinearLayout containing one text view. bind first
 * casts the root and then finds the text view by ID. Both rootView and checkableLayout hold that
 * same root. inflate builds the row and hands it to bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.CheckableLinearLayout;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  public final CheckableLinearLayout rootView;

  @NonNull
  public final CheckableLinearLayout checkableLayout;

  @NonNull
  public final TextView specialityTv;

  public ItemTopicListBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull CheckableLinearLayout checkableLayout, @NonNull TextView specialityTv) {
    this.rootView = rootView;
    this.checkableLayout = checkableLayout;
    this.specialityTv = specialityTv;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of another type therefore fails with
    // ClassCastException even when speciality_tv is present.
    CheckableLinearLayout checkableLayout = (CheckableLinearLayout) rootView;

    int id;
    // There is only one lookup, so a failure always reports speciality_tv.
    missingId: {
      id = R.id.speciality_tv;
      TextView specialityTv = ViewBindings.findChildViewById(rootView, id);
      if (specialityTv == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and checkableLayout end up as the same object.
      return new ItemTopicListBinding((CheckableLinearLayout) rootView, checkableLayout,
          specialityTv);
    }
    // Turns the integer ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
