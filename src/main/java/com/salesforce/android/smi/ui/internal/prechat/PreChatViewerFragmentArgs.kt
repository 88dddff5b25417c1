/*
 * Carries the pre-chat fragment's navigation arguments, a UI configuration and an integer state
 * defaulting to 2, and converts them to and from a Bundle or SavedStateHandle under the keys
 * configuration and state. Writing picks Parcelable or Serializable storage by checking the
 * UIConfiguration class at runtime. Reading requires the configuration key with a non-null value,
 * and falls back to state 2 when the state key is absent.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.salesforce.android.smi.ui.UIConfiguration
import java.io.Serializable

internal data class PreChatViewerFragmentArgs(
    val configuration: UIConfiguration,
    val state: Int = 2
) : NavArgs {
    fun toBundle(): Bundle {


        val result = Bundle()
        // The check is on the declared UIConfiguration type, not the instance, so every call takes
        // the same branch; Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putParcelable("configuration", this.configuration  as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putSerializable("configuration", this.configuration  as Serializable)
        } else {
            // Thrown before anything is stored if UIConfiguration implements neither interface.
            throw UnsupportedOperationException(UIConfiguration::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putInt("state", this.state)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {


        // Mirrors toBundle key for key so fromSavedStateHandle can read the result back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.set("configuration", this.configuration  as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.set("configuration", this.configuration  as Serializable)
        } else {
            throw UnsupportedOperationException(UIConfiguration::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("state", this.state)
        return result
    }

    internal companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreChatViewerFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel UIConfiguration
            // with this library's classes.
            bundle.classLoader = PreChatViewerFragmentArgs::class.java.classLoader
            val __configuration : UIConfiguration?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // Bundle.get returns the stored object whichever way it was put; the cast
                    // accepts null, which the next check rejects.
                    __configuration = bundle.get("configuration") as UIConfiguration?
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as " +
                        "non-null but was passed a null value.")
                }
            } else {
                // configuration has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"configuration\" is missing " +
                    "and does not have an android:defaultValue")
            }
            val __state : Int
            if (bundle.containsKey("state")) {
                // getInt cannot return null, so unlike the SavedStateHandle path there is no null
                // check here.
                __state = bundle.getInt("state")
            } else {
                __state = 2
            }
            return PreChatViewerFragmentArgs(__configuration, __state)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreChatViewerFragmentArgs {
            val __configuration : UIConfiguration?
            if (savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // No class-loader step is needed here, since a SavedStateHandle holds the
                    // objects directly.
                    __configuration = savedStateHandle["configuration"]
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as " +
                        "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing " +
                    "and does not have an android:defaultValue")
            }
            val __state : Int?
            __state = if (savedStateHandle.contains("state")) {
                // A present key with a null value is rejected, while an absent key falls back to 2
                // below.
                savedStateHandle["state"]
                    ?: throw IllegalArgumentException(
                            "Argument \"state\" of type integer does not support null values")
            } else {
                2
            }
            return PreChatViewerFragmentArgs(__configuration, __state)
        }
    }
}
