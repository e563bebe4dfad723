/*
 * Handles a click in one of two ways chosen by an integer code. Code 0 reports a history row's
 * remove click to the adapter's listener. Every other code closes the home menu sheet and
 * navigates from home to bookmarks with a shared-element transition. The runtime types of owner
 * and item depend on the code, so the constructor caller must pair them correctly or the casts in
 * onClick throw ClassCastException.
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

public final class HistoryRowActionListener implements View.OnClickListener {
    // Selects which click action onClick() performs.
    private final int action;
    /**
     * With code 0 this is a HistoryAdapter whose listener gets the callback; otherwise it is the
     * HomeMenuBottomSheet that is dismissed and used to find the nav controller.
     */
    public final Object owner;
    /**
     * With code 0 this is the History entry to remove; otherwise it is the sheet's content binding
     * that supplies the lytBookmarks view.
     */
    public final Object item;

    public HistoryRowActionListener(Object owner, int action, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((HistoryAdapter) this.owner).listener.onHistoryWordRemoveClicked((History) this.item);
                return;
            // Any code other than 0 lands here, not only 1.
            default:
                BottomSheetDialogFragment bottomSheetDialogFragment = (HomeMenuBottomSheet) this.owner;
                // The sheet is dismissed first, and the same fragment is then used to look up the
                // nav controller.
                bottomSheetDialogFragment.dismiss();
                ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_home_fragment_to_bookmarks_fragment);
                HomeBottomSheetContentBinding homeBottomSheetContentBinding = (HomeBottomSheetContentBinding) this.item;
                View lytBookmarks = homeBottomSheetContentBinding.lytBookmarks;
                // The single pair maps lytBookmarks to its own transition name, so the destination
                // view must carry that same name for the shared transition to match.
                Pair[] pairs = new Pair[1];
                String transitionName = lytBookmarks.getTransitionName();
                pairs[0] = new Pair(lytBookmarks, transitionName);
                FragmentKt.findNavController(bottomSheetDialogFragment).navigate(actionOnlyNavDirections, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs));
                return;
        }
    }
}
