/* Stand-in: a CSD (system definition data set) repository of resource definitions. */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.IRepository;

public class CSDRepository implements IRepository {

	private final String name;

	public CSDRepository(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
