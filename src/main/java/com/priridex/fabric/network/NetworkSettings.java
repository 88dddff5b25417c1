/*
 * Holds per-request network options behind chainable setters, which BaseRequest reads in dispatch
 * and execute. The defaults are a 10-second timeout, no cache and no retries.
 */
package com.priridex.fabric.network;

import java.util.concurrent.TimeUnit;

public class NetworkSettings {
    public int timeout;
    public boolean cacheEnabled;
    public long ttl;
    public int retries;
    public boolean overrideHeaders;

    public NetworkSettings() {
        timeout = 10 * 1000;
        cacheEnabled = false;
        retries = 0;
    }

    public NetworkSettings setTimeout(final int timeout) {
        this.timeout = timeout;
        return this;
    }

    public NetworkSettings setCacheEnabled(final boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    public NetworkSettings setRetries(final int retries) {
        this.retries = retries;
        return this;
    }

    public NetworkSettings setTtl(final int ttl) {
        // ttl is stored as an absolute expiry in epoch milliseconds, the current time plus the
        // given minutes, and only when caching is already on, so call setCacheEnabled(true) first
        // or this call changes nothing. For example, ttl 5 at time T gives T + 300000.
        if (cacheEnabled) {
            this.ttl = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(ttl);
        }
        return this;
    }

    public NetworkSettings setOverrideHeaders(final boolean right) {
        this.overrideHeaders = right;
        return this;
    }

    public NetworkSettings(int timeout, boolean cacheEnabled, int retries, int ttl) {
        this.timeout = timeout;
        this.cacheEnabled = cacheEnabled;
        this.retries = retries;
        if (cacheEnabled) {
            this.ttl = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(ttl);
        }
    }
}
