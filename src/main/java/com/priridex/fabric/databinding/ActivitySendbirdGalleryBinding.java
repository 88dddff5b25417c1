/*
 * Binds the activity_sendbird_gallery layout: a LinearLayout root holding a PhotoViewPager and an
 * included toolbar. The toolbar's views are wrapped in their own
 * ToolbarSlidingLayoutTransparentBgBinding. Lookups run in a fixed order inside a labeled block,
 * and the first missing one breaks out to throw with that id's name.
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

public final class ActivitySendbirdGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoViewPager picPager;

  /**
   * Not a View but the nested binding of the included toolbar layout; its root is reached through
   * toolbar.getRoot().
   */
  @NonNull
  public final ToolbarSlidingLayoutTransparentBgBinding toolbar;

  public ActivitySendbirdGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoViewPager picPager,
      @NonNull ToolbarSlidingLayoutTransparentBgBinding toolbar) {
    this.rootView = rootView;
    this.picPager = picPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendbirdGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendbirdGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sendbird_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendbirdGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic_pager;
      PhotoViewPager picPager = ViewBindings.findChildViewById(rootView, id);
      if (picPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found by its id as a plain View, since only its nested binding knows its
      // inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so it can still throw for views missing inside the
      // toolbar layout after this check has passed.
      ToolbarSlidingLayoutTransparentBgBinding binding_toolbar = ToolbarSlidingLayoutTransparentBgBinding.bind(toolbar);

      return new ActivitySendbirdGalleryBinding((LinearLayout) rootView, picPager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
