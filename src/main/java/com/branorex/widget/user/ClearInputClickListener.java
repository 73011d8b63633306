/*
 * Click handler that empties the name and ID inputs of the add-user screen by setting both to
 * empty strings.
 */
package com.branorex.widget.user;

import android.view.View;

final class ClearInputClickListener implements
    View.OnClickListener {
	
	final UserAddedInf activity;
	
	final public void onClick(View view) {
	
	      activity.nameInput.setText("");
	      activity.idInput.setText("");

	}
	
	ClearInputClickListener(UserAddedInf activity) {

			this.activity = activity;
	}
}
