// Stand-in for Google Play services (play-services-base), which no registry serves: the result of a
// call. The stand-in's calls complete at once, so await returns it straight away.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await(long time, TimeUnit unit) {
        return result;
    }
}
