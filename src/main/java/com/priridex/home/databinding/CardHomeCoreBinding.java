/*
 * Declares the typed handle for the card_home_core layout: an image view, subtitle and title text
 * views, and the Card shown in them. The static inflate and bind methods pass the card_home_core
 * layout id to the data binding runtime and cast the result. The concrete subclass owns setSection
 * and writes the Card's values into the views.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeCoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardImage;
    @NonNull
    public final AppCompatTextView cardSubtitle;
    @NonNull
    public final AppCompatTextView cardTitle;
    @Bindable
    public Card mSection;

    public CardHomeCoreBinding(View _root, AppCompatImageView cardImage,
                               AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
                               Object _bindingComponent) {
        // Zero observed local fields means nothing inside the Card is watched, so changes to it
        // show only after another setSection or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.cardImage = cardImage;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
    }

    public abstract void setSection(@Nullable Card section);

    @Nullable
    public final Card getSection() {
        return mSection;
    }

    @NonNull
    public static CardHomeCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardHomeCoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardHomeCoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and the caller must
        // add it to a hierarchy.
        return (CardHomeCoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core, null, false, component);
    }

    public static CardHomeCoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeCoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardHomeCoreBinding) ViewDataBinding.bind(component, view, R.layout.card_home_core);
    }
}
