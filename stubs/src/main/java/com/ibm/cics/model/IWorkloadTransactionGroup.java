/* Stand-in: a transaction group of an active workload. */
package com.ibm.cics.model;

public interface IWorkloadTransactionGroup extends ICICSObject {
}
