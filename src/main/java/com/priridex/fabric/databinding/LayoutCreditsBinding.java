/*
 * Binds a payment credits row: a linear root that also serves as the credits layout, holding an
 * info image and a credits label. inflate creates the tree unattached, adds it to the parent on
 * request, then calls bind. bind looks up the image and then the label, and throws a
 * NullPointerException with the first absent child's resource name. Only after both are found is
 * the root cast and reused.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutCreditsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView creditsInfo;

  @NonNull
  public final TextView creditsText;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final LinearLayout paymentCreditsLayout;

  public LayoutCreditsBinding(@NonNull LinearLayout rootView, @NonNull ImageView creditsInfo,
      @NonNull TextView creditsText, @NonNull LinearLayout paymentCreditsLayout) {
    this.rootView = rootView;
    this.creditsInfo = creditsInfo;
    this.creditsText = creditsText;
    this.paymentCreditsLayout = paymentCreditsLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // credits_info is checked first, so a layout missing both children reports credits_info.
      ImageView creditsInfo = ViewBindings.findChildViewById(rootView, R.id.credits_info);
      if (creditsInfo == null) {
        id = R.id.credits_info;
        break missingId;
      }
      TextView creditsText = ViewBindings.findChildViewById(rootView, R.id.credits_text);
      if (creditsText == null) {
        id = R.id.credits_text;
        break missingId;
      }
      // This cast comes after both lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout paymentCreditsLayout = (LinearLayout) rootView;

      return new LayoutCreditsBinding((LinearLayout) rootView, creditsInfo, creditsText,
          paymentCreditsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
