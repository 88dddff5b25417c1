/*
 * Non-null icon and text, as built by BenefitsDescription.toBenefitsDescriptionView.
 */
package com.priridex.fabric.patientdetails.models

data class BenefitsDescriptionView(val icon: String, val text: String)
