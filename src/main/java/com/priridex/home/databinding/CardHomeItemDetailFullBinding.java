/*
 * Abstract data-binding class for the card_home_item_detail_full layout, exposing six views and
 * one bindable Card. Its static inflate and bind factories pass this layout's id to
 * ViewDataBinding, which returns the concrete binding that fills the fields. The one-argument
 * forms use DataBindingUtil's default component. Its constructor takes the root view first and the
 * binding component last, unlike the other base classes shown. The card is set through the
 * abstract setSection, so the subclass controls how and when the views refresh.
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

import com.google.android.material.card.MaterialCardView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeItemDetailFullBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardBadge;

    /**
     * Typed as MaterialCardView, not an image view, even though the name suggests an image.
     */
    @NonNull
    public final MaterialCardView cardImage;

    @NonNull
    public final MaterialCardView cardLabelImage;

    @NonNull
    public final AppCompatTextView cardLabelText;

    @NonNull
    public final AppCompatTextView cardSubtitle;

    @NonNull
    public final AppCompatTextView cardTitle;

    /**
     * Card last passed to setSection, or null before one is set; the subclass reads it when
     * binding.
     */
    @Bindable
    public Card mSection;

    /**
     * Parameters come in a different order from the fields: the text views come before the two
     * card views, and the component comes last, so callers must follow this order. The 0 passed to
     * super means no observable fields are tracked.
     */
    public CardHomeItemDetailFullBinding(View _root, AppCompatImageView cardBadge,
        AppCompatTextView cardLabelText, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
        MaterialCardView cardImage, MaterialCardView cardLabelImage, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.cardBadge = cardBadge;
        this.cardImage = cardImage;
        this.cardLabelImage = cardLabelImage;
        this.cardLabelText = cardLabelText;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
    }

    /**
     * Implementations store the card in mSection and schedule a rebind.
     */
    public abstract void setSection(@Nullable Card section);

    @Nullable
    public final Card getSection() {
        return mSection;
    }

    @NonNull
    public static CardHomeItemDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeItemDetailFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached root view without parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_item_detail_full, null, false, component);
    }

    @NonNull
    public static CardHomeItemDetailFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root supplies layout params even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeItemDetailFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_item_detail_full, root, attachToRoot,
            component);
    }

    /**
     * Wraps a view already inflated from card_home_item_detail_full, using the default component.
     */
    public static CardHomeItemDetailFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeItemDetailFullBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from this layout, so that ViewDataBinding.bind
        // returns this binding type.
        return (CardHomeItemDetailFullBinding) ViewDataBinding.bind(component, view,
            R.layout.card_home_item_detail_full);
    }
}
