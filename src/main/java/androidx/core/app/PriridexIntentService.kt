package androidx.core.app

import com.priridex.fabric.core.utils.LogUtils

abstract class PriridexIntentService : JobIntentService() {
    /**
     * Final so subclasses cannot override dequeueWork again and bypass the SecurityException guard
     * below.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    final override fun dequeueWork(): JobIntentService.GenericWorkItem? {
        return dequeueWorkSafely()
    }

    internal fun dequeueWorkSafely(): JobIntentService.GenericWorkItem? {
        // dequeueWork may throw a SecurityException; log it and hand out no work instead
        return try {
            super.dequeueWork()
        } catch (exception: SecurityException) {
            LogUtils.logException(exception)
            null
        }
    }
}
