/*
 * Holds direct references to the three views of the smi_input_image_item layout, which are a card,
 * a preview image and a cancel button. It also holds two bindable inputs, a File and a
 * ConversationViewModel, which the concrete subclass turns into view updates. All the static
 * inflate and bind factories resolve to that one layout through the data binding library. The cast
 * to this type relies on the library returning the matching implementation for the layout.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import java.io.File;

public abstract class SmiInputImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView smiImageView;

  @NonNull
  public final ImageButton smiInputImageCancelButton;

  @NonNull
  public final ImageView urlPreviewImage;

  @Bindable
  public File mFile;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInputImageItemBinding(Object _bindingComponent, View _root,
      CardView smiImageView, ImageButton smiInputImageCancelButton, ImageView urlPreviewImage) {
    // The final 0 is the count of observable local fields, so nothing here is watched for changes
    // and updates come only from the setters.
    super(_bindingComponent, _root, 0);
    this.smiImageView = smiImageView;
    this.smiInputImageCancelButton = smiInputImageCancelButton;
    this.urlPreviewImage = urlPreviewImage;
  }

  /**
   * The concrete setter stores the value into mFile and schedules a rebind. The getter below only
   * reads the stored field.
   */
  public abstract void setFile(@Nullable File file);

  @Nullable
  public final File getFile() {
    return mFile;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SmiInputImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_input_image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SmiInputImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_input_image_item, null, false, bindingComponent);
  }

  /**
   * Attaches to a view that is already inflated rather than creating one. The view must come from
   * the same layout.
   */
  public static SmiInputImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInputImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SmiInputImageItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_input_image_item);
  }
}
