/*
 * Abstract data-binding class for the card_home_item_detail_medium layout. It holds thirteen views
 * and one bindable Card. The views are a title, a subtitle, an address, feedback text with an
 * icon, two footer texts each with an icon, a divider, an image card and a label image and text.
 * Its static inflate and bind factories pass this layout's id to ViewDataBinding, which returns
 * the concrete binding that fills the fields. The one-argument forms use DataBindingUtil's default
 * component. The card is set through the abstract setSection.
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

public abstract class CardHomeItemDetailMediumBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cardAddress;

    /**
     * Typed as a plain View, with no text or image API.
     */
    @NonNull
    public final View cardDivider;

    @NonNull
    public final AppCompatTextView cardFeedback;

    @NonNull
    public final AppCompatImageView cardFeedbackIcon;

    /**
     * Each footer text comes paired with its own icon view: cardFooter1 with cardFooter1Icon, and
     * cardFooter2 with cardFooter2Icon.
     */
    @NonNull
    public final AppCompatTextView cardFooter1;

    @NonNull
    public final AppCompatImageView cardFooter1Icon;

    @NonNull
    public final AppCompatTextView cardFooter2;

    @NonNull
    public final AppCompatImageView cardFooter2Icon;

    /**
     * Typed as MaterialCardView, not an image view.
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
     * Parameters follow alphabetical field order after the component and root. The 0 passed to
     * super means no observable fields are tracked, so changes inside a Card are not seen.
     */
    public CardHomeItemDetailMediumBinding(Object _bindingComponent, View _root,
        AppCompatTextView cardAddress, View cardDivider,
        AppCompatTextView cardFeedback, AppCompatImageView cardFeedbackIcon,
        AppCompatTextView cardFooter1, AppCompatImageView cardFooter1Icon,
        AppCompatTextView cardFooter2, AppCompatImageView cardFooter2Icon,
        MaterialCardView cardImage, MaterialCardView cardLabelImage,
        AppCompatTextView cardLabelText, AppCompatTextView cardSubtitle,
        AppCompatTextView cardTitle) {
        super(_bindingComponent, _root, 0);
        this.cardAddress = cardAddress;
        this.cardDivider = cardDivider;
        this.cardFeedback = cardFeedback;
        this.cardFeedbackIcon = cardFeedbackIcon;
        this.cardFooter1 = cardFooter1;
        this.cardFooter1Icon = cardFooter1Icon;
        this.cardFooter2 = cardFooter2;
        this.cardFooter2Icon = cardFooter2Icon;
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
    public static CardHomeItemDetailMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the deprecated overload with the default component, inflating without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeItemDetailMediumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached root view that has no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_item_detail_medium, null, false,
            component);
    }

    @NonNull
    public static CardHomeItemDetailMediumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root supplies layout params even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardHomeItemDetailMediumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_item_detail_medium, root, attachToRoot,
            component);
    }

    /**
     * Wraps a view already inflated from card_home_item_detail_medium, using the default
     * component.
     */
    public static CardHomeItemDetailMediumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHomeItemDetailMediumBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from this layout, so that ViewDataBinding.bind yields
        // this binding type.
        return (CardHomeItemDetailMediumBinding) ViewDataBinding.bind(component, view,
            R.layout.card_home_item_detail_medium);
    }
}
