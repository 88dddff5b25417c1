/*
 * Shows a doctor's consult profile in Compose and routes the actions that come back from the
 * screen. Launch extras are read once into a ConsultProfileInitData and given to the view model,
 * which then records connectivity and requests the profile. Events from pelViewedEvent are tracked
 * while the activity is created. A "native_back" action closes the screen. A checkout redirect is
 * returned to the caller when a change-doctor request code was passed. Any other action gets its
 * parameters appended to the URL and is opened through internalLinkManager, carrying the
 * subscription extras along.
 */
package com.priridex.fabric.module.consult.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.screens.profile.ConsultProfileView
import com.priridex.fabric.module.consult.compose.ui.components.ErrorComponent
import com.priridex.fabric.module.consult.model.ConsultProfileInitData
import com.priridex.fabric.module.consult.model.reMap
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsultProfileActivity : Hilt_ConsultProfileActivity() {

  @Inject
  internal lateinit var internalLinkManager: InternalLinkManager

  private val viewModel: ConsultProfileViewModel by viewModels()

  companion object {
    const val TAG = "ConsultProfileActivity"
    const val PROBLEM_AREA_ID = "problem_area_id"
    const val FABRIC_ID = "fabric_id"
    const val PRACTICE_DOCTOR_ID = "practice_doctor_id"
    const val PRACTICE_ID = "practice_id"
    const val DOCTOR_AVAILABILITY_TYPE = "doctor_availability_type"
    const val ONLINE_CONSULT = "online_consult"
    const val FROM = "from"
    const val TO = "to"
    const val EXPERIMENT_VARIANT = "experiment_variant"
    const val ACTION_TYPE = "action_type"
    const val CHANGE_DOCTOR_REQUEST_CODE = "change_doctor_request_code"
  }

  /**
   * Each extra is read with get and cast to String?, and numeric ones are parsed with toInt, so
   * "42" becomes 42 and a missing extra or bundle stays null. A non-string extra throws
   * ClassCastException and non-numeric text throws NumberFormatException. For onlineConsult,
   * toBoolean gives true only for "true" in any case and false for any other text.
   */
  private val initDataLazy = lazy {
    ConsultProfileInitData().apply {
      problemAreaId = (intent.extras?.get(PROBLEM_AREA_ID) as String?)
        ?.toInt()
      fabricId = (intent.extras?.get(FABRIC_ID) as String?)
        ?.toInt()
      practiceDoctorId = (intent.extras?.get(PRACTICE_DOCTOR_ID) as String?)
        ?.toInt()
      practiceId = (intent.extras?.get(PRACTICE_ID) as String?)
        ?.toInt()
      doctorAvailabilityType = intent.extras?.get(DOCTOR_AVAILABILITY_TYPE) as String?
      onlineConsult = (intent.extras?.get(ONLINE_CONSULT) as String?)?.toBoolean()
      from = intent.extras?.get(FROM) as String?
      to = intent.extras?.get(TO) as String?
      experimentVariant = intent.extras?.get(EXPERIMENT_VARIANT) as String?
      subscriptionId = intent.extras?.get("subscription_id") as String?
      subscriptionUhid = intent.extras?.get("subscription_uhid") as String?
      serviceCategoryMappingName = intent.extras?.get("service_category_mapping_name") as String?
      changeDoctorRequestCode = (intent.extras?.get(CHANGE_DOCTOR_REQUEST_CODE) as String?)
        ?.toInt()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The init data and connectivity flag are set before getDoctorProfile is called, so both are
    // in place when the request starts.
    viewModel.consultProfileInitData = initDataLazy.value
    viewModel.isNetConnected(this.isNetConnected())
    viewModel.getDoctorProfile()
    // Every value emitted by pelViewedEvent is passed to trackPelEvent while the lifecycle is at
    // least CREATED.
    lifecycleScope.launchWhenCreated {
      viewModel.pelViewedEvent.collect {
        viewModel.trackPelEvent(it)
      }
    }
    setContent {
      FabricDroidTheme {
        // collectAsState recomposes when isConnected changes, switching between the profile and
        // the no-internet error.
        if (viewModel.isConnected.collectAsState().value) {
          ConsultProfileView(viewModel) { value ->
            if (value?.action?.type.equals("native_back")) {
              viewModel.trackPelEvent(value)
              finish()
            } else {
              viewModel.trackPelEvent(value)
              var url = value?.action?.actionData?.url
              // When opened to change the doctor, the checkout action is handed back to the caller
              if (value?.action?.type.equals("redirect", ignoreCase = true) &&
                url.equals("exampleapp://consumer/book/checkout", ignoreCase = true) &&
                viewModel.consultProfileInitData?.changeDoctorRequestCode != null
              ) {
                // setResult comes before finish so the caller receives RESULT_OK with the tapped
                // item under ACTION_TYPE. If value is null, nothing happens and the screen stays
                // open.
                value?.let { item ->
                  val result = Intent()
                  result.putExtra(ACTION_TYPE, item)
                  setResult(RESULT_OK, result)
                  finish()
                }
              } else {
                // Each entry of the remapped params becomes "key=value", and the entries are
                // reduced pairwise by AmpersandMerger. With no entries, orElse yields "". With no
                // paramsData, the result is null.
                val paramsGatheredFromTheURI = value?.action?.actionData?.paramsData?.let {
                  it.reMap()?.entries?.stream()
                    ?.map<String> { paramItem -> "${paramItem.key}=${paramItem.value}" }
                    ?.reduce(AmpersandMerger())
                    ?.orElse("")
                }

                if (!paramsGatheredFromTheURI.isNullOrEmpty()) {
                  url = if (url?.contains("?") == true) {
                    "$url&$paramsGatheredFromTheURI"
                  } else {
                    "$url?$paramsGatheredFromTheURI"
                  }
                }

                // If no intent is resolved for the URL, nothing is started.
                val receivedIntent = internalLinkManager.getIntentByUrl(url)
                receivedIntent?.let { intent ->

                  val serviceSubscriptionId = viewModel.consultProfileInitData?.subscriptionId
                  val serviceSubscriptionUhid = viewModel.consultProfileInitData?.subscriptionUhid
                  val serviceCategoryMappingName =
                    viewModel.consultProfileInitData?.serviceCategoryMappingName
                  // The subscription values from the launch extras are forwarded as they are,
                  // including null.
                  intent.putExtra("subscription_id", serviceSubscriptionId)
                  intent.putExtra("subscription_uhid", serviceSubscriptionUhid)
                  intent.putExtra("service_category_mapping_name", serviceCategoryMappingName)

                  startActivity(intent)
                }
              }
            }
          }
        } else
          ErrorComponent(modifier = Modifier, stringResource(id = R.string.no_internet_cap)) {
            // Retry re-checks connectivity before fetching again, so a success flips isConnected
            // and shows the profile.
            viewModel.isNetConnected(this@ConsultProfileActivity.isNetConnected())
            viewModel.getDoctorProfile()
          }
      }
    }
  }
}
