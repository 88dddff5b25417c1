// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.plus.Request;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.android.volley.plus.toolbox.Volley;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Image loader with a memory cache (a share of the heap) and a disk cache of replies, that loads
 * straight into ImageViews.
 */
public class SimpleImageLoader extends ImageLoader {

    private static final int FADE_IN_TIME_MS = 250;

    private final BitmapCache bitmapCache;
    private final DiskLruBasedCache diskCache;
    private final Map<ImageView, ImageContainer> viewRequests = new WeakHashMap<>();

    /** Headers sent with every image request of this loader (null: none). */
    public Map<String, String> headers;
    private int maxImageWidth;
    private int maxImageHeight;
    private boolean fadeInImage = true;
    private boolean cacheEnabled;
    private Drawable defaultDrawable;

    public SimpleImageLoader(Context context, DiskLruBasedCache.ImageCacheParams cacheParams) {
        this(context, cacheParams, new BitmapCache(cacheParams.memCacheSize), new DiskLruBasedCache(cacheParams));
    }

    private SimpleImageLoader(Context context, DiskLruBasedCache.ImageCacheParams cacheParams,
                              BitmapCache bitmapCache, DiskLruBasedCache diskCache) {
        super(Volley.newRequestQueue(context, null, diskCache), bitmapCache, context.getResources(),
                context.getContentResolver());
        this.bitmapCache = bitmapCache;
        this.diskCache = diskCache;
    }

    /** Memory cache sized in kilobytes. */
    private static final class BitmapCache extends LruCache<String, Bitmap> implements ImageCache {
        BitmapCache(int maxSizeKb) {
            super(Math.max(1, maxSizeKb));
        }

        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return Math.max(1, bitmap.getByteCount() / 1024);
        }

        @Override
        public Bitmap getBitmap(String key) {
            return get(key);
        }

        @Override
        public void putBitmap(String key, Bitmap bitmap) {
            if (key != null && bitmap != null) {
                put(key, bitmap);
            }
        }
    }

    public SimpleImageLoader setMaxImageSize(int maxImageWidth, int maxImageHeight) {
        this.maxImageWidth = maxImageWidth;
        this.maxImageHeight = maxImageHeight;
        return this;
    }

    public int getMaxImageWidth() {
        return maxImageWidth;
    }

    public int getMaxImageHeight() {
        return maxImageHeight;
    }

    public SimpleImageLoader setFadeInImage(boolean fadeInImage) {
        this.fadeInImage = fadeInImage;
        return this;
    }

    /** Whether replies are kept in the disk cache. */
    public SimpleImageLoader setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public SimpleImageLoader setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        return this;
    }

    @Override
    protected void prepareRequest(Request<Bitmap> request) {
        super.prepareRequest(request);
        request.setShouldCache(cacheEnabled);
        if (headers != null) {
            request.setHeaders(headers);
        }
    }

    /** Loads url into imageView within the loader's maximum size. */
    public ImageContainer get(String requestUrl, ImageView imageView) {
        return get(requestUrl, imageView, defaultDrawable);
    }

    public ImageContainer get(String requestUrl, ImageView imageView, Drawable placeHolder) {
        return get(requestUrl, imageView, placeHolder, maxImageWidth, maxImageHeight);
    }

    public ImageContainer get(String requestUrl, final ImageView imageView, final Drawable placeHolder,
                              int maxWidth, int maxHeight) {
        ImageContainer previous = viewRequests.remove(imageView);
        if (previous != null) {
            if (requestUrl != null && requestUrl.equals(previous.getRequestUrl()) && previous.getBitmap() == null) {
                viewRequests.put(imageView, previous);
                return previous;
            }
            previous.cancelRequest();
        }
        ImageContainer container = get(requestUrl, new ImageListener() {
            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    setImageBitmap(imageView, response.getBitmap(), !isImmediate && fadeInImage);
                } else if (placeHolder != null) {
                    imageView.setImageDrawable(placeHolder);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (placeHolder != null) {
                    imageView.setImageDrawable(placeHolder);
                }
            }
        }, maxWidth, maxHeight, imageView.getScaleType());
        if (container.getBitmap() == null) {
            viewRequests.put(imageView, container);
        }
        return container;
    }

    private void setImageBitmap(ImageView imageView, Bitmap bitmap, boolean fade) {
        if (!fade) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        Drawable current = imageView.getDrawable();
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
                current != null ? current : new ColorDrawable(Color.TRANSPARENT),
                new BitmapDrawable(imageView.getResources(), bitmap)});
        imageView.setImageDrawable(transition);
        transition.startTransition(FADE_IN_TIME_MS);
    }

    /** Puts bitmap in the memory cache as the image of url (at the loader's size) and shows it. */
    public void set(String requestUrl, ImageView imageView, Bitmap bitmap) {
        mCache.putBitmap(getCacheKey(requestUrl, maxImageWidth, maxImageHeight, imageView.getScaleType()), bitmap);
        ImageContainer previous = viewRequests.remove(imageView);
        if (previous != null) {
            previous.cancelRequest();
        }
        imageView.setImageBitmap(bitmap);
    }

    /** Drops every cached copy of url, in memory and on disk. */
    public void invalidate(String requestUrl) {
        for (String key : bitmapCache.snapshot().keySet()) {
            if (key.endsWith(requestUrl) && key.startsWith("#W")) {
                bitmapCache.remove(key);
            }
        }
        diskCache.remove(requestUrl);
    }

    /** Drops url's cached copies and the image shown in imageView. */
    public void invalidate(String requestUrl, ImageView imageView) {
        invalidate(requestUrl);
        ImageContainer previous = viewRequests.remove(imageView);
        if (previous != null) {
            previous.cancelRequest();
        }
        imageView.setImageDrawable(defaultDrawable);
    }

    public void clearCache() {
        bitmapCache.evictAll();
        diskCache.clear();
    }

    /** Resumes sending queued requests (after stopProcessingQueue). */
    public void startProcessingQueue() {
        mRequestQueue.start();
    }

    /** Holds queued requests back, e.g. while a list scrolls. */
    public void stopProcessingQueue() {
        mRequestQueue.stop();
    }
}
