/*
 * Switches what the second diagram screen charts when another radio button is checked: it stores
 * the chosen prize and mode indices on the diagram, resizes the footer, rebuilds the points and
 * replaces the list adapter with a new PrizeDiagramAdapter over them.
 */
package com.branorex.widget.lottery;

import com.branorex.activity.HWCustomListView;

import android.util.Pair;
import android.widget.RadioGroup;

final class Diagram2CheckListener implements RadioGroup.OnCheckedChangeListener {

	final HWPrizeDiagram2 diagram;
	
	Diagram2CheckListener(HWPrizeDiagram2 diagram) {
		this.diagram = diagram;
	} 
	
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The pair for the checked id holds the prize index first and the mode index second.
		Pair pair = (Pair) diagram.modeIndexMap.get(checkedId);
    	diagram.modeIndex = (Integer) pair.second;
		diagram.prizeIndex = (Integer) pair.first;

		((HWCustomListView) diagram).listView.setAdapter(null);
		// The adapter is detached before buildPoints and recreated after it, so the new adapter is
		// given the rebuilt points.
		diagram.adapter = null;
		
		diagram.helper.footerView.setMinimumWidth(diagram.computeMinWidth());
		diagram.helper.footerView.requestLayout();
		
		diagram.buildPoints();    		

		diagram.adapter = new PrizeDiagramAdapter(diagram, diagram.points);
		((HWCustomListView) diagram).listView.setAdapter(diagram.adapter);
		
		diagram.adapter.notifyDataSetChanged();
	} 
	
}
