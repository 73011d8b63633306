/*
 * An empty final class whose only member is a public no-argument constructor.
 */
package com.branorex.news;

public final class NewsRoot {

	public NewsRoot() {
	}
}
