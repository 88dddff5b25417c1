/*
 * A dialog fragment that lists an order's medicines, shows the payable total, and shows a
 * refundable amount when there is one. newInstance stores the response in the arguments under a
 * key that onCreate reads back. onCreate throws if that key is missing, so the fragment must be
 * built through newInstance. onViewCreated builds the rows through KeyValueFactory, then fills in
 * the total and shows or hides the refund group. The companion dismiss finds the fragment by TAG,
 * so it only works when the fragment was shown with that tag.
 */
package com.priridex.fabric.module.order.track.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.module.order.track.adapter.KeyValueAdapter
import com.priridex.fabric.module.order.track.data.KeyValueFactory
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.ui.R
import com.priridex.order.databinding.FragmentMedicinesBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicinesBottomSheetFragment : Hilt_MedicinesBottomSheetFragment() {

    companion object {
        const val TAG = "MedicinesBottomSheetFragment"

        @JvmStatic
        fun newInstance(
            trackOrder: OrderTrackingResponse
        ): MedicinesBottomSheetFragment {
            return MedicinesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("order_track_response", trackOrder)
                }
            }
        }

        /**
         * Does nothing when no fragment with TAG exists or when that fragment is not a
         * DialogFragment. Because it allows state loss, it can also be called after the host state
         * has been saved.
         */
        @JvmStatic
        fun dismiss(
            fragmentManager: FragmentManager
        ) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    lateinit var binding: FragmentMedicinesBottomSheetBinding
    /**
     * Set in onCreate, so it is ready before onCreateView and onViewCreated use it.
     */
    lateinit var trackOrder: OrderTrackingResponse


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        arguments?.getParcelable<OrderTrackingResponse>("order_track_response")
            ?.let {
                trackOrder = it
            } ?: throw IllegalStateException("Track order object not passed.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMedicinesBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            // With no arguments, this call goes to the instance dismiss of the DialogFragment, not
            // to the companion method.
            dismiss()
        }

        val medicinesRecyclerView = binding.medicinesRecyclerView
        medicinesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // medicines may be null, and a null value is passed to the factory unchanged. Otherwise a
        // new mutable copy of the list is passed.
        val properties =
            KeyValueFactory.forMedicinesBottomSheet(
                requireContext(),
                trackOrder.medicines?.toMutableList()
            )

        // No maxItemsToShow is given, so every medicine row is shown.
        medicinesRecyclerView.adapter = KeyValueAdapter(data = properties)

        binding.totalAmount.text = getString(
            R.string.payments_rs_amount_text,
            trackOrder.payableAmount
        )

        // A null refundableAmount hides the refund group. Any other value is converted to Double,
        // formatted, and shown.
        trackOrder.refundableAmount?.toDouble()?.let {
            ViewUtils.visible(binding.refundGroup)
            binding.refundableAmount.text =
                getString(R.string.payments_rs_amount_text, it)
        } ?: run {
            ViewUtils.gone(binding.refundGroup)
        }
    }
}
