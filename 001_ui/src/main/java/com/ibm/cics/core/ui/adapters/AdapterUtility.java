package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Common methods for adapters
 */
public class AdapterUtility {

	static final String COPYRIGHT =
        "PID @PID###@ Copyright Example Vendor 2014, 2024."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(AdapterUtility.class);	
	
	
	/**
	 * Adds the system group definitions of the context to the collector, if permitted
	 * @param collector the collector to add the groups to
	 * @param monitor the progress monitor
	 * @param cpsm the CPSM to query
	 * @param context the context to query
	 */
	public static void getSystemGroups(IElementCollector collector, IProgressMonitor monitor, ICPSM cpsm, IContext context) {
		try {			
			// Groups are fetched only when the user may GET region group definitions. Without that
			// permission nothing is added and no error is raised.
			if(cpsm.checkPermission(ICICSOperation.GET, CICSRegionGroupDefinitionType.getInstance())) {
				ICICSRegionGroupDefinition[] groups = (ICICSRegionGroupDefinition[]) cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), context);
				collector.add(groups, monitor);
			}
		} catch (CICSSystemManagerException e) {
			debug.warning("getSystemGroups", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * Checks if the CMAS name is available for this system. Sometimes this attribute is not supported by some
	 * version of the CICS SM
	 * 
	 * @param cicsplex the CICS plex
	 * @return if the CMAS name is available
	 */
	public static boolean cmasNameIsAvailable(ICICSplex cicsplex) {
		// getCMASName() must not return null here. An unsupported attribute is recognised by
		// equality with the type's unsupported sentinel value.
		return !cicsplex.getCMASName().equals(CICSplexType.CMAS_NAME.getUnsupportedValue());
	}
	
	
}
