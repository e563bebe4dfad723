/*
 * Binds an already inflated home fragment view by checking that eight views exist beneath the
 * given root. It keeps only the more-options button and the search card. bind is the sole entry
 * point; it throws on the first missing view and holds no reference to the root itself, so the
 * caller must keep that view.
 */
package com.bravavio.thesaurus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

public final class FragmentHomeBinding {
  @NonNull
  public final ImageView btnMoreOptions;

  @NonNull
  public final MaterialCardView cardSearch;

  private FragmentHomeBinding(@NonNull ImageView btnMoreOptions,
      @NonNull MaterialCardView cardSearch) {
    this.btnMoreOptions = btnMoreOptions;
    this.cardSearch = cardSearch;
  }

  /**
   * Lookups run in a fixed order. The first one that returns null breaks out with id still set to
   * it, and the throw below names that resource.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMoreOptions;
      ImageView btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      // From here through the two text views the ids are raw integers, and each of those views
      // must still be present.
      id = 2131296510;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131296539;
      ImageView icThesaurusFilledWhite = ViewBindings.findChildViewById(rootView, id);
      if (icThesaurusFilledWhite == null) {
        break missingId;
      }

      id = 2131296756;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131296839;
      MaterialTextView tvSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      id = 2131296841;
      MaterialTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes the check.
      id = R.id.v_bottom_absorb;
      View vBottomAbsorb = ViewBindings.findChildViewById(rootView, id);
      if (vBottomAbsorb == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Otherwise a ClassCastException is thrown once
      // every lookup has passed.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      return new FragmentHomeBinding(btnMoreOptions, cardSearch);
    }
    // Builds the message from the failed id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
