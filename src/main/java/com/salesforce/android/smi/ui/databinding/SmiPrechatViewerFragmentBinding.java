/*
 * Declares the binding API for the pre-chat viewer screen. It holds a PreChatViewModel variable
 * and references to the toolbar, an included terms-and-conditions binding, the submit button, the
 * RecyclerView of entries and its container. The constructor only stores the views it receives;
 * the subclass locates them and drives them from the view model. Static inflate and bind methods
 * resolve smi_prechat_viewer_fragment through ViewDataBinding, using the default component when
 * none is passed.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public abstract class SmiPrechatViewerFragmentBinding extends ViewDataBinding {
    @Bindable
    public PreChatViewModel mViewModel;

    /**
     * This is a nested binding for an included layout rather than a plain view. This binding's
     * subclass sets its variables and runs its bindings.
     */
    @NonNull
    public final SmiTermsAndConditionsBinding legalTermsLayout;
    @NonNull
    public final RecyclerView preChatViewerEntries;
    /**
     * Typed only as View, so no toolbar-specific API is exposed through this field.
     */
    @NonNull
    public final View defaultToolbar;
    @NonNull
    public final Button preChatButton;
    @NonNull
    public final LinearLayout preChatViewerEntriesContainer;

    public SmiPrechatViewerFragmentBinding(Object _bindingComponent, View _root
        , View defaultToolbar
        , SmiTermsAndConditionsBinding legalTermsLayout
        , Button preChatButton
        , RecyclerView preChatViewerEntries
        , LinearLayout preChatViewerEntriesContainer
    ) {
        // One observed local field. The subclass treats field 0 as the included terms binding.
        super(_bindingComponent, _root, 1);
        this.legalTermsLayout = legalTermsLayout;
        this.preChatViewerEntries = preChatViewerEntries;
        this.defaultToolbar = defaultToolbar;
        this.preChatButton = preChatButton;
        this.preChatViewerEntriesContainer = preChatViewerEntriesContainer;
    }
    /**
     * The implementing class stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PreChatViewModel viewModel);
    @Nullable
    public final PreChatViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root supplies layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SmiPrechatViewerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_viewer_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a binding whose root view is not attached to any parent.
        return (SmiPrechatViewerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_viewer_fragment, null, false, component);
    }
    public static SmiPrechatViewerFragmentBinding bind(@NonNull View view) {
        // The view must already be inflated from smi_prechat_viewer_fragment for the cast below to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiPrechatViewerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmiPrechatViewerFragmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_prechat_viewer_fragment);
    }
}
