/* Stand-in: a repository of definitions. */
package com.ibm.cics.model;

public interface IRepository {

	String getName();
}
