/*
 * Declares one callback that receives a chosen ConfigurableForm and an optional position.
 */
package com.priridex.fabric.patientdetails.utils

import com.priridex.fabric.configurable.fields.model.ConfigurableForm

interface ConfigFormCallbacks {
    fun onConfigSelected(config: ConfigurableForm, position: Int?)
}
