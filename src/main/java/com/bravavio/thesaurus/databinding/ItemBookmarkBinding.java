/*
 * Inflates one bookmark row and exposes its root and three text views for callers to fill. inflate
 * checks four children in a fixed order and throws, naming the first one absent, or returns a
 * binding holding the found views.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravavio.thesaurus.R;

public final class ItemBookmarkBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so rows come only from inflate, which has already confirmed that each argument is
   * non-null.
   */
  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirstLetter,
      @NonNull TextView tvPronunciation, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvFirstLetter = tvFirstLetter;
    this.tvPronunciation = tvPronunciation;
    this.tvWord = tvWord;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Supplying parent with attachToRoot false keeps the row's layout_ attributes but leaves
    // adding the row to a container to the caller.
    View rootView = inflater.inflate(R.layout.item_bookmark, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The card around the first letter must exist, even though only the text view inside it is
      // exposed.
      id = 2131296390;
      MaterialCardView cardFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvFirstLetter;
      TextView tvFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvPronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows as
      // ClassCastException.
      return new ItemBookmarkBinding((ConstraintLayout) rootView, tvFirstLetter, tvPronunciation,
          tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
