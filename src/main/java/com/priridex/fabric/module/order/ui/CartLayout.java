package com.priridex.fabric.module.order.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priridex.order.R;

/**
 * The floating cart button of the older order screens: a cart icon with a count badge and a
 * "view cart" label. It slides in while the cart holds something and slides out when it empties.
 */
public class CartLayout extends RelativeLayout {

    public final View contentView;
    public final TextView labelView;
    public final TextView countView;
    public int quantity;
    public boolean textVisible;

    public CartLayout(Context context) {
        this(context, null);
    }

    public CartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_cart, this, false);
        addView(contentView);
        labelView = contentView.findViewById(R.id.view_cart_text);
        countView = contentView.findViewById(R.id.count_text);
        contentView.setVisibility(View.INVISIBLE);
        setClickable(false);
    }

    public void setQuantity(int quantity) {
        int previous = this.quantity;
        this.quantity = quantity;
        countView.setText(quantity > 99 ? getContext().getString(R.string.cart_more) : String.valueOf(quantity));
        setClickable(quantity > 0);
        if (quantity > 0 && previous == 0) {
            // Slides up from one own height below into place.
            float offset = getHeight() > 0 ? getHeight() : getResources().getDimensionPixelSize(R.dimen.dimen_4);
            contentView.setVisibility(View.VISIBLE);
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(contentView, "translationY", offset, 0f);
            slideIn.addListener(new CartTranslationAnimatorListener(this, offset));
            slideIn.setDuration(300);
            slideIn.start();
        } else if (quantity == 0 && previous > 0) {
            ObjectAnimator slideOut = ObjectAnimator.ofFloat(contentView, "translationY", 0f, getHeight());
            slideOut.addListener(new CartHideAnimatorListener(this));
            slideOut.setDuration(300);
            slideOut.start();
        }
    }

    public void setTextVisible(boolean visible) {
        if (textVisible == visible) return;
        textVisible = visible;
        labelView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int full = labelView.getMeasuredWidth();
        // Grows the label from nothing to its full width, or shrinks it back.
        ValueAnimator widthAnimator = visible ? ValueAnimator.ofInt(0, full) : ValueAnimator.ofInt(full, 0);
        widthAnimator.addUpdateListener(new CartWidthUpdateListener(this));
        widthAnimator.setDuration(300);
        widthAnimator.start();
    }
}
