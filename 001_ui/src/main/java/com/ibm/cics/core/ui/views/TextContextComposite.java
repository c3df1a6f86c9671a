package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.explorer.tables.ui.DecoratorHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * This composite provides editable context and scope boxes to allow users to select resources by
 * typing CICSplex and system/group names respectively.
 * 
 * This composite doesn't need specific thread and life-cycle requirements because the underlying
 * dataloader runs in jobs and auto-completed proposals are emitted asynchronously.
 * We must make sure though that all widget access occurs in the UI thread.
 */
public abstract class TextContextComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor 5655-Y04 (c) Copyright Acme Vendor 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor."; //$NON-NLS-1$

	private static final Debug debug = new Debug(TextContextComposite.class);

	private static final String EMPTY_STRING = "";
	private static final String[] EMPTY_STRING_ARRAY = new String[0];

	private ICPSM cpsm;
	private Text scopeBox;
	private Text contextBox;
	private Button applyButton;

	Map<String, ICICSplex> cicsplexMap = new HashMap<String, ICICSplex>();
	Map<String, ICICSObject> regionAndGroupMap = new HashMap<String, ICICSObject>();
	private ContextScopeAutoCompleteField contextAutoCompleteField;
	private ContextScopeAutoCompleteField scopeAutoCompleteField;

	private TextContextDataLoader dataLoader;

	/**
	 * Add a bit of time for users to type before we load the system/region names
	 */
	private static final int TYPING_DELAY_MILLIS = 300; //ms

	IObservableValue<String> delayedContextText;

	public TextContextComposite(Composite parent) {
		super(parent, SWT.NONE);
		createTextContextComposite();
	}

	protected void createTextContextComposite() {

		GridDataFactory fillDefaultsFactory = GridDataFactory.fillDefaults();
		final int textWidth = 80;

		this.setLayoutData(fillDefaultsFactory.grab(true, false).create());
		this.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());

		int style = SWT.BORDER;

		contextBox = new Text(this, style);
		contextBox.setMessage(Messages.getString("TextContextComposite.cicsplex")); //$NON-NLS-1$
		contextBox.setToolTipText(Messages.getString("TextContextComposite.typeACicsplex")); //$NON-NLS-1$
		contextBox.setLayoutData(fillDefaultsFactory.grab(true, false).align(SWT.FILL, SWT.CENTER).hint(textWidth, SWT.DEFAULT)
				.indent(5, 0).create());
		EnsureUppercaseListener.attach(contextBox);
		contextAutoCompleteField = new ContextScopeAutoCompleteField(contextBox);

		scopeBox = new Text(this, style);
		scopeBox.setMessage(Messages.getString("TextContextComposite.systemOrGroup")); //$NON-NLS-1$
		scopeBox.setToolTipText(Messages.getString("TextContextComposite.typeASystem")); //$NON-NLS-1$
		scopeBox.setLayoutData(fillDefaultsFactory.grab(true, false).align(SWT.FILL, SWT.CENTER).hint(textWidth, SWT.DEFAULT)
				.create());
		EnsureUppercaseListener.attach(scopeBox);
		scopeAutoCompleteField = new ContextScopeAutoCompleteField(scopeBox);

		applyButton = new Button(this, SWT.PUSH);
		applyButton.setText(Messages.getString("TextContextComposite.goButton")); //$NON-NLS-1$
		applyButton.setLayoutData(fillDefaultsFactory.grab(false, false).align(SWT.FILL, SWT.CENTER).create());
		applyButton.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseUp(MouseEvent e) {
				applyContext();
			}

		});

		// The change listener runs only after the context box has been unchanged for
		// TYPING_DELAY_MILLIS, so each pause in typing wipes the scope at most once rather than on
		// every keystroke.
		delayedContextText = WidgetProperties.text(SWT.Modify).observeDelayed(TYPING_DELAY_MILLIS, contextBox);
		delayedContextText.addChangeListener(new IChangeListener() {

			@Override
			public void handleChange(ChangeEvent event) {
				contextBox.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
				DecoratorHelper.clearInfo(contextBox);
				// A null region map tells validateInput to request regions and groups for the new
				// CICSplex the next time it sees a valid context.
				clearScope();
				validateInput();
				//As the context has changed we should wipe the scope entered
				if (!scopeBox.getText().contentEquals("")) { //$NON-NLS-1$
					scopeBox.setText(""); //$NON-NLS-1$
				}
			}
		});

		scopeBox.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				validateInput();
				scopeBox.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
				contextBox.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			}

		});

		contextBox.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				contextBox.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			}

			@Override
			public void focusGained(FocusEvent e) {
				contextBox.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			}
		});

		// Enter moves focus to the scope box only when both boxes validate; otherwise focus stays
		// so the error decoration remains visible.
		contextBox.addKeyListener(KeyListener.keyPressedAdapter(e -> {
			if (e.keyCode == SWT.CR) {
				if (validateInput()) {
					scopeBox.setFocus();
				}
			}

		}));

		// Every key press in the scope box validates; only Enter with valid input applies the
		// context.
		scopeBox.addKeyListener(KeyListener.keyPressedAdapter(e -> {
			boolean valid = validateInput();
			if (e.keyCode == SWT.CR && valid) {
				applyContext();
			}
		}));

		// Starts disabled and stays so until setCPSM receives a non-null connection.
		setEnabled(false);
	}

	/**
	 * A scope that resolves to a region or group overrides the CICSplex. If neither resolves, null
	 * is passed on.
	 */
	private void applyContext() {
		String context = contextBox.getText();
		String scope = scopeBox.getText();
		ICICSObject selection = cicsplexMap.get(context);
		// The region map is null between a context change and the loader callback.
		ICICSObject regionOrGroup = regionAndGroupMap != null
				? regionAndGroupMap.get(scope)
				: null;
		debug.event("applyContext", new Object[] { context, selection, scope, regionOrGroup }); //$NON-NLS-1$

		if (regionOrGroup != null) {
			selection = regionOrGroup;
		}

		textContextSelection(selection);
	}

	/**
	 * Set the current context and scope
	 * 
	 * @param context
	 * @param scope
	 */
	public void setContextAndScope(String context, String scope) {
		// Proposals are switched off around each setText so that programmatic text does not open
		// the proposal popup.
		contextAutoCompleteField.setEnabled(false); //so we don't get extra events firing autocomplete proposals and thus loading regions etc.
		contextBox.setText(context);
		//Now we force the event to fire so we ensure that the CICSplex is loaded for future validations.
		delayedContextText.getValue(); //this is only used as a hint and hopefully the Text getValue will be flushed before validateInput runs
		contextAutoCompleteField.setEnabled(true);
		scopeAutoCompleteField.setEnabled(false);
		scopeBox.setText(scope);
		scopeAutoCompleteField.setEnabled(true);
		validateInput();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		contextBox.setEnabled(enabled);
		scopeBox.setEnabled(enabled);
		applyButton.setEnabled(enabled);
	}

	/**
	 * Decorates both boxes, may start a region and group load, and sets the apply button. An empty
	 * scope is valid; an empty context never enables apply.
	 */
	private boolean validateInput() {
		String context = contextBox.getText();
		String scope = scopeBox.getText();
		debug.enter("validateInput", context, scope); //$NON-NLS-1$
		ICICSplex plex = cicsplexMap.get(context);
		boolean validContext = plex != null;
		if (validContext) {
			DecoratorHelper.clearError(contextBox);
		} else {
			// Both boxes empty is the reset state and shows no error.
			if (context.isEmpty() && scope.isEmpty()) { //Reset state
				DecoratorHelper.clearError(contextBox);
			} else {
				DecoratorHelper.errorControl(contextBox, Messages.getString("TextContextComposite.cicsplexNotFound")); //$NON-NLS-1$
			}
		}

		if (validContext && regionAndGroupMap == null) {
			// Calls made before the result arrives hit the loader's cache entry instead of loading
			// again.
			dataLoader.loadRegionsAndGroups(plex, new TextContextDataLoader.RegionAndGroupLoaderListener() {

				@Override
				public void loadedRegionsOrGroups(final ICICSplex cicsplex, final Map<String, ICICSObject> regionsAndGroups) {
					// The loader calls back on a job thread, up to twice per load; widget access
					// has to move to the UI thread.
					Display.getDefault().asyncExec(() -> {
						if (isDisposed()) {
							// The view was closed whilst we were waiting
							return;
						}
						if (!cicsplex.getName().equals(contextBox.getText())) {
							//The user has changed cicsplex whilst we were waiting
							return;
						}
						regionAndGroupMap = regionsAndGroups;
						scopeAutoCompleteField.setProposals(regionAndGroupMap.keySet().toArray(EMPTY_STRING_ARRAY));
						validateInput();
					});
				}
			});
		}

		// Until the map arrives, any non-empty scope is invalid.
		boolean validScope = scope.isEmpty() || ((regionAndGroupMap != null) && regionAndGroupMap.containsKey(scope));
		if (!validScope && !context.isEmpty()) {
			DecoratorHelper.errorControl(scopeBox, Messages.getString("TextContextComposite.systemNotFound")); //$NON-NLS-1$
		} else {
			DecoratorHelper.clearError(scopeBox);
		}

		// A scope without a context is reported on the context box; the scope box error above was
		// cleared in this case.
		if (context.isEmpty() && !scope.isEmpty()) {
			DecoratorHelper.errorControl(contextBox, Messages.getString("TextContextComposite.cicsplexRequired")); //$NON-NLS-1$
		}

		// getEnabled keeps the button off while there is no CPSM, even when the input is valid.
		applyButton.setEnabled(!context.isEmpty() && validContext && validScope && getEnabled());
		debug.exit("validateInput", Arrays.asList(validContext, validScope)); //$NON-NLS-1$
		return validContext && validScope;
	}

	/**
	 * Set a connection to a CPSM, enabling the text boxes and populating autocomplete proposals
	 * 
	 * @param cpsm
	 */
	public void setCPSM(ICPSM cpsm) {
		this.cpsm = cpsm;
		// Enablement must be set before validateInput, which reads getEnabled for the apply
		// button.
		setEnabled(cpsm != null);

		validateInput();
		reset();
	}

	private void clearCICSplexes() {
		cicsplexMap.clear();
		contextAutoCompleteField.setProposals(EMPTY_STRING_ARRAY);
	}

	private void clearScope() {
		regionAndGroupMap = null;
		scopeAutoCompleteField.setProposals(EMPTY_STRING_ARRAY);
	}

	/**
	 * Clear state
	 */
	public void reset() {
		contextBox.setText(EMPTY_STRING);
		scopeBox.setText(EMPTY_STRING);
		clearCICSplexes();
		clearScope();
		if (cpsm != null) {
			// A fresh loader per reset keeps its caches tied to the current CPSM.
			dataLoader = new TextContextDataLoader(cpsm);

			dataLoader.loadCICSplexes(new TextContextDataLoader.CICSplexLoaderListener() {

				@Override
				public void loadedCICSplexes(Map<String, ICICSplex> cicsplexes) {
					// Runs on the loader's job thread. Validation is posted to the UI thread
					// because it touches widgets.
					cicsplexMap = cicsplexes;

					contextAutoCompleteField
							.setProposals(cicsplexes.keySet().toArray(TextContextComposite.EMPTY_STRING_ARRAY));
					Display.getDefault().asyncExec(() -> {
						if (!isDisposed()) {
							validateInput();
						}
					});

				}
			});
		}
	}

	/**
	 * Method fired when context is applied.
	 * 
	 * @param selected
	 *            Can be null.
	 */
	protected abstract void textContextSelection(ICICSObject selected);
}
