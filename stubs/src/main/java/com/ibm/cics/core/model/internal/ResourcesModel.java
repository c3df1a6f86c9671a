/* Stand-in for the live model of the objects of a type in a context, as the in-memory management server gives it:
 * activate selects them and tells the listeners, maybeFetch makes rows readable, and every change of the server's
 * data selects them again and, when they or their values changed, tells the listeners (removed objects, new size,
 * changed rows, or the error of the selection). */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

class ResourcesModel implements IResourcesModel {

	private final InMemoryCPSM cpsm;
	private final ICICSType<?> type;
	private final IContext context;
	private final List<IModelListener> listeners = new CopyOnWriteArrayList<IModelListener>();
	private final BitSet fetched = new BitSet();
	private List<ServerObject> objects = List.of();
	/** The objects, each with its values, as the listeners were last told of them; null before. */
	private List<Object> told;
	private boolean disposed;

	ResourcesModel(InMemoryCPSM cpsm, ICICSType<?> type, IContext context) {
		this.cpsm = cpsm;
		this.type = type;
		this.context = context;
	}

	@Override
	public IContext getContext() {
		return context;
	}

	@Override
	public synchronized void activate() {
		cpsm.addModel(this);
		told = null;
		refresh();
	}

	/** Selects the objects again and tells the listeners what changed. */
	synchronized void refresh() {
		if (disposed) {
			return;
		}
		List<ServerObject> old = objects;
		try {
			objects = cpsm.select(type, context);
		} catch (CICSSystemManagerException e) {
			objects = List.of();
			fetched.clear();
			told = null;
			listeners.forEach(l -> l.exceptionOccured(e));
			return;
		}
		List<Object> now = objects.stream().map(o -> List.of(o, new HashMap<String, Object>(o.values))).collect(Collectors.toList());
		if (now.equals(told)) {
			return;
		}
		told = now;
		for (ServerObject object : old) {
			if (!objects.contains(object)) {
				listeners.forEach(l -> l.contentsRemoved(object.proxy));
			}
		}
		fetched.clear(objects.size(), Math.max(objects.size(), fetched.length()));
		listeners.forEach(l -> l.sizeChanged(objects.size(), objects.size()));
		if (!objects.isEmpty()) {
			listeners.forEach(l -> l.contentsChanged(0, objects.size() - 1));
		}
	}

	@Override
	public synchronized int size() {
		return objects.size();
	}

	@Override
	public synchronized void maybeFetch(int firstIndex, int count) {
		int last = Math.min(firstIndex + count, objects.size());
		if (firstIndex < last && fetched.nextClearBit(firstIndex) < last) {
			fetched.set(firstIndex, last);
			listeners.forEach(l -> l.contentsChanged(firstIndex, last - 1));
		}
	}

	@Override
	public synchronized ICICSObject get(int index) {
		return fetched.get(index) && index < objects.size() ? objects.get(index).proxy : null;
	}

	@Override
	public synchronized boolean isDisposed() {
		return disposed;
	}

	@Override
	public synchronized void dispose() {
		disposed = true;
		cpsm.removeModel(this);
	}

	@Override
	public void addListener(IModelListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(IModelListener listener) {
		listeners.remove(listener);
	}

	@Override
	public String toString() {
		return "ResourcesModel[" + type + ", " + context + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
