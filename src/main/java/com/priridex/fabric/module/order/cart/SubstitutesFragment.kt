/*
 * Shows substitute options for a drug taken from the cart and hands the chosen one back to the
 * hosting SubstitutesActivity. The drug arrives as a parcelable argument and goes to
 * SubstitutesViewModel. The fragment then observes the view model's load state and two lists: a
 * local list, loaded first when the prescribed item is a product, and a full list, fetched at once
 * otherwise or after "View all". Each list emission replaces the RecyclerView adapter. Every view
 * and every action sends a PelManager event whose context comes from the view model's original and
 * cart items.
 */
package com.priridex.fabric.module.order.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.module.order.adapter.SubstitutesPagingAdapter
import com.priridex.fabric.module.order.misc.DrugTypeSelector
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.order.R
import com.priridex.order.databinding.FragmentDrugSubstitutesBinding
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubstitutesFragment : Hilt_SubstitutesFragment(){
    lateinit var binding : FragmentDrugSubstitutesBinding

    @Inject
    lateinit var viewModelFactory :  Lazy<ViewModelFactory>

   /**
    * Built on first access with the injected factory, so nothing may read viewModel before Hilt
    * has injected viewModelFactory; the first read happens in onCreateView.
    */
   private val viewModelLazy : SubstitutesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(
            SubstitutesViewModel::class.java)
    }

    val viewModel : SubstitutesViewModel
        get() = viewModelLazy

    /**
     * The view string is sent as "View Type" in the object context of each viewed event.
     */
    enum class ViewType(val view : String){
        SaltInfo("salt info"),
        SaltSubstitute("salt substitute"),
        BrandSubstitute("brand substitute")
    }

    /**
     * The action string is sent as "Action Type" in the action context of each interaction event.
     */
    enum class ActionType(val action  : String){
        Cancel("Cancel"),
        ViewAll("View All"),
        SubstituteSelected("Substitute Selected")
    }

    /**
     * The object context comes from buildEventParams with no selected drug, and the view type is
     * added to it.
     */
    private fun sendSubstituteViewedEvent(type : ViewType){
        val pelInteractionEvent: Event = Event()
        pelInteractionEvent.`object` = "Substitute"
        pelInteractionEvent.action = "Viewed"
        val eventContext: JsonBuilder = buildEventParams(null)
        eventContext.put("View Type", type.view)
        pelInteractionEvent.objectContext = eventContext
        PelManager.instance.trackEvent(pelInteractionEvent)
    }

    /**
     * Before the event and the hand-back, the chosen drug is linked to the prescribed item and
     * takes its quantity. Its substitute count comes from the cart substitute item when one
     * exists, else from the prescribed item, so the returned drug carries what the cart needs.
     */
    private fun onSubstituteSelection(drug : Drugs.Drug){
        drug.substitutedFor = viewModel.getOriginalPrescribedItem()
        drug.substituteCount = viewModel.getCartSubstituteItem()?.substituteCount ?: viewModel.getOriginalPrescribedItem().substituteCount
        drug.quantity = viewModel.getOriginalPrescribedItem().quantity
        sendInteractionEvent(ActionType.SubstituteSelected, drug)
        (activity as SubstitutesActivity).finishActivityWithSubstitute(drug)
    }

    /**
     * The selected-SKU keys appear only when a drug is passed. The SKU keys appear only when the
     * view model has a cart substitute item. The four parent keys are always written from the
     * original prescribed item.
     */
    private fun buildEventParams(drug: Drugs.Drug?) : JsonBuilder{
        val eventContext = JsonBuilder()
        if (drug !=null){
            eventContext.put("Selected SKU", drug.sku)
            eventContext.put("Slected SKU id", drug.mdsId)
        }
        viewModel.getCartSubstituteItem()?.let{ substitute ->
            eventContext.put("SKU", substitute.sku)
            eventContext.put("SKU Id", substitute.mdsId)
        }
        eventContext.put("Parent Item", viewModel.getOriginalPrescribedItem().sku)
        eventContext.put("Parent Item Id", viewModel.getOriginalPrescribedItem().mdsId)
        eventContext.put("Parent Type", viewModel.getOriginalPrescribedItem().conceptType)
        eventContext.put("Current Quantity ", viewModel.getOriginalPrescribedItem().quantity)
        return eventContext
    }

    /**
     * The connection is checked only here; when offline, the error view's retry button calls this
     * method again.
     */
    fun fetchSubstitutes() {
        when {
            isNetConnected -> {
                viewModel.getSubstitutes()
            }
            else -> {
                showError(getString(R.string.no_internet_title), getString(R.string.no_internet_msg))
            }
        }
    }

    private fun showContent() {
        gone(binding.progressBar.progressBar)
        gone(binding.errorView.root)
        visible(binding.drugList)
    }

    /**
     * The view-all group is also hidden here, and showContent never shows it again. Each call
     * resets the retry listener.
     */
    private fun showError(title: String, errorMessage: String) {
        gone(binding.progressBar.progressBar)
        gone(binding.drugList)
        gone(binding.groupButtonViewAll)
        with(binding.errorView) {
            this.title.text = title
            message.text = errorMessage
            visible(root)
            retry.setOnClickListener {
                fetchSubstitutes()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_drug_substitutes,
            container, false
        ) as FragmentDrugSubstitutesBinding
        // The drug is handed to the view model before onViewCreated registers observers or reads
        // the original item.
        arguments?.getParcelable<Drugs.Drug>(EXTRA_DRUG_DETAIL)?.let {
            viewModel.setCartDrugData(it)
        }
        // Passing null finishes the activity without a substitute.
        binding.imageViewClose.setOnClickListener {
            (activity as SubstitutesActivity).finishActivityWithSubstitute(null)
        }
        // The full list arrives through the drugs observer, which swaps the adapter and scrolls to
        // the top.
        binding.buttonViewAll.setOnClickListener {
            sendInteractionEvent(ActionType.ViewAll)
            viewModel.getSubstitutes()
        }
        // Lets binding expressions in the layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOADING and INITIAL show the spinner, NO_INTERNET and FAILED show a generic error, and
        // every other state, NO_DATA included, shows the list.
        viewModel.loadState.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            when (it) {
                NetworkState.LOADING,NetworkState.INITIAL -> {
                    visible(binding.progressBar.progressBar)
                    gone(binding.drugList)
                }
                NetworkState.NO_INTERNET, NetworkState.FAILED -> {
                    showError(getString(R.string.general_error), getString(R.string.retry_network_error))
                }
                NetworkState.NO_DATA -> {
                    showContent()
                }
                else -> {
                    showContent()
                }
            }
        })
        viewModel.localDrugs.observe(viewLifecycleOwner, Observer {
            // A new adapter is created for each emission, with true as the fourth argument for the
            // local list; the full list uses false.
            binding.drugList.adapter =  SubstitutesPagingAdapter(viewModel.getOriginalPrescribedItem(), viewModel.getCartSubstituteItem(), DrugTypeSelector(context), true, ::onSubstituteSelection)
                .apply { submitList(it) }
            sendSubstituteViewedEvent(ViewType.SaltInfo)
        })
        viewModel.drugs.observe(viewLifecycleOwner, Observer {
            binding.drugList.adapter =  SubstitutesPagingAdapter(viewModel.getOriginalPrescribedItem(), viewModel.getCartSubstituteItem(), DrugTypeSelector(context), false, ::onSubstituteSelection)
                .apply { submitList(it) }
            // The full list replaces whatever was shown, so the list returns to its first row.
            binding.drugList.scrollToPosition(0)
            // A product item counts as a salt view, and anything else as a brand view.
            if (viewModel.getOriginalPrescribedItem().isProduct()){
                sendSubstituteViewedEvent(ViewType.SaltSubstitute)
            }else{
                sendSubstituteViewedEvent(ViewType.BrandSubstitute)
            }
        })
        // A product item shows "View all" with the substitute count and loads local substitutes
        // from the argument; for example, a count of 12 reads "View all 12 options". Any other
        // item hides the button and fetches the full list at once.
        val isSalt = viewModel.getOriginalPrescribedItem().isProduct()
        if (isSalt){
            visible(binding.groupButtonViewAll)
            val count = viewModel.getCartSubstituteItem()?.substituteCount ?: viewModel.getOriginalPrescribedItem().substituteCount
            binding.buttonViewAll.text = "View all ${count} options"
            arguments?.getParcelable<Drugs.Drug>(EXTRA_DRUG_DETAIL)?.let {
                viewModel.getLocalSubstitutes(it)
            }
        }else{
            gone(binding.groupButtonViewAll)
            fetchSubstitutes()
        }
    }

    /**
     * The object context is shared with the viewed events, while the action context holds only the
     * action type.
     */
    fun sendInteractionEvent(actionType : ActionType, selectedDrug : Drugs.Drug? = null){
        val pelInteractionEvent: Event = Event()
        pelInteractionEvent.`object` = "Substitute"
        pelInteractionEvent.action = "Interacted"
        pelInteractionEvent.objectContext = buildEventParams(selectedDrug)
        val eventContext: JsonBuilder = JsonBuilder()
        eventContext.put("Action Type", actionType.action)
        pelInteractionEvent.actionContext = eventContext
        PelManager.instance.trackEvent(pelInteractionEvent)
    }

    companion object {
         /**
          * Bundle key under which the Drug parcelable is read in onCreateView and onViewCreated.
          */
         const val EXTRA_DRUG_DETAIL = "extra_drug_detail"
        @JvmStatic
        fun newInstance(bundle: Bundle?) =
            SubstitutesFragment().apply {
                arguments = bundle
            }
    }
}
