/*
 * Opens a consult choice screen. It reads a problem area, an experiment variant and subscription
 * fields from the launch extras, gives them to a view model that loads an instant-consult listing,
 * and shows either that listing or a no-internet error with a retry. When the view reports an
 * action string, the activity sends the user to a book-checkout deep link, the consult listing
 * screen or the payment summary, and then finishes itself. Callers launch it through start, which
 * writes the extras under the same keys that the lazy reader looks up.
 */
package com.priridex.fabric.module.consult.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.appLinkHost
import com.priridex.fabric.core.appLinkScheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.screens.ConsultChoiceStartView
import com.priridex.fabric.module.consult.compose.ui.components.ErrorComponent
import com.priridex.fabric.module.consult.model.ConsultListingInitData
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the two lateinit fields during super.onCreate, so they are ready by the time the
 * action callback runs.
 */
@AndroidEntryPoint
class ConsultChoiceStartActivity : Hilt_ConsultChoiceStartActivity() {

    @Inject
    internal lateinit var marketPlaceApi: MarketPlaceApi

    /**
     * Turns the built book-checkout URL into an Intent and may return null.
     */
    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The init data and the connectivity flag reach the view model before
        // getInstantConsultListing runs, so the first fetch already sees both.
        viewModel.apply {
            // Inside apply, the bare name would mean the view model's own property, so the
            // activity qualifier is needed. This first read is also what makes the lazy property
            // parse the intent extras.
            consultListingInitData = this@ConsultChoiceStartActivity.consultListingInitData
            isNetConnected(this@ConsultChoiceStartActivity.isNetConnected())
            getInstantConsultListing()
        }

        setContent {
            FabricDroidTheme {
                // Connectivity is read as Compose state, so when the view model changes
                // isConnected, the screen switches between the listing view and the error
                // component without recreating the activity.
                if (viewModel.isConnected.collectAsState().value) ConsultChoiceStartView(
                    Modifier,
                    viewModel
                ) { action: String ->
                    when {

                        // The variant check below reads the activity's parsed data, while the URI
                        // and listing arguments read the view model's copy that onCreate assigned
                        // from it. The comparison ignores case, so
                        // "Choice_On_Instant_Consult__Variation_3" also takes the deep-link
                        // branch.
                        action.equals(ACTION_START_CHOICE_FLOW) -> {
                            // Variation 3 goes straight to the book checkout deep link
                            if (consultListingInitData.experimentVariant?.equals(
                                    "choice_on_instant_consult__variation_3",
                                    true
                                ) == true
                            ) {
                                // For problem area "12" this builds roughly
                                // <scheme>://<host>/book/checkout?problem_area_id=12&appointment_type=choice_online_consult&experiment_variant=...,
                                // followed by the three subscription parameters.
                                val uri = Uri.Builder()
                                    .scheme(this.appLinkScheme)
                                    .authority(this.appLinkHost)
                                    .appendPath("book").appendPath("checkout")
                                    .appendQueryParameter(
                                        PROBLEM_AREA_ID,
                                        viewModel.consultListingInitData?.problemAreaId.toString()
                                    )
                                    .appendQueryParameter(
                                        APPOINTMENT_TYPE,
                                        CHOICE_ONLINE_CONSULT
                                    )
                                    .appendQueryParameter(
                                        EXPERIMENT_VARIANT,
                                        viewModel.consultListingInitData?.experimentVariant.toString()
                                    )
                                    .appendQueryParameter(
                                        "subscription_id",
                                        viewModel.consultListingInitData?.subscriptionId
                                    )
                                    .appendQueryParameter(
                                        "subscription_uhid",
                                        viewModel.consultListingInitData?.subscriptionUhid
                                    )
                                    .appendQueryParameter(
                                        "service_category_mapping_name",
                                        viewModel.consultListingInitData?.serviceCategoryMappingName
                                    )
                                    .build().toString()

                                // If the link manager returns no Intent, nothing is launched, but
                                // finish still runs below, so the screen closes anyway.
                                internalLinkManager.getIntentByUrl(uri)?.let {
                                    startActivity(it)
                                }
                            } else {
                                // Every other variant, including a missing one, opens the consult
                                // listing screen and passes the same fields as arguments.
                                ConsultListingActivity.start(
                                    this,
                                    viewModel.consultListingInitData?.problemAreaId.toString(),
                                    viewModel.consultListingInitData?.experimentVariant.toString(),
                                    viewModel.consultListingInitData?.subscriptionId,
                                    viewModel.consultListingInitData?.subscriptionUhid,
                                    viewModel.consultListingInitData?.serviceCategoryMappingName
                                )
                            }
                        }

                        action.equals(ACTION_START_CONSULT_PAYMENT_SUMMARY) -> {
                            // The second argument is filled with an empty string. The extra bundle
                            // carries the fallback variant "default_control" under
                            // CHOICE_FALLBACK_EXPERIMENT_VARIANT.
                            PaymentSummaryActivity.startForProblemArea(
                                this,
                                viewModel.consultListingInitData?.problemAreaId.toString(),
                                "",
                                viewModel.consultListingInitData?.experimentVariant.toString(),
                                Bundle().apply {
                                    putString(CHOICE_FALLBACK_EXPERIMENT_VARIANT, "default_control")
                                }
                            )
                        }

                        else -> Unit
                    }
                    // finish runs after every reported action, including unrecognised ones that
                    // fall to the else branch, so any action closes this screen.
                    finish()
                } else ErrorComponent(
                    Modifier,
                    stringResource(id = R.string.no_internet_cap)
                ) {
                    // The retry re-reads connectivity before fetching again. If the network is
                    // back, the state flips and the listing view replaces the error.
                    viewModel.isNetConnected(this.isNetConnected())
                    viewModel.getInstantConsultListing()
                }
            }
        }
    }

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes, which is why onCreate can use it even though it is declared further down.
     */
    private val viewModel: ConsultChoiceStartViewModel by viewModels()

    /**
     * The extras are parsed once, on first read, and every later access returns the same object.
     */
    private val consultListingInitData by lazy {
        ConsultListingInitData().apply {
            // This extra must be a String holding an integer. For example, "12" becomes 12 and a
            // missing extra gives null, but a non-numeric string makes toInt throw.
            problemAreaId = (intent.extras?.get(PROBLEM_AREA_ID) as String?)?.toInt()
            experimentVariant = intent.extras?.get(EXPERIMENT_VARIANT) as String?
            subscriptionId = intent.extras?.get("subscription_id") as String?
            subscriptionUhid = intent.extras?.get("subscription_uhid") as String?
            serviceCategoryMappingName =
                intent.extras?.get("service_category_mapping_name") as String?
        }
    }

    companion object {
        const val TAG = "ConsultChoiceStartActivity"
        const val PROBLEM_AREA_ID = "problem_area_id"
        const val EXPERIMENT_VARIANT = "experiment_variant"
        const val ACTION_START_CHOICE_FLOW = "action_start_choice_flow"
        const val ACTION_START_CONSULT_PAYMENT_SUMMARY =
            "action_start_consult_payment_summary"
        const val APPOINTMENT_TYPE = "appointment_type"
        const val CHOICE_ONLINE_CONSULT = "choice_online_consult"
        const val CHOICE_FALLBACK_EXPERIMENT_VARIANT =
            "choice_fallback_experiment_variant"

        /**
         * Every value is stored as a String extra, which matches the casts in
         * consultListingInitData. Optional values that are null are still put under their keys.
         */
        fun start(
            activity: Activity,
            problemAreaId: String,
            experimentVariant: String,
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
        ) {
            val intent = Intent(activity, ConsultChoiceStartActivity::class.java)
            intent.putExtra(PROBLEM_AREA_ID, problemAreaId)
            intent.putExtra(EXPERIMENT_VARIANT, experimentVariant)
            // These literal keys must match the ones read in consultListingInitData, because they
            // are not shared constants.
            intent.putExtra("subscription_id", subscriptionId)
            intent.putExtra("subscription_uhid", subscriptionUhid)
            intent.putExtra("service_category_mapping_name", serviceCategoryMappingName)
            activity.startActivity(intent)
        }
    }
}
