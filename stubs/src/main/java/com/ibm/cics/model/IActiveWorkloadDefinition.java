/* Stand-in: a routing rule (workload definition) of an active workload. */
package com.ibm.cics.model;

public interface IActiveWorkloadDefinition extends IDefinition {

	String getTargetScope();

	/** @return the name of the transaction group the rule routes */
	String getTransactionGroup();
}
