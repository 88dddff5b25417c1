/*
 * Binds the image picker screen's layout: a LinearLayout root holding a toolbar, an album-name row
 * with a drop-down icon, and a frame that hosts fragments. Callers either inflate the layout or
 * pass an already inflated root to bind. Both paths resolve all five children once and keep them
 * in final fields, so later code never repeats the lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final LinearLayout albumNameLl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconDropDown;

  @NonNull
  public final Toolbar toolbarGallery;

  public ActivityImagePickerBinding(@NonNull LinearLayout root, @NonNull TextView albumName,
      @NonNull LinearLayout albumNameLl, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView iconDropDown, @NonNull Toolbar toolbarGallery) {
    this.root = root;
    this.albumName = albumName;
    this.albumNameLl = albumNameLl;
    this.fragmentContainer = fragmentContainer;
    this.iconDropDown = iconDropDown;
    this.toolbarGallery = toolbarGallery;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching borrows its layout parameters. The addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, skipping the
    // constructor and landing on the throw below. Lookups run in field order, so if both
    // album_name and toolbar_gallery are absent, only album_name is reported.
    missingId: {
      TextView albumName = ViewBindings.findChildViewById(rootView, R.id.album_name);
      if (albumName == null) {
        id = R.id.album_name;
        break missingId;
      }
      LinearLayout albumNameLl = ViewBindings.findChildViewById(rootView, R.id.album_name_ll);
      if (albumNameLl == null) {
        id = R.id.album_name_ll;
        break missingId;
      }
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }
      ImageView iconDropDown = ViewBindings.findChildViewById(rootView, R.id.icon_drop_down);
      if (iconDropDown == null) {
        id = R.id.icon_drop_down;
        break missingId;
      }
      Toolbar toolbarGallery = ViewBindings.findChildViewById(rootView, R.id.toolbar_gallery);
      if (toolbarGallery == null) {
        id = R.id.toolbar_gallery;
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityImagePickerBinding((LinearLayout) rootView, albumName, albumNameLl,
          fragmentContainer, iconDropDown, toolbarGallery);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
