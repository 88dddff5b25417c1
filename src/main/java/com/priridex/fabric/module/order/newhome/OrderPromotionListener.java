/*
 * Handles a promotion response by storing any support number in preferences. It then keeps a valid
 * promotion as pendingPromotion, or clears mListenTouches when the response is null or fails
 * validate().
 */
package com.priridex.fabric.module.order.newhome;

import com.android.volley.plus.Response;
import com.priridex.fabric.module.order.promotion.OrderPromotion;

public final class OrderPromotionListener implements Response.Listener {

    public final OrderHomePresenter presenter;

    public OrderPromotionListener(OrderHomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onResponse(Object response) {
        OrderPromotion orderPromotion = (OrderPromotion) response;
        OrderHomePresenter presenter = this.presenter;
        if (orderPromotion != null) {
            String supportNo = orderPromotion.supportNo;
            // The support number is saved before validation, so even a promotion that fails
            // validate() still updates pref_support_no.
            if (supportNo != null) {
                presenter.preferenceUtils.set("pref_support_no", supportNo);
            }
            if (orderPromotion.validate()) {
                // mListenTouches is left as it is here; only the null and invalid paths clear it.
                presenter.pendingPromotion = orderPromotion;
            } else {
                presenter.mListenTouches.set(false);
            }
        } else {
            presenter.mListenTouches.set(false);
        }
    }
}
