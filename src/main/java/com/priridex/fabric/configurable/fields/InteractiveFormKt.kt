/*
 * Builds an InteractiveForm from a builder block, throwing on missing settings.
 */
@file:JvmName("InteractiveFormKt")

package com.priridex.fabric.configurable.fields

fun generateConfigurableForm(block: InteractiveForm.Builder.() -> Unit): InteractiveForm {
    return InteractiveForm.Builder(block).build()
}
