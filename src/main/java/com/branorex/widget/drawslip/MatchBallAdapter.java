/*
 * Builds one MatchBallHolder per ball column in the constructor, and getView reuses those holders.
 * Ball clicks change the shared BetSelection, and refresh pushes that selection back into every
 * column's grid and amount text.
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

public final class MatchBallAdapter extends BaseAdapter {
	LotteryGame lottery;
	Context context;
	BetSelection selection;
	MatchBallHolder[] sections;

	public MatchBallAdapter(Context context, int gameCode) {
		this.context = context;
		this.lottery = GameRegistry.getInstance().findGame(gameCode);
		this.selection = new BetSelection(this.lottery);
		this.sections = new MatchBallHolder[this.lottery
				.getBallCount()];
		for (int i = 0; i < this.lottery.getBallCount(); i++)
			this.sections[i] = new MatchBallHolder(this, this.context,
					R.layout.ball_section_item, this.lottery.getBall(i));
	}

	public final BetSelection getSelection() {
		return this.selection;
	}

	/**
	 * Walks all the prebuilt holders, so columns off screen are updated too.
	 */
	public final void refresh() {
		for (int i = 0; i < this.sections.length; i++) {
			this.sections[i].ballsView.setSelectedItems(this.selection
					.getPosition(i));
			this.sections[i].amountEdit.setText(this.selection
					.encodePosition(i));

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
		// convertView is ignored. Each position has a fixed holder, so its views keep their state
		// between binds.
		MatchBallHolder holder = this.sections[position];
		holder.bindBalls(position);
		return holder.rootView;
	}
}
