/*
 * Maps the type string of an incoming push message to the GCMProcessor that should handle it.
 * Three processors arrive through the injected constructor and are reused on every call; the
 * others are created new per call, and the remote-logout type acts immediately instead of
 * returning a processor.
 */
package com.priridex.fabric.notification;

import com.priridex.fabric.appointment.misc.BookGCMProcessor;
import com.priridex.fabric.appointment.misc.MarketplaceGcmProcessor;
import com.priridex.fabric.consult.misc.ConsultGCMProcessor;
import com.priridex.fabric.consult.misc.ConsultSendbirdProcessor;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.module.order.misc.OrderGCMProcessor;
import com.priridex.fabric.phr.sync.PhrGcmProcessor;
import com.priridex.fabric.salesforce.SalesforceGcmProcessor;
import com.priridex.fabric.sync.SyncGCMProcessor;
import com.priridex.fabric.utils.RemoteLogoutHelper;

import javax.inject.Inject;

public final class GCMFactory {
    public final GenericGCMProcessor genericGcmProcessor;
    public final MarketplaceGcmProcessor marketplaceGcmProcessor;
    public final RemoteLogoutHelper remoteLogoutHelper;
    public final SalesforceGcmProcessor salesforceGcmProcessor;

    @Inject
    public GCMFactory(GenericGCMProcessor genericGcmProcessor,
        MarketplaceGcmProcessor marketplaceGcmProcessor,
        RemoteLogoutHelper remoteLogoutHelper,
        SalesforceGcmProcessor salesForceGcmProcessor) {
        this.genericGcmProcessor = genericGcmProcessor;
        this.marketplaceGcmProcessor = marketplaceGcmProcessor;
        this.remoteLogoutHelper = remoteLogoutHelper;
        this.salesforceGcmProcessor = salesForceGcmProcessor;
    }

    /**
     * Matching is exact and case-sensitive; a null type makes the string switch throw
     * NullPointerException, so callers must check for null first. Unknown types return null,
     * meaning there is nothing to process.
     */
    public GCMProcessor getGCMProcessor(String type) {
        switch (type) {
            case "book":
                return new BookGCMProcessor();
            case "pharma":
                return new OrderGCMProcessor();
            case "marketplace":
                return marketplaceGcmProcessor;
            case "ut":
            case "custom_message":
            case "upgrade_required":
            case "upgrade_available":
                // Four type values share the single injected generic processor, so it must cope
                // with each of them.
                return genericGcmProcessor;
            case "push2sync":
                return new SyncGCMProcessor();
            case "phr":
                return new PhrGcmProcessor();
            case "consult":
                return new ConsultGCMProcessor();
            case "sendbird":
                return new ConsultSendbirdProcessor();
            case "USER_REMOTE_LOGOUT":
                // Logout runs as a side effect here and null is returned, so the caller does no
                // further processing of this message.
                remoteLogoutHelper.logUserOut();
                return null;
            case "salesforce":
                return salesforceGcmProcessor;
            default:
                return null;
        }
    }
}
