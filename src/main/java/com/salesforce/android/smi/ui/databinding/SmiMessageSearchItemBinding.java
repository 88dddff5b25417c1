/*
 * Declares the binding for a message-search result row. It holds seven view references, one of
 * them the nested avatar binding, and three bindable values: the matched entry, an optional text
 * override and the search view model. Static helpers inflate smi_message_search_item or attach to
 * an existing view. Each helper forwards to the ViewDataBinding helpers with the layout id and
 * falls back to the default binding component. The setters are abstract and implemented by the
 * concrete subclass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public abstract class SmiMessageSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryName;

  /**
   * The avatar comes from an included layout, so it is exposed as its own binding object rather
   * than as a plain view. Its views are reached through that object.
   */
  @NonNull
  public final SmiMessageSearchAvatarBinding imageMessageSearchProfile;

  @NonNull
  public final ConstraintLayout messageSearchFooter;

  @NonNull
  public final ConstraintLayout messageSearchStaticContentTextContainer;

  @NonNull
  public final TextView textMessageSearchBody;

  /**
   * Entry that the row displays. It may be null, in which case the subclass shows default values.
   */
  @Bindable
  public UIConversationEntry.MessageSearch mMessageSearch;

  /**
   * Passed together with the entry to the body-text adapter in the subclass. It may be null.
   */
  @Bindable
  public String mTextOverride;

  /**
   * Read only when the row is clicked; a null model makes the click do nothing.
   */
  @Bindable
  public MessageSearchViewModel mViewModel;

  public SmiMessageSearchItemBinding(Object _bindingComponent, View _root,
      TextView conversationEntryDate, TextView conversationEntryFooterDivider,
      TextView conversationEntryName, SmiMessageSearchAvatarBinding imageMessageSearchProfile,
      ConstraintLayout messageSearchFooter,
      ConstraintLayout messageSearchStaticContentTextContainer, TextView textMessageSearchBody) {
    // The 1 reserves one observed-field slot, which the subclass uses for the included avatar
    // binding.
    super(_bindingComponent, _root, 1);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryName = conversationEntryName;
    this.imageMessageSearchProfile = imageMessageSearchProfile;
    this.messageSearchFooter = messageSearchFooter;
    this.messageSearchStaticContentTextContainer = messageSearchStaticContentTextContainer;
    this.textMessageSearchBody = textMessageSearchBody;
  }

  /**
   * Implementations record a dirty bit and request a rebind, so views change on the next binding
   * pass rather than inside the setter.
   */
  public abstract void setMessageSearch(@Nullable UIConversationEntry.MessageSearch messageSearch);

  @Nullable
  public final UIConversationEntry.MessageSearch getMessageSearch() {
    return mMessageSearch;
  }

  public abstract void setTextOverride(@Nullable String textOverride);

  @Nullable
  public final String getTextOverride() {
    return mTextOverride;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public final MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiMessageSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiMessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiMessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<SmiMessageSearchItemBinding>inflateInternal(inflater, R.layout.smi_message_search_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiMessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiMessageSearchItemBinding>inflateInternal(inflater, R.layout.smi_message_search_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default binding component.
   */
  public static SmiMessageSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiMessageSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiMessageSearchItemBinding)bind(component, view, R.layout.smi_message_search_item);
  }
}
