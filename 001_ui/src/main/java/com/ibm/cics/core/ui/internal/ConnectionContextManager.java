/*
 * Works out whether the user may create CICSPlex SM definitions and CICS definitions, and shows
 * each answer as a context id that is active only when three things hold: a CICSPlex SM connection
 * is up, that connection grants CREATE on the matching definition type, and the system-admin
 * activity is enabled. A connection-service listener calls connected and disconnected, and an
 * activity listener re-runs the checks when the activity changes. The constructor sets the
 * starting state from what is true at that moment. The cpsm field survives the activity being
 * disabled but is cleared on disconnect.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.AbstractContextManager;
import com.ibm.cics.sm.comm.ICICSOperation;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.ActivityEvent;
import org.eclipse.ui.activities.IActivity;
import org.eclipse.ui.activities.IActivityListener;
import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;

/**
 * This context manager enables and disables context IDs that relate to permissions
 * to use connections.
 */
public class ConnectionContextManager extends AbstractContextManager {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String CANCREATE_CICSDEF_CTX_ID = "com.ibm.cics.explorer.cancreatecicsdef.context"; //$NON-NLS-1$
	public static final String CANCREATE_CPSMDEF_CTX_ID = "com.ibm.cics.explorer.cancreatecpsmdef.context"; //$NON-NLS-1$

	private static final String COM_IBM_CICS_EXPLORER_SYSTEMADMIN = "com.ibm.cics.explorer.systemadmin.activity"; //$NON-NLS-1$

	/**
	 * Tracks the system-admin activity's enabled state; if that activity is not found it stays
	 * false, and connected then never activates either context.
	 */
	private boolean systemadminActivity = false;

	/**
	 * The current connectable, or null after disconnect; the activity listener reuses it to re-run
	 * the permission checks.
	 */
	private ICPSM cpsm = null;

	private ConnectionServiceListener listener = new ConnectionServiceListener() {

		public void event(ConnectionServiceEvent event) {
			// Events from other connection categories are ignored entirely.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")) { //$NON-NLS-1$
				// A connected event whose connectable is not an ICPSM changes nothing.
				if (event instanceof ConnectedEvent
						&& event.getConnectable() instanceof ICPSM) {
					connected((ICPSM) event.getConnectable());
				} else if (event instanceof DisconnectedEvent) {
					disconnected();
				}
			}
		}
	};

	/**
	 * Field initialisers run before the constructor body, so activityManager is ready when the
	 * constructor looks up the activity.
	 */
	private IWorkbenchActivitySupport workbenchActivitySupport = PlatformUI.getWorkbench()
			.getActivitySupport();

	private IActivityManager activityManager = workbenchActivitySupport.getActivityManager();

	public ConnectionContextManager(IConnectionService connectionService) {
		debug.event("ConnectionContextManager()<init>", ""); //$NON-NLS-1$ //$NON-NLS-2$
		connectionService.addConnectionServiceListener(listener);

		IActivity activity = activityManager
				.getActivity(COM_IBM_CICS_EXPLORER_SYSTEMADMIN);

		if (activity != null) {
			activity.addActivityListener(new IActivityListener() {
				
				public void activityChanged(ActivityEvent activityEvent) {
					IActivity activity = activityEvent.getActivity();
					// For example, enabling the activity while connected re-runs connected(cpsm);
					// disabling it, or enabling it with no connection, deactivates both contexts.
					systemadminActivity = activity.isEnabled();
					// Disabling the activity deactivates both contexts but keeps cpsm, so
					// re-enabling it reruns the permission checks.
					if (systemadminActivity && cpsm != null) {
						connected(cpsm);
					} else {
						deactivate(CANCREATE_CICSDEF_CTX_ID);
						deactivate(CANCREATE_CPSMDEF_CTX_ID);
					}
				}
			});
			// Reads the starting value here because the listener only reports later changes.
			systemadminActivity = activity.isEnabled();
		}

		// The listener sees only future events, so an existing connection is handled now;
		// otherwise both contexts start inactive.
		if (connectionService.getConnectionState("com.ibm.cics.sm.connection") instanceof ConnectedState) { //$NON-NLS-1$
			connected(UIPlugin.getCPSM());
		} else {
			disconnected();
		}
	}

	/**
	 * Only marks the listener stale; this method does not remove it from the connection service.
	 */
	public void dispose() {
		listener.makeStale();
	}

	void disconnected() {
		deactivate(CANCREATE_CICSDEF_CTX_ID);
		deactivate(CANCREATE_CPSMDEF_CTX_ID);
		cpsm = null;
	}

	/**
	 * The two checks are independent and only activate contexts, never deactivate them. For
	 * example, with the activity enabled, CREATE allowed on ResourceGroupDefinitionType but
	 * refused on TransactionDefinitionType activates only the CPSM context.
	 */
	void connected(ICPSM cpsm) {
		this.cpsm = cpsm;
		boolean canCreateCpsmDef = cpsm.checkPermission(ICICSOperation.CREATE,
				ResourceGroupDefinitionType.getInstance());
		if (canCreateCpsmDef && systemadminActivity) {
			activate(CANCREATE_CPSMDEF_CTX_ID);
		}

		boolean canCreateCicsDef = cpsm.checkPermission(ICICSOperation.CREATE,
				TransactionDefinitionType.getInstance());
		if (canCreateCicsDef && systemadminActivity) {
			activate(CANCREATE_CICSDEF_CTX_ID);
		}
	}

	/**
	 * @return true if we determined this connection has a CPSM server the
	 *         end-user is allowed to create a CPSM definitions on, false
	 *         otherwise
	 */
	public boolean canCreateCPSMDefinition(){
		// Reads the context state, so this is false while disconnected or while the activity is
		// disabled.
		return isContextActive(CANCREATE_CPSMDEF_CTX_ID);
	}
	
	/**
	 * @return true if we determined this connection has a CICSPlex server the
	 * end-user is allowed to create a CICS Plex definition on, false
	 * otherwise
	 */
	public boolean canCreateCICSDefinition(){
		return isContextActive(CANCREATE_CICSDEF_CTX_ID);
	}
	
	/**
	 * Package-visible wrappers around the inherited activate and deactivate, letting other code in
	 * this package drive the contexts directly.
	 */
	void activateInternal(String ctxId) {
		activate(ctxId);
	}

	void deactivateInternal(String ctxId) {
		deactivate(ctxId);
	}
}
