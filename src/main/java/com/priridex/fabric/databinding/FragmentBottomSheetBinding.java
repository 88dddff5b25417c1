/*
 * View binding for a bottom-sheet layout rooted in a CoordinatorLayout, holding its title, three
 * option rows and two text labels. inflate always inflates without attaching, then adds the view
 * to the parent itself when asked. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * The layout's own root, also returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btmSheetTitle;

  @NonNull
  public final LinearLayout btnAddPhoto;

  @NonNull
  public final LinearLayout btnUploadFile;

  @NonNull
  public final LinearLayout btnUploadPhotos;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView galleryTxt;

  public FragmentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btmSheetTitle, @NonNull LinearLayout btnAddPhoto,
      @NonNull LinearLayout btnUploadFile, @NonNull LinearLayout btnUploadPhotos,
      @NonNull TextView camera, @NonNull TextView galleryTxt) {
    this.rootView = rootView;
    this.btmSheetTitle = btmSheetTitle;
    this.btnAddPhoto = btnAddPhoto;
    this.btnUploadFile = btnUploadFile;
    this.btnUploadPhotos = btnUploadPhotos;
    this.camera = camera;
    this.galleryTxt = galleryTxt;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, so bind receives the CoordinatorLayout it casts to.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.btm_sheet_title;
      TextView btmSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (btmSheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      LinearLayout btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_upload_file;
      LinearLayout btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.btn_upload_photos;
      LinearLayout btnUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhotos == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gallery_txt;
      TextView galleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryTxt == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The root is cast to
      // CoordinatorLayout, so binding a view of another type throws ClassCastException.
      return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, btmSheetTitle,
          btnAddPhoto, btnUploadFile, btnUploadPhotos, camera, galleryTxt);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
