/*
 * Provider whose get returns null on every call.
 */
package firebase;

import com.google.firebase.inject.Provider;

public final class NullProvider implements Provider {
   @Override
   public final Object get() {
      return null;
   }
}
