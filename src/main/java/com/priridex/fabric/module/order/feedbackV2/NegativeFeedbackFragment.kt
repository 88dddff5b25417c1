/*
 * Shows the negative-feedback screen for one order, offering a chat button and a no-thanks button.
 * newInstance stores the order id in the arguments. onCreate reads it back and registers a back
 * handler, and onCreateView then onViewCreated inflate the layout and wire the buttons. Back and
 * no-thanks both go through goToOrderDetails, while chat hands the same order id to the injected
 * OrderTrackActionHandler.
 */
package com.priridex.fabric.module.order.feedbackV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.priridex.fabric.module.order.OrderGateway
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler
import com.priridex.order.databinding.FragmentNegativeFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Arguments key written by newInstance and read by onCreate; private to this file.
 */
private const val ARG_PARAM1 = "arg_param1"

@AndroidEntryPoint
class NegativeFeedbackFragment : Hilt_NegativeFeedbackFragment() {
    private lateinit var binding: FragmentNegativeFeedbackBinding

    var orderUuid: String? = null

    @Inject
    lateinit var orderTrackActionHandler: OrderTrackActionHandler

    companion object {
        @JvmStatic
        fun newInstance(orderUuid: String?) =
            NegativeFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, orderUuid)
                }
            }
    }

    /**
     * Passes the stored id to order details, then finishes the host activity so that pressing back
     * from there does not return to this screen.
     */
    private fun goToOrderDetails() {
        OrderGateway.startOrderDetailsActivity(requireContext(), orderUuid)
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments; a null id given to newInstance
        // comes back here as null.
        orderUuid = requireArguments().getString(ARG_PARAM1)
        requireActivity().onBackPressedDispatcher.addCallback(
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
        binding = FragmentNegativeFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chatBtn.setOnClickListener { orderTrackActionHandler.openChatSupport(orderUuid) }
        binding.noThanksBtn.setOnClickListener { goToOrderDetails() }
    }
}
