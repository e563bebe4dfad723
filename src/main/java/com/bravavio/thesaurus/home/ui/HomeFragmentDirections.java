package com.bravavio.thesaurus.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bravavio.thesaurus.R;

public final class HomeFragmentDirections {
   public static final HomeFragmentDirections.Companion Companion = new HomeFragmentDirections.Companion();

   private HomeFragmentDirections() {
   }

   public static NavDirections actionHomeFragmentToSearchFragment() {
      return new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
