/*
 * Action-bar entry for the diagram screen that shows the refresh icon but does nothing when
 * triggered.
 */
package com.branorex.widget.lottery;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.ActionTitleIds;

final class NoopAction implements ActionCallback {

	final HWPrizeDiagram diagram;
	
	NoopAction(HWPrizeDiagram diagram) {
		this.diagram = diagram;
	}
	
	public void onAction() {
		
	}

	public int getIconRes() {
		return ActionTitleIds.refresh;
	}

}
