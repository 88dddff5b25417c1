/*
 * Turns a provider's relation to one establishment into a flat view model for the profile screen.
 * The extension `toView` reads the establishment, prime status, fee, availability, photos,
 * coordinates, allowed actions and an optional A/B test helper. It computes display strings,
 * spans, URLs and visibility values, then packs them into one `ProviderRelationView`.
 * `getPrimeImageHeight` supplies the prime banner height. No state is kept between calls: each
 * call reads the relation and the current calendar day afresh.
 */
package com.priridex.provider.profile.ui

import android.text.SpannableString
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.HeimdallConfig
import com.priridex.provider.profile.data.model.ImageInformation
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.utils.GoogleStaticMapHelper
import com.priridex.provider.profile.utils.ProfileUtils
import java.util.Calendar
import java.util.Locale

/**
 * Immutable holder of every value the relation card binds. The visibility fields are produced by
 * `toVisibility()` or `View.GONE`, and nullable text or URL fields are left null when their data
 * is missing.
 */
data class ProviderRelationView(
    val clinicName: String,
    val clinicLocalityNameDistance: SpannableString,
    val clinicLocalityDistance: String,
    val clinicNameAndLocality: String,
    val primeVisibility: Int,
    val primeText: String,
    val feeVisibility: Int,
    val feeDisclaimerVisibility: Int,
    val feeText: String?,
    val availabilityText: String?,
    val isAvailableToday: Boolean,
    val establishmentTitleText: SpannableString,
    val clinicRating: String?,
    val clinicRatingVisibility: Int,
    val clinicAddress: String,
    val clinicImageUrl1: String?,
    val clinicImageUrl2: String?,
    val clinicImageUrl3: String?,
    val clinicImageUrl4: String?,
    val clinicImageSeeMoreText: String?,
    val clinicPhotosVisibility: Int,
    val clinicPhotosVisibilityPcd: Int,
    val timingText: String,
    val dayOfWeek: String,
    val contactClinicCtaVisibility: Int,
    val getDirectionsVisibility: Int,
    val bookAppointmentCtaVisibility: Int,
    val staticMapImageUrl: String?,
    val primeCardImageUrl: String?,
    val primeCardImageVisibility: Int,
    val primeCardImageHeight: Int?,
    val primeTextViewVisibility: Int,
    val clinicDetailLogoImageUrl: String?,
    val clinicTypeText: String?,
    val clinicTypeTextVisibility: Int,
    val staticMapVisibility: Int?,
    val isNewClinicDetails: Boolean?,
    val isOldClinicDetails: Boolean?
)

// Height of the prime image scaled to the screen width, or null when its size is unknown
fun getPrimeImageHeight(context: Context, primeImageInfo: ImageInformation?): Int? {
    /**
     * Only when both sides are known does the height follow the image's aspect ratio.
     * `filterNotNull` keeps their order, so the destructuring yields height and then width. For
     * example, a 400×800 image on a 1080-pixel-wide screen gives 400 * 1080 / 800 = 540.
     */
    val imageSize = arrayOf(primeImageInfo?.imageHeight, primeImageInfo?.imageWidth)
    if (imageSize.all { it != null }) {
        val (imageHeight, imageWidth) = imageSize.filterNotNull()
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return (imageHeight * displayMetrics.widthPixels / imageWidth).toInt()
    }
    return null
}

/**
 * Builds the whole view model in one pass. `heimdallConfig` only affects the two fee visibilities.
 * With a null `providerProfileAbTestUtils`, the layout falls back to four photo slots and the old
 * clinic details flag.
 */
fun ProviderRelations.Relation.toView(
    context: Context,
    heimdallConfig: HeimdallConfig?,
    providerProfileAbTestUtils: ProviderProfileAbTestUtils? = null
): ProviderRelationView {
    val feeAmountText = CentralUtils.getCurrencySymbol(
        context.resources,
        context.packageName,
        establishment.address.country.currency
    )

    val photos = establishment.getPhotoUrlsList()
    // With the new clinic details variant and at least one photo, only two photos count as shown,
    // otherwise four. This limit only changes the "more photos" count; the four URL slots below
    // are filled either way.
    val maxLimit = if (providerProfileAbTestUtils?.shouldShowNewClinicDetails() == true && photos.size > 0) 2 else 4
    val photoSize = photos?.size ?: 0
    val hasLatitude = establishment.address?.latitude != null
    val hasLongitude = establishment.address?.longitude != null

    // A static map URL is requested only when both coordinates exist, with a 100-metre radius, so
    // the `!!` operators below cannot fail.
    val mapImageUrl = if (hasLatitude && hasLongitude)
        GoogleStaticMapHelper.getStaticMapImageURL(
            latitude = establishment.address!!.latitude!!,
            longitude = establishment.address!!.longitude!!,
            radiusMeters = 100
        ) else null

    // An empty string stands in for an unknown distance, so the titles below do not get a null in
    // them.
    val distanceInKm = ProfileUtils.getPracticeDistance(
        context,
        establishment
    ).orEmpty()

    val establishmentClinicName = establishment.name
    val establishmentLocationTitle = "${establishment.address.locality.name} • " +
            "${establishment.name} $distanceInKm"

    val establishmentLocationTitleSpannable = SpannableString(establishmentLocationTitle)
    val establishmentLocality = establishment.address.locality.name ?: ""
    // Only the leading locality part of "locality • name distance" is bolded. When the locality
    // name is null, the span length is 0 and nothing is bold.
    establishmentLocationTitleSpannable.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        establishmentLocality.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    val establishmentName = "${establishment.name}, ${establishment.address.locality.name}"
    val localityWithDistance = "${establishment.address.locality.name} $distanceInKm"

    val establishmentPrimeVisibility = isPrimeEnabled().toVisibility()

    // Full prime is checked before prime basic. The wait time value is passed to the string format
    // as is, so it may be null.
    val establishmentPrimeSubtitle = when {
        isPrime() -> context.getString(
            R.string.prime_wait_time_text,
            settings?.waitTime?.value
        )
        isPrimeBasic() -> context.getString(R.string.prime_verified_details)
        else -> ""
    }

    // A null fee is treated as 0, which counts as no fee. The disclaimer uses the same rule but is
    // forced to `View.GONE` for prime-enabled relations.
    val feeVisibility = ProfileUtils.getFeeVisibility(heimdallConfig, (getFeeAmount() ?: 0) > 0)
    val feePremiumVisibility =
        if (isPrimeEnabled()) View.GONE else ProfileUtils.getFeeVisibility(heimdallConfig, (getFeeAmount() ?: 0) > 0)
    val feeAmount = getFeeAmount()
    // A fee of 500 with symbol S gives "S 500". A null, zero or negative fee gives null.
    val feeText = if (feeAmount != null && feeAmount > 0) "$feeAmountText $feeAmount" else null
    val availabilityText = availabilityInfo?.availabilityText
    val availableToday = availabilityInfo?.doctorAvailableToday == true

    val establishmentLocationClinicName = "${establishment.address.locality.name} • " +
            establishment.name
    val establishmentLocationClinicNameSpannable = SpannableString(establishmentLocationClinicName)
    val specialityColor = ContextCompat.getColor(context, R.color.azure)
    // The clinic name is the end of the string, so the colour span runs from length minus name
    // length to the end. For "Uptown • City Clinic" (20 chars, name 11), that is 9 to 20.
    establishmentLocationClinicNameSpannable.setSpan(
        ForegroundColorSpan(specialityColor),
        establishmentLocationClinicNameSpannable.length - establishment.name.length,
        establishmentLocationClinicNameSpannable.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    val appointmentExperienceScore = establishment.externalData?.appointmentExperienceScore?.toString()
    // A null score counts as 0, so the rating shows only for a positive score.
    val appointmentExperienceScoreVisibility =
        ((establishment.externalData?.appointmentExperienceScore ?: 0F) > 0F).toVisibility()
    val fullAddress = establishment.address.toString()
    // The first four photo URLs fill the slots in order, and any missing slot is null. The first
    // photo also serves as the logo when `logoImageUrl` is null.
    val otherPhoto1 = if (photoSize > 0) photos?.get(0) else null
    val otherPhoto2 = if (photoSize > 1) photos?.get(1) else null
    val otherPhoto3 = if (photoSize > 2) photos?.get(2) else null
    val otherPhoto4 = if (photoSize > 3) photos?.get(3) else null
    // The remaining count goes in as both the plural quantity and the format argument. For
    // example, 6 photos give 4 more with the two-photo limit, or 2 more with the four-photo limit.
    val morePhotos = if (photoSize > maxLimit) {
        context.resources.getQuantityString(R.plurals.more_photos, photoSize - maxLimit,photoSize - maxLimit)
    } else {
        null
    }
    val hasPhotos = (photoSize > 0).toVisibility()
    val photosVisibility = (photoSize > 0).toVisibility()
    val todaysTimings = formattedTimingsTextForToday(context)

    // Gets the long English day name, such as "Monday", whatever the device language is.
    val currentDay = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US).orEmpty()

    val book = cardFeatures?.allowedCta?.book ?: false
    val rainMaker = cardFeatures?.allowedCta?.isRequestAppointmentEnabled ?: false
    val call = cardFeatures?.allowedCta?.call ?: false
    // The contact CTA appears only when calling is the sole allowed action. Either booking or a
    // request enables the second button, so these two never show together.
    val onlyCall = !book && !rainMaker && call
    val onlyCallVisibility = onlyCall.toVisibility()
    val isSecondButtonVisible = book || rainMaker
    val secondButtonVisibility = isSecondButtonVisible.toVisibility()

    val bannerUrl = primeImageInfo?.imageURL.orEmpty()
    val showPrimeBanner = primeImageInfo?.imageURL.toVisibility()
    val bannerHeight = getPrimeImageHeight(context, primeImageInfo)
    // The placeholder view shows for prime-enabled relations whose banner URL is null or blank.
    // `bannerUrl` then falls back to an empty string.
    val isViewVariantPrimeBannerShimmer =
        isPrimeEnabled() && (primeImageInfo?.imageURL.isNullOrBlank())
    val isEmptyViewVisible = isViewVariantPrimeBannerShimmer.toVisibility()

    // Prefixed with " • " so the type can be appended after the clinic name.
    val clinicTypeText = establishment.clinicTypeText?.let { " • $it" }
    val clinicIdVisibility = establishment.clinicTypeText.toVisibility()


    // Get Directions shows only when coordinates exist but no usable static map URL came back. The
    // static map shows only when the URL is not blank, so the two are mutually exclusive.
    val isGoogleMapVisible =
        ((mapImageUrl.isNullOrBlank()) && hasLatitude && hasLongitude).toVisibility()
    val isStaticGoogleMapVisible =
        (mapImageUrl.isNullOrBlank().not()).toVisibility()

    // Without the test helper, the new flag is null and the old flag is false, so they are never
    // both true.
    val headerElementEvent = providerProfileAbTestUtils?.shouldShowNewClinicDetails()
    val headerPositionEvent =
        providerProfileAbTestUtils?.shouldShowNewClinicDetails()?.not() ?: false

    // clinicName gets the bare clinic name, and clinicNameAndLocality gets "name,
    // locality".
    return ProviderRelationView(
        clinicName = establishmentClinicName,
        clinicLocalityNameDistance = establishmentLocationTitleSpannable,
        clinicLocalityDistance = localityWithDistance,
        clinicNameAndLocality = establishmentName,
        primeVisibility = establishmentPrimeVisibility,
        primeText = establishmentPrimeSubtitle,
        feeVisibility = feeVisibility,
        feeDisclaimerVisibility = feePremiumVisibility,
        feeText = feeText,
        availabilityText = availabilityText,
        isAvailableToday = availableToday,
        establishmentTitleText = establishmentLocationClinicNameSpannable,
        clinicRating = appointmentExperienceScore,
        clinicRatingVisibility = appointmentExperienceScoreVisibility,
        clinicAddress = fullAddress,
        clinicImageUrl1 = otherPhoto1,
        clinicImageUrl2 = otherPhoto2,
        clinicImageUrl3 = otherPhoto3,
        clinicImageUrl4 = otherPhoto4,
        clinicImageSeeMoreText = morePhotos,
        clinicPhotosVisibility = hasPhotos,
        clinicPhotosVisibilityPcd = photosVisibility,
        timingText = todaysTimings,
        dayOfWeek = currentDay,
        contactClinicCtaVisibility = onlyCallVisibility,
        getDirectionsVisibility = isGoogleMapVisible,
        bookAppointmentCtaVisibility = secondButtonVisibility,
        staticMapImageUrl = mapImageUrl,
        primeCardImageUrl = bannerUrl,
        primeCardImageVisibility = showPrimeBanner,
        primeCardImageHeight = bannerHeight,
        primeTextViewVisibility = isEmptyViewVisible,
        clinicDetailLogoImageUrl = establishment.logoImageUrl ?: if(photoSize > 0) photos?.get(0) else null,
        clinicTypeText = clinicTypeText,
        clinicTypeTextVisibility = clinicIdVisibility,
        staticMapVisibility = isStaticGoogleMapVisible,
        isNewClinicDetails = headerElementEvent,
        isOldClinicDetails = headerPositionEvent
    )
}
