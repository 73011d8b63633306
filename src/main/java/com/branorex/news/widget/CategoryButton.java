package com.branorex.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A type button of the category strip above the news lists.
 */
public class CategoryButton extends RadioButton {
	/**
	 * Only the constructor the layout inflater calls, so the button is built from XML.
	 */
	public CategoryButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
