/*
 * Submits the slip's current bet off the UI thread and reports the outcome on it. onPreExecute
 * locks the bet and secondary buttons. doInBackground may first store the trade password in the
 * session, then calls the bet service with the slip's game code, issue key, encoded selection and
 * multiplier. onPostExecute closes both dialogs, shows the result and unlocks the buttons. The
 * slip's fields are read from both threads, so they should not change while the task runs.
 */
package com.branorex.widget.drawslip;

import android.os.AsyncTask;

import com.branorex.services.AppService;
import com.branorex.services.BetService;
import com.branorex.services.TResponse;
import com.branorex.widget.R;

final class BetSubmitTask extends AsyncTask {
	final HWCustomBetSlip slip;
	private TResponse response;

	BetSubmitTask(HWCustomBetSlip slip) {
		this.slip = slip;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// When no trade password is cached, the entered one is stored as the password and sent to
		// the session first. If that call gets no response, the task returns false before betting.
		if (this.slip.app.getTradePassword() == null) {
			this.slip.app.setTradePassword(this.slip.tradePassword);
			this.response = AppService.setSessionValue (
					"TradePassword", this.slip.tradePassword);
			if (this.response == null)
				return false;
		}
		
		this.response = BetService.bet(this.slip.lottery.gameCode,
				this.slip.issue.IssueKey, this.slip.orderManager.encode(),
				this.slip.multiplier);
		return (this.response != null) && this.response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// This is the Boolean boxed from doInBackground's return value, and the if below unboxes
		// it.
		Boolean succeeded = (Boolean) result;
		super.onPostExecute(succeeded);
		this.slip.orderDialog.dismiss();
		this.slip.loadingDialog.dismiss();
		if (succeeded) {
			this.slip.makeToast(
					this.slip.getResources().getString(
							R.string.bet_success)).show();
		} else {
			this.slip.makeToast(this.response.Memo).show();
			// When the memo matches this server message, the cached trade password is cleared so
			// the next submit sends a new one first.
			if ("资金密码错误".equals(this.response.Memo))
				this.slip.app.setTradePassword(null);
		}
		this.slip.betButton
				.setText(this.slip.enabledText);
		this.slip.betButton.setEnabled(true);
		this.slip.secondaryButton.setEnabled(true);
	}

	@Override
	protected final void onPreExecute() {
		this.slip.betButton.setEnabled(false);
		this.slip.betButton.setText("正在投注...");
		this.slip.secondaryButton.setEnabled(false);
		super.onPreExecute();
	}
}
