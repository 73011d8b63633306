/*
 * List adapter that shows one row per entry in its items list through ItemHolder, pairing each row
 * position with a lottery code from lotteryCodes.
 */
package com.branorex.recommend.lottery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public final class LotteryAdapter extends BaseAdapter {
    Context context;
    List items;
    /**
     * Lottery codes in row order; this differs from the tab order in TabHostActivity by swapping
     * 900 and 600 at the end.
     */
    static int[] lotteryCodes = {100, 300, 200, 400, 900, 600};

    public LotteryAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    // Display name of a lottery code, empty for unknown codes.
    static String mapCodeToString(int code) {
        String name = "";
        switch (code) {
            case 100:
                name = "双色球";
                break;
            case 200:
                name = "大乐透";
                break;
            case 300:
                name = "3D";
                break;
            case 400:
                name = "排列3";
                break;
            case 600:
                name = "七乐彩";
                break;
            case 900:
                name = "七星彩";
                break;
            default:
                break;
        }
        return name;
    }

    @Override
    public final int getCount() {
        // The row count comes from items, while each row also indexes the six-entry lotteryCodes.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself rather than the list element; ItemHolder reads the list
        // directly.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup group) {
        ItemHolder holder = null;
        if (items != null) {
            // A new view gets a fresh holder, and a recycled view gets its existing holder back;
            // updateItem then rebinds that holder to the new position.
            if (view == null) {
                holder = new ItemHolder(this, context);
            } else {
                // Relies on ViewBuilder having stored itself as the view's tag, which lets
                // recycled rows reuse their holder.
                holder = (ItemHolder) view.getTag();
            }
            items.get(position);
            holder.updateItem(position);
        }
        return holder.rootView;
    }
}
