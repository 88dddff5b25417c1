/*
 * Supplies the system's default ringtone Uri, read from RingtoneManager on each invoke.
 */
package com.priridex.feature.consult.video

import android.media.RingtoneManager
import android.net.Uri

private object RingtoneUriProvider : () -> Uri {
    override fun invoke(): Uri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
}
