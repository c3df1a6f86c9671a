/* Stand-in: a resource group of the management server. */
package com.ibm.cics.model;

public interface IResourceGroupDefinition extends IDefinition {
}
