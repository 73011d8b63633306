/*
 * Holds the views of one ball column in the match slip: a label, an amount field and a ball grid.
 * The base constructor inflates the layout and runs bindViews, which sets the grid's gaps and
 * mode. The public constructor then applies the match styles from the BallColumn and the game's
 * colours and sends ball clicks to MatchBallClickListener. bindBalls copies the selection for a
 * position back into the grid and text.
 */
package com.branorex.widget.drawslip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.BallColumn;
import com.branorex.lottery.res.ThemeRes;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.R;
import com.branorex.lottery.widget.DrawSectionBalls;

final class MatchBallHolder extends ViewBuilder {
	private TextView labelView;
	EditText amountEdit;
	DrawSectionBalls ballsView;
	final MatchBallAdapter parent;
	int index;

	private MatchBallHolder(MatchBallAdapter parent,
			Context context, int layoutId) {
		super(context, layoutId);
		this.parent = parent;
	}

	public MatchBallHolder(MatchBallAdapter parent, Context context,
			int layout, BallColumn section) {
		this(parent, context, layout);
		// A column at offset 0 with fewer than 15 options is indented by the width of the red
		// match label image.
		if ((section.getOffset() == 0) && (section.optionCount() < 15)) {
			Drawable drawable = this.context.getResources().getDrawable(
					R.drawable.match_label_red);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.ballsView
					.getLayoutParams();
			params.setMargins(drawable.getMinimumWidth(), params.topMargin,
					params.rightMargin, params.bottomMargin);
			this.ballsView.setLayoutParams(params);
		}
		// The column's sequence is used as the colour index and as the selection position for
		// clicks.
		this.index = section.getSequence();
		this.labelView.setText(section.getLabel());
		this.ballsView.bindData(this.parent.lottery.gameCode, section);
		// Only the two colour values below change the label and selected image; other values keep
		// the layout defaults.
		if (this.parent.lottery.getColors()[this.index] == -65536) {
			this.labelView
					.setBackgroundResource(R.drawable.match_label_red);
			this.ballsView
					.setSelectedImage(ThemeRes.bubbleRes);
		} else if (this.parent.lottery.getColors()[this.index] == -16776961) {
			this.ballsView
					.setSelectedImage(ThemeRes.gridRes);
			this.labelView
					.setBackgroundResource(R.drawable.match_label_blue);
		}

		// These styles apply to every column, whatever its colour.
		this.amountEdit
				.setBackgroundResource(R.drawable.match_edit_bg);
		this.ballsView
				.setNormalImage(ThemeRes.tagRes);
		this.ballsView.setTextSize(18);
		this.ballsView.setOnSelectListener(new MatchBallClickListener(this));
	}

	@Override
	protected final void bindViews() {
		this.labelView = ((TextView) this.rootView
				.findViewById(R.id.section_label));

		this.amountEdit = ((EditText) this.rootView
				.findViewById(R.id.section_amount));

		this.ballsView = ((DrawSectionBalls) this.rootView
				.findViewById(R.id.section_balls));
		this.ballsView.horizontalGap = 1;
		this.ballsView.verticalGap = 1;
		this.ballsView.mode = 0;
	}

	protected final void bindBalls(int index) {
		this.ballsView.setSelectedItems(this.parent.selection
				.getPosition(index));
		this.amountEdit.setText(this.parent.selection.encodePosition(index));

		this.ballsView.invalidate();
		this.amountEdit.invalidate();
	}
}
