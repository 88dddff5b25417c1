/*
 * Declares the binding type for the item_view_all_stories layout. It keeps the layout's one bound
 * text view and a bindable count. Static inflate and bind helpers resolve that layout and cast the
 * result to this type. The count setter is abstract and left to a concrete subclass.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

public abstract class ItemViewAllStoriesBinding extends ViewDataBinding {
  @Nullable
  public final Integer getCount() {
    return count;
  }

  @NonNull
  public final TextView textViewViewAllStories;

  /**
   * This is a plain public field, so assigning it directly calls nothing and notifies nothing.
   */
  @Bindable
  public Integer count;

  /**
   * Unlike ItemSeeAllExpBinding, the component comes first here. The 0 means the base class tracks
   * no observable fields.
   */
  public ItemViewAllStoriesBinding(Object _bindingComponent, View _root,
      TextView textViewViewAllStories) {
    super(_bindingComponent, _root, 0);
    this.textViewViewAllStories = textViewViewAllStories;
  }

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static ItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_all_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_all_stories, null, false, component);
  }

  public static ItemViewAllStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAllStoriesBinding)ViewDataBinding.bind(component, view, R.layout.item_view_all_stories);
  }
}
