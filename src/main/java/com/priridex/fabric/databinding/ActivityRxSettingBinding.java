/*
 * Binds the activity_rx_setting layout: a LinearLayout root with a slider, a toolbar and a
 * ZDepthShadowLayout with id toolbar_container. bind looks the three up among the root's
 * descendants in that order and throws NullPointerException naming the first id not found. Unlike
 * the single-view bindings, no field here aliases the root. inflate builds the tree and hands it
 * to bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.zdepth.ZDepthShadowLayout;
import com.priridex.phr.views.AlarmSlider;

/** ActivityRxSettingBinding is a generated class and is used to bind views. */
public final class ActivityRxSettingBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  /**
   * AlarmSlider comes from com.priridex.phr.views, so a view with id slider of any other class
   * fails the lookup's cast.
   */
  @NonNull public final AlarmSlider slider;

  @NonNull public final Toolbar toolbar;

  @NonNull public final ZDepthShadowLayout toolbarContainer;

  public ActivityRxSettingBinding(
      @NonNull LinearLayout root,
      @NonNull AlarmSlider slider,
      @NonNull Toolbar toolbar,
      @NonNull ZDepthShadowLayout toolbarContainer) {
    this.root = root;
    this.slider = slider;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRxSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id that was sought and breaks to the error path
    // after the block.
    missingId: {
      id = R.id.slider;
      AlarmSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked after toolbar, so if both toolbar and toolbar_container are missing, the message
      // names toolbar.
      id = R.id.toolbar_container;
      ZDepthShadowLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here, never the missing-id error.
      return new ActivityRxSettingBinding(
          (LinearLayout) rootView, slider, toolbar, toolbarContainer);
    }
    // getResourceName gives the package:type/name form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRxSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRxSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation. addView attaches explicitly
    // and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rx_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
