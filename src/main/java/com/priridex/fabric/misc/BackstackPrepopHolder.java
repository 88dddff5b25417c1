package com.priridex.fabric.misc;

/**
 * Backstack prepop listener holder.
 */
public interface BackstackPrepopHolder {
  /**
   * Returns the listener the implementer provides for back stack pre-pop events.
   */
  FragmentTransitionManager.OnBackStackPrePopListener getBackStackPrePopListener();
}
