/*
 * Holds typed references into the activity_caption layout: the root FrameLayout, an image, a
 * project EditText and a floating action button. The inflate overloads read the layout and pass
 * the tree to bind. bind looks up each child by id in turn, stops at the first one that is absent
 * and throws with that id's resource name. captionStub is not searched for: it is the root itself,
 * so captionStub and rootView always point at the same FrameLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.EditText;

public final class ActivityCaptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView captionImage;

  @NonNull
  public final FrameLayout captionStub;

  @NonNull
  public final EditText editCaption;

  @NonNull
  public final FloatingActionButton fabBtnNext;

  public ActivityCaptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView captionImage, @NonNull FrameLayout captionStub,
      @NonNull EditText editCaption, @NonNull FloatingActionButton fabBtnNext) {
    this.rootView = rootView;
    this.captionImage = captionImage;
    this.captionStub = captionStub;
    this.editCaption = editCaption;
    this.fabBtnNext = fabBtnNext;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it still holds the id that was
      // not found. For example, a missing edit_caption leaves id set to R.id.edit_caption, and the
      // message ends with its name in the form package:id/edit_caption.
      id = R.id.caption_image;
      AppCompatImageView captionImage = ViewBindings.findChildViewById(rootView, id);
      if (captionImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout captionStub = (FrameLayout) rootView;

      id = R.id.edit_caption;
      EditText editCaption = ViewBindings.findChildViewById(rootView, id);
      if (editCaption == null) {
        break missingId;
      }

      id = R.id.fab_btn_next;
      FloatingActionButton fabBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fabBtnNext == null) {
        break missingId;
      }

      return new ActivityCaptionBinding((FrameLayout) rootView, captionImage, captionStub,
          editCaption, fabBtnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
