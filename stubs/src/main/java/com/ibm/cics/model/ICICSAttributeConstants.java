/* Stand-in: the value that String attributes hold when the server does not support them. */
package com.ibm.cics.model;

public interface ICICSAttributeConstants {

	String UNSUPPORTED_STRING = "N/A"; //$NON-NLS-1$
}
