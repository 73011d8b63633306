/*
 * Writes each uncaught exception's stack trace to a .stacktrace file under CrashInfo.filesPath,
 * under two CrashInfo header lines, logs it, then hands the exception to the handler given at
 * construction. The file name is CrashInfo.fileNamePrefix, a dash and a random number from 0 to
 * 99998.
 */
package com.branorex.d;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

/**
 * Crash Handler
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler defaultHandler;

	public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
		this.defaultHandler = defaultHandler;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		StringWriter stackTrace = new StringWriter();
		ex.printStackTrace(new PrintWriter(stackTrace));
		
		try {
			Random generator = new Random();
			// Two crashes can draw the same number, and FileWriter then overwrites the earlier
			// file.
			int random = generator.nextInt(99999);
			String filename = CrashInfo.fileNamePrefix + "-" + Integer.toString(random);
			
			Log.d("UNHANDLED_EXCEPTION", "Writing unhandled exception to: " + CrashInfo.filesPath + "/" + filename + ".stacktrace");
			BufferedWriter writer = new BufferedWriter(new FileWriter(CrashInfo.filesPath + "/" + filename + ".stacktrace"));
			
			writer.write(CrashInfo.headerLine + "\n");
			writer.write(CrashInfo.detailLine + "\n");
			writer.write(stackTrace.toString());
			writer.flush();
			writer.close();
		} catch (Exception writeError) {
			writeError.printStackTrace();
		}
		
		Log.d("UNHANDLED_EXCEPTION", stackTrace.toString());
		
		// defaultHandler must be non-null here.
		defaultHandler.uncaughtException(thread, ex);
	}
}
