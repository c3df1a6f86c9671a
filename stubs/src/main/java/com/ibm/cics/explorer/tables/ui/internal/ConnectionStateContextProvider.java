/*
 * Stand-in for the outside tables UI: passes on the context of another provider only while the
 * connection category is connected; otherwise there is no context and the description says so.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.explorer.tables.ui.CommonMessages;
import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;
import com.ibm.cics.sm.comm.IContext;

public class ConnectionStateContextProvider extends BaseContextProvider {

	private final String connectionCategoryId;
	private final IConnectionService connectionService;
	private final IBaseContextProvider delegate;
	private final Listener delegateListener;
	private final ConnectionServiceListener connectionListener;

	public ConnectionStateContextProvider(String connectionCategoryId, IConnectionService connectionService, IBaseContextProvider delegate) {
		this.connectionCategoryId = connectionCategoryId;
		this.connectionService = connectionService;
		this.delegate = delegate;
		delegate.addListener(delegateListener = new Listener() {
			@Override
			public void event(ContextChangedEvent event) {
				notifyContextChanged(getContext(), getDescription());
			}
		});
		connectionService.addConnectionServiceListener(connectionListener = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				if (event.getConnectionCategoryId().equals(ConnectionStateContextProvider.this.connectionCategoryId)
						&& (event instanceof ConnectedEvent || event instanceof DisconnectedEvent)) {
					notifyContextChanged(getContext(), getDescription());
				}
			}
		});
	}

	private boolean isConnected() {
		return connectionService.getConnectionState(connectionCategoryId) instanceof ConnectedState;
	}

	public IContext getContext() {
		return isConnected() ? delegate.getContext() : null;
	}

	@Override
	public String getDescription() {
		return isConnected() ? delegate.getDescription() : CommonMessages.ResourcesView_statusDisconnected;
	}

	@Override
	public void dispose() {
		delegateListener.makeStale();
		connectionListener.makeStale();
		delegate.dispose();
	}
}
