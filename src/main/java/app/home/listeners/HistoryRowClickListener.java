/*
 * Handles a click in one of two ways chosen by an integer code. Code 0 reports a tap on a history
 * row's word to the adapter's listener. Every other code closes the home menu sheet and navigates
 * from home to the history screen with a shared-element transition. The runtime types of owner and
 * item depend on the code, so the caller must pair them correctly or the casts fail.
 */
package app.home.listeners;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravavio.thesaurus.R;
import com.bravavio.thesaurus.databinding.HomeBottomSheetContentBinding;
import com.bravavio.thesaurus.history.domain.model.History;
import com.bravavio.thesaurus.history.ui.adapters.HistoryAdapter;
import com.bravavio.thesaurus.home.ui.HomeMenuBottomSheet;

import kotlin.Pair;

public final class HistoryRowClickListener implements View.OnClickListener {
    // Selects which click action onClick() performs.
    private final int action;
    /**
     * With code 0 this is a HistoryAdapter whose listener gets the callback; otherwise it is the
     * HomeMenuBottomSheet to dismiss and navigate from.
     */
    public final Object owner;
    /**
     * With code 0 this is the tapped History entry; otherwise it is the sheet's content binding
     * that supplies the lytHistory view.
     */
    public final Object item;

    public HistoryRowClickListener(Object owner, int action, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((HistoryAdapter) this.owner).listener.onHistoryWordClicked((History) this.item);
                return;
            // Any code other than 0 lands here, not only 1.
            default:
                BottomSheetDialogFragment bottomSheetDialogFragment = (HomeMenuBottomSheet) this.owner;
                // The sheet is dismissed before its nav controller is looked up.
                bottomSheetDialogFragment.dismiss();
                ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_home_fragment_to_history_fragment);
                HomeBottomSheetContentBinding homeBottomSheetContentBinding = (HomeBottomSheetContentBinding) this.item;
                View lytHistory = homeBottomSheetContentBinding.lytHistory;
                // The single pair maps lytHistory to its own transition name, which the
                // destination view must share for the transition to match.
                Pair[] pairs = new Pair[1];
                String transitionName = lytHistory.getTransitionName();
                pairs[0] = new Pair(lytHistory, transitionName);
                FragmentKt.findNavController(bottomSheetDialogFragment).navigate(actionOnlyNavDirections, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs));
                return;
        }
    }
}
