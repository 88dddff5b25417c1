/*
 * Declares the typed handle for the card_home_core_full_image layout, which exposes one image view
 * and the Card bound to it. The static inflate and bind methods pass the card_home_core_full_image
 * layout id to the data binding runtime and cast the result. The concrete subclass implements
 * setSection and the binding pass.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeCoreFullImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView coreFullCardImage;
    /**
     * Holds the last Card given to setSection; it is null until one is set.
     */
    @Bindable
    public Card mSection;

    public CardHomeCoreFullImageBinding(Object _bindingComponent, View _root,
                                        AppCompatImageView coreFullCardImage) {
        // Zero observed local fields, so changes inside a Card are picked up only on the next
        // setSection or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.coreFullCardImage = coreFullCardImage;
    }

    public abstract void setSection(@Nullable Card section);

    @Nullable
    public final Card getSection() {
        return mSection;
    }

    @NonNull
    public static CardHomeCoreFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardHomeCoreFullImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardHomeCoreFullImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_full_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached.
        return (CardHomeCoreFullImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_full_image, null, false, component);
    }

    public static CardHomeCoreFullImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeCoreFullImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, using the explicit component.
        return (CardHomeCoreFullImageBinding) ViewDataBinding.bind(component, view, R.layout.card_home_core_full_image);
    }
}
