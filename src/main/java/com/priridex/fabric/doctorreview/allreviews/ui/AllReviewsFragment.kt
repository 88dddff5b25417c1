/*
 * Shows one establishment's reviews as a paged list in a RecyclerView, using the category and
 * establishment id that getInstance puts into the arguments. onCreateView loads those arguments
 * into the view model and inflates the binding. onViewCreated builds the adapter, adds observers
 * for the list, network state and UI state, and then starts loading unless the device is offline.
 * The UiStateManager callbacks switch the progress bar and error layout on and off. Because
 * onDestroyView nulls the binding, those callbacks must only run while the view exists, or
 * binding!! throws.
 */
package com.priridex.fabric.doctorreview.allreviews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.isNetNotConnected
import com.priridex.fabric.core.extensions.showSimpleMessageAlertDialog
import com.priridex.fabric.core.utils.UiStateManager
import com.priridex.fabric.databinding.FragmentAllReviewsBinding
import com.priridex.fabric.doctorreview.allreviews.viewmodel.AllReviewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllReviewsFragment : Hilt_AllReviewsFragment(), UiStateManager {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var reviewsAdapter: AllReviewsAdapter
    lateinit var viewModel: AllReviewsViewModel
    private var binding: FragmentAllReviewsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view model is scoped to this fragment through the injected factory. Category and id
        // are reassigned from the same arguments on every view creation. A missing category falls
        // back to MOST_HELPFUL and a missing id to an empty string.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AllReviewsViewModel::class.java).apply {
            // requireArguments throws when the fragment has no arguments bundle, so instances
            // should be created through getInstance.
            val reviewCategory = requireArguments().getString("review_category", MOST_HELPFUL)
            this.reviewCategory = reviewCategory

            val establishmentId = requireArguments().getString("establishment_id", "")
            this.establishmentId = establishmentId
        }

        val inflate = inflater.inflate(R.layout.fragment_all_reviews, container, false)
        binding = FragmentAllReviewsBinding.bind(inflate)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding drops view references, because the fragment can outlive its view.
        // Any later binding!! access, for example from a late state callback, throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view. Row retries go straight to the view model, and
        // alteration clicks open the feedback dialog.
        reviewsAdapter = AllReviewsAdapter(
            viewLifecycleOwner,
            viewModel::handleRetry,
            this::handleAlterationClick
        )

        binding!!.recyclerViewAllReviews.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = reviewsAdapter

            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_review)!!
            )
            addItemDecoration(dividerItemDecoration)
        }

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, which matches the
        // binding's lifetime.
        viewModel.reviewsList.observe(viewLifecycleOwner) {
            reviewsAdapter.submitList(it)
        }

        /**
         * Only network states after the initial load are passed to the adapter
         **/
        viewModel.networkState.observe(viewLifecycleOwner) {
            if (viewModel.isInitialNetworkStateHandled(it).not()) {
                reviewsAdapter.setNetworkState(it)
            }
        }

        initStateObserver(viewLifecycleOwner, viewModel.uiState)

        // This full-screen retry restarts the whole paged load, separate from the per-row retry
        // handed to the adapter.
        binding!!.layoutReviewError.buttonRetry.setOnClickListener {
            viewModel.getPagedReviews()
        }

        // When offline at start, the connection error is shown and no request is made. The retry
        // button is then the only way to start loading.
        if (isNetNotConnected) {
            onErrorConnection()
        } else {
            viewModel.getPagedReviews()
        }
    }

    override val onError: () -> Unit = {
        handleError(R.string.general_error, R.drawable.ic_error_generic)
    }

    override val onErrorConnection: () -> Unit = {
        handleError(R.string.no_internet, R.drawable.ic_no_internet)
    }

    override val onLoading: () -> Unit = {
        binding!!.progressBarAllReviews.visibility = View.VISIBLE
        binding!!.layoutReviewError.root.visibility = View.GONE
    }

    override val onLoaded: () -> Unit = {
        binding!!.progressBarAllReviews.visibility = View.GONE
        binding!!.layoutReviewError.root.visibility = View.GONE
    }

    /**
     * An empty result does nothing here, so the progress and error views keep whatever visibility
     * the last state gave them.
     */
    override val onEmpty: () -> Unit = {
    }

    private fun handleAlterationClick() {
        activity?.let {
            it.showSimpleMessageAlertDialog(it.getString(R.string.feedback_blur_text))
        }
    }

    /**
     * Shared by both error callbacks: hides progress and shows the error layout with the given
     * icon and text resources.
     */
    private fun handleError(messageRes: Int, iconRes: Int) {
        binding!!.progressBarAllReviews.visibility = View.GONE
        binding!!.layoutReviewError.root.visibility = View.VISIBLE
        binding!!.layoutReviewError.imageViewError.setImageResource(iconRes)
        binding!!.layoutReviewError.textViewError.setText(messageRes)
    }

    companion object {
        const val MOST_HELPFUL = "most_helpful"
        const val RECENT = "recent"

        /**
         * review_count and establishment_name are stored, but onCreateView only reads
         * review_category and establishment_id.
         */
        fun getInstance(
            establishmentId: String,
            reviewCategory: String,
            reviewCount: Int = 0,
            establishmentName: String = ""
        ): AllReviewsFragment {
            val fragment = AllReviewsFragment()
            fragment.arguments = Bundle().apply {
                putString("establishment_id", establishmentId)
                putInt("review_count", reviewCount)
                putString("establishment_name", establishmentName)
                putString("review_category", reviewCategory)
            }
            return fragment
        }
    }
}
