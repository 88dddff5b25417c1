/*
 * Pages through a GroupChannelListQuery until it has no more results. Each page goes to the sync
 * callback and is then written to local channel storage. Once a page is stored, ChannelSyncManager
 * records those channels and the query's token so a later run can resume from there. The task
 * finishes by marking the order as synced, and whatever happens it removes the order from
 * syncingOrders so another sync can start.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger

internal class GroupChannelSyncTask(private val query: GroupChannelListQuery) : Runnable {
    override fun run() {
        if (ChannelSyncManager.isSyncCompleted()) {
            Logger.d("-- return (channel sync already done)")
            ChannelSyncManager.syncingOrders.remove(query.order)
            return
        }

        try {
            while (query.hasNext) {
                // The token before the fetch is kept so the page can be fetched again if storing
                // it fails.
                val token = query.token
                val list = try {
                    query.nextBlocking()
                } catch (e: SendBirdException) {
                    // On error code 400111 the saved and current tokens are cleared and hasNext is
                    // forced true, so the loop restarts the query from the beginning; any other
                    // error ends the sync through onError.
                    if (e.code == 400111) {
                        ChannelSyncManager.setLastQuerySyncedToken(query.order, "")
                        query.token = ""
                        query.hasNext = true
                        continue
                    } else {
                        throw e
                    }
                }
                ChannelSyncManager.channelSyncCallback?.onNext(list)
                Logger.d("__ [${query.order}] sync result size=${list.size}")
                // An empty page stores nothing, and the loop ends once the query reports no next
                // page.
                if (list.isEmpty()) {
                    continue
                }

                if (ChannelDataSource.Holder.instance.updateChannels(list)) {
                    ChannelSyncManager.updateSyncedChannels(query.order, list, null)
                    ChannelSyncManager.setLastQuerySyncedToken(query.order, query.token)
                } else {
                    // Rewinding the token and hasNext leaves the query pointing at the failed
                    // page, and the order is not marked complete.
                    query.token = token
                    query.hasNext = true
                    Logger.w("-- return (upsertAll failed)")
                    return
                }
            }
            ChannelSyncManager.setSyncCompleted(query.order)
            ChannelSyncManager.channelSyncCallback?.onFinished()
        } catch (e: Exception) {
            ChannelSyncManager.channelSyncCallback?.onError(e)
            Logger.e(e)
        } finally {
            ChannelSyncManager.syncingOrders.remove(query.order)
        }
    }
}
