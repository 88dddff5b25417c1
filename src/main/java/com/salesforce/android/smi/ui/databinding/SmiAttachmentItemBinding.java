/*
 * Declares the typed binding for the smi_attachment_item layout. It holds a ConstraintLayout named
 * multiAttachmentItem, an ImageView named urlPreviewImage, and four bindable variables: the
 * conversation entry, one FileAsset, an int position and the ConversationViewModel. Its inflate
 * overloads inflate R.layout.smi_attachment_item through ViewDataBinding.inflateInternal, and its
 * bind overloads attach to a view already inflated from that layout. The concrete subclass
 * supplies the setters that store each variable.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout multiAttachmentItem;

  @NonNull
  public final ImageView urlPreviewImage;

  /**
   * The entry and the FileAsset are set separately, and nothing here checks that the asset belongs
   * to the entry.
   */
  @Bindable
  public UIConversationEntry mAttachmentEntry;

  @Bindable
  public FileAsset mAttachmentItem;

  /**
   * A primitive int, so it reads 0 until setPosition is first called and can never be null.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiAttachmentItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout multiAttachmentItem, ImageView urlPreviewImage) {
    // The 0 tells the base class that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.multiAttachmentItem = multiAttachmentItem;
    this.urlPreviewImage = urlPreviewImage;
  }

  public abstract void setAttachmentEntry(@Nullable UIConversationEntry attachmentEntry);

  @Nullable
  public final UIConversationEntry getAttachmentEntry() {
    return mAttachmentEntry;
  }

  public abstract void setAttachmentItem(@Nullable FileAsset attachmentItem);

  @Nullable
  public final FileAsset getAttachmentItem() {
    return mAttachmentItem;
  }

  public abstract void setPosition(int position);

  public final int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<SmiAttachmentItemBinding>inflateInternal(inflater, R.layout.smi_attachment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<SmiAttachmentItemBinding>inflateInternal(inflater, R.layout.smi_attachment_item, null, false, component);
  }

  public static SmiAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiAttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from smi_attachment_item.
    return (SmiAttachmentItemBinding)bind(component, view, R.layout.smi_attachment_item);
  }
}
