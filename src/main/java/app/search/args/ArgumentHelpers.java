/*
 * Reads typed parcelables from an Intent or Bundle by key and registers back-gesture callbacks. It
 * uses the class-taking getParcelable overloads and OnBackInvokedDispatcher, which require API 33
 * or newer.
 */
package app.search.args;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.bravavio.thesaurus.search.domain.model.SearchResponse;

public abstract class ArgumentHelpers {
    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent has no extra under this key.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getMeaningData(Bundle bundle) {
        // The key differs from the one used by getWordData, so the two values are stored
        // separately in a bundle.
        return bundle.getParcelable("arg_word_data", SearchResponse.MeaningModel.class);
    }

    public static Object getWordData(Bundle bundle) {
        return bundle.getParcelable("wordData", SearchResponse.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY lets this callback receive back events before callbacks registered at
        // the default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
