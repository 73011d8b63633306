/*
 * Builds one DrawBallHolder per ball column of the game up front and returns those same views from
 * getView, ignoring convertView, so each column's state lives in its holder. Ball clicks change
 * the shared BetSelection. refresh copies that selection back into every column's ball grid and
 * amount text.
 */
package com.branorex.widget.drawslip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.lottery.BetSelection;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.LotteryGame;
import com.branorex.widget.R;

public final class DrawBallAdapter extends BaseAdapter {
	Context context;
	LotteryGame lottery;
	BetSelection selection;
	DrawBallHolder[] sections;

	public DrawBallAdapter(Context context, int gameCode) {
		this.context = context;
		this.lottery = GameRegistry.getInstance().findGame(gameCode);
		this.selection = new BetSelection(this.lottery);
		this.sections = new DrawBallHolder[this.lottery
				.getBallCount()];
		for (int i = 0; i < this.lottery.getBallCount(); i++)
			this.sections[i] = new DrawBallHolder(this, this.context,
					R.layout.ball_section_item, this.lottery.getBall(i));
	}

	public final BetSelection getSelection() {
		return this.selection;
	}

	/**
	 * Re-reads the selection for every column, including columns not on screen, because all
	 * holders are kept.
	 */
	public final void refresh() {
		for (int i = 0; i < this.sections.length; i++) {
			this.sections[i].ballsView.setSelectedItems(this.selection
					.getPosition(i));
			this.sections[i].amountEdit.setText(this.selection
					.encodePosition(i));

			this.sections[i].ballsView.invalidate();
			this.sections[i].amountEdit.invalidate();
		}
	}

	@Override
	public final int getCount() {
		return this.lottery.getBallCount();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// position must be below the column count, because the array was sized from getBallCount
		// in the constructor.
		DrawBallHolder holder = this.sections[position];
		holder.bindBalls(position);
		return holder.rootView;
	}
}
