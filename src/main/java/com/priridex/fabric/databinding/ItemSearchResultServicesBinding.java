/*
 * Connects the item_search_result_services layout to a ConstraintLayout root and five typed
 * children: three service labels, a total-count label and a vertical guideline. inflate builds the
 * tree and forwards its root to bind, which finds each child by id in declaration order and fails
 * on the first absent one. A caller who already holds an inflated root can call bind directly.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemSearchResultServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView service1Tv;

  @NonNull
  public final TextView service2Tv;

  @NonNull
  public final TextView service3Tv;

  @NonNull
  public final TextView totalServicesCountTv;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Takes views already located under rootView. Calling it directly skips the missing-view checks
   * that bind performs.
   */
  public ItemSearchResultServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView service1Tv, @NonNull TextView service2Tv, @NonNull TextView service3Tv,
      @NonNull TextView totalServicesCountTv, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.service1Tv = service1Tv;
    this.service2Tv = service2Tv;
    this.service3Tv = service3Tv;
    this.totalServicesCountTv = totalServicesCountTv;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned root is the item view itself. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_result_services, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with
    // service_2_tv and vertical_guideline both absent, only service_2_tv is named, because the
    // block exits at the first null.
    missingId: {
      id = R.id.service_1_tv;
      TextView service1Tv = ViewBindings.findChildViewById(rootView, id);
      if (service1Tv == null) {
        break missingId;
      }

      id = R.id.service_2_tv;
      TextView service2Tv = ViewBindings.findChildViewById(rootView, id);
      if (service2Tv == null) {
        break missingId;
      }

      id = R.id.service_3_tv;
      TextView service3Tv = ViewBindings.findChildViewById(rootView, id);
      if (service3Tv == null) {
        break missingId;
      }

      id = R.id.total_services_count_tv;
      TextView totalServicesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalServicesCountTv == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemSearchResultServicesBinding((ConstraintLayout) rootView, service1Tv,
          service2Tv, service3Tv, totalServicesCountTv, verticalGuideline);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
