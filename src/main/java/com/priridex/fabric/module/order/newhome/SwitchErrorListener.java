/*
 * Shared Volley error listener whose kind selects how target is used. Kind 0 treats it as an
 * OrderHomePresenter and undoes the promotional banner slot. Any other value treats it as a
 * ServiceabilityPresenter, calling showSnackBar(3) and then showPincodeEntry.
 */
package com.priridex.fabric.module.order.newhome;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.module.order.serviceability.ServiceabilityContract;
import com.priridex.fabric.module.order.serviceability.ServiceabilityPresenter;

public final class SwitchErrorListener implements Response.ErrorListener {

    public final int kind;
    public final Object target;

    /**
     * target must be of the class that its kind expects, or the cast in onErrorResponse throws
     * ClassCastException.
     */
    public SwitchErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onErrorResponse(VolleyError result) {
        switch (this.kind) {
            case 0: {
                OrderHomePresenter presenter = (OrderHomePresenter) this.target;
                // This is the same clean-up as a null banner response: later slots shift unless a
                // banner is listed.
                if (!presenter.containsItemOfClass(PromotionalBannerViewModel.class)) {
                    presenter.cardPositionHelper.shiftSlots(4);
                }
                // The placeholder is removed whether or not the slots shifted; List.remove on an
                // object not in the list just returns false.
                presenter.mHomeItemList.remove(presenter.cardPositionHelper.getPlaceholder(4));
                return;
            }
            default: {
                ServiceabilityPresenter servicePresenter = (ServiceabilityPresenter) this.target;
                ServiceabilityContract.View view = servicePresenter.view;
                // With no view attached, the error is dropped and showPincodeEntry is not called.
                if (view != null) {
                    view.showSnackBar(3);
                    servicePresenter.showPincodeEntry(null);
                }
                return;
            }
        }
    }
}
