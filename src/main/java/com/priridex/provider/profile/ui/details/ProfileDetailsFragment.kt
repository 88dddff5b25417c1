/*
 * Shows one section of a provider profile, picked by a DetailType passed in the fragment
 * arguments. getInstance stores that type in a bundle. onCreateView inflates the data-binding
 * layout. onViewCreated sets up the toolbar, reads the type back and observes the profile
 * LiveData. Each time the profile comes in as Output.Success, the binding's details are replaced
 * with the model that the view model builds for that type. Any other Output state leaves the
 * screen as it is.
 */
package com.priridex.provider.profile.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.utils.Output
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.FragmentProfileDetailsBinding
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileDetailsFragment : Hilt_ProfileDetailsFragment() {

    private lateinit var binding: FragmentProfileDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is scoped to the activity, so this fragment shares one
     * ProviderProfileViewModelV1 instance, and its loaded profile, with the activity's other
     * screens. It is lazy so that the injected factory is first read in onViewCreated, after
     * injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ProviderProfileViewModelV1::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarProfileDetails.apply {
            title = ""
            setNavigationIcon(R.drawable.ic_back_system_white)
            setNavigationOnClickListener {
                // Back finishes the whole host activity, not only this fragment.
                activity?.finish()
            }
        }
        // The cast to a non-null type throws if the arguments lack this key, so the fragment must
        // be created through getInstance.
        val detailType = arguments?.getSerializable(BUNDLE_DETAIL_TYPE) as DetailType
        viewModel.providerProfile.observe(viewLifecycleOwner) {
            when (it) {
                is Output.Success -> {
                    binding.details = viewModel.getModalFor(detailType)
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val BUNDLE_DETAIL_TYPE = "bundle_detail_type"
        const val TAG = "ProfileDetailsFragment"
        fun getInstance(detailType: DetailType): ProfileDetailsFragment {
            return ProfileDetailsFragment().apply {
                arguments = bundleOf(
                    BUNDLE_DETAIL_TYPE to detailType
                )
            }
        }
    }
}
