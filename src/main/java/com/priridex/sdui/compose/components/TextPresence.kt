package com.priridex.sdui.compose.components

import com.priridex.sdui.compose.model.TextType

/**
 * A text section counts as present when it has a label to draw; a missing section or an empty
 * object such as "header": {} does not.
 */
fun TextType?.isTextPresent(): Boolean = !this?.label.isNullOrEmpty()
