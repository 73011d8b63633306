/*
 * Receives the count and multiple chosen in the confirm dialog's number picker and writes them
 * into the bet slip. It then refreshes the dialog's count and multiple buttons and rebuilds the
 * amount line, adding a balance suffix.
 */
package com.branorex.widget.drawslip;

import android.text.Html;

import com.branorex.widget.OnPeriodChangedListener;

final class AmountChangeListener
    implements OnPeriodChangedListener
{

    AmountChangeListener(BetConfirmDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    final BetConfirmDialog dialog;
	@Override
	public void onPeriodChanged(int number, int multiple) {
		   dialog.slip.orderManager.setCount(number);
	       dialog.slip.multiplier = multiple;
	       dialog.multipleButton.setText(String.valueOf(multiple));
	       StringBuilder strBuilder = new StringBuilder();
	       // The amount shown is totalAmount times the new multiplier; for example, 4 × 3 gives
	       // 12.
	       strBuilder.append((new StringBuilder("金 额&nbsp;<font color='red' size='5'>")).append(dialog.slip.totalAmount * dialog.slip.multiplier).append("元</font>").toString());
	       if(dialog.slip.balance <= 500D)
	       {
	           if(dialog.slip.balance >= 0.0D)
	               strBuilder.append((new StringBuilder("(余额：")).append(dialog.slip.balance).append(")").toString());
	           dialog.slip.moneyView.setText(Html.fromHtml(strBuilder.toString()));
	           // The count button shows the value read back from orderManager, not the picker's
	           // raw number, so it reflects what orderManager accepted.
	           dialog.countButton.setText(String.valueOf(dialog.slip.orderManager.getCount()));
	       } else
	       {
	           strBuilder.append("(余额：500+)");
	           dialog.slip.moneyView.setText(Html.fromHtml(strBuilder.toString()));
	           dialog.countButton.setText(String.valueOf(dialog.slip.orderManager.getCount()));
	       }
		
	}
}
