/*
 * Shows a full-screen photo gallery: a swipeable pager of the non-logo photos, a horizontal
 * thumbnail strip, a toolbar title with the photo count, and an optional remove button. onCreate
 * reads the photo list and flags from the arguments. onCreateView hands the full list to the
 * thumbnail adapter and a logo-free copy to GalleryPagerAdapter. From then on, page selection
 * drives selectedPicIndex, the thumbnail highlight, the strip scroll and the title. Tapping an
 * image page toggles the strip and toolbar. The host learns of removals through RemoveListener and
 * of the gallery leaving the back stack through PopBackStackListener.
 */
package com.priridex.fabric.gallery

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.priridex.fabric.BaseFragment
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.model.PracticePhoto
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.databinding.FragmentGalleryBinding
import com.priridex.fabric.search.resulthelpers.PracticePicAdapter
import com.priridex.fabric.utils.PriridexTextUtils

class GalleryFragment : BaseFragment() {

    lateinit var binding: FragmentGalleryBinding
    var rootLayout: ConstraintLayout? = null

    private var pagerAdapter: GalleryPagerAdapter? = null
    private var picAdapter: PracticePicAdapter? = null
    private var selectedPicIndex: Int = 0
    /**
     * Set to the starting index in onCreate and never changed afterwards, so onPopped reports the
     * photo the gallery opened on, not the last one viewed; -1 when there were no arguments.
     */
    private var disabledPicIndex: Int = -1
    /**
     * Shared by the thumbnail adapter and the remove logic, and may contain logo entries that the
     * pager leaves out.
     */
    private var photoList: ArrayList<PracticePhoto>? = null
    private var viewsHidden: Boolean = false
    private var isFromLoaderActivity: Boolean = false
    private var popBackStackListener: PopBackStackListener? = null
    private var loadFromCache: Boolean = false
    private var imageViewerFragment: ImageViewerFragment? = null
    private var isFromOrder: Boolean = false
    private var isFromSendbird: Boolean = false
    private var doNotShowButton: Boolean = false
    private var removeMode: Boolean = false
    private var removeListener: RemoveListener? = null

    // Toggles the thumbnail strip and toolbar out of / back into view
    private fun animateHideViews() {
        if (CentralUtils.isActivityAlive(activity)) {
            // The flag is flipped before the targets are chosen, so the new state decides the
            // direction: hidden slides the strip down by its own height and the toolbar up by its
            // own height, shown returns both to translation 0.
            viewsHidden = !viewsHidden
            val animatorSet = AnimatorSet()
            val listAnimator: ObjectAnimator
            val toolbarAnimator: ObjectAnimator
            if (viewsHidden) {
                listAnimator = ObjectAnimator.ofFloat(
                    binding.clinicPicList, "translationY", binding.clinicPicList.height.toFloat()
                ).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                toolbarAnimator = ObjectAnimator.ofFloat(
                    binding.toolbarGalleryFragment, "translationY", -binding.toolbarGalleryFragment.height.toFloat()
                ).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            } else {
                listAnimator = ObjectAnimator.ofFloat(binding.clinicPicList, "translationY", 0f)
                    .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                toolbarAnimator = ObjectAnimator.ofFloat(binding.toolbarGalleryFragment, "translationY", 0f)
                    .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            }
            animatorSet.playTogether(listAnimator, toolbarAnimator)
            animatorSet.start()
            // The button is shown again only when the views come back and neither isFromOrder nor
            // doNotShowButton is set.
            bookAppointmentButton.visibility =
                if (viewsHidden || isFromOrder || doNotShowButton) View.GONE else View.VISIBLE
        }
    }

    /**
     * Counts only non-logo photos, matching what the pager shows, and formats a one-based
     * position. For example, position 0 with three non-logo photos gives the values 1 and 3. When
     * the list is null or holds only logos, the title is left unchanged.
     */
    fun setActionBarImageCount(currentPosition: Int) {
        var s: String? = null
        var ss: String? = null
        photoList?.filter { p -> !p.logo }?.takeIf { it.isNotEmpty() }?.let {
            // The loader-activity flag wins over the order and Sendbird flags, and each case
            // selects its own format string.
            if (isFromLoaderActivity) {
                s = resources.getString(R.string.action_attachment)
                binding.toolbarGalleryFragment.setTitle(String.format(s!!, currentPosition + 1, it.size))
            } else if (isFromOrder || isFromSendbird) {
                ss = resources.getString(R.string.order_image_count)
                binding.toolbarGalleryFragment.setTitle(String.format(ss!!, currentPosition + 1, it.size))
            } else {
                s = resources.getString(R.string.gallery_photo_count)
                binding.toolbarGalleryFragment.setTitle(String.format(s!!, currentPosition + 1, it.size))
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // Reads the key that onSaveInstanceState writes from isFromLoaderActivity, because the
            // second show method sets that field directly rather than through the arguments.
            isFromLoaderActivity = savedInstanceState.getBoolean("is_from_consult")
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Only a host activity that implements RemoveListener receives removal callbacks. onDetach
        // clears the reference.
        if (activity is RemoveListener) {
            removeListener = activity
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.remove_btn) {
            val currentPosition = binding.clinicPicPager.currentItem
            // The listener is told about the photo at the pager's current index, or null when that
            // index is past the end, before anything is removed from the lists.
            removeListener?.onImageRemoved(pagerAdapter!!.photos?.let {
                if (it.size > currentPosition) it[currentPosition] else null
            })
            photoList?.takeIf {
                it.size > 1
            }?.let {
                // The photo shown by the pager is removed from photoList and the thumbnail adapter
                // at its index there, and from the pager's photos (only if in range), which keeps
                // the three aligned.
                val shown = pagerAdapter?.photos?.getOrNull(currentPosition)
                // Pager indices skip logos, so the shown photo is matched by identity. For
                // example, with photoList [logo, A, B] and pager [A, B] at index 1, the shown
                // photo B is found at listIndex 2. If there is no match, the pager index is used
                // as is.
                val listIndex = it.indexOfFirst { p -> p === shown }.takeIf { idx -> idx >= 0 } ?: currentPosition
                photoList?.removeAt(listIndex)
                pagerAdapter?.photos?.takeIf {
                    it.size > currentPosition
                }?.removeAt(currentPosition)
                // getItemPosition returns POSITION_NONE, so this call rebuilds every page rather
                // than keeping stale fragments at shifted positions.
                pagerAdapter?.notifyDataSetChanged()
                picAdapter?.removeSearchData(listIndex)
                return
            }
            // Reached when the list is null or down to its last photo, so removing the only photo
            // closes the gallery instead of leaving it empty.
            requireActivity().onBackPressed()
        } else {
            super.onClick(v)
        }
    }


    /**
     * After a configuration change, this puts the pager, the thumbnail highlight and the strip
     * scroll back on the last selected index.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.clinicPicPager.currentItem = selectedPicIndex
        picAdapter!!.updateCurrentItem(selectedPicIndex)
        binding.clinicPicList.smoothScrollToPosition(selectedPicIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedPicIndex = it.getInt(KEY_SELECTED_PIC_INDEX, 0)
            // Keeps the entry index fixed so the popped callback in show can report it later.
            disabledPicIndex = selectedPicIndex
            photoList = it.getParcelableArrayList(KEY_GALLERY_PICS_LIST)
            loadFromCache = it.getBoolean(KEY_LOAD_FROM_CACHE, false)
            isFromOrder = it.getBoolean("is_from_order", false)
            it.getBoolean("is_prescription_upload_order", false)
            doNotShowButton = it.getBoolean(DO_NOT_SHOW_BUTTON, false)
            removeMode = it.getBoolean(REMOVE_MODE, false)
            it.getString(TOOLBAR_TITLE, getString(R.string.image_txt))
            isFromSendbird = it.getBoolean("is_from_sendbird", false)
        }
        Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        setupBookButton(binding.root)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        with(binding.clinicPicList) {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
        // The non-loader path uses a black toolbar with the doctor's name as subtitle and the
        // optional remove button, while the loader path uses white text and always hides the book
        // button.
        if (CentralUtils.isActivityAlive(activity) && !isFromLoaderActivity) {
            if (removeMode) {
                binding.removeBtn.visible()
                binding.removeBtn.setOnClickListener(this)
            }
            binding.toolbarGalleryFragment.setTitleTextColor(resources.getColor(R.color.black))
            doctor?.let {
                binding.toolbarGalleryFragment.subtitle = it.doctor_name
            }
            binding.toolbarGalleryFragment.setSubtitleTextColor(resources.getColor(R.color.black))
            binding.toolbarGalleryFragment.setNavigationOnClickListener { view: View? ->
                activity!!.onBackPressed()
            }

        } else if (CentralUtils.isActivityAlive(activity) && isFromLoaderActivity) {
            binding.toolbarGalleryFragment.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.toolbarGalleryFragment.setSubtitleTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.toolbarGalleryFragment.setNavigationOnClickListener { view: View? ->
                activity!!.onBackPressed()
            }
            bookAppointmentButton.visibility = View.GONE
        }

        // Applied after both branches, so this argument hides the button whatever the launch path.
        if(doNotShowButton){
            bookAppointmentButton.visibility = View.GONE
        }

        // The pager and strip margins follow the button visibility as it stands at this point.
        updateBottomMargin(bookAppointmentButton.visibility,binding.clinicPicPager)
        updateBottomMargin(bookAppointmentButton.visibility,binding.clinicPicList)

        // These flags configure how PracticePicAdapter renders the thumbnails; gallery_view is
        // always true here.
        val bundle = Bundle()
        bundle.putBoolean("is_from_order", isFromOrder)
        bundle.putBoolean("gallery_view", true)
        if (isFromOrder) {
            bookAppointmentButton.visibility = View.GONE
            bundle.putBoolean("is_auth_required", true)
        }
        if (isFromLoaderActivity) {
            bundle.putBoolean("is_from_consult", true)
        }
        picAdapter = PracticePicAdapter(activity, FabricApplication.getInstance().practiceLoader, bundle)
        picAdapter?.setOnPositionChangedListener { idx: Int? -> }
        picAdapter?.setSearchData(photoList, false)
        binding.clinicPicList.adapter = picAdapter
        // With change animations off, the highlight updates from updateCurrentItem redraw in place
        // instead of cross-fading on every page swipe.
        val animator = binding.clinicPicList.itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        // This keeps selectedPicIndex, the thumbnail highlight, the strip scroll and the title in
        // step with the page the user lands on.
        binding.clinicPicPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(curIdx: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(curIdx: Int) {
                selectedPicIndex = curIdx
                picAdapter?.updateCurrentItem(curIdx)
                binding.clinicPicList.smoothScrollToPosition(selectedPicIndex)
                setActionBarImageCount(selectedPicIndex)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        picAdapter?.notifyDataSetChanged()

        // A null photo list yields an empty pager; the adapter filters out logos itself.
        pagerAdapter = GalleryPagerAdapter(
            childFragmentManager, (photoList ?: ArrayList()))
        binding.clinicPicPager.adapter = pagerAdapter
        // Keeps two pages on each side of the current one alive, so neighbouring images stay
        // loaded while swiping.
        binding.clinicPicPager.offscreenPageLimit = 2
        binding.clinicPicPager.setPageTransformer(true, DepthPageTransformer())
        // The initial selection is applied after the adapter is set, and the thumbnails and title
        // are synced by hand because setting currentItem here may not fire onPageSelected.
        binding.clinicPicPager.currentItem = selectedPicIndex
        picAdapter!!.updateCurrentItem(selectedPicIndex)
        binding.clinicPicList.smoothScrollToPosition(selectedPicIndex)
        setActionBarImageCount(selectedPicIndex)
        // With exactly one photo the thumbnail strip serves no purpose and is hidden.
        photoList?.takeIf {
            it.size == 1
        }?.let {
            binding.clinicPicList.gone()
        }
        // This is for default status bar color
        requireActivity().window.statusBarColor = resources.getColor(R.color.traslucentBackground)
        return rootLayout
    }

    override fun onDetach() {
        removeListener = null
        super.onDetach()
    }

    /**
     * Pausing and resuming the shared practiceLoader queue are paired with the fragment's visible
     * lifecycle, so loading work stops while the gallery is in the background.
     */
    override fun onPause() {
        super.onPause()
        FabricApplication.getInstance().practiceLoader.stopProcessingQueue()
    }

    override fun onResume() {
        super.onResume()
        FabricApplication.getInstance().practiceLoader.startProcessingQueue()
        binding.clinicPicList.isEnabled = true
    }

    /**
     * The original arguments are copied first, then the current index, the list (with any
     * removals) and the loader flag are written over them under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.let {
            outState.putAll(it)
        }
        outState.putInt(KEY_SELECTED_PIC_INDEX, selectedPicIndex)
        outState.putParcelableArrayList(KEY_GALLERY_PICS_LIST, photoList)
        outState.putBoolean("is_from_consult", isFromLoaderActivity)
    }


    /**
     * Each page is an ImageViewerFragment built from a photo URL; photos holds only the non-logo
     * entries of pList and is the list that onClick trims.
     */
    inner class GalleryPagerAdapter(fm: FragmentManager?, pList: ArrayList<PracticePhoto>) :
        BaseFragmentPagerAdapter<PracticePhoto>(fm) {
        var photos: ArrayList<PracticePhoto>? = ArrayList()

        init {
            for(p in pList){
                if(!p.logo){
                    photos?.add(p)
                }
            }
        }

        override fun getCount(): Int {
            return if (photos == null) 0 else photos!!.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            val itemBundle = Bundle()
            // The cache flag is put into the page bundle only when set, so pages see it as absent
            // otherwise.
            if (loadFromCache) {
                itemBundle.putBoolean(KEY_LOAD_FROM_CACHE, true)
            }
            itemBundle.putString(GALLERY_PIC_URL, photos!![position].url)
            itemBundle.putBoolean("is_from_order", isFromOrder)
            itemBundle.putBoolean("is_from_sendbird", isFromSendbird)
            // imageViewerFragment always points at the most recently created page, not necessarily
            // the visible one.
            imageViewerFragment = if (isFromLoaderActivity) ImageViewerFragment.newInstance(itemBundle, position, true) else ImageViewerFragment.newInstance(itemBundle, position)
            return imageViewerFragment!!
        }

        /**
         * Runs for every page the pager instantiates, so each image viewer gets the focus listener
         * that toggles the strip and toolbar.
         */
        override fun instantiateItem(viewGroup: View, position: Int): Any {
            val item = super.instantiateItem(viewGroup, position)
            if (PriridexTextUtils.equals(item.javaClass, ImageViewerFragment::class.java)) {
                (item as ImageViewerFragment).setImageFocusListener { animateHideViews() }
            }
            return item
        }


    }

    /**
     * Pages moving left stay untouched, while a page at positive offset fades, shrinks and is
     * shifted back against the swipe so it seems to stay in place. For example, at pos 0.5 the
     * alpha is 0.5, translationX is minus half the page width and the scale is 0.75 + 0.5 × 0.25 =
     * 0.875. Pages beyond one width either way are fully transparent.
     */
    class DepthPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, pos: Float) {
            val pageWidth = view.width

            if (pos < -1) {
                view.alpha = 0f
            } else if (pos <= 0) { //[-1,0]
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
                view.alpha = 1f
            } else if (pos <= 1) { // (0,1]
                view.alpha = 1 - pos
                view.translationX = pageWidth * -pos
                val scaleFactor = 0.75f + (1 - Math.abs(pos)) * 0.25f
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            } else {
                view.alpha = 0f
            }
        }
    }

    /**
     * onPopped receives the index the gallery was opened on.
     */
    interface PopBackStackListener {
        fun onPopped(disabledPosition: Int)
    }

    interface RemoveListener {
        fun onImageRemoved(photo: PracticePhoto?)
    }

    companion object {
        private const val KEY_LOAD_FROM_CACHE = "load_from_cache"
        private const val KEY_SELECTED_PIC_INDEX = "selected_pic_index"
        private const val KEY_GALLERY_PICS_LIST = "gallery_pics_list"
        private const val GALLERY_PIC_URL = "gallery_pic_url"

        const val FRAGMENT_TAG = "Gallery"
        const val DO_NOT_SHOW_BUTTON = "do_not_show_button"
        const val TOOLBAR_TITLE = "toolbar_title"
        const val REMOVE_MODE = "remove_mode"

        /**
         * Adds the gallery on the back stack under FRAGMENT_TAG unless a fragment with that tag
         * already exists, in which case the call does nothing and the listener is never
         * registered.
         */
        fun show(fragManager: FragmentManager, args: Bundle?, containerId: Int, listener: PopBackStackListener?) {
            if (fragManager.findFragmentByTag(FRAGMENT_TAG) as GalleryFragment? == null) {
                val fragment = GalleryFragment()
                fragment.arguments = args
                fragment.popBackStackListener = listener
                // The listener removes itself once the back stack drops back to its size before
                // this gallery's entry, so onPopped fires at most once per shown fragment.
                val entryCount = fragManager.backStackEntryCount
                fragManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
                    override fun onBackStackChanged() {
                        if (fragManager.backStackEntryCount <= entryCount) {
                            fragManager.removeOnBackStackChangedListener(this)
                            fragment.popBackStackListener?.onPopped(fragment.disabledPicIndex)
                        }
                    }
                })
                val fragTransaction = fragManager.beginTransaction()
                fragTransaction.replace(containerId, fragment, FRAGMENT_TAG)
                fragTransaction.addToBackStack(null)
                // Allowing state loss means a commit made after the host saved its state does not
                // throw, but the transaction may be lost if the host is later restored.
                fragTransaction.commitAllowingStateLoss()
            }
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle?, containerId: Int, fromActivity: Boolean): GalleryFragment {
            val baseFragment = GalleryFragment()
            baseFragment.isFromLoaderActivity = fromActivity
            baseFragment.arguments = args
            val ft = fragmentManager.beginTransaction()
            ft.replace(containerId, baseFragment)
            ft.commitAllowingStateLoss()
            return baseFragment
        }
    }
}
