/*
 * Confirm button of the register dialog. Until the agreement is accepted it shows the agreement
 * instead. Once agreed, it builds an XGUser from the entered phone, password, real name and ID
 * number. It then starts a RegisterTask kept on the register screen.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

import com.branorex.services.XGUser;

final class RegisterConfirmListener implements
    DialogInterface.OnClickListener {
		
		final Register register;
		
	    final public void onClick(DialogInterface dialog, int which) {
	      if (false == register.agreed) 
	      {
	    	  register.showAgreement();
	      }
	      else {
	    	  register.task = new RegisterTask(register);
	          register.task.execute(new XGUser(
	          		  "1",
	          		  register.realName, null, register.password, null,
	          		  register.phoneNumber, register.idNumber, register.realName, null));
	      }
	    }

		RegisterConfirmListener(Register register) {


				this.register = register;

			
		}

}
