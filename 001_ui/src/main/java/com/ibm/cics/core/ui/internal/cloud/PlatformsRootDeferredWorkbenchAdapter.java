package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Root of the platforms tree, pairing platforms with their platform definitions in the CICSplex
 * named by the input.
 */
public class PlatformsRootDeferredWorkbenchAdapter extends RootDeferredWorkbenchAdapter<IPlatform, IPlatformDefinition> {
	
	/**
	 * Constructor.
	 * @param cloudInput CloudInput
	 */
	public PlatformsRootDeferredWorkbenchAdapter(CloudInput cloudInput) {
		super(cloudInput, new Context(cloudInput.getCICSPlexName()), PlatformType.getInstance(), PlatformDefinitionType.getInstance());
	}
	
	/**
	 * @param definition IPlatformDefinition
	 * @param platform IPlatform
	 * @return boolean
	 */
	@Override
	protected boolean isDefinitionForObject(IPlatformDefinition definition, IPlatform platform) {
		// Construct the reference and the actual key objects
		IPrimaryKey platformDefinitionKey = (IPrimaryKey)((ICoreObject)definition).getAdapter(IPrimaryKey.class);
		IPrimaryKey platformKey = (IPrimaryKey)((ICoreObject)platform).getAdapter(IPrimaryKey.class);
		// The expected definition key is rebuilt from the platform's parent context and its
		// definition name. A definition therefore matches only in that same context under that
		// name.
		IPrimaryKey refPlatformDefinitionKey = PlatformDefinitionType.getPrimaryKey(platformKey.getParentContext(), platform.getPlatformDefinitionName());
		// Check that both the context and the platform definition match
		return platformDefinitionKey.equals(refPlatformDefinitionKey);
	}

	/**
	 * @param platform1 IPlatform
	 * @param platform2 IPlatform
	 * @return 0 if the names match ignoring case, otherwise a negative or positive value
	 */
	@Override
	protected int compare(IPlatform platform1, IPlatform platform2) {
		// Identical name references return 0 at once. Otherwise the order ignores case, so "PLATA"
		// and "plata" compare equal.
		if (platform1.getName()!=platform2.getName()) {
			return platform1.getName().compareToIgnoreCase(platform2.getName());
		}
		return 0;
	}

}
