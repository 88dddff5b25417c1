/*
 * When run, scrolls the address list's layout manager to the stored position. The list must
 * already have a layout manager, since a missing one makes the call throw NullPointerException.
 */
package com.priridex.fabric.module.order.flow;

public final class ScrollToPositionRunnable implements Runnable {

    public final OrderAddressListActivity activity;
    public final int position;

    public ScrollToPositionRunnable(OrderAddressListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.addressList.getLayoutManager().scrollToPosition(position);
    }

}
