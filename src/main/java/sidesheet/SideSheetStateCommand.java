/*
 * Accessibility command that moves a side sheet to one fixed state when an accessibility service
 * invokes it.
 */
package sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        this.sheet.setState(this.state);
        // Returns true after requesting the state, reporting the action as handled without
        // checking whether the sheet changed.
        return true;
    }
}
