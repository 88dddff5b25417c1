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

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

/**
 * Data binding for the smi_web_view layout.
 */
public abstract class SmiWebViewBinding extends ViewDataBinding {

    /**
     * Set up by the layout. No binding writes to this view.
     */
    @NonNull
    public final ImageView chevronArrow;

    @NonNull
    public final LinearLayout smiWebView;

    @NonNull
    public final TextView urlPreviewTitle;

    @NonNull
    public final TextView urlPreviewUrl;

    /**
     * Holds the last value given to setWebViewItem. Assigning it directly sets no dirty flag and
     * triggers no rebind.
     */
    @Bindable
    public UIConversationEntry.InboundWebView mWebViewItem;

    public SmiWebViewBinding(Object _bindingComponent, View _root, ImageView chevronArrow,
        LinearLayout smiWebView, TextView urlPreviewTitle, TextView urlPreviewUrl) {
        // Zero observed local fields: only the setter triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.chevronArrow = chevronArrow;
        this.smiWebView = smiWebView;
        this.urlPreviewTitle = urlPreviewTitle;
        this.urlPreviewUrl = urlPreviewUrl;
    }

    /**
     * Implementations store the item and request a rebind so the preview views refresh.
     */
    public abstract void setWebViewItem(@Nullable UIConversationEntry.InboundWebView WebViewItem);

    @Nullable
    public final UIConversationEntry.InboundWebView getWebViewItem() {
        return mWebViewItem;
    }

    /**
     * Binds an existing view of the smi_web_view layout.
     *
     * @param parent The view to bind.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiWebViewBinding bound to the view.
     */
    @Deprecated
    public static SmiWebViewBinding bind(@NonNull View parent, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from smi_web_view.
        return (SmiWebViewBinding) ViewDataBinding.bind(bindingComponent, parent, R.layout.smi_web_view);
    }

    /**
     * Binds an existing view of the smi_web_view layout.
     *
     * This is a convenience version of bind(View, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param parent The view to bind.
     * @return The SmiWebViewBinding bound to the view.
     */
    public static SmiWebViewBinding bind(@NonNull View parent) {
        // sDefaultComponent may be null if no default component was set.
        return bind(parent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout smi_web_view.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent into which the new View should be inflated or used for
     *               LayoutParams. This may be null.
     * @param attachToParent Whether the inflated View should be attached to the parent.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiWebViewBinding, inflated and bound.
     */
    @Deprecated
    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed is this binding's own layout. The parent may
        // be null when attachToParent is false.
        return (SmiWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_web_view, parent,
                attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout smi_web_view.
     *
     * This is a convenience version of inflate(LayoutInflater, ViewGroup, boolean, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent into which the new View should be inflated or used for
     *               LayoutParams. This may be null.
     * @param attachToParent Whether the inflated View should be attached to the parent.
     * @return The SmiWebViewBinding, inflated and bound.
     */
    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout smi_web_view without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiWebViewBinding, inflated and bound.
     */
    @Deprecated
    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root has no parent layout params until a caller adds it to a
        // container.
        return (SmiWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_web_view, null, false,
                bindingComponent);
    }
    /**
     * Inflates and binds the layout smi_web_view without a parent.
     *
     * This is a convenience version of inflate(LayoutInflater, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The SmiWebViewBinding, inflated and bound.
     */
    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
