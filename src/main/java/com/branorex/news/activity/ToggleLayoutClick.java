/*
 * Click handler that toggles ArticleContentTV2 between two layouts, tracked by the activity's
 * isLoaded flag. When the flag is false it shows the list view and sets the container to one third
 * of the display height. When it is true it hides the list and gives the container the footer's
 * layout height.
 */
package com.branorex.news.activity;

import android.view.View;
import android.widget.RelativeLayout;

final class ToggleLayoutClick implements View.OnClickListener
{
	final ArticleContentTV2 activity;

	ToggleLayoutClick(ArticleContentTV2 activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		int heightPixels;
		RelativeLayout.LayoutParams titleLayoutParams;
		RelativeLayout.LayoutParams contentLayoutParams;
		if (!activity.isLoaded)
		{
			this.activity.listView.setVisibility(View.VISIBLE);
			heightPixels = this.activity.getWindowManager().getDefaultDisplay().getHeight();
			titleLayoutParams = (RelativeLayout.LayoutParams) this.activity.container.getLayoutParams();
			// Integer division rounds down, so a 1200-pixel display gives a 400-pixel container
			// and a 1000-pixel one gives 333.
			titleLayoutParams.height = (heightPixels * 1 / 3);
			this.activity.container.setLayoutParams(titleLayoutParams);
			activity.isLoaded = true;
		}
		else
		{
			this.activity.isLoaded = false;
			this.activity.listView.setVisibility(View.GONE);
			
			contentLayoutParams = (RelativeLayout.LayoutParams) this.activity.container.getLayoutParams();
			// The footer's layout height may be a pixel value or a size constant such as
			// wrap_content, and the container takes whichever it holds.
			contentLayoutParams.height = activity.footer.getLayoutParams().height;
			this.activity.container.setLayoutParams(contentLayoutParams);
		}
	}
}
