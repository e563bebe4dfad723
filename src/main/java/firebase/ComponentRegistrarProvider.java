/*
 * Wraps one registrar behind the Provider interface.
 */
package firebase;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

/**
 * Provides a fixed {@link ComponentRegistrar} instance.
 */
public final class ComponentRegistrarProvider implements Provider {
   public final ComponentRegistrar registrar;

   public ComponentRegistrarProvider(ComponentRegistrar registrar) {
      this.registrar = registrar;
   }

   @Override
   public final Object get() {
      // Every call returns the same stored reference, or null if the provider was constructed with
      // null.
      return this.registrar;
   }
}
