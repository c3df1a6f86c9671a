package com.ibm.cics.core.ui;

import com.ibm.cics.core.connections.IConnectionCustomizerListener;

/**
 * A connection customizer that also tells listeners of its changes, can be cleared, reset to its
 * defaults and validated, and learns of the other connections.
 */
public interface IConnectionCustomizer2 extends IConnectionCustomizer {

	void addListener(IConnectionCustomizerListener listener);

	void removeListener(IConnectionCustomizerListener listener);

	/** Empties the fields of the customizer */
	void clear();

	/** Puts the default values into the fields of the customizer */
	void performDefaults();

	void setConnectionsInfoProvider(IConnectionsInfoProvider provider);

	/** Copies the entered values into the current configuration */
	void updateCurrentConfiguration();

	/**
	 * @return the message that tells what is wrong with the entered values, or null when they are
	 *         valid
	 */
	String validateEnteredData();
}
