/*
 * Declares the typed binding for the smi_rich_link layout. It holds references to its five views
 * and two bindable inputs, a LinkItem and a FileAsset, and leaves their setters abstract so the
 * implementation can mark what changed and rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.smi_rich_link. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.R;

public abstract class SmiRichLinkBinding extends ViewDataBinding {
  /**
   * Written only through the implementation's setLinkItem, which also flags the change; assigning
   * this field directly would not trigger a rebind.
   */
  @Bindable
  public LinkItem mLinkItem;

  /**
   * Same rule as mLinkItem: change it through setRichLinkImage so the image is reloaded.
   */
  @Bindable
  public FileAsset mRichLinkImage;

  @NonNull
  public final ImageView chevronArrow;

  @NonNull
  public final LinearLayout smiRichLink;

  @NonNull
  public final TextView urlPreviewHostName;

  @NonNull
  public final ImageView urlPreviewImage;

  @NonNull
  public final TextView urlPreviewTitle;

  public SmiRichLinkBinding(Object _bindingComponent, View _root,
      ImageView chevronArrow, LinearLayout smiRichLink, TextView urlPreviewHostName,
      ImageView urlPreviewImage, TextView urlPreviewTitle) {
    // Zero observable fields, because both inputs are plain values pushed in through setters.
    super(_bindingComponent, _root, 0);
    this.chevronArrow = chevronArrow;
    this.smiRichLink = smiRichLink;
    this.urlPreviewHostName = urlPreviewHostName;
    this.urlPreviewImage = urlPreviewImage;
    this.urlPreviewTitle = urlPreviewTitle;
  }

  public abstract void setLinkItem(@Nullable LinkItem linkItem);

  @Nullable
  public final LinkItem getLinkItem() {
    return mLinkItem;
  }

  public abstract void setRichLinkImage(@Nullable FileAsset richLinkImage);

  @Nullable
  public final FileAsset getRichLinkImage() {
    return mRichLinkImage;
  }

  @NonNull
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as being returned
    // inside the binding.
    return (SmiRichLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_rich_link, root, attachToRoot, component);
  }

  @NonNull
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (SmiRichLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_rich_link, null, false, component);
  }

  public static SmiRichLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiRichLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a smi_rich_link layout, since the cast assumes that
    // binding type.
    return (SmiRichLinkBinding)ViewDataBinding.bind(component, view, R.layout.smi_rich_link);
  }
}
