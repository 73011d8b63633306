/*
 * Toggles the list on the second diagram screen between shown and hidden, resizing the header
 * layout with it; the dataLoaded flag records which state is current.
 */
package com.branorex.widget.lottery;

import android.view.View;
import android.widget.RelativeLayout;

final class DiagramToggleClickListener implements View.OnClickListener {

	final HWPrizeDiagram2 diagram;
	
	DiagramToggleClickListener(HWPrizeDiagram2 diagram) {
		this.diagram = diagram;
	}

	public void onClick(View v) {									
		if (!diagram.dataLoaded) {
			diagram.listView.setVisibility(View.VISIBLE);
			
			// Uses the default display's full height. For example, 1200 pixels gives a header of
			// 400 pixels, since the product is taken before the integer division.
			int windowHeight = diagram.getWindowManager().getDefaultDisplay().getHeight();
			
			RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) diagram.headerLayout.getLayoutParams();
			headerLayoutParams.height = windowHeight * 1 / 3;	
			diagram.headerLayout.setLayoutParams(headerLayoutParams);
			
			diagram.dataLoaded = true;
		} else {
			diagram.dataLoaded = false;
			diagram.listView.setVisibility(View.GONE);
			
			RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) diagram.headerLayout.getLayoutParams();		    			
			// When hidden, the header matches the footer layout's current height.
			headerLayoutParams.height = diagram.footerLayout.getLayoutParams().height;
			diagram.headerLayout.setLayoutParams(headerLayoutParams);
		}
	}

}
