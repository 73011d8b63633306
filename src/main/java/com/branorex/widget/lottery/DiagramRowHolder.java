/*
 * Builds and fills one row of the diagram list: a title text and a bubble diagram. The bubble
 * diagram is set up once in the constructor for the diagram's lottery, the ball at the current
 * prize index and the current mode index, so later changes to those indices do not reach existing
 * holders. bindData only changes the row's shade, title and labels.
 */
package com.branorex.widget.lottery;

import android.content.Context;
import android.util.Pair;
import android.widget.TextView;

import com.branorex.lottery.widget.DrawBubbleDiagram;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.ColorIds;
import com.branorex.widget.ViewIds;

final class DiagramRowHolder extends ViewBuilder {

	final HWPrizeDiagram diagram;
	
	TextView titleText;
	private DrawBubbleDiagram bubbleDiagram;	    	
	
	public DiagramRowHolder(HWPrizeDiagram diagram, Context context, int layout) {
		super(context, layout);
		this.diagram = diagram;
		// bubbleDiagram is used right after super(), so this relies on the ViewBuilder constructor
		// having called bindViews; the fields have no initializers, so values set there are not
		// overwritten.
		bubbleDiagram.bindDataAt(diagram.lotteryId, diagram.lottery.getBall(diagram.prizeIndex), diagram.modeIndex);
		bubbleDiagram.setTextSize(16);
    	bubbleDiagram.setAltTextSize(16);
	}

	protected final void bindViews() {
		titleText		= (TextView) rootView.findViewById(ViewIds.issueKey);
		bubbleDiagram	= (DrawBubbleDiagram) rootView.findViewById(ViewIds.bubbleDiagram);
	}

	protected final void bindData(int position, Object rawData) {		
		Pair rawItem = (Pair) rawData;
		
		// Rows alternate in bands of five: positions 0 to 4 are white and 5 to 9 highlighted. For
		// example, position 7 gives 7 / 5 = 1, which is odd, so that row is highlighted.
		if ((position / 5) % 2 == 1) {
			this.rootView.setBackgroundColor(diagram.getResources().getColor(ColorIds.rowHighlight));
		} else {
			this.rootView.setBackgroundColor(diagram.getResources().getColor(android.R.color.white));
		}
		
		// Each item is a pair of the title text and the String array of labels for the bubble
		// diagram.
		titleText.setText((CharSequence) rawItem.first);		
		bubbleDiagram.setLabels((String[]) rawItem.second);
	}
	
}
