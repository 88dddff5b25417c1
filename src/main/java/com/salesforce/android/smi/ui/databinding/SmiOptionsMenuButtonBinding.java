/*
 * Declares the binding for the options-menu button layout. It exposes no view fields, only three
 * bindable values: an option item, a title and the options view model. Static helpers inflate
 * smi_options_menu_button or attach to an existing view. All overloads forward to the
 * ViewDataBinding helpers with the layout id and default to the standard binding component. The
 * concrete subclass supplies the setters.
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

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class SmiOptionsMenuButtonBinding extends ViewDataBinding {
  /**
   * Option handed to the view model when the button is clicked. The subclass does not display it.
   */
  @Bindable
  public OptionItem mOptionItem;

  /**
   * Text shown on the button.
   */
  @Bindable
  public String mTitle;

  /**
   * Receives clicks; in the subclass, a null model makes clicks do nothing.
   */
  @Bindable
  public ConversationOptionsViewModel mViewModel;

  /**
   * Takes the root before the binding component, the reverse of the base constructor's order. The
   * 0 means no observed fields.
   */
  public SmiOptionsMenuButtonBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public final OptionItem getOptionItem() {
    return mOptionItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public final String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ConversationOptionsViewModel viewModel);

  @Nullable
  public final ConversationOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<SmiOptionsMenuButtonBinding>inflateInternal(inflater, R.layout.smi_options_menu_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiOptionsMenuButtonBinding>inflateInternal(inflater, R.layout.smi_options_menu_button, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default binding component.
   */
  public static SmiOptionsMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOptionsMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiOptionsMenuButtonBinding)bind(component, view, R.layout.smi_options_menu_button);
  }
}
