/*
 * Holds the Plus toolbar's title, navigation icon, action button and visibility as observable
 * values. Each value pairs a private MutableLiveData with a public read-only LiveData. loadToolbar
 * sets title, icon and button state together, and the enable, disable and hide calls change parts
 * of that state afterwards. Every setter except hideToolbar writes synchronously through value, so
 * those calls belong on the main thread.
 */
package com.zenvania.droid.plus.common.view.common

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.R
import com.priridex.fabric.core.extensions.getColorCompat

import javax.inject.Inject

/*
* View model to control the properties of the Plus toolbar
*/
class PlusToolbarViewModel @Inject constructor(
  private val resources: Resources,
  private val theme: Resources.Theme
) {
  private val titleData: MutableLiveData<String> = MutableLiveData()
  /**
   * This is a mutable field, so assigning it cuts observers off from the private data that the
   * methods update.
   */
  @JvmField var title: LiveData<String> = titleData

  private val buttonTextData: MutableLiveData<String> = MutableLiveData()
  @JvmField var buttonText: LiveData<String> = buttonTextData

  private val navigationImageData: MutableLiveData<Int> = MutableLiveData()
  @JvmField var navigationImage: LiveData<Int> = navigationImageData

  private val buttonEnabledData: MutableLiveData<Boolean> = MutableLiveData()
  @JvmField var buttonEnabled: LiveData<Boolean> = buttonEnabledData

  private val buttonTextColorData: MutableLiveData<Int> = MutableLiveData()
  @JvmField var buttonTextColor: LiveData<Int> = buttonTextColorData

  /**
   * The value holds View visibility constants, not a boolean.
   */
  private val buttonVisibleData: MutableLiveData<Int> = MutableLiveData()
  @JvmField var buttonVisible: LiveData<Int> = buttonVisibleData

  /**
   * Only toolbar visibility starts with a value; the others stay unset until loadToolbar or an
   * enable or disable call.
   */
  private val toolbarVisibleData: MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = View.VISIBLE }
  @JvmField var toolbarVisible: LiveData<Int> = toolbarVisibleData

  fun disableButton() {
    buttonEnabledData.value = false
    buttonTextColorData.value = resources.getColorCompat(R.color.disabled_color, theme)
  }

  fun enableButton() {
    buttonEnabledData.value = true
    buttonTextColorData.value = resources.getColorCompat(R.color.white, theme)
  }

  fun hideToolbar() {
    // postValue can be called from any thread, and the change reaches observers later on the main
    // thread.
    toolbarVisibleData.postValue(View.GONE)
  }

  fun loadToolbar(
    title: String,
    buttonText: String = "",
    navIcon: Int = R.drawable.ic_back_system_white,
  ) {
    titleData.value = title
    navigationImageData.value = navIcon
    // Empty button text means no button: loadToolbar("Plans") leaves it GONE and disabled, while
    // loadToolbar("Plans", "Save") shows it enabled in white.
    val showButton = buttonText.isNotEmpty()
    buttonTextData.value = buttonText
    if (showButton) {
      enableButton()
      buttonVisibleData.value = View.VISIBLE
    } else {
      // A hidden button is disabled but keeps the white text colour, so a later enableButton only
      // flips the flag and sets the same colour.
      buttonEnabledData.value = false
      buttonTextColorData.value = resources.getColorCompat(R.color.white, theme)
      buttonVisibleData.value = View.GONE
    }
  }
}
