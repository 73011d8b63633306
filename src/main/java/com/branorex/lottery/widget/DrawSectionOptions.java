/*
 * Draws options as a grid of nine-patch cells stretched to the ball size, each showing its
 * formatted value above a secondary line from sampleValues. Both images must be nine-patches.
 * Selected cells use the selected patch, so setSelectedImage must have run before any item is
 * selected.
 */
package com.branorex.lottery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.branorex.lottery.res.SectionRes;

public class DrawSectionOptions extends CustomDrawBalls {
	public DrawSectionOptions(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private NinePatch normalPatch;
	private NinePatch selectedPatch;

	@Override
	protected final void resetTextSize() {
		super.resetTextSize();
		this.setNormalImage(SectionRes.patchRes);
	}

	@Override
	public final void setNormalImage(int resId) {
		super.setNormalImage(resId);
		// A bitmap without a nine-patch chunk cannot be stretched, so loading one fails at once
		// with a RuntimeException.
		if(this.normalImage.getNinePatchChunk()==null)
			throw new RuntimeException("图片不是.9格式或者刚被clean了，在clean一次");
		this.normalPatch = new NinePatch(this.normalImage, this.normalImage.getNinePatchChunk(), null);
	}

	@Override
	protected final void computeCenter() {
		int ball = this.ballHeight;
		int center = ball / 2;
		this.centerX = this.ballWidth / 2;
		// Main text is centred in the upper half and the subtext sits in the lower half: ball 80,
		// text height 20 and descent 5 give centerY 40 - 10 - 5 = 25 and subTextY 40 + 25 - 2 =
		// 63.
		this.centerY = (int) (center - (center - this.textHeight) / 2 - this.textMetrics.bottom);
		this.subTextY = center + this.centerY - 2;
	}

	@Override
	public final void setSelectedImage(int resId) {
		super.setSelectedImage(resId);
		if(this.selectedImage.getNinePatchChunk()==null)
			throw new RuntimeException("图片不是.9格式或者刚被clean了，在clean一次");
		this.selectedPatch = new NinePatch(this.selectedImage, this.selectedImage.getNinePatchChunk(), null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		super.onDraw(canvas);
		int paddingLeft = this.getPaddingLeft();
		int paddingTop = this.getPaddingTop();
		Rect destRect = new Rect();
		for (int i = 0; i < this.rows; i++) {
			for (int j = 0; j < this.columns; j++) {
				int p = this.columns * i + j;
				destRect.left = paddingLeft;
				destRect.top = paddingTop;
				// Each cell is ballWidth by ballHeight, so the patch stretches to the width that
				// onMeasure derived.
				destRect.bottom = destRect.top + this.ballHeight;
				destRect.right = destRect.left + this.ballWidth;
				if(this.selectedItems!=null)
					if(this.selectedItems.indexOf(this.dataSource.format(p))>=0)
						this.selectedPatch.draw(canvas, destRect);
					else
						this.normalPatch.draw(canvas, destRect);
				else
					this.normalPatch.draw(canvas, destRect);
				canvas.drawText(this.dataSource.format(p), paddingLeft + this.centerX, paddingTop + this.centerY, this.textPaint);
				canvas.drawText(this.sampleValues[p], paddingLeft + this.centerX, paddingTop + this.subTextY, this.altTextPaint);
				paddingLeft += this.ballWidth + this.horizontalGap;
			}
			paddingLeft = this.getPaddingLeft();
			paddingTop += this.ballHeight + this.verticalGap;
		}

	}
}
