package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravavio.thesaurus.history.ui.HistoryFragment;
import com.bravavio.thesaurus.home.ui.AboutDialog;
import com.bravavio.thesaurus.home.ui.HomeFragmentDirections;
import com.bravavio.thesaurus.home.ui.HomeMenuBottomSheet;
import com.bravavio.thesaurus.search.ui.ShareFormatBottomSheet;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity;

/**
 * Handles clicks for several screens. action picks the branch, and target must be the type that
 * branch casts to, or the click throws ClassCastException. Every value above 3 goes to default.
 */
public final class NavigationClickListener implements View.OnClickListener {
    // Selects which click action onClick() performs.
    private final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                FragmentKt.findNavController((HistoryFragment) target).navigateUp();
                return;
            case 1:
                ((AboutDialog) target).openInstagram();
                return;
            case 2:
                int i = HomeMenuBottomSheet.initialValue;
                BottomSheetDialogFragment bottomSheetDialogFragment = (HomeMenuBottomSheet) target;
                // The sheet is dismissed before navigating, yet the controller is still looked up
                // from that same sheet.
                bottomSheetDialogFragment.dismiss();
                NavController findNavController = FragmentKt.findNavController(bottomSheetDialogFragment);
                HomeFragmentDirections.Companion.getClass();
                androidx.navigation.ActionOnlyNavDirections actionOnlyNavDirections = new androidx.navigation.ActionOnlyNavDirections(2131296321);
                // Throws NullPointerException here if no controller came back, before navigate is
                // reached.
                findNavController.getClass();
                // Null NavOptions leaves the action's own defaults in effect.
                findNavController.navigate(actionOnlyNavDirections.getActionId(), actionOnlyNavDirections.getArguments(), (NavOptions) null);
                return;
            case 3:
                ((ShareFormatBottomSheet) target).dismissAndSharePlain();
                return;
            default:
                ((UninstallActivity) target).validateStayReason();
                return;
        }
    }
}
