package com.priridex.fabric.onboarding.view

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.priridex.fabric.R
import com.priridex.fabric.databinding.ActivityLocationPromptBinding
import com.priridex.fabric.controller.utils.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.extensions.showToast
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel
import dagger.Lazy
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_location_prompt.*
import javax.inject.Inject

class LocationPromptActivity : com.priridex.fabric.core.common.CompatActivity() {

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var onBoardingEventsTracker: Lazy<OnBoardingEventsTracker>

    /**
     * Lazy so the view model is built on first use, after injection has set viewModelFactory in
     * onCreate.
     */
    private val viewModel : LocationPromptViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory.get())[LocationPromptViewModel::class.java]
    }
    companion object {
        @JvmStatic
        fun start(activity: Activity, internalLinkManager: InternalLinkManager, requestCode: Int) {
            activity.startActivityForResult(internalLinkManager.createIntent(internalLinkManager.parseLink(
                "/location_prompt")), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the Lazy fields are set before any restored
        // state or the view model needs them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val activityBinding: ActivityLocationPromptBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_location_prompt)
        activityBinding.enableLocation.setOnClickListener {
            showPermissionPrompt()
            // The event name is the button's displayed text, so it follows the label and locale.
            onBoardingEventsTracker.get().trackEvent(enable_location.text.toString())
        }
        activityBinding.notNow.setOnClickListener {
            onBoardingEventsTracker.get().trackEvent(not_now.text.toString())
            // Finishes without a result, so the caller sees RESULT_CANCELED.
            finish()
        }

        viewModel.locationFetched.observe(this, locationFetchObserver)
        onBoardingEventsTracker.get().trackPageView()
    }

    /**
     * Both outcomes close the screen; only a successful fetch sets a result, so errors reach the
     * caller as RESULT_CANCELED.
     */
    private val locationFetchObserver = Observer<Boolean> { fetched ->
        if (fetched) {
            onLocationFetched()
        } else {
            showToast(this, R.string.location_error)
            finish()
        }
        progress_bar.visibility = View.GONE
    }

    // Fetches the location once the permission is granted and location services are on
    private inner class LocationPermissionListener : CompatActivity.OnPermissionChangedListener() {
        override fun onRequestComplete(isAllGranted: Boolean,
                                       accepted: ArrayList<String>, denied: ArrayList<String>) {
            super.onRequestComplete(isAllGranted, accepted, denied)
            // When permission is granted but location services are off, neither branch runs and
            // the screen stays open.
            if (!isAllGranted) {
                showToast(this@LocationPromptActivity, R.string.location_permission_denied)
                finish()
                onBoardingEventsTracker.get().trackEvent("Permission denied")
            } else if (LocationUtils.isLocationProviderEnabled(this@LocationPromptActivity)) {
                fetchLocation()
                onBoardingEventsTracker.get().trackEvent("Permission allowed")
            }
        }

        override fun onPermissionChange(isSuccess: Boolean, isEnabledAlready: Boolean, typePermission: String) {

        }
    }

    private fun showPermissionPrompt() {
        requestPermission(LocationPermissionListener(),
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun fetchLocation() {
        progress_bar.visibility = View.VISIBLE
        viewModel.fetchLocation()
    }

    private fun onLocationFetched() {
        // Returns the launching intent as data under the requestCode passed to start().
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
