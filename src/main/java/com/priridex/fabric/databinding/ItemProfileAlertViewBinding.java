/*
 * Wraps the item_profile_alert_view layout, a LinearLayout root with an image and two text views
 * of the app's own TextView widget type, so callers reach them as typed fields. Both inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and then pass
 * the root to bind, which resolves the three children in order and fails on the first absent one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemProfileAlertViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView displayAnswer;

  @NonNull
  public final TextView displayTxt;

  public ItemProfileAlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertImage, @NonNull TextView displayAnswer,
      @NonNull TextView displayTxt) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.displayAnswer = displayAnswer;
    this.displayTxt = displayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add is done by hand after inflating.
    View root = inflater.inflate(R.layout.item_profile_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAlertViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run alert_image, display_answer, display_txt. If display_answer is absent, the
    // exception names display_answer and display_txt is never searched.
    missingId: {
      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.display_answer;
      TextView displayAnswer = ViewBindings.findChildViewById(rootView, id);
      if (displayAnswer == null) {
        break missingId;
      }

      id = R.id.display_txt;
      TextView displayTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayTxt == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemProfileAlertViewBinding((LinearLayout) rootView, alertImage, displayAnswer,
          displayTxt);
    }
    // This line is reached only through a break, with id holding the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
