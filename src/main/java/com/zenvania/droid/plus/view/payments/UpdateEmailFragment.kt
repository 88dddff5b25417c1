/*
 * Runs the email-update step of the Plus purchase flow. It gets UpdateEmailViewModel from the
 * injected factory, starts its loading and binds it to the fragment_add_self layout. Taps on the
 * update button are passed to the view model. The view model's error LiveData appears as a
 * snackbar, and its success LiveData sends the user on to payments through PlusNavigator. Once the
 * view exists, an analytics "Interacted" event is sent that carries the hosting activity's source.
 */
package com.zenvania.droid.plus.view.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentAddSelfBinding
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.view.home.MultiActionClickListener
import com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import com.priridex.pel.android.helper.trackEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class UpdateEmailFragment : Hilt_UpdateEmailFragment() {

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusNavigator: PlusNavigator

    private lateinit var updateEmailViewModel: UpdateEmailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The provider is scoped to this fragment, so a view recreation gets the same view model
        // back, and loadData is called on it again each time onCreateView runs.
        updateEmailViewModel = ViewModelProvider(this, viewModelFactory)
            .get(UpdateEmailViewModel::class.java)
        updateEmailViewModel.loadData()

        val binding = DataBindingUtil.inflate<FragmentAddSelfBinding>(
            inflater,
            R.layout.fragment_add_self,
            container,
            false
        )

        binding.updateEmailViewModel = updateEmailViewModel
        // With the view lifecycle as owner, the layout's LiveData bindings stop when the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // A snackbar appears only for a non-null, non-empty snackBarMessage. A null error object
        // or an empty message shows nothing.
        updateEmailViewModel.errorViewModel.errorViewObject.observe(viewLifecycleOwner,
            {
                val message = it?.snackBarMessage
                if (!message.isNullOrEmpty()) {
                    SnackbarBuilder(requireContext()).apply {
                        messageText = message
                        duration = -1
                        state = 1
                    }.show(requireView())
                }
            }
        )

        updateEmailViewModel.success.observe(viewLifecycleOwner, {
            // Comparing with true treats both null and false as "not yet", so navigation happens
            // only on an explicit true.
            if (it == true) plusNavigator.navigateToPayments(requireActivity())
        })


        // The safe calls skip the listener when the included toolbar or its widget is null in the
        // binding.
        binding.layoutToolbarWithButton?.apply {
            toolbarWithButton?.setNavigationOnClickListener(MultiActionClickListener(
                this@UpdateEmailFragment,
                1
            ))
        }

        binding.btnUpdateEmail.setOnClickListener { updateEmailViewModel.onUpdateClick() }

        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PelManager.Instance.trackEvent {
            `object` = "Plus Buy"
            action = "Interacted"
            objectContext {
                // This requires the host activity to be a PlusActivity. A null source is sent as
                // an empty string.
                val source = (activity as PlusActivity).source ?: ""

                of("source" to source)
                of("page type" to "product")
                of("page name" to "user details ")
            }
        }
    }
}
