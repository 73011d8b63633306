package com.branorex.widget.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branorex.services.FundsChange;
import com.branorex.widget.Layouts;
import com.branorex.widget.ViewIds;

import java.util.List;

final class FundsChangeAdapter extends BaseAdapter
{
  final HWStatements statements;

  private LayoutInflater inflater;
  private Context context;
  private List changes;

  public FundsChangeAdapter(HWStatements paramHWStatements, Context paramContext, List paramList)
  {
    this.statements = paramHWStatements;
    this.context = paramContext;
    this.inflater = LayoutInflater.from(this.context);
    this.changes = paramList;
  }

  @Override
  public int getCount() {
    return this.changes.size();
  }

  @Override
  public Object getItem(int paramInt) {
    return Integer.valueOf(paramInt);
  }

  @Override
  public long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    if (this.changes != null) {
      FundsChange localFundsChange = (FundsChange)this.changes.get(paramInt);
      if (localFundsChange != null) {
        if (paramView == null) {
          paramView = this.inflater.inflate(Layouts.statement_item, null);
        }
        TextView localTextView = (TextView)paramView.findViewById(ViewIds.statement_index);
        localTextView.setText("" + (paramInt + 1));

        TextView localTextView1 = (TextView)paramView.findViewById(ViewIds.statement_reason);
        localTextView1.setText(localFundsChange.ChangeReason);

        TextView localTextView2 = (TextView)paramView.findViewById(ViewIds.statement_money);
        localTextView2.setText(localFundsChange.AccountMoney + "");

        TextView localTextView3 = (TextView)paramView.findViewById(ViewIds.statement_time);
        localTextView3.setText(localFundsChange.CreateTime.format3339(true));
      }
    }
    return paramView;
  }
}
