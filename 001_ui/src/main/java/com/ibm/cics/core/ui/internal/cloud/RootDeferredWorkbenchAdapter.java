/*
 * Base adapter for the root node of a tree. Fetching children runs two queries through the same
 * context, one for live objects (M) and one for their definitions (D), and merges the results. A
 * definition is dropped when the subclass's isDefinitionForObject pairs it with a fetched object;
 * objects are sorted by the subclass's compare and listed before the remaining definitions. A
 * connection failure on either query becomes an ErrorWrapper child instead of ending the fetch, so
 * the other list still shows. Every fetch reports a RootJobRule, and these rules conflict with
 * each other.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

public abstract class RootDeferredWorkbenchAdapter<M extends ICPSMManager, D extends IDefinition> extends AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
			"with IBM Corp."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(AbstractRegionTypeDeferredWorkbenchAdapter.class);

	private final ICICSType<M> objectType;
	private final ICICSType<D> definitionType;
	/**
	 * Connection context shared by both queries in getDataChildren.
	 */
	private IContext context;

	public RootDeferredWorkbenchAdapter(CloudInput cloudInput, IContext context, ICICSType<M> objectType, ICICSType<D> definitionType) {
		super(cloudInput);
		this.context = context;
		this.objectType = objectType;
		this.definitionType = definitionType;
	}

	/**
	 * Children come out in this order: up to two ErrorWrappers, then sorted objects, then
	 * unmatched definitions. Example: objects B and A plus definitions for A and C give [A, B,
	 * definition C], assuming compare orders A before B; if the object query fails, the result is
	 * [ErrorWrapper, definition A, definition C].
	 */
	public Object[] getDataChildren(Object parent) {
		DEBUG.enter("getDataChildren"); //$NON-NLS-1$

		List<Object> children = new ArrayList<Object>();

		List<M> objects;

		try {
			objects = getObjects(context, objectType);
		} catch (SystemManagerConnectionException e) {
			objects = Collections.emptyList();
			children.add(new ErrorWrapper(e));
		}

		List<D> objectDefinitions;
		try {
			objectDefinitions = getObjects(context, definitionType);
		} catch (SystemManagerConnectionException e) {
			objectDefinitions = Collections.emptyList();
			children.add(new ErrorWrapper(e));
		}

		addMergedDefinitionsAndObjects(children, objects, objectDefinitions);

		DEBUG.exit("getDataChildren", children); //$NON-NLS-1$
		return children.toArray();
	}

	/**
	 * Mutates both lists passed in: definitions loses its matched entries and objects is sorted in
	 * place.
	 */
	private void addMergedDefinitionsAndObjects(List<Object> children, List<M> objects, List<D> definitions) {

		// Removal goes through the iterator so that definitions can be dropped while looping
		// without a ConcurrentModificationException.
		for (Iterator<D> it = definitions.iterator(); it.hasNext();) {
			D definition = it.next();
			// findManager is a linear scan, so the matching costs objects times definitions
			// comparisons.
			M manager = findManager(objects, definition);
			if (manager != null) {
				it.remove();
			}
		}
		Collections.sort(objects, new Comparator<M>() {
			@Override
			public int compare(M manager1, M manager2) {
				return RootDeferredWorkbenchAdapter.this.compare(manager1, manager2);
			}
		});
		children.addAll(objects);
		children.addAll(definitions);
	}

	private M findManager(List<M> objects, D definition) {
		for (M manager : objects) {
			if (isDefinitionForObject(definition, manager)) {
				return manager;
			}
		}
		return null;
	}

	/**
	 * Three outcomes on failure: an unsupported resource type is logged and yields an empty list;
	 * a failure caused by a connection error rethrows that cause so the caller can add an
	 * ErrorWrapper; any other failure is logged as an error and also yields an empty list.
	 */
	private <T extends ICICSObject> List<T> getObjects(IContext context, ICICSType<T> objectType) throws SystemManagerConnectionException {
		List<T> results = Collections.emptyList();
		try {
			results = getCICSObjects(objectType, context);
		} catch (CICSSystemManagerException e) {
			if (e.getCause() instanceof UnsupportedTypeException) {
				DEBUG.event("getObjects, type " + ((UnsupportedTypeException) e.getCause()).getResourceTableName() + " unsupported", e); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				if (e.getCause() != null && e.getCause() instanceof SystemManagerConnectionException) {
					DEBUG.event("getObjects", e); //$NON-NLS-1$
					throw (SystemManagerConnectionException) e.getCause();
				} else {
					DEBUG.error("getObjects", e); //$NON-NLS-1$
				}
			}
		}
		return results;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	public String getLabel(Object element) {
		return getCloudInput().getCICSPlexName();
	}

	/**
	 * The root has no parent node.
	 */
	public Object getParent(Object element) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	/**
	 * A new rule is created on each call; conflicts come from the rule's type rather than its
	 * identity.
	 */
	public ISchedulingRule getRule(Object object) {
		return new RootJobRule();
	}

	public String getDecorateText(IDecorationContext context) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Decides whether a definition describes the given live object; a true result hides the
	 * definition from the children.
	 */
	protected abstract boolean isDefinitionForObject(D definition, M manager);

	/**
	 * Scheduling rule for root fetches: it contains only itself but conflicts with every
	 * RootJobRule, so the job manager never runs two root fetches at the same time.
	 */
	private class RootJobRule implements ISchedulingRule {
		public boolean contains(ISchedulingRule rule) {
			if (this == rule)
				return true;
			return false;
		}

		public boolean isConflicting(ISchedulingRule rule) {
			return rule instanceof RootDeferredWorkbenchAdapter.RootJobRule;
		}
	}

	@Override
	protected String getFetchingName() {
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_objects, null);
	}

	/**
	 * Orders live objects for display; used as a Comparator when sorting the fetched objects.
	 */
	protected abstract int compare(M manager1, M manager2);
}
