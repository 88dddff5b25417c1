/*
 * Shows the positive-feedback screen for one order, with a done button and a chat button. The
 * order id travels from newInstance through the fragment arguments into orderUuid in onCreate,
 * which also registers a back handler. The layout is inflated in onCreateView and its buttons are
 * wired in onViewCreated. Done and back both leave through goToOrderDetails, and chat passes the
 * order id to the injected OrderTrackActionHandler.
 */
package com.priridex.fabric.module.order.feedbackV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.priridex.fabric.module.order.OrderGateway
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler
import com.priridex.order.databinding.FragmentPositiveFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ARG_PARAM1 = "arg_param1"

@AndroidEntryPoint
class PositiveFeedbackFragment : Hilt_PositiveFeedbackFragment() {

    private lateinit var binding: FragmentPositiveFeedbackBinding

    private var orderUuid: String? = null

    @Inject
    lateinit var orderTrackActionHandler: OrderTrackActionHandler

    companion object {
        @JvmStatic
        fun newInstance(orderUuid: String?) =
            PositiveFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, orderUuid)
                }
            }
    }

    private fun goToOrderDetails() {
        OrderGateway.startOrderDetailsActivity(requireContext(), orderUuid)
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderUuid = requireArguments().getString(ARG_PARAM1)
        // Passing this as the lifecycle owner keeps the callback active only while the fragment is
        // started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goToOrderDetails()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPositiveFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneBtn.setOnClickListener { goToOrderDetails() }
        binding.chatBtn.setOnClickListener { orderTrackActionHandler.openChatSupport(orderUuid) }
    }
}
