/*
 * Stand-in for the outside connection service: keeps the connectable and state of each connection
 * category and tells its listeners of every change (connecting, connected, disconnecting,
 * disconnected). Stale listeners are dropped.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectedEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectingEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectionServiceEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.DisconnectedEvent;
import com.ibm.cics.core.connections.ConnectionServiceListener.DisconnectingEvent;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.internal.InMemoryCPSM;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionService implements IConnectionService {

	private final ConnectionManager connectionManager;
	private final Map<String, ConnectedState> states = new ConcurrentHashMap<String, ConnectedState>();
	private final EventManager listeners = new EventManager();

	public ConnectionService(ConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	public ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	public void addConnectionServiceListener(ConnectionServiceListener listener) {
		listeners.addListener(listener);
	}

	public IConnectable getConnectable(String connectionCategoryId) {
		ConnectedState state = states.get(connectionCategoryId);
		return state == null ? null : state.getConnectable();
	}

	public ConnectionState getConnectionState(String connectionCategoryId) {
		ConnectedState state = states.get(connectionCategoryId);
		return state == null ? ConnectionState.DISCONNECTED : state;
	}

	/** Makes the connectable the connection of the category, replacing the one it had. */
	public synchronized void connect(String connectionCategoryId, IConnectable connectable) {
		disconnect(connectionCategoryId);
		fire(new ConnectingEvent(connectionCategoryId, connectable));
		states.put(connectionCategoryId, new ConnectedState(connectable));
		fire(new ConnectedEvent(connectionCategoryId, connectable));
	}

	public synchronized void disconnect(String connectionCategoryId) {
		ConnectedState state = states.get(connectionCategoryId);
		if (state != null) {
			fire(new DisconnectingEvent(connectionCategoryId, state.getConnectable()));
			states.remove(connectionCategoryId);
			if (state.getConnectable() instanceof InMemoryCPSM) {
				((InMemoryCPSM) state.getConnectable()).disconnect();
			}
			fire(new DisconnectedEvent(connectionCategoryId, state.getConnectable()));
		}
	}

	public synchronized void signOff() {
		for (String connectionCategoryId : new ArrayList<String>(states.keySet())) {
			disconnect(connectionCategoryId);
		}
	}

	private void fire(ConnectionServiceEvent event) {
		listeners.notifyListeners(event);
	}
}
