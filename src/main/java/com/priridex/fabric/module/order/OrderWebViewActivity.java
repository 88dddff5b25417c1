/*
 * Screen that shows an order-related web page in an AdvancedWebView and turns the ViewModel's
 * signals into screen behaviour. start packs the link as intent data and the title, order and
 * actions as extras; onCreate reads them back and hands them to WebViewViewModel, which publishes
 * the URL and headers that WebViewLoadObserver loads. Observers registered on orderActionHandler
 * LiveData react to the action buttons. Lifecycle calls, back presses and activity results are
 * forwarded to the web view.
 */
package com.priridex.fabric.module.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityOrderWebviewBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderWebViewActivity extends BaseOrderWebViewActivity {

    public static final int DEFAULT_FLAG = 0;

    public AdvancedWebView webView;

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public ServiceDeskManager serviceDeskManager;

    /**
     * Builds the launch intent: the link becomes the intent data, and the title, actions and order
     * go into extras read back under the same keys in onCreate, so key names must stay in step.
     */
    public static void start(@NonNull Context context, @NonNull String webLink,
                             @Nullable String title, @Nullable Order order,
                             @Nullable ArrayList<TrackOrder.Action> actions) {

        Intent intent = new Intent(context, OrderWebViewActivity.class);
        intent.setData(Uri.parse(webLink));
        intent.putExtra("extra_title", title);
        intent.putParcelableArrayListExtra("extra_actions",
                actions);
        intent.putExtra("extra_order", order);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the web view can receive results for requests it started
        // itself.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The web view decides: when it returns false the activity stays open, and only true lets
        // the default back handling run.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate triggers Hilt injection through the context-available listener, so
        // viewModelFactory is set before it is used below.
        super.onCreate(savedInstanceState);
        ActivityOrderWebviewBinding binding = DataBindingUtil.setContentView
                (this, R.layout.activity_order_webview);
        webView = binding.webView;
        // Scoped to this activity, so the same WebViewViewModel is returned after a configuration
        // change.
        WebViewViewModel webViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(WebViewViewModel.class);
        binding.setWebviewModel(webViewModel);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The ViewModel is registered as the web view's listener, so page start, error and title
        // events update its observable fields.
        webView.setListener(this, webViewModel);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        Uri uri = getIntent().getData();
        final String title;
        final ArrayList<TrackOrder.Action> actions;
        final Order order;

        // Without extras, title, actions and order all stay null; setInputData then skips the
        // custom title and action processing.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("extra_title");
            actions = getIntent().getExtras().getParcelableArrayList
                    ("extra_actions");
            order = getIntent().getExtras().getParcelable("extra_order");
        } else {
            title = null;
            actions = null;
            order = null;
        }
        // setInputData calls setValue on webview before any observer exists; LiveData delivers the
        // latest value to the observer added on the next line once the activity is started, so the
        // URL still loads.
        webViewModel.setInputData(uri, title, order, actions);
        //region webview observers
        webViewModel.webview.observe(this, new WebViewLoadObserver(this));
        //endregion

        //region action observers
        webViewModel.orderActionHandler.chat.observe(this, new
                ServiceDeskObserver(this));

        webViewModel.orderActionHandler.call.observe(this, new
                PhoneCallObserver(this));

        webViewModel.orderActionHandler.referral.observe(this, new PaymentResponseObserver(this, 0));

        webViewModel.orderActionHandler.reorder.observe(this, new CustomerResourceObserver(this, 0));

        webViewModel.orderActionHandler.feedback.observe(this, new PaymentWalletObserver(this, 0));

        webViewModel.orderActionHandler.orderDetails.observe(this, new LazypayWalletObserver(this, 0));

        webViewModel.orderActionHandler.search.observe(this, new HomeSearchObserver(this, 0));

        webViewModel.orderActionHandler.addRx.observe(this, new
                OrderUploadObserver(this, 0));

        webViewModel.orderActionHandler.webview.observe(this, new
                ActionPairObserver(this));

        webViewModel.orderActionHandler.verificationFailure.observe
                (this, new
                        VerificationFailureObserver(this));

        webViewModel.orderActionHandler.faq.observe(this, new ActionServiceDeskObserver(this));

        webViewModel.orderActionHandler.payOnline.observe(this, new
                PaymentStartObserver(this));
        //endregion
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the activity's own destroy work runs.
        webView.onDestroy();
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // Paused before super.onPause, mirroring onResume, which resumes it only after
        // super.onResume.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
