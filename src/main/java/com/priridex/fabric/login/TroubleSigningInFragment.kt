/*
 * Help screen for users who cannot sign in: it lists help cards and starts a different route for
 * each type. Hilt injects the factory, the view model is built from it on first use, and the view
 * model both supplies the card data and records which option was picked. A tap on an email card
 * tracks the choice and opens EmailLoginFragment, while a support card tracks it and starts a
 * support email. The companion show places the screen in fragment_container with slide animations
 * and adds it to the back stack.
 */
package com.priridex.fabric.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.controller.utils.SupportUtils
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.getColorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.databinding.FragmentTroubleSigningInBinding
import com.priridex.fabric.login.misc.HelpCardType
import com.priridex.fabric.login.viewmodels.TroubleSigningInFragmentViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TroubleSigningInFragment : Hilt_TroubleSigningInFragment() {

    /**
     * Built lazily because viewModelFactory is set only by injection; using it before the fragment
     * is attached would hit the uninitialized lateinit.
     */
    private val viewModel: TroubleSigningInFragmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get() as ViewModelProvider.Factory).get(TroubleSigningInFragmentViewModel::class.java)
    }

    /**
     * Wrapped in dagger Lazy, so the factory is created only when the view model is first needed.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>
    private lateinit var rvAdapter: HelpCardsListAdapter
    private lateinit var binding: FragmentTroubleSigningInBinding
    /**
     * Called by the list adapter with the tapped card's type; each branch tracks the interaction
     * before it acts.
     */
    private fun onCardClicked(type: HelpCardType) {
        when (type) {
            HelpCardType.EMAIL -> {
                viewModel.trackLoginOtherInteraction(interaction = "Email Password")
                // Shown on the activity's fragment manager, which is null if the fragment is not
                // attached.
                EmailLoginFragment().show(activity?.supportFragmentManager, null)
            }
            HelpCardType.CHAT_SUPPORT -> {
                viewModel.trackLoginOtherInteraction(interaction = "Contact Support")
                SupportUtils(PreferenceUtils(requireContext())).sendLoginTroubleEmail(requireContext())
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate<FragmentTroubleSigningInBinding>(inflater, R.layout.fragment_trouble_signing_in,
                container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.loginToolbar.toolbar
        (activity as AppCompatActivity).run {
            setSupportActionBar(toolbar)
            toolbar.setBackgroundColor(toolbar.resources.getColorCompat(R.color.white, null))
            toolbar.navigationIcon = toolbar.resources.getDrawable(R.drawable.ic_cross_system_grey, null)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationOnClickListener {
            // The close icon acts like the back key, which pops this screen off the back stack
            // that show added it to.
            activity?.onBackPressed()
        }
        rvAdapter = HelpCardsListAdapter(::onCardClicked)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = rvAdapter
        }
        // Data is loaded once per created view, after the adapter is attached.
        rvAdapter.setData(viewModel.getCardData())
    }


    companion object {

        fun show(fm: FragmentManager, args: Bundle?): TroubleSigningInFragment {
            val frag = TroubleSigningInFragment()
            frag.arguments = args
            val transaction = fm.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down)
            transaction.replace(R.id.fragment_container, frag)
            transaction.addToBackStack(null)
            // Allows the commit even after the activity saved its state, at the cost that the
            // change can be lost if that state is restored.
            transaction.commitAllowingStateLoss()
            return frag
        }
    }

}
