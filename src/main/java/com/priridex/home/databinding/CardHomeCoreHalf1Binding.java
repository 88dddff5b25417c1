/*
 * Declares the typed handle for the card_home_core_half_1 layout: an image view, subtitle and
 * title text views, and the bound Card. The static inflate and bind methods pass the
 * card_home_core_half_1 layout id to the data binding runtime and cast the result. The concrete
 * subclass supplies setSection and writes the Card's values, including colors, into the views.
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

public abstract class CardHomeCoreHalf1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardImage;
    @NonNull
    public final AppCompatTextView cardSubtitle;
    @NonNull
    public final AppCompatTextView cardTitle;
    /**
     * Holds the last Card given to setSection, or null before any; it is bindable so
     * notifyPropertyChanged(BR.section) reaches property listeners.
     */
    @Bindable
    public Card mSection;

    public CardHomeCoreHalf1Binding(View _root, AppCompatImageView cardImage,
                                    AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
                                    Object _bindingComponent) {
        // Zero observed local fields: the Card's contents are not watched, so edits to it appear
        // only after setSection or invalidateAll.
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
    public static CardHomeCoreHalf1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardHomeCoreHalf1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreHalf1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardHomeCoreHalf1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_half_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardHomeCoreHalf1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and must be added
        // by the caller.
        return (CardHomeCoreHalf1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_half_1, null, false, component);
    }

    public static CardHomeCoreHalf1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeCoreHalf1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from card_home_core_half_1 with the given component.
        return (CardHomeCoreHalf1Binding) ViewDataBinding.bind(component, view, R.layout.card_home_core_half_1);
    }
}
