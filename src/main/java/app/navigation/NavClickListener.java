package app.navigation;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.bravavio.thesaurus.bookmark.ui.BookmarksFragment;
import com.bravavio.thesaurus.home.ui.AboutDialog;
import com.bravavio.thesaurus.main.ui.MainActivity;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity;

/**
 * Routes a view click to one of four calls on a stored target, chosen by kind. The calls are
 * navigating up from a BookmarksFragment, openLinkedIn on an AboutDialog, completeFlexibleUpdate
 * on MainActivity, or validateUninstallReason on UninstallActivity. The target's type must match
 * the kind.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // navigateUp acts on the NavController that hosts this fragment, popping its back
                // stack.
                FragmentKt.findNavController((BookmarksFragment) this.target).navigateUp();
                return;
            case 1:
                ((AboutDialog) this.target).openLinkedIn();
                return;
            case 2:
                ((MainActivity) this.target).completeFlexibleUpdate();
                return;
            // Every kind other than 0, 1 and 2 lands here and casts the target to
            // UninstallActivity.
            default:
                ((UninstallActivity) this.target).validateUninstallReason();
                return;
        }
    }
}
