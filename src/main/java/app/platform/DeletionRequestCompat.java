/*
 * Static wrappers for the ad-services measurement DeletionRequest API;
 * createDeletionRequestBuilder creates a builder and discards it.
 */
package app.platform;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestCompat {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void warmUp() {
    }

    public static void noOp() {
    }
}
