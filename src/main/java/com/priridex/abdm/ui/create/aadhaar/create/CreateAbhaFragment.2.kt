package com.priridex.abdm.ui.create.aadhaar.create

import android.os.Bundle
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priridex.abdm.R
import com.priridex.abdm.databinding.FragmentCreateAbhaBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reads the mobile value from the constructor. Nothing in this class uses it.
 */
class CreateAbhaFragment(private val mobile: String) : Fragment(R.layout.fragment_create_abha) {

    /**
     * Looked up on each access, so it is null whenever the host activity does not implement
     * CreateAbhaNavigator.
     */
    private val navigator: CreateAbhaNavigator? get() = activity as? CreateAbhaNavigator
    private val viewModel: CreateAbhaViewModel by viewModels()

    private lateinit var binding: FragmentCreateAbhaBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCreateAbhaBinding.bind(view)
        binding.cvNotificationNotReceivedCard.ivCloseCard.setOnClickListener {
            binding.cvNotificationNotReceivedCard.root.setGone()
        }
        listenAbhaAddressChanges()
    }

    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalStdlibApi::class)
    private fun listenAbhaAddressChanges() {
        // Repeated identical text is dropped, so reset() runs only when the address really
        // changes.
        binding.etAbhaAddress.onTextChanged()
            .distinctUntilChanged()
            .flatMapLatest {
                // Every edit returns the view model to None before the address event is handled.
                viewModel.reset()
                flowOf(UiEvent.AbhaAddressChanged(it.toString()))
            }
            .onEach { event ->
                when (event) {
                    is UiEvent.AbhaAddressChanged -> {
                        // The separator tint is set only when the field is empty; non-empty text
                        // leaves the current tint in place.
                        if (event.abhaAddress.isEmpty()) {
                            binding.vAbhaAddressSaperator.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                getColor(R.color.black_12),
                                BlendModeCompat.SRC_ATOP
                            )
                        }
                        // Empty field shows the icon and Skip; any text swaps them for Continue.
                        binding.ivAbhaIcon.isVisible = event.abhaAddress.isEmpty()
                        binding.btContinue.isVisible = event.abhaAddress.isNotEmpty()
                        binding.btSkip.isVisible = event.abhaAddress.isEmpty()
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)

        // With CONFLATED, taps made while one is being handled collapse into the latest one.
        binding.btContinue
            .onClick()
            .buffer(Channel.CONFLATED)
            .flatMapConcat {
                flowOf(UiEvent.NextTap)
            }
            .onEach {
                when(it) {
                    is UiEvent.NextTap -> {
                        findNavController().navigate(
                            CreateAbhaFragmentDirections
                                .actionCreateAbhaFragmentToSuccessFragment()
                        )
                        return@onEach
                    }
                }
            }.launchIn(lifecycleScope)


    }

}
