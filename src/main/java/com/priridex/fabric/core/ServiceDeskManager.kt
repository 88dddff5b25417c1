/*
 * Contract createIntent calls to open the service desk, passing a bundle of tags and display
 * options for /freshchat links.
 */
package com.priridex.fabric.core

import android.os.Bundle

interface ServiceDeskManager {
    fun openServiceDesk(bundle: Bundle)
}
