/*
 * Holds the shared string constants for A/B-test event keys, the control-group label, and a Remote
 * Config key with its default value.
 */
package com.priridex.fabric.core.utils

object AbTestingUtils {
    const val KEY_EXPERIMENT_NAME = "Experiment Name"
    const val KEY_VARIANT_VALUE = "Experiment Variant"
    const val VARIANT_CONTROL_GROUP: String = "Control Group"

    object FireBaseRemoteConfigKeys {
        const val AB_TEST_HOME_SEGMENTS_POSITION = "ab_test_home_segments_position"
    }

    object FireBaseRemoteConfigValues {
        const val DEFAULT_VARIANT: String = "default"
    }
}
