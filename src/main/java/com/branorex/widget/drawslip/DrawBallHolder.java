/*
 * Holds the views of one ball column in the draw slip: a label, an amount text field and a ball
 * grid. The private constructor lets the base class inflate the layout and run bindViews. The
 * public constructor then styles the column from its BallColumn and the game's colours and sends
 * ball clicks to DrawBallClickListener. bindBalls later copies the adapter's current selection for
 * a position into the grid and the text.
 */
package com.branorex.widget.drawslip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.BallColumn;
import com.branorex.lottery.res.SectionRes;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.R;
import com.branorex.lottery.widget.DrawSectionBalls;

final class DrawBallHolder extends ViewBuilder {
	private TextView labelView;
	EditText amountEdit;
	DrawSectionBalls ballsView;
	int index;
	final DrawBallAdapter parent;

	private DrawBallHolder(DrawBallAdapter parent,
			Context context, int layoutId) {
		super(context, layoutId);
		this.parent = parent;
	}

	public DrawBallHolder(DrawBallAdapter parent, Context context,
			int layout, BallColumn section) {
		this(parent, context, layout);
		// Columns that start at offset 0 and have fewer than 15 options get a left margin as wide
		// as the red label image.
		if ((section.getOffset() == 0) && (section.optionCount() < 15)) {
			Drawable drawable = this.context.getResources().getDrawable(
					R.drawable.section_label_red);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.ballsView
					.getLayoutParams();
			params.setMargins(drawable.getMinimumWidth(), params.topMargin,
					params.rightMargin, params.bottomMargin);
			this.ballsView.setLayoutParams(params);
		}
		// index is the column's sequence. It is used to read the game's colour array and as the
		// selection position for clicks.
		this.index = section.getSequence();
		this.labelView.setText(section.getLabel());
		this.ballsView.bindData(this.parent.lottery.gameCode, section);
		// Only these two colour values restyle the column; any other value keeps the layout's
		// default label and selected image.
		if (this.parent.lottery.getColors()[this.index] == -65536) {
			this.labelView
					.setBackgroundResource(R.drawable.section_label_red);
			this.ballsView
					.setSelectedImage(SectionRes.ballSelectedRes);
		} else if (this.parent.lottery.getColors()[this.index] == -16776961) {
			this.ballsView
					.setSelectedImage(SectionRes.ballLargeRes);
			this.labelView
					.setBackgroundResource(R.drawable.section_label_blue);
		}

		this.labelView.setTextSize(20.0F);
		this.amountEdit.setTextSize(20.0F);
		this.ballsView.setTextSize(20);
		this.ballsView.setOnSelectListener(new DrawBallClickListener(this));
	}

	@Override
	protected final void bindViews() {
		this.labelView = ((TextView) this.rootView
				.findViewById(R.id.section_label));

		this.amountEdit = ((EditText) this.rootView
				.findViewById(R.id.section_amount));

		this.ballsView = ((DrawSectionBalls) this.rootView
				.findViewById(R.id.section_balls));
		// bindViews runs inside the base constructor, so these views exist before the public
		// constructor uses them.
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
