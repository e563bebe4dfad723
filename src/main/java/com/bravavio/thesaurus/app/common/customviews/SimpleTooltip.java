package com.bravavio.thesaurus.app.common.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow that shows a small content view (simple_popup_layout) next to an anchor view.
 */
public final class SimpleTooltip extends PopupWindow {
    public SimpleTooltip(Context context) {
        super(context);
    }

    /**
     * A touch outside the tooltip dismisses it.
     */
    public SimpleTooltip(Context context, View contentView) {
        this(context);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Shows the tooltip just below the anchor.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
