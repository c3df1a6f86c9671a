/* Stand-in: a changeable copy of a model object; a model object that can be changed adapts to it. */
package com.ibm.cics.core.model.mutable;

import com.ibm.cics.core.model.ICoreObject;

public interface IMutableCoreObject extends ICoreObject {
}
