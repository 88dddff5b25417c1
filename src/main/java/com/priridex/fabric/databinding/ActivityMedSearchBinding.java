/*
 * Binds the med search layout, whose root and fragment container are both CoordinatorLayouts, to
 * two final fields. With only one required child, bind needs no labelled block. It checks the
 * single lookup directly and throws a NullPointerException carrying the id's resource name when
 * the view is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/**
 * This class holds all the Views of activity_med_search.xml
 */
@SuppressWarnings("unused")
public final class ActivityMedSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  public ActivityMedSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. addView then attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_med_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedSearchBinding bind(@NonNull View rootView) {
    int id = R.id.fragment_container;
    CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // fragmentContainer is the view found by searching under the root, while rootView is the root
    // cast to CoordinatorLayout, even though both share that type.
    return new ActivityMedSearchBinding((CoordinatorLayout) rootView, fragmentContainer);
  }
}
