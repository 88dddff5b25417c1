/*
 * A coupon picker that slides in over a container view: addFragment builds it with provider,
 * establishment and appointment-type arguments and a callback, and the view then asks the view
 * model for coupons and shows either a list or a message. A code chosen from the list, or typed
 * and applied, goes to the callback, and a list pick also goes back. The callback is held both as
 * a field and as the target fragment, and onViewCreated reads it back from the target after
 * recreation. A Context extension at the end shows the red error toast.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.FragmentBpsV4CouponListBinding
import com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BpsV4CouponListFragment : Hilt_BpsV4CouponListFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    lateinit var binding: FragmentBpsV4CouponListBinding

    /**
     * Created on first use, in onCreateView, after Hilt has set viewModelFactory; using it earlier
     * would hit the uninitialized lateinit.
     */
    private val viewModel: BpsV4CouponListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(
            BpsV4CouponListViewModel::class.java
        )
    }

    private val adapter: CouponListAdapter by lazy {
        // The adapter is given applyCouponCode as its callback, so a list pick both reports the
        // code and goes back.
        CouponListAdapter(::applyCouponCode)
    }

    companion object {
        /**
         * Argument keys read in initView when requesting the coupon list.
         */
        const val PROVIDER_FABRIC_ID = "provider_fabric_id"
        const val ESTABLISHMENT_FABRIC_ID = "establishment_fabric_id"
        const val APPOINTMENT_TYPE = "appointment_type"

        fun addFragment(
            fragmentManager: FragmentManager?,
            bundle: Bundle,
            containerViewId: Int,
            callback: CouponAppliedCallback
        ) {
            fragmentManager?.let {//if fragmentManager is not null then makes the fragment
                val fragment = BpsV4CouponListFragment().also { fragment ->
                    fragment.arguments = bundle
                    // Held as a field, not in the arguments, and kept as the target fragment too,
                    // which the system restores with a recreated instance.
                    fragment.couponAppliedCallback = callback
                    // If the callback is not a Fragment, the target is null, so after recreation
                    // onViewCreated finds no callback.
                    fragment.setTargetFragment(callback as? Fragment, 0)
                }
                // The same name is used as the fragment tag and the back-stack entry name.
                val tag = BpsV4CouponListFragment::class.java.simpleName
                it.beginTransaction().apply {
                    setCustomAnimations(
                        com.priridex.fabric.R.anim.slide_in_right,
                        com.priridex.fabric.R.anim.slide_out_right,
                        com.priridex.fabric.R.anim.slide_in_right,
                        com.priridex.fabric.R.anim.slide_out_right
                    )
                    // The fragment is added rather than replaced, so the screen underneath stays
                    // and back-stack pop reveals it.
                    add(
                        containerViewId,
                        fragment, tag
                    )
                    addToBackStack(tag)
                    // This can commit after state is saved, at the cost of the transaction
                    // possibly being lost on restore.
                    commitAllowingStateLoss()
                }
            }
        }
    }

    var couponAppliedCallback: CouponAppliedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentBpsV4CouponListBinding>(
            inflater,
            R.layout.fragment_bps_v4_coupon_list,
            container,
            false
        ).apply {
            // Ties the bound LiveData to the view's lifetime rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            couponListViewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A field set by addFragment wins; after recreation the field is null and the restored
        // target fragment supplies it.
        couponAppliedCallback = couponAppliedCallback ?: targetFragment as? CouponAppliedCallback
        viewModel.initUI()

        initView()
    }

    private fun initView() {
        // The typed code is kept in the view model (the layout binds no variable to the field).
        binding.applyCouponSection.applyCouponEditText.doAfterTextChanged {
            viewModel.couponCode.value = it?.toString()
        }
        binding.applyCouponSection.buttonApplyCoupon.setOnClickListener {
            // Elvis binds tighter than '>', so null or empty text counts as zero and shows the
            // toast. This path reports the code but does not go back.
            if (viewModel.couponCode.value?.length ?: 0 > 0) {
                viewModel.couponCode.value?.let { it ->
                    couponAppliedCallback?.onCouponSelected(it)
                }
            } else {
                context?.toastRedError(getString(R.string.coupon_code_empty_error))
            }
        }

        binding.toolbar.fragmentSlidingToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewModel.progressBarVisible.observe(viewLifecycleOwner) {
            setProgressBar(it)
        }

        viewModel.couponListResponse.observe(viewLifecycleOwner) {
            // Stays empty for a null response, so the message view is shown blank.
            var message = ""
            if (it != null && it.payload.isNotNullAndEmpty()) {
                // The layout manager and adapter are set on every emission that has coupons.
                binding.couponListRv.layoutManager = LinearLayoutManager(activity)
                binding.couponListRv.adapter = adapter
                adapter.update(it.payload)
            } else {
                // Only an empty, non-null payload gets the "no available coupons" text.
                if (it?.payload?.isEmpty() == true) {
                    message = resources.getString(R.string.no_available_coupons)
                }
                ViewUtils.gone(binding.couponListRv)
                binding.couponMessage.text = message
                ViewUtils.visible(binding.couponMessage)
            }
        }

        // Missing keys fall back to empty strings; if there are no arguments at all, null is
        // passed for each.
        viewModel.getCouponList(
            arguments?.getString(PROVIDER_FABRIC_ID, ""),
            arguments?.getString(ESTABLISHMENT_FABRIC_ID, ""),
            arguments?.getString(APPOINTMENT_TYPE, "")
        )
    }

    fun setProgressBar(visible: Boolean) {
        if (visible) {
            ViewUtils.visible(binding.progressBar)
        } else {
            ViewUtils.gone(binding.progressBar)
        }
    }

    /**
     * Reports the code first, then pops this fragment with a back press.
     */
    fun applyCouponCode(couponCode: String) {
        couponAppliedCallback?.onCouponSelected(couponCode)
        activity?.onBackPressed()
    }

    interface CouponAppliedCallback {
        fun onCouponSelected(couponCode: String)
    }
}

/**
 * Shows [message] as a short toast, its text in the error red.
 */
internal fun android.content.Context.toastRedError(message: String) {
    // The colour span covers the whole text, from 0 to its length.
    val text = android.text.SpannableString(message).apply {
        setSpan(
            android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this@toastRedError, R.color.red_error)),
            0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
}
