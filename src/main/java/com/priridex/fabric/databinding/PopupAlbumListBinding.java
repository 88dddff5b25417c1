/*
 * Wraps the album popup layout, a FrameLayout root holding one list. inflate creates the layout
 * and passes the root to bind, which requires the album_list child and throws with that ID's name
 * when it is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.ListView;

public final class PopupAlbumListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ListView albumList;

  public PopupAlbumListBinding(@NonNull FrameLayout rootLayout, @NonNull ListView albumList) {
    this.rootLayout = rootLayout;
    this.albumList = albumList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the root itself reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlbumListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_list;
      // Searches only the root's descendants; null means no view carries album_list.
      ListView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PopupAlbumListBinding((FrameLayout) rootView, albumList);
    }
    // Resolves the numeric ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
