package com.priridex.fabric.configurable.fields.error

/**
 * Thrown when a form is built without one of its required parts.
 */
class FormConfigurationException(message: String) : RuntimeException(message)
