package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A filter field on the toolbar of a resources view: the name of a property and a text for the value to filter the
 * property on. Enter in the text runs the filter action, when it is enabled.
 */
public class FilterControlContribution extends ControlContribution {

	private static final int TEXT_WIDTH = 80;

	private final IAttributePropertyDescriptor descriptor;
	private final boolean permitted;
	private final IAction runFilterAction;
	private String value;
	private Text text;

	/** The value typed, kept while the text is not created. */
	private final FilterManager.IPropertyValueEditor valueEditor = new FilterManager.IPropertyValueEditor() {
		public String getValue() {
			return value;
		}

		public void setValue(String newValue) {
			value = newValue;
			if (text != null && !text.isDisposed()) {
				text.setText(newValue);
			}
		}
	};

	/**
	 * @param descriptor the property to filter on
	 * @param permitted whether the value can be edited
	 * @param value the value filtered on so far
	 * @param runFilterAction the action that applies the filters
	 */
	public FilterControlContribution(IAttributePropertyDescriptor descriptor, boolean permitted, String value, IAction runFilterAction) {
		super(FilterControlContribution.class.getName() + "." + descriptor.getId()); //$NON-NLS-1$
		this.descriptor = descriptor;
		this.permitted = permitted;
		this.value = value;
		this.runFilterAction = runFilterAction;
	}

	@Override
	protected Control createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).margins(2, 0).applyTo(composite);
		Label label = new Label(composite, SWT.NONE);
		label.setText(descriptor.getDisplayName() + ":"); //$NON-NLS-1$
		text = new Text(composite, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).hint(TEXT_WIDTH, SWT.DEFAULT).applyTo(text);
		text.setText(value);
		text.setEnabled(permitted);
		text.setToolTipText(descriptor.getDescription());
		text.addModifyListener(e -> value = text.getText());
		text.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (runFilterAction.isEnabled()) {
					runFilterAction.run();
				}
			}
		});
		return composite;
	}

	public IAttributePropertyDescriptor getDescriptor() {
		return descriptor;
	}

	public FilterManager.IPropertyValueEditor getValueEditor() {
		return valueEditor;
	}
}
