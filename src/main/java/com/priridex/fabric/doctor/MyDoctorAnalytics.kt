/*
 * Sends analytics events about the user's doctors through the shared PelManager tracker. Each
 * event is built from an object name, an action and optional object and action context. Events
 * about the whole list use the object name "My Doctors", and events about one entry use "My
 * Doctor". @JvmStatic lets Java code call these methods on the class without going through
 * INSTANCE.
 */
package com.priridex.fabric.doctor

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of

object MyDoctorAnalytics {
    const val VIEW_TYPE_ALL = "All"
    const val SEARCH_HOME = "Search Home"


    @JvmStatic
    fun trackMyDoctorsViewed(viewType:String, count: Int) {
        PelManager.sharedInstance.track {
            objectName = "My Doctors"
            action = "Viewed"
            // The count is reported under the key "Prime Count".
            objectContext { of("Prime Count" to count) }
            actionContext { of("View Type" to viewType) }
        }
    }

    /**
     * When program is null the "Prime Program" key is left out rather than sent as null. The
     * doctor id goes under "Practice Doctor Id" here, but under "Doctor Id" in
     * trackMyDoctorInteracted.
     */
    @JvmStatic
    fun trackMyDoctorImpression(viewType:String, program:String?, doctorId:String, practiceId:String) {
        PelManager.sharedInstance.track {
            objectName = "My Doctor"
            action = "Impression"
            objectContext = JsonBuilder().apply {
                if (program != null) put("Prime Program", program)
                put("Practice Doctor Id", doctorId)
                put("Establishment Id", practiceId)
            }
            actionContext { of("View Type" to viewType) }
        }
    }

    @JvmStatic
    fun trackMyDoctorInteracted(program: String?, doctorId:String , practiceId: String, interaction:String){
        PelManager.sharedInstance.track {
            objectName = "My Doctor"
            action = "Interacted"
            objectContext = JsonBuilder().apply {
                if (program != null) put("Prime Program", program)
                put("Doctor Id", doctorId)
                put("Establishment Id", practiceId)
            }
            actionContext { of("Interaction" to interaction) }
        }
    }

    /**
     * Sends only the object name and action, so the event does not say which doctor was removed.
     */
    @JvmStatic
    fun trackMyDoctorRemoved(){
        PelManager.sharedInstance.track {
            objectName = "My Doctor"
            action = "Removed"
        }

    }

    @JvmStatic
    fun trackMyDoctorsInteracted(interaction:String){
        PelManager.sharedInstance.track {
            objectName = "My Doctors"
            action = "Interacted"
            actionContext { of("Interaction" to interaction) }
        }

    }
}
