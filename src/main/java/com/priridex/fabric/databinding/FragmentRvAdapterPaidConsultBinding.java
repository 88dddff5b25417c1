/*
 * Wraps the fragment_rv_adapter_paid_consult layout, whose top view is itself a MultiStateView, so
 * bind performs no child lookups and only checks and casts the view it is given. Both inflate
 * overloads end in bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public final class FragmentRvAdapterPaidConsultBinding implements ViewBinding {
  @NonNull
  public final MultiStateView root;

  /**
   * Refers to the same object as root, because the layout's top view is this widget.
   */
  @NonNull
  public final MultiStateView multiStateView;

  public FragmentRvAdapterPaidConsultBinding(@NonNull MultiStateView root,
      @NonNull MultiStateView multiStateView) {
    this.root = root;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public final MultiStateView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRvAdapterPaidConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvAdapterPaidConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null, or
    // the addView call fails.
    View root = inflater.inflate(R.layout.fragment_rv_adapter_paid_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvAdapterPaidConsultBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through the casts below unchanged and yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a MultiStateView.
    MultiStateView multiStateView = (MultiStateView) rootView;

    return new FragmentRvAdapterPaidConsultBinding((MultiStateView) rootView, multiStateView);
  }
}
