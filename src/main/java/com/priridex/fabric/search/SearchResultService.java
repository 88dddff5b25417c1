/*
 * Declares Retrofit HTTP calls for provider search: two GET listings driven by query maps and one
 * POST for call-to-action data. Every call takes a per-request header map and returns an RxJava
 * Maybe wrapping the raw Response, so callers see the status code and must check success before
 * using the body.
 */
package com.priridex.fabric.search;

import com.priridex.fabric.search.resulthelpers.MergeListingResult;
import com.priridex.fabric.search.resulthelpers.SearchResult;
import com.priridex.fabric.search.resulthelpers.cta.CtaData;
import com.priridex.fabric.search.resulthelpers.cta.request.CtaRequestPayload;

import io.reactivex.Maybe;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SearchResultService {

    /**
     * Each map entry becomes one query parameter (values are converted with toString), and
     * Retrofit rejects a null key or value; paths are relative to the Retrofit base URL.
     */
    @GET("mobile/provider/listing")
    Maybe<Response<SearchResult>> getSearchResults(@HeaderMap Map<String, String> headers,
                                                   @QueryMap Map<String, Object> filters);

    /**
     * Uses the same header and filter map conventions as getSearchResults, but hits a different
     * path and parses the body as a MergeListingResult.
     */
    @GET("mobile/provider/merge_listing")
    Maybe<Response<MergeListingResult>> getMergeListingResults(
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> filters
    );

    /**
     * The payload is serialized as the request body by the Retrofit converter; a transport failure
     * surfaces as a Maybe error, not as a Response.
     */
    @POST("mobile/provider/cta-info")
    Maybe<Response<CtaData>> getCtaData(
            @HeaderMap Map<String, String> headers,
            @Body CtaRequestPayload ctaRequestPayload
    );
}
