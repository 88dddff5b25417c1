package com.priridex.abdm.ui.home.share.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.abdm.R
import com.priridex.book.ui.checkin.QrViewDelegate
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Representation of qr code scanner screen.
 * A scanned code opens the confirm screen for sharing the Abha profile; an error closes the screen.
 */
@AndroidEntryPoint
class QrCodeScannerFragment : Hilt_QrCodeScannerFragment() {

    /**
     * Scoped to this fragment, so the error collector's reset() acts on the same instance the
     * delegate receives.
     */
    internal val viewModel: QrCodeScannerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.qr_code_scanner_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val analytics = FirebaseAnalytics.getInstance(requireContext())
        val firebaseManager = FirebaseAnalyticsManager(analytics)
        QrViewDelegate(
                requireActivity(),
                viewModel,
                firebaseManager,
                true
        )
        // Each collect suspends for as long as its flow runs, so the two flows need separate child
        // coroutines. In one coroutine the second collect would never start. Both stop when the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.shareAbha.collect(ShareTokenCollector(this@QrCodeScannerFragment)) }
            launch { viewModel.error.collect(ShareErrorCollector(this@QrCodeScannerFragment)) }
        }
        // Closes the whole host activity rather than popping only this fragment.
        view.findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(): QrCodeScannerFragment {
            return QrCodeScannerFragment()
        }
    }

}
