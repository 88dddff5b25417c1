/*
 * Binds the views of the fragment_practice_service layout into one object whose final fields hold
 * the root RelativeLayout and its four required children. Callers either get it from one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks each child up by id in a fixed order, then either builds the object from all four or
 * throws with the name of the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentPracticeServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ListView serviceList;

  /**
   * Stores the views as given; in this class only bind calls it, and only after every lookup has
   * succeeded.
   */
  public FragmentPracticeServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull TextView internalEmpty,
      @NonNull FrameLayout listContainer, @NonNull ListView serviceList) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.internalEmpty = internalEmpty;
    this.listContainer = listContainer;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the parent only supplies layout params
    // and root stays the layout's own view rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_practice_service, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeServiceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view; for
    // example, if btnBookAppointment is found but internalEmpty is not, the message names the
    // internalEmpty id.
    missingId: {
      id = R.id.btnBookAppointment;
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.service_list;
      ListView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentPracticeServiceBinding((RelativeLayout) rootView, btnBookAppointment,
          internalEmpty, listContainer, serviceList);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
