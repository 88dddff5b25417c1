/*
 * Abstract data-binding class for the card_home_info_full layout: it holds six of the layout's
 * views as final fields plus one bindable Card. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, and that call returns the concrete subclass that
 * fills the fields. The one-argument forms pass DataBindingUtil's default component. A new card is
 * set through the abstract setSection, so the subclass decides how the views get refreshed.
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

public abstract class CardHomeInfoFullBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatTextView cardSubtitle;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final Guideline guideline;

    /**
     * Card most recently given to setSection, or null before one is set; getSection returns it and
     * the subclass reads it when bindings run.
     */
    @Bindable
    public Card mSection;

    /**
     * The 0 passed to super is the number of observable fields the binding tracks, so changes made
     * inside a Card are not seen. Only a new setSection call leads to a rebind.
     */
    public CardHomeInfoFullBinding(Object _bindingComponent, View _root,
        AppCompatImageView cardImage, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
        AppCompatButton ctaButton, AppCompatTextView footerText, Guideline guideline) {
        super(_bindingComponent, _root, 0);
        this.cardImage = cardImage;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.ctaButton = ctaButton;
        this.footerText = footerText;
        this.guideline = guideline;
    }

    /**
     * Implementations store the card in mSection and schedule a rebind instead of touching the
     * views directly.
     */
    public abstract void setSection(@Nullable Card section);

    @Nullable
    public final Card getSection() {
        return mSection;
    }

    /**
     * Inflates with no parent container, routing through the deprecated overload with the default
     * component.
     */
    @NonNull
    public static CardHomeInfoFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeInfoFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root with attachToRoot false means the returned root view is detached and
        // gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_info_full, null, false, component);
    }

    @NonNull
    public static CardHomeInfoFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise root is used just to build
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeInfoFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_info_full, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from card_home_info_full, using the default binding component.
     */
    public static CardHomeInfoFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeInfoFullBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, so that
        // ViewDataBinding.bind produces this binding type.
        return (CardHomeInfoFullBinding) ViewDataBinding.bind(component, view, R.layout.card_home_info_full);
    }
}
