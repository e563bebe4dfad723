// Stands in for Firebase Messaging's notification image download (firebase-messaging is not served here):
// only the member app.effects.TransitionRunnable calls. Nothing is downloaded here: there is no image.
package com.google.firebase.messaging;

import android.graphics.Bitmap;

public final class ImageDownload {
    /**
     * Always null; Firebase Messaging downloads the notification image.
     */
    public Bitmap blockingDownload() {
        return null;
    }
}
