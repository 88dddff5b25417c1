/*
 * Hosts the onboarding flow and moves on to profile completion or home once login succeeds.
 * onCreate shows the container fragment and hands processIntent to the view model as its login
 * callback. onStart registers the view model's receiver for three local login actions and replays
 * a login intent that FabricService is still holding. A successful intent starts the login sync
 * and navigates only while resumed. Pressing back on a visible name fragment opens an exit dialog,
 * and ExitDialogListener then clears the back stack through showLoginHomeFragment.
 */
package com.priridex.fabric

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.DialogUtils
import com.priridex.fabric.databinding.ActivityNewOnboardingBinding
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.login.NewUserNameFragment
import com.priridex.fabric.login.NewVerifyOTPFragment
import com.priridex.fabric.profilecompletion.ProfileCompletionActivity
import com.priridex.fabric.service.FabricService
import com.priridex.fabric.viewmodel.OnBoardingActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewOnBoardingActivity : Hilt_NewOnBoardingActivity(), NewVerifyOTPFragment.NumberVerificationListener {


    /**
     * Assigned in onStart from the application context and used there to register the login
     * receiver.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the injected factory is read on first access; the first access here is in onCreate
     * after super.onCreate, where Hilt has already injected it.
     */
    private val viewModel: OnBoardingActivityViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(OnBoardingActivityViewModel::class.java)
    }
    private var boardingContainer: NewBoardingContainerFragment? = null
    var confirmationDialog: ConfirmationDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingView<ActivityNewOnboardingBinding>(R.layout.activity_new_onboarding)
        // The field starts as null in every new instance, so the container is shown on each
        // onCreate, with savedInstanceState passed to show.
        if (boardingContainer == null) {
            boardingContainer = NewBoardingContainerFragment.show(supportFragmentManager, savedInstanceState)
        }

        // onStart later reads viewModel.apiResponseReceiver and registers it only if it is
        // non-null, so this setup has to come before onStart.
        viewModel.setApiResponseReceiver {
            processIntent(it)
        }
    }


    override fun onNumberVerified(authData: Bundle?) {
        // Login starts first, and the screen then goes home either way.
        FabricService.startLogin(this, authData)
        // With a location already chosen, home opens 1000 ms later through ActionRunnable action 0
        // on the current thread's looper; otherwise a default location is set and home opens at
        // once.
        if (viewModel.isLocationSelected) {
            val runnable = ActionRunnable(this, 0)
            val delay = 1000
            Handler().postDelayed(runnable, delay.toLong())
        } else {
            viewModel.setDefaultLocationBangalore()
            navigateToHome()
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver gets only these three actions, and processIntent acts only on SUCCESS.
        val filter = IntentFilter()
        filter.addAction("com.priridex.fabric.action.LOGIN.SUCCESS")
        filter.addAction("com.priridex.fabric.action.LOGIN.FAILURE")
        filter.addAction("com.priridex.fabric.action.LOGIN.UNKNOWN")
        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        val apiResponseReceiver = viewModel.apiResponseReceiver
        if (apiResponseReceiver != null) {
            localBroadcastManager?.registerReceiver(apiResponseReceiver, filter)
        }

        // The stored intent is cleared before it is processed, so each one is handled at most
        // once, even if it is dropped as not successful.
        FabricService.sLoginIntent?.let {
            FabricService.sLoginIntent = null
            processIntent(it)
        }
    }

    /**
     * Acts only on a SUCCESS intent whose extras hold status 200: the login sync starts (also when
     * this screen already went home), the next screen opens only while the activity is RESUMED.
     * Anything else is dropped, not kept for later.
     */
    private fun processIntent(intent: Intent?) {

        if (intent == null) return

        if (intent.action == "com.priridex.fabric.action.LOGIN.SUCCESS") {
            // An intent with no extras is ignored.
            val extras = intent.extras ?: return
            // Bundle.getInt returns 0 for a missing key, so an absent status is treated as a
            // failure.
            val code = extras.getInt("status code from API")
            if (code == 200) {
                val contextApplication: Context = applicationContext
                BackgroundTaskManager.startTask(contextApplication, "type_common_handler",
                    "tag_login_sync", null)
            }
            // The sync above depends only on the code, but navigation also needs the activity to
            // be RESUMED.
            if (code == 200 && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // A register_mobile_verified description sends the user to profile completion in a
                // cleared task and closes this screen; any other success goes home.
                if (intent.extras != null &&
                        intent.extras!!.getString("login_description") == "register_mobile_verified") {
                    val profileIntent = Intent(this, ProfileCompletionActivity::class.java)
                    profileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(profileIntent)
                    finish()
                } else {
                    navigateToHome()
                }
            }
        }
    }

    fun navigateToHome() {
        // The transition override comes right after the new activity starts, so it applies to that
        // switch, and this screen then finishes.
        MainActivity.startInNewTask(this)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        finish()
    }

    fun hideConfirmationDialog() {
        // The dialog is dismissed only if it exists and is visible, but the back stack is popped
        // in every case.
        confirmationDialog?.let {
            if (confirmationDialog!!.isVisible)
                confirmationDialog!!.dismiss()
        }
        showLoginHomeFragment()
    }

    override fun onBackPressed() {
        // The first visible NewUserNameFragment consumes the back press with the exit dialog;
        // otherwise the default back handling runs.
        val fragments = supportFragmentManager.fragments as ArrayList<Fragment>
        for (i in fragments.indices) {
            if (fragments[i] is NewUserNameFragment) {
                if (fragments[i].isVisible()) {
                    val listener = ExitDialogListener(this)
                    // The dialog is kept in confirmationDialog so that hideConfirmationDialog can
                    // dismiss it later.
                    confirmationDialog = DialogUtils.showAlertDialog(
                        this,
                        resources.getString(R.string.get_name_exit_title),
                        resources.getString(R.string.go_back_caps),
                        resources.getString(R.string.txt_cancel_cap),
                        resources.getString(R.string.get_name_exit_message),
                        listener,
                        false,
                        null
                    )
                    return
                }

            }
        }

        super.onBackPressed()
    }

    fun showLoginHomeFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, and the pop runs
        // asynchronously.
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, NewOnBoardingActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance and clears the activities
            // above it, delivering the intent through onNewIntent instead of creating a new
            // instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }
}
