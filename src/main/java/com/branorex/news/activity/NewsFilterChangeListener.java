/*
 * When the checked filter changes, the activity's paging is replaced with a fresh PageVO so the
 * next load starts over; no load is started here.
 */
package com.branorex.news.activity;

import android.widget.RadioGroup;

import com.branorex.services.PageVO;

/**
 * 滤镜改变
 * */
final class NewsFilterChangeListener implements RadioGroup.OnCheckedChangeListener {
	final NewsActivity activity;
	NewsFilterChangeListener(NewsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.page= new PageVO();
	}
}
