/*
 * Inflates one meaning entry and exposes its root and seven text views: the two title labels plus
 * the definition, example, index, synonyms and antonyms texts. inflate runs eight lookups in a
 * fixed order, including a divider that is required but not exposed. It returns a binding only if
 * all eight succeed; otherwise it throws, naming the first missing ID.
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

public final class ItemMeaningsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title labels are exposed separately from the content views, so callers can change a
   * title's visibility or text apart from its list.
   */
  @NonNull
  public final TextView titleAntonyms;

  @NonNull
  public final TextView titleSynonyms;

  @NonNull
  public final TextView tvAntonyms;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSynonyms;

  /**
   * Stores the references as given; inflate guarantees none is null before calling this.
   */
  private ItemMeaningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleAntonyms, @NonNull TextView titleSynonyms,
      @NonNull TextView tvAntonyms, @NonNull TextView tvDefinition, @NonNull TextView tvExample,
      @NonNull TextView tvIndex, @NonNull TextView tvSynonyms) {
    this.rootView = rootView;
    this.titleAntonyms = titleAntonyms;
    this.titleSynonyms = titleSynonyms;
    this.tvAntonyms = tvAntonyms;
    this.tvDefinition = tvDefinition;
    this.tvExample = tvExample;
    this.tvIndex = tvIndex;
    this.tvSynonyms = tvSynonyms;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null; with attachToRoot false the caller still has to attach the returned
    // root.
    View rootView = inflater.inflate(R.layout.item_meanings, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The divider is looked up as a plain View, so any view class with this ID passes; the
      // literal ID is named on failure like the others.
      id = 2131296452;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleAntonyms;
      TextView titleAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (titleAntonyms == null) {
        break missingId;
      }

      id = R.id.titleSynonyms;
      TextView titleSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (titleSynonyms == null) {
        break missingId;
      }

      id = R.id.tvAntonyms;
      TextView tvAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvAntonyms == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvSynonyms;
      TextView tvSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonyms == null) {
        break missingId;
      }

      // All seven text views reach the constructor only after the divider and every text view were
      // found.
      return new ItemMeaningsBinding((ConstraintLayout) rootView, titleAntonyms, titleSynonyms,
          tvAntonyms, tvDefinition, tvExample, tvIndex, tvSynonyms);
    }
    // Resolves the failed ID to its resource name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
