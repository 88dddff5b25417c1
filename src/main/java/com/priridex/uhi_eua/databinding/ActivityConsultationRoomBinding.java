/*
 * Holds typed handles for the consultation-room layout: a content frame, an included no-internet
 * binding, a progress bar, a toolbar and a web view. The static factories either inflate that
 * layout or attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 * Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_consultation_room, and cast the result to this type.
 */
package com.priridex.uhi_eua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.uhi_eua.R;

public abstract class ActivityConsultationRoomBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final LayoutNoInternetBinding noInternetLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webview;

    public ActivityConsultationRoomBinding(Object _bindingComponent, View _root, FrameLayout mainContent, LayoutNoInternetBinding noInternetLayout, ProgressBar progressBar, Toolbar toolbar, WebView webview) {
        // The 1 tells ViewDataBinding how many local fields to observe; the subclass uses that
        // single slot, id 0 in onFieldChange, for the included noInternetLayout.
        super(_bindingComponent, _root, 1);
        this.mainContent = mainContent;
        this.noInternetLayout = noInternetLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }


    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
     */
    @NonNull
    public static ActivityConsultationRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityConsultationRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the runtime maps this layout id to a subclass of this
        // binding; any other mapping throws ClassCastException.
        return (ActivityConsultationRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultation_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConsultationRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsultationRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is not attached and no parent's LayoutParams
        // are generated for it; the caller must add the view itself.
        return (ActivityConsultationRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultation_room, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one, so the view passed in should
     * be the root of activity_consultation_room.
     */
    public static ActivityConsultationRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsultationRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultationRoomBinding) ViewDataBinding.bind(component, view, R.layout.activity_consultation_room);
    }
}
