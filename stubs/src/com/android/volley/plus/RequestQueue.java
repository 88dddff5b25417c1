// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus;

/** Asynchronous request queue; runs each request on the served Volley RequestQueue. */
public class RequestQueue {

    private final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> add(Request<T> request) {
        queue.add(new VolleyBridge<>(request));
        return request;
    }

    /** Cancels every request whose tag equals the given one. */
    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        queue.cancelAll(new com.android.volley.RequestQueue.RequestFilter() {
            @Override
            public boolean apply(com.android.volley.Request<?> request) {
                return request instanceof VolleyBridge
                        && tag.equals(((VolleyBridge<?>) request).request.getTag())
                        && cancelled(((VolleyBridge<?>) request).request);
            }
        });
    }

    private static boolean cancelled(Request<?> request) {
        request.cancel();
        return true;
    }

    public void start() {
        queue.start();
    }

    public void stop() {
        queue.stop();
    }
}
