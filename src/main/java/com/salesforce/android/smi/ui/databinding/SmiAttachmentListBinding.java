/*
 * Declares the binding for the attachment list layout. It exposes the list's RecyclerView, holds
 * the inbound attachments and the conversation view model as bindable variables, and offers static
 * inflate and bind entry points. The setters are abstract; the concrete subclass stores the values
 * in these fields and schedules a rebind, while the getters simply return the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiAttachmentListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView smiInputList;
  /**
   * Returns the view model last passed to setViewModel, or null before one is set.
   */
  @Nullable
  public final com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel getViewModel() {
      return mViewModel;
  }
  public abstract void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel);
  public SmiAttachmentListBinding(@Nullable Object bindingComponent, @NonNull View root
      , @NonNull RecyclerView smiInputList
      ) {
      // Passes 0 observable field slots: no variable here is watched for internal changes, only
      // replaced through setters.
      super(bindingComponent, root, 0);
      this.smiInputList = smiInputList;
  }
  //getters
  @Nullable
  public final com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments getInboundMultipleAttachments() {
      return mInboundMultipleAttachments;
  }
  //setters
  public abstract void setInboundMultipleAttachments(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundMultipleAttachments);
  // variables
  @Bindable
  public UIConversationEntry.InboundAttachments mInboundMultipleAttachments;
  /**
   * Both variables are public fields written by the subclass setters. Assigning them directly
   * skips the dirty bit and rebind that the setters trigger, so change them through setViewModel
   * and setInboundMultipleAttachments.
   */
  @Bindable
  public ConversationViewModel mViewModel;
  //bind static
  @NonNull
  public static SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the default binding component. The parent only supplies layout parameters unless
      // attachToParent is true.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Inflates the layout and casts the returned binding; the layout id determines which binding
      // type is produced.
      return (SmiAttachmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_list, parent, attachToParent, component);
  }
  @NonNull
  public static com.salesforce.android.smi.ui.databinding.SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the root view
      // itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static com.salesforce.android.smi.ui.databinding.SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (SmiAttachmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_list,
      null, false, component);
  }
  public static SmiAttachmentListBinding bind(@NonNull View view) {
      // For a view already inflated from this layout, again using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.salesforce.android.smi.ui.databinding.SmiAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
      // Passes the layout id so the binding library builds this binding type for the view.
      return (SmiAttachmentListBinding) ViewDataBinding.bind(component, view, R.layout.smi_attachment_list);
  }
}
