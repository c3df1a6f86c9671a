/* Stand-in: look-ups of CICSplexes and regions on the management server. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IRegion;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelUtilities {

	private ModelUtilities() {
	}

	/** @return the CICSplexes of the server by name; a CICSplex seen by several CMASes is there once */
	public static Map<String, ICICSplex> getUniqueCICSplexes(ICPSM cpsm) {
		Map<String, ICICSplex> cicsplexes = new LinkedHashMap<String, ICICSplex>();
		for (ICICSObject cicsplex : ((IParent) cpsm).getChildrenAsArray(CICSplexType.getInstance())) {
			cicsplexes.putIfAbsent(cicsplex.getName(), (ICICSplex) cicsplex);
		}
		return cicsplexes;
	}

	/** @return the region of this name in the CICSplex, or null when there is none or it cannot be fetched */
	public static IRegion findRegion(ICICSplex cicsplex, String regionName) {
		try {
			ICICSObject[] regions = ((ICoreObject) cicsplex).getCPSM().getDefinitions2(RegionType.getInstance(),
					new ScopedContext(cicsplex.getName(), regionName));
			return regions.length > 0 ? (IRegion) regions[0] : null;
		} catch (CICSSystemManagerException e) {
			return null;
		}
	}

	/** @return the first object of the type in the CICSplex with these attribute values, or null */
	static ICICSObject find(ICICSplex cicsplex, ICICSType<?> type, AttributeValue... values) throws CICSSystemManagerException {
		ICICSObject[] found = ((ICoreObject) cicsplex).getCPSM().getDefinitions2(type,
				new FilteredContext(new Context(cicsplex.getName()), values));
		return found.length > 0 ? found[0] : null;
	}
}
