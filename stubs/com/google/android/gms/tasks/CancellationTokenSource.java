// Stand-in for com.google.android.gms.tasks.CancellationTokenSource (play-services-tasks).
package com.google.android.gms.tasks;

public class CancellationTokenSource {

    /**
     * Unlike Play services, this stub has no cancel(), so its token is never cancelled.
     */
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }
}
