/* Stand-in: a platform definition. */
package com.ibm.cics.model;

public interface IPlatformDefinition extends IDefinition {
}
