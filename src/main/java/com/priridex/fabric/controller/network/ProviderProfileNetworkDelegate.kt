/*
 * Declares profile network lookups; each returns LiveData for callers to observe, with only the
 * feedback status wrapped in Output.
 */
package com.priridex.fabric.controller.network

import androidx.lifecycle.LiveData
import com.priridex.fabric.core.utils.Output

interface ProviderProfileNetworkDelegate{
   fun getFeedbackStatus(relationFabricId:String):LiveData<Output<Int>>
   fun hasConsultFeed(fabricId: String): LiveData<Boolean>
   fun getFitFeed(fabricId: String): LiveData<Boolean>
   fun getFitPostsIfExist(fabricId:String):LiveData<PostDetails>
}
