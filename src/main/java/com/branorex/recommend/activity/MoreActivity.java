/*
 * Declares nothing of its own; all behaviour comes from HWCustomMore.
 */
package com.branorex.recommend.activity;

import com.branorex.activity.HWCustomMore;

public class MoreActivity extends HWCustomMore {
	
}
