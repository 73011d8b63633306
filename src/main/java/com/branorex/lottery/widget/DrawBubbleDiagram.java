/*
 * Draws one row of cells covering each value in a range taken from the bound column. A value found
 * among the parsed labels gets the ball image with its label; other values get gray formatted
 * text. bindDataAt must run before measuring or drawing, since both read the range, and nothing is
 * drawn until setLabels supplies labels.
 */
package com.branorex.lottery.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.branorex.lottery.BallColumn;
import com.branorex.lottery.ValueRange;
import com.branorex.lottery.res.ColorRes;

import java.util.Arrays;

public class DrawBubbleDiagram extends CustomDrawBalls{
	public int [] labelValues;
	private ValueRange range;
	public String [] labels;
	
	@Override
	protected final void resetTextSize(){
		super.resetTextSize();
		// The game's colour at this column's sequence picks the ball image; colours other than red
		// or blue leave normalImage unchanged.
		int colors[] = this.ballSet.getColors();
		if(colors[this.dataSource.getSequence()]==Color.RED)
			this.setNormalImage(ColorRes.primaryColorRes);
		else if(colors[this.dataSource.getSequence()]==Color.BLUE){
			this.setNormalImage(ColorRes.secondaryColorRes);
		}
	}
	
	/**
	 * 绑定数据,
	 * @param key
	 * @param column
	 */
	public final void bindDataAt(int key, BallColumn column, int index){
		super.bindData(key, column);
		// The entry at index must be a ValueRange, or the cast throws.
		this.range = (ValueRange) this.dataSource.getEntries().get(index);
	}
	
	/**
	 * 设置标签，并将其解析为对应的整数值
	 * @param labels	标签文字
	 */
	public final void setLabels(String [] labels){
		this.labels = labels;
		this.labelValues = new int[this.labels.length];
		for (int i = 0; i < this.labels.length; i++) {
			// Throws NumberFormatException for non-numeric labels. Labels need ascending numeric
			// order because onDraw binary-searches labelValues.
			this.labelValues[i] = Integer.parseInt(this.labels[i]);
		}
	}
	
	@Override
	protected final void computeCenter(){
		int ball = this.ballHeight;
		this.centerX = this.ballWidth / 2;
		// Baseline that centres the text vertically: ball 40, text height 20 and descent 5 give 40
		// - 10 - 5 = 25. textMetrics must already be set by setTextSize.
		this.centerY = (int) (ball -(ball - this.textHeight) / 2 - this.textMetrics.bottom);
	}
	
	public DrawBubbleDiagram(Context context, AttributeSet attrs) {
		super(context, attrs);
		// White reaches textPaint only when setTextSize next runs, as bindData does through
		// resetTextSize.
		this.textColor = Color.WHITE;
		this.altTextPaint.setColor(Color.GRAY);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(this.labels == null)
			return;
		int paddingLeft = this.getPaddingLeft();
		int paddingTop = this.getPaddingTop();
		Rect destRect = new Rect(1, 1, this.ballHeight, this.ballHeight);
		for (int i = this.range.min; i <= this.range.max; i++) {
			// p serves both as the match test and as the index into labels, which runs parallel to
			// labelValues.
			int p = Arrays.binarySearch(labelValues, i);
			if(p>=0){
				destRect.left = paddingLeft;
				destRect.right = paddingLeft + this.ballHeight;

				canvas.drawBitmap(this.normalImage, paddingLeft, paddingTop, null);
				canvas.drawText(this.labels[p], paddingLeft + this.centerX, paddingTop + this.centerY, this.textPaint);
			}else{
				// Unlabelled values are shifted by the column's offset before formatting.
				canvas.drawText(this.dataSource.format(i - this.dataSource.getOffset()), paddingLeft + this.centerX, paddingTop + this.centerY, this.altTextPaint);
			}
			// Cells sit edge to edge with no gap.
			paddingLeft += this.ballWidth;
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
		int minWidth = 0, widthSize = 0;
		
		switch (widthSpec) {
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
							widthSize = MeasureSpec.getSize(widthMeasureSpec);
							break;
			case MeasureSpec.UNSPECIFIED:	
					// Requires the context to be an Activity; the screen width becomes a floor for
					// the requested width.
					minWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
					// One extra ball width is added: ten values of width 40 give 440, raised to
					// the screen width if that is wider.
					widthSize = getPaddingLeft() + getPaddingRight() + this.ballWidth * this.range.countValues() +this.ballWidth;
					break;
			default:
							break;
		}
		widthSize = minWidth<=widthSize?widthSize:minWidth;
		int heightSize = 0;
		switch (MeasureSpec.getMode(heightMeasureSpec)) {
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
					heightSize = MeasureSpec.getSize(heightMeasureSpec);
					break;
			case MeasureSpec.UNSPECIFIED:
					heightSize = getPaddingTop()+getPaddingBottom()+this.ballHeight;
					break;
			default:
					break;
		}
		setMeasuredDimension(widthSize, heightSize);
	}
}
