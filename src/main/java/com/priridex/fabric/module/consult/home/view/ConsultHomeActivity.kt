/*
 * Opens the consult home screen and places ConsultHomeFragment in the container. The companion
 * builds the launch intent from subscription details. onCreate combines those extras with
 * deep-link query parameters, a stored preference and the plus repository to choose the
 * subscription id and UHID. The toolbar arrow, the home menu item and the system back button all
 * go through onBackPressed. When this activity is the task root, onBackPressed also starts the
 * parent activities built from the "/home" internal link.
 */
package com.priridex.fabric.module.consult.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ActivityConsultHomeBinding
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ConsultHomeActivity : Hilt_ConsultHomeActivity() {

    companion object {
        @JvmStatic
        fun start(
            activity: Activity,
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
            isPlusOutflow: Boolean? = true
        ) {
            val intent = getIntent(
                activity,
                subscriptionId = subscriptionId,
                subscriptionUhid = subscriptionUhid,
                serviceCategoryMappingName = serviceCategoryMappingName,
                isPlusOutflow = isPlusOutflow
            )
            activity.startActivity(intent)
        }

        fun getIntent(
            activity: Activity,
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
            isPlusOutflow: Boolean? = true
        ): Intent {
            val intent = Intent(activity, ConsultHomeActivity::class.java).apply {
                // With both flags, an instance already in the task is brought forward, the
                // activities above it are cleared, and that instance receives the intent through
                // onNewIntent instead of onCreate.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("is_outflow", isPlusOutflow)
                // The three subscription extras are written only when the UHID is non-blank. For
                // example, start(activity, subscriptionId = "s1") puts only is_outflow, so the id
                // is dropped.
                if (!subscriptionUhid.isNullOrBlank()) {
                    putExtra("subscription_id", subscriptionId)
                    putExtra("subscription_uhid", subscriptionUhid)
                    putExtra("service_category_mapping_name", serviceCategoryMappingName)
                }
            }
            return intent
        }
    }

    @Inject
    lateinit var backstackHelper: BackstackHelper

    @Inject
    lateinit var consultHomeUtils: Lazy<ConsultHomeUtils>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    override fun onBackPressed() {
        super.onBackPressed()
        // super has already finished the activity. If nothing was beneath it in the task, the
        // parent stack is started so that a home screen follows.
        if (isTaskRoot) {
            backstackHelper.startParentActivities(
                this@ConsultHomeActivity,
                arrayOf(internalLinkManager.get().generateInternalLink("/home"))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setDataBindingView<ActivityConsultHomeBinding>(R.layout.activity_consult_home).apply {
            val title = getString(R.string.consult_direct)
            layout.toolbar.apply {
                setSupportActionBar(this)
                navigationIcon = getVectorDrawable(R.drawable.ic_back_system_white)
                // The arrow goes through onBackPressed, so the task-root handling applies to it as
                // well.
                setNavigationOnClickListener { onBackPressed() }
            }
            setTitle(title)
        }

        // The "" default is returned when the key is missing. Null comes back only when there are
        // no extras at all.
        val selectedCarePlan = intent.extras?.getString("service_category_mapping_name", "")
        // A missing bundle or a missing key both count as an outflow.
        val isOutflow = intent.extras?.getBoolean("is_outflow", true) ?: true

        // The coupon is set from the extras and the deep-link data before the fragment is created.
        consultHomeUtils.get().setConsultCoupon(intent?.extras, intent?.data)

        // Subscription id order: a non-blank query parameter, then the extra, then the repository;
        // a blank parameter falls through because takeIf turns it into null. For the UHID, the
        // stored preference wins only when it is non-empty and isOutflow is true. For example,
        // with isOutflow false and a preference of "u1", the query, extra or repository value is
        // used instead.
        replaceFragment(
            ConsultHomeFragment.newInstance(
                subscriptionId = intent.data?.getQueryParameter("subscription_id")
                    .takeIf { it.isNullOrBlank().not() }
                    ?: intent.extras?.getString("subscription_id")
                    ?: plusRepository.get().getSelectedSubscriptionId(),

                subscriptionUhid = preferenceUtils.get()
                    .getStringPreference("active_plus_plan_uhid")
                    .takeUnless { it.isNullOrEmpty() || !isOutflow }
                    ?: intent.data?.getQueryParameter("subscription_uhid")
                        .takeIf { it.isNullOrBlank().not() }
                    ?: intent.extras?.getString("subscription_uhid")
                    ?: plusRepository.get().getSelectedUhid(),
                serviceCategoryMappingName = selectedCarePlan,
                isPlusOutflow = isOutflow
            ),
            R.id.container
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action-bar up item takes the same path as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
