/*
 * When the credits request fails, lowers the later slot rows if a credits card is listed, then
 * removes the slot-3 placeholder from the home list.
 */
package com.priridex.fabric.module.order.newhome;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

public final class CreditsErrorListener implements Response.ErrorListener {

    public final OrderHomePresenter presenter;

    public CreditsErrorListener(OrderHomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onErrorResponse(VolleyError result) {
        OrderHomePresenter presenter = this.presenter;
        if (presenter.containsItemOfClass(CreditsItemViewModel.class)) {
            // From the starting table, shiftSlots(3) turns rows 4 and 5 into {4,0,0,1} and
            // {5,1,1,2}.
            presenter.cardPositionHelper.shiftSlots(3);
        }
        presenter.mHomeItemList.remove(presenter.cardPositionHelper.getPlaceholder(3));
    }
}
