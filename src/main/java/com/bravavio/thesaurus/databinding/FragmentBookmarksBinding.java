/*
 * Binds an already inflated bookmarks fragment view. bind looks up the back and clear buttons,
 * search card, search field, animation, error container, list and title beneath the given root,
 * and fails fast if any is absent. Only the two buttons, the search field, the error layout and
 * the RecyclerView are kept as fields. Unlike the inflate-based bindings, the view tree comes from
 * the caller, and this class holds no reference to the root.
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

/**
 * There is no root field or getRoot(), so callers must keep the View they passed to bind.
 */
public final class FragmentBookmarksBinding {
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

  private FragmentBookmarksBinding(@NonNull ImageView btnBack, @NonNull ImageView btnClear,
      @NonNull TextInputEditText etSearch, @NonNull ConstraintLayout lytError,
      @NonNull RecyclerView recycler) {
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.lytError = lytError;
    this.recycler = recycler;
  }

  /**
   * rootView must be the inflated layout root. Lookups search only beneath it, so passing a child
   * view makes every view outside that child count as missing.
   */
  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id set to the failed id, so the message names the
    // first missing view in this order.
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

      // The search card and the animation view are required here but are not stored in the
      // binding.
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

      // Raw integer id, checked like the constants and equally required.
      id = 2131296854;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, which happens only
      // after all lookups have passed.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      return new FragmentBookmarksBinding(btnBack, btnClear, etSearch, lytError, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
