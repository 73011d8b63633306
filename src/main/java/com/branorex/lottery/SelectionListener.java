/*
 * Single callback that BetSelection.fireChanged invokes when a listener is registered.
 */
package com.branorex.lottery;

public interface SelectionListener {

	void onChanged();

}
