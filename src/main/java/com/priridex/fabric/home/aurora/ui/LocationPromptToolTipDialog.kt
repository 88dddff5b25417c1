/*
 * Hilt-injected dialog fragment shown as a tooltip beside a source view, offering to search for a
 * location or to enable location. Callers must call setData before the view is created, because
 * onCreateView reads the source view's screen position to place the window and the buttons forward
 * to the stored handler. The window is pinned to the top-start corner over a transparent
 * background with a no-title theme, and each view of the prompt is tracked through the lazily
 * obtained onboarding tracker.
 */
package com.priridex.fabric.home.aurora.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.R
import com.priridex.fabric.databinding.NewLocationPromptTooltipDialogBinding
import com.priridex.fabric.home.aurora.utils.LocationPromptHandler
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationPromptToolTipDialog : Hilt_LocationPromptToolTipDialog() {

    lateinit var binding: NewLocationPromptTooltipDialogBinding
    /**
     * Receives button callbacks; while null, the enable button only dismisses and the search
     * button does nothing.
     */
    var handler:LocationPromptHandler? = null
    private var sourceView:View? = null

    companion object {
        const val TAG = "Location Prompt Dialog"
        fun newInstance(): LocationPromptToolTipDialog {
            return LocationPromptToolTipDialog()
        }
    }

    @Inject
    lateinit var onBoardingEventsTracker: dagger.Lazy<OnBoardingEventsTracker>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_location_prompt_tooltip_dialog, container, false)
        val location = IntArray(2)
        // Without a source view the array stays {0, 0}, so the window lands at x=30, y=-50.
        sourceView?.getLocationOnScreen(location)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.START or Gravity.TOP);
                // Offsets are pixels from the top-start corner: a source at (100, 400) puts the
                // window at (130, 350).
                window.attributes.x = location[0] + 30
                window.attributes.y = location[1] - 50
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBoardingEventsTracker.get().trackGuidedPromptViewed()

        binding.buttonSearchLocation.setOnClickListener {
            // Unlike enable, searching leaves the dialog open.
            handler?.onSearchLocation()
        }

        binding.buttonEnableLocation.setOnClickListener {
            handler?.onEnableLocation()
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // Back and outside touches cannot close it; only its close and enable buttons do.
        isCancelable = false
    }

    fun setData(handler: LocationPromptHandler,  sourceView: View) {
        this.handler = handler
        this.sourceView = sourceView
    }

    /**
     * Only sets a transparent window background, so just the inflated layout is visible rather
     * than a platform dialog frame.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
