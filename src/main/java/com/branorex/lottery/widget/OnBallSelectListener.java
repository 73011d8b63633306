package com.branorex.lottery.widget;

/**
 * Receives the zero-based row-major index of the tapped cell.
 */
public interface OnBallSelectListener{
	/**
	 * 回调方法， 表示某个单元被选中
	 * @param index 从0开始
	 */
	void onBallSelected(int index);
}
