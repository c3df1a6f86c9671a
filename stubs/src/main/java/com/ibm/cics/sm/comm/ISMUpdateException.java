/* Stand-in: an update that the management server refused, with the attributes in error. */
package com.ibm.cics.sm.comm;

import java.util.List;

public interface ISMUpdateException {

	interface IError {
		List<String> getAttributeNames();
	}

	boolean hasErrors();

	List<IError> getErrors();

	String getRESP();

	int getRESP2();

	String getEibFunctionName();
}
