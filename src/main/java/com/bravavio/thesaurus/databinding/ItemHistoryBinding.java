/*
 * Inflates one history row and exposes its root, a remove button and two text views. inflate
 * checks four children in a fixed order and either builds the binding or throws, naming the first
 * one absent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bravavio.thesaurus.R;

public final class ItemHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances come only from inflate, after every passed view has been found.
   */
  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRemove,
      @NonNull TextView tvFirstLetter, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvFirstLetter = tvFirstLetter;
    this.tvWord = tvWord;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the row is not added to parent, and parent may be null, in which
    // case the root's layout_ attributes are not applied.
    View rootView = inflater.inflate(R.layout.item_history, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The remove button is checked first, so if it and later children are all absent, the error
      // names btnRemove.
      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // The card wrapping the first letter must be present too, even though only the text inside
      // it is exposed.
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

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemHistoryBinding((ConstraintLayout) rootView, btnRemove, tvFirstLetter, tvWord);
    }
    // Resolves the failed ID to its resource name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
