/*
 * Hosts a single ChatFragment for one chat or order and acts on the launch extras. On a fresh
 * start it adds the fragment and, when the extras carry an orderId, requests Dx details on the IO
 * scheduler and delivers them on the main thread to DxDetailsObserver. The same extras are then
 * checked for a messages redirect and an app-index deeplink, either of which can open another
 * screen. onNewIntent repeats the lookup and both checks on a copy of the new extras. The extras
 * Bundle survives recreation through the saved state, and a local broadcast receiver, registered
 * in onCreate and removed in onDestroy, replays a refresh to the attached fragments.
 */
package com.priridex.fabric.consult.feeds;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.connect.chat.ChatFragment;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.consult.misc.AppIndexSlug;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.module.consult.utils.ConsultUtils;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * This Activity has only one fragment {@link ChatFragment}
 *<p>Handles the chat flow for a particular Chat/Order
 * </p>
 */
@AndroidEntryPoint
public class PaidConsultActivity extends InjectablePaidConsultActivity {


    /**
     * Working extras; the handlers remove consumed keys from it, and this trimmed bundle is what
     * gets saved and restored.
     */
    public Bundle extras;
    /**
     * Read from chat_object; onResume uses its id to clear that chat's notification.
     */
    public Chat chat;

    public ChatFragment chatFragment;
    public static final String BUNDLE_PARAM_COUPON_CODE = "couponCode";

    @Inject
    public AppShortcutHelper shortcutHelper;

    @Inject
    public PreferenceUtils preferenceUtils;

    @Inject
    public Lazy<ConsultHomeUtils> consultHomeUtilsLazy;

    @Inject
    public ConsultRepository consultRepository;

    @Inject
    public Lazy<RetargetSchedulerHelper> retargetSchedulerHelperLazy;

    /**
     * Created in onCreate and cleared in onDestroy.
     */
    public CompositeDisposable disposables;
    /**
     * Reset on every create and new intent; set only when a Dx lookup for an order id starts.
     */
    public boolean dxCxFlag;
    public String orderId;
    public String partnerId;
    public RefreshReceiver refreshReceiver;
    /**
     * @return {@link Intent} instance.
     * */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity,PaidConsultActivity.class);
    }

    /**
     * Helper method to launch {@link PaidConsultActivity}
     * */
    public static void start(Activity activity) {
        activity.startActivity(newIntent(activity));
    }


    public static void startActivity(Bundle args, Activity activity) {
        final Intent intent = new Intent(activity, PaidConsultActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    /**
     * CLEAR_TOP removes activities that sit above an existing instance of this activity in the
     * task.
     */
    public static void startActivityWithClearTop(Bundle args, Activity activity) {
        final Intent intent = new Intent(activity, PaidConsultActivity.class);
        intent.putExtras(args);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_loader);
        disposables = new CompositeDisposable();
        dxCxFlag = false;
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
            // The only fragment of this activity, showing the chat/order details
            chatFragment = ChatFragment.show(getSupportFragmentManager(),
                    R.id.fragment_loader_container,
                    extras);
            // The Dx lookup happens only on a fresh start; a restored instance does not refetch.
            fetchDxDetails();
        } else {
            // Restores the trimmed extras saved in onSaveInstanceState, not the original intent
            // extras. chatFragment stays null if no fragment carries the Paid Consult Page tag.
            extras = savedInstanceState.getBundle("bundle_extras");
            chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag(
                    "Paid Consult Page");
        }

        if (extras != null) {
            chat = (Chat) extras.getParcelable("chat_object");

            if(extras.getBoolean("is_internal_deeplink",false)){
                consultHomeUtilsLazy.get().setConsultCoupon(extras,null);
            }

            // Runs on both fresh and restored creates; keys already removed keep a restored
            // instance from repeating a redirect.
            handleMessagesRedirection();
            handleAppIndexDeeplink();
        }

        // Uses the intent's own extras, not the working copy.
        shortcutHelper.trackIfAppShortcutSourcePresent(getIntent().getExtras());

        // Setup broadcast receiver
        IntentFilter filter = new IntentFilter("com.priridex.fabric.action.REFRESH_QUERIES");
        refreshReceiver = new RefreshReceiver();
        // Unregistered in onDestroy, so the receiver lives for the whole activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        disposables.clear();
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    public final void fetchDxDetails() {
        // Requires a non-empty orderId; partnerId may be null. A coupon code, if present, is
        // stored under coupon_deeplink before the request goes out.
        if (extras != null
                && !StringUtils.isEmptyString(extras.getString("orderId"))) {
            orderId = extras.getString("orderId");
            partnerId = extras.getString("partnerId");
            final String couponCode = extras.getString(BUNDLE_PARAM_COUPON_CODE);

            if (!StringUtils.isEmptyString(couponCode)) {
                preferenceUtils.set("coupon_deeplink", couponCode);
            }
            if (!StringUtils.isEmptyString(orderId)) {

                // Set before the response arrives, so isFromDxCx reports true as soon as a lookup
                // starts.
                dxCxFlag = true;
                String token = ConsultUtils.getProfileToken(preferenceUtils);
                String accountId = ConsultUtils.getAccountId(preferenceUtils);

                consultRepository.getDxDetails(token, accountId, partnerId, orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DxDetailsObserver(this));
            }
        }
    }

    /**
     * Callers ensure extras is non-null. Only this exact redirection value opens
     * ChatDetailLauncherActivity, and both keys are removed first, so neither the forwarded extras
     * nor the saved state carry them.
     */
    public final void handleMessagesRedirection() {
        String messagesRedirection = extras.getString("bundle_redirection", "");
        if ("null.action.VIEW_MESSAGES".equals(messagesRedirection)) {
            extras.remove("bundle_redirection");
            extras.remove("show_expectations_dialog");
            ChatDetailLauncherActivity.startActivityForResult(extras, this);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dxCxFlag = false;
        // Without extras, the previous extras stay in place and no lookup runs. chat and
        // chatFragment are not updated in either case.
        if (intent != null && intent.getExtras() != null) {
            extras = new Bundle();
            extras.putAll(intent.getExtras());
            fetchDxDetails();
            handleMessagesRedirection();
            handleAppIndexDeeplink();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (chat != null) {
            // Clear any notification shown for this chat
            com.priridex.fabric.consult.misc.ConsultUtils.clearNotificationFor(this, chat.id);
        }
    }

    /**
     * True once Dx details were requested for an order id passed in the extras.
     * */
    public final boolean isFromDxCx() {
        return dxCxFlag;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the fragment reference in the saved state only while it is attached.
        if (chatFragment != null && chatFragment.isAdded())
            getSupportFragmentManager().putFragment(outState,
                    "Paid Consult Page", chatFragment);

        outState.putBundle("bundle_extras", extras);
        super.onSaveInstanceState(outState);
    }

    /**
     * Acts only on a PROBLEM_DETAILS type with plan paid. extra_app_index_type 1 prefers a stored
     * payment summary and falls back to the consult home screen; any other value goes straight to
     * consult home. consult_app_index_type is removed on every call, so the deeplink fires once.
     */
    public final void handleAppIndexDeeplink() {
        final AppIndexSlug.AppIndexConsultType consultType =
                (AppIndexSlug.AppIndexConsultType) extras.getSerializable("consult_app_index_type");
        final String plan = extras.getString("plan", "");
        if (consultType != null && consultType == AppIndexSlug.AppIndexConsultType.PROBLEM_DETAILS &&
                "paid".equals(plan)) {
            ConsultApplication.Instance.getAttribution().setBundle(extras);
            extras.remove("plan");
            if (1 == extras.getInt("extra_app_index_type", 0)) {
                final Bundle paymentSummaryBundle = retargetSchedulerHelperLazy.get()
                        .getPaymentSummaryBundleFromPreference();
                if (paymentSummaryBundle != null) {
                    PaymentSummaryActivity.start(this, paymentSummaryBundle, null);
                } else {
                    ConsultHomeActivity.start(this, extras.getString("subscription_id"),
                            extras.getString("subscription_uhid"),
                            extras.getString("service_category_mapping_name"),
                            true);
                }
            } else {
                ConsultHomeActivity.start(this, extras.getString("subscription_id"),
                        extras.getString("subscription_uhid"),
                        extras.getString("service_category_mapping_name"),
                        true);
            }
        }
        extras.remove("consult_app_index_type");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1014 is passed on, unchanged, to every fragment in the manager.
        if (1014 == resultCode) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            final List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (final Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Replays a refresh to each fragment through onActivityResult, passing RESULT_OK as the
     * request code and 1014 as the result code.
     */
    public final class RefreshReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.priridex.fabric.action.REFRESH_QUERIES")) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                final List<Fragment> fragments =
                        fragmentManager.getFragments();
                if (fragments != null) {
                    for (final Fragment fragment : fragments) {
                        fragment.onActivityResult(Activity.RESULT_OK,
                                1014, null);
                    }
                }


            }
        }
    }

}
