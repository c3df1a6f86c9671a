/*
 * Covers two resource types in one view through MultiTypeResourcesView, local files and remote
 * files, each with its own attribute list, and supplies a help context key.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.RemoteFileType;
import com.ibm.cics.core.ui.PluginConstants;

/**
 * View for files
 *
 */
public class FilesView extends MultiTypeResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
		+ "(c) Copyright Example Holdings 2009, 2013 " + "All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "Example Holdings.";
	
	public FilesView() {
		// The first argument is a fixed identifier string. Each type(...) call pairs a type
		// singleton with its attributes: eleven for local files, and four for remote files,
		// including remote name and remote system.
		super("com.ibm.cics.core.ui.view.files", //$NON-NLS-1$				
				  type(LocalFileType.getInstance(),
						  LocalFileType.REGION_NAME,
						  LocalFileType.NAME,
						  LocalFileType.STATUS,
						  LocalFileType.OPEN_STATUS,
						  LocalFileType.ADD,
						  LocalFileType.BROWSE,
						  LocalFileType.DELETE,
						  LocalFileType.READ,
						  LocalFileType.UPDATE,
						  LocalFileType.LSR_POOL_ID,
						  LocalFileType.DS_NAME
						  ),
				  type(RemoteFileType.getInstance(),
						  RemoteFileType.REGION_NAME,
						  RemoteFileType.NAME,
						  RemoteFileType.REMOTE_NAME,
						  RemoteFileType.REMOTE_SYSTEM
						  ));
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.FILES_VIEW_HELP_CTX_ID;
	}
	
}
