/*
 * Base activity that connects the main activity to Hilt. The constructor registers a listener so
 * that injection runs once when a context is available, and the component manager is created
 * lazily under a lock. View models come from Hilt's activity factory. When the application is
 * itself a component manager, onCreate fetches the saved-state holder and onDestroy clears it.
 */
package com.bravavio.thesaurus.main.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked first read in componentManager() sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;
   /**
    * Stays null unless onCreate found a component-managing application.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MainActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor so it is in place before creation dispatches the
      // context-available callbacks.
      this.addOnContextAvailableListener(new Hilt_MainActivity$1(this));
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            // Rechecked inside the lock so two threads never create separate managers.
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
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
   }

   public final void inject() {
      // Guard that keeps injection to one run per instance, whatever calls this method.
      if (!this.injected) {
         this.injected = true;
         MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector)this.generatedComponent();
         MainActivity activity = (MainActivity)this;
         // Null check on the generated injector
         injector.getClass();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only an application that manages components has a holder to fetch. Otherwise the field
      // stays null, and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given this activity's default creation extras so that saved-state
         // handles can be built from them.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null when onCreate skipped the holder branch.
      if (holder != null) {
         holder.clear();
      }

   }
}
