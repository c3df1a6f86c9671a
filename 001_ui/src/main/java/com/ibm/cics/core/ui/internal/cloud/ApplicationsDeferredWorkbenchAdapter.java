/*
 * Adapts the cloud view's applications root node, pairing application objects with their
 * application definitions through the generic root adapter this class extends. The constructor
 * hands the base class the application and application definition types. The node always shows the
 * same label and group image. isDefinitionForObject rebuilds the definition key an application
 * refers to and checks it against a definition's key. compare fixes the sort order of applications
 * under the node.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;

public class ApplicationsDeferredWorkbenchAdapter extends RootDeferredWorkbenchAdapter<IApplication, IApplicationDefinition> {

	
	public ApplicationsDeferredWorkbenchAdapter(CloudInput cloudInput, IContext rootContext) {
		// The application type is passed for the object side and the definition type for the
		// definition side, in the same order as the generic parameters IApplication and
		// IApplicationDefinition.
		super(cloudInput, rootContext, ApplicationType.getInstance(), ApplicationDefinitionType.getInstance());
	}

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(ApplicationsDeferredWorkbenchAdapter.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLabel(Object element) {
		DEBUG.enter("getLabel", this, element); //$NON-NLS-1$
		// The label comes only from the message and ignores the element, so every element shown
		// through this adapter gets the same node name.
		String result = NLS.bind(CloudMessages.ApplicationsNodeName, null);
		DEBUG.exit("getLabel", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object); //$NON-NLS-1$
		// A fixed group image, whatever object is passed.
		ImageDescriptor result = UIPlugin.IMGD_APPLICATION_GROUP;
		DEBUG.exit("getImageDescriptor", result); //$NON-NLS-1$
		return result;
	}

	@Override
	protected boolean isDefinitionForObject(
			IApplicationDefinition applDef, IApplication application) {
		// Both arguments must be ICoreObject instances, or the casts throw ClassCastException;
		// their primary keys come from their adapters.
		IPrimaryKey applicationDefinitionKey = (IPrimaryKey) ((ICoreObject) applDef).getAdapter(IPrimaryKey.class);
		IPrimaryKey applicationKey = (IPrimaryKey) ((ICoreObject) application).getAdapter(IPrimaryKey.class);
		// The expected definition key is built in the application's own parent context from the
		// definition name, platform definition name and three version parts the application
		// records.
		IPrimaryKey refApplicationDefinitionKey = ApplicationDefinitionType.getPrimaryKey(applicationKey.getParentContext(), 
				application.getApplicationDefinitionName(),
				application.getPlatformDefinitionName(),
				application.getMajorVersion(),
				application.getMinorVersion(),
				application.getMicroVersion());
		// A definition matches only if its key equals that rebuilt key, so a definition with the
		// same name but another version or platform does not match.
		return (refApplicationDefinitionKey.equals(applicationDefinitionKey));
	}

	@Override
	protected String getFetchingName() {
		// Message naming the applications being fetched, with no arguments bound.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_applications, null);
	}

	@Override
	protected int compare(IApplication application1, IApplication application2) {
		// Names are ordered ignoring case, then versions; names that differ only in case are
		// ordered case-sensitively last.
		if (!application1.getName().equalsIgnoreCase(application2.getName())) {
			return application1.getName().compareToIgnoreCase(application2.getName());
		} else if (!application1.getMajorVersion().equals(application2.getMajorVersion())) {
			return application1.getMajorVersion().compareTo(application2.getMajorVersion());
		} else if (!application1.getMinorVersion().equals(application2.getMinorVersion())) {
			return application1.getMinorVersion().compareTo(application2.getMinorVersion());
		} else if (!application1.getMicroVersion().equals(application2.getMicroVersion())) {
			return application1.getMicroVersion().compareTo(application2.getMicroVersion());
		}
		// Example: "app" and "App" with equal versions reach this line and "App" sorts first,
		// because 'A' comes before 'a' in a case-sensitive compare.
		return application1.getName().compareTo(application2.getName());
	}
	
}
