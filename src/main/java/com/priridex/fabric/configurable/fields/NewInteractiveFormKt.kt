package com.priridex.fabric.configurable.fields

/**
  A builder function for this library's [NewInteractiveForm] object, for easier creation of the same.
  @return [NewInteractiveForm]
 */
fun generateNewConfigurableForm(block: NewInteractiveForm.Builder.() -> Unit) = NewInteractiveForm.Builder().apply (block).build()
