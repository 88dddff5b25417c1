package com.priridex.fabric.core.redux

/** What a screen shows, held by a [ReduxViewModel]. */
interface UiState
