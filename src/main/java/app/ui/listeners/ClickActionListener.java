/*
 * Dispatches a click to one of five screen actions chosen by an integer code, with target cast to
 * the type that code expects. Code 0 clears the history search field and code 1 opens an email
 * chooser from the about dialog. Code 2 calls openSearch on the home fragment, code 3 calls
 * playPronunciation on the search fragment, and code 4 calls dismissAndShareFormatted on the share
 * sheet.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.bravavio.thesaurus.databinding.FragmentHistoryBinding;
import com.bravavio.thesaurus.home.ui.AboutDialog;
import com.bravavio.thesaurus.home.ui.HomeFragment;
import com.bravavio.thesaurus.search.ui.SearchFragment;
import com.bravavio.thesaurus.search.ui.ShareFormatBottomSheet;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click action onClick() performs.
    private final int action;
    /**
     * Its runtime type must match the code: a FragmentHistoryBinding for 0, an AboutDialog for 1,
     * a HomeFragment for 2, a SearchFragment for 3 and a ShareFormatBottomSheet for 4.
     */
    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Editable editableText = ((FragmentHistoryBinding) this.target).etSearch.getText();
                // getText() can return null, and then there is nothing to clear; either way the
                // click ends here.
                if (editableText != null) {
                    editableText.clear();
                    return;
                }
                return;
            case 1:
                AboutDialog aboutDialog = (AboutDialog) this.target;
                aboutDialog.getClass();
                // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle that
                // scheme, and the null chooser title leaves the system's default title in place.
                Uri uri = Uri.fromParts("mailto", "support@mail.example", null);
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                aboutDialog.startActivity(Intent.createChooser(intent, null));
                return;
            case 2:
                ((HomeFragment) this.target).openSearch();
                return;
            case 3:
                ((SearchFragment) this.target).playPronunciation();
                return;
            case 4:
                ((ShareFormatBottomSheet) this.target).dismissAndShareFormatted();
                return;
            default:
                throw null;
        }
    }
}
