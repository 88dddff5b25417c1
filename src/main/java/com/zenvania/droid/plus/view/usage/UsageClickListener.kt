/*
 * Runs one of several unrelated click actions, picked by the integer code given at construction.
 * Each branch casts the stored owner with `as` to the one type that action works on, so the code
 * and the owner must be paired to match. Only the chosen branch's cast runs, so an owner only
 * needs the type its own code expects. The actions go back or finish, open a country-code sheet,
 * open order details, hand a remote-config URL to a callback, reload search with nearby results,
 * retry payment history, or open a provider's footer deeplink.
 */
package com.zenvania.droid.plus.view.usage

import android.os.Bundle
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.appointment.RequestedAppointmentFragment
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.login.CountryCodeBottomSheet
import com.priridex.fabric.login.CountryCodeObserver
import com.priridex.fabric.login.NewMobileLoginFragment
import com.priridex.fabric.module.order.details.OrderDetailsActivity
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.helper.OrderTrackPelManager
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter
import com.priridex.order.R
import com.priridex.payments.mypayments.HealthCashHistoryFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.ProviderProfileActivityV2

/**
 * Click listener shared by several screens; [type] selects the action and [owner] is the
 * screen, view holder or callback the action works on.
 */
class UsageClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val usageFragment = owner as UsageFragment
                // When the fragment is not attached, activity is null and the click does nothing.
                usageFragment.activity?.onBackPressed()
            }
            1 -> {
                val fragment = owner as RequestedAppointmentFragment
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                fragment.requireActivity().finish()
            }
            2 -> {
                val fragment = owner as NewMobileLoginFragment
                val bottomDialog = CountryCodeBottomSheet()
                // The sheet gets the login view model's current country under the key
                // "selected_country".
                val bundle = Bundle().apply {
                    putParcelable(
                        "selected_country", fragment.viewModel.country
                    )
                }
                bottomDialog.arguments = bundle
                bottomDialog.show(
                    fragment.requireFragmentManager(),
                    "CountryCodeBottomSheetFragment"
                )
                // Each click shows a new sheet and adds a new observer. It is bound to the
                // fragment's view lifecycle, so it stops receiving updates once that view is
                // destroyed.
                bottomDialog.selectedCountry.observe(
                    fragment.viewLifecycleOwner, CountryCodeObserver(fragment)
                )
            }
            3 -> {
                val mActivity = owner as OrderTrackActivity
                // Order details open only when trackOrder is non-null, with request code 1.
                mActivity.trackOrder?.run {
                    val intent = OrderDetailsActivity.newInstance(mActivity, this)
                    mActivity.startActivityForResult(intent, 1)
                }
                // The analytics event is sent even when trackOrder is null, and then it receives
                // null.
                OrderTrackPelManager.sendActionEvent(mActivity.trackOrder, mActivity.getString(R.string.view_details))
            }
            4 -> {
                // Here the owner is a callback that takes a URL string.
                val care = owner as (String) -> Unit
                care(FirebaseRemoteConfig.getInstance().getString("priridex_care_detail_page_url_droid"))
            }
            5 -> {
                val holder = owner as SearchResultAdapter.IncludeNearbyViewHolder
                // The position is read before the adapter data is cleared, so analytics gets the
                // row that was tapped.
                val clickPosition = holder.adapterPosition
                val mSearchResultAdapter = holder.adapter
                val mDoctorSearch = mSearchResultAdapter.doctorSearch
                // The nearby flag is set before the list is cleared and reloaded, so the new load
                // already includes nearby results.
                mDoctorSearch.includeNearby = true
                mSearchResultAdapter.data.clear()
                mSearchResultAdapter.notifyDataSetChanged()
                mDoctorSearch.resetDataOnReload()
                mDoctorSearch.mFragment.startLoadingData()
                // The page count is read after the reset and after loading has started, and then
                // it is reported with the prompt interaction.
                val page = mDoctorSearch.pageCount
                mSearchResultAdapter.doctorSearchAnalytics
                    .trackSearchPromptInteracted("Extend Search", clickPosition, page)
            }
            else -> when(type) {
                6 -> {
                    val viewFragment = owner as HealthCashHistoryFragment
                    // The blocking view is shown and the error layout is hidden before the current
                    // page is requested again.
                    viewFragment.binding.blockPaymentView.visible()
                    viewFragment.binding.paymentErrorScreenLayout.root.gone()
                    viewFragment.loadCreditTransactions(viewFragment.currentPage)
                }
                else -> {
                    // Any type other than 0 to 6 expects a ProviderProfileActivityV2 owner.
                    val providerProfileActivityV2 = owner as ProviderProfileActivityV2
                    // Nothing happens when the CTA value is null, its deeplink is null, or no
                    // intent resolves for the URL.
                    val footerCta = providerProfileActivityV2.providerProfileViewModel.footerInstantCTA.value
                    footerCta?.ctaDeeplink?.run {
                        providerProfileActivityV2.internalLinkManager.get()
                            .getIntentByUrl(this)
                            ?.run { providerProfileActivityV2.startActivity(this) }
                    }
                }
            }
        }
    }
}
