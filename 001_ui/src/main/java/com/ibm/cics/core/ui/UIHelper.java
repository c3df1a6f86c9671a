package com.ibm.cics.core.ui;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.ui.properties.CICSTypePropertySource;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.explorer.tables.ui.DecoratorHelper;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Helpful static methods for the UI
 * <p>
 */
public class UIHelper {
	static final String COPYRIGHT =
            "Copyright Example Vendor 2009, 2025."; //$NON-NLS-1$

	/**
	 * The empty string
	 */
	public static final String EMPTY_STRING = "".intern(); //$NON-NLS-1$
	/**
	 * The line separator for the platform
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$
	/**
	 * The control data key for error decorations
	 */
	public final static String ERROR_DECORATION = "ERROR_DECORATION"; //$NON-NLS-1$
	/**
	 * The control data key for warning decorations
	 */
	public final static String WARNING_DECORATION = "WARNING_DECORATION"; //$NON-NLS-1$
	
	/**
	 * Control data key for the dirty flag; only this class reads or writes it.
	 */
	private static final String IS_DIRTY = "IS_DIRTY"; //$NON-NLS-1$
	/**
	 * Control data key marking a control as having content assist; only this class reads or writes
	 * it.
	 */
	private static final String HAS_CONTENT_ASSIST = "HAS_CONTENT_ASSIST"; //$NON-NLS-1$
	/**
	 * The maximum length for an operation
	 */
	private static final int operation_max_length = 64;
	
	/**
	 * The root of the ID's used for online help
	 */
	public static final String HELP_ID_PREFIX = "com.ibm.cics.core.ui.view"; //$NON-NLS-1$
	
	/**
	 * Add required decoration to a control
	 * @param control the control to add decoration to
	 */
	public static void addRequiredControlDecoration(Control control) {
		DecoratorHelper.addRequiredControlDecoration(control);
	}
	
	/**
	 * Add required decoration to the left of a control
	 * @param control the control to add decoration to
	 */
	public static void addRequiredControlDecorationToLeft(Control control) {
		DecoratorHelper.addRequiredControlDecorationToLeft(control);
	}
	/**
	 * Hide required control decoration
	 * @param control control to be updated
	 */
	public static void hideRequiredControlDecoration(Control control) {
		DecoratorHelper.hideRequiredControlDecoration(control);
	}
	
	/**
	 * Show required control decoration
	 * @param control control to be updated
	 */
	public static void showRequiredControlDecoration(Control control) {
		DecoratorHelper.showRequiredControlDecoration(control);
	}
		
	/**
	 * Show or hide required control decoration
	 * @param control control to be updated
	 * @param show whether the decoration should be shown
	 */
	public static void showRequiredControlDecoration(Control control, boolean show) {
		DecoratorHelper.showRequiredControlDecoration(control, show);
	}	
	
	/**
	 * Whether field has content
	 * @param aText text field
	 * @return whether field has content (excludes blank strings)
	 */
	public static boolean hasContent(Text aText) {
		// Whitespace-only text counts as no content, so "  " returns false.
		return aText.getText()!= null && !aText.getText().trim().equals(""); //$NON-NLS-1$
	}
	
	/**
	 * Whether field has content
	 * @param aString string
	 * @return whether string has content (excludes null and blank strings)
	 */
	public static boolean hasContent(String aString) {
		// Null, "" and whitespace-only strings all return false.
		if (aString != null && aString.trim().length() > 0) return true;
		return false;
	}
	
	/**
	 * Sets the size hint for a button
	 * 
	 * @deprecated Use {@link com.ibm.cics.eclipse.common.Utilities#setButtonDimensionHint(Button)}
	 * @param button the button
	 */
	@Deprecated
	public static void setButtonDimensionHint(Button button)	{
		Utilities.setButtonDimensionHint(button);
	}
	
	/**
	 * Returns a dimension hint for a standard dialog text button
	 * @param button the button
	 * @return		 a width hint
	 */
	public static int getButtonWidthHint(Button button) {
		// The font is set first because both the DLU conversion and computeSize depend on it. The
		// button keeps the dialog font after this call.
		button.setFont(JFaceResources.getDialogFont());
		Utilities.PixelConverter converter = new Utilities.PixelConverter(button);
		int widthHint = converter.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		// The hint is never below the standard dialog button width and grows to fit a longer
		// label. For example, a standard width of 75 px and a label needing 90 px gives 90.
		return Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
	}
		
	/**
	 * Enable all the children of a composite including nested composites
	 * @param aComposite compsite whose children must be modified
	 * @param enabled whether the composite should be enabled or not
	 */
	public static void recursiveSetEnabled(Composite aComposite, boolean enabled) {
		// The composite itself is toggled as well as its children, and nested composites are
		// handled by recursion. Labels outside any nested composite are left unchanged.
		aComposite.setEnabled(enabled);		
		for (Control aControl : aComposite.getChildren()) {
			if (aControl instanceof Composite) {
				recursiveSetEnabled((Composite) aControl, enabled);
			} else {
				// Labels are skipped so their enabled state is never changed here.
				if (!(aControl instanceof Label)) {
					aControl.setEnabled(enabled);
				}
			}
		}				
	}
	
	/**
	 * Add error decoration to control
	 * @param aControl control to be updated
	 * @param anErrorMessage error message
	 */
	public static void errorControl(Control aControl, String anErrorMessage) {
		DecoratorHelper.errorControl(aControl, anErrorMessage);	
	}
	
	/**
	 * Add warning decoration to control
	 * @param aControl control to be updated
	 * @param warningMessage warning message
	 */
	public static void warningControl(Control aControl, String warningMessage) {
		DecoratorHelper.warningControl(aControl, warningMessage);		
	}
	
	/**
	 * Remove warning decoration from control
	 * @param aControl control to be updated
	 */
	public static void clearWarning(Control aControl) {
		DecoratorHelper.clearWarning(aControl);
	}
	
	/**
	 * Remove error decoration from control
	 * @param aControl control to be updated
	 */
	public static void clearError(Control aControl) {
		DecoratorHelper.clearError(aControl);
	}
	
	/**
	 * 
	 * @param control to test
	 * @return whether the control has an error
	 */
	public static boolean hasError(Control control) {
		return DecoratorHelper.hasError(control);
	}
	
	/**
	 * Remove dirty marker from control
	 * @param aControl control
	 */
	public static void clearDirty(Control aControl) {
		// Storing null under the key clears the flag, so isDirty returns false afterwards.
		aControl.setData(IS_DIRTY, null);
	}
	
	/**
	 * Whether control has content assist available.
	 * @param aControl control
	 * @return true if control has content assist available
	 */
	public static boolean isContentAssistAvailable(Control aControl) {
		// Identity test against Boolean.TRUE: only a value stored by setContentAssistAvailable, or
		// another Boolean.TRUE, counts. A missing key returns false.
		if (aControl.getData(HAS_CONTENT_ASSIST) == Boolean.TRUE) return true;
		return false;	
	}
	
	/**
	 * Set a control as having content assist.
	 * 
	 * @param aControl
	 */
	public static void setContentAssistAvailable(Control aControl){
		aControl.setData(HAS_CONTENT_ASSIST,Boolean.TRUE);
	}
	
	/**
	 * 
	 * @param aControl control to test
	 * @return whether the control is dirty
	 */
	public static boolean isDirty(Control aControl) {
		// The identity test works because setDirty boxes true, and boxing a boolean true always
		// yields the shared Boolean.TRUE. A different Boolean instance stored under this key would
		// read as not dirty.
		if (aControl.getData(IS_DIRTY) == Boolean.TRUE) return true;
		return false;	
	}

	/**
	 * Set a control as dirty
	 * @param aControl control
	 */
	public static void setDirty(Control aControl){
		aControl.setData(IS_DIRTY, true);
	}
	
	
	
	/**
	 * Convenience method to check whether a text field is empty
	 * @param aTextField text field
	 * @return whether text field is empty or not
	 */
	public static boolean isEmpty(Text aTextField) {
		// The inverse of hasContent(Text): null or whitespace-only text counts as empty.
		if (aTextField.getText() == null || aTextField.getText().trim().length() == 0) {
			return true;
		}
		return false;		
	}
	
	/**
	 * Looks up the display name of an attribute
	 * 
	 * @param propertySource a property source
	 * @param attribute the attribute
	 * @return the attribute's display name
	 */
	public static String getDisplayName(CICSTypePropertySource propertySource, ICICSAttribute<?> attribute) {
		return propertySource.getPropertyDescriptor(attribute.getPropertyId()).getDisplayName();
	}
	
	/**
	 * Looks up the display name of an attribute
	 * 
	 * @param aCICSType a CICS type
	 * @param attribute the attribute
	 * @return the attribute's display name
	 */
	public static String getDisplayName(ICICSType<?> aCICSType, ICICSAttribute<?> attribute) {
		// A new property source is built on every call.
		return new CICSTypePropertySource(aCICSType).getPropertyDescriptor(attribute.getPropertyId()).getDisplayName();
	}
	
	/**
	 * Bind help (F1 behaviour) to a control
	 * 
	 * @param aControl the control to bind help to
	 * @param fqContextId the id of the help context to bind
	 */
	public static void bindFieldLevelHelp(Control aControl, String fqContextId) {
		// PlatformUI.getWorkbench() throws IllegalStateException when no workbench is running, so
		// this needs a running workbench.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(aControl, fqContextId);
	}
	
	/**
	 * 
	 * @param aControl a control
	 * @param aCICSAttribute a CICS attribute
	 * @param cicsType a CICS type
	 */
	public static void bindFieldLevelHelp(Control aControl, ICICSAttribute<?> aCICSAttribute, ICICSType<?> cicsType) {
		String fieldLevelHelpContextId = getFieldLevelHelpContextId(aCICSAttribute, cicsType);
		bindFieldLevelHelp(aControl, fieldLevelHelpContextId);
	}
	
	/**
	 * @param aCICSAttribute the attribute to get a help context for
	 * @param cicsType the type containing the attribute
	 * @return the field level help context id for a CICS attribute
	 */
	public static String getFieldLevelHelpContextId(ICICSAttribute<?> aCICSAttribute, ICICSType<?> cicsType) {
		// When an attribute is given, its descriptor's help context, if it has one, replaces the
		// type-level one.
		CICSTypePropertySource typePropertySource = new CICSTypePropertySource(cicsType);		
		
		//Use type help by default 
		String helpContextId = typePropertySource.getTypeHelpContextId();
				
		if (aCICSAttribute != null) {
			//Use field help if available
			String fieldHelpContextId = (String) typePropertySource.getPropertyDescriptor(aCICSAttribute.getPropertyId()).getHelpContextIds();
			if (fieldHelpContextId != null) {
				helpContextId = fieldHelpContextId;
			}
		}		
		return helpContextId;
	}
	
	/**
	 * Top align label text (eg for two lines of text)
	 * @param aLabel the label to adjust
	 */
	public static void setLabelVerticalTop(Label aLabel) {
		// Any existing layout data on the label is replaced, not merged. It only takes effect when
		// the parent uses a GridLayout.
		GridData data = new GridData();
		data.verticalAlignment = SWT.TOP;
		aLabel.setLayoutData(data);
	}
	
	
	/**
	 * Validates the operation text, throwing an exception if the text is invalid.
	 * 
	 * @param operationText: The operation text that needs to be validated
	 * @param label: The field label used for the error message
	 * 
	 * @throws IllegalArgumentException: If string of operation text is incorrect
	 *
	 */
	public static void validateOperationText(Text operationText, String label) throws IllegalArgumentException {
		/*
		 * Operation names allow for upper case and lowercase characters, numbers between 0-9 and 
		 * the following characters ._#@-
		 */
		String regularExpression = "[a-zA-Z0-9._#@-]+"; //$NON-NLS-1$

		// Validate length
		SimpleValidationHelper.validateMaxLength(operationText.getText(), operation_max_length, label);
		
		// Validate there is no whitespace
		SimpleValidationHelper.validateWhiteSpace(operationText.getText(),"a-z, A-Z, 0-9, ._#@-",label); //$NON-NLS-1$

		// Validate that operation matches regular expression
		SimpleValidationHelper.validateCharacters(operationText.getText(), regularExpression,"a-z, A-Z, 0-9, ._#@-", label); //$NON-NLS-1$
	}
	
}
