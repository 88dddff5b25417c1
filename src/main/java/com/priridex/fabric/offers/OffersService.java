package com.priridex.fabric.offers;

import com.priridex.fabric.entity.consult.ConsultCouponResponse;
import com.priridex.fabric.offers.models.Offers;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OffersService {

    String PARAM_CITY = "city";
    String PARAM_LATITUDE = "latitude";
    String PARAM_LONGITUDE = "longitude";
    String QUERY_ACCOUNT_ID = "account_id";
    String QUERY_DAYS_SINCE_INSTALL = "days_since_install";

    String CONSOLIDATED_COUPONS = "/coupons_landing_page";
    String VALIDATE_EP = "/validate";

    /**
     * This relative path is resolved against the Retrofit base URL; the boolean header is sent as
     * its text, true or false.
     */
    @GET("api/v1/coupons")
    Single<Offers> getCoupons(@Query(PARAM_LATITUDE) String latitude,
                              @Query(PARAM_LONGITUDE) String longitude,
                              @Query(PARAM_CITY) String city,
                              @Header("X-PROFILE-TOKEN") String token,
                              @Header("couponless-offer") boolean couponlessOffer);

    @GET("https://todocards.example"+CONSOLIDATED_COUPONS)
    Single<Offers> getConsolidatedCoupons(@Header("X-PROFILE-TOKEN") String token,
                                                   @Query(QUERY_ACCOUNT_ID) String priridexAccountId,
                                                   @Query(QUERY_DAYS_SINCE_INSTALL) Integer daysSinceInstall);

    // EP for consult coupons
    @GET("https://consult.example/api/coupons"+"/{couponCode}"+VALIDATE_EP)
    Maybe<ConsultCouponResponse> applyConsultCoupon(@Path("couponCode") String couponCode,
                                                    @Query("priridex_account_id") String priridexAccountId,
                                                    @Query("transaction_amount") String consultFees,
                                                    @Query("problem_area_id") String problemArea,
                                                    @Query("subscription_plan_id") String subscriptionPlanId,
                                                    @Header("X-PROFILE-TOKEN") String token);
}
