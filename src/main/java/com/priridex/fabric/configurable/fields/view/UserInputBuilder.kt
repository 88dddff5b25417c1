package com.priridex.fabric.configurable.fields.view

/**
 * Result keys of the option pickers; InteractiveForm.handleActivityResult reads the picked input
 * under this key, beside the form field it belongs to.
 */
object UserInputBuilder {
    const val USER_INPUT_BUILDER_PARAM_RESULT = DynamicOptionsActivity.BUNDLE_USER_INPUT
}
