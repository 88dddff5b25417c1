/*
 * Holds ready-made composable lambdas that draw a check-mark icon or a sample Abha button. Because
 * they are vals on an object, each lambda is built once and can be passed to any slot typed
 * @Composable () -> Unit. Every icon has a null contentDescription, so accessibility services
 * treat it as decorative.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.abdm.utils.defaultPadding

object AbhaButtonSingletons {

    /**
     * This icon is sized only by the shared defaultPadding modifier, while the two variants below
     * fix it at 30.dp.
     */
    internal val doneIcon: @Composable () -> Unit = {
        Icon(
            modifier = defaultPadding,
            imageVector = Icons.Default.Done,
            contentDescription = null,
        )
    }

    internal val largeDoneIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(30.dp),
            imageVector = Icons.Default.Done,
            contentDescription = null,
        )
    }

    /**
     * The icon and the text button are emitted with no wrapping layout, so the caller's Row,
     * Column or Box decides how they are placed.
     */
    internal val doneIconAndTextButton: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(30.dp),
            imageVector = Icons.Default.Done,
            contentDescription = null,
        )
        AbhaTextButton(
            text = "Text",
        ) {}
    }

    internal val outlinedButtonSample: @Composable () -> Unit =
        {
            Box(
                modifier = defaultPadding,
            ) {
                // The trailing lambda is empty, so the sample supplies only its label.
                AbhaOutlinedButton(
                    text = "Navigate",
                ) {}
            }
        }

    internal val textButtonSample: @Composable () -> Unit =
        {
            Box(
                modifier = defaultPadding,
            ) {
                // This is the same padded Box as the outlined sample above, with AbhaTextButton
                // swapped in so the two styles can be compared.
                AbhaTextButton(
                    text = "Navigate",
                ) {}
            }
        }
}
