/*
 * Inflates a single bulleted-word row and exposes its root twice, as rootView and layoutRoot,
 * along with the word text view. inflate requires both a bullet text view and the word text view,
 * and throws, naming the first one absent.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

public final class ItemBulletedWordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either name affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView tvWord;

  private ItemBulletedWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull MaterialTextView tvWord) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvWord = tvWord;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_bulleted_word, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The bullet view is required but not exposed; if it is absent, id still holds this value at
      // the throw.
      id = 2131296857;
      MaterialTextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tvWord;
      MaterialTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed the same instance here.
      return new ItemBulletedWordBinding((ConstraintLayout) rootView, layoutRoot, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
