/*
 * Inflates the share-format bottom sheet layout and verifies that its drag handle, two option
 * containers and title view exist. It then exposes the two LinearLayout containers along with the
 * root. inflate is the only way to get an instance, and it throws, naming the first missing view,
 * rather than returning a partial binding.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

public final class BottomSheetShareFormatBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytFormattedText;

  @NonNull
  public final LinearLayout lytPlainText;

  private BottomSheetShareFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytFormattedText, @NonNull LinearLayout lytPlainText) {
    this.rootView = rootView;
    this.lytFormattedText = lytFormattedText;
    this.lytPlainText = lytPlainText;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null. Because attachToRoot is false, parent only supplies layout parameters
    // for the root, and the returned view is not added to it.
    View root = inflater.inflate(R.layout.bottom_sheet_share_format, parent, false);
    int id;
    // A null lookup breaks to the throw below with id still set to the failed lookup. The order is
    // drag handle, formatted-text container, plain-text container, then title, so the first absent
    // one in that order is reported.
    missingId: {
      // This is a raw integer id rather than an R.id constant, and the view it names only has to
      // be present.
      id = 2131296459;
      BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(root, id);
      if (bottomSheetDragHandle == null) {
        break missingId;
      }

      id = R.id.lytFormattedText;
      LinearLayout lytFormattedText = ViewBindings.findChildViewById(root, id);
      if (lytFormattedText == null) {
        break missingId;
      }

      id = R.id.lytPlainText;
      LinearLayout lytPlainText = ViewBindings.findChildViewById(root, id);
      if (lytPlainText == null) {
        break missingId;
      }

      id = 2131296863;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new BottomSheetShareFormatBinding((ConstraintLayout) root, lytFormattedText,
          lytPlainText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
