/*
 * Stand-in for the outside connections API: a listener to the connection service, and the events
 * that the service hands to it. A listener made stale gets no more events.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.core.comm.IConnectable;

public abstract class ConnectionServiceListener extends StaleableEventListener<ConnectionServiceListener.ConnectionServiceEvent> {

	/** A change of the connection of one connection category. */
	public static abstract class ConnectionServiceEvent {
		private final String connectionCategoryId;
		private final IConnectable connectable;

		protected ConnectionServiceEvent(String connectionCategoryId, IConnectable connectable) {
			this.connectionCategoryId = connectionCategoryId;
			this.connectable = connectable;
		}

		public String getConnectionCategoryId() {
			return connectionCategoryId;
		}

		public IConnectable getConnectable() {
			return connectable;
		}
	}

	public static class ConnectingEvent extends ConnectionServiceEvent {
		public ConnectingEvent(String connectionCategoryId, IConnectable connectable) {
			super(connectionCategoryId, connectable);
		}
	}

	public static class ConnectedEvent extends ConnectionServiceEvent {
		public ConnectedEvent(String connectionCategoryId, IConnectable connectable) {
			super(connectionCategoryId, connectable);
		}
	}

	public static class DisconnectingEvent extends ConnectionServiceEvent {
		public DisconnectingEvent(String connectionCategoryId, IConnectable connectable) {
			super(connectionCategoryId, connectable);
		}
	}

	public static class DisconnectedEvent extends ConnectionServiceEvent {
		public DisconnectedEvent(String connectionCategoryId, IConnectable connectable) {
			super(connectionCategoryId, connectable);
		}
	}

	/** A connection attempt failed. */
	public static class ExceptionEvent extends ConnectionServiceEvent {
		private final Exception exception;

		public ExceptionEvent(String connectionCategoryId, IConnectable connectable, Exception exception) {
			super(connectionCategoryId, connectable);
			this.exception = exception;
		}

		public Exception getException() {
			return exception;
		}
	}
}
