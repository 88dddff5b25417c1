/*
 * Holds the closing card's data as public fields that the layout binds to, and routes the card's
 * two action taps to a shared order action handler. Every instance renders with item_track_end,
 * since the constructor fixes the layout and binding variable.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import androidx.annotation.StyleRes;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.track.StatusStyleFactory;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;
import com.priridex.order.BR;
import com.priridex.order.R;

/**
 * The card closing the tracking timeline: the final step's title, texts and up to two actions.
 * OrderTrackViewModelOld fills the fields before the card is bound.
 */
public final class TrackEndViewModel extends BaseItemViewModel {

    public final StatusStyleFactory textStyleHelper;
    public OrderActionHandler actionHandler;
    public String title;
    public String description;
    public String subDescription;
    @StyleRes
    public int titleStyle;
    public String firstActionText;
    public String secondActionText;
    public TrackOrder.Action firstAction;
    public TrackOrder.Action secondAction;

    /**
     * Passes the card's layout and binding variable to the base item so the list can inflate and
     * bind it; the style factory stays the same for the card's lifetime.
     */
    public TrackEndViewModel(StatusStyleFactory textStyleHelper) {
        super(R.layout.item_track_end, BR.trackEndViewModel);
        this.textStyleHelper = textStyleHelper;
    }

    /**
     * actionHandler is called directly, so it has to be set before either button is tapped; the
     * action sent is whatever the field holds at tap time.
     */
    public final void firstActionClick() {
        actionHandler.handleAction(firstAction);
    }

    public final void secondActionClick() {
        actionHandler.handleAction(secondAction);
    }
}
