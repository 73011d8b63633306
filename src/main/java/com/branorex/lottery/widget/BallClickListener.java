/*
 * Converts the touch point that CustomDrawBalls recorded into a zero-based, row-major ball index
 * for its select listener.
 */
package com.branorex.lottery.widget;

import android.view.View;

final class BallClickListener implements View.OnClickListener {
	final CustomDrawBalls ballView;

	BallClickListener(CustomDrawBalls ballsView) {
		this.ballView = ballsView;
	}

	@Override
	public final void onClick(View v) {
		if (this.ballView.selectListener == null)
			return;
		// Strict bounds checks reject points on the edge and the 0,0 reset below, so a click
		// without a fresh touch is ignored.
		if (this.ballView.touchX > this.ballView.bounds.left && this.ballView.touchX < this.ballView.bounds.right
				&& this.ballView.touchY > this.ballView.bounds.top && this.ballView.touchY < this.ballView.bounds.bottom) {
			// A gap counts toward the preceding cell. With padding 10, ball 40 and gap 5, touch
			// (60,100) gives row 90/45 = 2 and column 50/45 = 1, so six columns give index 13.
			int ri = (this.ballView.touchY - this.ballView.getPaddingTop())
					/ (this.ballView.ballHeight + this.ballView.verticalGap);
			int ci = (this.ballView.touchX - this.ballView.getPaddingLeft())
					/ (this.ballView.ballWidth + this.ballView.horizontalGap);
			int p = ri * this.ballView.columns + ci;
			this.ballView.selectListener.onBallSelected(p);
			this.ballView.touchX = 0;
			this.ballView.touchY = 0;
		}
	}
}
