/*
 * Routes a view click to one of four actions on a stored target, chosen by kind. The actions are
 * clearing the bookmarks search field, calling openTwitter on an AboutDialog, navigating up from a
 * SearchFragment, or calling validateStayReasonOnSubmit on an UninstallActivity. The target's type
 * must match the kind.
 */
package app.navigation;

import android.text.Editable;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.bravavio.thesaurus.databinding.FragmentBookmarksBinding;
import com.bravavio.thesaurus.home.ui.AboutDialog;
import com.bravavio.thesaurus.search.ui.SearchFragment;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Editable text = ((FragmentBookmarksBinding) this.target).etSearch.getText();
                // A null Editable makes the click do nothing. Otherwise clear empties the field's
                // text in place.
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            case 1:
                ((AboutDialog) this.target).openTwitter();
                return;
            case 2:
                // navigateUp uses the NavController that hosts the SearchFragment, so the fragment
                // must be attached to a navigation graph.
                FragmentKt.findNavController((SearchFragment) this.target).navigateUp();
                return;
            // Any kind other than 0, 1 or 2 lands here, so the target must then be an
            // UninstallActivity.
            default:
                ((UninstallActivity) this.target).validateStayReasonOnSubmit();
                return;
        }
    }
}
