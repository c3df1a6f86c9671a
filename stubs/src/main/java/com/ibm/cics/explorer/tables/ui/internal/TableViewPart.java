/*
 * Stand-in for the outside tables UI: the view of a table registered at run time. One view, shown
 * once for each table, serves them all: a table's id is this view's id and the table's number as
 * secondary id, so showing the table's id shows this view for it. It lists the objects of the
 * table's type that have the values of the table's filters, in the context that its provider
 * gives, from the management server connected then.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.IModelBasedConnectable;
import com.ibm.cics.explorer.tables.TablesPlugin;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;
import com.ibm.cics.explorer.tables.ui.ResourcesLabelProvider;
import com.ibm.cics.explorer.tables.ui.ResourcesTableContentProvider;
import com.ibm.cics.explorer.tables.ui.TableView;
import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class TableViewPart extends ViewPart implements TableView {

	private Table table;
	private TableViewer viewer;

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		for (Table registered : TablesPlugin.getDefault().getDefaultRegistry().getTables()) {
			if (registered.getId().equals(site.getId() + ':' + site.getSecondaryId())) {
				table = registered;
			}
		}
		setPartName(table.getName());
	}

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.VIRTUAL | SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.getTable().setHeaderVisible(true);
		for (ICICSAttribute<?> attribute : table.getType().getAttributes()) {
			TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
			column.getColumn().setText(attribute.getCicsName());
			column.getColumn().setWidth(150);
			column.setLabelProvider(new ResourcesLabelProvider(new PropertyDescriptor(attribute.getPropertyId(), attribute.getCicsName()), null, null, null, null));
		}
		viewer.setContentProvider(new ResourcesTableContentProvider(viewer, getSite()));
		getSite().setSelectionProvider(viewer);
	}

	@SuppressWarnings("unchecked")
	public void setBaseContextProvider(IBaseContextProvider provider) {
		FilteredContext context = new FilteredContext(provider.getContext());
		for (FilterSetting filter : table.getFilterSettings()) {
			context.setAttributeValue((ICICSAttribute<Object>) filter.getAttribute(), filter.getValue());
		}
		IModelBasedConnectable server = (IModelBasedConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		viewer.setInput(server.getModel(table.getType(), context));
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
