/*
 * Deferred handler that passes one provider to two handlers in turn.
 */
package firebase;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredHandlerChain implements Deferred.DeferredHandler {
   public final Deferred.DeferredHandler first;
   public final Deferred.DeferredHandler second;

   public DeferredHandlerChain(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void handle(Provider provider) {
      // The first handler finishes before the second runs; if the first throws, the second is
      // never called.
      this.first.handle(provider);
      this.second.handle(provider);
   }
}
