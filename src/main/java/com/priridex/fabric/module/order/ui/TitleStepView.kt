/*
 * Three-step progress header: a title reading "Step n of 3" and three indicator images tinted by
 * the current step. Every step change, whether by increaseStep, decreaseSteps or setStep, retints
 * the indicators and rewrites the title. The constructor only tints, starting at step 1.
 */
package com.priridex.fabric.module.order.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.priridex.order.databinding.TitleStepViewBinding

class TitleStepView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding = TitleStepViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val minStep = 1
    private val maxStep = 3
    private var currentStep = 1

    init {
        updateIndicators()
    }

    fun increaseStep() {
        // Clamped to maxStep, so calling this at step 3 stays at step 3.
        currentStep = minOf(currentStep + 1, maxStep)
        updateIndicators()
        updateTitleText()
    }

    fun decreaseSteps() {
        // Clamped to minStep, so repeated calls never go below step 1.
        currentStep = maxOf(currentStep - 1, minStep)
        updateIndicators()
        updateTitleText()
    }

    private fun updateTitleText() {
        binding.titleText.text = "Step $currentStep of $maxStep"
    }

    private fun updateIndicators() {
        ImageViewCompat.setImageTintList(binding.step1, stepColor(1))
        ImageViewCompat.setImageTintList(binding.step2, stepColor(2))
        ImageViewCompat.setImageTintList(binding.step3, stepColor(3))
    }

    private fun stepColor(step: Int): ColorStateList {
        // Steps up to and including the current one are dark and the rest light. At step 2, steps
        // 1 and 2 are dark and step 3 is light.
        return if (currentStep >= step)
            ColorStateList.valueOf(Color.parseColor("#28328C"))
        else
            ColorStateList.valueOf(Color.parseColor("#F0F0F5"))
    }

    fun setStep(num: Int) {
        currentStep = num
        updateIndicators()
        updateTitleText()
    }

}
