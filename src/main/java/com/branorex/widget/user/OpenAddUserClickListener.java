/*
 * Click handler that opens the add-user screen and finishes UserInf. On success AddUserTask opens
 * a new UserInf rather than returning to this one.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class OpenAddUserClickListener implements View.OnClickListener
{
	final UserInf activity;
	
    public final void onClick(View view)
    {
  	  Intent intent = new Intent();
  	  intent.setClass(activity, UserAddedInf.class);
  	  activity.startActivity(intent);
  	  activity.finish();
    }
    OpenAddUserClickListener(UserInf activity){
    	this.activity = activity;
    }
}
