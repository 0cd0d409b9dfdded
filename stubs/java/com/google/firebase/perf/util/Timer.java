// Stand-in for Firebase Performance Monitoring's Timer (com.google.firebase.perf.util), because the registry does not serve it.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/** A point in time: wall-clock microseconds, and a monotonic clock for durations. */
public class Timer {

    private final long wallClockMicros;
    private final long elapsedRealtimeMicros;

    public Timer() {
        this.wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedRealtimeMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /** Wall-clock time of this point, in microseconds since the epoch. */
    public long getMicros() {
        return wallClockMicros;
    }

    /** Microseconds from this point to now. */
    public long getDurationMicros() {
        return getDurationMicros(new Timer());
    }

    /** Microseconds from this point to end. */
    public long getDurationMicros(@NonNull Timer end) {
        return end.elapsedRealtimeMicros - elapsedRealtimeMicros;
    }

    /** Wall-clock time now, in microseconds, measured from this point on the monotonic clock. */
    public long getCurrentTimestampMicros() {
        return wallClockMicros + getDurationMicros();
    }
}
