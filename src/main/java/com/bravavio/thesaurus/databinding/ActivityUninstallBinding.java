/*
 * Inflates the uninstall screen's layout, checks that each required view is present, and keeps
 * typed references to its buttons, comment field, toggle group and toolbar. The static inflate
 * method is the only way to build an instance. It runs every lookup in a fixed order before
 * calling the private constructor, so a constructed binding always holds non-null views. If any
 * lookup fails, no binding is returned and inflate throws, naming the first view it could not
 * find. getRoot hands back the inflated ConstraintLayout, which the caller must place on screen,
 * because inflate does not attach it anywhere.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

/**
 * Only the views exposed as public fields are kept. The toolbar container and the four text views
 * are checked during inflation but can be reached only by searching from getRoot().
 */
public final class ActivityUninstallBinding {
  /**
   * Set to the inflated top-level view itself, cast to ConstraintLayout inside inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOption1;

  @NonNull
  public final MaterialButton btnOption2;

  @NonNull
  public final MaterialButton btnOption3;

  @NonNull
  public final MaterialButton btnOption4;

  @NonNull
  public final MaterialButton btnOption5;

  @NonNull
  public final MaterialButton btnStay;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnUninstall;

  @NonNull
  public final TextInputEditText etComments;

  @NonNull
  public final TextInputLayout lytComments;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupOptions;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from inflate, which passes views it has already checked to be
   * non-null.
   */
  private ActivityUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOption1, @NonNull MaterialButton btnOption2,
      @NonNull MaterialButton btnOption3, @NonNull MaterialButton btnOption4,
      @NonNull MaterialButton btnOption5, @NonNull MaterialButton btnStay,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnUninstall,
      @NonNull TextInputEditText etComments, @NonNull TextInputLayout lytComments,
      @NonNull MaterialButtonToggleGroup toggleGroupOptions, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.btnOption5 = btnOption5;
    this.btnStay = btnStay;
    this.btnSubmit = btnSubmit;
    this.btnUninstall = btnUninstall;
    this.etComments = etComments;
    this.lytComments = lytComments;
    this.toggleGroupOptions = toggleGroupOptions;
    this.toolbar = toolbar;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root, unattached. The
    // root's layout_* attributes are not resolved against any parent, so the caller decides where
    // the view goes.
    View root = inflater.inflate(R.layout.activity_uninstall, null, false);
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, which the error message below names.
    int id;
    // Labeled block: a failed lookup breaks past the return straight to the throw, so the first
    // missing view in this order is the one reported. For example, if btnOption3 is absent, id
    // equals R.id.btnOption3 at the break, later views are never searched, and the message ends
    // with that resource's name.
    missingId: {
      id = R.id.btnOption1;
      // findChildViewById searches beneath the root for the id and yields null when no view
      // matches, and that null triggers the break.
      MaterialButton btnOption1 = ViewBindings.findChildViewById(root, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      MaterialButton btnOption2 = ViewBindings.findChildViewById(root, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      MaterialButton btnOption3 = ViewBindings.findChildViewById(root, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btnOption4;
      MaterialButton btnOption4 = ViewBindings.findChildViewById(root, id);
      if (btnOption4 == null) {
        break missingId;
      }

      id = R.id.btnOption5;
      MaterialButton btnOption5 = ViewBindings.findChildViewById(root, id);
      if (btnOption5 == null) {
        break missingId;
      }

      id = R.id.btnStay;
      MaterialButton btnStay = ViewBindings.findChildViewById(root, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      MaterialButton btnUninstall = ViewBindings.findChildViewById(root, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.etComments;
      TextInputEditText etComments = ViewBindings.findChildViewById(root, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.lytComments;
      TextInputLayout lytComments = ViewBindings.findChildViewById(root, id);
      if (lytComments == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other type fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout lytMain = (ConstraintLayout) root;

      id = R.id.toggleGroupOptions;
      MaterialButtonToggleGroup toggleGroupOptions = ViewBindings.findChildViewById(root, id);
      if (toggleGroupOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar container must exist for inflation to succeed, even though no field keeps it.
      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(root, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The ids from here on are raw integers rather than R.id constants. Each view is still
      // required, and a miss breaks out the same way.
      id = 2131296855;
      MaterialTextView tvOption1 = ViewBindings.findChildViewById(root, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = 2131296856;
      MaterialTextView tvOption2 = ViewBindings.findChildViewById(root, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = 2131296859;
      MaterialTextView tvOption3 = ViewBindings.findChildViewById(root, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = 2131296863;
      MaterialTextView tvOption4 = ViewBindings.findChildViewById(root, id);
      if (tvOption4 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all constructor arguments are non-null.
      return new ActivityUninstallBinding(lytMain, btnOption1, btnOption2,
          btnOption3, btnOption4, btnOption5, btnStay, btnSubmit, btnUninstall, etComments,
          lytComments, toggleGroupOptions, toolbar);
    }
    // getResourceName turns the failed id into its full name in the form package:type/entry, so
    // the exception tells which view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
