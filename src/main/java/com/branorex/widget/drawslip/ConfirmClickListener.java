/*
 * Handles the confirm dialog's bet button. Users without an account are sent to Login. Otherwise
 * canBet gates the bet, and when the password box is showing, a non-empty fund password is
 * required before submitBet is called.
 */
package com.branorex.widget.drawslip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.branorex.widget.user.Login;

final class ConfirmClickListener implements OnClickListener
{

    public final void onClick(View view)
    {
        dialog.slip.user = dialog.slip.app.getAccount();
        if(dialog.slip.user == null)
        {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // forwardFlag carries the enabled label to the Login screen.
            bundle.putString("forwardFlag", dialog.slip.enabledText);
            intent.putExtras(bundle);
            intent.setClass(dialog.slip, Login.class);
            dialog.slip.startActivity(intent);
        } else
        if(dialog.slip.canBet())
            if(dialog.passwordInput.getVisibility() == View.VISIBLE)
            {
                if(!dialog.passwordInput.getText().toString().equals(""))
                {
                    // The entered password is stored on the slip before submitBet runs so the
                    // submission can read it; when canBet returns false, nothing happens in this
                    // listener.
                    dialog.slip.tradePassword = dialog.passwordInput.getText().toString();
                    dialog.submitBet();
                } else
                {
                    dialog.slip.makeToast("\u8BF7\u8F93\u5165\u8D44\u91D1\u5BC6\u7801").show();
                }
            } else
            {
                dialog.submitBet();
            }
    }

    ConfirmClickListener(BetConfirmDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    final BetConfirmDialog dialog;
}
