/*
 * Declares the typed handle for the card_home_core_full layout, exposing a call-to-action button,
 * an image, subtitle and title text views, two guidelines and the bound Card. The static inflate
 * and bind methods pass the card_home_core_full layout id to the data binding runtime and cast the
 * result. The concrete subclass provides setSection and the binding pass, and all six view
 * references are fixed when the binding is constructed.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeCoreFullBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cardButton;
    @NonNull
    public final AppCompatImageView cardImage;
    @NonNull
    public final AppCompatTextView cardSubtitle;
    @NonNull
    public final AppCompatTextView cardTitle;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    /**
     * Holds the last Card set through setSection, or null before any; the bindable mark pairs with
     * notifyPropertyChanged(BR.section) in the subclass setter.
     */
    @Bindable
    public Card mSection;

    public CardHomeCoreFullBinding(Object _bindingComponent, View _root,
                                   AppCompatButton cardButton,
                                   AppCompatImageView cardImage, AppCompatTextView cardSubtitle,
                                   AppCompatTextView cardTitle, Guideline leftGuideline, Guideline rightGuideline) {
        // Zero observed local fields: nothing inside the Card is watched, so Card changes are
        // picked up only when setSection or invalidateAll is called again.
        super(_bindingComponent, _root, 0);
        this.cardButton = cardButton;
        this.cardImage = cardImage;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
    }

    public abstract void setSection(@Nullable Card section);

    @Nullable
    public final Card getSection() {
        return this.mSection;
    }

    @NonNull
    public static CardHomeCoreFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardHomeCoreFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardHomeCoreFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_full, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
        // root in a hierarchy.
        return (CardHomeCoreFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_full, null, false, component);
    }

    public static CardHomeCoreFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeCoreFullBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells the runtime which binding class to
        // build for it.
        return (CardHomeCoreFullBinding) ViewDataBinding.bind(component, view, R.layout.card_home_core_full);
    }
}
