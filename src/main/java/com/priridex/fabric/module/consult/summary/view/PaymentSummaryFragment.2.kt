package com.priridex.fabric.module.consult.summary.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.updateText
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.module.consult.summary.data.DialogDataTrackProperties
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// Shows the consult payment summary with its upsell, insurance and data privacy cards.
@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {

    /**
     * Rebuilt on every successful summary. Reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogDataTrackProperties: DialogDataTrackProperties

    private var couponDiscountAmount: Int? = null
    private var selectedUpsellCard: PlusUpsellCardDto? = null
    private var insuranceUpsellEnabled: Boolean = false
    private var isDeclarationChecked = false

    private var insuranceSlug: String? = null
    private var isInsuranceCardShown = false
    private var insuranceUpSellCard: InsuranceUpSellCard? = null
    private lateinit var binding: FragmentConsultPaymentSummaryBinding
    private var consultId: String? = null

    private var doctorListAvailable: Boolean = false
    private var isAmountToPayZero: Boolean = false
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var consultDescription: String = ""
    private val valuePropsAdapter = ValuePropsAdapter()
    private val specialityAdapter = ConsultSpecialityAdapter()
    private val plusUpsellAdapter = PlusUpsellAdapter()
    private val preferredLanguageAdapter = PreferredLanguageAdapter()
    private val linkTextsAdapter = LinkTextsAdapter()

    private val paymentSummaryViewModel: ConsultPaymentSummaryViewModel by viewModels()

    private var isConfirmed: Boolean = false
    private var upsellCards: List<PlusUpsellCardDto> = emptyList()
    private var isPaymentOptionsVisible: Boolean = false

    /**
     * A null or unsuccessful output shows the error state. A successful one rebinds every section,
     * so this can run again for each new summary.
     */
    private fun handleSummaryResponse(output: Output<ConsultPaymentSummaryDto>?) {
        if (output != null && output.isSuccessful()) {
            // A successful output is taken to carry a value. A null value here throws.
            val dto = getOutputValue(output)!!
            isAmountToPayZero = dto.isAmountToPayZero()
            // Launched in the view lifecycle scope, so it is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                bindQuickPay(dto)
            }

            if (!dto.availableDoctorsUrl.isNullOrEmpty()) {
                val availableDoctorsUrl = dto.availableDoctorsUrl
                if (isNetConnected()) {
                    // Verified doctors are fetched only when online. Offline, only a toast is
                    // shown and nothing retries here.
                    paymentSummaryViewModel.fetchVerifiedDoctors(availableDoctorsUrl)
                } else {
                    showShortToast(R.string.no_internet_msg)
                }
            }

            val footerLinks = dto.footerLinks
            // The footer is only ever shown here. A later response without links leaves it as it
            // was.
            if (footerLinks != null) {
                binding.footerRv.visibility = View.VISIBLE
                binding.footerRv.adapter = linkTextsAdapter
                linkTextsAdapter.setListLinkTexts(footerLinks)
            }

            valuePropsAdapter.setValueProps(dto.valueProps)
            // The page indicator is attached only when there is more than one value prop.
            if (!dto.valueProps.isNullOrEmpty() && dto.valueProps.size > 1) {
                binding.indicator.attachToRecyclerView(binding.valueProps, dto.valueProps.size)
                binding.indicator.visible()
            } else {
                binding.indicator.gone()
            }

            if (!dto.specialities.isNullOrEmpty()) {
                // Hiding the problem area hides the whole group. An empty speciality list hides
                // only the list.
                if (dto.isProblemAreaHidden) {
                    binding.specialityGroup.gone()
                } else {
                    // May be overwritten below when a doctor is present.
                    binding.selectionTitle.setText(R.string.selected_speciality)
                    binding.specialityRecyclerView.visible()
                    specialityAdapter.setSpecialities(dto.specialities)
                }
            } else {
                binding.specialityRecyclerView.gone()
            }

            if (!dto.languages.isNullOrEmpty()) {
                preferredLanguageAdapter.setLanguages(dto.languages)
                binding.preferredLanguageGroup.visible()
            } else {
                binding.preferredLanguageGroup.gone()
            }
            // Any earlier language error is cleared on every rebind.
            binding.preferredLanguageError.gone()

            if (dto.doctor != null) {
                // Runs after the speciality branch, so a doctor's title replaces the speciality
                // title when both are present.
                binding.selectionTitle.setText(R.string.selected_doctor)
                binding.layoutDoctor.root.visible()
                val doctor = dto.doctor
                val layoutDoctor = binding.layoutDoctor
                ImageViewBindingAttribute.loadImage(
                    layoutDoctor.image,
                    doctor.imageUrl,
                    "",
                    true,
                    resources.getDrawable(R.drawable.ic_doctor_placeholder, null),
                    false,
                    false,
                    null
                )
                layoutDoctor.title.updateText(doctor.name)
                layoutDoctor.subtitle1.updateText(doctor.qualifications)
                val experience = doctor.experience
                layoutDoctor.subtitle2.updateText(
                    if (experience.isNullOrBlank()) {
                        doctor.speciality
                    } else {
                        // A non-numeric experience falls back to Int.MAX_VALUE as the plural
                        // quantity, while the raw text is still shown. For example, "12" gives
                        // quantity 12 and "10+" gives Int.MAX_VALUE.
                        resources.getQuantityString(
                            R.plurals.doctor_speciality_and_experience,
                            experience.toIntOrNull() ?: Int.MAX_VALUE,
                            doctor.speciality,
                            experience
                        )
                    }
                )
            } else {
                binding.layoutDoctor.root.gone()
            }

            val cards = dto.upsellCards
            if (!cards.isNullOrEmpty()) {
                upsellCards = cards
                // Take the server-selected card as the initial selection only once
                if (isPaymentOptionsVisible) {
                    selectedUpsellCard = cards.firstOrNull { it.isSelected }
                    isPaymentOptionsVisible = false
                }
                binding.upsellRecyclerView.visible()
                // Cards are matched to the selection by imageUrl, and the first match wins on
                // duplicates. With no match (-1), the server's isSelected flags are kept
                // unchanged.
                val selectedIndex = cards.indexOfFirst { it.imageUrl == selectedUpsellCard?.imageUrl }
                if (selectedIndex != -1) {
                    // Clears every flag before setting one, so at most one card is marked
                    // selected.
                    for (card in cards) {
                        card.isSelected = false
                    }
                    cards[selectedIndex].isSelected = true
                }
                plusUpsellAdapter.updateCards(cards, dto.abTestVariant)
                couponDiscountAmount?.let { position ->
                    if (position < cards.size) {
                        // Posted so the scroll runs after the adapter update has been laid out.
                        binding.upsellRecyclerView.post {
                            binding.upsellRecyclerView.smoothScrollToPosition(position)
                        }
                    }
                }
                // Posted after the scroll above, so this scroll to the selected card runs last and
                // decides the final position.
                if (cards.firstOrNull { it.imageUrl == selectedUpsellCard?.imageUrl } != null) {
                    binding.upsellRecyclerView.post {
                        binding.upsellRecyclerView.smoothScrollToPosition(
                            cards.indexOfFirst { it.imageUrl == selectedUpsellCard?.imageUrl }
                        )
                    }
                }
            } else {
                binding.upsellRecyclerView.gone()
            }

            if (dto.canShowBreakup()) {
                binding.viewBreakup.setOnClickListener { showPaymentBreakup(dto) }
                binding.viewBreakup.visible()
            } else {
                binding.viewBreakup.gone()
            }

            if (dto.displayCard != null) {
                binding.displayCardGroup.visible()
                val displayCard = dto.displayCard
                val displayCardBinding = binding.displayCard
                ImageViewBindingAttribute.loadImage(
                    displayCardBinding.cardImage,
                    displayCard.imageUrl,
                    "",
                    true,
                    resources.getDrawable(R.drawable.placeholder_round, null),
                    false,
                    false,
                    null
                )
                displayCardBinding.cardTitle.text = displayCard.heading
                displayCard.subtext?.let { displayCardBinding.cardSubTitle.text = it }
                    ?: displayCardBinding.cardSubTitle.gone()
            } else {
                binding.displayCardGroup.gone()
            }

            // The amount shown follows the current insurance upsell toggle, so it must be rebound
            // when that toggle changes.
            binding.finalAmount.text =
                if (insuranceUpsellEnabled) dto.amountToPayWithInsurance else dto.amountToPay
            binding.layoutPaymentSummary.visible()
            binding.couponGroup.visible()
            binding.breakupViews.visible()
            binding.cta.visible()
            binding.errorView.root.gone()
            binding.progressBar.root.gone()

            // The follow-up card appears only for this exact A/B variant string.
            if (dto.abTestVariant == "free_followup_outside_upsell_card") {
                binding.layoutFollowup.visible()
                binding.layoutFollowup.setContent {
                    FreeFollowupCard(dto)
                }
            } else {
                binding.layoutFollowup.gone()
            }

            // The fee is reported as the text form of amountToPay.
            val fee = dto.amountToPay.toString()
            val attributionBundle = ConsultApplication.attribution.bundle
            val eventMap = ArrayMap<String, Any>()
            eventMap["object"] = "Consult Ask"
            eventMap["action"] = "Viewed"
            if (attributionBundle != null) {
                // The "" defaults cover missing keys. An empty attribution type is reported as
                // "Utm".
                val attributionType = attributionBundle.getString("attribution_type", "")
                val attributionSource = attributionBundle.getString("attribution_source", "")
                val attributionCampaign = attributionBundle.getString("attribution_campaign", "")
                val actionContext = JsonBuilder()
                actionContext.put("Attribution Type", if (TextUtils.isEmpty(attributionType)) "Utm" else attributionType)
                actionContext.put("Attribution Name", attributionSource)
                actionContext.put("Attribution Value", attributionCampaign)
                eventMap["action_context"] = actionContext
            }
            eventMap["object_context"] = JsonBuilder()
                .put("Form Type", getFormType())
                .put("Page Name", "Payment Summary")
                .put("Fee", fee)
            ConsultPelManager.trackEvent(eventMap)

            val insuranceUpsellCard = dto.insuranceUpsellCard
            if (insuranceUpsellCard != null) {
                isInsuranceCardShown = true
                insuranceUpSellCard = insuranceUpsellCard
                val cardInsuranceUpsell = binding.cardInsuranceUpsell
                Glide.with(this).load(insuranceUpsellCard.insurerLogoUrl).into(cardInsuranceUpsell.imageTop)
                cardInsuranceUpsell.textTitle.text = insuranceUpsellCard.title
                val benefitsText = SpannableString(
                    "${insuranceUpsellCard.subTitle}  ${getString(R.string.learn_more)}"
                )
                val subTitle = insuranceUpsellCard.subTitle
                if (subTitle != null) {
                    // Colours from the end of the subtitle to the end of the string, which covers
                    // the two spaces and the learn-more text. No span is set when subTitle is
                    // null.
                    benefitsText.setSpan(
                        ForegroundColorSpan(Color.parseColor(getString(R.color.azure))),
                        subTitle.length,
                        benefitsText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                cardInsuranceUpsell.txtBenefits.text = benefitsText
                cardInsuranceUpsell.txtBenefits.setOnClickListener {
                    openInsuranceBenefits(insuranceUpsellCard)
                }
                val userDetails = insuranceUpsellCard.userDetails
                if (userDetails != null) {
                    // The +1 skips the space after the label. With a 5-character label, the name
                    // starts at index 6. The spans then cover both the name and "(age)".
                    val nameStart = getString(R.string.insurance_holder_name).length + 1
                    val holderName = SpannableString(
                        getString(R.string.insurance_holder_name) + " " +
                            userDetails.name + " (" + userDetails.age + ")"
                    )
                    holderName.setSpan(StyleSpan(Typeface.BOLD), nameStart, holderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holderName.setSpan(ForegroundColorSpan(Color.BLACK), nameStart, holderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holderName.setSpan(UnderlineSpan(), nameStart, holderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    cardInsuranceUpsell.textName.text = holderName
                    cardInsuranceUpsell.txtPremiumDesc.gone()
                }
                cardInsuranceUpsell.buttonAdd.isSelected = insuranceUpsellEnabled
                cardInsuranceUpsell.checkBoxDeclaration.isChecked = isDeclarationChecked
                if (cardInsuranceUpsell.buttonAdd.isChecked) {
                    cardInsuranceUpsell.textTitle.text = insuranceUpsellCard.selectedTitle
                } else {
                    cardInsuranceUpsell.textTitle.text = insuranceUpsellCard.title
                }
                insuranceSlug = insuranceUpsellCard.slug
                cardInsuranceUpsell.buttonAdd.setOnClickListener {
                    onInsuranceAddClicked(cardInsuranceUpsell, dto, userDetails, insuranceUpsellCard)
                }
                cardInsuranceUpsell.checkBoxDeclaration.setOnCheckedChangeListener { _, isChecked ->
                    isDeclarationChecked = isChecked
                }
                cardInsuranceUpsell.buttonEditPersonalDetails.setOnClickListener {
                    openEditPersonalDetails(insuranceUpsellCard)
                }
                val declarationData = insuranceUpsellCard.declarationData
                // Null when the fragment has no context, which leaves the colour to
                // setTextWithLinks.
                val declarationColor = context?.let { ContextCompat.getColor(it, R.color.black) }
                setTextWithLinks(
                    binding.cardInsuranceUpsell.textDeclaration,
                    declarationData?.text,
                    declarationData?.linkItems,
                    declarationColor
                )
                // A valid nominee form URL hides the declaration checkbox, its text and its error.
                if (insuranceUpsellCard.isNomineeFormUrlValid()) {
                    val insuranceCard = binding.cardInsuranceUpsell
                    insuranceCard.checkBoxDeclaration.visibility = View.GONE
                    insuranceCard.textDeclaration.visibility = View.GONE
                    insuranceCard.textError.visibility = View.GONE
                }
                if (userDetails != null && cardInsuranceUpsell.buttonAdd.isChecked) {
                    updateInsuranceSelection(cardInsuranceUpsell.buttonAdd.isSelected)
                }
            }

            val dataPrivacyCard = dto.dataPrivacyCard
            if (dataPrivacyCard == null) {
                binding.dataPrivacyCard.root.gone()
            } else {
                val dataPrivacyBinding = binding.dataPrivacyCard
                Glide.with(this).load(dataPrivacyCard.imageUrl).into(dataPrivacyBinding.imageIcon)
                dataPrivacyBinding.textViewTitle.text = dataPrivacyCard.title
                val linkColor = ContextCompat.getColor(binding.context, R.color.azure)
                setTextWithLinks(
                    dataPrivacyBinding.textViewBody,
                    dataPrivacyCard.body,
                    dataPrivacyCard.linkItems,
                    linkColor
                )
            }

            // Rebuilt from this response and the current view model state on each load, so
            // tracking always reflects the latest summary.
            dialogDataTrackProperties = DialogDataTrackProperties(
                getFormType(),
                consultDescription,
                consultId,
                paymentSummaryViewModel.isCouponApplied(),
                dto.firstPlusUpsellCardVariation,
                dto.isVerifiedDoctorUrlAvailable(),
                dto.valueProps.isNullOrEmpty(),
                dto.symptom != null,
                doctorListAvailable,
                dto.doctor != null,
                dto.specialities.isNullOrEmpty(),
                paymentSummaryViewModel.couponCode.isBlank(),
                paymentSummaryViewModel.isPlusUser(),
                paymentSummaryViewModel.languagesAvailable,
                paymentSummaryViewModel.languageSelected,
                quickPayUtil.get().quickPayTrackingData,
                null,
                null,
                null,
                null,
                null
            )
            // Launched after every section above is bound, in the view lifecycle scope.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                onSummaryLoaded()
            }
        } else {
            showErrorState()
        }
    }
}
