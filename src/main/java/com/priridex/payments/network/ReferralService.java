/*
 * Retrofit interface whose two methods use absolute URLs, which override any base URL, and each
 * returns an RxJava Maybe of the parsed response. The POST call sends no body.
 */
package com.priridex.payments.network;

import com.priridex.fabric.referral.entity.ReferralEntity;
import com.priridex.payments.model.PriridexCreditsBalanceResponse;

import io.reactivex.Maybe;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReferralService {

    @GET("https://paymentsapi.healthpay.example/v2/priridexWallet/balance")
    Maybe<PriridexCreditsBalanceResponse> getUserCredits();

    @POST("https://dose.healthpay.example/api/v1/users/credits")
    Maybe<ReferralEntity> getReferralData();
}
