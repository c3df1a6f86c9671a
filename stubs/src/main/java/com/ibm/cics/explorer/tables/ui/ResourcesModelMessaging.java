/*
 * Stand-in for the outside tables UI: tells the user about the resources model a table shows, in
 * its content description: how many of its objects are loaded, or the error of a failed request.
 * The status line is left to the table (its filter warnings).
 */
package com.ibm.cics.explorer.tables.ui;

import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class ResourcesModelMessaging {

	private final Display display;
	private final TableViewContentDescriber contentDescriber;
	private IResourcesModel model;

	private final IModelListener listener = new IModelListener() {
		public void sizeChanged(int newSize, int newTotalSize) {
			inUI(() -> contentDescriber.setStatusMessage(NLS.bind(CommonMessages.ResourcesView_statusLoaded, newSize, newTotalSize)));
		}

		public void contentsChanged(int firstIndex, int lastIndex) {
		}

		public void contentsRemoved(ICICSObject element) {
		}

		public void exceptionOccured(final Exception exception) {
			inUI(() -> contentDescriber.setStatusMessage(MessageHelper.getUnknownErrorString(exception.getLocalizedMessage())));
		}
	};

	public ResourcesModelMessaging(Display display, IStatusLineManager statusLineManager, TableViewContentDescriber contentDescriber) {
		this.display = display;
		this.contentDescriber = contentDescriber;
	}

	private void inUI(Runnable runnable) {
		if (!display.isDisposed()) {
			display.asyncExec(runnable);
		}
	}

	/** Follows this model (of objects of the type) instead of the one followed before. */
	public void attachTo(IResourcesModel model, ICICSType<?> type) {
		dispose();
		this.model = model;
		model.addListener(listener);
	}

	public void dispose() {
		if (model != null) {
			model.removeListener(listener);
			model = null;
		}
	}
}
