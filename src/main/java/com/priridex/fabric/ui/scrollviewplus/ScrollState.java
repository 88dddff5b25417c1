package com.priridex.fabric.ui.scrollviewplus;

/**
 * How a touch scroll ended: IDLE when the view never scrolled during it, STOP when it scrolled and
 * came back to where it started, UP or DOWN by the way the content moved.
 */
public enum ScrollState {
    IDLE,
    STOP,
    UP,
    DOWN
}
