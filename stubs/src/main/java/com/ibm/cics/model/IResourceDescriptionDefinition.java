/* Stand-in: a resource description (a list of resource groups). */
package com.ibm.cics.model;

public interface IResourceDescriptionDefinition extends IDefinition {
}
