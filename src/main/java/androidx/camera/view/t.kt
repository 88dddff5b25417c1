/*
 * Runs one of three deferred UI actions on c, chosen by b. These are calling a() on a w's g and
 * clearing it, invoking a stored Kotlin function, or starting the rotating hint animation of a
 * MainFragment's search bar. The animation branch picks a hint array by user region and builds
 * slide and fade animators on homeSearchBarTextView from its current offset and height. It then
 * adds them to the fragment's searchAnimation set with a SearchBarTextAnimationListener and starts
 * the set.
 */
package androidx.camera.view

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.priridex.fabric.R
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.home.aurora.ui.MainFragment.SearchBarTextAnimationListener
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred UI actions on [c], chosen by [b].
 *
 * @param target  object the action works on.
 * @param kind    which action to run.
 */
class t(target: Any, kind: Int) : Runnable {
    /**
     * 0 selects the w branch, 1 the function branch, and any other value the MainFragment branch.
     */
    @JvmField val b: Int = kind
    @JvmField val c: Any = target

    override fun run() {
        when (b) {
            // g is cleared after a() is called, so running this again does nothing until g is set
            // again.
            0 -> (c as w).run {
                g?.let {
                    (it as o).a()
                    g = null
                }
            }
            1 -> (c as (() -> Unit)).invoke()
            else -> (c as MainFragment).run main@{
                binding.run {
                    // The Brazil array is chosen for Brazilian users and the default array for
                    // everyone else; the choice is made on every run and passed to the listener.
                    val searchText: Array<out CharSequence?> =
                        if (userProfileHelper.get().isBrazilianUser()) {
                            resources.getStringArray(R.array.search_box_hint_array_brazil)
                        } else {
                            resources.getStringArray(R.array.search_box_hint_array)
                        }

                    // Starts at 0 and is handed to the listener; this runnable never changes it.
                    val random = Ref.IntRef()
                    val height = appbarHeader.homeSearchBarTextView.height.toFloat()
                    val defaultYPosition: Float
                    // Keep the text from sitting more than one line height above its place
                    if (appbarHeader.homeSearchBarTextView.translationY < -height) {
                        appbarHeader.homeSearchBarTextView.translationY = -height
                    }
                    // Read after the clamp, so the listener gets the clamped offset.
                    defaultYPosition = appbarHeader.homeSearchBarTextView.translationY
                    // Slides the text from one height below its offset to one height above it. For
                    // example, with height 40 and translationY -60, the clamp gives -40, so this
                    // runs from 0 to -80 and the slide-down below runs from -80 to 0.
                    val animTextSlideUp = ObjectAnimator.ofFloat(
                        appbarHeader.homeSearchBarTextView, View.TRANSLATION_Y,
                        appbarHeader.homeSearchBarTextView.translationY +
                            height, appbarHeader.homeSearchBarTextView.translationY - height
                    )
                    animTextSlideUp.duration = 250
                    animTextSlideUp.interpolator = AccelerateInterpolator()

                    val animFadeOut = ObjectAnimator.ofFloat(
                        appbarHeader.homeSearchBarTextView,
                        View.ALPHA, 1f, 0f
                    )
                    animFadeOut.duration = 125
                    animFadeOut.interpolator = LinearInterpolator()

                    val animTextSlideDownFromTop = ObjectAnimator.ofFloat(
                        appbarHeader.homeSearchBarTextView,
                        View.TRANSLATION_Y, appbarHeader.homeSearchBarTextView.translationY -
                            height, appbarHeader.homeSearchBarTextView.translationY + height
                    )
                    animTextSlideDownFromTop.duration = 250
                    animTextSlideDownFromTop.interpolator = DecelerateInterpolator()

                    val animFadeIn = ObjectAnimator.ofFloat(
                        appbarHeader.homeSearchBarTextView,
                        View.ALPHA, 0f, 1f
                    )
                    animFadeIn.duration = 125
                    animFadeIn.interpolator = LinearInterpolator()

                    // The fade-in starts 125 ms after the set starts.
                    searchAnimation
                        .play(animFadeIn)
                        .after(125)
                    // Slide-up and fade-out run together once both the 3000 ms delay and the
                    // slide-down have finished. The slide-down has no dependency, so it runs for
                    // 250 ms from the start, and the pair therefore begins at 3000 ms.
                    searchAnimation
                        .play(animTextSlideUp)
                        .with(animFadeOut)
                        .after(3000)
                        .after(animTextSlideDownFromTop)
                    // The listener receives the header binding, the clamped offset, the counter,
                    // the hint array and the fragment.
                    searchAnimation
                        .addListener(
                            SearchBarTextAnimationListener(
                                appbarHeader,
                                defaultYPosition,
                                random,
                                searchText, this@main
                            )
                        )
                    searchAnimation
                        .start()
                }
            }
        }
    }
}
