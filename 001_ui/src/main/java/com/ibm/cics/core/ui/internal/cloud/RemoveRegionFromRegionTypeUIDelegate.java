package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * This class provides the dialog functionality to remove a region from a region type.
 */
public class RemoveRegionFromRegionTypeUIDelegate extends AbstractOperationUIDelegate<IManagedRegion> {

	/**
	 * This stays false until createControls has built the dialog.
	 */
	private boolean isComplete = false;

	private ICICSRegionGroupDefinition defaultRegionType;

	private final IPlatform selectedPlatform;

	/**
	 * Value labels, filled once in createControls from the region type and managed region given at
	 * construction.
	 */
	Label lblRegionValue;
	Label lblRegionTypeValue;
	
	/**
	 * Label provider showing platforms by name with the platform image.
	 */
	static class PlatformComboLabelProvider extends LabelProvider {

		/**
		 * @param element the element to label
		 * @return the platform image, or null for other elements
		 */
		@Override
		public Image getImage(Object element) {
			if (element instanceof IPlatform) {
				return UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName());
			}
			return null;
		}

		/**
		 * @param element the element to label
		 * @return the platform name, or the element's string form
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof IPlatform) {
				return ((IPlatform) element).getName();
			} else {
				return element.toString();
			}
		}
	}
	
	private final IManagedRegion managedRegion;

	/**
	 * Constructor.
	 * @param platform IPlatform
	 * @param groupDefinition ICICSRegionGroupDefinition
	 * @param managedRegion IManagedRegion
	 */
	public RemoveRegionFromRegionTypeUIDelegate(IPlatform platform, ICICSRegionGroupDefinition groupDefinition, IManagedRegion managedRegion) {
		super();
		this.selectedPlatform = platform;
		this.defaultRegionType = groupDefinition;
		this.managedRegion =  managedRegion;
	}

	/**
	 * @return ILabelProvider
	 */
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider() ;
	}
	
	private void setComplete(boolean complete) {
		this.isComplete = complete;
	}

	/**
	 * @param parent Composite
	 */
	public void createControls(Composite parent) {
		
		// Single-column layout with no margins around the content composite.
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);

		Composite parentParentComposite = parent.getParent();
		// The grandparent's layout data must be a GridData, or the cast fails. It is set to fill
		// and grab excess space so the dialog area resizes with its parent.
		GridData parentParentGridData = (GridData) parentParentComposite.getLayoutData();
	
		parentParentGridData.horizontalAlignment = SWT.FILL;
		parentParentGridData.verticalAlignment = SWT.FILL;
		parentParentGridData.grabExcessHorizontalSpace = true;
		parentParentGridData.grabExcessVerticalSpace = true;

		Composite content = new Composite(parent, SWT.NONE);
		// Three columns give each row a caption, an image and a value: one row for the region type
		// and one for the managed region.
		content.setLayout(new GridLayout(3, false));
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblTarget = new Label(content, SWT.NONE);
		lblTarget.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblTarget.setText(NLS.bind(
				CloudMessages.RemoveRegionFromRegionTypeUIDelegate_targetLabel, null)); 

		// Set the image for the region type
		Label lblRegionTypeImage = new Label(content, SWT.NONE);
		lblRegionTypeImage.setImage(UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName()));
		
		// Set the name of the region type
		lblRegionTypeValue = new Label(content, SWT.NONE);
		lblRegionTypeValue.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// The text is read once here, so later changes to the region type are not shown.
		lblRegionTypeValue.setText(defaultRegionType.getRegiontype());
		
		// Setup the region label
		Label lblRegion = new Label(content, SWT.NONE);
		lblRegion.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblRegion.setText(NLS.bind(
				CloudMessages.RemoveRegionFromRegionTypeUIDelegate_regionLabel, null)); 
		
		// Set the image for the managed region
		Label lblRegionImage = new Label(content, SWT.NONE);
		lblRegionImage.setImage(UIPlugin.getTableImage(ManagedRegionType.getInstance().getResourceTableName()));
		
		//Put the region label in
		lblRegionValue = new Label(content, SWT.NONE);
		lblRegionValue.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		lblRegionValue.setText(this.managedRegion.getName());

		// Nothing is editable, so the dialog is complete as soon as the controls exist.
		setComplete(true);

	}
		
	/**
	 * @return delegate which has the context for executing the remove region from region type action
	 */
	public IOperationExecutionDelegate<? super IManagedRegion> getExecutionDelegate() {
		// Each call creates a new delegate carrying the platform and region type. The region
		// itself arrives later as the execute target.
		return new RemoveRegionFromRegionTypeExecutionDelegate(selectedPlatform, defaultRegionType);
	}
	
	/**
	 * @return remove region from region type operation name
	 */
	public String getOperationName() {
		return NLS.bind(CloudMessages.RemoveRegionFromRegionTypeUIDelegate_removeRegionFromRegionType, null); 
	}

	/**
	 * @return boolean
	 */
	public boolean isComplete() {
		return isComplete;
	}
	
}
