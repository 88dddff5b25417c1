/*
 * Holds typed references into the answer_location_bottom layout: a LinearLayout root with two
 * RelativeLayout rows, current_city and pick_city, each paired with a project TextView. The static
 * inflate overloads build the tree and delegate to bind. bind resolves the four children in a
 * fixed order and throws on the first one that is missing. The constructor only stores references,
 * so it can also be called directly with views the caller already has.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class AnswerLocationBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout currentCity;

  @NonNull
  public final TextView currentCityTv;

  @NonNull
  public final RelativeLayout pickCity;

  @NonNull
  public final TextView pickCityTv;

  public AnswerLocationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout currentCity, @NonNull TextView currentCityTv,
      @NonNull RelativeLayout pickCity, @NonNull TextView pickCityTv) {
    this.rootView = rootView;
    this.currentCity = currentCity;
    this.currentCityTv = currentCityTv;
    this.pickCity = pickCity;
    this.pickCityTv = pickCityTv;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLocationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLocationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attachment then
    // happens only through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_location_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLocationBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById infers the target type from the variable. A view with this id but
      // another class therefore fails with ClassCastException rather than returning null.
      RelativeLayout currentCity = ViewBindings.findChildViewById(rootView, R.id.current_city);
      if (currentCity == null) {
        id = R.id.current_city;
        break missingId;
      }

      TextView currentCityTv = ViewBindings.findChildViewById(rootView, R.id.current_city_tv);
      if (currentCityTv == null) {
        id = R.id.current_city_tv;
        break missingId;
      }

      RelativeLayout pickCity = ViewBindings.findChildViewById(rootView, R.id.pick_city);
      if (pickCity == null) {
        id = R.id.pick_city;
        break missingId;
      }

      TextView pickCityTv = ViewBindings.findChildViewById(rootView, R.id.pick_city_tv);
      if (pickCityTv == null) {
        id = R.id.pick_city_tv;
        break missingId;
      }

      return new AnswerLocationBottomBinding((LinearLayout) rootView, currentCity, currentCityTv,
          pickCity, pickCityTv);
    }
    // Example: if pick_city is absent, id holds R.id.pick_city, and the message ends with its full
    // resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
