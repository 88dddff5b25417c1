/*
 * Declares the binding for the record gallery layout. It holds the toolbar, the page-count text,
 * the download and delete icons, the bottom bar, the image RecyclerView and a bindable
 * RecordGalleryViewModel. The static inflate and bind methods all use the library's default
 * component or a given one, and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_record_gallery layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.phr.records.recordgallery.RecordGalleryViewModel;

public abstract class FragmentRecordGalleryBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView download;

  @NonNull
  public final RecyclerView imageGallery;

  @NonNull
  public final TextView pageCount;

  /**
   * A subclass writes this field in setGallery and reads it in its binding pass.
   */
  @Bindable
  public RecordGalleryViewModel mGallery;

  @NonNull
  public final Toolbar toolbar;

  public FragmentRecordGalleryBinding(Object _bindingComponent, View _root,
      RelativeLayout bottomBar, ImageView delete, ImageView download, RecyclerView imageGallery,
      TextView pageCount, Toolbar toolbar) {
    // Reserves five observer slots, which the implementation fills with the gallery's observable
    // fields 0 to 4.
    super(_bindingComponent, _root, 5);
    this.bottomBar = bottomBar;
    this.delete = delete;
    this.download = download;
    this.imageGallery = imageGallery;
    this.pageCount = pageCount;
    this.toolbar = toolbar;
  }

  public abstract void setGallery(@Nullable RecordGalleryViewModel gallery);

  @Nullable
  public RecordGalleryViewModel getGallery() {
    return mGallery;
  }

  @NonNull
  public static FragmentRecordGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the application's default binding component and delegates to the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_record_gallery and creates its binding in one step. When attachToRoot is
    // true the views are added to root.
    return ViewDataBinding.<FragmentRecordGalleryBinding>inflateInternal(inflater, R.layout.fragment_record_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordGalleryBinding>inflateInternal(inflater, R.layout.fragment_record_gallery, null, false, component);
  }

  public static FragmentRecordGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding attached to view for this layout. The cast fails if view was inflated
    // from a different layout.
    return (FragmentRecordGalleryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_record_gallery);
  }
}
