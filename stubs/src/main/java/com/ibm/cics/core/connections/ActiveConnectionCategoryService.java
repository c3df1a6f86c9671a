/*
 * Stand-in for the outside connections API: knows the connection category that was connected
 * last, until that category disconnects.
 */
package com.ibm.cics.core.connections;

public class ActiveConnectionCategoryService {

	private volatile String activeConnectionCategory;

	public ActiveConnectionCategoryService(IConnectionService connectionService) {
		connectionService.addConnectionServiceListener(new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				if (event instanceof ConnectedEvent) {
					activeConnectionCategory = event.getConnectionCategoryId();
				} else if (event instanceof DisconnectedEvent && event.getConnectionCategoryId().equals(activeConnectionCategory)) {
					activeConnectionCategory = null;
				}
			}
		});
	}

	/** @return the category connected last, or null if none is connected */
	public String getActiveConnectionCategory() {
		return activeConnectionCategory;
	}
}
