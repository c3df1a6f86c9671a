/* Stand-in: a workload specification. */
package com.ibm.cics.model;

public interface IWorkloadSpecification extends IDefinition {
}
