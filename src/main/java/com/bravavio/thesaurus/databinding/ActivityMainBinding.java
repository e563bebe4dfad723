/*
 * Inflates the main layout and checks that its navigation host child is present before wrapping
 * the root; when the child is missing, a NullPointerException names it by resource name.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.bravavio.thesaurus.R;

/**
 * Binding for the main activity: a root that holds the navigation host.
 */
public final class ActivityMainBinding {
  /**
   * The layout's root must be a CoordinatorLayout, or the cast in inflate throws.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The container names its fragment, so the inflater must be the activity's own.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    // The labeled block lets a failed lookup break out with id still holding the view that was
    // missing.
    missingId: {
      // The nav host is checked for presence only.
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(root, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) root);
    }
    // Resolves the numeric id to its resource name, such as one ending in id/navHostFragment, so
    // the message names the view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
