/*
 * Carries the one required UIConfiguration argument for the conversation screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "configuration". Writing stores it as
 * Parcelable when UIConfiguration implements Parcelable, otherwise as Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading looks up the same key and rejects a
 * missing key or a null value with IllegalArgumentException. A value written by toBundle or
 * toSavedStateHandle can therefore be read back by the matching from method.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConversationFragmentArgs(
  val configuration: UIConfiguration
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The Parcelable check runs first, so a type that implements
   * both interfaces is always stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.putParcelable("configuration", this.configuration as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.putSerializable("configuration", this.configuration as Serializable)
    } else {
      throw UnsupportedOperationException(UIConfiguration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same rules as toBundle, writing the same key into a new SavedStateHandle so that
   * fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.set("configuration", this.configuration as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.set("configuration", this.configuration as Serializable)
    } else {
      throw UnsupportedOperationException(UIConfiguration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be rebuilt using
      // this app's classes.
      bundle.setClassLoader(ConversationFragmentArgs::class.java.classLoader)
      val __configuration : UIConfiguration?
      if (bundle.containsKey("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
            Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          // The value is cast back without knowing which form was written, so a stored object of
          // another type fails here with ClassCastException.
          __configuration = bundle.get("configuration") as UIConfiguration?
        } else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__configuration == null) {
          throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      }
      return ConversationFragmentArgs(__configuration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
      val __configuration : UIConfiguration?
      if (savedStateHandle.contains("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
            Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          __configuration = savedStateHandle.get<UIConfiguration?>("configuration")
        } else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__configuration == null) {
          throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      }
      return ConversationFragmentArgs(__configuration)
    }
  }
}
