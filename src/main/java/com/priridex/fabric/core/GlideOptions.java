/*
 * Subclasses Glide's RequestOptions so that every option method returns GlideOptions, which lets
 * chained calls keep this type. Static factory methods start a new instance and apply one option.
 * Six of them instead cache a shared instance in a public static field, created on the first call.
 * Each instance method except override(int) calls the matching RequestOptions method and casts the
 * result back. Shared instances are auto-cloned, so chaining onto one yields a modified copy and
 * leaves the cached one as it was.
 */
package com.priridex.fabric.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
    // Lazily created, auto-cloned shared option instances.
    public static GlideOptions fitCenterOptions;
    public static GlideOptions centerInsideOptions;
    public static GlideOptions centerCropOptions;
    public static GlideOptions circleCropOptions;
    public static GlideOptions noTransformationOptions;
    public static GlideOptions noAnimationOptions;

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // A fresh instance is built on each call, so the result can be changed without affecting
        // other callers.
        return new GlideOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        // Built once and then handed to every caller. Because of autoClone, a call such as
        // centerCropTransform().override(100) returns a changed copy, and the cached instance
        // stays center-crop only.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            // Same caching pattern as centerCropTransform, using its own field, so each of the six
            // shared instances is built independently of the others.
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // decode records the resource class to load, for example Bitmap.class or Drawable.class.
        return new GlideOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // The @IntRange annotation marks 0 to 100 as the accepted range; the value is passed
        // through unchanged.
        return new GlideOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        // errorOf is overloaded: this version takes a Drawable, which may be null, and the later
        // one takes a drawable resource id.
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // frameTimeMicros picks the video frame to decode, in microseconds, and the annotation
        // requires it to be 0 or more.
        return new GlideOptions().frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        if (noAnimationOptions == null) {
            // dontAnimate turns off the transition when the image is shown. This factory is cached
            // like the transform factories above.
            noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        if (noTransformationOptions == null) {
            // dontTransform clears transformations, so loads made with these options apply none.
            noTransformationOptions = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        // Generic form for any Option key: the value type T must match the option's type, which is
        // checked at compile time.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        // Width and height are passed as given; overrideOf(int) below uses one size for both.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key key) {
        return new GlideOptions().signature(key);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to 0 to 1. For example, 0.5 asks for half the
        // target size in each dimension.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0L) int timeoutMs) {
        // timeoutMs is in milliseconds and is annotated as 0 or more.
        return new GlideOptions().timeout(timeoutMs);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int resourceId) {
        return new GlideOptions().error(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int size) {
        return new GlideOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Like the overrides below, this only narrows the return type. The RequestOptions method
        // returns this instance or a clone of it, and both are GlideOptions, so the cast holds.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideOptions autoClone() {
        // After autoClone the instance is locked, and any later option call works on a clone. This
        // is what keeps the shared static instances unchanged.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    public final GlideOptions lock() {
        // lock freezes the options. Without autoClone, a later change to a locked instance makes
        // the base class throw IllegalStateException rather than copy.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the load is served only from caches and fails instead of fetching the source.
        return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        // The optional variants apply the transformation where the resource type supports it and
        // skip it otherwise, whereas centerCrop requires it.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions timeout(@IntRange(from = 0L) int timeoutMs) {
        return (GlideOptions) super.timeout(timeoutMs);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public final GlideOptions clone() {
        // clone returns a copy that is neither locked nor auto-cloned, so it can be modified
        // freely without touching this instance.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@DrawableRes int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int size) {
        // Unlike the other overrides, this does not call super.override(int). It calls the
        // two-argument form on this object, which dispatches to override(int, int) above, so
        // overrideOf(200) requests 200 by 200.
        return (GlideOptions) ((BaseRequestOptions) this).override(size, size);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // The varargs form combines the given bitmap transformations and applies them in the order
        // passed.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation for resources of resourceClass only, in the optional manner
        // described at optionalCenterCrop.
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Counterpart of the optional form above: here the transformation is required for
        // resourceClass rather than skipped when unsupported.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }
}
