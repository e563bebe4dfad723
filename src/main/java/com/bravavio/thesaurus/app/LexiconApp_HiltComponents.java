/*
 * Declares one abstract component type per Hilt scope, each listing the injector and entry-point
 * interfaces that scope must offer. Control passes down a chain built from these lists: SingletonC
 * exposes the builder entry point for the retained component, ActivityRetainedC the builder for
 * ActivityC, and ActivityC the builder for FragmentC, while ViewModelC stands apart and exposes
 * only the view model factories. Component managers cast a component to one of these interfaces,
 * so an injected activity or fragment whose injector interface is missing from its scope's list
 * fails that cast at runtime. Adding an injected class therefore means adding its injector
 * interface to the matching list.
 */
package com.bravavio.thesaurus.app;

import com.bravavio.thesaurus.bookmark.ui.BookmarksFragment_GeneratedInjector;
import com.bravavio.thesaurus.history.ui.HistoryFragment_GeneratedInjector;
import com.bravavio.thesaurus.main.ui.MainActivity_GeneratedInjector;
import com.bravavio.thesaurus.search.ui.SearchFragment_GeneratedInjector;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Serves only as a namespace for the nested abstract component types; nothing is stored or
 * computed here.
 */
public final class LexiconApp_HiltComponents {
  /**
   * Private so that no holder instance can ever be created.
   */
  private LexiconApp_HiltComponents() {
  }

  /**
   * Activity-level component type. It combines the injector interfaces of MainActivity and
   * UninstallActivity with the view model factory and fragment builder entry points.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
          UninstallActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Component kept across configuration changes. It exposes the activity component builder and the
   * retained lifecycle entry points.
   */
  public abstract static class ActivityRetainedC
          implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * Fragment-level component type. Hilt_BookmarksFragment casts its component to
   * BookmarksFragment_GeneratedInjector, and that cast works only while the interface is listed
   * here.
   */
  public abstract static class FragmentC implements BookmarksFragment_GeneratedInjector,
          HistoryFragment_GeneratedInjector, SearchFragment_GeneratedInjector, FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  }

  /**
   * Application-wide component. Hilt_LexiconApp casts it to LexiconApp_GeneratedInjector, so that
   * interface must stay listed here.
   */
  public abstract static class SingletonC implements LexiconApp_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * View-model-level component type that exposes only the view model factories entry point.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
  }
}
