/*
 * Wraps the activity host layout so callers get its RelativeLayout root and the frame that holds
 * fragments as typed fields, with no repeated id lookups. Both inflate overloads end in bind,
 * which looks up the single required child and fails at once with that child's resource name if it
 * is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityHostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout hostFragmentContainerLayout;

  public ActivityHostBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout hostFragmentContainerLayout) {
    this.root = root;
    this.hostFragmentContainerLayout = hostFragmentContainerLayout;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout parameters
    // without attaching. The next line attaches only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout hostFragmentContainerLayout = ViewBindings.findChildViewById(rootView, R.id.host_fragment_container_layout);
      if (hostFragmentContainerLayout == null) {
        id = R.id.host_fragment_container_layout;
        break missingId;
      }
      return new ActivityHostBinding((RelativeLayout) rootView, hostFragmentContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
