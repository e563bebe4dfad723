/*
 * Inflates the bottom-sheet menu layout and exposes its root and three row layouts as typed
 * references. inflate builds the view without attaching it, then checks ten children in a fixed
 * order. It either constructs the binding or throws, naming the first child that is absent.
 * Children that are checked but not exposed must still exist, or inflation fails.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

public final class HomeBottomSheetContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytAbout;

  @NonNull
  public final LinearLayout lytBookmarks;

  @NonNull
  public final LinearLayout lytHistory;

  private HomeBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytAbout, @NonNull LinearLayout lytBookmarks,
      @NonNull LinearLayout lytHistory) {
    this.rootView = rootView;
    this.lytAbout = lytAbout;
    this.lytBookmarks = lytBookmarks;
    this.lytHistory = lytHistory;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null; with attachToRoot false it only serves to create layout params for the
   * root, so the caller must still add getRoot to a container itself.
   */
  @NonNull
  public static HomeBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because attachToRoot is false, the returned view is the layout's own root, not parent, which
    // is what the later cast expects.
    View rootView = inflater.inflate(R.layout.home_bottom_sheet_content, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The drag handle is checked first, so when several children are absent, the error names
      // this one.
      id = 2131296459;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.imgAbout;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      // A literal ID is checked like the named ones, and on failure the message names the resource
      // it maps to.
      id = 2131296531;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.lytAbout;
      LinearLayout lytAbout = ViewBindings.findChildViewById(rootView, id);
      if (lytAbout == null) {
        break missingId;
      }

      id = R.id.lytBookmarks;
      LinearLayout lytBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (lytBookmarks == null) {
        break missingId;
      }

      id = R.id.lytHistory;
      LinearLayout lytHistory = ViewBindings.findChildViewById(rootView, id);
      if (lytHistory == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      MaterialTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBookmarks;
      MaterialTextView tvBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarks == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MaterialTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The icons and labels checked above are required but not handed out; only the three row
      // containers and the root are kept.
      return new HomeBottomSheetContentBinding((ConstraintLayout) rootView, lytAbout, lytBookmarks,
          lytHistory);
    }
    // Resolves the failed ID to its resource name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
