package L1;

import n1.g_2;

/** Stand-in for Play Core's service call: runs the request; a failed call fails its source. */
public final class i_2 implements Runnable {
    public final l_2 service;
    /** The call's own source. */
    public final g_2 source;
    /** The source the request answers. */
    public final g_2 result;
    public final Runnable request;

    public i_2(l_2 service, g_2 source, g_2 result, Runnable request) {
        this.service = service;
        this.source = source;
        this.result = result;
        this.request = request;
    }

    @Override
    public void run() {
        if (result.a.isComplete()) {
            return;
        }
        try {
            request.run();
        } catch (RuntimeException e) {
            service.logger.e("call failed: %s", new Object[]{e});
            if (!source.a.isComplete()) {
                source.a.setException(e);
            }
        }
    }
}
