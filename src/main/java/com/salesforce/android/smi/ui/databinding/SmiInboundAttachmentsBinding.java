package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

/**
  * This class holds the {@link android.view.View}s within the layout {@code res/layout/smi_inbound_attachments.xml}.
  * <p>
  * The root {@link android.view.View} instance is available as {@link #getRoot()}.
  * <p>
  * To create a SmiInboundAttachmentsBinding, you can use the provided static factory methods {@link #inflate}
  * or {@link #bind} instead of the constructor.
  *
  * @see DataBindingUtil
  */
public abstract class SmiInboundAttachmentsBinding extends ViewDataBinding
{

  @Bindable
  public Boolean isSelected;

  @Bindable
  public Boolean isTypingIndicator;

  /**
   * The conversation view model that this layout and its includes bind against. It may be null.
   */
  @Bindable
  public ConversationViewModel viewModel;

  /**
   * The inbound attachments entry shown by this layout. It may be null.
   */
  @Bindable
  public UIConversationEntry.InboundAttachments inboundAttachments;

  /**
   * Each included layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final ConstraintLayout inboundImageAttachmentLayoutContainer;

  /**
   * Footer include for the attachments entry.
   */
  @NonNull
  public final SmiInboundFooterBinding smiInboundFooter;

  /**
   * The multiple-attachments and single-attachment includes are separate bindings held side by
   * side.
   */
  @NonNull
  public final SmiInboundMultipleAttachmentsBinding smiInboundMultiAttachment;

  @NonNull
  public final SmiInboundSingleAttachmentBinding smiInboundSingleAttachment;

  /**
   * Text part of the inbound message, held as an included binding.
   */
  @NonNull
  public final SmiInboundMessageTextBinding textInboundMessageContainer;

  /**
    * Inflates a new instance of {@code SmiInboundAttachmentsBinding} from the {@code layoutInflater}.
    *
    * @param layoutInflater the view hierarchy will be inflated using this inflater; must not be {@code null}
    */
  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull
      LayoutInflater layoutInflater) {
    // Same as the two-argument overload, with the component taken from DataBindingUtil. No parent
    // is used, and the root is not attached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
    * Inflates a new instance of {@code SmiInboundAttachmentsBinding} from the {@code layoutInflater}
    * and {@code bindingComponent}.
    *
    * @param layoutInflater the view hierarchy must be inflated using this inflater; must not be {@code null}
    * @param bindingComponent the binding component, may be {@code null}
    */
  @Deprecated
  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull
      LayoutInflater layoutInflater, @Nullable
      Object bindingComponent) {
    // Null parent and attachToParent false: the root gets no layout params from a parent.
    return (SmiInboundAttachmentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_inbound_attachments, null, false, bindingComponent);
  }

  /**
    * Inflates a new instance of {@code SmiInboundAttachmentsBinding} from the {@code layoutInflater}
    * and {@code viewGroup}.
    *
    * @param layoutInflater the view hierarchy must be inflated using this inflater; must not be {@code null}
    * @param viewGroup the view group used as parent and for layout parameters
    * @param attachToParent {@code true} if the viewGroup passed in should be used as the parent view
    */
  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull
      LayoutInflater layoutInflater, @Nullable
      ViewGroup viewGroup, boolean attachToParent) {
    // Delegates with the component taken from DataBindingUtil. viewGroup may be null.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
    * Inflates a new instance of {@code SmiInboundAttachmentsBinding} from the {@code layoutInflater},
    * {@code viewGroup}, and {@code bindingComponent}.
    *
    * @param layoutInflater the view hierarchy must be inflated using this inflater; must not be {@code null}
    * @param viewGroup the view group used as parent and for layout parameters
    * @param attachToParent {@code true} if the viewGroup passed in should be used as the parent view
    * @param bindingComponent the binding component, may be {@code null}
    */
  @Deprecated
  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull
      LayoutInflater layoutInflater, @Nullable
      ViewGroup viewGroup, boolean attachToParent, @Nullable
      Object bindingComponent) {
    // With attachToParent true, the inflated root is added to viewGroup.
    return (SmiInboundAttachmentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_inbound_attachments, viewGroup, attachToParent, bindingComponent);
  }

  /**
    * Binds the inflated {@code view} in an instance of {@code SmiInboundAttachmentsBinding}.
    *
    * @param view  the root {@code view} of the inflated layout; must not be {@code null}
    */
  public static SmiInboundAttachmentsBinding bind(@NonNull
      View view) {
    // view must be the root of an inflated smi_inbound_attachments layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
    * Binds the inflated {@code view} in an instance of {@code SmiInboundAttachmentsBinding} using the {@code bindingComponent}.
    *
    * @param view  the root {@code view} of the inflated layout; must not be {@code null}
    * @param bindingComponent the binding component, may be {@code null}
    */
  @Deprecated
  public static SmiInboundAttachmentsBinding bind(@NonNull
      View view, @Nullable
      Object bindingComponent) {
    return (SmiInboundAttachmentsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_inbound_attachments);
  }

  /**
   * All six references are stored as passed and never reassigned, since the fields are final.
   */
  public SmiInboundAttachmentsBinding(Object bindingComponent, View root,
    SmiInboundAvatarBinding imageMessageProfile,
    @NonNull ConstraintLayout inboundImageAttachmentLayoutContainer,
    SmiInboundFooterBinding smiInboundFooter,
    SmiInboundMultipleAttachmentsBinding smiInboundMultiAttachment,
    SmiInboundSingleAttachmentBinding smiInboundSingleAttachment,
    SmiInboundMessageTextBinding textInboundMessageContainer) {
    super(bindingComponent, root, 5);
    this.imageMessageProfile = imageMessageProfile;
    this.inboundImageAttachmentLayoutContainer = inboundImageAttachmentLayoutContainer;
    this.smiInboundFooter = smiInboundFooter;
    this.smiInboundMultiAttachment = smiInboundMultiAttachment;
    this.smiInboundSingleAttachment = smiInboundSingleAttachment;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }

  /**
   * Implementations must store the value in viewModel so getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable
      ConversationViewModel viewModel);

  /**
    * @return variable viewModel used in layout
    */
  @Nullable
  public final ConversationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations must store the value in isSelected. Null is allowed.
   */
  public abstract void setIsSelected(@Nullable
      Boolean isSelected);

  /**
    * @return variable isSelected used in layout
    */
  @Nullable
  public final Boolean getIsSelected() {
    return isSelected;
  }

  /**
   * Implementations must store the value in isTypingIndicator. Null is allowed.
   */
  public abstract void setIsTypingIndicator(@Nullable
      Boolean isTypingIndicator);

  /**
    * @return variable isTypingIndicator used in layout
    */
  @Nullable
  public final Boolean getIsTypingIndicator() {
    return isTypingIndicator;
  }

  /**
   * Implementations must store the value in inboundAttachments so getInboundAttachments returns
   * it.
   */
  public abstract void setInboundAttachments(@Nullable
      UIConversationEntry.InboundAttachments inboundAttachments);

  /**
    * @return variable inboundAttachments used in layout
    */
  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundAttachments() {
    // Returns the last value set, or null before any set.
    return inboundAttachments;
  }
}
