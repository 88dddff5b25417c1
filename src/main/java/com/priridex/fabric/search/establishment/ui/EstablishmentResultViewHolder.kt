/*
 * Binds one establishment search result to a list row. The result is converted into an
 * EstablishmentResultView and given to the data binding. That view also supplies the counts, flags
 * and fees that bindTo uses to build the feedback, centre, speciality, provider, type, fee and
 * availability texts by hand. Pending bindings run before the listeners are set. Each listener
 * passes the result's establishment to the caller's callbacks.
 */
package com.priridex.fabric.search.establishment.ui

import android.graphics.Typeface
import com.priridex.fabric.search.establishment.ui.toResultView
import android.text.Spannable
import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.roundedTo
import com.priridex.fabric.core.utils.FontUtils
import com.priridex.fabric.databinding.ItemEstablishmentSearchResultBinding
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.search.establishment.model.EstablishmentProfile
import com.priridex.fabric.search.establishment.model.EstablishmentSearchResult
import com.priridex.fabric.search.resulthelpers.SearchResult

class EstablishmentResultViewHolder(
    val binding: ItemEstablishmentSearchResultBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        searchResult: EstablishmentSearchResult,
        searchMeta: SearchResult.SearchMeta?,
        heimdallConfig: SearchResult.HeimdallConfig?,
        onProfileClick: (Boolean, EstablishmentProfile) -> Unit,
        onCallClick: (EstablishmentProfile) -> Unit,
        currency: String
    ) {
        val context = binding.root.context
        // Meta and config may be null and are passed on unchanged; the conversion decides every
        // value used below.
        val result = searchResult.toResultView(searchMeta, heimdallConfig)
        binding.result = result

        val detailsBuilder = StringBuilder()
        // With no reviews the builder stays empty, so the text is set to an empty string and
        // nothing is left over from the last row bound to this holder.
        if (result.reviewCount > 0) {
            // The bullet separates the feedback text from the score, so it is added only when the
            // score is shown.
            if (result.isScoreVisible) {
                detailsBuilder.append(" • ")
            }
            val text = context.resources.getQuantityString(
                R.plurals.n_doctor_feedback_count,
                result.reviewCount, result.reviewCount
            )
            detailsBuilder.append(text)
        }

        binding.textViewExperiences.text = detailsBuilder.toString()

        // Each count both picks the plural form and fills the format argument; this text also gets
        // a leading space.
        binding.textViewCenterCount.text =
            " " + context.resources.getQuantityString(
                R.plurals.plus_n_centers, result.otherCentersCount, result.otherCentersCount
            )

        binding.textViewSpecialityCount.text = context.resources.getQuantityString(
            R.plurals.n_specialities, result.specialityCount, result.specialityCount
        )

        val provider = context.resources.getQuantityString(
            R.plurals.x_doctors, result.doctorsCount, result.doctorsCount
        )
        val numberOfProvidersBuilder = StringBuilder(provider)
        // The bullet after the doctor count appears only when a speciality count follows it; with
        // zero specialities the provider text ends without a bullet.
        if (result.specialityCount > 0) {
            numberOfProvidersBuilder.append(" • ")
        }

        binding.textViewProviderCount.text = numberOfProvidersBuilder.toString()

        val specialityBuilder = StringBuilder()
        // For example, a single-speciality clinic gives its speciality, a space and the clinic
        // string, while a multi-speciality hospital gives the multi-speciality string, a space and
        // the hospital string.
        if (result.isMultiSpeciality) {
            specialityBuilder.append(context.resources.getString(R.string.multi_speciality))
        } else {
            specialityBuilder.append(result.speciality)
        }
        if (result.isHospital) {
            specialityBuilder.append(" " + context.resources.getString(R.string.hospital))
        } else {
            specialityBuilder.append(" " + context.resources.getString(R.string.clinic))
        }
        binding.textViewSpeciality.text = specialityBuilder

        val currencySymbol = Utils.getCurrencySymbol(
            context.resources, context.packageName, currency
        )
        // Equal bounds give the symbol and the rounded maximum once. Bounds of 300 and 800 give
        // the symbol and rounded 300, " - ", then the symbol and rounded 800. If either bound is
        // null, there is no fee text.
        val feeString: String? = when {
            result.minimumFee != null && result.maximumFee != null -> {
                if (result.minimumFee == result.maximumFee) {
                    currencySymbol + result.maximumFee.roundedTo(2)
                } else {
                    val minFee = result.minimumFee.roundedTo(2)
                    val maxFee = result.maximumFee.roundedTo(2)
                    "$currencySymbol$minFee - $currencySymbol$maxFee"
                }
            }
            else -> null
        }
        binding.textViewConsultationFee.text = when {
            // A maximum of exactly zero shows the free text before the fee string is checked, even
            // if the minimum is null.
            result.maximumFee == 0.0f -> SpannableString(context.getString(R.string.doctor_fees_free))
            // Null or empty fee text gives an empty spannable, which clears the field.
            feeString.isNullOrEmpty() -> SpannableString("")
            else -> SpannableString(
                context.resources.getString(
                    R.string.range_for_regular_consultation,
                    feeString
                )
            ).apply {
                val typeface = FontUtils.getTypeface(context, Typeface.NORMAL)
                // The span covers the first feeString.length characters of the formatted text, so
                // it matches the fee only while the resource string begins with its fee argument.
                setSpan(
                    FontUtils.CustomTypefaceSpan("", typeface), 0, feeString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.textViewAvailability.setText(
            if (result.isAvailableToday) R.string.open_today else R.string.closed_today
        )

        // Applies the result set on the binding right away rather than on a later frame, before
        // the listeners are attached.
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            // The establishment is read with !! inside the listener, so it is read at click time.
            // A row click passes false, and the view-doctors button passes true.
            onProfileClick(false, searchResult.establishment!!)
        }
        binding.layoutCall.setOnClickListener {
            onCallClick(searchResult.establishment!!)
        }
        binding.layoutViewDoctors.setOnClickListener {
            onProfileClick(true, searchResult.establishment!!)
        }
    }
}
