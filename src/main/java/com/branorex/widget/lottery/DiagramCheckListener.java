/*
 * Switches what the diagram screen charts when another radio button is checked, then rebuilds the
 * points and the list from scratch.
 */
package com.branorex.widget.lottery;

import android.util.Pair;
import android.widget.RadioGroup;

final class DiagramCheckListener implements RadioGroup.OnCheckedChangeListener {

	final HWPrizeDiagram diagram;
	
	DiagramCheckListener(HWPrizeDiagram diagram) {
		this.diagram = diagram;
	}
	
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The pair for the checked id holds the prize index first and the mode index second.
		Pair pair = (Pair) diagram.modeIndexMap.get(checkedId);
    	diagram.modeIndex = (Integer) pair.second;
		diagram.prizeIndex = (Integer) pair.first;

		diagram.listView.setAdapter(null);
		diagram.adapter = null;
		
		diagram.helper.footerView.setMinimumWidth(diagram.computeMinWidth());
		diagram.helper.footerView.requestLayout();
		
		diagram.buildPoints();    		

		// A new adapter is needed because each DiagramRowHolder reads the prize and mode indices
		// only in its constructor; setting a new adapter makes the ListView drop its recycled
		// rows.
		diagram.adapter = new DiagramListAdapter(diagram, diagram.points);
		diagram.listView.setAdapter(diagram.adapter);
		
		diagram.adapter.notifyDataSetChanged();
	}

}
