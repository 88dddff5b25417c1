package com.priridex.fabric.doctor.feedback.utils;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.priridex.fabric.entity.FeedBackCampaign;
import com.priridex.fabric.entity.FeedbackProofRequest;
import com.priridex.fabric.entity.PostFeedbackResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the wave feedback APIs.
 */

public interface FeedbackService {

    /**
     * This method is to get the campaigns from wave.
     *
     * @param owning_service service for which the feedback will be collected.
     * @param channel        device channel.
     * @param doctor_id      optional doctor id.
     * @param locale         locale of the campaign.
     */
    @GET("wave/campaigns.json")
    Call<FeedBackCampaign> feedbackCampaign(@Query("owning_service") String owning_service,
                                            @Query("channel") String channel,
                                            @Nullable @Query("doctor_id") String doctor_id,
                                            @Query("locale") String locale);

    /**
     * Posts the answers of a survey to wave.
     *
     * @param headers,   [Header Params] containing the fabric API token.
     * @param answers    Object to be sent as body in POST request.
     *                   Answers object contains the answers to be sent to wave by user.
     */
    @POST("wave/surveys")
    Call<PostFeedbackResponse> postFeedback(@HeaderMap Map<String, String> headers,
                                            @Body JsonObject answers);


    /**
     * Posts to the same endpoint as postFeedback but sends the answers as a form-encoded body. The
     * field map is marked encoded, so keys and values go out exactly as given. Callers must
     * percent-encode them first, or a raw "&" or "=" inside an answer would split or merge fields.
     * Headers carry the fabric API token, as in postFeedback.
     */
    @FormUrlEncoded
    @POST("wave/surveys")
    Call<PostFeedbackResponse> postFeedbackUrlEncoded(@HeaderMap Map<String, String> headers,
                                                      @FieldMap(encoded = true) Map<String, String> ans);

    /**
     * Upload proof for the pending feedback
     * @param headers,   [Header Params] containing the fabric API token.
     * @param answers    proof request with the survey id and the synced record identifiers.
     */
    @POST("wave/api/feedbackuserattachments.json")
    Call<Void> uploadProof(@HeaderMap Map<String, String> headers, @Body FeedbackProofRequest answers);
}
