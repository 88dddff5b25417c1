package com.priridex.fabric.module.consult.summary.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.google.android.material.chip.Chip
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.ConsultGsonRequest
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.home.view.decoration.HomeDefaultGridMarginDecoration
import com.priridex.payments.model.PaymentWebResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

// Payment summary screen of a consultation: sets up the lists, coupon and upsell views,
// starts the payment helper and the observers, and posts web payment results to the server.
@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {

    private lateinit var binding: FragmentConsultPaymentSummaryBinding

    private val specialityAdapter: ConsultSpecialityAdapter = ConsultSpecialityAdapter()

    private val valuePropsAdapter = ValuePropsAdapter()

    private val plusUpsellAdapter = PlusUpsellAdapter()

    private val preferredLanguageAdapter = PreferredLanguageAdapter()

    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter()

    private val chatWithVerifiedDrSecondaryAdapter = ChatWithVerifiedDrAdapter()
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var userInfo: ConsultProfile.UserInfo? = null

    private var consultId: String? = null
    private var bundleDoctorId: String? = null
    private var uhid: String? = null
    private var bundleThreadId: String? = null
    private var isFromBackPress = false
    private var isCouponApplied = false
    private var serviceId: Int = 0
    private lateinit var consultDescription: String
    private lateinit var subscriptionPlanId: String

    private var retryCount: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rlChatWithVerifiedDr.adapter = chatWithVerifiedDrAdapter
            val dividerItemDecoration = DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.divider_pale_grey
                )
            )
            rlChatWithVerifiedDr.addItemDecoration(dividerItemDecoration)
            rlChatWithVerifiedDoctorDetails.adapter = chatWithVerifiedDrSecondaryAdapter
            // Dismissing re-enables the start button and stops its spinner, so the user can try
            // again.
            dismissButton.setOnClickListener {
                startConsultationButton.setProgressBarVisible(false)
                startConsultationButton.isEnabled = true
            }
            // Retry hides the error, shows progress and reloads the summary.
            errorView.retry.setOnClickListener {
                errorView.visibility = View.GONE
                setProgressBarVisible(true)
                loadPaymentSummary()
            }
        }

        binding.valueProps.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                // When this horizontal list is nested in a scrolling parent, four items are
                // prefetched as it comes into view.
                initialPrefetchItemCount = 4
            }
            adapter = valuePropsAdapter
        }
        binding.specialityRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(HomeDefaultGridMarginDecoration())
            adapter = specialityAdapter
        }

        binding.preferredLanguageRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = preferredLanguageAdapter
        }

        binding.layoutCoupon.label.setOnClickListener {
            findNavController().navigate(
                PaymentSummaryFragmentDirections.actionPaymentSummaryFragmentToCouponEditorFragment2(bundle = arguments)
            )
        }
        binding.layoutCoupon.removeCoupon.setOnClickListener {
            // Passing null removes the applied coupon.
            summaryViewModel.setCoupon(null, consultDescription = consultDescription, consultTypes = null)
        }

        binding.upsellRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.fabric_separator_16
                )
            )
            addItemDecoration(dividerItemDecoration)
            adapter = plusUpsellAdapter
        }

        binding.cta.setOnClickListener {
            val link = summaryViewModel.paymentSummaryLiveData.value?.plusUpsellSection?.cta?.link
            val plusDeepLinkUri = summaryViewModel.paymentSummaryLiveData.value?.plusUpsellSection?.plusDeepLinkUri
            // An empty deep link goes straight to the external link. Otherwise the UTM-tagged deep
            // link is tried inside this app first.
            if (TextUtils.isEmpty(plusDeepLinkUri).not()) {
                val strUri = PaymentSummaryViewModel.addUtmSource(plusDeepLinkUri!!)
                val uri = Uri.parse(strUri)
                val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // Restricting the intent to this app's package means resolveActivity finds a
                    // handler only here. If none is found, the link is tried in
                    // PRIRIDEX_PLUS_PACKAGE, then opened externally.
                    `package` = requireActivity().packageName
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // NO_HISTORY keeps the opened activity off the back stack once the user leaves
                    // it.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                }
                if (deepLinkIntent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(deepLinkIntent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                        setPackage(PRIRIDEX_PLUS_PACKAGE)
                    }
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        requireActivity().startExternalActivity(link)
                    }
                }
            } else {
                requireActivity().startExternalActivity(link)
            }
        }

        // The profile is fetched only when none is held. The listener assigns it asynchronously,
        // and a null response leaves userInfo null.
        if (userInfo == null) {
            val headers = ArrayMap<String, String>()
            headers["priridex_account_id"] = accountsRepository.get().userId
            consultRequestHelper.get().makeGetUserProfileRequest(headers, Response.Listener { profileResponse ->
                this.userInfo = profileResponse?.userInfo
            })
        }

        // Must run before summaryViewModel.init and before the paid-doctor headers read it,
        // because subscriptionPlanId is lateinit. It is "1" after a back press or without an
        // applied coupon, and "4" otherwise.
        subscriptionPlanId = if (isFromBackPress || !isCouponApplied) "1" else "4"
        // The helper is bound to the view lifecycle, and its uhid LiveData is observed further
        // down.
        paymentHelper.get().init(requireActivity(), paymentHelperListener, viewLifecycleOwner.lifecycle)
        // A positive serviceId always wins. Zero or a negative value falls back to 1 after a back
        // press, or 3 otherwise.
        summaryViewModel.setServiceId(if (serviceId > 0) serviceId else if (isFromBackPress) 1 else 3)
        initQuickPayObserver()
        summaryViewModel.init(subscriptionPlanId, consultDescription, consultId, bundleDoctorId, uhid)

        arguments?.let {
            val couponCode = it.getString("coupon_code", "")
            if (couponCode.isNullOrEmpty().not())
                // The coupon code from the arguments is set here, before validateCouponCode runs
                // further down. An absent or empty code is never forwarded.
                summaryViewModel.setCouponCode(couponCode)
        }
        summaryViewModel.scheduleRetargetNotification(paidDoctor = paidDoctor, doctorAllocation = bundleThreadId)

        summaryViewModel.titleSubTitleVerifiedDoctor.observe(
            viewLifecycleOwner,
            Observer { data ->
                binding.apply {
                    getString(
                        R.string.emergency_verified_doctor,
                        data.clinicName
                    ).let {
                        val textSpan = SpannableString(it)
                        val verifiedText = "Verified"
                        if (it.contains(verifiedText)) {
                            // The span ends one character past the word. If "Verified" starts at
                            // index 10, indices 10 to 18 are colored, which is the word plus the
                            // character after it. The word is matched case-sensitively in the
                            // formatted string, and nothing is colored when it is absent.
                            textSpan.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.raw_green
                                    )
                                ),
                                it.indexOf(verifiedText),
                                it.indexOf(verifiedText) + verifiedText.length + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        title.text = textSpan
                    }
                    val emergencyCareList = data.emergencyCareList
                    if (emergencyCareList.isNullOrEmpty().not()) {
                        tvEmergencyCare.isVisible = emergencyCareList!!.isNotEmpty()
                        chipGroupEmergencyCare.apply {
                            isVisible = emergencyCareList.isNotEmpty()
                            // Chips are cleared before adding, so repeated emissions do not stack
                            // duplicates. A null or empty list skips this whole block, leaving the
                            // header and chips as the previous emission set them.
                            removeAllViews()
                            if (emergencyCareList.isNotEmpty()) isVisible = true
                            emergencyCareList.forEach { careName ->
                                this.addView(
                                    Chip(context).apply {
                                        isCheckable = false
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.symptoms_suggestions_selector_bg
                                        )
                                            .let {
                                                background = it
                                            }
                                        setTextAppearance(R.style.fabric_body2)
                                        setTextColor(Color.WHITE)
                                        setChipStrokeColorResource(R.color.transparent)
                                        setEnsureMinTouchTargetSize(false)
                                        isClickable = false
                                        isFocusable = false
                                        text = careName
                                        chipStartPadding = 8f
                                        chipEndPadding = 8f
                                        // setPadding and the chip paddings take raw pixels, not
                                        // dp.
                                        setPadding(0, 8, 0, 8)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        )
        summaryViewModel.verifiedDoctorsResponse.observe(
            viewLifecycleOwner,
            Observer { responseList ->
                if (responseList.isNotEmpty()) {
                    chatWithVerifiedDrAdapter.apply {
                        versionList = responseList
                        notifyDataSetChanged()
                    }
                    chatWithVerifiedDrSecondaryAdapter.apply {
                        versionList = responseList
                        notifyDataSetChanged()
                    }
                    binding.apply {
                        // Exactly two doctors selects the two-doctor rows. Any other non-empty
                        // size selects the *Doc rows. Both adapters always receive the same list.
                        if (responseList.size == 2) {
                            line1.visibility = View.VISIBLE
                            line2.visibility = View.VISIBLE
                            rlChatWithVerifiedDr.visibility = View.VISIBLE
                            rlChatWithVerifiedDoctorDetails.visibility = View.VISIBLE
                            rlChatWithVerifiedDocDoc.visibility = View.VISIBLE
                            binding.llChatWithVerifiedDoctor.visibility = View.GONE
                            txtChatWithVerifiedDr.visibility = View.GONE
                        } else {
                            line1.visibility = View.GONE
                            line2.visibility = View.VISIBLE
                            rlChatWithVerifiedDrDoc.visibility = View.VISIBLE
                            rlChatWithVerifiedDoctorDetailsDoc.visibility = View.VISIBLE
                            llChatWithVerifiedDrDoc.visibility = View.VISIBLE
                            txtChatWithVerifiedDrDoc.visibility = View.VISIBLE
                            rlChatWithVerifiedDrView.visibility = View.VISIBLE
                            rlChatWithVerifiedDrViewDoc.visibility = View.VISIBLE
                            binding.llChatWithVerifiedDoctor.visibility = View.GONE
                            txtChatWithVerifiedDr.visibility = View.GONE
                        }
                    }
                } else {
                    // An empty list hides every verified-doctor row from both layouts.
                    binding.apply {
                        line1.visibility = View.GONE
                        line2.visibility = View.GONE
                        rlChatWithVerifiedDr.visibility = View.GONE
                        rlChatWithVerifiedDoctorDetails.visibility = View.GONE
                        rlChatWithVerifiedDocDoc.visibility = View.GONE
                        rlChatWithVerifiedDrDoc.visibility = View.GONE
                        rlChatWithVerifiedDoctorDetailsDoc.visibility = View.GONE
                        llChatWithVerifiedDrDoc.visibility = View.GONE
                        rlChatWithVerifiedDrView.visibility = View.GONE
                        rlChatWithVerifiedDrViewDoc.visibility = View.GONE
                    }
                }
            }
        )

        summaryViewModel.summaryResponse.observe(viewLifecycleOwner, Observer { response ->
            bindData(response)
        })

        // The progress bar is hidden before the error is handled, so it never overlaps the error
        // state.
        summaryViewModel.summeryErrorResponse.observe(viewLifecycleOwner, Observer { errorResponse ->
            setProgressBarVisible(false)
            handleError(errorResponse)
        })

        summaryViewModel.insuranceErrorMessage.observe(viewLifecycleOwner, Observer {
            // Empty insurance messages are ignored.
            if (TextUtils.isEmpty(it).not()) handleError(it)
        })

        summaryViewModel.couponValidationResponse.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                binding.layoutCoupon.root.visibility = View.VISIBLE
                // The insurance upsell card follows isInsurable. The health-plus insurance layout
                // is always hidden once a coupon response arrives.
                binding.cardInsuranceUpsell.layoutNoMedicalRequired.cardInsuranceUpsell.visibility = if (it.data.isInsurable) View.VISIBLE else View.GONE
                binding.layoutInsuranceCatHealthPlus.root.visibility = View.GONE
                // The toast needs all three: a non-empty message, a visible coupon view and an
                // applied coupon.
                if (it.message.isNullOrEmpty().not() && binding.layoutCoupon.isCouponVisible() && it.data.isCouponApplied) {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                val successResponse = it.data
                // Offer details are requested only when the validated coupon carries a
                // plusOfferId.
                summaryViewModel.setCoupon(successResponse, true, isNonHPCoupon = true)
                val offerId = successResponse.paymentOffer?.plusOfferId
                offerId?.let { id -> summaryViewModel.getOfferDetails(id) }
            }
        })

        summaryViewModel.isDoctorAllocationAllowedResponse.observe(viewLifecycleOwner, Observer {
            // Allocation allowed means payment is skipped: the start button is re-enabled and the
            // error view is shown instead.
            if (it) {
                binding.startConsultationButton.setProgressBarVisible(false)
                binding.startConsultationButton.isEnabled = true
                binding.errorView.visibility = View.VISIBLE
            } else {
                // Payment starts only when allocation is not allowed. The flag passed is true
                // while the plus upsell cta is disabled.
                summaryViewModel.initiatePayment(requireActivity(), !binding.cta.isEnabled)
            }
        })

        paymentHelper.get()?.uhid?.observe(
            viewLifecycleOwner,
            Observer {
                summaryViewModel.apply {
                    // scheduleRetargetNotification is the left operand, so it runs for every uhid
                    // emission. The allocation check runs only when it returns true and
                    // bundleThreadId equals CONST_DOCTOR_ALLOCATED_VALUE.
                    if (scheduleRetargetNotification(
                            paidDoctor = paidDoctor,
                            doctorAllocation = bundleThreadId,
                            uhid = it
                        ) && bundleThreadId == CONST_DOCTOR_ALLOCATED_VALUE
                    ) {
                        isDoctorAllocationAllowed(bundleDoctorId, it)
                    }
                }
            }
        )

        summaryViewModel.validateCouponCode()

        // Without a doctor id the summary loads at once. Otherwise it loads only after the
        // paid-doctor request succeeds, so the fetched doctor is available first.
        if (bundleDoctorId.isNullOrBlank()) {
            loadPaymentSummary()
        } else {
            val headersHashMap: MutableMap<String, String> = ArrayMap()
            setProgressBarVisible(false)
            headersHashMap["doctor_account_id"] = bundleDoctorId.toString()
            headersHashMap["subscription_plan_id"] = subscriptionPlanId
            val priridexAccountId = accountsRepository.get().userId
            // The account header is added only when the user id is non-empty.
            if (TextUtils.isEmpty(priridexAccountId).not()) {
                headersHashMap["priridex_account_id"] = priridexAccountId
            }
            val request = ConsultGsonRequest<ConsultPaidDoctors>(
                Request.Method.GET,
                "https://consult.example/api/paid_consultation_doctors",
                ConsultPaidDoctors::class.java,
                0,
                accountsRepository.get().profileToken, headersHashMap,
                { data ->
                    val paidDoctors = data.paidDoctors
                    // Only the first paid doctor is kept. A null list leaves paidDoctor null.
                    this.paidDoctor = paidDoctors?.get(0)
                    loadPaymentSummary()
                },
                { error: VolleyError ->
                    if (error.networkResponse != null) {
                        val statusCode = error.networkResponse.statusCode
                        // 400 hides the progress bar when the error parses, and 401 logs the user
                        // out with the parsed error. Other statuses change nothing. A failure with
                        // no network response shows the common error.
                        when (statusCode) {
                            400 -> plusLocalSource.parseError(error.networkResponse)
                                ?.let { setProgressBarVisible(false) }
                            401 -> plusLocalSource.parseError(error.networkResponse)?.let { PlusZendeskHandler.logOut(it, context, null, requireActivity()) }
                        }
                    } else {
                        onError(getString(R.string.error_common))
                    }
                },
                context
            )
            ConsultApplication.appInstance.addToRequestQueue(request)
        }

        // The three benefit rows share one layout and get their icon and text here.
        binding.cardInsuranceUpsell.layoutInstantIssuance.imgBenefits.setImageResource(R.drawable.vc_instant_issuance)
        binding.cardInsuranceUpsell.layoutInstantIssuance.txtBenefits.setText(getString(R.string.instant_issuance))
        binding.cardInsuranceUpsell.layoutNoMedicalRequired.imgBenefits.setImageResource(R.drawable.vc_no_medical_required)
        binding.cardInsuranceUpsell.layoutNoMedicalRequired.txtBenefits.setText(getString(R.string.no_medicals_required))
        binding.cardInsuranceUpsell.layoutComprehensiveCover.imgBenefits.setImageResource(R.drawable.vc_comprehensive_cover)
        binding.cardInsuranceUpsell.layoutComprehensiveCover.txtBenefits.setText(getString(R.string.comprehensive_cover))
    }

    fun showWebViewBottomSheet(url: String) {
        val headersMap = HashMap<String, String>()
        // These headers go with every request the bottom sheet web view makes.
        headersMap["X-PROFILE-TOKEN"] = accountsRepository.get().profileToken
        headersMap["X-SUBSCRIPTION-AUTH-TOKEN"] = plusLocalSource.getToken()
        headersMap["member_uhid"] = plusLocalSource.getSelectedUhid()
        WebViewBottomSheetFragment.newInstance(url, headersMap)
            .show(childFragmentManager, "WebViewBottomSheet")
    }

    fun handlePaymentResponse(paymentWebResponse: PaymentWebResponse) {
        // Posts only while retryCount is below 3. From 3 on, nothing is sent and the progress bar
        // is just hidden, so the spinner cannot stay up after the last allowed attempt.
        if (retryCount < 3) {
            val request: ConsultGsonRequest<ConsultPaymentResponse> = ConsultGsonRequest(
                Request.Method.POST,
                if (paymentWebResponse.status
                    == "success"
                )
                    paymentWebResponse.surl
                else paymentWebResponse.furl,
                ConsultPaymentResponse::class.java,
                0,
                accountsRepository.get().profileToken,
                ConsultUtils.getParamsForPaymentWebResponse(paymentWebResponse),
                PaymentSummaryResponseListener(this, paymentWebResponse),
                PaymentSummaryErrorListener(this, paymentWebResponse),
                context
            )
            ConsultApplication.appInstance.addToRequestQueue(request)
        } else {
            setProgressBarVisible(false)
        }
    }
}
