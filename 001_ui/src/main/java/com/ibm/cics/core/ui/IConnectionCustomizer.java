package com.ibm.cics.core.ui;

/**
 * A contributed control that edits a connection configuration (the class named by a connection
 * customizer extension). It has the members of the connections interface of the same name;
 * {@link com.ibm.cics.core.ui.internal.ConnectionCustomizerAdapter} hands it to the connections
 * plug-in.
 */
public interface IConnectionCustomizer extends com.ibm.cics.core.connections.IConnectionCustomizer {
}
