/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.priridex.abdm.ui.create.landing

import androidx.fragment.app.Fragment

internal class AbhaAadhaarFragmentSelfProvider(
  private val fragment: Fragment
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment {
    return this.fragment
  }
}
