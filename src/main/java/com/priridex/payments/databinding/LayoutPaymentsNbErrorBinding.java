/*
 * Holds the views of the net-banking error panel: a retry button, an error image, an error text
 * and the root LinearLayout, which also serves as llError. inflate builds the layout and bind
 * looks up the three children by id. If one is missing, bind throws a NullPointerException naming
 * it.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class LayoutPaymentsNbErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivError;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvError;

  public LayoutPaymentsNbErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivError, @NonNull LinearLayout llError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.llError = llError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentsNbErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentsNbErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the panel root is returned. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_payments_nb_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentsNbErrorBinding bind(@NonNull View rootView) {
    // After a break this holds the id that failed, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The error layout is the root itself, so it needs no lookup and cannot be missing.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutPaymentsNbErrorBinding((LinearLayout) rootView, btnRetry, ivError, llError,
          tvError);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
