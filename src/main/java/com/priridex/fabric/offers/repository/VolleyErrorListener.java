/*
 * Reports a failed payment details request by posting the raw Volley error to the repository's
 * order coupon error LiveData, leaving the summary LiveData unchanged.
 */
package com.priridex.fabric.offers.repository;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {

    public final OffersRepository repository;

    public VolleyErrorListener(OffersRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        repository.applyOrderCouponErrorLiveData.setValue(error);
    }
}
