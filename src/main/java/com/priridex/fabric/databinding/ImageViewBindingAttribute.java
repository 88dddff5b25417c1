/*
 * Provides data-binding adapters that fill image views from three kinds of source: a resource ID,
 * a URL loaded through Glide, or a URL loaded through the application's Volley ImageLoader with
 * request headers. Both bindUrl overloads follow the same path. First they cancel whatever load is
 * still tracked for that view. On an empty URL they show the default drawable and return.
 * Otherwise they set headers on the shared loader, start the load, and record its container in
 * pendingRequests. Listeners hold the view only weakly and the map's keys are weak, so neither
 * keeps a discarded view alive.
 */
package com.priridex.fabric.databinding;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.databinding.BindingAdapter;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.GlideRequest;
import com.priridex.fabric.core.databinding.BindableInteger;
import com.priridex.fabric.core.databinding.BindableString;
import com.priridex.fabric.ui.BezelImageView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageViewBindingAttribute {
    /**
     * Holds each view's latest in-flight load so that a rebind can cancel it. An entry is replaced
     * on the next bind of that view, or dropped once the view is garbage collected.
     */
    private static final Map<BezelImageView, ImageLoader.ImageContainer> pendingRequests = new WeakHashMap<>();

    /**
     * On a view's first bind, remove returns null and nothing is cancelled.
     */
    private static void cancelPending(BezelImageView view) {
        ImageLoader.ImageContainer previous = pendingRequests.remove(view);
        if (previous != null) {
            previous.cancelRequest();
        }
    }

    /**
     * Only a positive ID is applied. A null holder, or an ID of 0 or less, leaves whatever image
     * the view already shows.
     */
    @BindingAdapter("src")
    public static void bindSrc(ImageView view, BindableInteger src) {
        if (src != null) {
            int resource = src.get();
            if (resource > 0) {
                view.setImageResource(resource);
            }
        }
    }

    /**
     * Because requireAll is false, data binding calls this when only some attributes are set. A
     * missing URL or placeholder arrives as null, and a missing is_rounded arrives as false.
     */
    @BindingAdapter(value = { "image_src", "placeholder", "is_rounded" }, requireAll = false)
    public static void setImageUsingGlide(ImageView imageView, String imageUrl, Drawable placeholder, boolean isRounded) {
        GlideRequest<Drawable> glideRequest = GlideApp.with(imageView)
                .load(imageUrl);
        if (placeholder != null) {
            glideRequest = glideRequest.placeholder(placeholder);
        }

        // Rounded images get a circle crop on top of the same request. Otherwise the image is
        // loaded without cropping.
        if (isRounded) {
            glideRequest.apply(new RequestOptions().circleCrop()).into(imageView);
        } else {
            glideRequest.into(imageView);
        }
    }

    @BindingAdapter(value = {"docImageUrl", "docDefaultImg"})
    public static void bindUrl(BezelImageView bezelImageView, BindableString imageViewUrl, Drawable defaultDrawable) {
        // Cancelling first, even on the empty-URL path, stops a late response for an earlier URL
        // from overwriting the default or the new image.
        cancelPending(bezelImageView);
        if(TextUtils.isEmpty(imageViewUrl.get())) {
            if(defaultDrawable != null) {
                    bezelImageView.setImageDrawable(defaultDrawable);
            }
            return;
        }
        final FabricApplication fabricApplication = FabricApplication.getInstance();
        final ImageLoader imageLoader = fabricApplication.getPracticeLoader();
        final ArrayMap<String, String> headers = new ArrayMap<>();
        final SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(bezelImageView.getContext());
        // The headers go onto the application-wide loader before get runs. They therefore apply to
        // this request and stay set until a later bind replaces them.
        headers.put("X-PROFILE-TOKEN", sharedPreferences.getString("profile_token", ""));
        headers.put("X-Genesis-Version", "1.1.4");
        imageLoader.setHeaders(headers);
        // The weak reference lets the view be collected while the load is still pending. Each
        // callback rechecks it and does nothing once the view is gone.
        final WeakReference<BezelImageView> viewRef = new WeakReference<>(bezelImageView);
        final ImageLoader.ImageListener imageListener = new ImageLoader.ImageListener() {


            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(viewRef.get()!=null) {
                    if (defaultDrawable != null ) {
                        viewRef.get().setImageDrawable(defaultDrawable);
                    }
                }
            }

            // The boolean is ignored. Any callback carrying a bitmap updates the view, while one
            // with a null bitmap, such as Volley's immediate callback before data arrives, changes
            // nothing.
            @Override
            public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                if(viewRef.get()!=null && imageContainer != null) {
                    Bitmap bitmap = imageContainer.getBitmap();
                    if(bitmap != null) {
                        Drawable drawable = new BitmapDrawable(viewRef.get().getContext().getResources(), bitmap);
                        viewRef.get().setImageDrawable(drawable);
                    }
                }
            }
        };
        // Storing the container returned by get lets the next bind of the same view cancel this
        // load.
        pendingRequests.put(bezelImageView, imageLoader.get(imageViewUrl.get(), imageListener));
    }

    /**
     * Same flow as the overload above, but takes a plain String, so it serves layouts that bind
     * these attributes to a string instead of a BindableString.
     */
    @BindingAdapter(value = { "docImageUrl", "docDefaultImg" })
    public static void bindUrl(BezelImageView bezelImageView, String imageViewUrl, Drawable defaultDrawable) {
        cancelPending(bezelImageView);
        if(TextUtils.isEmpty(imageViewUrl)) {
            if(defaultDrawable != null) {
                bezelImageView.setImageDrawable(defaultDrawable);
            }
            return;
        }
        final FabricApplication fabricApplication = FabricApplication.getInstance();
        final ImageLoader imageLoader = fabricApplication.getPracticeLoader();
        final ArrayMap<String, String> headers = new ArrayMap<>();
        final SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(bezelImageView.getContext());
        headers.put("X-PROFILE-TOKEN", sharedPreferences.getString("profile_token", ""));
        headers.put("X-Genesis-Version", "1.1.4");
        imageLoader.setHeaders(headers);
        final WeakReference<BezelImageView> viewRef = new WeakReference<>(bezelImageView);
        final ImageLoader.ImageListener imageListener = new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(viewRef.get()!=null) {
                    if (defaultDrawable != null ) {
                        viewRef.get().setImageDrawable(defaultDrawable);
                    }
                }
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                if(viewRef.get()!=null && imageContainer != null) {
                    Bitmap bitmap = imageContainer.getBitmap();
                    if(bitmap != null) {
                        Drawable drawable = new BitmapDrawable(viewRef.get().getContext().getResources(), bitmap);
                        viewRef.get().setImageDrawable(drawable);
                    }
                }
            }
        };
        pendingRequests.put(bezelImageView, imageLoader.get(imageViewUrl, imageListener));
    }
}
