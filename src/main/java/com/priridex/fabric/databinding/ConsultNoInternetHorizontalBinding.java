/*
 * Gives typed access to the consult_no_internet_horizontal layout: a retry image, an error message
 * text and the root LinearLayout, which doubles as noInternetContainer. inflate builds the layout
 * and passes it to bind. bind looks up each required child by id and throws, naming the first one
 * missing, if any cannot be found.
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

public final class ConsultNoInternetHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final LinearLayout noInternetContainer;

  @NonNull
  public final TextView tvErrMsg;

  public ConsultNoInternetHorizontalBinding(@NonNull ImageView btnRetry,
      @NonNull LinearLayout rootView, @NonNull LinearLayout noInternetContainer,
      @NonNull TextView tvErrMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.noInternetContainer = noInternetContainer;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultNoInternetHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultNoInternetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.consult_no_internet_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultNoInternetHorizontalBinding bind(@NonNull View rootView) {
    // on break, id names the missing view
    int id;
    // Each lookup writes id first, so on a break id holds the view that was not found.
    missingId: {
      id = R.id.btn_retry;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // No lookup is done for the container: the root itself is cast, so the layout root must be a
      // LinearLayout.
      LinearLayout noInternetContainer = (LinearLayout) rootView;

      id = R.id.tv_err_msg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      return new ConsultNoInternetHorizontalBinding(btnRetry, (LinearLayout) rootView,
          noInternetContainer, tvErrMsg);
    }
    // For example, if btn_retry is found but tv_err_msg is not, id is R.id.tv_err_msg and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
