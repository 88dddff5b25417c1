package com.priridex.fabric.core.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.plus.toolbox.ImageLoader;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;

/**
 * Modified version of NetworkImageView with api changes to allow caller to  provide the ImageLoader.
 */
public class NetworkImageView extends ImageView {

    /**
     * The URL of the network image to load
     */
    protected String imageUrl;
    /**
     * Resource ID of the image to be used as a placeholder until the network image is loaded.
     */
    int defaultImageResId;
    /**
     * Resource ID of the image to be used if the network response fails.
     */
    int errorImageResId;
    /**
     * Local copy of the ImageLoader.
     */
    protected ImageLoader imageLoader;
    /**
     * Current ImageContainer. (either in-flight or finished)
     */
    protected ImageLoader.ImageContainer imageContainer;

    private Response.Listener<Bitmap> imageListener;

    private boolean fadeInImage = true;

    private int maxWidth = 0;
    private int maxHeight = 0;

    private final static ColorDrawable placeholderDrawable = new ColorDrawable(
            android.graphics.Color.TRANSPARENT);

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets URL of the image that should be loaded into this view. Note that calling this will immediately
     * either set the cached image (if available) or the default image specified by
     * {@link NetworkImageView#setDefaultImageResId(int)} on the view.
     *
     * @param url         The URL that should be loaded into this ImageView.
     * @param imageLoader ImageLoader that will be used to make the request.
     */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.imageUrl = url;
        this.imageLoader = imageLoader;
        // The URL has potentially changed. See if we need to load it.
        loadImageIfNeeded(false);
    }

    // This method is used to load a diff image and not cancel older request.
    public void setImageUrlWithoutCancel(String url, ImageLoader imageLoader) {
        imageContainer = null;
        this.imageUrl = url;
        this.imageLoader = imageLoader;
        // The URL has potentially changed. See if we need to load it.
        loadImageIfNeeded(false);
    }

    /**
     * Sets the default image resource ID to be used for this view until the attempt to load it completes.
     */
    public void setDefaultImageResId(int defaultImage) {
        this.defaultImageResId = defaultImage;
    }

    /**
     * Sets the error image resource ID to be used for this view in the event that the image requested cannot be
     * loaded.
     */
    public void setErrorImageResId(int errorImage) {
        this.errorImageResId = errorImage;
    }

    public void setMaxImageDimensions(int maxWidth, int maxHeight) {
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
    }

    public void setMaxImageSize(int size) {
        this.setMaxImageDimensions(size, size);
    }

    public void setFadeInImage(boolean fadeIn) {
        this.fadeInImage = fadeIn;
    }

    public void setImageListener(Response.Listener<Bitmap> listener) {
        this.imageListener = listener;
    }

    public Response.Listener<Bitmap> getImageListener() {
        return imageListener;
    }

    /**
     * Loads the image for the view if it isn't already loaded.
     *
     * @param animate True if this was invoked from a layout pass, false otherwise.
     */
    void loadImageIfNeeded(final boolean animate) {
        int width = getWidth();
        int height = getHeight();
        ScaleType scaleType = getScaleType();

        boolean wrapWidth = false, wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // if the view's bounds aren't known yet, and this is not a wrap-content/wrap-content
        // view, hold off on loading the image.
        boolean isFullyWrapContent = wrapWidth && wrapHeight;
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }

        // if the URL to be loaded in this view is empty, cancel any old requests and clear the
        // currently loaded image.
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            setDefaultImage();
            return;
        }

        // if there was an old request in this view, check if it needs to be canceled.
        if (imageContainer != null && imageContainer.getRequestUrl() != null) {
            if (imageContainer.getRequestUrl().equals(imageUrl)) {
                // if the request is from the same URL, return.
                return;
            } else {
                // if there is a pre-existing request, cancel it if it's fetching a different URL.
                imageContainer.cancelRequest();
                setDefaultImage();
            }
        }

        // The pre-existing content of this view didn't match the current URL. Load the new image
        // from the network.
        int maxWidth = this.maxWidth, maxHeight = this.maxHeight;

        if (imageLoader instanceof com.android.volley.plus.cache.SimpleImageLoader) {
            com.android.volley.plus.cache.SimpleImageLoader imageCache = (com.android.volley.plus.cache.SimpleImageLoader) imageLoader;
            if (maxHeight == 0) {
                maxHeight = imageCache.getMaxImageHeight();
            }

            if (maxWidth == 0) {
                maxWidth = imageCache.getMaxImageWidth();
            }
        } else {
            if (wrapWidth) {
                maxWidth = 0;
            } else {
                maxWidth = width;
            }

            if (wrapHeight) {
                maxHeight = 0;
            } else {
                maxHeight = height;
            }
        }


        // update the ImageContainer to be the new bitmap container.
        imageContainer = imageLoader.get(imageUrl,
                new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (errorImageResId != 0) {
                            setImageResource(errorImageResId);
                        }
                    }

                    @Override
                    public void onResponse(final ImageLoader.ImageContainer response, final boolean fromCache) {
                        // If this was an immediate response that was delivered inside of a layout
                        // pass do not set the image immediately as it will trigger a requestLayout
                        // inside of a layout. Instead, defer setting the image by posting back to
                        // the main thread.
                        if (fromCache && animate) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    onResponse(response, false);
                                }
                            });
                            return;
                        }

                        if (response.getBitmap() != null) {
                            applyBitmap(response.getBitmap(), fadeInImage);

                            if (imageListener != null) {
                                imageListener.onResponse(response.getBitmap());
                            }
                        } else if (defaultImageResId != 0) {
                            setImageResource(defaultImageResId);
                        }
                    }
                }, maxWidth, maxHeight, scaleType);

    }

    @SuppressLint("NewApi")
    private void applyBitmap(final Bitmap bitmap, final boolean animate) {
        if (animate && com.android.volley.plus.misc.Utils.hasHoneycombMR1()) {
            NetworkImageView.this.animate().scaleY(0.95f).scaleX(0.95f).alpha(0).setDuration(getDrawable() == null ? 0 : 100).setListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    setImageBitmap(bitmap);
                    animate().alpha(1f).scaleY(1).scaleX(1).setDuration(100).setListener(null);
                }

            });
        } else if (animate) {
            Drawable d = getDrawable() != null ? getDrawable() : placeholderDrawable;
            BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
            TransitionDrawable td = new TransitionDrawable(new Drawable[]{d, bd});
            setImageDrawable(td);
            td.startTransition(200);
        } else {
            setImageBitmap(bitmap);
        }
    }

    protected void setDefaultImage() {
        if (defaultImageResId != 0) {
            setImageResource(defaultImageResId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only load once an ImageLoader has been set.
        if (imageLoader != null) {
            loadImageIfNeeded(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            // If the view was bound to an image request, cancel it and clear
            // out the image from the view.
            imageContainer.cancelRequest();
            setImageBitmap(null);
            // also clear out the container so we can reload the image if necessary.
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

}
