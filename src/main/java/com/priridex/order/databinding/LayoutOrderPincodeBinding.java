/*
 * Wraps the pincode entry layout as a view binding. It exposes the edit field, a progress bar, and
 * an icon and text for the non-serviceable state. Inflation always ends in bind, which resolves
 * all four children by id before building the binding. The binding is never built with any of them
 * missing.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class LayoutOrderPincodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView nonServiceableImage;

  @NonNull
  public final TextView nonServiceableText;

  @NonNull
  public final TextInputEditText pincodeEditText;

  @NonNull
  public final MaterialProgressBar pincodeProgress;

  public LayoutOrderPincodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nonServiceableImage, @NonNull TextView nonServiceableText,
      @NonNull TextInputEditText pincodeEditText,
      @NonNull MaterialProgressBar pincodeProgress) {
    this.rootView = rootView;
    this.nonServiceableImage = nonServiceableImage;
    this.nonServiceableText = nonServiceableText;
    this.pincodeEditText = pincodeEditText;
    this.pincodeProgress = pincodeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the layout root itself. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPincodeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The four lookups run in a fixed order. When several views are absent, the exception names
    // the first one missing in this order, for example non_serviceable_image before
    // pincode_progress.
    missingId: {
      id = R.id.non_serviceable_image;
      ImageView nonServiceableImage = ViewBindings.findChildViewById(rootView, id);
      if (nonServiceableImage == null) {
        break missingId;
      }

      id = R.id.non_serviceable_text;
      TextView nonServiceableText = ViewBindings.findChildViewById(rootView, id);
      if (nonServiceableText == null) {
        break missingId;
      }

      id = R.id.pincode_edit_text;
      TextInputEditText pincodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pincodeEditText == null) {
        break missingId;
      }

      id = R.id.pincode_progress;
      MaterialProgressBar pincodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pincodeProgress == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a different root type throws ClassCastException.
      return new LayoutOrderPincodeBinding((LinearLayout) rootView, nonServiceableImage,
          nonServiceableText, pincodeEditText, pincodeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
