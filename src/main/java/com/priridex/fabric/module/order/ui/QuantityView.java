/*
 * A horizontal plus/minus counter whose children are inflated from one of two layouts chosen by
 * scheme. The children are rebuilt whenever the scheme, background, icons or label color change.
 * quantity is the one value kept across rebuilds. setQuantity writes it to the label and enables
 * and tints the buttons against maxQuantityCount. The plus button raises the count by one and
 * reports it to the OnQuantityChangeListener. Data binding can set the listener, scheme and
 * quantity from layout attributes.
 */
package com.priridex.fabric.module.order.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.zenvania.droid.plus.view.home.ActionClickListener;
import com.priridex.order.R;

public class QuantityView extends LinearLayout {

    public static final int SCHEME_REGULAR = 0;
    public static final int SCHEME_WHITE   = 1;
    public final int       maxQuantityCount;
    public       ImageButton subtractorButton;
    public       TextView    itemCountView;
    public       ImageButton adderButton;
    public       int         scheme;
    /**
     * A drawable resource id, where -1 means none and leaves the view's background alone.
     */
    public int viewBackground;
    public int leftIcon;
    public int rightIcon;
    public int labelTextColor;
    /**
     * Kept across rebuilds, so a newly built view shows it along with the button states derived
     * from it.
     */
    public int quantity = 1;

    public OnQuantityChangeListener quantityChangeListener;

    public QuantityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.QuantityView);

        scheme = a.getInteger(R.styleable.QuantityView_scheme, SCHEME_REGULAR);
        viewBackground = a.getResourceId(R.styleable.QuantityView_viewBackground, -1);
        leftIcon = a.getResourceId(R.styleable.QuantityView_leftIcon, R.drawable.ic_minus_outline_system_blue);
        rightIcon = a.getResourceId(R.styleable.QuantityView_rightIcon, R.drawable.ic_add_outline_system_blue);
        labelTextColor = a.getColor(R.styleable.QuantityView_labelTextColor, ContextCompat.getColor(context, R.color.charcoal_grey));
        // Without the attribute the limit is Integer.MAX_VALUE, so in practice the plus button
        // stays enabled.
        maxQuantityCount = a.getInteger(R.styleable.QuantityView_maxQuantityCount, Integer.MAX_VALUE);

        a.recycle();

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        buildViews(context);
    }

    public final void buildViews(Context context) {
        // Without this, a rebuild would stack a second inflated copy beside the first.
        removeAllViews();

        // Any scheme other than SCHEME_REGULAR, not only SCHEME_WHITE, selects the white layout.
        int layoutId = scheme == SCHEME_REGULAR ? R.layout.quantity_view : R.layout.quantity_view_white;

        // Inflated into this view and attached, so the returned view is this layout and the
        // lookups below search its new children.
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, this, true);

        subtractorButton = rootView.findViewById(R.id.button_subtractor);
        subtractorButton.setImageResource(leftIcon);
        subtractorButton.setOnClickListener(new ActionClickListener(this, 4));

        itemCountView = rootView.findViewById(R.id.item_count);
        itemCountView.setTextColor(labelTextColor);
        itemCountView.setText(String.valueOf(quantity));

        adderButton = rootView.findViewById(R.id.button_adder);
        adderButton.setImageResource(rightIcon);
        // The mirror of the minus button: one more, then the listener hears the new count.
        adderButton.setOnClickListener(v -> {
            setQuantity(quantity + 1);
            if (quantityChangeListener != null) quantityChangeListener.onQuantityChanged(quantity);
        });
        // Must run after all three child views exist, since it sets the enabled state and tint of
        // both buttons.
        setQuantity(quantity);

        if (viewBackground != -1) {
            this.setBackground(ContextCompat.getDrawable(context, viewBackground));
        }
    }

    @BindingAdapter("onQuantityChange")
    public static void setQuantityChangeListener(QuantityView view, OnQuantityChangeListener quantityChangeListener) {
        view.setQuantityChangeListener(quantityChangeListener);
    }

    @BindingAdapter("scheme")
    public static void setScheme(QuantityView view, int scheme) {
        view.setScheme(scheme);
    }

    @BindingAdapter("quantity")
    public static void setQuantity(QuantityView view, int quantity) {
        view.setQuantity(quantity);
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * An int overload beside View.setBackground(Drawable) that takes a drawable resource id. Like
     * the other setters here, it returns early when the value is unchanged and otherwise rebuilds
     * the children.
     */
    public void setBackground(int viewBackground) {
        if (this.viewBackground == viewBackground) {
            return;
        }

        this.viewBackground = viewBackground;
        buildViews(getContext());
    }

    public void setLabelTextColor(int textColor) {
        if (this.labelTextColor == textColor) {
            return;
        }

        this.labelTextColor = textColor;
        buildViews(getContext());
    }

    public void setLeftIcon(int leftIcon) {
        if (this.leftIcon == leftIcon) {
            return;
        }

        this.leftIcon = leftIcon;
        buildViews(getContext());
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        itemCountView.setText(String.valueOf(quantity));

        // The count is not clamped; only the button states change. With a limit of 5, a count of 3
        // enables both buttons, 5 disables plus and 0 disables minus.
        if (this.quantity > 0 && this.quantity < maxQuantityCount) {
            subtractorButton.setEnabled(true);
            adderButton.setEnabled(true);
        } else if (this.quantity == maxQuantityCount) {
            adderButton.setEnabled(false);
            subtractorButton.setEnabled(this.quantity > 0);
        } else {
            subtractorButton.setEnabled(false);
            adderButton.setEnabled(this.quantity < maxQuantityCount);
        }

        // Tints follow the states just set: blue_sky when a button is enabled, disabled_color when
        // it is not.
        var adderImageBtns = new ImageButton[]{adderButton, subtractorButton};
        for (var item : adderImageBtns) {
            if (item.isEnabled()) {
                item.setImageTintList(ContextCompat.getColorStateList(subtractorButton.getContext(), R.color.blue_sky));
            } else {
                item.setImageTintList(ContextCompat.getColorStateList(subtractorButton.getContext(), R.color.disabled_color));
            }
        }
    }

    public void setQuantityChangeListener(OnQuantityChangeListener quantityChangeListener) {
        this.quantityChangeListener = quantityChangeListener;
    }

    public void setRightIcon(int rightIcon) {
        if (this.rightIcon == rightIcon) {
            return;
        }

        this.rightIcon = rightIcon;
        buildViews(getContext());
    }

    public void setScheme(int scheme) {
        if (this.scheme == scheme) {
            return;
        }

        this.scheme = scheme;
        buildViews(getContext());
    }

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int quantity);
    }
}
