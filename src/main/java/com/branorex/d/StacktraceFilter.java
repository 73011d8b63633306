package com.branorex.d;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts crash report files ending in ".stacktrace".
 */
final class StacktraceFilter implements FilenameFilter {
	@Override
	public final boolean accept(File dir, String name) {
		// Matches the suffix CrashHandler gives report files; the check is case-sensitive.
		return name.endsWith(".stacktrace");
	}
}
