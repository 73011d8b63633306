/*
 * Draws the column's options as a grid of ball images in row-major order, each labelled with its
 * formatted value. Values found in selectedItems get the selected image instead. rows and columns
 * come from onMeasure, and drawing stops at the first index past the option count.
 */
package com.branorex.lottery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.branorex.lottery.res.SectionRes;

public class DrawSectionBalls extends CustomDrawBalls {

	public DrawSectionBalls(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void resetTextSize(){
		super.resetTextSize();
		this.setNormalImage(SectionRes.ballImageRes);
	}
	
	@Override
	protected final void computeCenter(){
		this.centerX = this.ballWidth / 2;
		// The 3-pixel shift lowers the label slightly below the exact middle.
		this.centerY = this.ballHeight / 2 + 3;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int paddingLeft = this.getPaddingLeft();
		int paddingTop = this.getPaddingTop();
		
		for (int i = 0; i < this.rows; i++) {
			for (int j = 0; j < this.columns; j++) {
				int p = this.columns * i + j;
				if (p >= this.dataSource.optionCount())
					return;
				if(this.selectedItems!=null)
					if(this.selectedItems.indexOf(this.dataSource.format(p))>=0)
						canvas.drawBitmap(this.selectedImage, paddingLeft, paddingTop, null);
					else
						canvas.drawBitmap(this.normalImage, paddingLeft, paddingTop, null);
				else
					canvas.drawBitmap(this.normalImage, paddingLeft, paddingTop, null);
				canvas.drawText(this.dataSource.format(p), paddingLeft + this.centerX, paddingTop + this.centerY, this.textPaint);
				// The horizontal step uses ballHeight, so cells are spaced as squares of the image
				// height.
				paddingLeft += this.ballHeight + this.horizontalGap;
			}
			paddingLeft = this.getPaddingLeft();
			paddingTop += this.ballHeight + this.verticalGap;
		}
	}
}
