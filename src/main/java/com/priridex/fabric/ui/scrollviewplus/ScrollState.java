package com.priridex.fabric.ui.scrollviewplus;

/**
 * How a touch gesture ended: the content moved up or down, or did not move (STOP); IDLE is reported
 * when scrolling comes to rest after the finger is up.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN,
    IDLE
}
