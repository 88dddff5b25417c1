/*
 * Binds a RelativeLayout root holding a ListView, a see-all text view of the app's own TextView
 * widget class, and an ImageView. bind looks up the list, the see-all text and the icon in that
 * order, reusing the root as serviceListContainer. It throws NullPointerException naming the first
 * id it cannot find. Both inflate overloads end in bind, so an instance built through them has
 * every field set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutServiceProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView serviceList;

  @NonNull
  public final RelativeLayout serviceListContainer;

  /**
   * The type is com.priridex.fabric.core.ui.widgets.TextView, so the view in the layout must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView serviceSeeAll;

  @NonNull
  public final ImageView servicesIcon;

  public LayoutServiceProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView serviceList, @NonNull RelativeLayout serviceListContainer,
      @NonNull TextView serviceSeeAll, @NonNull ImageView servicesIcon) {
    this.rootView = rootView;
    this.serviceList = serviceList;
    this.serviceListContainer = serviceListContainer;
    this.serviceSeeAll = serviceSeeAll;
    this.servicesIcon = servicesIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_service_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the list is missing, the error names serviceList, and the see-all text and icon are not
      // checked.
      id = R.id.serviceList;
      ListView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // The container is the root itself, cast without a lookup; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout serviceListContainer = (RelativeLayout) rootView;

      id = R.id.service_see_all;
      TextView serviceSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (serviceSeeAll == null) {
        break missingId;
      }

      id = R.id.services_icon;
      ImageView servicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicesIcon == null) {
        break missingId;
      }

      // rootView and serviceListContainer are the same object.
      return new LayoutServiceProfileBinding((RelativeLayout) rootView, serviceList,
          serviceListContainer, serviceSeeAll, servicesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
