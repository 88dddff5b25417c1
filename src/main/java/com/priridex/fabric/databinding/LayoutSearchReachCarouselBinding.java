/*
 * Wraps a layout whose root is itself the carousel RecyclerView, so rootView and
 * recyclerViewReachCarousel always name the same object. inflate inflates detached, adds the root
 * to parent when asked, then binds. bind does no child lookups, only a null check and a cast.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class LayoutSearchReachCarouselBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewReachCarousel;

  public LayoutSearchReachCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewReachCarousel) {
    this.rootView = rootView;
    this.recyclerViewReachCarousel = recyclerViewReachCarousel;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchReachCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchReachCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_reach_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchReachCarouselBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RecyclerView recyclerViewReachCarousel = (RecyclerView) rootView;

    return new LayoutSearchReachCarouselBinding((RecyclerView) rootView, recyclerViewReachCarousel);
  }
}
