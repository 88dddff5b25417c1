/*
 * Shows an order's tracking progress as a row of slot icons with connecting lines and a pointer
 * under the current step. It also fills the title, subtitle and description from the current slot,
 * and shows a CTA button and a payable amount. Icons and lines are cached by index and reused
 * across bindOrder calls, and leftover ones from longer earlier lists are hidden. The pointer row
 * is rebuilt on every call. A CTA click passes the stored action string to the listener set with
 * setTrackOrderListener.
 */
package com.priridex.fabric.order.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.pharma.TrackOrder;
import com.priridex.fabric.entity.pharma.TrackOrderSlot;
import com.priridex.fabric.misc.ae;
import com.priridex.fabric.order.util.OrderAnalytics;
import com.priridex.fabric.ui.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class TrackCardView extends LinearLayout implements View.OnClickListener {

    private LinearLayout statesLayout;
    private LinearLayout progressLayout;
    private LinearLayout pointerLayout;
    private TextView titleView;
    private TextView descriptionView;
    private TextView subtitleView;
    private TextView ctaView, payableAmountView;
    private CtaListener listener;
    /**
     * Action string passed on click. bindOrder sets it to the order's CTA, or to null when the CTA
     * is hidden, which makes clicks do nothing.
     */
    private String ctaAction;
    /**
     * Icon views cached by slot index across binds; entry i is the icon for slot i, and its parent
     * wrapper in statesLayout is what gets shown or hidden.
     */
    private ArrayList<NetworkImageView> slotIconViews = new ArrayList<>();
    /**
     * Connecting lines cached by index; line i sits between slot i and slot i+1, so n slots use
     * n-1 lines.
     */
    private ArrayList<View> lineViews = new ArrayList<>();

    /**
     * Receives the raw CTA string, which is always one of the four values bindOrder accepts.
     */
    public interface CtaListener {
        public void onCtaClicked(String cta);
    }

    public TrackCardView(Context context) {
        super(context);
        initViews();
    }

    public TrackCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TrackCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates layout_track_card into this view and caches its children. Every constructor calls
     * it, so bindOrder and onClick can rely on these fields being set.
     */
    private void initViews(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = layoutInflater.inflate(R.layout.layout_track_card, this, true);
        statesLayout = (LinearLayout) root.findViewById(R.id.order_states_layout);
        progressLayout = (LinearLayout) root.findViewById(R.id.order_states_progress_layout);
        pointerLayout = (LinearLayout) root.findViewById(R.id.order_states_pointer_layout);
        titleView = (TextView) root.findViewById(R.id.order_state_title);
        subtitleView = (TextView) root.findViewById(R.id.order_state_subtitle);
        descriptionView = (TextView) root.findViewById(R.id.order_description_text);
        ctaView = (TextView) root.findViewById(R.id.order_track_card_cta);
        ctaView.setOnClickListener(this);
        payableAmountView = (TextView) root.findViewById(R.id.order_track_payable_amount);
    }

    public void bindOrder(TrackOrder order, ae imageLoader) {
        pointerLayout.removeAllViews();

        LinearLayout.LayoutParams imageLayoutParam, layoutParam, viewParams, pointerHolderParams, pointerParams;
        int dp4, iconSize;
        NetworkImageView slotImage;

        List<TrackOrderSlot> trackOrderSlots = order.trackOrderSlots;
        // An empty or missing slot list returns here after the pointer row has been cleared, so
        // the icons, lines, texts, CTA and price from the previous bind stay on screen.
        if (trackOrderSlots == null || trackOrderSlots.isEmpty()) return;

        layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER_VERTICAL;
        layoutParam.weight = 1;

        // getDimension returns pixels as a float and the cast truncates. Icons are square at this
        // size, and pointers use the same width so each lines up under its icon.
        iconSize = (int) getResources().getDimension(R.dimen.dimen_30);
        imageLayoutParam = new LinearLayout.LayoutParams(iconSize, iconSize);
        imageLayoutParam.gravity = Gravity.CENTER_VERTICAL;
        dp4 = (int) getResources().getDimension(R.dimen.padding_margin_4dp);

        viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewParams.weight = 1;

        pointerHolderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pointerHolderParams.weight = 1;

        pointerParams = new LinearLayout.LayoutParams(iconSize, LinearLayout.LayoutParams.WRAP_CONTENT);
        pointerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        LinearLayout pointerHolder;
        View indicatorView;
        ImageView inverteredTriangle;

        for (int i = 0; i < trackOrderSlots.size(); i++) {
            TrackOrderSlot trackOrderSlot = trackOrderSlots.get(i);

            //slot image
            if (slotIconViews.size() - 1 < i) {
                // No cached icon exists at index i yet. Icons are created in slot order, so i
                // equals the list size here and add(i, ...) appends.
                slotImage = new NetworkImageView(getContext());

                LinearLayout parent = new LinearLayout(getContext());
                // Edge slots hug the row ends and middle ones center in their equal-weight cell. A
                // single slot takes the i == 0 branch and sits on the left.
                if (i == 0) {
                    parent.setGravity(Gravity.LEFT);
                } else if (i == (trackOrderSlots.size() - 1)) {
                    parent.setGravity(Gravity.RIGHT);
                } else {
                    parent.setGravity(Gravity.CENTER);
                }

                slotImage.setPadding(dp4, dp4, dp4, dp4);
                slotImage.setLayoutParams(imageLayoutParam);
                parent.addView(slotImage);
                parent.setLayoutParams(layoutParam);
                statesLayout.addView(parent);
                slotIconViews.add(i, slotImage);
            } else {
                // The reused icon's wrapper may have been hidden by an earlier shorter list, so it
                // is shown again.
                slotImage = slotIconViews.get(i);
                ((View) slotImage.getParent()).setVisibility(VISIBLE);
            }
            slotImage.setBackgroundDrawable(OrderAnalytics.createSlotBackground(getContext(), trackOrderSlot.backgroundColor, trackOrderSlot.borderColor));
            slotImage.a(trackOrderSlot.iconImageUrl, imageLoader);

            //spacing line
            if (i != (trackOrderSlots.size() - 1)) {
                if (lineViews.size() - 1 < i) {
                    indicatorView = new View(getContext());
                    indicatorView.setLayoutParams(viewParams);
                    progressLayout.addView(indicatorView);
                    lineViews.add(indicatorView);
                } else {
                    indicatorView = lineViews.get(i);
                    indicatorView.setVisibility(VISIBLE);
                }

                // An empty or unparseable color keeps the line's previous background, which on a
                // reused line can be the color from an earlier bind.
                if (!TextUtils.isEmpty(trackOrderSlot.lineColor)) {
                    try {
                        indicatorView.setBackgroundColor(Color.parseColor(trackOrderSlot.lineColor));
                    } catch (IllegalArgumentException exception) {
                        exception.printStackTrace();
                    }
                }
            }

            //slot pointer
            pointerHolder = new LinearLayout(getContext());
            if (i == 0) {
                pointerHolder.setGravity(Gravity.LEFT);
            } else if (i == (trackOrderSlots.size() - 1)) {
                pointerHolder.setGravity(Gravity.RIGHT);
            } else {
                pointerHolder.setGravity(Gravity.CENTER);
            }

            // The current step gets a rotated triangle. Other slots get an empty view of the same
            // width, so every pointer cell keeps the same spacing as the icons above it.
            if (trackOrderSlot.isCurrentStep) {
                inverteredTriangle = new ImageView(getContext());
                inverteredTriangle.setImageResource(R.drawable.ic_inverted_triangle);
                inverteredTriangle.setRotation(180);
                inverteredTriangle.setLayoutParams(pointerParams);
                pointerHolder.addView(inverteredTriangle);
            } else {
                indicatorView = new View(getContext());
                indicatorView.setLayoutParams(pointerParams);
                pointerHolder.addView(indicatorView);
            }
            pointerHolder.setLayoutParams(pointerHolderParams);
            pointerLayout.addView(pointerHolder);

            // Only the current slot fills the title area. If several slots are marked current the
            // last one wins, and if none are, the texts from the previous bind remain.
            if (trackOrderSlot.isCurrentStep) {
                bindCurrentSlot(trackOrderSlot);
            }
        }

        // Hides cached icons past the end of this list; for example, after a 5-slot bind, a 3-slot
        // bind hides icons 3 and 4.
        for (int j = trackOrderSlots.size(); j < slotIconViews.size(); j++) {
            ((View) slotIconViews.get(j).getParent()).setVisibility(GONE);
        }
        for (int j = trackOrderSlots.size() - 1; j < lineViews.size(); j++) {
            lineViews.get(j).setVisibility(GONE);
        }

        //handling the cta
        switch (order.cta) {
            // Only these four values show the button, using the raw value as its label. Any other
            // value hides it and clears ctaAction.
            case "UPLOAD":
            case "RE-ORDER":
            case "RESCHEDULE":
            case "FEEDBACK":
                ctaView.setVisibility(VISIBLE);
                ctaView.setText(order.cta);
                ctaAction = order.cta;
                break;
            default:
                ctaView.setVisibility(GONE);
                ctaAction = null;
                break;
        }
        // The price view's visibility follows showPrice on every bind that gets past the
        // empty-slot check.
        if (order.showPrice) {
            payableAmountView.setVisibility(VISIBLE);
            payableAmountView.setText(order.payableAmount);
        } else {
            payableAmountView.setVisibility(GONE);
        }
    }

    /**
     * Shows each text only when it is non-empty and hides it otherwise. The title color changes
     * only for a non-empty, parseable value; otherwise the color from an earlier bind stays.
     */
    private void bindCurrentSlot(TrackOrderSlot trackOrderSlot) {
        if (trackOrderSlot != null) {
            if (!TextUtils.isEmpty(trackOrderSlot.title)) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(trackOrderSlot.title);
                try {
                    if (!TextUtils.isEmpty(trackOrderSlot.titleColor)) {
                        titleView.setTextColor(Color.parseColor(trackOrderSlot.titleColor));
                    }
                } catch (IllegalArgumentException exception) {}
            } else {
                titleView.setVisibility(GONE);
            }

            if(!TextUtils.isEmpty(trackOrderSlot.subTitle)) {
                subtitleView.setVisibility(VISIBLE);
                subtitleView.setText(trackOrderSlot.subTitle);
            } else {
                subtitleView.setVisibility(GONE);
            }

            if(!TextUtils.isEmpty(trackOrderSlot.description)) {
                descriptionView.setVisibility(VISIBLE);
                descriptionView.setText(trackOrderSlot.description);
            } else {
                descriptionView.setVisibility(GONE);
            }
        }
        // Makes the whole card visible if it was GONE, even when trackOrderSlot is null.
        if(getVisibility()==GONE)
            setVisibility(VISIBLE);
    }

    public void setTrackOrderListener(CtaListener listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        // Does nothing without a listener or while the CTA is hidden, because ctaAction is null
        // then.
        if (listener != null && !TextUtils.isEmpty(ctaAction)) {
            listener.onCtaClicked(ctaAction);
        }
    }
}
