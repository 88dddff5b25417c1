/*
 * Shows the title and description of a prescription upload error and offers two buttons that each
 * log an interaction and close the hosting activity. The error reaches the fragment through its
 * arguments bundle under "error" and is read back in onCreate. onViewCreated then binds it to the
 * inflated views, so newInstance must set the arguments before the fragment is attached.
 */
package com.priridex.fabric.module.order.prescription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadError
import com.priridex.fabric.module.order.utils.OrderPelManager
import com.priridex.order.databinding.FragmentPrescriptionServiceErrorBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PrescriptionServiceErrorFragment : Hilt_PrescriptionServiceErrorFragment() {

    private var error: PrescriptionUploadError? = null

    companion object {
        fun newInstance(error: PrescriptionUploadError?): PrescriptionServiceErrorFragment {
            val fragment = PrescriptionServiceErrorFragment()
            val args = Bundle()
            args.putParcelable("error", error)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentPrescriptionServiceErrorBinding

    @Inject
    lateinit var orderPelManager: OrderPelManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or they hold no "error", and in that case the
        // title and description keep whatever text the layout gives them.
        error = arguments?.getParcelable("error")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPrescriptionServiceErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons finish the whole activity rather than only removing this fragment, and they
        // differ only in the label sent to tracking.
        binding.startSearchingMedicinesBtn.setOnClickListener {
            PrescriptionUploadHelper.trackErrorInteracted(orderPelManager, "Search Medicines Manually")
            requireActivity().finish()
        }
        binding.closeButton.setOnClickListener {
            PrescriptionUploadHelper.trackErrorInteracted(orderPelManager, "Dismiss")
            requireActivity().finish()
        }
        error?.let {
            // A missing title or description is shown as empty text, replacing the layout's
            // default text.
            binding.title.text = it.title ?: ""
            binding.description.text = it.description ?: ""
        }
    }
}
