/*
 * Holds typed references to the consult section's button, label image and three text views, plus
 * the consult view model they display. Every static inflate and bind entry point resolves to the
 * same layout resource through ViewDataBinding. The concrete subclass fills these fields and
 * writes mConsultView when setConsultView is called.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderConsultView;

public abstract class ItemProfileConsultSectionViewBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConsult;
    @NonNull
    public final ImageView imageViewLabel;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Read by getConsultView. It stays null until a subclass's setConsultView stores a value, and
     * it can be set back to null.
     */
    @Bindable
    public ProviderConsultView mConsultView;

    public ItemProfileConsultSectionViewBinding(Object _bindingComponent, View _root,
            Button buttonConsult, ImageView imageViewLabel, TextView textViewLabel, TextView textViewSubtitle,
            TextView textViewTitle) {
        // Hands the binding component and root to ViewDataBinding before the view references are
        // stored; each final field is assigned exactly once here.
        super(_bindingComponent, _root, 0);
        this.buttonConsult = buttonConsult;
        this.imageViewLabel = imageViewLabel;
        this.textViewLabel = textViewLabel;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setConsultView(@Nullable ProviderConsultView consultView);

    @Nullable
    public final ProviderConsultView getConsultView() {
        return mConsultView;
    }

    @NonNull
    public static ItemProfileConsultSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so this overload and the three-argument one need no
        // component from the caller; both forward to the deprecated overloads below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileConsultSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileConsultSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileConsultSectionViewBinding>inflateInternal(inflater, R.layout.item_profile_consult_section_view, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemProfileConsultSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ItemProfileConsultSectionViewBinding>inflateInternal(inflater, R.layout.item_profile_consult_section_view, null, false, component);
    }

    public static ItemProfileConsultSectionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileConsultSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this same layout; the cast relies on ViewDataBinding
        // building the binding class registered for that layout id.
        return (ItemProfileConsultSectionViewBinding)bind(component, view, R.layout.item_profile_consult_section_view);
    }
}
