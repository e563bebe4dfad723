/*
 * Base fragment for the bookmarks screen that ties it to the dependency component of its host. On
 * attach it wraps the host context once, records whether the getContext fix is off, and runs a
 * single injector lookup. getContext, the layout inflater and the default view-model factory then
 * go through that wrapped context or Hilt's factories. The component manager is created lazily on
 * the first generatedComponent call.
 */
package com.bravavio.thesaurus.bookmark.ui;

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

public abstract class Hilt_BookmarksFragment extends Fragment
        implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Stays false until initializeComponentContext reads the flag, so getContext before the first
     * attach returns null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile, so the unlocked check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the lookup, so between them the two onAttach overloads inject only once.
     */
    private boolean injected = false;

    public Hilt_BookmarksFragment() {
    }

    // Creates the fragment with its layout resource.
    public Hilt_BookmarksFragment(int layoutId) {
        super(R.layout.fragment_bookmarks);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still unset, and the second check stops
            // two threads from both creating one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A second attach is allowed only to the same activity the existing wrapper was built on;
        // otherwise checkState throws with this message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        if (!injected) {
            injected = true;
            BookmarksFragment_GeneratedInjector injector = (BookmarksFragment_GeneratedInjector) generatedComponent();
            BookmarksFragment fragment = (BookmarksFragment) this;
            // The injector has no members to inject; only its presence is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx this super call also invokes onAttach(Activity) when the host has an
        // activity, so the wrapper and injection may already be done here.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BookmarksFragment_GeneratedInjector injector = (BookmarksFragment_GeneratedInjector) generatedComponent();
            BookmarksFragment fragment = (BookmarksFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the platform context is null, and unless the fix is
        // disabled this returns null instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper bound to this fragment, not the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed to Hilt's fragment factory, which is returned in its
        // place.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
