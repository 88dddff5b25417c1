/*
 * Gives typed access to the activity_city layout: its LinearLayout root and the FrameLayout found
 * under id city_flay_fcontainer. Inflation and binding are split, so a tree from either inflate
 * overload or from elsewhere goes through the same bind check. bind needs that FrameLayout
 * somewhere beneath the root and a LinearLayout root; otherwise it throws rather than return a
 * partly filled binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cityFlayFcontainer;

  public ActivityCityBinding(@NonNull FrameLayout cityFlayFcontainer,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cityFlayFcontainer = cityFlayFcontainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_flay_fcontainer;
      FrameLayout cityFlayFcontainer = ViewBindings.findChildViewById(rootView, id);
      if (cityFlayFcontainer == null) {
        break missingId;
      }

      return new ActivityCityBinding(cityFlayFcontainer, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
