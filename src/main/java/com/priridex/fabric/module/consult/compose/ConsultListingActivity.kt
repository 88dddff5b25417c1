/*
 * Shows the consult listing screen: launch extras are read into an init-data object that the view
 * model keeps, and the view model's connection flag decides whether the listing or a no-internet
 * error is drawn. Each click on the listing is tracked, then closes the screen, hands the action
 * back to the caller in change-doctor mode, or opens an internal link with query parameters and
 * subscription extras added. Opening a doctor profile in change-doctor mode uses request code
 * 6359, and onActivityResult matches that code to pass the result back. Callers launch the screen
 * through start, which stores every extra as a String.
 */
package com.priridex.fabric.module.consult.compose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.screens.listing.ConsultListingView
import com.priridex.fabric.module.consult.compose.ui.components.ErrorComponent
import com.priridex.fabric.module.consult.model.ConsultListingInitData
import com.priridex.fabric.module.consult.model.reMap
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsultListingActivity : Hilt_ConsultListingActivity() {
    @Inject
    lateinit var marketPlaceApi: MarketPlaceApi

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    private val viewModel by viewModels<ConsultListingViewModel>()
    /**
     * Extras are cast to String, matching how start stores them, and the two numeric ones are
     * parsed with toInt. A missing key gives null, while a non-numeric value makes toInt throw.
     */
    private val initDataLazy = lazy {
        val time = ConsultListingInitData().apply {
            problemAreaId = (intent.extras?.get(PROBLEM_AREA_ID) as String?)?.toInt()
            experimentVariant = intent.extras?.get(EXPERIMENT_VARIANT) as String?
            subscriptionId = intent.extras?.get("subscription_id") as String?
            subscriptionUhid = intent.extras?.get("subscription_uhid") as String?
            serviceCategoryMappingName = intent.extras?.get("service_category_mapping_name") as String?
            changeDoctorRequestCode = (intent.extras?.get(CHANGE_DOCTOR_REQUEST_CODE) as String?)?.toInt()
        }
        time
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6359 is the code used below when a profile is opened in change-doctor mode. A successful
        // result is passed unchanged to this screen's own caller, and then this screen closes.
        if (requestCode == 6359 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set before the event collection and setContent below, so the view model has the
        // launch extras when the listing first composes.
        viewModel.consultListingInitData = initDataLazy.value

        // This sets the connection state once at start. After that, only the retry button on the
        // error view checks it again.
        viewModel.isNetConnected(isConnected = this.isNetConnected())

        // Each emitted view event is tracked, and the flag records that the viewed event has
        // fired.
        lifecycleScope.launchWhenCreated {
            viewModel.pelViewedEvent.collect {
                viewModel.trackPelEvent(it)
                viewModel.isConsultListingViewedTriggered = true
            }
        }

        setContent {
            FabricDroidTheme {
                // collectAsState recomposes this block whenever the flag changes, which swaps
                // between the listing and the error view.
                if (viewModel.isConnected.collectAsState().value) {
                    ConsultListingView(
                        viewModel = viewModel,
                        marketPlaceApi = marketPlaceApi,
                        accountsRepository = accountsRepository,
                        onClick = {
                            if (it?.action?.type == "native_back") {
                                viewModel.trackPelEvent(actionType = it)
                                finish()
                            } else {
                                // Every action other than native back is tracked first and then
                                // handled as a link.
                                viewModel.trackPelEvent(actionType = it)
                                val url = it?.action?.actionData?.url
                                // In change-doctor mode, a checkout redirect does not open
                                // checkout. The clicked action is returned to the caller under
                                // ACTION_TYPE instead.
                                if (it?.action?.type.equals("redirect", ignoreCase = true) && url != null && url.startsWith("priridex://consumer/book/checkout")) {
                                    if(viewModel.consultListingInitData?.changeDoctorRequestCode != null) {
                                        val intent = Intent()
                                            .apply { putExtra(ACTION_TYPE, it) }
                                        setResult(RESULT_OK, intent)
                                        finish()
                                        return@ConsultListingView
                                    }
                                }
                                // This joins the remapped params as key=value pairs separated by
                                // '&'. For example, {a=1, b=2} gives "a=1&b=2", and an empty map
                                // gives "".
                                val query =
                                    it?.action?.actionData?.paramsData?.reMap()?.entries?.stream()
                                        ?.map { entry -> "${entry.key}=${entry.value}" }
                                        ?.reduce { s1, s2 -> "$s1&$s2" }?.orElse("")
                                val finalUrl = if (query.isNullOrEmpty()) url
                                else if (url?.contains("?") == true) "$url&$query"
                                else "$url?$query"

                                // If no intent is returned for the URL, the click does nothing
                                // more, because of the safe call below.
                                val intent = internalLinkManager.getIntentByUrl(
                                    finalUrl
                                )
                                intent?.apply {
                                    // The subscription values from the launch extras are passed on
                                    // to the opened screen.
                                    putExtra("subscription_id", viewModel.consultListingInitData?.subscriptionId)
                                    putExtra("subscription_uhid", viewModel.consultListingInitData?.subscriptionUhid)
                                    putExtra("service_category_mapping_name", viewModel.consultListingInitData?.serviceCategoryMappingName)
                                    // In change-doctor mode, a profile redirect is started for
                                    // result with 6359, so onActivityResult can forward the
                                    // choice. The return skips the plain startActivity.
                                    if (it?.action?.type.equals("redirect", ignoreCase = true) && url != null && url.startsWith("priridex://consumer/consult/profile")) {
                                        if(viewModel.consultListingInitData?.changeDoctorRequestCode != null) {
                                            putExtra(CHANGE_DOCTOR_REQUEST_CODE, "6359")
                                            startActivityForResult(this, 6359)
                                            return@ConsultListingView
                                        }
                                    }
                                    startActivity(this)
                                }
                            }
                        }
                    )
                } else {
                    // Retry checks connectivity again and asks the view model to reload. A
                    // restored connection then switches the UI back to the listing.
                    ErrorComponent(modifier = Modifier,
                        message = stringResource(R.string.no_internet_cap),
                        onRetry = {
                            viewModel.isNetConnected(isConnected = this.isNetConnected())
                            viewModel.refreshData()
                        })
                }
            }
        }
    }

    companion object {
        const val TAG = "ConsultListingActivity"
        const val PROBLEM_AREA_ID = "problem_area_id"
        const val EXPERIMENT_VARIANT = "experiment_variant"
        const val CHANGE_DOCTOR_REQUEST_CODE = "change_doctor_request_code"
        const val ACTION_TYPE = "action_type"

        /**
         * When requestCode is given, it is stored as a string extra, which turns on change-doctor
         * mode, and it is also used as the request code, so the caller receives this screen's
         * result. Without it, the screen is started normally.
         */
        fun start(activity: Activity,
                  problemAreaId: String,
                  experimentVariant: String,
                  subscriptionId: String? = null,
                  subscriptionUhid: String? = null,
                  serviceCategoryMappingName: String? = null,
                  requestCode: Int? = null) {
            val intent = Intent(activity, ConsultListingActivity::class.java)
            intent.putExtra(PROBLEM_AREA_ID, problemAreaId)
            intent.putExtra(EXPERIMENT_VARIANT, experimentVariant)
            intent.putExtra("subscription_id", subscriptionId)
            intent.putExtra("subscription_uhid", subscriptionUhid)
            intent.putExtra("service_category_mapping_name", serviceCategoryMappingName)
            if(requestCode!=null) {
                intent.putExtra(CHANGE_DOCTOR_REQUEST_CODE, requestCode.toString())
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
