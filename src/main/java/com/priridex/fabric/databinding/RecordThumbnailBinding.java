/*
 * Declares the eight views of the record_thumbnail layout and the Thumbnail variable bound to
 * them, and offers the static ways to get an instance: inflating the layout or binding an existing
 * view. Subclasses supply setThumbnail, and getThumbnail returns whatever that setter last stored
 * in mThumbnail. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordThumbnailBinding extends ViewDataBinding {

  @NonNull public final TextView headerText;

  @NonNull public final MaterialProgressBar loader;

  @NonNull public final ImageView menu;

  @NonNull public final LabelTextView newTag;

  @NonNull public final NetworkImageView previewImage;

  @NonNull public final TextView tag1;

  @NonNull public final TextView tag2;

  @NonNull public final CardView thumbnail;

  /**
   * Kept here so getThumbnail can read it; the implementation's setter writes it and schedules the
   * rebind.
   */
  @Bindable public RecordViewModels.Thumbnail mThumbnail;

  public RecordThumbnailBinding(Object _bindingComponent, View _root,
      TextView headerText, MaterialProgressBar loader, ImageView menu, LabelTextView newTag,
      NetworkImageView previewImage, TextView tag1, TextView tag2, CardView thumbnail) {
    // 4 is the number of observed field slots, matching slots 0 to 3 that the implementation
    // registers for tag1, tag2, isNew and title.
    super(_bindingComponent, _root, 4);
    this.headerText = headerText;
    this.loader = loader;
    this.menu = menu;
    this.newTag = newTag;
    this.previewImage = previewImage;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.thumbnail = thumbnail;
  }

  public abstract void setThumbnail(@Nullable RecordViewModels.Thumbnail thumbnail);

  @Nullable
  public final RecordViewModels.Thumbnail getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static RecordThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecordThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates record_thumbnail under root, attaching it only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<RecordThumbnailBinding>inflateInternal(inflater, R.layout.record_thumbnail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<RecordThumbnailBinding>inflateInternal(inflater, R.layout.record_thumbnail, null, false, component);
  }

  @Deprecated
  public static RecordThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for record_thumbnail on the given view and casts the result to this
    // type.
    return (RecordThumbnailBinding)bind(component, view, R.layout.record_thumbnail);
  }
}
