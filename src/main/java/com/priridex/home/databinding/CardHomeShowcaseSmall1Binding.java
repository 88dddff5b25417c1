/*
 * Declares the public view fields and the section variable for the small showcase card, plus
 * static inflate and bind helpers that create a binding for that layout. A concrete subclass
 * receives the views from its binding array and supplies setSection. The helpers without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the actual inflating or binding.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeShowcaseSmall1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatTextView cardSubtitle;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final AppCompatImageView imageViewTitle;

    @NonNull
    public final FrameLayout layoutTitle;

    /**
     * Holds the last Card given to setSection; it is null until then, and getSection returns it
     * unchanged.
     */
    @Bindable
    public Card mSection;

    public CardHomeShowcaseSmall1Binding(Object _bindingComponent, View _root,
        AppCompatImageView cardImage, AppCompatTextView cardSubtitle,
        AppCompatTextView cardTitle, AppCompatImageView imageViewTitle, FrameLayout layoutTitle) {
        // The zero tells the base class that this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.cardImage = cardImage;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.imageViewTitle = imageViewTitle;
        this.layoutTitle = layoutTitle;
    }

    public abstract void setSection(@Nullable Card Section);

    @Nullable
    public final Card getSection() {
        return mSection;
    }

    @NonNull
    public static CardHomeShowcaseSmall1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardHomeShowcaseSmall1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeShowcaseSmall1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates card_home_showcase_small_1 through the data-binding runtime, which creates the
        // implementation class for that layout; attachToRoot true adds the view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_showcase_small_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardHomeShowcaseSmall1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_showcase_small_1, null, false, component);
    }

    public static CardHomeShowcaseSmall1Binding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one. The cast assumes the view
        // is the root of card_home_showcase_small_1.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeShowcaseSmall1Binding bind(@NonNull View view, @Nullable Object component) {
        return (CardHomeShowcaseSmall1Binding) ViewDataBinding.bind(component, view, R.layout.card_home_showcase_small_1);
    }
}
