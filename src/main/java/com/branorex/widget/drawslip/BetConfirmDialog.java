/*
 * Shows the bet confirmation window for a bet slip and decides what its main button does. onCreate
 * binds the slip's bet, cancel, tip and money views, wires the click, picker and checkbox
 * listeners, and fills the order and amount text. It must run before any listener fires, since the
 * listeners use pickerDialog, passwordInput and the buttons that it sets. submitBet is reached
 * from ConfirmClickListener and branches on the bet button's current label. Count, multiple and
 * agreement state live in package-private fields so that the sibling listeners can update them.
 */
package com.branorex.widget.drawslip;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.utils.Config;
import com.branorex.widget.Ids;
import com.branorex.widget.Layouts;
import com.branorex.widget.NumberPickerDialog;
import com.branorex.widget.user.UserAddedInf;

final class BetConfirmDialog extends Dialog
{

    
    /**
     * Compares the bet button's text against the slip's three labels: enabledText starts the
     * submission, disabledText opens UserAddedInf, and insufficientText starts an activity. Any
     * other text does nothing.
     */
    protected final void submitBet()
    {
        if(!slip.betButton.getText().toString().equals(slip.enabledText)) {
        	Intent i = new Intent();
        	if(slip.betButton.getText().toString().equals(slip.disabledText)){
        		i.setClass(slip.getApplicationContext(), UserAddedInf.class);
        		slip.startActivity(i);
        	}else if(slip.betButton.getText().toString().equals(slip.insufficientText)){
        		slip.startActivity(i);
        	}
        } else {
            // progress text is updated by the handler after 3 s and 10 s
            slip.loadingDialog.setMessage("\u6B63\u5728\u8FDE\u63A5\u7F51\u7EDC...");
            slip.loadingDialog.show();
            // Two separate Message objects are needed because a Message that is already queued
            // cannot be sent again. SlipHandler changes the loading text for what 0 and what 2
            // only while the loading dialog is still showing.
            Message msg = new Message();
            msg.what = 0;
            slip.handler.sendMessageDelayed(msg, 3000L);
            msg = new Message();
            msg.what = 2;
            slip.handler.sendMessageDelayed(msg, 10000L);
            (new BetSubmitTask(slip)).execute(new Void[0]);
        }
    }

    protected final void onCreate(Bundle bundle )
    {
    	setContentView(Layouts.bet_confirm_dialog);
        window = getWindow();
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        // Window at 90% opacity, centred.
        layoutparams.alpha = 0.9F;
        layoutparams.gravity = Gravity.CENTER;
        window.setAttributes(layoutparams);
        slip.betButton = (Button)findViewById(Ids.bet_button);
        slip.secondaryButton = (Button)findViewById(Ids.cancel_button);
        slip.tipView = (TextView)findViewById(Ids.tip_text);
        passwordInput = (EditText)findViewById(Ids.password_input);
        // The password box is shown only when a fund password is required and none is stored
        // yet; ConfirmClickListener checks this visibility.
        if(Config.passwordRequired && slip.app.getTradePassword() == null)
            passwordInput.setVisibility(View.VISIBLE);
        pickerLayout = (LinearLayout)findViewById(Ids.picker_layout);
        countButton = (Button)findViewById(Ids.count_button);
        multipleButton = (Button)findViewById(Ids.multiple_button);
        countButton.setText(String.valueOf(slip.orderManager.getCount()));
        multipleButton.setText(String.valueOf(slip.multiplier));
        agreeBox = (CheckBox)findViewById(Ids.agree_box);
        // Both controls start disabled, so agreeState stays at its default of 0 unless the
        // checkbox is enabled elsewhere.
        multipleButton.setEnabled(false);
        agreeBox.setEnabled(false);
        firstInfoView = (TextView)findViewById(Ids.first_info_text);
        secondInfoView = (TextView)findViewById(Ids.second_info_text);
        slip.moneyView = (TextView)findViewById(Ids.money_text);
        slip.betButton.setOnClickListener(new ConfirmClickListener(this));
        slip.secondaryButton.setOnClickListener(new CancelClickListener(this));
        // One picker, seeded with the current count and multiplier, is shared by the picker area
        // and both buttons; AmountChangeListener writes its result back.
        pickerDialog = new NumberPickerDialog(context, new AmountChangeListener(this), slip.orderManager.getCount(), slip.multiplier);
        pickerLayout.setOnClickListener(new AmountPickerListener(this));
        countButton.setOnClickListener(new CountPickerListener(this));
        multipleButton.setOnClickListener(new MultiplierPickerListener(this));
        agreeBox.setOnCheckedChangeListener(new AgreeCheckListener(this));
        slip.checkBalance();
        firstInfoView.setText(Html.fromHtml(slip.orderDetail));
        secondInfoView.setText(Html.fromHtml(slip.betCountText));
        // From 0 to 500 the account balance is appended; for example, a balance of 120.5 appends
        // 120.5. Above 500 a fixed 500+ label is used, and below 0 no suffix is added.
        if(slip.balance <= 500.0D)
        {
            if(slip.balance >= 0.0D)
                slip.moneyText = (new StringBuilder()).append(slip.moneyText).append("(\u4F59\u989D\uFF1A").append(slip.app.getBalance()).append(")").toString();
            slip.moneyView.setText(Html.fromHtml(slip.moneyText));
            return;
        }
        else
        {
            slip.moneyText = (new StringBuilder()).append(slip.moneyText).append("(\u4F59\u989D\uFF1A500+)").toString();
            slip.moneyView.setText(Html.fromHtml(slip.moneyText));
            return;
        }
    }

    public BetConfirmDialog(HWCustomBetSlip slip, Context context)
    {
        super(context);
        this.slip = slip;
        this.context = context;
    }

    final HWCustomBetSlip slip;
    private Window window;
    Context context;
    private TextView firstInfoView;
    private TextView secondInfoView;
    Button countButton;
    private LinearLayout pickerLayout;
    Button multipleButton;
    private CheckBox agreeBox;
    EditText passwordInput;
    /**
     * Holds 1 when the agreement box is checked and 0 otherwise; AgreeCheckListener sets it.
     */
    int agreeState;
    NumberPickerDialog pickerDialog;
}
