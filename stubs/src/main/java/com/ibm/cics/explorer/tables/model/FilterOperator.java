/*
 * Stand-in for the outside tables model: how a filter setting compares an attribute with its value.
 */
package com.ibm.cics.explorer.tables.model;

public enum FilterOperator {
	EQ
}
