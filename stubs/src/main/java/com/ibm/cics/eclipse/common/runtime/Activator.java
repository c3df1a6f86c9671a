/*
 * Stand-in for the outside common runtime plug-in: a plain singleton whose in-memory handler
 * keeps the latest log records it is given.
 */
package com.ibm.cics.eclipse.common.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class Activator {

	private static final int MAX_RECORDS = 1000;

	private static Activator plugin;

	private final InMemoryHandler inMemoryHandler = new InMemoryHandler();

	public static synchronized Activator getDefault() {
		if (plugin == null) {
			plugin = new Activator();
		}
		return plugin;
	}

	public Handler getInMemoryHandler() {
		return inMemoryHandler;
	}

	/** Keeps the last MAX_RECORDS records that pass its level and filter. */
	public static class InMemoryHandler extends Handler {
		private final Deque<LogRecord> records = new ArrayDeque<LogRecord>();

		@Override
		public synchronized void publish(LogRecord record) {
			if (isLoggable(record)) {
				if (records.size() == MAX_RECORDS) {
					records.removeFirst();
				}
				records.addLast(record);
			}
		}

		public synchronized List<LogRecord> getRecords() {
			return new ArrayList<LogRecord>(records);
		}

		@Override
		public void flush() {
		}

		@Override
		public synchronized void close() {
			records.clear();
		}
	}
}
