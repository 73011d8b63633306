/*
 * Holds one chart row. After ViewBuilder gets the layout, the bubble diagram is set once to the
 * lottery, the ball group at prizeIndex, the mode and a text size of 16; bind then fills the row
 * for each position.
 */
package com.branorex.widget.lottery;

import android.content.Context;
import android.util.Pair;
import android.widget.TextView;

import com.branorex.lottery.widget.DrawBubbleDiagram;
import com.branorex.widget.IdRes;
import com.branorex.widget.ColorIds;
import com.branorex.widget.ViewBuilder;

final class PrizeItemHolder extends ViewBuilder {

	TextView titleText;

	private DrawBubbleDiagram bubbleDiagram;

	final HWPrizeDiagram2 diagram;

	public PrizeItemHolder(HWPrizeDiagram2 diagram, Context context,
			int layout) {
		super(context, layout);

		// bubbleDiagram must already be set when super returns, since it is used right after
		// without a null check.
		this.diagram = diagram;
		// Lottery, prize and mode are read once, when the holder is made. A recycled holder keeps
		// these values.
		bubbleDiagram.bindDataAt(diagram.lotteryId, diagram.lottery.getBall(diagram.prizeIndex),
				diagram.modeIndex);
		bubbleDiagram.setTextSize(16);
		bubbleDiagram.setAltTextSize(16);
	}

	protected final void bind(int i, Object obj) {
		Pair pair = (Pair) obj;
		// Rows stripe in blocks of five: positions 0–4 are white, 5–9 highlighted, 10–14 white
		// again; for position 7, 7/5 is 1 and 1%2 is 1, so it is highlighted.
		if ((i / 5) % 2 == 1)
			rootView.setBackgroundColor(diagram.getResources().getColor(
					ColorIds.rowHighlight));
		else
			rootView.setBackgroundColor(diagram.getResources().getColor(
					android.R.color.white));
		titleText.setText(((CharSequence) (pair.first)));
		bubbleDiagram.setLabels((String[]) pair.second);
	}

	@Override
	protected final void bindViews() {
		titleText = (TextView) rootView.findViewById(IdRes.issueText);
		bubbleDiagram = (DrawBubbleDiagram) rootView.findViewById(IdRes.bubbleDiagram);

	}

}
