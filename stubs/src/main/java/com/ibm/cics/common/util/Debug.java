/*
 * Stand-in for the outside debug-trace helper: writes enter/exit/event/warning/error traces to
 * java.util.logging, in a static form (logger, class and method given per call) and an instance
 * form (bound to one class).
 */
package com.ibm.cics.common.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Debug {

	private final Logger logger;
	private final String className;

	public Debug(Class<?> clazz) {
		this.logger = Logger.getLogger(clazz.getPackage().getName());
		this.className = clazz.getName();
	}

	/** For subclasses that only hold static options. */
	protected Debug() {
		this(Debug.class);
	}

	public void enter(String method, Object... args) {
		enter(logger, className, method, args);
	}

	public void exit(String method, Object... args) {
		exit(logger, className, method, args);
	}

	public void event(String method, Object... args) {
		event(logger, className, method, args);
	}

	public void warning(String method, Object... args) {
		warning(logger, className, method, args);
	}

	public void error(String method, Object... args) {
		error(logger, className, method, args);
	}

	public static void enter(Logger logger, String className, String method, Object... args) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, method, args);
		}
	}

	public static void exit(Logger logger, String className, String method, Object... args) {
		if (logger.isLoggable(Level.FINER)) {
			if (args == null) { // a single null result
				logger.exiting(className, method, null);
			} else if (args.length == 0) {
				logger.exiting(className, method);
			} else {
				logger.exiting(className, method, args.length == 1 ? args[0] : args);
			}
		}
	}

	public static void event(Logger logger, String className, String method, Object... args) {
		log(logger, Level.FINE, className, method, args);
	}

	public static void warning(Logger logger, String className, String method, Object... args) {
		log(logger, Level.WARNING, className, method, args);
	}

	public static void error(Logger logger, String className, String method, Object... args) {
		log(logger, Level.SEVERE, className, method, args);
	}

	/** A Throwable among the arguments is logged as the record's thrown exception. */
	private static void log(Logger logger, Level level, String className, String method, Object... args) {
		if (!logger.isLoggable(level)) {
			return;
		}
		StringBuilder message = new StringBuilder(method);
		Throwable thrown = null;
		for (Object arg : args) {
			if (arg instanceof Throwable) {
				thrown = (Throwable) arg;
			}
			message.append(' ').append(arg);
		}
		logger.logp(level, className, method, message.toString(), thrown);
	}
}
