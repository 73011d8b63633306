package com.branorex.widget.drawslip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.lottery.DrawItem;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.LotteryGame;
import com.branorex.lottery.SparseBetSelection;
import com.branorex.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists draw items for a game and tracks which of them the user has starred. currentList decides
 * what getView and getCount read: the full items list while selectedOnly is true, otherwise
 * selectedList. Each row's number view toggles the item in selectedList through
 * SelectClickListener, while option clicks go into the shared SparseBetSelection. Both paths call
 * fireChanged on that selection.
 */
public final class CustomBetAdapter extends BaseAdapter {
	LotteryGame lottery;
	Context context;
	private List items;
	private boolean selectedOnly = true;
	SparseBetSelection selection;
	List selectedList = new ArrayList();
	Drawable unselectedIcon;
	Drawable selectedIcon;

	public CustomBetAdapter(Context context, int gameCode, List items) {
		this.context = context;
		this.lottery = GameRegistry.getInstance().findGame(gameCode);
		this.selection = new SparseBetSelection(this.lottery);
		this.items = items;
		this.unselectedIcon = this.context.getResources().getDrawable(
				R.drawable.chkbox_uncheck);
		this.selectedIcon = this.context.getResources().getDrawable(
				R.drawable.chkbox_checked);
		// setCompoundDrawables draws a drawable within its current bounds, so both icons get
		// bounds of their minimum size here, once.
		this.unselectedIcon.setBounds(0, 0, this.unselectedIcon
				.getMinimumWidth(), this.unselectedIcon.getMinimumHeight());
		this.selectedIcon.setBounds(0, 0, this.selectedIcon.getMinimumWidth(),
				this.selectedIcon.getMinimumHeight());
	}

	private List currentList() {
		return (this.selectedOnly == true) ? this.items : this.selectedList;
	}

	public final SparseBetSelection getSelection() {
		return this.selection;
	}
	
	public final void setSelectedOnly (boolean b) {
		this.selectedOnly = b;
	}
	
	public final boolean isSelectedOnly() {
		return this.selectedOnly;
	}

	public final List getSelectedList() {
		return this.selectedList;
	}

	@Override
	public final int getCount() {
		return currentList().size();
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
		DrawOptionHolder holder;
		if (convertView == null) {
			holder = new DrawOptionHolder(this, this.context, R.layout.match_option_item);
		} else {
			// A recycled row must carry its DrawOptionHolder as its tag; only new rows build a
			// holder.
			holder = (DrawOptionHolder) convertView.getTag();
		}

		DrawItem item = (DrawItem) currentList().get(position);
		holder.bindItem(position, item);

		// A new listener is set on every bind, so a recycled row toggles the item it shows now and
		// not the one it showed before.
		holder.numberView.setOnClickListener(new SelectClickListener(this,
				item, holder));

		Drawable icon = null;
		// The icon is chosen by looking the item up in selectedList with equals, so a rebind
		// restores the starred state.
		if (this.selectedList.indexOf(item) >= 0)
			icon = this.selectedIcon;
		else {
			icon = this.unselectedIcon;
		}
		holder.numberView.setCompoundDrawables(icon, null, null, null);
		return holder.rootView;
	}
}
