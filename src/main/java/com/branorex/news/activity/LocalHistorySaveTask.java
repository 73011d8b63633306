/*
 * Deletes the history records the user has selected from the local TB_NUMBER table, then reloads
 * the history list; it runs as an action callback shown with the delete icon.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.news.database.NewsDao;
import com.branorex.widget.ActionCallback;

/**
 * 删除选中的数据
 * */
final class LocalHistorySaveTask implements ActionCallback {
	final LocalCodeHistory history;
	LocalHistorySaveTask(LocalCodeHistory history) {
		this.history = history;
	}
	@Override
	public void onAction() {
		// The selection is read again when the action runs, so the deletion matches what is
		// checked at that moment.
		history.selectedBets = LocalCodeHistory.getSelectedIds(history);
		NewsDao dao = new NewsDao(history.context);
		for (int i = 0; i < history.selectedBets.size(); i++)
			dao.deleteBet(String.valueOf(history.selectedBets.get(i)));
		dao.close();
		// The reload runs after the DAO is closed, so the list is rebuilt without the deleted
		// rows.
		history.loadHistory();
	}
	@Override
	public int getIconRes() {
		return ActionCodes.ACTION_DELETE;
	}
}
