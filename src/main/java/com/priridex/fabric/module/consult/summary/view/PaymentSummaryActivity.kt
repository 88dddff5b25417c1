/*
 * Shows a payment summary screen. Two static launchers build an intent whose extras carry a
 * subscription uhid, a problem area id, an instant flag or an experiment variant. onCreate sets up
 * the toolbar, settles on one uhid, records a coupon from the intent and places a
 * PaymentSummaryFragment in the container. Back presses and activity results are then handed to
 * that fragment, which is set only in onCreate.
 */
package com.priridex.fabric.module.consult.summary.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ActivityConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentSummaryActivity : Hilt_PaymentSummaryActivity() {

    /**
     * Lazy holds off creating the repository until get() is called, which here happens only when
     * the intent has no uhid.
     */
    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var consultHomeUtils: Lazy<ConsultHomeUtils>

    lateinit var fragment: PaymentSummaryFragment

    companion object {
        const val EXPERIMENT_VARIANT = "experiment_variant"
        const val CHOICE_FALLBACK_EXPERIMENT_VARIANT = "choice_fallback_experiment_variant"

        @JvmStatic
        fun start(
            activity: Activity,
            bundle: Bundle,
            uhid: String? = ""
        ) {
            val intent = Intent(activity, PaymentSummaryActivity::class.java)
            // A null or blank uhid is left out, so onCreate falls back to the repository's
            // selected uhid.
            if (!uhid.isNullOrBlank()) {
                intent.putExtra("subscription_uhid", uhid)
            }
            // Extras are added after the uhid, so a "subscription_uhid" key in bundle replaces the
            // uhid argument.
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startForProblemArea(
            activity: Activity,
            problemAreaId: String,
            uhid: String? = "",
            experimentVariant: String? = null,
            bundle: Bundle? = null
        ) {
            val intent = Intent(activity, PaymentSummaryActivity::class.java)
            intent.putExtra("problem_area_id", problemAreaId)
            intent.putExtra("is_instant", true)
            if (!uhid.isNullOrBlank()) {
                intent.putExtra("subscription_uhid", uhid)
            }
            if (!experimentVariant.isNullOrBlank()) {
                intent.putExtra(EXPERIMENT_VARIANT, experimentVariant)
            }
            // The caller's bundle is merged last, so its keys can replace problem_area_id,
            // is_instant or the variant set above.
            bundle?.let {
                intent.putExtras(it)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = setDataBindingView<ActivityConsultPaymentSummaryBinding>(
                R.layout.activity_consult_payment_summary
        )

        val title = getString(R.string.title_consult_payment_summary)
        val toolbar = binding.layout.toolbar

        setSupportActionBar(toolbar)
        val upArrow = getVectorDrawable(R.drawable.ic_back_system_white)
        toolbar.navigationIcon = upArrow
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setTitle(title)

        val bundle = intent.extras
        // For example, extras without "subscription_uhid" lead to getSelectedUhid(), while extras
        // with "abc" give "abc".
        val subscriptionUhid  = bundle?.getString("subscription_uhid") ?: plusRepository.get().getSelectedUhid()

        // The coupon is recorded from both the extras and the intent's data URI before the
        // fragment reads the same extras.
        consultHomeUtils.get().setConsultCoupon(intent?.extras, intent?.data)

        fragment = PaymentSummaryFragment.newInstance(
            intent.extras,
            subscriptionUhid
        )

        replaceFragment(
            fragment,
            R.id.container
        )
    }

    override fun onBackPressed() {
        // The fragment decides: the activity's own back handling runs only when the fragment
        // returns true.
        if (fragment.onBackPressed())
            super.onBackPressed()
    }

    /**
     * first throws NoSuchElementException when no PaymentSummaryFragment is attached; otherwise
     * the as? cast always succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.fragments.first { it is PaymentSummaryFragment } as? PaymentSummaryFragment)
            ?.onActivityResult(requestCode, resultCode, data)
    }
}
