/*
 * Stand-in for the outside common runtime plug-in: a plain singleton whose in-memory handler takes
 * the log records it is given and keeps none, since nothing here reads them back.
 */
package com.ibm.cics.eclipse.common.runtime;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class Activator {

	private static Activator plugin;

	private final Handler inMemoryHandler = new Handler() {
		@Override
		public void publish(LogRecord record) {
		}

		@Override
		public void flush() {
		}

		@Override
		public void close() {
		}
	};

	public static synchronized Activator getDefault() {
		if (plugin == null) {
			plugin = new Activator();
		}
		return plugin;
	}

	public Handler getInMemoryHandler() {
		return inMemoryHandler;
	}
}
