/*
 * One click-listener class serves four screens: kind picks the action, and target is cast to the
 * matching screen type when the click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.bravavio.thesaurus.home.ui.AboutDialog;
import com.bravavio.thesaurus.home.ui.HomeFragment;
import com.bravavio.thesaurus.home.ui.HomeMenuBottomSheet;
import com.bravavio.thesaurus.search.ui.SearchFragment;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity;

public final class ActionClickListener implements View.OnClickListener {
public final int kind;
public final Object target;

public ActionClickListener(int kind, Object target) {
this.kind = kind;
this.target = target;
}

@Override
public final void onClick(View view) {
// kind must fit target's type: 0 for the about dialog, 1 for the home fragment, 2 for the search
// fragment, and any other value for the uninstall activity. A mismatch throws ClassCastException
// on click.
switch (this.kind) {
case 0:
((AboutDialog) this.target).openGithub();
break;
case 1:
new HomeMenuBottomSheet().show(((HomeFragment) this.target).requireActivity().getSupportFragmentManager(), "HomeMenuBottomSheet");
break;
case 2:
((SearchFragment) this.target).startVoiceInput();
break;
default:
((UninstallActivity) this.target).finish();
break;
}
}
}
