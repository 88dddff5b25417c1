package com.priridex.fabric.core.redux

/** A one-off action a [ReduxViewModel] asks the screen to carry out. */
interface UiEffect
