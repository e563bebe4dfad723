/*
 * Binds an already inflated history fragment view and requires the same views as the bookmarks
 * binding: back and clear buttons, search card and field, animation, error layout, list and title.
 * bind searches the given root for each of them in order and throws on the first one that is
 * missing. Otherwise it wraps the root and five of the views. The root is kept as a
 * ConstraintLayout and returned by getRoot.
 */
package com.bravavio.thesaurus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

public final class FragmentHistoryBinding {
  /**
   * The same object that was passed to bind, held as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ConstraintLayout lytError;

  @NonNull
  public final RecyclerView recycler;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull TextInputEditText etSearch,
      @NonNull ConstraintLayout lytError, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.lytError = lytError;
    this.recycler = recycler;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This method does not inflate anything. The caller must already have inflated the matching
   * layout, and rootView is searched beneath itself for each id.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break lands on the throw with id still equal to the lookup that failed. For
    // example, a missing search field leaves id at R.id.etSearch.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // Required, so a layout without the search card fails here even though the binding keeps no
      // field for it.
      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lytError;
      ConstraintLayout lytError = ViewBindings.findChildViewById(rootView, id);
      if (lytError == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Raw integer id, checked like the others.
      id = 2131296854;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all views
      // were found.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnBack, btnClear, etSearch,
          lytError, recycler);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
