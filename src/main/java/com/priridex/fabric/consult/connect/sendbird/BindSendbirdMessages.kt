/*
 * Wraps an already inflated view in the generated messages-fragment binding through its static
 * bind method.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.view.View
import com.priridex.fabric.databinding.FragmentSendbirdMessagesBinding

internal fun bindSendbirdMessages(view: View): FragmentSendbirdMessagesBinding {
    return FragmentSendbirdMessagesBinding.bind(view)
}
