/*
 * Inflates a small popup layout with no parent and exposes its root and one description text view.
 * inflate makes a single lookup and either returns the binding or throws, naming the missing ID.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

public final class SimplePopupLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  private SimplePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the caller must size and place the returned root itself, for example when
   * showing it in a popup window.
   */
  @NonNull
  public static SimplePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and attachToRoot has no
    // effect.
    View rootView = inflater.inflate(R.layout.simple_popup_layout, null, false);
    int id;
    missingId: {
      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SimplePopupLayoutBinding((ConstraintLayout) rootView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
