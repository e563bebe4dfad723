/*
 * Base activity that injects its dependencies once, through a lazily built component manager, and
 * ties a saved-state holder to the activity lifecycle. The constructor registers a
 * context-available listener, so inject runs as soon as the activity has a context. Inject asks
 * for the generated component, which creates the manager on first use. onCreate fetches the holder
 * only when the application itself is a component manager, and onDestroy clears whatever holder
 * was stored.
 */
package com.bravavio.thesaurus.shortcuts.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UninstallActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Created on the first componentManager call; volatile so the unlocked null check sees a fully
    * constructed instance.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Keeps inject from running its body more than once if the context-available callback fires
    * again.
    */
   private boolean injected;

   public Hilt_UninstallActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // The outer check skips locking once the manager exists; the inner check, under the lock,
      // stops two racing threads from each building one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The entry point resolves through generatedComponent, so this builds the component manager
      // if it does not exist yet.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException if the generated component does not implement the injector
         // interface.
         UninstallActivity_GeneratedInjector injector = (UninstallActivity_GeneratedInjector) this.generatedComponent();
         UninstallActivity activity = (UninstallActivity) this;
         injector.getClass();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the application is not a component manager, the holder stays null and onDestroy skips
      // clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is refreshed with this activity's default view model creation extras.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
