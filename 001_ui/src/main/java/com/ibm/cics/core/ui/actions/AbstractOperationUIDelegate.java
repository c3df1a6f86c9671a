package com.ibm.cics.core.ui.actions;

import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;

/**
 * The base of the UI delegates that show an operation's own controls in the perform dialog.
 */
public abstract class AbstractOperationUIDelegate<T> implements IOperationUIDelegate<T> {
}
