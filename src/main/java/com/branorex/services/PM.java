/*
 * Title and Content strings plus a RecTime created up front.
 */
package com.branorex.services;

import android.text.format.Time;

public class PM {
	public String Title;
	public String Content;
	public Time RecTime = new Time();
}
