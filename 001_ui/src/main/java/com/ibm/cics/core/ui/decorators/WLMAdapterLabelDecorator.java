package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.ui.adapters.IDecoratableWLMAdapter;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;

/**
 * Decorates a node of the workload management tree with its decoration text, such as the status of
 * a target or the count of its active targets, e.g. " (2/5)". A node without a text is left as it is.
 */
public class WLMAdapterLabelDecorator extends LabelProvider implements ILightweightLabelDecorator {

	public void decorate(Object element, IDecoration decoration) {
		String text = ((IDecoratableWLMAdapter) element).getDecoration();
		if (text != null) {
			decoration.addSuffix(" (" + text + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
