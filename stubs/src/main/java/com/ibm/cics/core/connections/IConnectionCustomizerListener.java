/*
 * Stand-in for the outside connections API: told of changes in a connection customizer.
 */
package com.ibm.cics.core.connections;

public interface IConnectionCustomizerListener {
}
