/*
 * Binds a LinearLayout root holding one required FrameLayout with the id
 * fragment_loader_container; it follows the same lookup as ActivityFragmentLoaderBinding but
 * inflates activity_health_article_loader.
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

public final class ActivityHealthArticleLoaderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoaderContainer;

  /**
   * Takes the container first and the root second, opposite to the field order.
   */
  public ActivityHealthArticleLoaderBinding(@NonNull FrameLayout fragmentLoaderContainer,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fragmentLoaderContainer = fragmentLoaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthArticleLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthArticleLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so the binding wraps the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_article_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthArticleLoaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing container breaks out with id still set, and the thrown message ends with that id's
    // resource name.
    missingId: {
      id = R.id.fragment_loader_container;
      FrameLayout fragmentLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoaderContainer == null) {
        break missingId;
      }

      return new ActivityHealthArticleLoaderBinding(fragmentLoaderContainer,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
