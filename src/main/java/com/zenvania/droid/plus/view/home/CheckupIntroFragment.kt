/*
 * Runs the intro screen for a health checkup: it creates its view model from the injected factory,
 * logs an analytics view event, inflates the data-bound layout and routes member, city, continue,
 * back and retry taps to the view model. Once the view exists, it passes four string arguments to
 * loadTransformations and observes two streams. Checkup data refreshes the member and city pick
 * lists and may open a deep link. Errors show a snackbar. The pick lists live in fields, so each
 * bottom sheet shows whatever the last emission supplied, or nothing before the first one.
 */
package com.zenvania.droid.plus.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentIntroCheckupBinding
import com.zenvania.droid.plus.view.PlusBottomSheetDialogFragment
import com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckupIntroFragment : Hilt_CheckupIntroFragment() {

    lateinit var checkupIntroViewModel: CheckupIntroViewModel
    /**
     * Non-null only from the end of onCreateView until onDestroyView, which is why onViewCreated
     * can use !! on it.
     */
    private var binding: FragmentIntroCheckupBinding? = null

    @Inject
    lateinit var plusNavigator: PlusNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Starts empty and is replaced as a whole on each data emission, never appended to.
     */
    private var memberList: List<String> = ArrayList()
    private var cityNameList: List<String> = ArrayList()

    companion object {
        // Fragment manager tags for the two selection sheets, one per sheet kind.
        const val CITY_SELECTION_TAG = "city_bottom_sheet"
        const val MEMBER_SELECTION_TAG = "member_bottom_sheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Scoped to this fragment, so the same instance is returned across configuration changes;
        // viewModelFactory must already be injected here.
        checkupIntroViewModel =
            ViewModelProvider(this, viewModelFactory)[CheckupIntroViewModel::class.java]
        val properties = JsonBuilder().apply { put("Product", "Master Health Checkup") }
        PelManager.instance.trackEvent("Plus Splash", "Viewed", properties)
        val fragmentBinding =
            DataBindingUtil.inflate<FragmentIntroCheckupBinding>(
                inflater,
                R.layout.fragment_intro_checkup,
                container,
                false,
            )
        fragmentBinding.apply {
            this.checkupIntroViewModel = this@CheckupIntroFragment.checkupIntroViewModel
            // Lets LiveData expressions in the layout update only while this fragment's view is
            // alive.
            lifecycleOwner = viewLifecycleOwner

            etMemberName.setOnClickListener { showBottomSheetDialog() }
            btnCheckupIntro.setOnClickListener { this@CheckupIntroFragment.checkupIntroViewModel.onContinueClicked() }
            etCity.setOnClickListener { showCityBottomSheetDialog() }
            layoutToolbarWhite.toolbar.setNavigationOnClickListener { activity?.finish() }

            // Error view
            layoutError.btnErrorRetry.setOnClickListener {
                // Error layouts are hidden before reloading, so a new failure can show them again.
                this@CheckupIntroFragment.checkupIntroViewModel.plusErrorViewModel.hideErrorLayouts()
                this@CheckupIntroFragment.checkupIntroViewModel.loadData()
            }

            binding = this
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Drops the binding before the view hierarchy is torn down so it is not kept past the
        // view's life.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val infoAdapter = IntroStepsRecyclerAdapter()
        binding!!.listInfo.adapter = infoAdapter

        // A missing argument becomes an empty string, so loadTransformations always receives four
        // non-null values.
        val dxLink = arguments?.getString("extra_usage_dx_link") ?: ""
        val dxCategory = arguments?.getString("extra_usage_dx_category") ?: ""
        val subscriptionId = arguments?.getString("extra_subscription_id") ?: ""
        val dxService = arguments?.getString("extra_usage_dx_service") ?: ""

        checkupIntroViewModel.loadTransformations(dxLink, dxCategory, subscriptionId, dxService)

        checkupIntroViewModel.dxDataObject.observe(
            viewLifecycleOwner,
        ) {
            if (it != null) {
                val newList = mutableListOf<String>()
                // A null checkupMember or members list leaves newList empty; names keep the
                // members' order.
                it.checkupMember?.members?.forEach {
                    newList.add(it.name)
                }
                memberList = newList
                cityNameList = it.cities ?: ArrayList()
                // Navigation needs memberSetting to be exactly true (null or false skip it) and a
                // non-empty dxUrl.
                if (it.memberSetting == true) {
                    val url = checkupIntroViewModel.dxUrl
                    if (url.isNotEmpty()) {
                        plusNavigator.navigateToDeepLink(requireActivity(), url)
                    }
                }
            }
        }

        checkupIntroViewModel.plusErrorViewModel.errorViewObject.observe(viewLifecycleOwner) {
            // A null error object or a blank message produces no snackbar.
            if (it != null && it.snackBarMessage.isNotEmpty()) {
                SnackbarBuilder(context).apply {
                    messageText = it.snackBarMessage
                    duration = Snackbar.LENGTH_LONG
                    state = 1
                }.show(this@CheckupIntroFragment.view)
            }
        }

        // Called after both observers are registered, so the emissions it triggers reach them.
        checkupIntroViewModel.loadData()

        // Reads dxViewObject once at this moment; if it is null the adapter gets an empty list,
        // and later changes are not passed on here.
        val infoList = checkupIntroViewModel.dxViewObject.value?.infoList ?: ArrayList()
        infoAdapter.updateValues(infoList)
    }

    private fun showBottomSheetDialog() {
        // With no attached activity, no sheet is shown.
        activity?.apply {
            val memberNames = memberList.toTypedArray()
            val title = this@CheckupIntroFragment.resources.getString(R.string.hint_checkup_select_member)

            val dialog = PlusBottomSheetDialogFragment.newInstance(memberNames, title)
            // The sheet hands back the chosen entry, which is passed to the view model unchanged.
            dialog.setListener {
                checkupIntroViewModel.onMemberSelected(it)
            }

            dialog.show(supportFragmentManager, MEMBER_SELECTION_TAG)
        }
    }

    private fun showCityBottomSheetDialog() {
        activity?.apply {
            val cities = cityNameList.toTypedArray()
            val title = this@CheckupIntroFragment.resources.getString(R.string.select_city)

            val dialog = PlusBottomSheetDialogFragment.newInstance(cities, title)
            // Same flow as the member sheet, but the choice goes to onCitySelected.
            dialog.setListener {
                checkupIntroViewModel.onCitySelected(it)
            }
            dialog.show(supportFragmentManager, CITY_SELECTION_TAG)
        }
    }
}
