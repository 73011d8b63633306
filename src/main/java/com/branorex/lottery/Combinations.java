/*
 * Computes n choose m as the product n down to n-m+1 divided by m factorial, so (7,6) gives 5040 /
 * 720 = 7; m outside 0..n gives 0.
 */
package com.branorex.lottery;

public final class Combinations {
	
	public static long combinations(int n, int m){
		if (n == m) {
			return 1;
		}
		if (m < 0 || m > n) {
			return 0;
		}
		final int base = 0;
		n = n + base;
		m = m + base;
		
		long result = 1;
		// n*(n-1)*...*(n-m+1)
		for (int i = n; i >= n - m + 1; i--) {
			result *= i;
		}
		// m!
		long count = 1;
		for (int i = 1; i <= m; i++) {
			count *= i;
		}
		return result / count;
	}
	
}
