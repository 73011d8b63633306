/*
 * Handles taps on the bet slip's help title. It logs an analytics event naming the game, then
 * opens HWWebView with the help page for the current lottery.
 */
package com.branorex.widget.drawslip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.branorex.activity.HWLotteryHelp;
import com.branorex.activity.HWWebView;
import com.branorex.utils.ReportHelper;

final class BetSlipHelpClickListener implements OnClickListener{
	  
	 BetSlipHelpClickListener(final HWCustomBetSlip slip){
	        this.slip = slip;
	    }

	    @Override
	    public final void onClick(View v){
	    	 ReportHelper.logEvent(new StringBuilder("bet click title help").append(slip.lottery.gameName).toString(), "user bet click title help");
	    	 
	        // Integer division rounds the lottery id down to its hundred, so id 305 looks up help
	        // for 300.
	        Bundle bundle = HWWebView.buildArguments(slip.lottery.gameName,HWLotteryHelp.getHelpUrl(slip.lotteryId / 100 * 100));
	        Intent i = new Intent();
	        i.setClass(slip, HWWebView.class);
	        i.putExtras(bundle);
	        slip.startActivity(i);
	    }
	    
	    final HWCustomBetSlip  slip;
}
