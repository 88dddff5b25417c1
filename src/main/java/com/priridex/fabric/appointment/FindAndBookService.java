/*
 * Retrofit endpoints for top search values and a practice virtual number. Query parameters and,
 * for the number lookup, headers are passed as maps, and each Single emits one result once
 * subscribed.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.entity.VirtualNumber;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

public interface FindAndBookService {
	@GET("mobile/search/top_values")
	Single<ResponseBody> getTopSearch(@QueryMap Map<String, String> queryMap);

	@GET("vn/vnpractice")
	Single<VirtualNumber> getVnNumber(@QueryMap Map<String, String> queryMap, @HeaderMap Map<String, String> header);
}
