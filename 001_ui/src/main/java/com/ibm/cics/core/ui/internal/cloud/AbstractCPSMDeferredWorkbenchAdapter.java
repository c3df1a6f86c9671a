package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Base for tree adapters whose children come from CPSM resource models. It keeps at most one model
 * per CICS type and adds an error node after the data when a model reports an exception.
 */
public abstract class AbstractCPSMDeferredWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private ErrorWrapper errorWrapper = null;

	/**
	 * Keeps only the most recent model exception, replacing any earlier one. When the exception
	 * has a cause, the cause is wrapped instead, so the error node shows the underlying failure.
	 */
	private IModelListener exceptionListener = new IModelListener() {

		@Override
		public void sizeChanged(int newSize, int newTotalSize) {
		}

		@Override
		public void exceptionOccured(final Exception exception) {
			if (exception.getCause() != null) {
				errorWrapper = new ErrorWrapper(exception.getCause());
			} else {
				errorWrapper = new ErrorWrapper(exception);
			}
		}

		@Override
		public void contentsRemoved(ICICSObject element) {
		}

		@Override
		public void contentsInvalid() {
		}

		@Override
		public void contentsChanged(int firstIndex, int lastIndex) {
		}
	};

	/**
	 * Every kind of model notification, including exceptions, triggers a refresh of this node in
	 * the cloud explorer.
	 */
	private IModelListener cloudModelListener = new IModelListener() {

		@Override
		public void sizeChanged(int newSize, int newTotalSize) {
			refreshThis();
		}

		@Override
		public void contentsChanged(int firstIndex, int lastIndex) {
			refreshThis();
		}

		@Override
		public void contentsRemoved(ICICSObject element) {
			refreshThis();
		}

		@Override
		public void contentsInvalid() {
			refreshThis();
		}

		@Override
		public void exceptionOccured(Exception exception) {
			refreshThis();
		}

		private void refreshThis() {
			AbstractCPSMDeferredWorkbenchAdapter adapter = getOuterClass();
			// For application adapters the refresh targets the IApplication object instead of the
			// adapter.
			if (adapter instanceof AbstractApplicationDeferredWorkbenchAdapter) {
				IApplication application = ((AbstractApplicationDeferredWorkbenchAdapter) adapter).application;
				cloudInput.getCloudExplorer().refresh(application);
			} else {
				cloudInput.getCloudExplorer().refresh(AbstractCPSMDeferredWorkbenchAdapter.this);
			}
		}
	};

	@Override
	public final Object[] getChildren(Object o) {
		Object[] dataChildren = getDataChildren(o);
		if(errorWrapper == null) {
			return dataChildren;
		}
		
		Object[] dataAndError = new Object[dataChildren.length + 1];
		System.arraycopy(dataChildren, 0, dataAndError, 0, dataChildren.length);
		dataAndError[dataChildren.length] = errorWrapper;
		return dataAndError;
	}
	
	public abstract Object[] getDataChildren(Object object);

	private static Debug DEBUG = new Debug(AbstractCPSMDeferredWorkbenchAdapter.class);
	private final CloudInput cloudInput;
	private HashMap<ICICSType<?>, IResourcesModel> models = new HashMap<ICICSType<?>, IResourcesModel>();

	public AbstractCPSMDeferredWorkbenchAdapter(CloudInput aCloudInput) {
		this.cloudInput = aCloudInput;
	}

	protected ICPSM getCPSM() {
		return cloudInput.getCpsm();
	}

	protected CloudInput getCloudInput() {
		return cloudInput;
	}

	/**
	 * Subclasses may override this to return a different adapter, which changes the target of
	 * refreshThis().
	 */
	protected AbstractCPSMDeferredWorkbenchAdapter getOuterClass() {
		return this;
	}

	/**
	 * Get the "standard" IContext - a Context, scoped by CICSPlex name.
	 * 
	 * @return the context
	 */
	protected IContext getContext() {
		DEBUG.enter("getContext", this);
		Context context = null;
		context = new Context(cloudInput.getCICSPlexName());
		DEBUG.exit("getContext", context);
		return context;
	}

	public abstract String getDecorateText(IDecorationContext context);

	/**
	 * Filters the supplied IContext by the specified attribute,value pair
	 * and returns the filtered context.
	 * 
	 * @param context
	 *            the IContext to filter
	 * @param key
	 *            the attribute to filter on
	 * @param value
	 *            the value to set attribute 'key' to
	 * @return then IContext filtered as requested
	 */
	protected <T> FilteredContext getFilteredContextForAttribute(IContext context, ICICSAttribute<? super T> key, T value) {
		DEBUG.enter("getFilteredContextForAttribute", this, context, key, value);
		ScopedContext scopedContext = new ScopedContext(context, null);
		FilteredContext filteredContext = new FilteredContext(scopedContext);
		filteredContext.setAttributeValue(key, value);
		DEBUG.exit("getFilteredContextForAttribute", filteredContext);
		return filteredContext;
	}

	/**
	 * Use ONLY when no default IResourcesModel and listeners etc. for the ICICSType exists - does not add any listeners.
	 * 
	 * @param context
	 *            the context to fetch the definitions in
	 * @return the definitions of the given type
	 * @throws CICSSystemManagerException
	 */
	protected ICICSObject[] getCICSObjectsWithoutListeners(ICICSType<?> cicsType, IContext context) throws CICSSystemManagerException {
		DEBUG.enter("getCICSObjects", cicsType, context);
		try {
			return getCPSM().getDefinitions2(cicsType, context);
		} finally {
			DEBUG.exit("getCICSObjects");
		}
	}

	/**
	 * 
	 * @param type
	 *            the type of the objects to fetch
	 * @param context
	 *            the context to fetch the objects in
	 * @return a list of (potentially) live data items - only hold it for long enough to iterate over all items in the list.
	 * @throws CICSSystemManagerException
	 */
	protected <T extends ICICSObject> List<T> getCICSObjects(ICICSType<T> type, IContext context) throws CICSSystemManagerException {
		DEBUG.enter("getCICSObjects", type, context);
		// Clears the error from an earlier fetch so that only errors raised from here on can
		// appear.
		errorWrapper = null;
		IResourcesModel model = getModelForTypeAndContext(type, context);
		// The size is read once. Only indices 0 to size-1 are fetched and copied, even if the
		// model grows in the meantime.
		int size = model.size();
		model.maybeFetch(0, size);
		ArrayList<T> response = new ArrayList<T>();
		// Protect the total access here, in case the model gets disposed while we are in the midst of accessing all its items.
		synchronized (model) {
			// A model that was disposed before the lock was taken gives an empty list.
			if (!model.isDisposed()) {
				for (int index = 0; index < size; index++) {
					response.add((T) model.get(index));
				}
			}
		}
		// The refresh listener is attached only after the items have been copied.
		model.addListener(cloudModelListener);
		DEBUG.exit("getCICSObjects");
		return response;
	}

	/**
	 * Each type has one model. Calling again with the same type and a context with the same
	 * toString() disposes the old model and creates a new one. A different context throws a
	 * RuntimeException.
	 */
	IResourcesModel getModelForTypeAndContext(ICICSType<?> type, IContext context) {
		DEBUG.enter("getModelForTypeAndContext", type, context);
		IResourcesModel model = models.get(type);
		if (model != null) {
			if (!model.getContext().toString().equals(context.toString())) {
				throw new RuntimeException("Invalid attempt to use adapter with different contexts for the same CICSType");
			} else {
				models.remove(type);
				disposeModel(model);
			}
		}

		model = getCPSM().getModel(type, context);
		models.put(type, model);
		// The exception listener is attached before activate(), so exceptions reported from
		// activation onward are recorded.
		model.addListener(exceptionListener);
		model.activate();
		DEBUG.exit("getModelForTypeAndContext", model);
		return model;
	}
	
	protected abstract String getFetchingName();

	/**
	 * Cancellation is checked both before and after the possibly slow getChildren call. If
	 * cancelled afterwards, the fetched children are dropped. monitor.done() runs on every path.
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		DEBUG.enter("fetchDeferredChildren", this, object, collector);
		monitor.beginTask(NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_Fetching, null) + " " + getFetchingName(), -1); //$NON-NLS-1$
		try {
			if (monitor.isCanceled()) {
				DEBUG.event("fetchDeferredChildren", "monitor is canceled before get");
				return; // cancelled
			}
			Object[] children = getChildren(object);
			if (monitor.isCanceled()) {
				DEBUG.event("fetchDeferredChildren", "monitor is canceled");
				return;
			}
			collector.add(children, monitor);
		} finally {
			monitor.done();
			DEBUG.exit("fetchDeferredChildren");
		}
	}

	/**
	 * Disposes every model and empties the map, so calling this a second time does nothing.
	 */
	public void dispose() {
		Collection<IResourcesModel> values = models.values();
		for(IResourcesModel model : values) {
			disposeModel(model);
		}
		models.clear();
	}
	
	
	private void disposeModel(IResourcesModel model) {
		// The listeners are removed before dispose(), so no notification raised while disposing
		// reaches this adapter.
		model.removeListener(cloudModelListener);
		model.removeListener(exceptionListener);
		model.dispose();
	}
}
