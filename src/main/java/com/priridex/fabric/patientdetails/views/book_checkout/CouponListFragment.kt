/*
 * Shows the checkout's coupons in a slide-in panel and hands the chosen code back to the screen
 * that opened it. addFragment builds the instance with its arguments and callback, adds it over a
 * container and puts it on the back stack. onCreateView binds the layout to the coupon-list part
 * of the shared payment view model. onViewCreated wires the typed code, the apply button and the
 * toolbar, then fills the list from the response already held there. A row tap and the apply
 * button both end in applyCouponCode, which reports the code and then closes the panel with a back
 * press.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.databinding.FragmentCouponListBinding
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment() {

    lateinit var binding: FragmentCouponListBinding

    /**
     * Implemented by the opening screen; when that screen is a Fragment it also serves as the
     * target fragment.
     */
    interface CouponAppliedCallback {
        fun onCouponSelected(couponCode: String)
    }

    /**
     * Set by addFragment, which also keeps the callback as the target fragment: an instance the
     * system recreates has this null and reaches the callback through the restored target.
     */
    var couponAppliedCallback: CouponAppliedCallback? = null

    companion object {
        fun addFragment(
            fm: FragmentManager?,
            bundle: Bundle,
            containerId: Int,
            callback: CouponAppliedCallback
        ) {
            fm?.let {
                val couponListFragment = CouponListFragment()
                couponListFragment.arguments = bundle
                couponListFragment.couponAppliedCallback = callback
                // A callback that is not a Fragment sets a null target, so only the field above
                // can reach it.
                couponListFragment.setTargetFragment(callback as? Fragment, 0)

                it.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                    )
                    add(containerId, couponListFragment, "CouponListFragment")
                    // The back-stack entry is what lets the back press in applyCouponCode remove
                    // this panel again.
                    addToBackStack("CouponListFragment")
                    commitAllowingStateLoss()
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Shares the activity's view model; falls back to a fragment-scoped one
    private val viewModelLazy = lazy {
        // Lazy.get() builds the factory on first use, which is when onCreateView first reads
        // viewModelLazy.
        val viewModelFactoryInited = viewModelFactory.get() as ViewModelProvider.Factory

        try {
            ViewModelProvider(activity as FragmentActivity, viewModelFactoryInited)
                .get(BookPaymentSummaryViewModel::class.java)
        } catch (e: ClassCastException) {
            // The fragment-scoped fallback is a separate instance from the activity's, so it does
            // not share the activity's coupon data.
            ViewModelProvider(this, viewModelFactoryInited)
                .get(BookPaymentSummaryViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, viewModelFactoryInited)
                .get(BookPaymentSummaryViewModel::class.java)
        }
    }

    /**
     * Prefers the directly set callback and falls back to the restored target; with neither, the
     * code is dropped but the panel still closes.
     */
    private fun applyCouponCode(couponCode: String) {
        (couponAppliedCallback ?: targetFragment as? CouponAppliedCallback)?.onCouponSelected(couponCode)
        activity?.onBackPressed()
    }

    /**
     * Built only when there are coupons to show; each row's apply action goes through
     * applyCouponCode.
     */
    private val adapterLazy = lazy {
        CouponListAdapter { couponCode: String ->
            applyCouponCode(couponCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_list, container, false)
        // Lets LiveData bound in the layout update the views while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.couponListViewModel = viewModelLazy.value.couponListViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are attached and the response is read.
        viewModelLazy.value.couponListViewModel.initUI()
        // The typed code is kept in the view model (the layout binds no variable to the field).
        binding.applyCouponSection.applyCouponEditText.doAfterTextChanged {
            viewModelLazy.value.couponListViewModel.couponCode.value = it?.toString()
        }
        binding.applyCouponSection.buttonApplyCoupon.setOnClickListener {
            // Does nothing until text has been typed; once the field has been cleared, the empty
            // string "" is applied.
            viewModelLazy.value.couponListViewModel.couponCode.value?.let { couponCode ->
                applyCouponCode(couponCode)
            }
        }
        binding.toolbar.fragmentSlidingToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Read once, not observed, so a response that arrives after the view is created does not
        // fill the list.
        val couponListResponse = viewModelLazy.value.couponListViewModel.couponListResponse.value
        // A null response or an empty payload shows the "no coupons" message.
        if(couponListResponse != null && couponListResponse.payload.isNotEmpty()) {
            if (couponListResponse.payload.isNotEmpty()) {
                // The layout manager is set only on this branch, because the list is hidden on the
                // other.
                binding.couponListRv.layoutManager = LinearLayoutManager(activity)
                binding.couponListRv.adapter = adapterLazy.value.apply {
                    update(couponListResponse.payload)
                }

            }
        } else {
            // Hides the list and shows the message text in its place.
            binding.couponListRv.gone()
            binding.couponMessage.text = binding.couponMessage.resources.getString(R.string.no_available_coupons)
            binding.couponMessage.visible()
        }
    }
}
