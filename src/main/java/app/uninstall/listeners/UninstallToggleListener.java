/*
 * Relays button-check changes in a toggle group to the uninstall activity, which receives the
 * button's ID and its new checked state.
 */
package app.uninstall.listeners;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.bravavio.thesaurus.databinding.ActivityUninstallBinding;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity;

public final class UninstallToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
public final UninstallActivity activity;
public final ActivityUninstallBinding binding;

public UninstallToggleListener(UninstallActivity activity, ActivityUninstallBinding binding) {
this.activity = activity;
this.binding = binding;
}

/**
 * This fires on both check and uncheck. isChecked tells them apart, and both are forwarded.
 */
@Override
public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
// The group is dropped, and checkedId is the view ID of the button whose state just changed, which
// need not be the only checked button.
this.activity.onReasonChecked(checkedId, isChecked);
}
}
