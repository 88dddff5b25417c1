/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to
 * that function.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): kotlin.Function<*> = function
  override fun onChanged(t: T) = function.invoke(t)
  /**
   * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, which keeps
   * it consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate
  override fun hashCode(): Int = function.hashCode()
}
