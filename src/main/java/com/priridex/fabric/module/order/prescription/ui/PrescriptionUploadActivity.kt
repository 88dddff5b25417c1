/*
 * Runs the prescription-upload ordering screen, which starts one of two ways. When launched with
 * is_from_cx_flow and a fileUrl, it downloads that file through PrescriptionUploadViewModel, adds
 * it to PrescriptionDataViewModel as a local prescription and opens the address list; otherwise it
 * shows an initial PrescriptionUploadFragment. An address returned from the list under request
 * code 1 adds a checkout fragment on the back stack. Back presses either pop that fragment or,
 * with prescriptions still held, ask for confirmation. The cxFileHandled flag, saved across
 * recreation, keeps the downloaded file from starting the flow twice.
 */
package com.priridex.fabric.module.order.prescription.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.consult.connect.message.ActionClickListener
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.utils.DialogActionClickListener
import com.priridex.fabric.core.utils.DialogButtonClickListener
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.coupons.CouponsRepository
import com.priridex.fabric.module.order.flow.OrderAddressListActivity
import com.priridex.fabric.module.order.guide.IndividualGuideActivity
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionNavigation
import com.priridex.fabric.module.order.prescription.network.PrescriptionDataViewModel
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadViewModel
import com.priridex.fabric.module.order.utils.OrderAbTestUtils
import com.priridex.fabric.module.order.utils.OrderPelManager
import com.priridex.fabric.ui.onboarding.OnboardingActivity
import com.priridex.fabric.ui.onboarding.OnboardingType
import com.priridex.order.R
import com.priridex.order.databinding.ActivityPrescriptionUploadBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class PrescriptionUploadActivity : Hilt_PrescriptionUploadActivity(), PrescriptionNavigation {

    companion object {
        /**
         * Tag used both when adding the checkout fragment and in onCreate to choose the toolbar
         * title after recreation.
         */
        const val CHECKOUT_FRAGMENT = "checkout_fragment"

        fun newInstance(context: Context): Intent {
            return Intent(context, PrescriptionUploadActivity::class.java)
        }
    }

    @Inject
    internal lateinit var serviceDeskManager: ServiceDeskManager

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    /**
     * Built lazily through the injected factory, so the first access must come after injection; in
     * this class every access happens after super.onCreate.
     */
    private val prescriptionUploadViewModel: PrescriptionUploadViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get() as ViewModelProvider.Factory)[PrescriptionUploadViewModel::class.java]
    }

    private val dataViewModel: PrescriptionDataViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get() as ViewModelProvider.Factory,
        )[PrescriptionDataViewModel::class.java]
    }

    @Inject
    lateinit var couponsRepository: dagger.Lazy<CouponsRepository>

    @Inject
    lateinit var plusLocalSource: PlusLocalSource

    @Inject
    lateinit var orderAbTestUtils: dagger.Lazy<OrderAbTestUtils>

    @Inject
    lateinit var firebaseRemoteConfig: dagger.Lazy<FirebaseRemoteConfig>

    @Inject
    lateinit var orderPelManager: OrderPelManager

    private lateinit var binding: ActivityPrescriptionUploadBinding

    private lateinit var tempFile: File

    /**
     * Delegates.notNull makes any read before onCreate assigns it throw.
     */
    var isFromCxFlow: Boolean by Delegates.notNull()
        private set

    /**
     * Set once the downloaded file has been handed to startCxToPrescriptionUploadFlow. It is
     * written in onSaveInstanceState and read back in onCreate.
     */
    private var cxFileHandled = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("cx_file_handled", cxFileHandled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrescriptionUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PreferenceUtils(baseContext)
        // The extra is stored first and then setSubscriptionUhidFromLocal runs; whatever value
        // remains afterwards, if not null, is pushed to plusLocalSource.
        dataViewModel.setSubscriptionUhid(intent.extras?.get("subscription_uhid") as String?)
        dataViewModel.setSubscriptionUhidFromLocal()
        val subscriptionUhid =
            dataViewModel.subscriptionUhid.value as String?
        subscriptionUhid?.let {
            plusLocalSource.setSelectedUhid(it)
        }
        // getBoolean already yields false for a missing key, so the elvis only covers an intent
        // with no extras at all.
        isFromCxFlow = intent.extras?.getBoolean("is_from_cx_flow") ?: false
        cxFileHandled = savedInstanceState?.getBoolean("cx_file_handled") ?: false
        val fileUrl = intent.extras?.getString("fileUrl")
        setSupportActionBar(binding.toolbar)
        handleIntentAction(intent)
        binding.helpButton.setOnClickListener(ActionClickListener(this, 1))

        // After recreation the fragment manager has already restored the checkout fragment, so its
        // presence decides the title.
        supportActionBar?.title =
            if (supportFragmentManager.findFragmentByTag(CHECKOUT_FRAGMENT) != null) "Order Summary" else "Order Medicines"

        // The cx path adds no initial fragment; the screen leaves for the address list once the
        // file arrives.
        if (isFromCxFlow && fileUrl != null) {
            // A recreated activity whose file was already handled does not fetch it again.
            if (!cxFileHandled) {
                // The name is "photo" plus the current milliseconds, which keeps repeated
                // downloads from colliding in the cache directory.
                tempFile = FileUtils.createCacheTempFile(
                    "photo${System.currentTimeMillis()}",
                    ".jpg",
                    baseContext.cacheDir,
                    true,
                    false,
                )

                prescriptionUploadViewModel.getFileForImage(
                    fileUrl,
                    tempFile,
                )
            }
        } else {
            // Fragments are only added on a fresh start. On recreation the fragment manager
            // restores them, but the navigation listener is not restored with them, so it is
            // reattached here.
            if (savedInstanceState == null) {
                val fragment = PrescriptionUploadFragment.newInstance("initial_screen")
                fragment.setNavigationListener(this)
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, "initial_fragment")
                    .commit()
            } else {
                val initialFragment = supportFragmentManager.findFragmentByTag("initial_fragment")
                if (initialFragment is PrescriptionUploadFragment) {
                    initialFragment.setNavigationListener(this)
                }
            }
        }

        val isInternalDeeplink = intent.getBooleanExtra(
            "is_internal_deeplink",
            false,
        )
        val couponCode = intent.getStringExtra(
            "coupon_code",
        )
        // A coupon is applied only when both conditions hold; a null, empty or whitespace code is
        // ignored.
        if (isInternalDeeplink && !couponCode.isNullOrBlank()) {
            couponsRepository.get().setCoupon(couponCode)
        }

        // A non-null file starts the upload flow once. A null result finishes the activity. If the
        // observable replays its latest value to the observer registered after recreation, the
        // flag stops a second flow.
        prescriptionUploadViewModel.puPrescriptionFile.observe(
            this,
        ) { file: File? ->
            if (file != null) {
                if (!cxFileHandled) {
                    cxFileHandled = true
                    startCxToPrescriptionUploadFlow(file)
                }
            } else {
                finish()
            }
        }
    }

    // Adds the downloaded file as a prescription and opens the address list.
    private fun startCxToPrescriptionUploadFlow(file: File) {
        dataViewModel.addPrescriptions(
            Prescription.Local(
                file.path,
            ),
        )
        OrderUtils.isAddressAvailable(baseContext)
        val intent = OrderAddressListActivity.newInstance(
            baseContext,
            -1,
            true,
            isFromCxFlow,
        )
        // Request code 1 is the only code onActivityResult handles.
        startActivityForResult(intent, 1)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentAction(intent)
    }

    fun handleIntentAction(intent: Intent?) {
        // An absent or unknown action does nothing.
        when (intent?.getStringExtra("action")) {
            "GUIDE_FOR_VALID_PRESCRIPTION" ->
                startActivity(
                    IndividualGuideActivity.newInstance(this, 1),
                )

            "ONBOARDING" ->
                startActivity(
                    OnboardingActivity.newInstance(this, OnboardingType.PrescriptionUpload),
                )

            "BENEFITS_OF_UPLOADING_PRESCRIPION" ->
                startActivity(
                    IndividualGuideActivity.newInstance(this, 2),
                )
        }
        // Removing the extra keeps a recreated activity from opening the same guide again. Only
        // the intent passed in is changed, because onNewIntent does not replace the activity's
        // intent.
        intent?.removeExtra("action")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Both extras are checked independently. A result carrying back_pressed and an address
            // first runs the back logic and then still opens checkout.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val isBackPressed = data.getBooleanExtra("back_pressed", false)
                if (isBackPressed) {
                    onBackPressed()
                }

                val address = data.getParcelableExtra<Addresses.Address>("address")
                if (address != null) {
                    goToCheckoutScreen(address)
                }
            }
        }
    }

    override fun onBackPressed() {
        // In the cx flow the back stack is ignored. Back then skips popping checkout and goes
        // straight to the prescription count check.
        if (supportFragmentManager.backStackEntryCount > 0 && !isFromCxFlow) {
            supportFragmentManager.popBackStackImmediate()
            // Popping always leaves the initial screen visible, so its title and home tracking are
            // restored.
            supportActionBar?.title = "Order Medicines"
            val initialFragment = supportFragmentManager.findFragmentByTag(
                "initial_fragment",
            )
            if (initialFragment is PrescriptionUploadFragment) {
                initialFragment.trackHomeViewed()
            }
        } else {
            val prescriptionsCount = dataViewModel.getPrescriptions().size
            // With no prescriptions the screen closes directly. Otherwise the count picks the
            // plural form and is also formatted into it; for example, 3 prescriptions selects the
            // "other" form showing 3.
            if (prescriptionsCount == 0) {
                super.onBackPressed()
                finish()
            } else {
                AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.are_you_sure))
                    .setMessage(
                        resources.getQuantityString(
                            R.plurals.pu_confirmation_message,
                            prescriptionsCount,
                            prescriptionsCount,
                        ),
                    )
                    .setPositiveButton(
                        R.string.yes,
                        DialogActionClickListener(this, 2),
                    )
                    .setNegativeButton(R.string.no, DialogButtonClickListener(1))
                    .show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the same back handling as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun goToCheckoutScreen(address: Addresses.Address) {
        val checkoutFragment =
            PrescriptionUploadFragment.newInstance("checkout_screen", address)
        supportActionBar?.title = "Order Summary"
        // add rather than replace keeps the initial fragment underneath, so popping the back stack
        // returns to it without recreating it.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, checkoutFragment, CHECKOUT_FRAGMENT)
            .addToBackStack(null)
            .commit()
    }
}
