/*
 * Declares the binding type for the tertiary full card: two text views, two guidelines and a
 * section variable, with static inflate and bind helpers for card_home_tertiary_full_2. The
 * subclass fills the fields through the constructor and implements setSection. The helpers without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the inflating or binding through ViewDataBinding.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeTertiaryFull2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cardSubtitle;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * Holds the last section given to setSection; it is null until the first call.
     */
    @Bindable
    public Card mSection;

    public CardHomeTertiaryFull2Binding(Object _bindingComponent, View _root,
        AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
        Guideline leftGuideline, Guideline rightGuideline) {
        // Zero observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
    }

    public abstract void setSection(@Nullable Card Section);

    @Nullable
    public final Card getSection() {
        return mSection;
    }

    @NonNull
    public static CardHomeTertiaryFull2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardHomeTertiaryFull2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeTertiaryFull2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates card_home_tertiary_full_2 and obtains its binding through the data-binding
        // runtime, adding the view to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_tertiary_full_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardHomeTertiaryFull2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_tertiary_full_2, null, false, component);
    }

    public static CardHomeTertiaryFull2Binding bind(@NonNull View view) {
        // Wraps an existing root view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeTertiaryFull2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of card_home_tertiary_full_2.
        return (CardHomeTertiaryFull2Binding) ViewDataBinding.bind(component, view, R.layout.card_home_tertiary_full_2);
    }
}
