/*
 * Base class for the history screen's fragment that connects it to Hilt. It builds one
 * FragmentComponentManager lazily, wraps the host context so that getContext() and inflated views
 * can reach the component, and runs the injection step on the first attach only. The wrapper is
 * created on the first attach and then reused, so getContext() gives a wrapped context only once a
 * host context exists. View models created through the default factory are resolved by Hilt's
 * fragment factory.
 */
package com.bravavio.thesaurus.history.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravavio.thesaurus.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HistoryFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Created on the first attach, or on the first getContext() call that finds a host context. It
    * stays set after detach, and the attach check compares later activities against it.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * Read from the host context when the wrapper is first built. While it is false, getContext()
    * returns null whenever the fragment has no host context, even if a wrapper already exists.
    */
   private boolean disableGetContextFix;
   private final Object componentManagerLock;
   /**
    * Set before the component is fetched, so injection runs at most once per instance across
    * repeated attaches.
    */
   private boolean injected;

   public Hilt_HistoryFragment() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   // The layout resource is fixed; the argument is not used.
   public Hilt_HistoryFragment(int layoutId) {
      super(R.layout.fragment_history);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper only once, so both fields keep reflecting the first host context seen,
    * even after a later attach.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Double-checked locking on the volatile field means concurrent callers create at most one
    * manager. The inner null check stops a thread that waited on the lock from replacing a manager
    * made in the meantime.
    */
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // After detach the super context is null. With the fix active this returns null rather than
      // handing out the stale wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The fragment's own default factory is passed in, so Hilt's factory can delegate to it.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Rejects attaching to a different activity, because the wrapper from the first attach is
      // kept and would still point at the old activity.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The cast throws ClassCastException unless the component implements the injector type.
         HistoryFragment_GeneratedInjector injector = (HistoryFragment_GeneratedInjector)this.generatedComponent();
         HistoryFragment fragment = (HistoryFragment)this;
         // Null check on the generated injector
         injector.getClass();
      }

   }

   /**
    * Same attach steps as the Activity overload, minus the same-activity check.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         HistoryFragment_GeneratedInjector injector = (HistoryFragment_GeneratedInjector)this.generatedComponent();
         HistoryFragment fragment = (HistoryFragment)this;
         // Null check on the generated injector
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater in a wrapped context so that views inflated for this fragment resolve
      // the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
