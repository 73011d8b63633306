package com.branorex.widget.lottery;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.DrawableRes;

/**
 * Action callback for the prize diagram. It shows the shared action icon and does nothing when
 * tapped.
 */
final class PrizeDiagramCallback implements ActionCallback {

	final HWPrizeDiagram2 diagram;

	PrizeDiagramCallback(HWPrizeDiagram2 diagram) {
		this.diagram = diagram;
	}

	@Override
	public final int getIconRes() {
		return DrawableRes.actionIcon;
	}

	@Override
	public final void onAction() {
		// The prize diagram has no action for this callback.
	}
}
