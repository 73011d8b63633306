/*
 * Shows funds-change records in a flat list, one statement_item row per FundsChange, with a
 * running number, the reason, the amount and the creation date. Rows are filled from the changes
 * list by position, and recycled rows are refilled in place.
 */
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

  public FundsChangeAdapter(HWStatements statements, Context context, List changes)
  {
    this.statements = statements;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.changes = changes;
  }

  @Override
  public int getCount() {
    return this.changes.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the boxed position, not the FundsChange record.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A row is filled only when both the list and the record at this position are non-null;
    // otherwise convertView is returned as it was passed in.
    if (this.changes != null) {
      FundsChange change = (FundsChange)this.changes.get(position);
      if (change != null) {
        if (convertView == null) {
          convertView = this.inflater.inflate(Layouts.statement_item, null);
        }
        TextView indexView = (TextView)convertView.findViewById(ViewIds.statement_index);
        // The number shown is 1-based: position 0 shows "1".
        indexView.setText("" + (position + 1));

        TextView reasonView = (TextView)convertView.findViewById(ViewIds.statement_reason);
        reasonView.setText(change.ChangeReason);

        TextView moneyView = (TextView)convertView.findViewById(ViewIds.statement_money);
        // The amount is shown through plain string concatenation, with no currency or rounding
        // applied.
        moneyView.setText(change.AccountMoney + "");

        TextView timeView = (TextView)convertView.findViewById(ViewIds.statement_time);
        // With allDay set to true, format3339 yields only the date part, as "YYYY-MM-DD".
        timeView.setText(change.CreateTime.format3339(true));
      }
    }
    return convertView;
  }
}
