/*
 * Exposes a remote component load as Compose state that starts as an empty SectionsItem and is
 * replaced by the SduiApi result.
 */
package com.priridex.sdui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi

@Composable
fun loadComponent(url: String?, sduiApi: SduiApi?): State<SectionsItem?> {
    // No keys are passed to produceState, so later changes to url or sduiApi do not start a new
    // load.
    return produceState<SectionsItem?>(initialValue = SectionsItem()) {
        // A missing API yields null; a failed load falls back to an empty item
        val loadComponentTask = try {
            sduiApi?.loadComponent(url)
        } catch (e: Exception) {
            LogUtils.logException(e)
            SectionsItem()
        }
        value = loadComponentTask
    }
}
