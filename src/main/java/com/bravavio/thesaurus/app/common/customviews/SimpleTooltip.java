package com.bravavio.thesaurus.app.common.customviews;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * PopupWindow subclass that adds nothing beyond taking a context.
 */
public final class SimpleTooltip extends PopupWindow {
    public SimpleTooltip(Context context) {
        super(context);
    }
}
