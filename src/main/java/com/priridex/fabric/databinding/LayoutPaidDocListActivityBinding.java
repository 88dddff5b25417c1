/*
 * Binds the paid doctor list layout, a FrameLayout root holding one required banner text view of
 * the app's own TextView type. inflate builds the root detached and adds it to the parent only on
 * request. It then calls bind, which fails unless the banner is found below the root.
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
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutPaidDocListActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstFreeConsultBanner;

  public LayoutPaidDocListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstFreeConsultBanner) {
    this.rootView = rootView;
    this.firstFreeConsultBanner = firstFreeConsultBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidDocListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidDocListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_paid_doc_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaidDocListActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      // This single lookup is the only way to reach the error, so a failure always names
      // first_free_consult_banner.
      id = R.id.first_free_consult_banner;
      TextView firstFreeConsultBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstFreeConsultBanner == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutPaidDocListActivityBinding((FrameLayout) rootView, firstFreeConsultBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
