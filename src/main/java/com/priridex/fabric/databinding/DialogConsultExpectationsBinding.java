/*
 * Binds the dialog_consult_expectations layout, whose RelativeLayout root contains a header
 * TextView and three line TextViews, to a holder with one final field per view. Inflate builds the
 * view tree and passes it to bind. Bind resolves every child before constructing the holder, so a
 * returned instance never carries a missing view.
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

public final class DialogConsultExpectationsBinding implements ViewBinding {
  /**
   * Also returned by getRoot, typed as RelativeLayout rather than a plain View so callers can use
   * it without casting.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView expectationsHeaderTv;

  @NonNull
  public final TextView expectationsLine1Tv;

  @NonNull
  public final TextView expectationsLine2Tv;

  @NonNull
  public final TextView expectationsLine3Tv;

  public DialogConsultExpectationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expectationsHeaderTv, @NonNull TextView expectationsLine1Tv,
      @NonNull TextView expectationsLine2Tv, @NonNull TextView expectationsLine3Tv) {
    this.rootView = rootView;
    this.expectationsHeaderTv = expectationsHeaderTv;
    this.expectationsLine1Tv = expectationsLine1Tv;
    this.expectationsLine2Tv = expectationsLine2Tv;
    this.expectationsLine3Tv = expectationsLine3Tv;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultExpectationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultExpectationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means the same bind call works whether or not the
    // caller attaches, because root is the inflated RelativeLayout in both cases.
    View root = inflater.inflate(R.layout.dialog_consult_expectations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultExpectationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expectations_header_tv;
      TextView expectationsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (expectationsHeaderTv == null) {
        break missingId;
      }

      id = R.id.expectations_line1_tv;
      TextView expectationsLine1Tv = ViewBindings.findChildViewById(rootView, id);
      if (expectationsLine1Tv == null) {
        break missingId;
      }

      id = R.id.expectations_line2_tv;
      TextView expectationsLine2Tv = ViewBindings.findChildViewById(rootView, id);
      if (expectationsLine2Tv == null) {
        break missingId;
      }

      id = R.id.expectations_line3_tv;
      TextView expectationsLine3Tv = ViewBindings.findChildViewById(rootView, id);
      if (expectationsLine3Tv == null) {
        break missingId;
      }

      return new DialogConsultExpectationsBinding((RelativeLayout) rootView, expectationsHeaderTv,
          expectationsLine1Tv, expectationsLine2Tv, expectationsLine3Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
