package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;
import com.priridex.order.R;

/**
 * The header of the older tracking screen: the order's title, its message and a details toggle.
 * OrderTrackViewModelOld fills it from the tracked order.
 */
public final class TrackHeaderViewModel {

    public final Resources resources;
    public final ObservableField<String> displayText = new ObservableField<>("");
    public final ObservableField<String> headTitle = new ObservableField<>("");
    public final ObservableField<String> messageType = new ObservableField<>("");
    public final ObservableField<String> itemCountText = new ObservableField<>("");
    public final ObservableField<String> payableAmountText = new ObservableField<>("");
    public final ObservableField<String> actionText = new ObservableField<>();
    public final ObservableField<String> detailsText = new ObservableField<>();
    public final ObservableInt detailsIcon = new ObservableInt();
    public final ObservableBoolean showDetails = new ObservableBoolean();
    public final ObservableBoolean showDivider = new ObservableBoolean();
    public final ObservableBoolean isCancellable = new ObservableBoolean();
    public OrderActionHandler orderActionHandler;
    public TrackOrder.Action headerAction;

    public TrackHeaderViewModel(Context context) {
        resources = context.getResources();
        setExpanded(false);
    }

    /**
     * Expanded, the toggle offers to hide the details; collapsed, to view them.
     */
    public final void setExpanded(boolean expanded) {
        detailsText.set(resources.getString(expanded ? R.string.hide_details : R.string.view_details));
        detailsIcon.set(expanded ? R.drawable.ic_up_cheveron_grey : R.drawable.ic_down_cheveron_grey);
    }

    /**
     * Runs the header's action; nothing happens before a supported action has been set.
     */
    public final void handleHeadAction() {
        if (orderActionHandler != null && headerAction != null) {
            orderActionHandler.handleAction(headerAction);
        }
    }
}
