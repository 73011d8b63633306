/*
 * Opens the help page for a tapped game. The child position resolves to a game code through the
 * same codeGroups row the adapter displays, and HWWebView starts with the game's name and help URL
 * as its arguments.
 */
package com.branorex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.branorex.lottery.GameRegistry;

final class LotteryHelpChildClickListener implements ExpandableListView.OnChildClickListener {
	final HWLotteryHelp help;

	LotteryHelpChildClickListener(HWLotteryHelp help) {
		this.help = help;
	}

	@Override
	public final boolean onChildClick(ExpandableListView expandablelistview, View view, int groupPosition, int childPosition, long id) {
		int gameCode = help.codeGroups[groupPosition][childPosition];

		String gameName = GameRegistry.getGameName(gameCode);

		Bundle bundle1 = null;
		bundle1 = HWWebView.buildArguments(gameName, HWLotteryHelp.getHelpUrl(gameCode));

		Intent intent1 = new Intent();
		intent1.setClass(help, HWWebView.class);
		intent1.putExtras(bundle1);

		help.startActivity(intent1);
		// Returning false reports the click as not consumed.
		return false;
	}
}
