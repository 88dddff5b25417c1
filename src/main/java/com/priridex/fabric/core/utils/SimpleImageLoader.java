/*
 * Overrides how the base loader builds a single image fetch, returning a PriridexImageRequest
 * decoded as RGB_565 and bounded by the given width and height. Both listeners key on cacheKey:
 * success first stores the bitmap in the cache, then both paths take the matching batched entry
 * out of the in-flight map and hand it to batchResponse for delivery to the waiting views.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.cache.DiskLruBasedCache;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.priridex.fabric.core.utils.network.PriridexImageRequest;

/**
 * Builds image requests with PriridexImageRequest instead of the base request type.
 */
public final class SimpleImageLoader extends com.android.volley.plus.cache.SimpleImageLoader {

  public static final int DEFAULT_VALUE = 0;

  public SimpleImageLoader(Context context, DiskLruBasedCache.ImageCacheParams imageCacheParams) {
    super(context, imageCacheParams);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final Request<Bitmap> makeImageRequest(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType,
      final String cacheKey) {
    return new PriridexImageRequest(url, mResources, this.mContentResolver,
        new Response.Listener<Bitmap>() {

          @Override
          public void onResponse(Bitmap response) {
            try {
              // Caching first means later requests for this key are served from the cache even
              // when no batched entry remains.
              mCache.putBitmap(cacheKey, response);
              ImageLoader.BatchedImageRequest request = mInFlightRequests.remove(cacheKey);
              // A null entry means no batch is tracked for this key, so nothing is delivered.
              if (request != null) {
                request.mResponseBitmap = response;
                // Batch it; delivery of the batched responses is scheduled if none is pending
                batchResponse(cacheKey, request);
              }
            } catch (NullPointerException exception) {
              LogUtils.logException(exception);
            }
          }
        }, maxWidth, maxHeight, Bitmap.Config.RGB_565,
        new Response.ErrorListener() {

          @Override
          public void onErrorResponse(VolleyError error) {
            // Failures are not cached, so a later request for the same key fetches again.
            ImageLoader.BatchedImageRequest request = mInFlightRequests.remove(cacheKey);
            if (request != null) {
              request.mError = error;
              // Batch it; delivery of the batched responses is scheduled if none is pending
              batchResponse(cacheKey, request);
            }
          }
        });

  }

}
