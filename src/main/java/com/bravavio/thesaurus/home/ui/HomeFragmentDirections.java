/*
 * Builds the navigation action from the home screen to the search screen; it carries only the
 * action id and no arguments.
 */
package com.bravavio.thesaurus.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bravavio.thesaurus.R;

public final class HomeFragmentDirections {
   private HomeFragmentDirections() {
   }

   public static NavDirections actionHomeFragmentToSearchFragment() {
      return new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment);
   }
}
