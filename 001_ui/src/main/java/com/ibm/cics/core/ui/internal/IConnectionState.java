package com.ibm.cics.core.ui.internal;

import org.eclipse.swt.graphics.Image;

/**
 * Describes the state of the connection of a CPSMConnection
 * 
 * @noextend This class is not intended to be extended by clients.
 * 
 */
@Deprecated
public interface IConnectionState {

	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Gets the name of the connection state
	 * 
	 * @return the name of the connection state
	 */
	String getName();

	/**
	 * Gets the message describing the connection state
	 * 
	 * @return the message describing the connection state
	 */
	String getMessage();

	/**
	 * Gets the message for this connection state which is used to describe the connection in
	 * a pop-up menu. Typically this message will include the name of the CPSM server.
	 * 
	 * @return the message for the menu text
	 */
	String getMenuMessage();

	/**
	 * Gets the image describing the connection state
	 * 
	 * @return the image describing the connection state
	 */
	Image getImage();
}
