package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.ICPSM;

/**
 * What the cloud explorer shows: the platforms and applications of one CICSplex of a management
 * server. Every node of the tree holds it, to query the server and to have itself refreshed.
 */
public class CloudInput {

	private final ICPSM cpsm;
	private final String cicsPlexName;
	private final CloudExplorer cloudExplorer;

	/**
	 * @param cpsm the management server to query
	 * @param cicsPlexName the CICSplex whose platforms and applications are shown
	 * @param cloudExplorer the view that shows them, told of changes to refresh
	 */
	public CloudInput(ICPSM cpsm, String cicsPlexName, CloudExplorer cloudExplorer) {
		this.cpsm = cpsm;
		this.cicsPlexName = cicsPlexName;
		this.cloudExplorer = cloudExplorer;
	}

	public ICPSM getCpsm() {
		return cpsm;
	}

	public String getCICSPlexName() {
		return cicsPlexName;
	}

	public CloudExplorer getCloudExplorer() {
		return cloudExplorer;
	}
}
