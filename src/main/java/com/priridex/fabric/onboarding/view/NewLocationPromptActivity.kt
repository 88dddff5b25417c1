/*
 * Runs the onboarding screen that asks the user to share their location, opened for a result
 * through an internal link. Tapping enable requests fine location permission. If it is granted and
 * a location provider is on, a progress bar appears and the view model fetches a location. The
 * observer turns the view model's Boolean result into RESULT_OK or an error toast, and closes the
 * screen either way. Denial or tapping not now closes the screen without setting a result, and
 * each choice is reported to the onboarding tracker.
 */
package com.priridex.fabric.onboarding.view

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.priridex.fabric.R
import com.priridex.fabric.databinding.NewLocationPromptActivityBinding
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.extensions.showToast
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.new_location_prompt_activity.*

class NewLocationPromptActivity : CompatActivity() {

    // Each dependency is wrapped in Lazy, so it is built on its first get() call rather than at
    // injection time.
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>
    @Inject
    lateinit var onBoardingEventsTracker: Lazy<OnBoardingEventsTracker>
    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the Lazy fields are set before the tracker and
        // view model are reached below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil
            .setContentView<NewLocationPromptActivityBinding>(
                this,
                R.layout.new_location_prompt_activity
            )

        binding.enableLocation.setOnClickListener {
            showPermissionPrompt()
            // The button's visible label is logged as the action name, so the reported value
            // follows the displayed text.
            onBoardingEventsTracker.get().trackLocationPromptAction(enable_location.text.toString())
        }
        binding.notNow.setOnClickListener {
            onBoardingEventsTracker.get().trackLocationPromptAction(not_now.text.toString())
            finish()
        }

        // Reading viewModel here creates it through the factory, and observing with the activity
        // as owner ties delivery to its lifecycle.
        viewModel.locationFetched.observe( this, locationFetchObserver )
        onBoardingEventsTracker.get().trackLocationPromptViewed()
    }

    // Closes with RESULT_OK once a location is fetched, otherwise shows an error and closes.
    private val locationFetchObserver = Observer<Boolean> {
        if (it) {
            onLocationFetched()
        } else {
            showToast(this, R.string.location_error)
            finish()
        }
        // The progress bar is hidden in both branches, after the success or error path has already
        // called finish.
        progress_bar.visibility = View.GONE
    }

    private val viewModel: LocationPromptViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory.get())
            .get(LocationPromptViewModel::class.java)
    }

    private fun showPermissionPrompt() {
        val listener = object : CompatActivity.OnPermissionChangedListener() {

            override fun onRequestComplete(
                isAllGranted: Boolean,
                accepted: java.util.ArrayList<String>,
                denied: java.util.ArrayList<String>
            ) {
                super.onRequestComplete(isAllGranted, accepted, denied)
                // Only one permission is requested, so isAllGranted reflects that single grant,
                // and a refusal ends the flow.
                if (!isAllGranted) {
                    showToast(this@NewLocationPromptActivity, R.string.location_permission_denied)
                    onBoardingEventsTracker.get().trackLocationPromptAction("Permission denied")
                    finish()
                    return
                }
                // When no provider is enabled, nothing more happens: there is no fetch, no
                // tracking, and the screen stays open.
                if (LocationUtils.isLocationProviderEnabled(this@NewLocationPromptActivity)) {
                    fetchLocation()
                    onBoardingEventsTracker.get().trackLocationPromptAction("Permission allowed")
                }
            }

            override fun onPermissionChange(
                isSuccess: Boolean,
                isEnabledAlready: Boolean,
                typePermission: String
            ) {
            }
        }
        requestPermission(listener,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun fetchLocation() {
        progress_bar.visibility = View.VISIBLE
        viewModel.fetchLocation()
    }

    private fun onLocationFetched() {
        // The activity's launching intent is passed back as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, internalLinkManager: InternalLinkManager, requestCode: Int) {
            // The intent is built from an internal link path rather than a class reference.
            // Because it is launched for a result, the caller sees RESULT_OK only after a location
            // is fetched.
            val url = internalLinkManager.getInternalLink("/location_prompt_v2")
            val i = internalLinkManager.getIntent(url)
            activity.startActivityForResult(
                i,
                requestCode
            )
        }
    }
}
