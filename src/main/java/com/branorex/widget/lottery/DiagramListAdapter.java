/*
 * Feeds the diagram screen's list with one row per entry in the list given at construction; each
 * row is a DiagramRowHolder bound to the item at its position.
 */
package com.branorex.widget.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.widget.LayoutIds;

import java.util.List;

final class DiagramListAdapter extends BaseAdapter {

	final HWPrizeDiagram diagram;
	
	List items;
	
	public DiagramListAdapter(HWPrizeDiagram diagram, List items) {
		this.diagram = diagram;
		this.items = items;
	} 
	
	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View anyView, ViewGroup parent) {
		View view = anyView;
		
		DiagramRowHolder itemHolder;
		
		if (view == null) {
			// A missing view gets a new holder that inflates its own row, with the diagram passed
			// both as owner and as the Context; a recycled view is expected to carry its holder as
			// its tag.
			itemHolder = new DiagramRowHolder(diagram, diagram, LayoutIds.diagramRow);
		} else {
			itemHolder = (DiagramRowHolder)view.getTag();
		}
		
		// The position is passed along so the holder can shade rows in bands of five.
		itemHolder.bindData(position, items.get(position));
		
		return itemHolder.rootView;
	}

}
