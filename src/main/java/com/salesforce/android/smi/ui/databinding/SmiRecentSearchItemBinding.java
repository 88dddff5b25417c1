/*
 * Declares the binding API for a recent-search row. A text string and a MessageSearchViewModel are
 * the bindable variables, and a delete ImageButton and a body TextView are the views. Setters are
 * abstract and the getters return the last stored values. Static inflate and bind methods resolve
 * smi_recent_search_item through ViewDataBinding, filling in the default component when none is
 * given.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public abstract class SmiRecentSearchItemBinding extends ViewDataBinding {
    /**
     * Null until a setter stores a value. The getter returns the field unchanged.
     */
    @Bindable
    public String mText;

    @Bindable
    public MessageSearchViewModel mViewModel;

    /**
     * Both views are final and assigned once in the constructor.
     */
    @NonNull
    public final ImageButton recentSearchActionDelete;
    @NonNull
    public final TextView textRecentSearchBody;

    public SmiRecentSearchItemBinding(Object _bindingComponent, View _root
        , ImageButton recentSearchActionDelete
        , TextView textRecentSearchBody
    ) {
        // 0 observed local fields, so this layout watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.recentSearchActionDelete = recentSearchActionDelete;
        this.textRecentSearchBody = textRecentSearchBody;
    }
    /**
     * The implementing class decides how each value reaches the views.
     */
    public abstract void setText(@Nullable String text);
    public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);
    @Nullable
    public final String getText() {
        return mText;
    }
    @Nullable
    public final MessageSearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned row is unattached and the caller, such as a
        // list adapter, must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SmiRecentSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_recent_search_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a binding whose root has no parent.
        return (SmiRecentSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_recent_search_item, null, false, component);
    }
    public static SmiRecentSearchItemBinding bind(@NonNull View view) {
        // The view must already be inflated from smi_recent_search_item for the cast in the
        // overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiRecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmiRecentSearchItemBinding) ViewDataBinding.bind(component, view, R.layout.smi_recent_search_item);
    }
}
