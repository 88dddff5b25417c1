package com.priridex.fabric.core.redux

/** What the user or the screen reports to a [ReduxViewModel]. */
interface UiEvent
