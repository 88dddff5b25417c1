/*
 * Hosts the login landing screen: a swipeable pager of three walkthrough pages with an indicator,
 * a phone number field and a help link. The nested adapter builds each page as a
 * BoardingWalkThroughFragment from the OnBoardingScreen order. Each selected page is reported as a
 * tutorial-viewed event. Returning users, meaning boarding was skipped or a backup exists, are
 * taken to the last page. One second after setup, the screen scrolls and records a login-viewed
 * event. Taps on the number field and the help link open the login and help fragments through the
 * parent fragment manager.
 */
package com.priridex.fabric.boardingv2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.priridex.accounts.utils.AccountsEventsTracker
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.databinding.FragmentNewBoardingBinding
import com.priridex.fabric.login.NewMobileLoginFragment
import com.priridex.fabric.login.TroubleSigningInFragment
import com.priridex.fabric.login.viewmodels.BoardingContainerFragmentViewModel
import com.priridex.fabric.misc.AnimationUtils
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewBoardingContainerFragment : Hilt_NewBoardingContainerFragment() {

    /**
     * Built lazily, so it is first created in onViewCreated. By then Hilt has injected
     * viewModelFactory.
     */
    private val viewModel: BoardingContainerFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(BoardingContainerFragmentViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var onBoardingEventsTracker: Lazy<OnBoardingEventsTracker>

    @Inject
    lateinit var accountsEventTracker: Lazy<AccountsEventsTracker>

    private lateinit var pagerAdapter: WalkThroughPagerAdapter

    /**
     * onPageSelected reads pagerAdapter. The listener must therefore only fire after onViewCreated
     * has assigned the adapter.
     */
    private val pageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The position indexes the adapter's screens list. The tracked name is the enum's
                // toString, which gives the constant name, for example VIDEO_CONSULT, not its type
                // string.
                onBoardingEventsTracker.get().trackTutorialViewedEvent(pagerAdapter.screens[position].toString())
            }
        }
    }

    private lateinit var binding: FragmentNewBoardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_boarding, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = binding.pager
        pagerAdapter = WalkThroughPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        // At this point no listener is attached and the pager is already on page 0, so nothing is
        // tracked here.
        viewPager.setCurrentItem(0)
        viewPager.offscreenPageLimit = 0
        viewPager.addOnPageChangeListener(pageChangeListener)
        val indicator = binding.indicator
        indicator.setViewPager(binding.pager)

        // With three screens, count - 1 is 2, so returning users land on the last page. They skip
        // the indicator animation and the manual first-page tracking in the else branch.
        if (viewModel.isBoardingSkipped() || viewModel.hasBackup()) {
            binding.pager.setCurrentItem(pagerAdapter.count - 1, true)
        } else {
            // Only users on the first pass through the walkthrough see the indicator animate.
            binding.indicator.startAnimation(AnimationUtils.getSlideAnimFor(300, -1))
            // Posted so it runs after layout: the first page gets the same tracking as a page the
            // user selects.
            binding.pager.post { pageChangeListener.onPageSelected(binding.pager.currentItem) }
        }

        // The number view cannot take focus, so a tap on the field opens NewMobileLoginFragment
        // instead of accepting typing here.
        binding.layoutMobileNumberBox.mobileNoView.isFocusable = false
        binding.layoutMobileNumberBox.countryCode.text = "+91"
        binding.layoutMobileNumberBox.mobileNumberField.setOnClickListener {
            onBoardingEventsTracker.get().trackLoginInteracted("Phone")
            // The login fragment is shown through this fragment's own manager, not
            // childFragmentManager, and gets no arguments.
            NewMobileLoginFragment.show(requireFragmentManager(), null)
        }

        binding.loginHelp.setOnClickListener {
            onBoardingEventsTracker.get().trackLoginInteracted("Help")
            TroubleSigningInFragment.show(requireFragmentManager(), null)
        }

        // Runs once, one second after the view is set up, on the thread that created the Handler.
        Handler().postDelayed({
            binding.scrollView.fullScroll(130)
            accountsEventTracker.get().trackLoginViewed()
        }, 1000L)
    }

    /**
     * Returns the first visible NewMobileLoginFragment among the child fragments, or null if there
     * is none.
     */
    val loginHomeFragment: NewMobileLoginFragment?
        get() {
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is NewMobileLoginFragment && fragment.isVisible) {
                    return fragment
                }
            }
            return null
        }

    /**
     * A null manager makes the !! throw. Only the current page's fragment is moved to the resumed
     * state.
     */
    class WalkThroughPagerAdapter(manager: FragmentManager?) :
        FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Defines the page order. The pager's position n maps to screens[n].
         */
        val screens = ArrayList<OnBoardingScreen>()

        init {
            screens.add(OnBoardingScreen.VIDEO_CONSULT)
            screens.add(OnBoardingScreen.BOOK_APPOINTMENTS)
            screens.add(OnBoardingScreen.PRIRIDEX_USER_BASE)
        }

        override fun getCount(): Int {
            return screens.size
        }

        /**
         * Each call creates a fresh page. The screen type travels in the arguments, so a page that
         * the state adapter destroys and later recreates binds the same tile again.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = BoardingWalkThroughFragment()
            val args = Bundle()
            args.putString(BoardingWalkThroughFragment.SCREEN_TYPE, screens[position].type)
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        /**
         * Replaces whatever is in fragment_container. commitAllowingStateLoss does not throw after
         * state has been saved, but the change can then be lost on restore. The commit is not
         * immediate, so the returned instance is not yet attached.
         */
        fun show(fragmentManager: FragmentManager, args: Bundle?): NewBoardingContainerFragment {
            val fragment = NewBoardingContainerFragment()
            fragment.arguments = args
            fragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment,
                    "NEW_BOARDING_CONTAINER_FRAGMENT"
                )
                .commitAllowingStateLoss()
            return fragment
        }
    }
}
