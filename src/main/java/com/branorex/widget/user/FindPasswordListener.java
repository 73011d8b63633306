package com.branorex.widget.user;

import android.content.res.Resources;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.branorex.services.CheckUserResult;
import com.branorex.utils.NetworkChecker;
import com.branorex.widget.StringRes;

/**
 * @see com.branorex.widget.user.FindPasswordReq
 */
final class FindPasswordListener implements OnClickListener {

	/**
	 * @see com.branorex.widget.user.FindPasswordReq
	 */
	final FindPasswordReq findPassword;

	/**
	 * @see com.branorex.widget.user.FindPasswordReq
	 */
	FindPasswordListener(FindPasswordReq register) {
		this.findPassword = register;
	}

	@Override
	public final void onClick(View v) {
		// With no network, only the toast is shown and no phone check or request runs.
		if (NetworkChecker.isNetworkConnected(findPassword.context)) {
			// The task starts only when validatePhone accepts the phone. It gets the phone, the
			// literal "1" and a new CheckUserResult.
			if (FindPasswordReq.validatePhone(findPassword))
				new FindPasswordTask(findPassword).execute(findPassword.phone,
						"1", new CheckUserResult());
		} else {
			Resources res = findPassword.getResources();
			String info = res.getString(StringRes.network_unavailable);
			Toast.makeText(findPassword.context, info, Toast.LENGTH_SHORT)
					.show();
		}
	}

}
