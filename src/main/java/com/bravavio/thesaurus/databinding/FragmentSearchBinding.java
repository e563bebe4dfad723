/*
 * Wraps an already-inflated search screen so callers get typed, non-null references to its child
 * views without repeated lookups. The static bind method walks the tree once. It checks each
 * required child by ID in a fixed order, then either builds the binding from the found views or
 * throws, naming the first absent one. There is no inflate method here, so the caller supplies a
 * root that must be a ConstraintLayout holding every checked ID. After construction the object
 * only hands out the references it was given.
 */
package com.bravavio.thesaurus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind, after all lookups have passed.
 */
public final class FragmentSearchBinding {
  /**
   * Holds the exact view passed to bind, narrowed to ConstraintLayout, so getRoot returns the
   * hierarchy's top rather than any child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LottieAnimationView btnBookmark;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnPlayAudio;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final MaterialCardView cardHistory;

  @NonNull
  public final MaterialCardView cardMeanings;

  @NonNull
  public final MaterialCardView cardResult;

  @NonNull
  public final MaterialCardView cardSuggestion;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ConstraintLayout lytError;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  @NonNull
  public final TabLayout tabPartOfSpeeches;

  @NonNull
  public final MaterialTextView tvHistoryCount;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final MaterialTextView tvSuggestionCount;

  @NonNull
  public final MaterialTextView tvWord;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Does no checks of its own and just stores each reference; bind is what guarantees that none of
   * the arguments is null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LottieAnimationView btnBookmark, @NonNull ImageView btnClear,
      @NonNull ImageView btnPlayAudio, @NonNull ImageView btnShare, @NonNull ImageView btnVoice,
      @NonNull MaterialCardView cardHistory, @NonNull MaterialCardView cardMeanings,
      @NonNull MaterialCardView cardResult, @NonNull MaterialCardView cardSuggestion,
      @NonNull TextInputEditText etSearch, @NonNull ConstraintLayout lytError,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerSuggestion, @NonNull TabLayout tabPartOfSpeeches,
      @NonNull MaterialTextView tvHistoryCount, @NonNull TextView tvPronunciation,
      @NonNull MaterialTextView tvSuggestionCount, @NonNull MaterialTextView tvWord,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.btnClear = btnClear;
    this.btnPlayAudio = btnPlayAudio;
    this.btnShare = btnShare;
    this.btnVoice = btnVoice;
    this.cardHistory = cardHistory;
    this.cardMeanings = cardMeanings;
    this.cardResult = cardResult;
    this.cardSuggestion = cardSuggestion;
    this.etSearch = etSearch;
    this.lytError = lytError;
    this.progressBar = progressBar;
    this.recyclerHistory = recyclerHistory;
    this.recyclerSuggestion = recyclerSuggestion;
    this.tabPartOfSpeeches = tabPartOfSpeeches;
    this.tvHistoryCount = tvHistoryCount;
    this.tvPronunciation = tvPronunciation;
    this.tvSuggestionCount = tvSuggestionCount;
    this.tvWord = tvWord;
    this.viewPager = viewPager;
  }

  /**
   * Returns the object given to bind, so its parent and layout params are whatever the code that
   * inflated it set.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, so the root itself never
   * matches an ID. The cast to ConstraintLayout happens only after every lookup succeeds, so a
   * root of another type that holds all the children fails with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block works as a jump: any null lookup breaks out past the return while id still
    // holds the failed ID. For example, if btnBack is found but btnBookmark is not, control
    // reaches the throw with id equal to R.id.btnBookmark.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      LottieAnimationView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      ImageView btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cardHistory;
      MaterialCardView cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.cardMeanings;
      MaterialCardView cardMeanings = ViewBindings.findChildViewById(rootView, id);
      if (cardMeanings == null) {
        break missingId;
      }

      id = R.id.cardResult;
      MaterialCardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      // This card must be present as well; its absence makes bind throw just as it would for a
      // view the binding exposes.
      id = R.id.cardSearchBox;
      MaterialCardView cardSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchBox == null) {
        break missingId;
      }

      id = R.id.cardSuggestion;
      MaterialCardView cardSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (cardSuggestion == null) {
        break missingId;
      }

      id = R.id.dividerHistory;
      MaterialDivider dividerHistory = ViewBindings.findChildViewById(rootView, id);
      if (dividerHistory == null) {
        break missingId;
      }

      id = R.id.dividerSuggestion;
      MaterialDivider dividerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggestion == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // A literal resource ID is checked the same way as the named ones, and if it is absent the
      // message names whatever resource entry it maps to.
      id = 2131296532;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = 2131296563;
      LottieAnimationView imgEmptySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptySuggestion == null) {
        break missingId;
      }

      id = R.id.lytError;
      ConstraintLayout lytError = ViewBindings.findChildViewById(rootView, id);
      if (lytError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recyclerSuggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.id.tabPartOfSpeeches;
      TabLayout tabPartOfSpeeches = ViewBindings.findChildViewById(rootView, id);
      if (tabPartOfSpeeches == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      MaterialTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvHistoryCount;
      MaterialTextView tvHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      MaterialTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      MaterialTextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tvPronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tvSuggestionCount;
      MaterialTextView tvSuggestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionCount == null) {
        break missingId;
      }

      id = R.id.tvSuggestionsTitle;
      MaterialTextView tvSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsTitle == null) {
        break missingId;
      }

      id = R.id.tvWord;
      MaterialTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so each @NonNull field receives a real
      // view.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnBack, btnBookmark, btnClear,
          btnPlayAudio, btnShare, btnVoice, cardHistory, cardMeanings, cardResult, cardSuggestion,
          etSearch, lytError, progressBar, recyclerHistory, recyclerSuggestion, tabPartOfSpeeches,
          tvHistoryCount, tvPronunciation, tvSuggestionCount, tvWord, viewPager);
    }
    // getResourceName turns the failed int into readable text for the message; if the ID is not in
    // the resources at all, it throws Resources.NotFoundException before the line below runs.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a caller either gets all references or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
