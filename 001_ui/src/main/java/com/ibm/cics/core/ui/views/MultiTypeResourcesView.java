package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Composite;

/**
 * A resources view of several types, one at a time, each with default columns of its own. The view menu switches
 * between the types; the type last shown is kept in the preferences under the view's id.
 */
public abstract class MultiTypeResourcesView extends ResourcesView {

	private final String id;
	private final TypeColumns[] types;

	/**
	 * @param id the id of the view
	 * @param types the types, made with {@link #type(ICICSType, ICICSAttribute...)}; the first is shown unless
	 *            another was shown last
	 */
	protected MultiTypeResourcesView(String id, TypeColumns... types) {
		super(new ElementTypeServiceImpl(savedType(id, types)));
		this.id = id;
		this.types = types;
	}

	/**
	 * @return a type of the view with its default columns
	 */
	protected static TypeColumns type(ICICSType<?> type, ICICSAttribute<?>... defaultColumns) {
		return new TypeColumns(type, Arrays.asList(defaultColumns));
	}

	private static String typePreference(String id) {
		return id + ".elementType"; //$NON-NLS-1$
	}

	private static ICICSType<?> savedType(String id, TypeColumns[] types) {
		String saved = UIPlugin.getDefault().getPreferenceStore().getString(typePreference(id));
		for (TypeColumns typeColumns : types) {
			if (typeColumns.type.getResourceTableName().equals(saved)) {
				return typeColumns.type;
			}
		}
		return types[0].type;
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		for (TypeColumns typeColumns : types) {
			if (typeColumns.type == getElementType()) {
				return typeColumns.defaultColumns;
			}
		}
		return super.getDefaultColumns();
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		IMenuManager menu = getViewSite().getActionBars().getMenuManager();
		menu.add(new Separator());
		for (TypeColumns typeColumns : types) {
			menu.add(new ShowTypeAction(typeColumns.type));
		}
		getViewSite().getActionBars().updateActionBars();
	}

	/**
	 * Shows the resources of one type.
	 */
	private class ShowTypeAction extends Action {
		private final ICICSType<?> type;

		ShowTypeAction(ICICSType<?> type) {
			super(com.ibm.cics.core.ui.Messages.getPluralTableDescription(type.getResourceTableName()), IAction.AS_RADIO_BUTTON);
			this.type = type;
			setChecked(type == getElementType());
		}

		@Override
		public void run() {
			// A radio action runs when it is unchecked as well
			if (isChecked()) {
				UIPlugin.getDefault().getPreferenceStore().setValue(typePreference(id), type.getResourceTableName());
				((ElementTypeServiceImpl) getResourcesTable().getElementTypeService()).setElementType(type);
			}
		}
	}

	/**
	 * A type of a multi-type view with its default columns.
	 */
	protected static final class TypeColumns {
		private final ICICSType<?> type;
		private final List<ICICSAttribute<?>> defaultColumns;

		private TypeColumns(ICICSType<?> type, List<ICICSAttribute<?>> defaultColumns) {
			this.type = type;
			this.defaultColumns = defaultColumns;
		}
	}
}
