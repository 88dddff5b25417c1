/*
 * On any failed request it is attached to, clears the presenter's mListenTouches flag, the same
 * reset OrderPromotionListener applies to a missing or invalid promotion.
 */
package com.priridex.fabric.module.order.newhome;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

public final class ListenTouchesErrorListener implements Response.ErrorListener {

    public final OrderHomePresenter presenter;

    public ListenTouchesErrorListener(OrderHomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onErrorResponse(VolleyError result) {
        this.presenter.mListenTouches.set(false);
    }
}
