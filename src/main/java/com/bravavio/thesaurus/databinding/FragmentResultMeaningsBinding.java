/*
 * Binds an already inflated view holding definition, synonym and antonym lists with their titles.
 * bind requires three RecyclerViews and three title TextViews beneath the given root, and it
 * requires the root itself to be a NestedScrollView. It keeps all three lists plus the synonym and
 * antonym titles, and it throws, naming the first missing view, when any lookup fails.
 */
package com.bravavio.thesaurus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravavio.thesaurus.R;

/**
 * Holds no reference to the root, so the caller keeps the View it passed to bind.
 */
public final class FragmentResultMeaningsBinding {
  @NonNull
  public final RecyclerView recyclerAntonyms;

  @NonNull
  public final RecyclerView recyclerDefinitions;

  @NonNull
  public final RecyclerView recyclerSynonyms;

  @NonNull
  public final TextView titleAntonyms;

  @NonNull
  public final TextView titleSynonyms;

  private FragmentResultMeaningsBinding(@NonNull RecyclerView recyclerAntonyms,
      @NonNull RecyclerView recyclerDefinitions, @NonNull RecyclerView recyclerSynonyms,
      @NonNull TextView titleAntonyms, @NonNull TextView titleSynonyms) {
    this.recyclerAntonyms = recyclerAntonyms;
    this.recyclerDefinitions = recyclerDefinitions;
    this.recyclerSynonyms = recyclerSynonyms;
    this.titleAntonyms = titleAntonyms;
    this.titleSynonyms = titleSynonyms;
  }

  /**
   * If a view with a looked-up id exists but has another type, the assignment throws
   * ClassCastException instead of breaking out to the missing-view error.
   */
  @NonNull
  public static FragmentResultMeaningsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing view is reported. With no antonym list, id stays at
    // R.id.recyclerAntonyms and nothing after it is searched.
    missingId: {
      id = R.id.recyclerAntonyms;
      RecyclerView recyclerAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAntonyms == null) {
        break missingId;
      }

      id = R.id.recyclerDefinitions;
      RecyclerView recyclerDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDefinitions == null) {
        break missingId;
      }

      id = R.id.recyclerSynonyms;
      RecyclerView recyclerSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSynonyms == null) {
        break missingId;
      }

      id = R.id.titleAntonyms;
      TextView titleAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (titleAntonyms == null) {
        break missingId;
      }

      // The definitions title is required but has no field in the binding.
      id = R.id.titleDefinitions;
      TextView titleDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (titleDefinitions == null) {
        break missingId;
      }

      id = R.id.titleSynonyms;
      TextView titleSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (titleSynonyms == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException after the
      // lookups succeed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentResultMeaningsBinding(recyclerAntonyms, recyclerDefinitions,
          recyclerSynonyms, titleAntonyms, titleSynonyms);
    }
    // Resolves the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
