/*
 * Drives the medicine-info WebView: each page load shows a loading state and, unless backPressed
 * is set, builds a fresh MedicineInfoViewModel, pushes it on the activity's model stack and binds
 * it. For medicine-info URLs the dose slug is cut from the URL and fetched for the top model.
 * Other links open in WebViewActivity, and main-frame errors set the top model's errorType.
 */
package com.priridex.fabric.module.order.medicineinfo;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.medicineinfo.repository.MedicineInfoRepository;

public final class MedicineInfoWebViewClient extends WebViewClient  {
    private final MedicineInfoActivity activity;

    public MedicineInfoWebViewClient(MedicineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showLoading(false);
        activity.binding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.binding.webView.setVisibility(View.INVISIBLE);
        activity.showLoading(true);

        // When backPressed is set, no new model is created or fetched for this load.
        if (!activity.backPressed) {
            // The service, reader and writer are created once on the activity and shared by models
            // built on later loads.
            if (activity.medicineInfoService == null) activity.medicineInfoService = activity.retrofit.create(MedicineInfoService.class);
            MedicineInfoRepository repository = new MedicineInfoRepository(activity.medicineInfoService, activity.preferenceUtils);

            if (activity.drugDbReader == null) activity.drugDbReader = new DrugDbReader(activity.getApplicationContext(), activity.getSupportLoaderManager());
            DrugDbReader drugDbReader = activity.drugDbReader;

            if (activity.drugDbWriter == null) activity.drugDbWriter = new DrugDbWriter(activity.getApplicationContext(), true);
            DrugDbWriter drugDbWriter = activity.drugDbWriter;

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            MedicineInfoViewModel medicineInfoViewModel = new MedicineInfoViewModel(activity.getApplicationContext(), activity, activity, repository, drugDbReader, drugDbWriter, remoteConfig);

            // Each model gets its own error callback, so its errorType changes reach showError.
            medicineInfoViewModel.errorType.addOnPropertyChangedCallback(new MedicineInfoErrorCallback(activity, medicineInfoViewModel));
            activity.modelStack.add(medicineInfoViewModel);
            activity.binding.setModel(medicineInfoViewModel);
            activity.binding.executePendingBindings();

            if (activity.getTopModel() != null) {
                activity.getTopModel().isButtonVisible.set(false);
                // The fetch result is delivered to the same top model, which is the
                // SingleObserver.
                if (MedicineInfoViewModel.isMedicineInfoUrl(url)) activity.getTopModel().repository.getMedicineInfo(getDoseSlugFromUrl(url), activity.getTopModel());
            }
        }
        // Cleared on every page start, so a back press skips only the next load.
        activity.backPressed = false;
    }

    private static String getDoseSlugFromUrl(String webUrl) {
        String doseSlug = "";
        if (webUrl != null && webUrl.length() != 0 && MedicineInfoViewModel.isMedicineInfoUrl(webUrl)) {
            // Drops any query string before cutting off the prefix, e.g. the prefix followed by
            // dose-a?ref=1 yields dose-a, while the prefix followed directly by ?ref=1 yields an
            // empty slug.
            final int limit = webUrl.indexOf("?");
            if (limit > 0) webUrl = webUrl.substring(0, limit);
            if (webUrl.length() > 37) doseSlug = webUrl.substring(37);
        }
        return doseSlug;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures mark an error; sub-resource failures are ignored.
        if (request.isForMainFrame() && activity.getTopModel() != null) activity.getTopModel().errorType.set(3);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Without a top model every link loads in this WebView.
        if (activity.getTopModel() == null) return false;
        // Returning true stops this WebView from loading the link after handing it to
        // WebViewActivity.
        if (!MedicineInfoViewModel.isMedicineInfoUrl(request.getUrl().toString())) {
            WebViewActivity.start(activity, "", request.getUrl().toString());
            return true;
        }
        return false;
    }
}
