/*
 * Inflates the about dialog layout and confirms that all eleven looked-up views are present. It
 * keeps typed references to the five social icon images and the two text views for the app
 * description and version. The static inflate method is the sole factory: it checks each view in
 * order, builds the binding only when none is missing, and otherwise throws naming the first
 * absent one. getRoot returns the unattached ConstraintLayout for the caller to place.
 */
package com.bravavio.thesaurus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.bravavio.thesaurus.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the single layout instance it was inflated with.
 */
public final class DialogAboutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSocialGithub;

  @NonNull
  public final ImageView icSocialGmail;

  @NonNull
  public final ImageView icSocialInstagram;

  @NonNull
  public final ImageView icSocialLinkedIn;

  @NonNull
  public final ImageView icSocialTwitter;

  @NonNull
  public final MaterialTextView tvAppInfoDescription;

  @NonNull
  public final MaterialTextView tvAppVersion;

  /**
   * Private, and reached only from inflate after every lookup has returned a view.
   */
  private DialogAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSocialGithub,
      @NonNull ImageView icSocialGmail, @NonNull ImageView icSocialInstagram,
      @NonNull ImageView icSocialLinkedIn, @NonNull ImageView icSocialTwitter,
      @NonNull MaterialTextView tvAppInfoDescription, @NonNull MaterialTextView tvAppVersion) {
    this.rootView = rootView;
    this.icSocialGithub = icSocialGithub;
    this.icSocialGmail = icSocialGmail;
    this.icSocialInstagram = icSocialInstagram;
    this.icSocialLinkedIn = icSocialLinkedIn;
    this.icSocialTwitter = icSocialTwitter;
    this.tvAppInfoDescription = tvAppInfoDescription;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null. With attachToRoot false it only supplies layout parameters, and the view
    // comes back unattached.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    int id;
    // Each failed lookup breaks to the throw with id still holding the id just tried. For example,
    // if the Instagram icon is absent, the break happens with id equal to
    // R.id.ic_social_instagram, and the views after it are never searched.
    missingId: {
      // The divider, like several later views, has no field but is still required. Without it,
      // inflate fails.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_social_github;
      ImageView icSocialGithub = ViewBindings.findChildViewById(root, id);
      if (icSocialGithub == null) {
        break missingId;
      }

      id = R.id.ic_social_gmail;
      ImageView icSocialGmail = ViewBindings.findChildViewById(root, id);
      if (icSocialGmail == null) {
        break missingId;
      }

      id = R.id.ic_social_instagram;
      ImageView icSocialInstagram = ViewBindings.findChildViewById(root, id);
      if (icSocialInstagram == null) {
        break missingId;
      }

      id = R.id.ic_social_linkedIn;
      ImageView icSocialLinkedIn = ViewBindings.findChildViewById(root, id);
      if (icSocialLinkedIn == null) {
        break missingId;
      }

      id = R.id.ic_social_twitter;
      ImageView icSocialTwitter = ViewBindings.findChildViewById(root, id);
      if (icSocialTwitter == null) {
        break missingId;
      }

      // Raw integer ids like this one are checked the same way as R.id constants, and a miss ends
      // in the same exception.
      id = 2131296529;
      ImageView icThesaurusFilledWhite = ViewBindings.findChildViewById(root, id);
      if (icThesaurusFilledWhite == null) {
        break missingId;
      }

      id = R.id.tvAppInfoDescription;
      MaterialTextView tvAppInfoDescription = ViewBindings.findChildViewById(root, id);
      if (tvAppInfoDescription == null) {
        break missingId;
      }

      id = 2131296841;
      MaterialTextView tvAppInfoDescriptionTitle = ViewBindings.findChildViewById(root, id);
      if (tvAppInfoDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      MaterialTextView tvAppVersion = ViewBindings.findChildViewById(root, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = 2131296846;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element throws ClassCastException
      // instead of the missing-view exception.
      return new DialogAboutBinding((ConstraintLayout) root, icSocialGithub, icSocialGmail,
          icSocialInstagram, icSocialLinkedIn, icSocialTwitter, tvAppInfoDescription, tvAppVersion);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
