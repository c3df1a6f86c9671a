/*
 * Provides one shared workbench action that turns three workbench decorators on or off together.
 * getInstance lazily creates the single instance under the class lock. The private constructor
 * binds it to the workbench decorator manager, so the workbench must exist before the first call.
 * run reads the current state from the CICSPlex decorator alone and sets all three to the
 * opposite, so the other two follow that one even if they differed.
 */
package com.ibm.cics.core.ui.views;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;

/**
 * An action to turn on or off the decorations on the model elements
 */
public class EnableDisableDecoratorsAction extends Action {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " +  //$NON-NLS-1$
	"5655-Y04" + //$NON-NLS-1$
	" (c) Copyright Example Vendor 2020 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
	"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$


	private static final Logger logger = Logger.getLogger(EnableDisableDecoratorsAction.class.getName());

	/**
	 * Null until the first getInstance call creates it.
	 */
	private static EnableDisableDecoratorsAction thisAction = null;

	private static final String DESCRIBABLE_DECORATOR = "com.ibm.cics.core.ui.decorators.describable"; //$NON-NLS-1$
	private static final String CICSPLEX_DECORATOR = "com.ibm.cics.core.ui.decorators.cicsPlex"; //$NON-NLS-1$
	private static final String WLM_DECORATOR = "com.ibm.cics.core.ui.decorators.wlmAdapter"; //$NON-NLS-1$
	public static String ACTION_STRING = Messages.getString("EnableDisableDecoratorsAction.toggle.decorators"); //$NON-NLS-1$
	
	
	public static interface DecorationEnablementListener{
		public void setDecorationEnablement(boolean enabled);
	}
	
	
	
	/**
	 * @return the instance of the action
	 */
	public static synchronized EnableDisableDecoratorsAction getInstance(){
		if (thisAction == null){
			thisAction = new EnableDisableDecoratorsAction();
		}
		return thisAction;
	}

	

	private IDecoratorManager decoratorManager;

	boolean decorated;
	
	private EnableDisableDecoratorsAction() {
		super(ACTION_STRING);
		decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
	}
	
	public void run() {
		try {		
			boolean decorated = areDecorationsOn();
			decoratorManager.setEnabled(CICSPLEX_DECORATOR, !decorated);
			decoratorManager.setEnabled(DESCRIBABLE_DECORATOR, !decorated);
			decoratorManager.setEnabled(WLM_DECORATOR, !decorated);
		} catch (CoreException e) {
			// A failing setEnabled call is logged at INFO, and any decorators after it in the
			// sequence keep their old state.
			logger.log(Level.INFO, "Unable to disable decorator", e); //$NON-NLS-1$
		} 
	}

	
	/**
	 * @return true if decorations are on
	 */
	public boolean areDecorationsOn() {
		// Only the CICSPlex decorator is consulted, so this returns true whenever it is enabled,
		// whatever the other two are.
		return decoratorManager.getEnabled(CICSPLEX_DECORATOR);
	}
}
