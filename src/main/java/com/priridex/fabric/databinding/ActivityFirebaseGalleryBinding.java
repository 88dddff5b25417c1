/*
 * Binds the gallery layout: a LinearLayout root holding a PhotoViewPager with id pic_pager. Both
 * inflate overloads end in bind, which finds the pager and throws if it is absent.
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
import com.priridex.fabric.gallery.PhotoViewPager;

public final class ActivityFirebaseGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoViewPager picPager;

  public ActivityFirebaseGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoViewPager picPager) {
    this.rootView = rootView;
    this.picPager = picPager;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirebaseGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirebaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; the root is then added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_firebase_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirebaseGalleryBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always pic_pager when the block is left by break, so the message
    // names it.
    int id;
    missingId: {
      id = R.id.pic_pager;
      PhotoViewPager picPager = ViewBindings.findChildViewById(rootView, id);
      if (picPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFirebaseGalleryBinding((LinearLayout) rootView, picPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
