/* Stand-in: the data repository of a CICSplex, holding its definitions. */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.IRepository;

public class DREPRepository implements IRepository {

	private final String name;

	public DREPRepository(String name) {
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
