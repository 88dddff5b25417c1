/*
 * Horizontal counter with subtract and add buttons around a count label, inflated from
 * quantity_view into this layout. A click changes the quantity by one through updateQuantity and
 * then notifies the listener. updateQuantity refreshes the label and hides the subtract button and
 * the label when the quantity is 0 or less. It is also the public way to set the quantity, limit
 * and enabled flag from outside.
 */
package com.priridex.fabric.ui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priridex.fabric.R;

public class QuantityView extends LinearLayout implements View.OnClickListener {

    /**
     * The quantity starts at 1; limit and enabled are kept so that clicks can pass the last values
     * back through updateQuantity.
     */
    private int quantity = 1, limit;
    private Button subtractor;
    private Button adder;
    private TextView countView;
    private QuantityChangeListener listener;
    private boolean enabled;

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children are added to this layout and this view is
        // returned, so the lookups below search this layout.
        View view = inflater.inflate(R.layout.quantity_view, this, true);

        subtractor = (Button) view.findViewById(R.id.subtractor);
        subtractor.setOnClickListener(this);

        countView = (TextView) view.findViewById(R.id.item_count);
        countView.setText(String.valueOf(quantity));

        subtractor.setOnClickListener(this);

        adder = (Button) view.findViewById(R.id.adder);
        adder.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtractor:
                // The pre-decrement changes the field before its value is passed, so a subtract at
                // 1 gives 0 and hides the subtract button and the label.
                updateQuantity(--quantity, limit, enabled);
                break;
            case R.id.adder:
                updateQuantity(++quantity, limit, enabled);
                break;
        }

        // The listener fires after each click on either button and receives the updated quantity.
        if (listener != null) {
            listener.onQuantityChanged(quantity);
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public void updateQuantity(int quantity, int limit, boolean enabled) {
        this.enabled = enabled;
        this.limit = limit;
        this.quantity = quantity;
        countView.setText(String.valueOf(this.quantity));
        // Only a positive quantity shows the subtract button and the label; at 0 or below, the add
        // button is the only control left visible.
        if (this.quantity > 0) {
            subtractor.setVisibility(View.VISIBLE);
            countView.setVisibility(View.VISIBLE);
        } else {
            subtractor.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
        }
    }

    public void setQuantityChangeListener(QuantityChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onClick only, so setting the quantity through updateQuantity does not notify it.
     */
    public interface QuantityChangeListener {
        void onQuantityChanged(int count);
    }
}
