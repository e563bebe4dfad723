/*
 * Inflates a word suggestion row and exposes its root and a single text view. inflate makes one
 * lookup and either returns the binding or throws, naming the missing ID.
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

import com.bravavio.thesaurus.R;

public final class ItemWordSuggestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWord;

  private ItemWordSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null; attachToRoot false means the caller attaches the returned root itself.
    View rootView = inflater.inflate(R.layout.item_word_suggestion, parent, false);
    int id;
    // With only one lookup, reaching the throw always means id is R.id.tvWord.
    missingId: {
      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemWordSuggestionBinding((ConstraintLayout) rootView, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
