/*
 * Shows one walkthrough page by reading a screen type string from the fragment arguments and
 * binding the matching image and text tile to the inflated layout. Each page is created by the
 * pager adapter in NewBoardingContainerFragment, which supplies that argument.
 */
package com.priridex.fabric.boardingv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priridex.fabric.R
import com.priridex.fabric.boardingv2.entities.WalkThroughTile
import com.priridex.fabric.databinding.FragmentBoardingWalkthroughBinding

class BoardingWalkThroughFragment : Fragment() {

    lateinit var binding: FragmentBoardingWalkthroughBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentBoardingWalkthroughBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, or its type matches none of the branches below, no tile is
        // bound.
        val screenType = arguments?.getString(SCREEN_TYPE) ?: ""
        when (screenType) {
            OnBoardingScreen.BOOK_APPOINTMENTS.type -> {
                binding.walkThroughTile =
                    WalkThroughTile(R.drawable.ic_book_appointments_walkthrough, R.string.book_appointments_text)
            }
            OnBoardingScreen.VIDEO_CONSULT.type -> {
                binding.walkThroughTile =
                    WalkThroughTile(R.drawable.ic_video_consult_walkthrough, R.string.video_consult_text)
            }
            OnBoardingScreen.PRIRIDEX_USER_BASE.type -> {
                binding.walkThroughTile =
                    WalkThroughTile(R.drawable.ic_priridex_user_base_walkthrough, R.string.priridex_user_base_text)
            }
        }
    }

    companion object {
        /**
         * Argument key under which the pager adapter stores an OnBoardingScreen type string.
         */
        const val SCREEN_TYPE = "screen_type"
        const val TAG = "BoardingWalkThroughFragment"
    }
}
