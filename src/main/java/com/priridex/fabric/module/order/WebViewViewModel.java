/*
 * Holds the state of the order web page screen. setInputData checks the link and the device
 * service, shows progress, publishes the URL with a profile-token header for the activity to load,
 * and when an order is given picks up to two supported actions for the buttons. As the web view's
 * listener it hides progress on page start, reports load errors and fills in the page title. The
 * button handlers pass the chosen actions to orderActionHandler, which the activity also observes.
 */
package com.priridex.fabric.module.order;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;

import java.util.ArrayList;

import javax.inject.Inject;

public class WebViewViewModel extends ViewModel implements AdvancedWebView
        .Listener {

    /**
     * Carries the URL and request headers for WebViewLoadObserver to load.
     */
    public MutableLiveData<Pair<String, ArrayMap<String,
            String>>> webview = new MutableLiveData<>();

    public ObservableField<String> title =
            new ObservableField<>();

    public ObservableBoolean showContent =
            new ObservableBoolean();

    public ObservableBoolean showActions =
            new ObservableBoolean();

    public ObservableField<String> firstActionText = new
            ObservableField<>();

    public ObservableField<String> secondActionText = new
            ObservableField<>();

    public final ProgressViewModel progressViewModel;

    public final ErrorViewModel errorViewModel;

    public final OrderActionHandler orderActionHandler;

    private TrackOrder.Action mFirstAction;

    private TrackOrder.Action mSecondAction;

    private final PreferenceUtils mPrefUtils;

    private final DeviceServiceManager mDeviceServiceManager;

    @Inject
    public WebViewViewModel(ProgressViewModel progressViewModel,
                            ErrorViewModel errorViewModel,
                            OrderActionHandler orderActionHandler,
                            PreferenceUtils prefUtils,
                            DeviceServiceManager deviceServiceManager) {
        this.progressViewModel = progressViewModel;
        this.errorViewModel = errorViewModel;
        this.orderActionHandler = orderActionHandler;
        mPrefUtils = prefUtils;
        mDeviceServiceManager = deviceServiceManager;
    }

    /**
     * Keeps the first two supported actions in list order. Example: with actions [X unsupported,
     * A, B, C], A becomes the first action, B the second, and the loop stops before C.
     */
    private void processActions(@Nullable ArrayList<TrackOrder.Action> actions) {
        if (actions == null) {
            return;
        }
        for (TrackOrder.Action action :
                actions) {
            if (!orderActionHandler.isActionTypeSupported(action)) {
                continue;
            }
            // The first supported action also turns on showActions; a second one only fills the
            // second button.
            if (mFirstAction != null) {
                secondActionText.set(action.actionText);
                mSecondAction = action;
                break;
            } else {
                firstActionText.set(action.actionText);
                mFirstAction = action;
                showActions.set(true);
            }

        }
    }

    public void handleFirstAction() {
        // Called from the bound layout; mFirstAction stays null if no supported action was found.
        orderActionHandler.handleAction(mFirstAction);
    }

    public void handleSecondAction() {
        orderActionHandler.handleAction(mSecondAction);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Content is shown as soon as loading starts, not when it finishes.
        progressViewModel.hideProgress();
        showContent.set(true);
    }


    @Override
    public void onPageError(int errorCode, String description,
                            String failingUrl) {
        errorViewModel.setError(3);
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onDownloadRequested(String url, String userAgent,
                                    String contentDisposition,
                                    String mimeType,
                                    long contentLength) {

    }

    @Override
    public void onReceivedTitle(String pageTitle) {
        // A title passed to setInputData takes priority; the page title only fills an empty one.
        if (title.get() == null) {
            title.set(pageTitle);
        }
    }


    public void setInputData(@NonNull Uri uri,
                             @Nullable String title,
                             @Nullable Order order,
                             @Nullable ArrayList<TrackOrder.Action> actions) {
        // An empty link sets the error and returns before progress or loading starts.
        if (TextUtils.isEmpty(uri.toString())) {
            errorViewModel.setError( 2);
            return;
        }

        // When the device service check fails, the error is set and nothing is loaded.
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            errorViewModel.setError( 1);
            return;
        }
        progressViewModel.showProgress("");
        if (!TextUtils.isEmpty(title)) {
            this.title.set(title);
        }
        ArrayMap<String, String> headers = new ArrayMap<>();
        // Every load carries the stored profile token as a request header.
        headers.put("X-PROFILE-TOKEN",
                mPrefUtils.getStringPreference("profile_token"));
        // setValue delivers synchronously and must run on the main thread.
        webview.setValue(new Pair<>(uri.toString(),
                headers));
        // Actions are only considered together with an order; with no order, actions are ignored
        // and no buttons appear.
        if (order != null) {
            orderActionHandler.setOrder(order);
            processActions(actions);
        }
    }
}
