/*
 * Binds layout fragment_gallery1 to its CoordinatorLayout root, a GridView, a TextView and an
 * included progress container. inflate creates the tree and passes it to bind, which resolves the
 * children by id in declaration order. The progress container is not kept as a plain view: its
 * root is wrapped in its own ItemProgressContainerBinding, so callers reach its inner views
 * through that nested object. Any missing child ends binding with an exception naming its id.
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
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.GridView;

public final class FragmentGallery1Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GridView gridViewAlbumSelect;

  @NonNull
  public final TextView noImagesFound;

  @NonNull
  public final ItemProgressContainerBinding progressBar;

  public FragmentGallery1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull GridView gridViewAlbumSelect, @NonNull TextView noImagesFound,
      @NonNull ItemProgressContainerBinding progressBar) {
    this.rootView = rootView;
    this.gridViewAlbumSelect = gridViewAlbumSelect;
    this.noImagesFound = noImagesFound;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallery1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the parent supplies only layout params. The manual addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallery1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before its lookup, so after a break the id names the view that was
    // missing. Views after that one are not searched.
    missingId: {
      id = R.id.grid_view_album_select;
      GridView gridViewAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbumSelect == null) {
        break missingId;
      }

      id = R.id.no_images_found;
      TextView noImagesFound = ViewBindings.findChildViewById(rootView, id);
      if (noImagesFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // What was looked up and null-checked is the included layout's root view. It is wrapped only
      // after that check, so the field holds the nested binding rather than the view.
      ItemProgressContainerBinding binding_progressBar = ItemProgressContainerBinding.bind(progressBar);

      return new FragmentGallery1Binding((CoordinatorLayout) rootView, gridViewAlbumSelect,
          noImagesFound, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
