/*
 * Declares an empty final class with no members or behavior.
 */
package com.branorex.lottery;

public final class Placeholder {

}
