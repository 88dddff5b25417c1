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

/**
  * This class holds the {@link android.view.View}s within the layout {@code res/layout/smi_entry_placeholder.xml}.
  * <p>
  * The root {@link android.view.View} instance is available as {@link #getRoot()}.
  * <p>
  * To create a SmiEntryPlaceholderBinding, you can use the provided static factory methods {@link #inflate}
  * or {@link #bind} instead of the constructor.
  *
  * @see DataBindingUtil
  */
public abstract class SmiEntryPlaceholderBinding extends ViewDataBinding
{

  /**
   * Null is allowed. The Impl reads null as false when choosing the outbound view.
   */
  @Bindable
  public Boolean isInbound;

  @NonNull
  public final ConstraintLayout smiEntryPlaceholderContainer;

  /**
    * Inflates a new instance of {@code SmiEntryPlaceholderBinding} from the {@code layoutInflater}.
    *
    * @param layoutInflater the view hierarchy will be inflated using this inflater; must not be {@code null}
    */
  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull
      LayoutInflater layoutInflater) {
    // Same as the two-argument overload, with the component taken from DataBindingUtil. No parent
    // is used, and the root is not attached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
    * Inflates a new instance of {@code SmiEntryPlaceholderBinding} from the {@code layoutInflater}
    * and {@code bindingComponent}.
    *
    * @param layoutInflater the view hierarchy must be inflated using this inflater; must not be {@code null}
    * @param bindingComponent the binding component, may be {@code null}
    */
  @Deprecated
  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull
      LayoutInflater layoutInflater, @Nullable
      Object bindingComponent) {
    // Null parent and attachToParent false: the root gets no layout params from a parent.
    return (SmiEntryPlaceholderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_entry_placeholder, null, false, bindingComponent);
  }

  /**
    * Inflates a new instance of {@code SmiEntryPlaceholderBinding} from the {@code layoutInflater}
    * and {@code viewGroup}.
    *
    * @param layoutInflater the view hierarchy must be inflated using this inflater; must not be {@code null}
    * @param viewGroup the view group used as parent and for layout parameters
    * @param attachToParent {@code true} if the viewGroup passed in should be used as the parent view
    */
  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull
      LayoutInflater layoutInflater, @Nullable
      ViewGroup viewGroup, boolean attachToParent) {
    // Delegates with the component taken from DataBindingUtil. viewGroup may be null.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
    * Inflates a new instance of {@code SmiEntryPlaceholderBinding} from the {@code layoutInflater},
    * {@code viewGroup}, and {@code bindingComponent}.
    *
    * @param layoutInflater the view hierarchy must be inflated using this inflater; must not be {@code null}
    * @param viewGroup the view group used as parent and for layout parameters
    * @param attachToParent {@code true} if the viewGroup passed in should be used as the parent view
    * @param bindingComponent the binding component, may be {@code null}
    */
  @Deprecated
  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull
      LayoutInflater layoutInflater, @Nullable
      ViewGroup viewGroup, boolean attachToParent, @Nullable
      Object bindingComponent) {
    // With attachToParent true, the inflated root is added to viewGroup.
    return (SmiEntryPlaceholderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_entry_placeholder, viewGroup, attachToParent, bindingComponent);
  }

  /**
    * Binds the inflated {@code view} in an instance of {@code SmiEntryPlaceholderBinding}.
    *
    * @param view  the root {@code view} of the inflated layout; must not be {@code null}
    */
  public static SmiEntryPlaceholderBinding bind(@NonNull
      View view) {
    // view must be the root of an inflated smi_entry_placeholder layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
    * Binds the inflated {@code view} in an instance of {@code SmiEntryPlaceholderBinding} using the {@code bindingComponent}.
    *
    * @param view  the root {@code view} of the inflated layout; must not be {@code null}
    * @param bindingComponent the binding component, may be {@code null}
    */
  @Deprecated
  public static SmiEntryPlaceholderBinding bind(@NonNull
      View view, @Nullable
      Object bindingComponent) {
    return (SmiEntryPlaceholderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_entry_placeholder);
  }

  /**
   * The container is stored as passed and is never reassigned.
   */
  public SmiEntryPlaceholderBinding(Object bindingComponent, View root,
    @NonNull ConstraintLayout smiEntryPlaceholderContainer) {
    super(bindingComponent, root, 0);
    this.smiEntryPlaceholderContainer = smiEntryPlaceholderContainer;
  }

  /**
   * Implementations must store the value in isInbound, or getIsInbound returns stale data.
   */
  public abstract void setIsInbound(@Nullable
      Boolean isInbound);

  /**
    * @return variable isInbound used in layout
    */
  @Nullable
  public final Boolean getIsInbound() {
    // Returns the last value set, which may be null.
    return isInbound;
  }
}
