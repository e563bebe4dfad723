// Stands in for the measurement service of play-services-measurement (not served here): only the logger
// calls app.util.ConversionHelpers makes. Measurement reports nowhere: the messages are dropped.
package com.google.android.gms.measurement.internal;

public class zzhy {
    public Logger zzj() { return new Logger(); }

    public static final class Logger {
        public Level zzu() { return new Level(); }
        public Level zzg() { return new Level(); }
    }

    public static final class Level {
        public void zza(String message) { }
    }
}
