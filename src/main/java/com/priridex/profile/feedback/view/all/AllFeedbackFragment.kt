/*
 * Shows a provider's feedback in a two-tab pager (recommended and recent) under a row of context
 * chips that filter it. Settings come from the argument bundle built by getInstance; onViewCreated
 * builds the pages, subscribes to the view model's LiveData and asks for feedback and contexts.
 * Emitted contexts become chips, paged lists and network states go to the page at a fixed index,
 * and the UiStateManager callbacks switch between progress, error and content. Picking a chip, or
 * getting one back from AllContextsActivity, clears both pages and passes the chip to the view
 * model. Chip view ids are set to their index in the group, and both selection and preselection
 * depend on that.
 */
package com.priridex.profile.feedback.view.all

import com.priridex.profile.feedback.view.contexts.AllContextsActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.priridex.fabric.core.utils.UiStateManager
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.databinding.FragmentAllFeedbackV1Binding
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllFeedbackFragment() : Hilt_AllFeedbackFragment(), UiStateManager {

  companion object {
    const val TAG = "AllFeedbackFragment"

    /**
     * Builds the bundle whose keys the rest of the fragment reads. selected_chip is stored only
     * when non-null, so a missing index later reads as -1.
     */
    fun getInstance(
      providerName: String?,
      slug: String?,
      id: String?,
      profileType: ProfileType,
      hasRelations: Boolean = true,
      selectedChip: Int?,
      showNewUI: Boolean = false,
      preSelectedContextChip: ContextChip?
    ): AllFeedbackFragment {
      return AllFeedbackFragment().apply {
        arguments = Bundle().apply {
          putString("provider_name", providerName)
          putString("provider_id", id)
          putString("provider_slug", slug)
          putParcelable("profile_type", profileType)
          putBoolean("has_relations", hasRelations)
          selectedChip?.let { putInt("selected_chip", it) }
          putBoolean("show_new_ui", showNewUI)
          putParcelable("preselected_context_chip", preSelectedContextChip)
        }
      }
    }
  }

  @Inject
  lateinit var viewModel: ProfileFeedbackViewModelV1

  /**
   * Read from arguments in onCreate, before onViewCreated uses it to build the pages and style the
   * buttons and chips.
   */
  private var showNewUi: Boolean = false

  /**
   * Implemented by the host activity. The share button casts the activity to it, and a tap does
   * nothing if the activity does not implement it.
   */
  interface AllFeedbackInteractionsListener {
    fun handleShareExperience()
  }

  /**
   * Assigned in onCreateView; the UI state callbacks below write to it.
   */
  private lateinit var binding: FragmentAllFeedbackV1Binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showNewUi = arguments?.getBoolean("show_new_ui") ?: false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_all_feedback_v1,
      container, false
    )
    return binding.root
  }

  /**
   * Belongs to the fragment rather than to its view, so onViewCreated clears it before adding
   * pages. Index 0 is the recommended page and index 1 the recent one, and the observers rely on
   * that order.
   */
  val pagerAdapter = AllFeedbackPagerAdapter()

  /**
   * checkedId is the chip's index, because bindContextChip sets each id to its index, so
   * getChildAt(checkedId) returns the tapped chip.
   */
  private val checkChangeListener = object : ChipGroup.OnCheckedChangeListener {
    @SuppressLint("ResourceType")
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
      val selectedChipIndex = viewModel.getSelectedChipIndex()
      // Keep the current chip checked when the user tries to uncheck it
      if (checkedId == View.NO_ID && selectedChipIndex >= 0) {
        // The listener is detached so that check() does not re-enter this callback. For example,
        // with index 2 selected, tapping chip 2 again gives NO_ID, and chip 2 is quietly checked
        // again.
        group.setOnCheckedChangeListener(null)
        group.check(selectedChipIndex)
        group.setOnCheckedChangeListener(this)
        return
      }
      if (checkedId == View.NO_ID) return
      val chip = group.getChildAt(checkedId).tag as ContextChip
      // Old lists are removed before the new chip's feedback is requested.
      clearPages()
      viewModel.handleChipSelection(chip)
    }
  }

  /**
   * Shows the error group with a generic message and hides the progress bar.
   */
  override val onError: () -> Unit = {
    val msg = requireContext().getString(R.string.something_went_wrong)
    binding.groupAllFeedbackError.visibility = View.VISIBLE
    binding.progressBarFeedbackPage.visibility = View.GONE
    binding.textViewAllFeedbackError.text = msg
  }

  /**
   * Leaves the views unchanged.
   */
  override val onEmpty: () -> Unit = {
  }

  /**
   * Same as onError, but with the no-connection message.
   */
  override val onErrorConnection: () -> Unit = {
    val msg = requireContext().getString(R.string.no_internet_msg)
    binding.groupAllFeedbackError.visibility = View.VISIBLE
    binding.progressBarFeedbackPage.visibility = View.GONE
    binding.textViewAllFeedbackError.text = msg
  }

  override val onLoaded: () -> Unit = {
    binding.layoutAllFeedbackCoordinator.visibility = View.VISIBLE
    binding.groupAllFeedbackError.visibility = View.GONE
    binding.progressBarFeedbackPage.visibility = View.GONE
    val chip = arguments?.getParcelable<ContextChip?>("preselected_context_chip")
    chip?.let {
      // Applies the chip passed in the arguments: it loads that chip's feedback, adds the chip to
      // the group and collapses the app bar, once.
      arguments?.remove("preselected_context_chip")
      clearPages()
      val query = buildSearchQuery(chip)
      viewModel.getPagedFeedback(query)
      viewModel.addChipFromResult(chip, true)
      binding.appBar.setExpanded(false)
    }
  }

  /**
   * Shows only the progress bar.
   */
  override val onLoading = {
    binding.progressBarFeedbackPage.visibility = View.VISIBLE
    binding.groupAllFeedbackError.visibility = View.GONE
    binding.layoutAllFeedbackCoordinator.visibility = View.GONE
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.viewPagerAllFeedback.apply view@{
      // Without this, a recreated view would add two more pages to the existing ones.
      pagerAdapter.pages.clear()
      adapter = pagerAdapter
      pagerAdapter.addPage(
        AllFeedbackPage(
          reviewType = ReviewType.RECOMMENDED,
          title = this@view.context.getString(R.string.most_helpful),
          showNewUI = showNewUi
        ) { handlePagedListRetry(ReviewType.RECOMMENDED) }
      )
      pagerAdapter.addPage(
        AllFeedbackPage(
          reviewType = ReviewType.RECENT,
          title = this@view.context.getString(R.string.recent),
          showNewUI = showNewUi
        ) { handlePagedListRetry(ReviewType.RECENT) }
      )
      // Keeps both page views alive, so observers can update the tab that is not showing.
      offscreenPageLimit = 2
    }

    binding.tabLayout.apply {
      setupWithViewPager(binding.viewPagerAllFeedback)
      // The adapter has no getPageTitle, so tab titles are copied from the pages here.
      for (i in 0 until tabCount) {
        getTabAt(i)!!.text = pagerAdapter.pages[i].title
      }
    }

    viewModel.reviewContexts.observe(viewLifecycleOwner) { addChipsToGroup(it) }
    initStateObserver(viewLifecycleOwner, viewModel.uiState)
    // These four observers address pages by index 0 and 1, matching the order in which the pages
    // were added.
    viewModel.recommendedPagedList.observe(viewLifecycleOwner) {
      pagerAdapter.pages[0].setPagedList(it)
    }
    viewModel.recentPagedList.observe(viewLifecycleOwner) {
      pagerAdapter.pages[1].setPagedList(it)
    }
    viewModel.recommendedNetworkState.observe(viewLifecycleOwner) {
      pagerAdapter.pages[0].handleNetworkState(it)
    }
    viewModel.recentNetworkState.observe(viewLifecycleOwner) {
      pagerAdapter.pages[1].handleNetworkState(it)
    }

    binding.toolbarAllFeedback.apply {
      title = ""
      setNavigationIcon(R.drawable.ic_back_system_white)
      setNavigationOnClickListener { activity?.onBackPressed() }
    }

    binding.buttonRetry.setOnClickListener {
      viewModel.getFeedbackAndContexts(buildSearchQuery(null))
    }

    binding.buttonShareYourStory.setOnClickListener {
      (activity as? AllFeedbackInteractionsListener)?.handleShareExperience()
    }

    // The first load uses no chip; the retry button sends the same query.
    viewModel.getFeedbackAndContexts(buildSearchQuery(null))

    val providerName = arguments?.getString("provider_name")
    binding.name = providerName
    binding.buttonShareYourStory.apply {
      // getBoolean returns false for a missing key, so the button shows only when the flag is true
      // or there are no arguments at all.
      isVisible =
        arguments?.getBoolean("has_relations") != false
      if (isVisible && showNewUi) {
        setTextAppearance(R.style.AppTheme_Button_Raised_Black)
        background =
          this@AllFeedbackFragment.context?.getDrawable(R.drawable.background_button_raised_black)
      }
    }
    binding.textViewExpLabel.isVisible = arguments?.getBoolean("has_relations") != false

    // Pushes binding.name into the views right away instead of on the next frame.
    binding.executePendingBindings()
  }

  /**
   * Rebuilds every chip each time the contexts emit. A null or empty list hides the header and
   * chip layout and returns, leaving the existing chips in the group.
   */
  fun addChipsToGroup(contexts: List<ContextChip>?) {
    binding.layoutChipGroup.isVisible = !contexts.isNullOrEmpty()
    binding.textViewContextHeader.isVisible = !contexts.isNullOrEmpty()
    if (contexts.isNullOrEmpty()) return

    binding.chipGroupContexts.removeAllViews()
    // The listener stays detached while chips are rebuilt and is attached again at the end, so the
    // rebuild itself does not call handleChipSelection.
    binding.chipGroupContexts.setOnCheckedChangeListener(null)
    contexts.forEachIndexed { index, contextChip ->
      val layoutRes =
        if (contextChip.isShowAllFilters) R.layout.chip_see_all else R.layout.chip_context
      val chipView: TextView
      // The see-all entry is a plain TextView, not a checkable Chip. Tapping it opens
      // AllContextsActivity with every real context (see-all entries removed) and request code
      // 101.
      if (contextChip.isShowAllFilters) {
        chipView = LayoutInflater.from(binding.root.context)
          .inflate(layoutRes, binding.chipGroupContexts, false) as TextView
        bindContextChip(chipView, contextChip, index)
        chipView.setOnClickListener {
          AllContextsActivity.startForResult(
            this, ArrayList(contexts.filterNot { it.isShowAllFilters }), 101
          )
        }
        if (showNewUi) {
          chipView.setTextAppearance(R.style.AppTheme_Button_Flat_Negative)
        }
      } else {
        val chip = LayoutInflater.from(binding.root.context)
          .inflate(layoutRes, binding.chipGroupContexts, false) as Chip
        chipView = chip
        bindContextChip(chipView, contextChip, index)
        // Checked state comes from the model, while the listener is detached.
        chip.isChecked = contextChip.isSelected
        if (showNewUi) {
          chip.setTextAppearance(R.style.ChipDark)
          chip.setChipStrokeColorResource(R.color.charcoal_grey)
          chip.setChipBackgroundColorResource(R.color.color_dark_bg_chip)
        }
      }
      binding.chipGroupContexts.addView(chipView)
    }
    binding.chipGroupContexts.setOnCheckedChangeListener(checkChangeListener)

    // Apply the chip selection passed in the arguments only once
    val selectedChip = arguments?.getInt("selected_chip", -1) ?: -1
    // The key is removed so later emissions do not apply it again. check() runs after the listener
    // is attached, so it selects and loads that chip; for example, selected_chip 1 checks the
    // child with id 1.
    if (selectedChip >= 0) {
      arguments?.remove("selected_chip")
      binding.chipGroupContexts.check(selectedChip)
    }
  }

  /**
   * The text is the see-all label, the "all" label, or the chip's text with its count. The tag
   * carries the model for the checked listener, and the id is set to the index so it can be looked
   * up by position.
   */
  private fun bindContextChip(view: TextView, contextChip: ContextChip, index: Int) {
    view.text = when {
      contextChip.isShowAllFilters -> view.resources.getString(R.string.see_all_contexts)
      contextChip.isAllFilter -> view.resources.getString(R.string.context_all)
      else -> view.resources.getString(
        R.string.context_with_count,
        contextChip.text,
        contextChip.count
      )
    }
    view.tag = contextChip
    view.id = index
  }

  fun handlePagedListRetry(reviewType: ReviewType) {
    viewModel.retryPagedList(reviewType)
  }

  /**
   * requireArguments throws if there are no arguments, and the !! throws if profile_type is
   * missing; slug and id may be null.
   */
  private fun buildSearchQuery(selectedChip: ContextChip?): ProfileFeedbackSearchQuery {
    val providerSlug = arguments?.getString("provider_slug")
    val providerId = arguments?.getString("provider_id")
    val profileType = requireArguments().getParcelable<ProfileType>("profile_type")!!
    return viewModel.getFeedbackQueryFor(
      slug = providerSlug,
      id = providerId,
      profileType = profileType,
      contextChip = selectedChip
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 101 matches the request code used when the "see all" chip opens AllContextsActivity.
    if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
      // An OK result without the extra is ignored.
      val selectedChip =
        data.getParcelableExtra<ContextChip>("bundle_filter_result") ?: return
      clearPages()
      // Same steps as a chip tap, except the chip came from the full contexts list, and
      // addChipFromResult is given false where onLoaded passes true.
      viewModel.getPagedFeedback(buildSearchQuery(selectedChip))
      viewModel.addChipFromResult(selectedChip, false)
    }
  }

  /**
   * Each page creates and removes its own view. instantiateItem returns whatever createView gives,
   * and isViewFromObject matches a view to that key by equality.
   */
  class AllFeedbackPagerAdapter : PagerAdapter() {

    val pages = mutableListOf<AllFeedbackPage>()

    fun addPage(page: AllFeedbackPage) {
      pages.add(page)
      // Notifies the ViewPager after every page is added, so the tab count stays in step.
      notifyDataSetChanged()
    }

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      return pages[position].createView(container)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      pages[position].removeView(container)
    }
  }

  /**
   * Sets every page's list to null before a new chip query, so stale feedback is not shown.
   */
  private fun clearPages() {
    pagerAdapter.pages.forEach {
      it.setPagedList(null)
    }
  }
}
