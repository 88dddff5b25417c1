/*
 * Declares the binding for one page of the attachment viewer: a container FrameLayout holding an
 * image view, a GIF view and a ViewPager2, plus a single bindable file asset. The concrete
 * subclass implements setFileAsset to store the asset and rebind. The static inflate and bind
 * methods create or attach the binding for the smi_attachment_viewer_item layout.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.R;

public abstract class SmiAttachmentViewerItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.FrameLayout expandedAttachmentContainer;
  @NonNull
  public final com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView expandedImage;
  @NonNull
  public final com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView gifView;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pdfViewpager;
  /**
   * Stores the four views found by the subclass. It passes 0 observable slots because the file
   * asset is only replaced, never observed.
   */
  public SmiAttachmentViewerItemBinding(@Nullable Object bindingComponent, @NonNull View root
      , @NonNull android.widget.FrameLayout expandedAttachmentContainer
      , @NonNull com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView expandedImage
      , @NonNull com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView gifView
      , @NonNull androidx.viewpager2.widget.ViewPager2 pdfViewpager
      ) {
      super(bindingComponent, root, 0);
      this.expandedAttachmentContainer = expandedAttachmentContainer;
      this.expandedImage = expandedImage;
      this.gifView = gifView;
      this.pdfViewpager = pdfViewpager;
  }
  //getters
  @Nullable
  public final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset getFileAsset() {
      // Returns the asset last passed to setFileAsset, or null.
      return mFileAsset;
  }
  //setters
  public abstract void setFileAsset(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset FileAsset);
  // variables
  @Bindable
  public FileAsset mFileAsset;
  //bind static
  @NonNull
  public static SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the default component; the root is attached to parent only when attachToParent is
      // true.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Casts the inflated binding to this type, which the layout id determines.
      return (SmiAttachmentViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_viewer_item, parent, attachToParent, component);
  }
  @NonNull
  public static com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent and does not attach, so the caller must place the returned root view.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (SmiAttachmentViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_viewer_item,
      null, false, component);
  }
  public static SmiAttachmentViewerItemBinding bind(@NonNull View view) {
      // For a view already inflated from this layout.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Passes the layout id so the binding library builds this binding type for the view.
      return (SmiAttachmentViewerItemBinding) ViewDataBinding.bind(component, view, R.layout.smi_attachment_viewer_item);
  }
}
