package com.branorex.widget.lottery;

import android.content.Context;
import android.util.Pair;
import android.widget.TextView;

import com.branorex.lottery.widget.DrawBubbleDiagram;
import com.branorex.widget.BaseViewHolder;
import com.branorex.widget.PickerStringIds;
import com.branorex.widget.ViewIds;

final class DiagramRowHolder extends BaseViewHolder {

	final HWPrizeDiagram diagram;
	
	TextView titleText;
	private DrawBubbleDiagram bubbleDiagram;	    	
	
	public DiagramRowHolder(HWPrizeDiagram diagram, Context context, int layout) {
		super(context, layout);
		this.diagram = diagram;
	}

	protected final void initViews() {
		titleText		= (TextView) itemView.findViewById(ViewIds.issueKey);
		bubbleDiagram	= (DrawBubbleDiagram) itemView.findViewById(ViewIds.bubbleDiagram);
		
		// Mode and prize index are read once when the row is created; later changes need fresh
		// rows.
		bubbleDiagram.bindDataAt(diagram.lotteryId, diagram.modeRes.mapCodeToId(diagram.prizeIndex), diagram.modeIndex);
		bubbleDiagram.setTextSize(16);
    	bubbleDiagram.setAltTextSize(16);
	}

	protected final void bindData(int position, Object rawData) {		
		Pair rawItem = (Pair) rawData;
		
		// Background alternates in bands of 5 rows: rows 0–4 are white, rows 5–9 are tinted, and
		// so on.
		if ((position / 5) % 2 == 1) {
			this.itemView.setBackgroundColor(diagram.getResources().getColor(PickerStringIds.confirmText));
		} else {
			this.itemView.setBackgroundColor(diagram.getResources().getColor(android.R.color.white));
		}
		
		titleText.setText((CharSequence) rawItem.first);		
		bubbleDiagram.setLabels((String[]) rawItem.second);
	}
	
}
