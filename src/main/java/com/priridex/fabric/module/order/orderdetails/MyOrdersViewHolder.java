/*
 * Binds one order card in the orders list from the adapter's OrderViewData. The stored track card
 * JSON is parsed with Gson into a TrackOrder. Its slot drives the status, subtitle and date; its
 * price flag, CTA id and dummy CTA text decide the order-id line and the two buttons. Click
 * handlers are set once in the constructor, look up the row by adapter position at click time, and
 * forward to the OrderCardListener, which MyOrdersFragment implements.
 */
package com.priridex.fabric.module.order.orderdetails;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.model.TrackOrder;
import com.priridex.fabric.module.order.model.TrackOrderSlot;
import com.priridex.fabric.module.order.utils.OrderTopLevelFunctionsKt;
import com.priridex.order.R;

public final class MyOrdersViewHolder extends RecyclerView.ViewHolder {
    public final MyOrdersAdapter adapter;
    public final MyOrdersAdapter.OrderCardListener listener;

    public TextView dayText;
    public TextView monthText;
    public TextView yearText;
    public TextView itemsText;
    public TextView statusText;
    public TextView payableAmountText;
    public Button firstButton;
    public Button secondButton;
    public View dividerView;
    public View bottomBar;

    public MyOrdersViewHolder(View itemView, MyOrdersAdapter adapter, MyOrdersAdapter.OrderCardListener listener) {
        super(itemView);
        this.adapter = adapter;
        this.listener = listener;
        dayText = itemView.findViewById(R.id.day_text);
        monthText = itemView.findViewById(R.id.month_text);
        yearText = itemView.findViewById(R.id.year_text);
        itemsText = itemView.findViewById(R.id.order_items_text);
        statusText = itemView.findViewById(R.id.order_status_text);
        payableAmountText = itemView.findViewById(R.id.payable_amount_text);
        secondButton = itemView.findViewById(R.id.second_button);
        firstButton = itemView.findViewById(R.id.first_button);
        dividerView = itemView.findViewById(R.id.divider);
        bottomBar = itemView.findViewById(R.id.bottom_bar);

        // The row is resolved when clicked, not when bound, so a holder reused for another order
        // reports the order it currently shows.
        firstButton.setOnClickListener(view -> listener.onTrackCardDummyCtaClicked(adapter.getOrderViewData(getAdapterPosition()).orderUuid));

        secondButton.setOnClickListener(view -> {
            OrderViewData orderData = adapter.getOrderViewData(getAdapterPosition());
            // The track card JSON is parsed again on each click to get the CTA id, URL and
            // sub-order id passed to the listener.
            TrackOrder order = new Gson().fromJson(orderData.trackCardJson, TrackOrder.class);
            listener.onTrackCardCtaClicked(order.ctaId, orderData.orderUuid, order.ctaUrl,
                    order.subOrderId, OrderUtils.PEL_ORDER_HISTORY);
        });

        itemView.findViewById(R.id.order_layout).setOnClickListener(view -> listener.onTrackCardDummyCtaClicked(adapter.getOrderViewData(getAdapterPosition()).orderUuid));
    }

    /**
     * The holder argument is used only for its context; the row comes from the adapter by
     * position.
     */
    public void onBind(RecyclerView.ViewHolder holder, int position) {
        OrderViewData data = adapter.getOrderViewData(position);

        TrackOrder order = new Gson().fromJson(data.trackCardJson, TrackOrder.class);
        TrackOrderSlot slot = order.trackOrderDetails;

        // Every field is cleared first, so a recycled card never keeps the previous order's
        // status, subtitle or date when this order's slot leaves them unset.
        statusText.setVisibility(View.GONE);
        itemsText.setVisibility(View.GONE);
        dayText.setText("");
        monthText.setText("");
        yearText.setText("");

        if (slot != null) {
            // The slot's text is applied only when icon URL, background colour and border colour
            // are all non-empty. Otherwise status, items and date stay as cleared above.
            if (!TextUtils.isEmpty(slot.iconImageUrl) && !TextUtils.isEmpty(slot.backgroundColor)
                    && !TextUtils.isEmpty(slot.borderColor)) {

                if (!TextUtils.isEmpty(slot.title) && !TextUtils.isEmpty(slot.titleColor)) {
                    statusText.setText(slot.title);
                    statusText.setVisibility(View.VISIBLE);

                    try {
                        // Color.parseColor throws IllegalArgumentException for an unrecognised
                        // colour string. The error is logged and the text keeps its current
                        // colour.
                        statusText.setTextColor(Color.parseColor(slot.titleColor));
                    } catch (IllegalArgumentException e) {
                        LogUtils.logException(e);
                    }

                } else {
                    statusText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(slot.subTitle)) {
                    itemsText.setVisibility(View.VISIBLE);
                    itemsText.setText(slot.subTitle);
                } else {
                    itemsText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.createdAt)) {
                    // The formatted date is split on spaces into day, month and year, so it must
                    // yield at least three parts.
                    String date = OrderUtils.giveMeDayMonthAndYear(data.createdAt);
                    String[] dateValues = date.split(" ");
                    dayText.setText(dateValues[0]);
                    monthText.setText(dateValues[1]);
                    yearText.setText(dateValues[2]);
                }
            }
        }

        // A positive orderId is required for the line to show. With showPrice, one string holds
        // both the id and the payable amount; without it, only the id. A zero or negative id hides
        // the line.
        if (order.showPrice && data.orderId > 0) {
            payableAmountText.setText(holder.itemView.getContext().getString(R.string.order_id_payable_amount, data.orderId, order.payableAmount));
            payableAmountText.setVisibility(View.VISIBLE);
        } else if (data.orderId > 0) {
            payableAmountText.setText(holder.itemView.getContext().getString(R.string.order_id, data.orderId));
            payableAmountText.setVisibility(View.VISIBLE);
        } else {
            payableAmountText.setVisibility(View.GONE);
        }

        // The CTA ids shown here (1, 2, 3, 7) match those onTrackCardCtaClicked handles; any other
        // id hides the button.
        switch (order.ctaId) {
            default:
                secondButton.setVisibility(View.GONE);
                break;

            // reorder is offered to plus users only
            case 2:
                if (listener.isUserPlusUser()) {
                    secondButton.setVisibility(View.VISIBLE);
                    secondButton.setText(order.ctaValue);
                } else {
                    secondButton.setVisibility(View.GONE);
                }
                break;

            case 1:
            case 3:
            case 7:
                secondButton.setVisibility(View.VISIBLE);
                secondButton.setText(order.ctaValue);
                break;
        }

        // The first button appears only when dummyCtaText is non-empty, and shows that text.
        if (!TextUtils.isEmpty(order.dummyCtaText)) {
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(order.dummyCtaText);
        } else {
            firstButton.setVisibility(View.GONE);
        }

        // With a button showing, the divider appears and the bottom bar's top margin becomes 0;
        // with neither, it becomes 20dp. The cast requires bottomBar to sit in a ConstraintLayout.
        // setLayoutParams is called again because the margins were changed in place and the view
        // must lay out again.
        if (firstButton.getVisibility() == View.VISIBLE || secondButton.getVisibility() == View.VISIBLE) {
            dividerView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomBar.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, OrderTopLevelFunctionsKt.dpToPx(itemView.getContext(), 0),
                    layoutParams.rightMargin, layoutParams.bottomMargin);

            bottomBar.setLayoutParams(layoutParams);
        } else {
            dividerView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomBar.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, OrderTopLevelFunctionsKt.dpToPx(itemView.getContext(), 20),
                    layoutParams.rightMargin, layoutParams.bottomMargin);

            bottomBar.setLayoutParams(layoutParams);
        }
    }
}
