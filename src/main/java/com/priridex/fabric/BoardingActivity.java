/*
 * Hosts the onboarding and login flow in a single container fragment and reacts to login results
 * that FabricService delivers. Results arrive either as local broadcasts, which are received only
 * between onStart and onStop, or as an intent parked in FabricService.pendingIntent that onStart
 * picks up. Both paths end in handleLoginIntent. On success it schedules a sync and leaves for
 * profile completion or the main screen. On failure it tells the login fragment to clear its
 * Facebook session. The activity also keeps a set of skipped slide indices across recreation and
 * guards back navigation away from the name-entry screen.
 */
package com.priridex.fabric;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.credentials.Credential;
import com.priridex.fabric.backgroundtasks.SyncScheduler;
import com.priridex.fabric.boarding.BoardingContainerFragment;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.DialogFactory;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.login.AnalyticsTracker;
import com.priridex.fabric.login.GetUserNameFragment;
import com.priridex.fabric.login.LoginHomeFragment;
import com.priridex.fabric.login.MobileLoginFragment;
import com.priridex.fabric.login.VerifyOTPFragment;
import com.priridex.fabric.misc.AnalyticsProvider;
import com.priridex.fabric.profilecompletion.ProfileCompletionActivity;
import com.priridex.fabric.service.FabricService;

import dagger.Lazy;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashSet;

public class BoardingActivity extends CompatActivity implements VerifyOTPFragment.LoginDataListener, HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so that fragments hosted here can obtain their injector.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created in onCreate, registered in onStart and unregistered in onStop, so broadcasts are
     * handled only while the activity is started.
     */
    private BoardingActivity.LoginReceiver loginReceiver;
    /**
     * Resolved lazily, and only in onUserStatus, to read the user token for analytics.
     */
    public Lazy<AnalyticsProvider> sessionProvider;
    /**
     * Either recovered by tag after recreation or newly added in onCreate; used to reach the login
     * fragment.
     */
    private BoardingContainerFragment containerFragment;

    public ConfirmationDialogFragment confirmDialog;
    /**
     * Written under "skippedSlides" by both onSaveInstanceState overloads and replaced from the
     * saved state in onRestoreInstanceState.
     */
    public HashSet<Integer> skippedSlides = new HashSet<>();

    /**
     * Starts the activity without intent flags, so the calling activity stays on the back stack.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, BoardingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before super.onCreate, because fragments restored there may ask
        // for the injector straight away.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);

        // After recreation the fragment manager has already restored the container under this tag,
        // so a new one is made only when none exists, which avoids stacking duplicates.
        containerFragment = (BoardingContainerFragment) getSupportFragmentManager().findFragmentByTag("BOARDING_CONTAINER_FRAGMENT");
        if (containerFragment == null) {
            containerFragment = new BoardingContainerFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            containerFragment.setArguments(savedInstanceState);
            transaction.b(com.priridex.order.R.id.fragment_container, containerFragment, "BOARDING_CONTAINER_FRAGMENT");
            transaction.c();
        }
        loginReceiver = new BoardingActivity.LoginReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.priridex.fabric.action.LOGIN.SUCCESS");
        intentFilter.addAction("com.priridex.fabric.action.LOGIN.FAILURE");
        intentFilter.addAction("com.priridex.fabric.action.LOGIN.UNKNOWN");


        // Registering here, paired with the unregister in onStop, limits live login broadcasts to
        // the visible lifetime; results sent while stopped must go through
        // FabricService.pendingIntent.
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());

        if (localBroadcastManager != null && loginReceiver != null) {
            localBroadcastManager.registerReceiver(loginReceiver, intentFilter);
        }

        // Handle a login result that FabricService stored for later delivery
        if (FabricService.pendingIntent != null) {
            Intent intent = FabricService.pendingIntent;
            // The field is cleared before handling so that a later onStart does not process the
            // same result a second time.
            FabricService.pendingIntent = null;
            handleLoginIntent(intent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (localBroadcastManager != null && loginReceiver != null) {
            localBroadcastManager.unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("skippedSlides", skippedSlides);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putSerializable("skippedSlides", skippedSlides);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        skippedSlides = (HashSet<Integer>) savedInstanceState.getSerializable("skippedSlides");
    }

    @Override
    public final void onUserStatus(Bundle bundle) {
        FabricService.updateUserStatus(this, bundle);
        if (bundle.getInt("user_status") != 2) {
            AnalyticsTracker.trackLogin(this, false, sessionProvider.get().getUserToken());
        }
    }

    @Override
    public final AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * A login_description of "register_mobile_verified" opens profile completion in a cleared
     * task. Any other value launches MainActivity with a slide transition. Both paths finish this
     * activity.
     */
    private void openNextScreen(Bundle bundle) {
        String scene = bundle.getString("login_description");
        if (scene.equals("register_mobile_verified")) {
            Intent profileCompletionActivity = new Intent(this, ProfileCompletionActivity.class);
            profileCompletionActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(profileCompletionActivity);
            finish();
            return;
        }

        MainActivity.launch(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * A SUCCESS action with extras acts only when "status code from API" is 200 and the activity
     * is alive; for example, a SUCCESS with 401 does nothing. FAILURE and UNKNOWN clear the
     * Facebook session of the login fragment, if one is found.
     */
    public final void handleLoginIntent(Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.priridex.fabric.action.LOGIN.SUCCESS") && intent.getExtras() != null) {
            if (intent.getExtras().getInt("status code from API") == 200 && ActivityUtils.isAlive(this)) {
                // The sync is scheduled before navigating, because openNextScreen finishes this
                // activity.
                SyncScheduler.scheduleSync(getApplicationContext(), "type_common_handler", "tag_login_sync", null);
                openNextScreen(intent.getExtras());
            }
        } else if ((action.equals("com.priridex.fabric.action.LOGIN.FAILURE") || action.equals("com.priridex.fabric.action.LOGIN.UNKNOWN"))
                && ActivityUtils.isAlive(this)) {
            LoginHomeFragment loginHomeFragment = containerFragment.findLoginFragment();
            if (loginHomeFragment != null) {
                loginHomeFragment.clearFacebookSession();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // When a GetUserNameFragment is visible, back shows an exit confirmation instead of the
        // default behaviour; if no fragment matches, super.onBackPressed runs.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GetUserNameFragment && fragment.isVisible()) {
                confirmDialog = DialogFactory.createConfirmationDialog(this,
                        getResources().getString(R.string.get_name_exit_title),
                        getResources().getString(R.string.go_back_caps),
                        getResources().getString(R.string.txt_cancel_cap),
                        getResources().getString(R.string.get_name_exit_message),
                        new ConfirmationDialogFragment.ConfirmationListener() {
                            @Override
                            public void onDialogActionButtonClicked(int id, ConfirmationDialogFragment confirmationDialogFragment) {
                                if (ActivityUtils.isAlive(BoardingActivity.this)) {
                                    // Only button id 663 pops the back stack; any button dismisses
                                    // the dialog, provided the activity is still alive.
                                    if (id == 663) {
                                        popBackStack();
                                    }
                                    confirmationDialogFragment.dismiss();
                                }
                            }
                        }, false, null);

                return;
            }
        }
        super.onBackPressed();
    }

    public final void popBackStack() {
        super.getSupportFragmentManager().a(null, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 hands the returned Credential to the login fragment, or null when the
        // result is not RESULT_OK. If no login fragment is found, MobileLoginFragment.newInstance
        // is called instead.
        if (requestCode == 1001) {
            LoginHomeFragment loginHomeFragment = containerFragment.findLoginFragment();
            if (loginHomeFragment != null) {
                Credential credential = resultCode == Activity.RESULT_OK
                        ? (Credential) data.getParcelableExtra(Credential.EXTRA_KEY)
                        : null;
                loginHomeFragment.onCredentialRetrieved(credential);
                return;
            }

            MobileLoginFragment.newInstance(getSupportFragmentManager(), null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A live broadcast supersedes any parked result, so pendingIntent is cleared before the intent
     * is handled; this keeps onStart from replaying an older result.
     */
    public final class LoginReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            FabricService.pendingIntent = null;
            handleLoginIntent(intent);
        }
    }
}
