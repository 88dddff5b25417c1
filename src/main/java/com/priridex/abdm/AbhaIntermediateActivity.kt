/*
 * Hosts the ABHA flow in one container view. It shows a landing or home fragment based on the view
 * model's profile list, and swaps in a home fragment when a launched activity returns a result.
 * The two result launchers are field initializers, so they are registered before the activity
 * starts. One launcher rebuilds the home screen from the returned extras; the other passes token
 * card data to the view model to save. In onCreate, a LiveData drives the progress bar, two flows
 * collected from CREATED onward drive the fragment choice and the error panel, and the retry
 * button and a "create" deep link both finish the activity.
 */
package com.priridex.abdm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.create.CreateAbhaActivity
import com.priridex.abdm.ui.home.AbhaHomeFragment
import com.priridex.abdm.ui.landing.AbhaLandingFragment
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AbhaIntermediateActivity : Hilt_AbhaIntermediateActivity() {
    private val viewModel by viewModels<AbhaIntermediateViewModel>()

    /**
     * On RESULT_OK, the "_result" parcelable takes priority, and the "_abha_request" string is
     * used only when that parcelable is absent. withCreateRequest stays null when the result
     * carries no intent. RESULT_DROP closes this activity, and any other result code leaves the
     * screen unchanged.
     */
    val abhaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                supportFragmentManager.beginTransaction().run {
                    val result = it.data?.getParcelableExtra<GetAbhaDetailsResponse>("_result")
                    val request = it.data?.getStringExtra("_abha_request")
                    val withCreateRequest = it.data?.getBooleanExtra("_with_create_request", false)
                    val fragment =
                        result?.let { transactionDetails ->
                            AbhaHomeFragment.newInstance(transactionDetails, withCreateRequest)
                        }
                            ?: AbhaHomeFragment.newInstance(request, withCreateRequest)
                    replace(
                        R.id.container,
                        fragment,
                    )
                    commit()
                }
            } else if (it.resultCode == RESULT_DROP) {
                finish()
            }
        }

    /**
     * A save happens only for an OK result that carries a "_token_data" parcelable. A missing
     * intent or extra is ignored without any message.
     */
    val refreshTokenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<TokenCardData>("_token_data")?.let { data ->
                    viewModel.saveTokenData(
                        hospitalName = data.hospitalName,
                        tokenNumber =
                            data.tokenNumber,
                        abhaAddress = data.abhaAddress,
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abha_intermediate)

        // The error collector below also sets this progress bar, so whichever update runs last
        // decides its visibility.
        viewModel.loading.observe(this) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (it) VISIBLE else View.GONE
        }
        lifecycleScope.launch {
            // Collecting from CREATED keeps this running while the activity is stopped. A
            // transaction may therefore land after state is saved, which is why these commits
            // allow state loss.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.profiles.collectLatest {
                    // A null list means no result yet and changes nothing. An empty list shows the
                    // landing screen, and any profiles show the home screen.
                    it?.let { profiles ->
                        if (profiles.isEmpty()) {
                            supportFragmentManager.beginTransaction().run {
                                replace(
                                    R.id.container,
                                    AbhaLandingFragment(),
                                )
                                commitAllowingStateLoss()
                            }
                        } else {
                            supportFragmentManager.beginTransaction().run {
                                replace(
                                    R.id.container,
                                    AbhaHomeFragment.newInstance(profiles),
                                )
                                commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.error.collectLatest {
                    // A non-null error shows the panel with its message, or the generic string
                    // when the message is null, and hides the progress bar. A null emission
                    // reverses both.
                    it?.let { e ->
                        findViewById<LinearLayout>(R.id.internet_container).visibility = VISIBLE
                        findViewById<TextView>(R.id.tv_err_msg).text =
                            e.message ?: getString(R.string.something_went_wrong)
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        LogUtils.logException(e)
                    } ?: kotlin.run {
                        findViewById<LinearLayout>(R.id.internet_container).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = VISIBLE
                    }
                    // reset is called only after a no-error emission, so a shown error stays
                    // visible.
                    if (it == null) viewModel.reset()
                }
            }
        }

        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            // Retry only closes this activity; it does not reload the profiles or clear the error.
            finish()
        }

        // A deep link to the create path opens ABHA creation directly
        intent.data?.run {
            // Only a path containing a "create" segment takes this branch. Any other deep link, or
            // none, leaves the profile-driven flow above in charge.
            if (pathSegments.contains("create")) {
                abhaLauncher.launch(
                    CreateAbhaActivity.getIntentForResult(this@AbhaIntermediateActivity).apply {
                        data = this@run
                    },
                )
                finish()
            }
        }
    }
}
