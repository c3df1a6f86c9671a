/* Stand-in: a transaction group definition. */
package com.ibm.cics.model;

public interface ITransactionGroup extends IDefinition {
}
