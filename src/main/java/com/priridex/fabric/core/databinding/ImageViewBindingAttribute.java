/*
 * Binding adapters let layout XML set an ImageView's picture from a resource id, from a remote URL
 * loaded with Glide, or from a generated letter tile. The adapters are static and keep no state.
 * Each URL adapter builds a Glide request on the view and may swap the plain URL for a GlideUrl
 * that carries headers from GlideUtils. It then adds placeholder, error and crop options and hands
 * the request to into(imageView). loadImage also sets scale type and padding, and it resets the
 * view when the URL is empty.
 */
package com.priridex.fabric.core.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.priridex.fabric.controller.utils.GlideUtils;
import com.priridex.fabric.core.CoreApplication;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.GlideRequest;
import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.LetterTileDrawable;
import com.priridex.fabric.core.utils.PreferenceUtils;

import kotlin.jvm.JvmStatic;

public final class ImageViewBindingAttribute {

    /**
     * A positive id is shown. Zero or a negative value calls setImageResource(0), which clears the
     * current image so a reused view keeps no old picture.
     */
    @BindingAdapter("src")
    public static void bindSrc(final ImageView imageView, int resource) {
        if (resource > 0) {
            imageView.setImageResource(resource);
        } else {
            imageView.setImageResource(0);
        }
    }

    /**
     * A non-positive id does nothing here, so whatever image the view already has stays in place.
     */
    @BindingAdapter("app:srcCompat")
    public static void bindVectorSrc(final ImageView imageView, int resource) {
        if (resource > 0)
            imageView.setImageResource(resource);
    }


    @BindingAdapter(value = {"imageUrl", "placeHolder", "withAuth"}, requireAll = false)
    public static void bindUrl(ImageView imageView, String url, final Drawable placeholder, boolean requiresAuth) {
        // A null or empty URL returns before any request is made, so the view keeps its earlier
        // image or placeholder.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        GlideRequest<Drawable> request;
        if (requiresAuth) {
            // The header-bearing URL is built from preferences read through the application
            // context, not the view's context.
            PreferenceUtils preferenceUtils = new PreferenceUtils(
                    CoreApplication.Instance.getInstance().getContext());
            GlideUtils glideUtils = new GlideUtils(preferenceUtils);
            GlideUrl authUrl = glideUtils.getGlideUrlWithHeaders(url);
            request = GlideApp.with(imageView).load(authUrl);
        } else {
            request = GlideApp
                    .with(imageView)
                    .load(url);
        }
        // If a placeholder has been provided, add it to the request
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        request.into(imageView);

    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"image_src", "placeholder", "is_rounded"}, requireAll = false)
    public static void setImageUsingGlide(ImageView imageView, String imageUrl, Drawable placeholder,
                                          boolean isRounded) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        GlideRequest<Drawable> request = GlideApp
                .with(imageView)
                .load(imageUrl);
        // If a placeholder has been provided, add it to the request
        if (placeholder != null) {
            request.placeholder(placeholder);
            // The same drawable is also the error image, so a failed load shows the placeholder
            // rather than nothing.
            request.error(placeholder);
        }
        if (isRounded) {
            // Without isRounded the image is loaded with no circle crop.
            request.apply(RequestOptions.circleCropTransform());
        }
        request.into(imageView);
    }


    @JvmStatic
    @BindingAdapter(value = {"imageUrl", "backgroundColor", "circleCrop", "placeholder",
            "withAuth", "withPadding", "scaleType"}, requireAll = false)
    public static void loadImage(ImageView imageView, String imageUrl, String backgroundColor, boolean circleCrop, Drawable placeHolderDrawable, boolean isAuthenticated, boolean withPadding, ImageView.ScaleType scaleType) {
        // This is set first, but a circle crop below overwrites it with CENTER. The given
        // scaleType therefore lasts only for non-circular loads or an empty URL.
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }

        if (TextUtils.isEmpty(imageUrl)) {
            // This cancels any load Glide still holds for this view, so a late result from an
            // earlier URL cannot replace the fallback set next.
            GlideApp.with(imageView).clear(imageView);
            if (placeHolderDrawable != null) {
                imageView.setImageDrawable(placeHolderDrawable);
            } else if (!TextUtils.isEmpty(backgroundColor)) {
                imageView.setBackgroundColor(Color.parseColor(backgroundColor));
            } else {
                int placeholderColor = ContextCompat.getColor(imageView.getContext(),
                        R.color.pale_grey);
                imageView.setImageDrawable(new ColorDrawable(placeholderColor));
                imageView.setPadding(0, 0, 0, 0);
            }
        } else {
            GlideRequest<Drawable> requestBuilder;
            if (isAuthenticated) {
                PreferenceUtils preferenceUtils = new PreferenceUtils(
                        CoreApplication.Instance.getInstance().getContext());
                GlideUtils glideUtils = new GlideUtils(preferenceUtils);
                GlideUrl authUrl = glideUtils.getGlideUrlWithHeaders(imageUrl);
                requestBuilder = GlideApp.with(imageView).load(authUrl);
            } else {
                requestBuilder = GlideApp.with(imageView)
                        .load(imageUrl);
            }

            Context context = imageView.getContext();

            // If a placeholder has been provided, add it to the request
            if (placeHolderDrawable != null) {
                requestBuilder.placeholder(placeHolderDrawable);
                requestBuilder.error(placeHolderDrawable);
            } else {
                // When no placeholder is supplied, a pale grey ColorDrawable is used both while
                // loading and on failure.
                int placeholderColor = ContextCompat.getColor(context,
                        R.color.pale_grey);
                ColorDrawable placeHolder = new ColorDrawable(placeholderColor);
                requestBuilder.placeholder(placeHolder);
                requestBuilder.error(placeHolder);
            }

            // If the image is to be cropped using circle, crop it.
            RequestOptions options = RequestOptions.noTransformation();

            // Only the circle case changes the options; otherwise noTransformation leaves the
            // image uncropped.
            if (circleCrop) {
                options = RequestOptions.circleCropTransform();
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                if (withPadding) {
                    float scale = imageView.getResources().getDisplayMetrics().density;
                    // This converts 12 dp to pixels and rounds to the nearest pixel. At density
                    // 2.0, 24 + 0.5 truncates to 24 px; at 2.625, 31.5 + 0.5 gives 32 px. Only the
                    // top and bottom get this padding.
                    int pad = (int) (12 * scale + 0.5f);
                    imageView.setPadding(0, pad, 0, pad);
                }
            } else {
                // Non-circular loads reset the padding to zero, which removes padding a reused
                // view may carry from a circular load. A circle crop without withPadding leaves
                // the existing padding as it is.
                imageView.setPadding(0, 0, 0, 0);
            }

            requestBuilder.apply(options);
            requestBuilder.into(imageView);
        }
    }

    @BindingAdapter(value = {"drawableWord", "letterCount", "isCircular", "isSolidBgColors"}, requireAll = false)
    public static void setLetterDrawable(ImageView imageView, String displayWord, int letterCount, boolean isCircular, boolean isSolidBgColors) {
        // A null or empty word, or a letter count below 1, leaves the view unchanged.
        if (TextUtils.isEmpty(displayWord)) {
            return;
        }
        if (letterCount < 1) {
            return;
        }
        // This picks the resource id of a colour array, and LetterTileDrawable receives that id.
        int colors = isSolidBgColors ? R.array.letter_tile_solid_bg_colors : R.array.letter_tile_colors;
        LetterTileDrawable letterTileDrawable = new LetterTileDrawable(imageView.getResources(), letterCount, colors);
        letterTileDrawable.circular = isCircular;
        // substring(0, 1) takes the first UTF-16 char, so "anna" gives the identifier "a" while
        // the whole word becomes displayName.
        String firstLetter = displayWord.substring(0, 1);
        letterTileDrawable.displayName = displayWord;
        letterTileDrawable.identifier = firstLetter;
        imageView.setImageDrawable(letterTileDrawable);
    }
}
