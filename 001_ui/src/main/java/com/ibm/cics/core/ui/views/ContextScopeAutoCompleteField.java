/*
 * Wraps a JFace content proposal adapter around a control so that typing offers completions from a
 * list of strings that can be replaced. The constructor wires a filtering simple proposal provider
 * to the control, and setProposals swaps the list later without rebuilding the adapter.
 */
package com.ibm.cics.core.ui.views;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.widgets.Control;

/**
 * Adds auto-complete functionality for a collected set of
 * contexts and scopes to a text control.
 */
public class ContextScopeAutoCompleteField {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " +  //$NON-NLS-1$
	"5655-Y04" + //$NON-NLS-1$
	" (c) Copyright Example Vendor 2021 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
	"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Starts empty, so no proposals appear until setProposals supplies some.
	 */
	private SimpleContentProposalProvider proposalProvider = new SimpleContentProposalProvider(new String[0]);
	private ContentProposalAdapter adapter;

	public ContextScopeAutoCompleteField(Control control) {
		// Filtering narrows the list to proposals that start with the text already typed.
		proposalProvider.setFiltering(true);
		adapter = new ContentProposalAdapter(control, new TextContentAdapter(), proposalProvider, null, null);
		adapter.setPropagateKeys(true);
		// Accepting a proposal replaces the control's whole text rather than inserting at the
		// cursor.
		adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
	}

	public void setProposals(String[] proposals) {
		proposalProvider.setProposals(proposals);
	}
	
	public void setEnabled(boolean enabled) {
		adapter.setEnabled(enabled);
	}
}
