/*
 * Decides which screen follows app start and blocks use on devices that look rooted. onResume runs
 * the root check first. A logged-in user then goes through routeToNextScreen, and a logged-out
 * user triggers FireBaseUtils.syncAndActivate. routeToNextScreen picks a deprecation screen,
 * onboarding, city selection or a delayed task; when setup is not complete it starts FabricService
 * and waits. That outcome arrives as a local broadcast, which InitializationReceiver hears only
 * between onStart and onStop, while the error layout and its retry button cover the offline case.
 * Deep-link data from the launching intent is recorded once, in onCreate.
 */
package com.priridex.fabric;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.extensions.CentralNavigator;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.AppUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.frida.FridaDetectService;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper;
import com.priridex.fabric.misc.NewCitySelectionActivity;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;
import com.priridex.fabric.receiver.CustomReferrerReceiver;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.fabric.utils.NavigationHelper;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class LauncherActivity extends HiltCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate, which always runs before onStart, so the register and unregister calls in
     * onStart and onStop always find it.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Looked up in onCreate; setErrorLayoutVisible only switches it between VISIBLE and GONE, so
     * it must not be called before onCreate.
     */
    public View errorLayout;
    /**
     * Request code matched in onActivityResult; results that carry any other code are ignored
     * there.
     */
    public static final int MOBILE_VERIFICATION = 1;
    /**
     * Written by both onSaveInstanceState overloads and read back in onCreate, falling back to
     * false when there is no saved state.
     */
    public boolean mobileVerificationLaunched;
    /**
     * Every dependency is a Lazy, so each object is resolved on its first get() rather than when
     * the activity is injected.
     */
    @Inject
    public Lazy<PreferenceUtils> mPreferenceUtils;
    @Inject
    public Lazy<DeepLinkRegistry> deepLinkRegistry;
    @Inject
    public Lazy<AppShortcutHelper> mAppShortcutUtils;
    @Inject
    public Lazy<IPlusRepository> repository;
    @Inject
    public Lazy<NavigationHelper> navigationHelper;
    @Inject
    public Lazy<OnBoardingUtils> onBoardingUtils;
    @Inject
    public Lazy<AccountsRepository> accountsRepository;
    @Inject
    public Lazy<MarketingRepository> marketingRepository;
    @Inject
    public Lazy<CustomReferrerReceiver> customReferrerReceiverLazy;
    @Inject
    public Lazy<InternalLinkManager> internalLinkManagerLazy;
    @Inject
    public Lazy<CsatRatingDialogHelper> csatViewHelper;

    /**
     * One receiver per activity, so the instance registered in onStart is the same one
     * unregistered in onStop.
     */
    public final InitializationReceiver receiver = new InitializationReceiver();

    static {
        // Runs once when the class is initialised; the native method declared below can only
        // resolve after this library is loaded.
        System.loadLibrary("fabric-droid");
    }

    /**
     * NEW_TASK lets callers without an activity start it, and CLEAR_TASK drops the existing task
     * so this activity becomes its root.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Checks in a fixed order: deprecation, then whether setup is complete, then login and city
     * state; only the first matching branch acts.
     */
    public final void routeToNextScreen() {
        if (AppUtils.isVersionDeprecated()) {
            CentralNavigator.startAppDeprecatedActivity(this, "");
            finish();
            return;
        }

        if (onBoardingUtils.get().isInitializationComplete()) {
            setErrorLayoutVisible(false);
            if (accountsRepository.get().isUserLoggedIn() && onBoardingUtils.get().isCitySelected()) {
                // Read here and handed to the delayed runnable, so its value is the one at the
                // moment of routing.
                boolean mobileVerified = mPreferenceUtils.get().getBooleanPreference(
                        "login_user_mobile_verified");
                // Fetched only when the local flag is off; the observer is tied to this activity's
                // lifecycle and ignores the value.
                if (!repository.get().isPlusEnabledLocal()) {
                    repository.get().fetchPlusDataIfEnabled(true).observe(
                            this, new BooleanObserver());
                }
                // The runnable runs 1000 ms later on the thread that called this method, which is
                // the main thread for every caller shown.
                new Handler().postDelayed(new LauncherTaskRunnable(0, mobileVerified, this), 1000);
            } else if (accountsRepository.get().isUserLoggedIn()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(NewCitySelectionActivity.IS_FROM_LOCATION_PROMPT, false);
                bundle.putBoolean("bundle_from_profile", false);
                // This activity is not finished here, so it stays beneath the city selection
                // screen.
                NewCitySelectionActivity.startForLogin(this, bundle);
            } else {
                // A user who is not logged in goes to onboarding, and this activity finishes so
                // Back does not return to it.
                NewOnBoardingActivity.Companion.start(this);
                overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
                finish();
            }
        } else {
            // Setup has not completed, so start it when online; the result comes back through
            // InitializationReceiver.
            if (DeviceUtils.isNetConnected(this)) {
                FabricService.startActionInitialize(this);
                setErrorLayoutVisible(false);
            } else {
                setErrorLayoutVisible(true);
            }

        }
    }

    public final void setErrorLayoutVisible(boolean show) {
        if (show) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK routes again; RESULT_CANCELED closes the launcher; any other result code
        // leaves the screen as it is.
        if (requestCode == MOBILE_VERIFICATION) {
            if (resultCode == Activity.RESULT_OK) {
                routeToNextScreen();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The retry button repeats the not-initialised branch of routeToNextScreen without the
        // deprecation or login checks.
        if (v.getId() == R.id.userpanel_btn_erroraction) {
            if (DeviceUtils.isNetConnected(this)) {
                FabricService.startActionInitialize(this);
                setErrorLayoutVisible(false);
            } else {
                setErrorLayoutVisible(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof check keeps later launches from installing a second handler over the
        // first.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UnCaughtException)) {
            Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException());
        }
        setContentView(R.layout.activity_launcher);
        // Reset on each launch, before any routing happens.
        mPreferenceUtils.get().set("pref_rx_is_in_flow", Boolean.FALSE);
        customReferrerReceiverLazy.get().checkInstallReferrer();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // Only a recreated activity has saved state; a fresh launch keeps the field at false.
        if (savedInstanceState != null) {
            mobileVerificationLaunched = savedInstanceState.getBoolean
                    ("mobile_verification_launched", false);
        }

        errorLayout = findViewById(R.id.userpanel_llay_error);
        View btnErrorActon = findViewById(R.id.userpanel_btn_erroraction);
        btnErrorActon.setOnClickListener(this);

        // Computed only while the preference is empty. Densities outside the listed cases, such as
        // 420 or 560 dpi, store nothing, so the check repeats on later launches.
        if (StringUtils.isEmptyString(mPreferenceUtils.get().getStringPreference("X-DEVICE-SIZE"))) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Example: densityDpi 480 (XXHIGH) stores "xlarge", and 160 (MEDIUM) stores "medium".
            switch (metrics.densityDpi) {
                case DisplayMetrics.DENSITY_LOW:
                    mPreferenceUtils.get().set("X-DEVICE-SIZE", "small");
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    mPreferenceUtils.get().set("X-DEVICE-SIZE", "medium");
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    mPreferenceUtils.get().set("X-DEVICE-SIZE", "large");
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                case DisplayMetrics.DENSITY_XXHIGH:
                case DisplayMetrics.DENSITY_XXXHIGH:
                    mPreferenceUtils.get().set("X-DEVICE-SIZE", "xlarge");
                    break;
            }
        }

        // Counts down by one per launch while positive; for example 3 becomes 2, and at 0 nothing
        // changes.
        if (mPreferenceUtils.get().getIntegerPreference("explore_banner_remind_later", 0) > 0) {
            mPreferenceUtils.get().decrementInt("explore_banner_remind_later");
        }

        mAppShortcutUtils.get().setupAppShortcuts(false);
        Intent intent = getIntent();
        String url = null;

        // Read only in onCreate, so a deep link delivered through onNewIntent is not processed
        // here.
        if (intent.getData() != null) {
            url = getIntent().getDataString();
            if(!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                // Launcher deep links only set transaction attributes; every other URI is also
                // passed to the registry.
                if (DeepLinkRegistry.isLauncherDeeplink(uri)) {
                    marketingRepository.get().setTransactionAttributes(uri);
                } else {
                    marketingRepository.get().setWebLinkAttributes(uri);
                    // The second argument is true when no user is logged in.
                    deepLinkRegistry.get().setDeepLink(url, !accountsRepository.get().isUserLoggedIn());
                }
            }
        }
        csatViewHelper.get().setShouldShowCSATDialog(true);
        intent.getAction();
        intent.getData();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent keeps the previous one, so getIntent never returns null after this.
        if(intent != null) {
            setIntent(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Started on every resume, before the root check.
        FridaDetectService.Companion.startFridaDetectService(this);
        // Short-circuits: once the flag is stored, the su probe is skipped and the alert shows on
        // every later resume.
        if (!mPreferenceUtils.get().getBooleanPreference("root_detection_found")
                && !isDeviceRooted()) {
            if (!accountsRepository.get().isUserLoggedIn()) {
                FireBaseUtils.syncAndActivate(new VerificationCompleteListener(this));
            } else {
                routeToNextScreen();
            }
            return;
        }

        // Persisted before the dialog is built, so the block outlasts this process.
        mPreferenceUtils.get().set("root_detection_found", Boolean.TRUE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the only way out is the positive button.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.error));
        builder.setMessage(getString(R.string.rooted_device_alert_message));
        builder.setPositiveButton(getString(R.string.ok_string), new LauncherFinishClickListener(this));
        builder.create();
        builder.show();
    }

    /**
     * Check whether the device is rooted or not
     * @return true - if rooted or else false
     */
    private boolean isDeviceRooted() {
        // Succeeds only if a process named su can be started; any exception, such as the binary
        // being absent, counts as not rooted.
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The started process is destroyed straight away because only whether it could start
            // matters; errors from destroy are swallowed.
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NotNull Bundle outState, @NotNull PersistableBundle outPersistentState) {
        outState.putBoolean("mobile_verification_launched", mobileVerificationLaunched);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        outState.putBoolean("mobile_verification_launched", mobileVerificationLaunched);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started, so broadcasts sent while the activity is stopped are
        // missed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("initialization_success");
        intentFilter.addAction("initialization_failure");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    public final class InitializationReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Success always opens onboarding and finishes, whatever the login state.
            if ("initialization_success".equals(intent.getAction())) {
                NewOnBoardingActivity.Companion.start(LauncherActivity.this);
                overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
                finish();
            } else if (!onBoardingUtils.get().isInitializationComplete()) {
                if ("initialization_failure".equals(intent.getAction())) {
                    setErrorLayoutVisible(true);
                }
            }
        }
    }

    /**
     * Implemented in the library loaded in the static block; calling it before that load throws
     * UnsatisfiedLinkError.
     */
    public native boolean isFridaServerListeningJNI();

    /**
     * Lets the Plus fetch be observed for its lifecycle while its result is discarded.
     */
    private static class BooleanObserver implements Observer<Boolean> {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            // The result is not used here.
        }
    }

}
