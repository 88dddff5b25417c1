/*
 * Binds the my doctors layout's FrameLayout root, its fragment container and an android TextView
 * found by the remove_my_doctors id. Both inflate overloads end in bind. bind resolves the two ids
 * in order and throws a NullPointerException naming the first one absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/**
 * This class holds all the Views of activity_mydoctors.xml
 */
@SuppressWarnings("unused")
public final class ActivityMydoctorsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView removeMyDoctors;

  public ActivityMydoctorsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView removeMyDoctors) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.removeMyDoctors = removeMyDoctors;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches it with addView
    // only when asked. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_mydoctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydoctorsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so its last value survives the break and can be
    // turned into a resource name below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.remove_my_doctors;
      TextView removeMyDoctors = ViewBindings.findChildViewById(rootView, id);
      if (removeMyDoctors == null) {
        break missingId;
      }

      return new ActivityMydoctorsBinding((FrameLayout) rootView, fragmentContainer,
          removeMyDoctors);
    }
    // For example, a layout with fragment_container but no remove_my_doctors reaches here with id
    // equal to R.id.remove_my_doctors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
