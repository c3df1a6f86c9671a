/*
 * A drop-down action whose menu is rebuilt each time it is asked for: both getMenu methods dispose
 * the previous menu and its filler, create a new menu on the given parent and let a
 * BaseNewWizardMenu fill it for the active workbench window. The menu and its filler are held in
 * fields only so that the next getMenu or dispose can free them.
 */
package com.ibm.cics.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseNewWizardMenu;

/**
 * The "New" cascade of a context menu: the workbench's new wizards (the shortcuts of the active
 * perspective and "Other..."), each opened on the current selection.
 */
public class NewDefinitionWizardDropdownAction extends Action implements IMenuCreator {

	private Menu menu;
	private BaseNewWizardMenu newWizardMenu;

	public NewDefinitionWizardDropdownAction() {
		super(Messages.getString("NewDefinitionWizardDropdownAction.new"), AS_DROP_DOWN_MENU); //$NON-NLS-1$
		setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_NEW_WIZARD));
		setMenuCreator(this);
	}

	public Menu getMenu(Menu parent) {
		// Disposing first keeps at most one menu and one filler alive, so opening the drop-down
		// again and again does not leave the earlier menus behind.
		dispose();
		menu = new Menu(parent);
		fillMenu();
		return menu;
	}

	public Menu getMenu(Control parent) {
		dispose();
		menu = new Menu(parent);
		fillMenu();
		return menu;
	}

	private void fillMenu() {
		newWizardMenu = new BaseNewWizardMenu(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), null);
		// An index of -1 appends the wizard items after any items already in the menu.
		newWizardMenu.fill(menu, -1);
	}

	public void dispose() {
		if (newWizardMenu != null) {
			newWizardMenu.dispose();
			newWizardMenu = null;
		}
		if (menu != null) {
			menu.dispose();
			menu = null;
		}
	}
}
