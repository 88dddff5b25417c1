/*
 * Gives typed access to the views of the smi_loading_view layout. These are a loading area of
 * placeholder messages plus a row with two image buttons and a text field. A bindable
 * CommonViewModel supplies the loading event flow that drives the placeholders. The inflate and
 * bind factories all resolve to that one layout through the data binding library, and the concrete
 * subclass maps each field to a view slot and performs the updates.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class SmiLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton chatAddButton;

  @NonNull
  public final ImageButton chatSendMessageButton;

  @NonNull
  public final ConstraintLayout conversationInputConstraintLayout;

  @NonNull
  public final LinearLayout inputTextLayoutContainer;

  @NonNull
  public final LinearLayout layoutChatbox;

  /**
   * This LinearLayout holds the included placeholder layouts in the concrete binding.
   */
  @NonNull
  public final LinearLayout loadingChatView;

  /**
   * This is the root of the layout, which the concrete subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout loadingContainerView;

  @NonNull
  public final EditText sendMessageTextField;

  @Bindable
  public CommonViewModel mViewModel;

  public SmiLoadingViewBinding(Object _bindingComponent, View _root,
      ImageButton chatAddButton, ImageButton chatSendMessageButton,
      ConstraintLayout conversationInputConstraintLayout, LinearLayout inputTextLayoutContainer,
      LinearLayout layoutChatbox, LinearLayout loadingChatView,
      ConstraintLayout loadingContainerView, EditText sendMessageTextField) {
    // One observable local field is reserved, and the subclass uses it for the loading event flow.
    super(_bindingComponent, _root, 1);
    this.chatAddButton = chatAddButton;
    this.chatSendMessageButton = chatSendMessageButton;
    this.conversationInputConstraintLayout = conversationInputConstraintLayout;
    this.inputTextLayoutContainer = inputTextLayoutContainer;
    this.layoutChatbox = layoutChatbox;
    this.loadingChatView = loadingChatView;
    this.loadingContainerView = loadingContainerView;
    this.sendMessageTextField = sendMessageTextField;
  }

  /**
   * The concrete setter stores mViewModel and schedules a rebind, so getViewModel returns the last
   * value set, including null.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public final CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SmiLoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_loading_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (SmiLoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_loading_view, null, false, bindingComponent);
  }

  public static SmiLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiLoadingViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view, which must come from the smi_loading_view layout.
    return (SmiLoadingViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_loading_view);
  }
}
