/*
 * Saves the current bet slip selection of the second diagram screen as a favorite record and then
 * clears the slip; with no encoding it only shows a prompt.
 */
package com.branorex.widget.lottery;

import android.view.View;

import com.branorex.news.model.FavoriteRecord;
import com.branorex.news.database.NewsDao;
import com.branorex.utils.TimeFormatter;

final class DiagramSaveClickListener implements View.OnClickListener {

	final HWPrizeDiagram2 diagram;
	
	DiagramSaveClickListener(HWPrizeDiagram2 diagram) {
		this.diagram = diagram;
	}

	@Override
	public void onClick(View v) {
		// encode is called again when the record is built, so the selection must not change
		// between the two calls.
		if (diagram.betSlipManager.encode() != null) {
        	NewsDao dao = new NewsDao(diagram.context);
        	// The record's issue is the one after the current key; for example, key 1000 gives
        	// 1001, and a key that is not a decimal integer makes parseInt throw before anything
        	// is saved.
        	dao.insertBet(new FavoriteRecord(
        			diagram.lotteryId, 
        			diagram.betSlipManager.encode(), 
        			String.valueOf(Integer.parseInt(diagram.issueKey) + 1),
        			TimeFormatter.formatMillis(System.currentTimeMillis()),
        			"0"));
        	dao.close();
        	
        	// The slip is cleared only after the insert, and fireChanged tells its listeners about
        	// the cleared state.
        	diagram.betSlipManager.clearAll();
		    diagram.betSlipManager.fireChanged();
		    
		    diagram.makeToast("保存成功").show();
        } else {
        	diagram.makeToast("忘记选号了，快试试手气吧 ^o^！").show();
        }
	}

}
