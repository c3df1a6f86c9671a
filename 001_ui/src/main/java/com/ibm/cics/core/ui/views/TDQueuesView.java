/*
 * Sets up one view over four kinds of transient data queue (extrapartition, indirect,
 * intrapartition and remote) by extending MultiTypeResourcesView instead of ResourcesView. There
 * is no single getDefaultColumns list. Instead, the constructor hands the superclass a view
 * identifier and one type(...) entry per kind, so each queue kind carries its own column set. Only
 * the help context ID is overridden.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.IndirectTDQueueType;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.core.model.RemoteTDQueueType;
import com.ibm.cics.core.ui.PluginConstants;

/**
 * View for TD Queues
 */
public class TDQueuesView extends MultiTypeResourcesView {

	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TDQueuesView() {
		// Each type(...) call pairs a resource type singleton with the attributes that follow it,
		// in list order. Region name, name and request count appear for all four kinds. The rest
		// differ, such as open status and record format for extrapartition queues, or remote
		// system for remote ones.
		super("com.ibm.cics.core.ui.view.tdqueues", //$NON-NLS-1$
				type(ExtrapartitionTDQueueType.getInstance(), ExtrapartitionTDQueueType.REGION_NAME, ExtrapartitionTDQueueType.NAME, ExtrapartitionTDQueueType.STATUS, ExtrapartitionTDQueueType.OPEN_STATUS, ExtrapartitionTDQueueType.IO_TYPE, ExtrapartitionTDQueueType.RECORD_LENGTH, ExtrapartitionTDQueueType.RECORD_FORMAT, ExtrapartitionTDQueueType.PRINT_CONTROL, ExtrapartitionTDQueueType.REQUEST_COUNT), 
				type(IndirectTDQueueType.getInstance(), IndirectTDQueueType.REGION_NAME, IndirectTDQueueType.NAME,IndirectTDQueueType.INDIRECT_NAME,IndirectTDQueueType.INDIRECT_TYPE, IndirectTDQueueType.REQUEST_COUNT), 
				type(IntrapartitionTDQueueType.getInstance(), IntrapartitionTDQueueType.REGION_NAME, IntrapartitionTDQueueType.NAME, IntrapartitionTDQueueType.STATUS, IntrapartitionTDQueueType.REQUEST_COUNT, IntrapartitionTDQueueType.ATI_TRANSACTION, IntrapartitionTDQueueType.ATI_TERMINAL, IntrapartitionTDQueueType.ITEM_COUNT, IntrapartitionTDQueueType.RECOVERY_STATUS), 
				type(RemoteTDQueueType.getInstance(), RemoteTDQueueType.REGION_NAME, RemoteTDQueueType.NAME, RemoteTDQueueType.REMOTE_NAME, RemoteTDQueueType.REMOTE_SYSTEM, RemoteTDQueueType.REQUEST_COUNT));
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TDQUEUES_VIEW_HELP_CTX_ID;
	}
}
