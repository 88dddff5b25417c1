/*
 * A shared callback that does nothing, for handlers that need no action.
 */
package com.priridex.abdm.components

internal val noOpAction: () -> Unit = {  }
