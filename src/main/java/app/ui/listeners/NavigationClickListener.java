/*
 * Dispatches a click to one of five navigation or dialog actions chosen by an integer code, with
 * target cast to the type that code expects. Code 0 navigates up from the history screen and code
 * 1 calls openInstagram on the about dialog. Code 2 closes the home menu sheet and opens the about
 * dialog destination. Code 3 calls dismissAndSharePlain on the share sheet, and every other code
 * calls validateStayReason on the uninstall activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravavio.thesaurus.R;
import com.bravavio.thesaurus.history.ui.HistoryFragment;
import com.bravavio.thesaurus.home.ui.AboutDialog;
import com.bravavio.thesaurus.home.ui.HomeMenuBottomSheet;
import com.bravavio.thesaurus.search.ui.ShareFormatBottomSheet;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which click action onClick() performs.
    private final int action;
    /**
     * Its runtime type must match the code: a HistoryFragment for 0, an AboutDialog for 1, a
     * HomeMenuBottomSheet for 2, a ShareFormatBottomSheet for 3 and an UninstallActivity for any
     * other code.
     */
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentKt.findNavController((HistoryFragment) this.target).navigateUp();
                return;
            case 1:
                ((AboutDialog) this.target).openInstagram();
                return;
            case 2:
                BottomSheetDialogFragment bottomSheetDialogFragment = (HomeMenuBottomSheet) this.target;
                // The sheet is dismissed first, and the same fragment is then used to find the nav
                // controller.
                bottomSheetDialogFragment.dismiss();
                NavController navController = FragmentKt.findNavController(bottomSheetDialogFragment);
                ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_home_fragment_to_about_dialog);
                navController.getClass();
                // Navigation uses the action's id and arguments with null NavOptions, so only what
                // the graph defines for that action applies.
                navController.navigate(actionOnlyNavDirections.getActionId(), actionOnlyNavDirections.getArguments(), null);
                return;
            case 3:
                ((ShareFormatBottomSheet) this.target).dismissAndSharePlain();
                return;
            // Any code other than 0 to 3 lands here.
            default:
                ((UninstallActivity) this.target).validateStayReason();
                return;
        }
    }
}
