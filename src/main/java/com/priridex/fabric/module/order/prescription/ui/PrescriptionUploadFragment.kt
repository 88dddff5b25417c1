/*
 * One fragment class serves both screens, chosen by the "screen_type" argument. isCheckoutScreen
 * decides which view model streams are observed, what loadData requests and which bottom bar
 * shows. Attached prescriptions live in the activity-scoped PrescriptionDataViewModel, so both
 * screens see one list, while each screen's sections come from its own
 * PrescriptionUploadViewModel. Results from the address list, camera, gallery, health records and
 * offers screens return through onActivityResult. There they add prescriptions, change the address
 * or coupon, and reload. The adapter reports user actions and analytics through
 * PrescriptionInteraction.
 */
package com.priridex.fabric.module.order.prescription.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.appointment.AppointmentClickListener
import com.priridex.fabric.appointment.OnClickDispatcher
import com.priridex.fabric.consult.connect.message.SwitchClickListener
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.interfaces.root.IGalleryHelper
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.delivery.SelectedAddressViewModel
import com.priridex.fabric.module.order.flow.OrderAddressListActivity
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity
import com.priridex.fabric.module.order.prescription.adapter.PrescriptionUploadAdapter
import com.priridex.fabric.module.order.prescription.helper.CouponInteraction
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionNavigation
import com.priridex.fabric.module.order.prescription.model.PrescriptionAction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.model.PrescriptionTrackingData
import com.priridex.fabric.module.order.prescription.model.PrescriptionUploadResponse
import com.priridex.fabric.module.order.prescription.network.PrescriptionDataViewModel
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadViewModel
import com.priridex.fabric.module.order.track.helper.UploadPrescriptionActionHandler
import com.priridex.fabric.module.order.utils.OrderAbTestUtils
import com.priridex.fabric.module.order.utils.OrderFileHelper
import com.priridex.fabric.module.order.utils.OrderPelManager
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory
import com.priridex.fabric.ui.bottomsheet.BottomSheetType
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheetInteraction
import com.priridex.fabric.ui.bottomsheet.Option
import com.priridex.fabric.ui.bottomsheet.SheetOption
import com.priridex.order.R
import com.priridex.order.databinding.FragmentPrescriptionUploadBinding
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The two screens of a prescription-upload order. "initial_screen" collects the prescriptions
 * (camera, gallery or health records) and moves on to an address; "checkout_screen" shows the
 * order summary the server builds for that address and places the order.
 */
@AndroidEntryPoint
class PrescriptionUploadFragment : Hilt_PrescriptionUploadFragment(), PrescriptionInteraction,
    GenericBottomSheetInteraction {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var galleryHelper: IGalleryHelper

    @Inject
    lateinit var homeNavigator: HomeNavigator

    /**
     * Each dagger.Lazy here creates its object on the first get() and returns that same object
     * afterwards.
     */
    @Inject
    lateinit var selectedAddressViewModel: dagger.Lazy<SelectedAddressViewModel>

    @Inject
    lateinit var orderPelManager: OrderPelManager

    @Inject
    lateinit var orderAbTestUtils: dagger.Lazy<OrderAbTestUtils>

    @Inject
    lateinit var plusRepository: dagger.Lazy<IPlusRepository>

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var bottomSheetOptionsFactory: dagger.Lazy<BottomSheetOptionsFactory>

    @Inject
    lateinit var orderFileHelper: dagger.Lazy<OrderFileHelper>

    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: FragmentPrescriptionUploadBinding

    /**
     * Scoped to this screen: each screen loads its own sections.
     */
    val prescriptionUploadViewModel: PrescriptionUploadViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get() as ViewModelProvider.Factory)[PrescriptionUploadViewModel::class.java]
    }

    /**
     * Scoped to the activity, so both screens and the activity share the attached prescriptions.
     */
    val dataViewModel: PrescriptionDataViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory.get() as ViewModelProvider.Factory)[PrescriptionDataViewModel::class.java]
    }

    lateinit var prescriptionUploadAdapter: PrescriptionUploadAdapter

    /**
     * The host sets this through setNavigationListener. While it is null, choosing an address on
     * the initial screen leads nowhere.
     */
    var navigationListener: PrescriptionNavigation? = null
        private set

    /**
     * On the checkout screen the address the order goes to; on the initial screen the last
     * selected address, once it has loaded.
     */
    var address: Addresses.Address? = null

    /**
     * The variant from the last response, or empty when the server sends none. The home-viewed
     * event reports it.
     */
    var variant: String = ""
    var trackingData: List<PrescriptionTrackingData>? = null

    /**
     * True only on the initial screen from view creation until the first showSections. This makes
     * the home-viewed event fire once per view, not on every reload.
     */
    private var homeViewPending = false

    private lateinit var screenType: String

    private val isCheckoutScreen: Boolean
        get() = screenType == CHECKOUT_SCREEN

    fun setNavigationListener(listener: PrescriptionNavigation) {
        navigationListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // error() throws IllegalStateException when the argument is missing, so the fragment must
        // be created through newInstance.
        screenType = arguments?.getString(SCREEN_TYPE) ?: error(PrescriptionUploadHelper.ILLEGAL_SCREEN_TYPE_ERROR)
        // The checkout screen gets its address here. The initial screen normally gets none and
        // fills address from the selected-address observer.
        address = arguments?.getParcelable(ADDRESS)
        // After recreation the child fragment manager restores the sheet, but not its listener.
        GenericBottomSheet.get(childFragmentManager, UPLOAD_SHEET_TAG)?.setListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPrescriptionUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty. showSections fills the sections, and the
        // flattenedPrescriptions observer fills the prescriptions.
        prescriptionUploadAdapter = PrescriptionUploadAdapter(ArrayList(), this)
        binding.prescriptionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.prescriptionRecyclerView.adapter = prescriptionUploadAdapter

        // The continue bar belongs to the initial screen. The confirm bar stays hidden until
        // checkout sections arrive in showSections.
        binding.continueContainer.visibility = if (isCheckoutScreen) View.GONE else View.VISIBLE
        binding.confirmOrderContainer.visibility = View.GONE
        binding.continueBtn.setOnClickListener(AppointmentClickListener(this, 2))
        binding.confirmOrderBtn.setOnClickListener(SwitchClickListener(this, 3))
        binding.layoutErrorGeneric.retry.setOnClickListener(OnClickDispatcher(this, 3))

        if (isCheckoutScreen) {
            // The order is built from the address passed in and the shared prescriptions. Without
            // an address nothing is built, and loadData also returns early.
            address?.let {
                prescriptionUploadViewModel.buildOrder(it, dataViewModel.getPrescriptions(), viewLifecycleOwner)
            }
            prescriptionUploadViewModel.checkoutData.observe(viewLifecycleOwner) { showSections(it) }
            // A checkout error opens the service-error screen and pops the activity's back stack,
            // leaving checkout. On the initial screen an error shows the retry layout instead.
            prescriptionUploadViewModel.errorData.observe(viewLifecycleOwner) {
                startActivity(PrescriptionServiceErrorActivity.newInstance(requireContext(), it))
                requireActivity().supportFragmentManager.popBackStack()
            }
        } else {
            prescriptionUploadViewModel.initialData.observe(viewLifecycleOwner) { showSections(it) }
            prescriptionUploadViewModel.errorData.observe(viewLifecycleOwner) { showErrorState() }
            selectedAddressViewModel.get().selectedAddressLiveData.observe(viewLifecycleOwner) {
                address = it.peekContent()
            }
            selectedAddressViewModel.get().getSelectedAddress()
        }

        // Any change to the attachments refreshes both the upload rows and the review rows.
        // Continue is enabled only while at least one prescription is attached, so removing the
        // last one disables it.
        dataViewModel.flattenedPrescriptions.observe(viewLifecycleOwner) { prescriptions ->
            prescriptionUploadAdapter.addPrescriptions(prescriptions)
            prescriptionUploadAdapter.addReviewPrescriptions(prescriptions)
            binding.continueBtn.isEnabled = prescriptions.isNotEmpty()
        }

        // The loading state stays until showSections or showErrorState replaces it.
        loadData()
        showLoadingState()
        homeViewPending = !isCheckoutScreen
    }

    override fun onDestroyView() {
        // Only the initial screen observes the selected address, so only it calls onClear.
        if (!isCheckoutScreen) selectedAddressViewModel.get().onClear()
        super.onDestroyView()
    }

    /**
     * Asks the server for this screen's sections: the upload page, or the order summary for the
     * address.
     */
    fun loadData() {
        if (isCheckoutScreen) {
            // Without an address no checkout request is sent.
            val orderAddress = address ?: return
            // Passes the current subscriptionUhid value, which may be null.
            prescriptionUploadViewModel.getCheckoutData(orderAddress, dataViewModel.subscriptionUhid.value)
        } else {
            prescriptionUploadViewModel.loadInitialData()
        }
    }

    /**
     * Progress, error and list are shown one at a time. This method and showErrorState each hide
     * the other two views.
     */
    fun showLoadingState() {
        binding.layoutProgressBarTransparent.root.visibility = View.VISIBLE
        binding.layoutErrorGeneric.root.visibility = View.GONE
        binding.prescriptionRecyclerView.visibility = View.GONE
    }

    private fun showErrorState() {
        binding.layoutProgressBarTransparent.root.visibility = View.GONE
        binding.prescriptionRecyclerView.visibility = View.GONE
        binding.layoutErrorGeneric.root.visibility = View.VISIBLE
    }

    private fun showSections(response: PrescriptionUploadResponse) {
        variant = response.variant.orEmpty()
        trackingData = response.trackingData
        if (homeViewPending) {
            homeViewPending = false
            trackHomeViewed()
        }
        binding.layoutProgressBarTransparent.root.visibility = View.GONE
        binding.layoutErrorGeneric.root.visibility = View.GONE
        binding.prescriptionRecyclerView.visibility = View.VISIBLE
        // The list is rebuilt from scratch on every response. Sections whose type getViewType maps
        // to -1 have no row view and are dropped.
        prescriptionUploadAdapter.clear()
        prescriptionUploadAdapter.addAll(response.sections.filter { PrescriptionUploadHelper.getViewType(it.type) != -1 })
        // Uses the flattened LiveData value when present, and falls back to getPrescriptions when
        // that LiveData has no value yet.
        val prescriptions = dataViewModel.flattenedPrescriptions.value ?: dataViewModel.getPrescriptions()
        prescriptionUploadAdapter.addPrescriptions(prescriptions)
        prescriptionUploadAdapter.addReviewPrescriptions(prescriptions)
        // Only checkout shows the confirm bar, and only once its summary has arrived. The card
        // event then carries the address label and the server's tracking data.
        if (isCheckoutScreen) {
            binding.confirmOrderContainer.visibility = View.VISIBLE
            trackCardViewedEvent {
                it.put("Address Label", address?.label.orEmpty())
                PrescriptionUploadHelper.putTrackingDataInBuilder(it, trackingData)
            }
        }
    }

    fun trackHomeViewed() {
        PrescriptionUploadHelper.trackCardViewedEvent(orderPelManager, "Prescription Upload Home") {
            put("Variant", variant)
            put("Platform", "Android")
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ADDRESS_REQUEST -> {
                // If the result carries no address, nothing changes.
                val selected = data?.getParcelableExtra<Addresses.Address>(OrderAddressListActivity.ADDRESS) ?: return
                address = selected
                // On checkout, a new address rebuilds the order and fetches a fresh summary. On
                // the initial screen, it moves to checkout with that address.
                if (isCheckoutScreen) {
                    prescriptionUploadViewModel.buildOrder(selected, dataViewModel.getPrescriptions(), viewLifecycleOwner)
                    loadData()
                    showLoadingState()
                } else {
                    navigationListener?.goToCheckoutScreen(selected)
                }
            }
            CAMERA_REQUEST -> {
                val uri = data?.data ?: return
                // The camera result's URI is resolved to a path, and a compressed copy of the
                // image becomes one local prescription.
                val path = orderFileHelper.get().getPathFromUri(requireContext(), uri)
                val imagePath = orderFileHelper.get().getCompressedImagePath(requireContext(), uri, path ?: "")
                dataViewModel.addPrescriptions(Prescription.Local(imagePath))
                PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from cam", "Upload Prescription")
            }
            GALLERY_REQUEST -> {
                if (data == null) return
                // Each image path returned from the gallery becomes one local prescription.
                orderFileHelper.get().getImagesFromGallery(requireContext(), data, true).forEach {
                    dataViewModel.addPrescriptions(Prescription.Local(it))
                }
                PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from gallery", "Upload Prescription")
            }
            PHR_REQUEST -> {
                if (data == null) return
                dataViewModel.addPrescriptions(orderFileHelper.get().getPhrPrescriptions(data))
                PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from phr", "Upload Prescription")
            }
            OFFERS_REQUEST -> {
                // The offers screen stores the applied code under "coupon_code".
                prescriptionUploadViewModel.setCoupon(PreferenceUtils(requireContext()).getStringPreference("coupon_code"))
                // Reloads the summary so the newly applied coupon takes effect.
                loadData()
                showLoadingState()
            }
        }
    }

    override fun onPreferenceSelected(text: String) {
        // Instruction text is recorded only on checkout with an address set; otherwise it is
        // dropped. onInstructionEdited below applies the same rule.
        if (isCheckoutScreen && address != null) prescriptionUploadViewModel.setInstructionText(text)
    }

    override fun onInstructionEdited(text: String) {
        if (isCheckoutScreen && address != null) prescriptionUploadViewModel.setInstructionText(text)
    }

    override fun onEditAddress(section: PrescriptionSection) {
        PrescriptionUploadHelper.trackEditAddress(orderPelManager, section, SECTION_EVENT)
        // Passes the current address id, or -1 when there is none. The chosen address returns as
        // ADDRESS_REQUEST.
        startActivityForResult(
            OrderAddressListActivity.newInstance(requireContext(), address?.addressId ?: -1, true, false),
            ADDRESS_REQUEST
        )
    }

    override fun onConsentGiven(section: PrescriptionSection, consentGiven: Boolean) {
        prescriptionUploadViewModel.setConsentGiven(consentGiven)
    }

    override fun openCamera() {
        // The camera opens only when the host is a CompatActivity, and then only through
        // UploadPrescriptionActionHandler's callback.
        val activity = activity as? CompatActivity ?: return
        UploadPrescriptionActionHandler.openCamera(activity) {
            homeNavigator.startCameraActivityForResult(this, getString(R.string.take_photo), CAMERA_REQUEST)
        }
    }

    override fun openGallery() {
        homeNavigator.startImagePickerActivityForResult(this, true, GALLERY_REQUEST)
    }

    override fun removePrescription(prescription: Prescription?, attachPlaceholderImage: () -> Unit) {
        dataViewModel.removePrescription(prescription)
        // The placeholder callback runs only after the last prescription has been removed.
        if (dataViewModel.getPrescriptions().isEmpty()) attachPlaceholderImage()
    }

    override fun openPrescriptionGuide(action: PrescriptionAction?) {
        openDeepLink(action?.deeplink)
    }

    override fun openPhr() {
        val intent = Intent(requireContext(), HealthDrivePickerActivity::class.java)
        intent.putExtra("selected_filter", 1)
        startActivityForResult(intent, PHR_REQUEST)
    }

    override fun openWebpage(link: String?) {
        // Null or blank links are ignored.
        if (!link.isNullOrBlank()) WebViewActivity.start(requireContext(), null, link)
    }

    override fun openDeepLink(deeplink: String?) {
        // Links that resolve to no intent are ignored.
        internalLinkManager.getIntentByUrl(deeplink)?.let { startActivity(it) }
    }

    override fun onCouponInteraction(section: PrescriptionSection, action: CouponInteraction) {
        when (action) {
            CouponInteraction.ChangeCoupon -> {
                PrescriptionUploadHelper.trackApplyCoupon(orderPelManager, section, SECTION_EVENT)
                // The offers screen returns as OFFERS_REQUEST, and onActivityResult reads the
                // stored coupon code.
                homeNavigator.startOffersActivity(this, HashMap(), "Upload Prescription", OFFERS_REQUEST)
            }
            CouponInteraction.RemoveCoupon -> {
                PrescriptionUploadHelper.trackRemoveCoupon(orderPelManager, section, SECTION_EVENT)
                // Reloads the summary without the coupon and shows the spinner until it arrives.
                prescriptionUploadViewModel.removeCoupon()
                loadData()
                showLoadingState()
            }
        }
    }

    override fun openImagePreview(prescriptions: List<Prescription>, position: Int) {
        homeNavigator.startGalleryActivity(
            requireContext(),
            PrescriptionUploadHelper.getImageBundleForGallery(prescriptions, position, galleryHelper)
        )
    }

    override fun trackCardViewedEvent(extraData: (JsonBuilder) -> Unit) {
        // cardEventName names card events after the current screen.
        PrescriptionUploadHelper.trackCardViewedEvent(orderPelManager, cardEventName(), extraData)
    }

    override fun trackCardInteractedEvent(extraData: (JsonBuilder) -> Unit) {
        PrescriptionUploadHelper.trackCardInteractedEvent(orderPelManager, cardEventName(), extraData)
    }

    override fun trackSectionViewedEvent(section: PrescriptionSection, extraData: (JsonBuilder) -> Unit) {
        PrescriptionUploadHelper.trackSectionViewedEvent(orderPelManager, section, SECTION_EVENT, extraData)
    }

    override fun trackSectionInteractedEvent(extraData: (JsonBuilder) -> Unit) {
        PrescriptionUploadHelper.trackSectionInteractedEvent(orderPelManager, SECTION_EVENT, extraData)
    }

    override fun updateDataSetForPreview(source: String) {
        prescriptionUploadAdapter.setSource(source)
    }

    override fun onUploadPrescriptionClicked() {
        val sheet = GenericBottomSheet.newInstance(
            bottomSheetOptionsFactory.get().getUploadOptions(BottomSheetType.OrderFlow),
            getString(R.string.upload_prescription)
        )
        sheet.setListener(this)
        // The sheet is tagged with UPLOAD_SHEET_TAG so that onCreate can reattach the listener
        // after recreation and onOptionClicked can dismiss it.
        sheet.show(childFragmentManager, UPLOAD_SHEET_TAG)
    }

    override fun onOptionClicked(option: SheetOption) {
        // The sheet is dismissed before acting. Options other than Camera, Gallery and Phr only
        // close it.
        GenericBottomSheet.dismiss(childFragmentManager, UPLOAD_SHEET_TAG)
        when (option.id) {
            Option.Camera -> openCamera()
            Option.Gallery -> openGallery()
            Option.Phr -> openPhr()
            else -> Unit
        }
    }

    private fun cardEventName(): String =
        if (isCheckoutScreen) "Prescription Order Summary" else "Prescription Upload Home"

    companion object {
        const val SCREEN_TYPE = "screen_type"
        const val ADDRESS = "address"
        const val CHECKOUT_SCREEN = "checkout_screen"
        private const val SECTION_EVENT = "Prescription Upload Section"
        private const val UPLOAD_SHEET_TAG = "upload_prescription_bottom_sheet"
        /**
         * The request codes must stay distinct, because onActivityResult tells the results apart
         * by them.
         */
        const val ADDRESS_REQUEST = 3
        const val CAMERA_REQUEST = 44
        const val GALLERY_REQUEST = 45
        const val OFFERS_REQUEST = 2
        const val PHR_REQUEST = 67

        /**
         * screenType must be one of the two screens. The address matters only for the checkout
         * screen.
         */
        fun newInstance(screenType: String, address: Addresses.Address? = null): PrescriptionUploadFragment {
            val fragment = PrescriptionUploadFragment()
            val args = Bundle()
            args.putString(SCREEN_TYPE, screenType)
            args.putParcelable(ADDRESS, address)
            fragment.arguments = args
            return fragment
        }
    }
}
