/*
 * Shows one zoomable image and passes touch-down events on it to an optional focus listener. The
 * arguments set by newInstance supply the image URL and source flags, which are read in onCreate.
 * onCreateView uses those flags to choose how to load the image: a local file URI, a records URL,
 * a bitmap decoded by Utils, or a practice or direct URL. Some of these sources are fetched with
 * extra headers. Only fromConsult is saved in state; the other flags are re-read from the
 * arguments.
 */
package com.priridex.fabric.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.model.GlideUrl;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.GlideUtils;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.misc.Utils;

import org.jetbrains.annotations.NotNull;

public class ImageViewerFragment extends Fragment implements TouchImageView.OnActionDownListener {

    public ImageFocusListener focusListener;
    public boolean fromSendbird,loadFromCache,fromPhr;
    public boolean fromConsult;
    public String imageUrl;
    public TouchImageView imageView;
    public View progressView;
    public boolean fromOrder;

    // we cannot pass any objects to the Fragment constructor, use newInstance() to do that
    public static ImageViewerFragment newInstance(Bundle bundle, int position, boolean fromConsult) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        // The position is written into the caller's bundle itself, which then becomes this
        // fragment's arguments.
        bundle.putInt("arg-position", position);
        fragment.setArguments(bundle);
        // fromConsult is kept as a field rather than an argument, so it survives recreation only
        // through onSaveInstanceState and its restore in onCreate.
        fragment.fromConsult=fromConsult;
        return fragment;
    }

    // we cannot pass any objects to the Fragment constructor, use newInstance() to do that
    public static ImageViewerFragment newInstance(Bundle bundle, int position) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        bundle.putInt("arg-position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    public final GlideUrl buildGlideUrl(String actualImageUrl) {
        GlideUrl glideUrl;
        // Records, order and consult images get a GlideUrl with headers that GlideUtils builds
        // from stored preferences. All other images load the bare URL.
        if (fromPhr || fromOrder || fromConsult) {
            PreferenceUtils preferenceUtils = new PreferenceUtils(getContext());
            GlideUtils glideUtils = new GlideUtils(preferenceUtils);
            glideUrl = glideUtils.getGlideUrlWithHeaders(actualImageUrl);
        } else
            glideUrl = new GlideUrl(actualImageUrl);
        return glideUrl;
    }

    @Override
    public final void onActionDown(MotionEvent event, boolean isAgain) {
        // Without a listener, touches are ignored. isAgain is passed on as the focus state.
        if (focusListener != null) {
            focusListener.onImageFocusChanged(isAgain);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored only when there is saved state; otherwise the value set by newInstance stays.
        if (savedInstanceState != null) {
            fromConsult = savedInstanceState.getBoolean("is_from_consult");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fromConsult = savedInstanceState.getBoolean("is_from_consult");
        }
        // If there are no arguments, imageUrl stays null and every flag stays false, so
        // onCreateView takes its final branch.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("gallery_pic_url");
            fromPhr = getArguments().getBoolean("is_from_phr", false);
            fromSendbird = getArguments().getBoolean("is_from_sendbird", false);
            loadFromCache = getArguments().getBoolean("load_from_cache", false);
            fromOrder = getArguments().getBoolean("is_from_order", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.fragment_image_viewer, container, false);
        progressView = view.findViewById(R.id.progress);
        imageView = view.findViewById(R.id.image_view_thumb);
        imageView.setOnActionDownListener(this);
        if (!StringUtils.isEmptyString(imageUrl) && imageUrl.startsWith("file://")) {
            try {
                Uri uri = Uri.parse(imageUrl);
                GlideApp.with(getContext()).load(uri).placeholder(R.drawable.ic_clinics_placeholder).into(imageView);
                return view;
            } catch (RuntimeException e) {
                LogUtils.logException(e);
            }
        }

        if (fromPhr) {
            // For a records image outside a consult, the URL is rewritten by Utils.getRecordsUrl;
            // a consult URL is used unchanged. Either way buildGlideUrl adds headers, because
            // fromPhr is set.
            String profileUrl = fromConsult ? imageUrl : Utils.getRecordsUrl(imageUrl, false);
            GlideApp.with(getContext()).load(buildGlideUrl(profileUrl))
                    .placeholder(R.drawable.ic_clinics_placeholder).into(imageView);
        } else if (loadFromCache) {
            // Here imageUrl is passed to decodeSampledBitmap with a 780 by 780 target, rather than
            // being fetched through Glide.
            Bitmap bgBitmap = Utils.decodeSampledBitmap(imageUrl, 780, 780);
            Drawable drawable = new BitmapDrawable(getActivity().getResources(), bgBitmap);
            imageView.setImageDrawable(drawable);
        } else {
            // Consult, order and Sendbird images use imageUrl as is; all others go through
            // Utils.getPracticeUrl.
            String profileUrl = fromConsult || fromOrder || fromSendbird ? imageUrl : Utils.getPracticeUrl(imageUrl, false);
            // With an empty URL nothing is loaded; the view is set to its error state instead.
            if (!TextUtils.isEmpty(profileUrl))
                GlideApp.with(getContext()).load(buildGlideUrl(profileUrl))
                        .placeholder(R.drawable.ic_clinics_placeholder).into(imageView);
            else if ((imageView != null) && (progressView != null)) {
                // Order images get the generic placeholder and wrap-content size; others get the
                // clinic placeholder.
                if (fromOrder || fromPhr) {
                    imageView.setErrorImageResource(R.drawable.ic_image_placeholder);
                    imageView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    imageView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    imageView.setErrorImageResource(R.drawable.ic_clinics_placeholder);
                }
                // The progress view is hidden because no load will run to finish.
                progressView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (imageView != null) {
            // Zoom is reset each time the fragment resumes, so a page that is shown again starts
            // unzoomed.
            imageView.resetZoom();
        }
    }

    public final void setImageFocusListener(ImageFocusListener listener) {
        focusListener = listener;
    }

    @Override
    public final void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only this flag is saved; the others come back from the arguments in onCreate.
        outState.putBoolean("is_from_consult", fromConsult);
    }


    @FunctionalInterface
    public interface ImageFocusListener {
        /**
         * Receives the isAgain value from TouchImageView's action-down callback.
         */
        void onImageFocusChanged(boolean isFocusAcquired);
    }
}
