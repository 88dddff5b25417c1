/*
 * Declares the data-binding contract for one onboarding walkthrough page: three view references
 * plus a bindable WalkThroughTile that drives them. The setter is abstract, so a concrete subclass
 * records the tile and schedules the view update. Static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the walkthrough layout id, and
 * those without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.boardingv2.entities.WalkThroughTile;

public abstract class FragmentBoardingWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookText;

  @NonNull
  public final ImageView priridexLogo;

  @NonNull
  public final ImageView walkThroughImage;

  /**
   * Written by the concrete setWalkThroughTile and read back by getWalkThroughTile; it stays null
   * until a tile is set.
   */
  @Bindable
  public WalkThroughTile mWalkThroughTile;

  public FragmentBoardingWalkthroughBinding(Object _bindingComponent, View _root,
      TextView bookText, ImageView priridexLogo, ImageView walkThroughImage) {
    // The third argument is the count of observed local fields; 0 means no observable source is
    // tracked, so only explicit setter calls trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.bookText = bookText;
    this.priridexLogo = priridexLogo;
    this.walkThroughImage = walkThroughImage;
  }

  /**
   * Implementations store the tile and mark it dirty; views change on the next executeBindings
   * pass rather than during this call.
   */
  public abstract void setWalkThroughTile(@Nullable WalkThroughTile walkThroughTile);

  @Nullable
  public final WalkThroughTile getWalkThroughTile() {
    return mWalkThroughTile;
  }

  @NonNull
  public static FragmentBoardingWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoardingWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are kept for callers that pass their own binding component; the
   * non-deprecated ones forward the default component here.
   */
  @Deprecated
  @NonNull
  public static FragmentBoardingWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boarding_walkthrough, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boarding_walkthrough, null, false, component);
  }

  /**
   * Works on a view that is already inflated from fragment_boarding_walkthrough; the layout id
   * tells the library which binding class to build.
   */
  public static FragmentBoardingWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardingWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding; the cast holds as long as the view was
    // inflated from this layout.
    return (FragmentBoardingWalkthroughBinding)ViewDataBinding.bind(component, view, R.layout.fragment_boarding_walkthrough);
  }
}
