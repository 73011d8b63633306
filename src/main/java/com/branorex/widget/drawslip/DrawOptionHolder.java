/*
 * Holds one row of the custom bet list: a colour bar, match number, name, time, title, tag, count
 * and an option grid. The constructor sets up the grid from the game's first ball column and sends
 * option clicks to OptionClickListener. bindItem fills the text views from a DrawItem and records
 * which position and item the row shows.
 */
package com.branorex.widget.drawslip;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.CompetitionColors;
import com.branorex.lottery.DrawItem;
import com.branorex.lottery.res.SectionRes;
import com.branorex.lottery.widget.DrawSectionOptions;
import com.branorex.utils.TimeFormatter;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.R;

final class DrawOptionHolder extends ViewBuilder {
	final CustomBetAdapter adapter;
	DrawSectionOptions options;
	private LinearLayout colorBar;
	TextView numberView;
	private TextView nameView;
	private TextView timeView;
	private TextView titleView;
	private TextView tagView;
	private TextView countView;
	DrawItem item;
	int position;

	public DrawOptionHolder(CustomBetAdapter adapter,
			Context context, int contentView) {
		super(context, contentView);
		this.adapter = adapter;
		// bindViews found the options view during the base constructor, and adapter was assigned
		// just above after super returned, so both can be read from here on.
		this.options.mode = 2;
		// Game code 1502 lays its options out in four columns, and every other game uses three.
		if (this.adapter.lottery.gameCode == 1502)
			this.options.columns = 4;
		else {
			this.options.columns = 3;
		}
		this.options.textColor = Color.BLACK;
		this.options.bindData(this.adapter.lottery.gameCode, this.adapter.lottery.getBall(0));
		this.options.setTextSize(22);
		this.options.setAltTextSize(22);
		this.options.setSelectedImage(SectionRes.textRes);
		this.options.setOnSelectListener(new OptionClickListener(this));
	}

	@Override
	protected final void bindViews() {
		this.colorBar = ((LinearLayout) this.rootView
				.findViewById(R.id.color_bar));
		this.numberView = ((TextView) this.rootView
				.findViewById(R.id.match_number));
		this.nameView = ((TextView) this.rootView
				.findViewById(R.id.match_name));
		this.timeView = ((TextView) this.rootView
				.findViewById(R.id.match_time));
		this.titleView = ((TextView) this.rootView
				.findViewById(R.id.match_title));
		this.countView = ((TextView) this.rootView
				.findViewById(R.id.match_count));
		this.tagView = ((TextView) this.rootView
				.findViewById(R.id.match_tag));
		this.options = ((DrawSectionOptions) this.rootView.findViewById(R.id.section_options));
	}

	protected final void bindItem(int position, Object item) {
		DrawItem drawItem = (DrawItem) item;
		this.position = position;
		this.item = drawItem;
		// Numbers are zero-padded to three digits, so 7 becomes "007". OptionClickListener parses
		// this text back to 7 and uses it as its selection key.
		this.numberView.setText(String.format("%03d", drawItem.number));
		this.nameView.setText(drawItem.name);
		this.colorBar.setBackgroundColor(CompetitionColors.colorOf (drawItem.name));
		this.titleView.setText(drawItem.title);
		this.tagView.setText(drawItem.tag);
		this.countView.setText(String.valueOf(drawItem.count));
		this.timeView.setText(TimeFormatter.formatShortTime(drawItem.time));
	}
}
