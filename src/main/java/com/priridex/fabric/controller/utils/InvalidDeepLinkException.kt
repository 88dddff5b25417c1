/*
 * Defines an exception type for invalid deep links that carries only a message.
 */
package com.priridex.fabric.controller.utils

class InvalidDeepLinkException(message: String) : Exception(message)
