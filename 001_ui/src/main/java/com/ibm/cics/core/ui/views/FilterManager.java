package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.ComplexFilteredContext;
import com.ibm.cics.sm.comm.ICICSGetAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Manager class for filters.
 * <p>
 * This class is responsible for providing the filters to use on the resources for the resource view. This includes creating the {@link FilterControlContribution}
 * for the toolbar and displaying them on the view. This class manages the state of all the filters. That is, which filters are enabled, etc.
 * <p>
 * This class also manages the persistence of the filters. It is also responsible for building the filter context. That is, it creates the context which represents
 * all the filters currently being applied.
 * <p>
 * From time to time the class or its listeners may veto the adding or removing of a filter. In which case all listeners are notified with a {@link FilterChangeVetoedEvent}.
 */
public class FilterManager {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Acme Software Ltd 2009, 2015 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	/**
	 * The "None" value for filter properties
	 */
	public static final String NO_FILTER_PROPERTIES = "NONE";

	/**
	 * An empty string, used both as a blank filter value and as the preference value read when
	 * nothing was saved.
	 */
	private static final String NONE = ""; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(FilterManager.class);

	/**
	 * The name of the group in the toolbar containing the filter controls
	 */
	public static final String FILTER_GROUP_NAME = "filter";
	
	/**
	 * The name of the group in the toolbar containing the filter actions
	 */
	public static final String FILTER_ACTIONS_GROUP_NAME = "filterActions";
	
	private EventManager eventManager = new EventManager();

	private List<ICICSAttribute<?>> enabledFilters = new ArrayList<ICICSAttribute<?>>();
	private List<FilterData> filterDatas = new ArrayList<FilterData>();

	private List<FilterControlContribution> filterToolBarContributionItems = null;

	/**
	 * Both actions start disabled, and enableActions must be called before either can run.
	 */
	private IAction runFilterAction = new Action() {
		{
			setEnabled(false);
			setToolTipText(Messages.getString("ResourcesView.runFilterAction.tooltip")); //$NON-NLS-1$
			setImageDescriptor(UIPlugin.getImageDescriptor("icons/full/elcl16/run.gif")); //$NON-NLS-1$
		}

		@Override
		public void run() {
			DEBUG.enter("runFilterAction.run", this); //$NON-NLS-1$
			applyFilters();
			DEBUG.exit("runFilterAction.run"); //$NON-NLS-1$
		}

		@Override
		public String toString() {
			return "IAction[runFilterAction]"; //$NON-NLS-1$
		}
	};

	private IAction clearFilterAction = new Action() {
		{
			setEnabled(false);
			setToolTipText(Messages.getString("ResourcesView.clearFilterAction.tooltip")); //$NON-NLS-1$
			setImageDescriptor(UIPlugin.getImageDescriptor("icons/clear_filter.gif")); //$NON-NLS-1$
		}

		@Override
		public void run() {
			DEBUG.enter("clearFilterAction.run", this); //$NON-NLS-1$
			List<FilterData> clearedFilters = new ArrayList<FilterData>();
			// Every control's field is replaced with an empty filter and its editor is blanked.
			// When more than one control is present, a change event follows.
			for (FilterControlContribution control : filterToolBarContributionItems) {
				clearedFilters.add(new FilterData((ICICSAttribute<?>) control.getDescriptor().getAttribute(), NONE));
				control.getValueEditor().setValue(NONE);
			}
			addFilters(clearedFilters);
			DEBUG.exit("clearFilterAction.run"); //$NON-NLS-1$
		}

		@Override
		public String toString() {
			return "IAction[clearFilterAction]"; //$NON-NLS-1$
		}
	};

	/**
	 * The {@link LegacyTableManager} that this {@link FilterManager} is managing.
	 */
	private final LegacyTableManager legacyTableManager;

	/**
	 * The {@link IElementTypeService} that the {@link FilterManager} is managing.
	 */
	private final IElementTypeService elementTypeService;

	private final PreferenceService preferenceService;

	private final boolean saveEnabled;

	private IToolBarManager toolBarManager;
	
	private List<String> ignoredFilters = new ArrayList<String>();
	
	private boolean connectionSupportsComplexFilters = false;
	
	/**
	 * Creates a new {@link FilterManager} for the {@link LegacyTableManager} and {@link IElementTypeService} specified.
	 * <p>
	 * The {@link FilterManager} listens for {@link LegacyTableManager.TableDisposedEvent} and {@link IElementTypeService.ElementTypeChangedEvent} to save and restore the filter set appropriately.
	 * @param legacyTableManager the manager for the table being filtered.
	 * @param elementTypeService the manager of the view's element type
	 * @param preferenceService the preference manager for the view
	 * @param saveEnabled whether the filters can be persisted
	 * @param toolBarManager the toolbar manager that will be used to add filter controls
	 */
	public FilterManager(LegacyTableManager legacyTableManager, IElementTypeService elementTypeService, PreferenceService preferenceService, boolean saveEnabled, IToolBarManager toolBarManager) {
		this.legacyTableManager = legacyTableManager;
		this.elementTypeService = elementTypeService;
		this.preferenceService = preferenceService;
		this.saveEnabled = saveEnabled;
		this.toolBarManager = toolBarManager;
		this.legacyTableManager.addListener(new LegacyTableManager.Listener() {
			@Override
			public void event(LegacyTableManager.Event event) {
				if (event instanceof LegacyTableManager.TableDisposedEvent) {
					saveFilters();
				}
			}
		});
		this.elementTypeService.addElementTypeServiceListener(new IElementTypeService.ElementTypeServiceListener() {
			@Override
			public void event(IElementTypeService.Event event) {
				if (event instanceof IElementTypeService.ElementTypeChangedEvent) {
					// save the filters under the old type
					saveFilters(((IElementTypeService.ElementTypeChangedEvent) event).getOldType());
					FilterManager.this.legacyTableManager.getDisplay().asyncExec(new Runnable() {
						public void run() {
							disableFilters();
							refreshFilterToolBarContributionsFromPreferences();
						}
					});
				}
			}
		});
	}

	/**
	 * Adds a listener for this filter manager.
	 * Can be removed with a call to removeListener.
	 * @param listener
	 */
	public synchronized void addListener(FilterListener listener) {
		eventManager.addListener(listener);
	}

	/**
	 * Removes the listener
	 * @param listener The listener to remove.
	 */
	public void removeListener(FilterListener listener) {
		listener.makeStale();
	}

	private List<ICICSAttribute<?>> getFilterIDs(List<FilterData> filters) {
		List<ICICSAttribute<?>> attributes = new ArrayList<ICICSAttribute<?>>(filters.size());
		for (FilterData filterData: filters) {
			attributes.add(filterData.getFilterField());
		}
		return attributes;
	}

	/**
	 * Adds the filters provided, replacing any existing filters for the same fields, and enables them. Filters for fields that
	 * are not columns of the table are ignored.
	 * @param newFilters the {@link FilterData}s to add
	 * @return true iff none of the listeners veto this operation. Otherwise false.
	 */
	private synchronized boolean addFilters(List<FilterData> newFilters) {
		DEBUG.enter("addFilters", newFilters); //$NON-NLS-1$

		// defensive copies
		newFilters = new ArrayList<FilterData>(newFilters);
		
		List<LegacyTableManager.ColumnData> columnData = legacyTableManager.getColumnData();
		
		// remove filters for non-existent columns
		for (Iterator<FilterData> iterator = newFilters.iterator(); iterator.hasNext();) {
			FilterData newFilterData = iterator.next();
			
			boolean found = false;
			for (Iterator iterator2 = columnData.iterator(); iterator2
					.hasNext();) {
				LegacyTableManager.ColumnData column = (LegacyTableManager.ColumnData) iterator2.next();
				if (((ICICSAttribute) column.id).equals(newFilterData.field)) {
					found = true;
					break;
				}
			}
			if (!found) {
				iterator.remove();
			}
		}
		
		// Filters for fields that are not table columns are dropped without notice. If none
		// remain, false is returned and no event is sent.
		if (newFilters.isEmpty()) {
			return false;
		}
		
		boolean forceChangedEvent = false;

		// find out if we need to change the controls in case of vetoing
		if (this.filterToolBarContributionItems != null) {
			nextControl: for (FilterControlContribution filterControlContribution : this.filterToolBarContributionItems) {
				String currentValue = filterControlContribution.getValueEditor().getValue();
				for (FilterData data : filterDatas) {
					if (data.getFilterField().equals(filterControlContribution.getDescriptor().getAttribute())) {
						if (!currentValue.equals(data.string)) {
							forceChangedEvent = true;
							break nextControl;
						}
						continue nextControl;
					}
				}
			}
		}
		
		// A change event is sent when several filters are added, or when one filter has a
		// non-blank string, or when a toolbar control's text differs from its stored value. A
		// single empty filter, as added from the filter menu, only adds its control without
		// re-filtering the table.
		boolean fireChangedEvent = forceChangedEvent || (newFilters.size() > 1
				|| !"".equals(newFilters.get(0).getFilterString())); //$NON-NLS-1$
		
		// we need to calculate the all filters and enabled filters to suggest
		List<FilterData> proposedFilterDatas = new ArrayList<FilterData>(filterDatas);
		List<ICICSAttribute<?>> proposedEnabledFilters = new ArrayList<ICICSAttribute<?>>(enabledFilters);

		List<ICICSAttribute<?>> newFilterIds = getFilterIDs(newFilters);
		
		// All existing entries for the fields being added are dropped first, then the new ones are
		// appended. This keeps one FilterData per field and moves each re-added field to the end
		// of the enabled list.
		List<FilterData> obsoleteFilterDatas = new ArrayList<FilterData>();
		for (FilterData f : proposedFilterDatas) {
			if (newFilterIds.contains(f.getFilterField())) {
				obsoleteFilterDatas.add(f);
			}
		}
		
		proposedFilterDatas.removeAll(obsoleteFilterDatas);
		proposedEnabledFilters.removeAll(newFilterIds);
		proposedFilterDatas.addAll(newFilters);
		proposedEnabledFilters.addAll(newFilterIds);

		// including the new filters we're suggesting.
		BeforeFilterChangeEvent event = new BeforeFilterChangeEvent(maskFilters(proposedEnabledFilters, proposedFilterDatas));
		eventManager.notifyListeners(event);
		
		FilterEvent afterEvent = null;
		if (!event.isVetoed()) {
			filterDatas = proposedFilterDatas;
			enabledFilters = proposedEnabledFilters;
			if (fireChangedEvent) {
				afterEvent = new FilterChangedEvent(maskFilters(enabledFilters, filterDatas));
			}
			// The toolbar is brought in line with the new enabled set before listeners hear of the
			// change.
			refreshFilterToolBarContributions();
		} else {
			// A vetoed change reports the current, unchanged filters together with the reasons
			// from every vetoing listener.
			afterEvent = new FilterChangeVetoedEvent(maskFilters(enabledFilters, filterDatas), event.getVetoReasons());
		}
			
		if (afterEvent != null) {
			eventManager.notifyListeners(afterEvent);
		}
		
		DEBUG.exit("addFilters", !event.isVetoed()); //$NON-NLS-1$
		return !event.isVetoed();
	}

	/**
	 * Adds a filter for a particular field. The filter is added the list of all filters and the field is filtered on the specified string.
	 * If the field is already filtered on the string is updated to the new value.
	 * @param id the AttributeId that will be used for filtering
	 * @param filter the string representation to filter on
	 * @return true iff none of the listeners veto this operation. Otherwise false.
	 */
	public boolean addFilter(ICICSAttribute<?> id, String filter) {
		DEBUG.enter("addFilter", id, filter); //$NON-NLS-1$
		
		FilterData newFilter = new FilterData(id, filter);
		
		boolean filtersSucceeded = addFilters(Collections.singletonList(newFilter));

		DEBUG.exit("addFilter", filtersSucceeded); //$NON-NLS-1$
		return filtersSucceeded;
	}

	/**
	 * Enables the filter for the particular field. The filter must already exist in terms of value but not necessarily be enabled.
	 * @param id the AttributeId that will be used for filtering
	 * @return true iff none of the listeners veto this operation. Otherwise false.
	 */
	public synchronized boolean enableFilter(ICICSAttribute<?> id) {
		// An already enabled field succeeds without any event. A field with no stored FilterData
		// cannot be enabled, and false is returned with no event.
		if (enabledFilters.contains(id)) {
			return true;
		}
		if (getFilterIDs(getAllFilters()).contains(id)) {
			List<ICICSAttribute<?>> suggestedEnabledFilters = new ArrayList<ICICSAttribute<?>>(enabledFilters);
			suggestedEnabledFilters.add(id);
			List<FilterData> proposedFilters = maskFilters(suggestedEnabledFilters, filterDatas);
			BeforeFilterChangeEvent beforeEvent = new BeforeFilterChangeEvent(proposedFilters);
			eventManager.notifyListeners(beforeEvent);
			FilterEvent afterEvent;
			
			if (!beforeEvent.isVetoed()) {
				this.enabledFilters = suggestedEnabledFilters;
				afterEvent = new FilterChangedEvent(getEnabledFilters());
				refreshFilterToolBarContributions();
			} else {
				afterEvent = new FilterChangeVetoedEvent(getEnabledFilters(), beforeEvent.getVetoReasons());
			}
			eventManager.notifyListeners(afterEvent);

			return !beforeEvent.isVetoed();
		}
		return false;
	}

	/**
	 * Disables the filter for a particular field. 
	 * @param id The filter to disable.
	 * @return true iff none of the listeners veto this operation. Otherwise false.
	 */
	public synchronized boolean disableFilter(ICICSAttribute<?> id) {
		// A field that is not enabled returns false without any event.
		if (enabledFilters.contains(id)) {
			List<ICICSAttribute<?>> suggestedEnabledFilters = new ArrayList<ICICSAttribute<?>>(enabledFilters);
			suggestedEnabledFilters.remove(id);
			List<FilterData> proposedFilters = maskFilters(suggestedEnabledFilters, filterDatas);
			BeforeFilterChangeEvent beforeEvent = new BeforeFilterChangeEvent(proposedFilters);
			eventManager.notifyListeners(beforeEvent);
			FilterEvent afterEvent;
			
			if (!beforeEvent.isVetoed()) {
				this.enabledFilters = suggestedEnabledFilters;
				afterEvent = new FilterChangedEvent(getEnabledFilters());
				refreshFilterToolBarContributions();
			} else {
				afterEvent = new FilterChangeVetoedEvent(getEnabledFilters(), beforeEvent.getVetoReasons());
			}
			eventManager.notifyListeners(afterEvent);
			return !beforeEvent.isVetoed();
		}
		return false;
	}

	/**
	 * Disables all current filters. This method will propagate a change event with no filters if not vetoed.
	 * @return true iff none of the listeners veto this operation. Otherwise false.
	 */
	public synchronized boolean disableFilters() {
		// Proposes an empty filter set. The stored values in filterDatas are kept, so a field can
		// later be re-enabled with its old string. The toolbar controls are removed and the list
		// is set to null whatever the veto outcome, so the next loadFilterProperties rebuilds them
		// from preferences.
		List<FilterData> empty = new ArrayList<FilterData>();
		BeforeFilterChangeEvent beforeEvent = new BeforeFilterChangeEvent(empty);
		eventManager.notifyListeners(beforeEvent);
		FilterEvent afterEvent;
		if (!beforeEvent.isVetoed()) {
			this.enabledFilters.clear();
			afterEvent = new FilterChangedEvent(getEnabledFilters());
		} else {
			afterEvent = new FilterChangeVetoedEvent(getEnabledFilters(), beforeEvent.getVetoReasons());
		}
		if (filterToolBarContributionItems != null) {
			for (FilterControlContribution item : this.filterToolBarContributionItems) {
				toolBarManager.remove(item);
			}
		}
		toolBarManager.update(true);
		this.filterToolBarContributionItems = null;
		eventManager.notifyListeners(afterEvent);
		return !beforeEvent.isVetoed();
	}

	/**
	 * Keeps the order of full, not of mask. For example, mask [b, a] over full [a:x, b:y, c:z]
	 * gives [a:x, b:y]. A mask field with no FilterData is only logged, so the result can be
	 * shorter than the mask.
	 */
	private List<FilterData> maskFilters(List<ICICSAttribute<?>> mask, List<FilterData> full) {
		DEBUG.enter("maskFilters", mask, full); //$NON-NLS-1$
		List<FilterData> maskedFilters = new ArrayList<FilterData>(mask.size());
		for (FilterData fd : full) {
			if (mask.contains(fd.getFilterField())) {
				maskedFilters.add(fd);
			}
		}
		if (maskedFilters.size() != mask.size()) {
			DEBUG.warning("maskFilters", "Mask contained some filters that weren't in the provided set"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		DEBUG.exit("maskFilters", maskedFilters); //$NON-NLS-1$
		return maskedFilters;
	}
	
	/**
	 * 
	 * @param id the attribute id of the FilterField
	 * @return the FilterData for the requested field - this may be null if no filter exists
	 */
	public FilterData getFilter(ICICSAttribute<?> id) {
		// Returns the stored FilterData for the field whether it is enabled or not.
		Iterator<FilterData> it = maskFilters(Collections.singletonList(id), getAllFilters()).iterator();
		return it.hasNext() ? it.next() : null;
	}

	/**
	 * @return the current enabled filters list
	 */
	public List<FilterData> getEnabledFilters() {
		return maskFilters(enabledFilters, filterDatas);
	}
	
	/**
	 * 
	 * @return the set of all filters (both enabled and disabled)
	 */
	public List<FilterData> getAllFilters() {
		// Returns the internal list itself. addFilters swaps in a new list, so a caller holding an
		// old one does not see later additions.
		return filterDatas;
	}
	
	/**
	 * Listener for filter events. 
	 */
	public static abstract class FilterListener extends StaleableEventListener<FilterEvent> {

	}

	/**
	 * An event that is sent before the filters change.
	 * <p>
	 * Listeners may query the filters proposed here and may veto the change by registering vetoes.
	 */
	public static class BeforeFilterChangeEvent implements FilterEvent {

		private List<FilterData> filterDatas;
		private Map<ICICSAttribute<?>, String> vetoReasons = new HashMap<ICICSAttribute<?>, String>();

		/**
		 * Create a new before event
		 * @param filterDatas the proposed new set of filters can be queried from here
		 */
		public BeforeFilterChangeEvent(List<FilterData> filterDatas) {
			this.filterDatas = filterDatas;
		}

		/**
		 * @return the filters proposed for the change.
		 */
		public List<FilterData> getFilterDatas() {
			return filterDatas;
		}

		/**
		 * Vetoes the proposed change with a reason string for the veto.
		 * @param id the attribute which was vetoed by the listener
		 * @param reason a user readable string giving the reason for the veto.
		 */
		public void veto(ICICSAttribute<?> id, String reason) {
			vetoReasons.put(id, reason);
		}

		/**
		 * @return true iff any listener has vetoed the filter change
		 */
		public boolean isVetoed() {
			// Any recorded reason vetoes the change. A second veto on the same attribute replaces
			// the earlier reason.
			if (vetoReasons.size() > 0) {
				return true;
			}

			return false;
		}

		/**
		 * @return a map of attribute IDs to strings detailing any vetoes from this change.
		 */
		public Map<ICICSAttribute<?>, String> getVetoReasons() {
			return vetoReasons;
		}
	}

	/**
	 * An event that is broadcast when a veto is registered
	 * <p>
	 * Listeners may wish to alert the user to the change of table contents by a veto as the veto may have been issued by a different listener.
	 */
	public static class FilterChangeVetoedEvent implements FilterEvent {

		private List<FilterData> filterDatas;
		private Map<ICICSAttribute<?>, String> vetoReasons;

		/**
		 * Creates a filter event
		 * @param filterDatas the filter which has changed
		 * @param vetoReasons a map of AttributeIds to strings which are the reasons for the veto
		 */
		public FilterChangeVetoedEvent(List<FilterData> filterDatas, Map<ICICSAttribute<?>, String> vetoReasons) {
			this.filterDatas = filterDatas;
			this.vetoReasons = vetoReasons;
		}

		/**
		 * @return the filters.
		 */
		public List<FilterData> getFilterDatas() {
			return filterDatas;
		}

		/**
		 * @return the reasons for this veto mapped by the field id.
		 */
		public Map<ICICSAttribute<?>, String> getVetoReasons() {
			return vetoReasons;
		}
	}

	/**
	 * An event that is fired when the filters are changed and not vetoed.
	 * <p>
	 * Listeners must react to a change in the set of enabled filters and take action in the table
	 */
	public static class FilterChangedEvent implements FilterEvent {

		private List<FilterData> filterDatas;

		/**
		 * Creates a new filter event
		 * @param filterDatas the new set of filters
		 */
		public FilterChangedEvent(List<FilterData> filterDatas) {
			this.filterDatas = filterDatas;
		}

		/**
		 * @return the new filter set
		 */
		public List<FilterData> getFilterDatas() {
			return filterDatas;
		}
	}

	/**
	 * The superclass for all filter events.
	 * <p>
	 * These include before/after events
	 */
	public interface FilterEvent {

	}

	/**
	 * Preferences are read only while filterToolBarContributionItems is null. Later calls just
	 * return the enabled filters. The stored form is "propertyId=value," per filter, so
	 * "name=AB*,status=," yields two filters, the second with an empty value.
	 */
	private List<FilterData> loadFilterProperties() {
		DEBUG.enter("loadFilterProperties", this, filterToolBarContributionItems); //$NON-NLS-1$
		if (filterToolBarContributionItems == null) {
			// The list is created before the filters are added so that
			// refreshFilterToolBarContributions, called from addFilters, builds a control for each
			// loaded filter.
			filterToolBarContributionItems = new LinkedList<FilterControlContribution>();
			ICICSType<?> elementType = elementTypeService.getElementType();
			String ids = UIPlugin.getDefault().getPreferenceStore().getString(elementType.getResourceTableName() + ".filterPropertyIds"); //$NON-NLS-1$
			DEBUG.event("loadFilterProperties", ids); //$NON-NLS-1$
			// A key never saved reads as NONE and falls back to one empty filter on the type's
			// name attribute. The saved marker NO_FILTER_PROPERTIES means the user chose no
			// filters, so nothing is added.
			if (ids.equals(NONE)) {
				// Default to the name attribute
				String name = elementType.getNameAttribute();
				String id = elementType.findAttributeByCicsName(name).getPropertyId();
				ids = id + "="; //$NON-NLS-1$
				DEBUG.event("loadFilterProperties", ids); //$NON-NLS-1$
			} else if (ids.equals(NO_FILTER_PROPERTIES)) {
				ids = NONE;
			}

			StringTokenizer st = new StringTokenizer(ids.trim(), ","); //$NON-NLS-1$
			while (st.hasMoreTokens()) {
				StringTokenizer property = new StringTokenizer(st.nextToken(), "="); //$NON-NLS-1$
				String id = property.nextToken();
				ICICSAttribute<?> attribute = elementType.findAttributeByID(id);
				String value = NONE;
				// StringTokenizer skips empty tokens, so "status=" gives only the id, and the
				// value stays NONE. Otherwise the value is the rest after the first "=", which may
				// hold more of them, as in "use=>=5".
				if (property.hasMoreTokens()) {
					value = property.nextToken("").substring(1); //$NON-NLS-1$
				}
				DEBUG.event("loadFilterProperties", id); //$NON-NLS-1$
				addFilterProperty(attribute, value);
			}
		} 
		List<FilterData> enabledFilters = getEnabledFilters();
		DEBUG.exit("loadFilterProperties", enabledFilters); //$NON-NLS-1$
		return enabledFilters;
	}

	/**
	 * Creates a menu listing all the available filter fields. The user can filter on each of these. This
	 * manager listens to changes in the menu and changes the filters according to the menu.
	 * @return a menu manager
	 */
	public IMenuManager createFilterMenu() {
		IMenuManager filterColumnsMenuManager = new MenuManager(Messages.getString("ResourcesView.filterMenu.text")); //$NON-NLS-1$
		// Make sure it is lazy
		filterColumnsMenuManager.add(new Action() {
			// empty
		});
		// The entries are rebuilt each time the menu opens, so the check marks follow the current
		// enabled filters.
		filterColumnsMenuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// Work out the filters currently in place
				manager.removeAll();
				Set<ICICSAttribute<?>> attributes = new HashSet<ICICSAttribute<?>>();
				List<FilterData> enabledFilters = loadFilterProperties();
				for (FilterData filterData : enabledFilters) {
					attributes.add(filterData.getFilterField());
				}
				DEBUG.event("fillFilterMenu", this, attributes); //$NON-NLS-1$

				// The properties is the same as the columns on the table
				for (LegacyTableManager.ColumnData columnData : legacyTableManager.getColumnData()) {
					ICICSAttribute<?> attribute = (ICICSAttribute<?>) columnData.id;

					Class<?> type = attribute.getType();
					String name = attribute.getPropertyId();
					IAttributePropertyDescriptor descriptor = (IAttributePropertyDescriptor) preferenceService.getPropertySource().getPropertyDescriptor(
							name);
					IAction action = new FilterManager.FilterPropertySelectionAction(descriptor);
					
					// deal with special cases
					IAttribute<?> descriptorAttribute = descriptor.getAttribute();
					// A column that is already filtered is ticked and crossed off. Whatever
					// remains afterwards is an enabled filter with no matching column, and it is
					// listed after the columns as a ticked entry.
					if (attributes.contains(descriptorAttribute)) {
						action.setChecked(true);
						attributes.remove(descriptorAttribute);
					}
					// These properties and every Date attribute are listed but cannot be selected
					// as filters.
					if (name.equals("regionName") || name.equals("CICSRelease") || type == Date.class) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// Not filterable
						action.setEnabled(false);
					}

					manager.add(action);
					DEBUG.event("fillFilterMenu", this, columnData, action); //$NON-NLS-1$
				}
				DEBUG.event("fillFilterMenu", this, attributes); //$NON-NLS-1$
				for (ICICSAttribute<?> attribute : attributes) {
					String name = attribute.getPropertyId();
					IAttributePropertyDescriptor descriptor = (IAttributePropertyDescriptor) preferenceService.getPropertySource().getPropertyDescriptor(
							name);
					Action action = new FilterPropertySelectionAction(descriptor);
					action.setChecked(true);
					manager.add(action);
					DEBUG.event("fillFilterMenu", this, action); //$NON-NLS-1$
				}
			}
		});
		return filterColumnsMenuManager;
	}

	private void addFilterContribution(final IAttributePropertyDescriptor descriptor) {	
		IAttribute<?> attribute = descriptor.getAttribute();
		String cicsName = ((ICICSAttribute<?>) attribute).getCicsName();
		@SuppressWarnings("unused")
		ICICSGetAction attributeAction = new ICICSGetAction() {
			public ICICSOperation.OperationType getOperationType() {
				return ICICSOperation.OperationType.GET;
			}

			public String getAttributeName() {
				return cicsName;
			}
		};
		boolean permitted = true;
		
		List<FilterData> filters = getAllFilters();
		String filterString = ""; //$NON-NLS-1$
		for (FilterData filterData: filters) {
			if (filterData.getFilterField().equals(descriptor.getAttribute())) {
				filterString = filterData.getFilterString();
			}
		}
		FilterControlContribution filterControl = new FilterControlContribution(descriptor, permitted, filterString, runFilterAction);
		DEBUG.event("addFilterToolBarContributions", descriptor, filterString); //$NON-NLS-1$
		// Each new control is put at the front of the filter group, so controls appear in reverse
		// order of creation.
		toolBarManager.prependToGroup(FILTER_GROUP_NAME, filterControl);
		filterToolBarContributionItems.add(filterControl);
	}

	private void refreshFilterToolBarContributions() {
		DEBUG.enter("refreshFilterToolBarContributions", this, toolBarManager, filterToolBarContributionItems); //$NON-NLS-1$
		if( null != filterToolBarContributionItems) {
			// Controls whose field is no longer enabled are removed. Every enabled field still
			// left in the map afterwards has no control yet, so one is added for it.
			Map<ICICSAttribute<?>,FilterData> enabledFilters = new HashMap<ICICSAttribute<?>, FilterData>();
			for (FilterData filter: getEnabledFilters()) {
				enabledFilters.put(filter.getFilterField(), filter);
			}
			
			List<FilterControlContribution> contributionItemsToRemove = new ArrayList<FilterControlContribution>();
			for (FilterControlContribution item: filterToolBarContributionItems) {
				if (!enabledFilters.containsKey(item.getDescriptor().getAttribute())) {
					toolBarManager.remove(item);
					contributionItemsToRemove.add(item);
					enabledFilters.remove(item.getDescriptor().getAttribute());
				} else {
					enabledFilters.remove(item.getDescriptor().getAttribute());
				}
			}
			// The removals happen after the loop, because removing from the list while iterating
			// it would fail.
			for (FilterControlContribution filterControlContribution : contributionItemsToRemove) {
				filterToolBarContributionItems.remove(filterControlContribution);
			}
			for (FilterData filter : enabledFilters.values()) {
				IAttributePropertyDescriptor descriptor = (IAttributePropertyDescriptor) preferenceService.getPropertySource().getPropertyDescriptor(
						filter.getFilterField().getPropertyId());
				addFilterContribution(descriptor);
			}
			
			toolBarManager.update(true);
		}
		DEBUG.exit("refreshFilterToolBarContributions", filterToolBarContributionItems); //$NON-NLS-1$
	}
	
	/**
	 * Loads filter properties from the preference store. This will also enable the filters loaded.
	 */
	public void refreshFilterToolBarContributionsFromPreferences() {
		loadFilterProperties();
		refreshFilterToolBarContributions();
	}

	/**
	 * Applies the enabled filters to the provided starting {@link IContext}, using complex filter expressions
	 * if the connection supports them.
	 * @param context context to be filtered
	 * @return the new context with the filters added
	 */
	public IContext applyFilters(IContext context) {
		// The choice depends on the flag set through setComplexFiltersSupported, which is false
		// until set.
		return connectionSupportsComplexFilters ? applyComplexFilters(context) : applyBasicFilters(context);
	}
	
	/**
	 * Applies the filters to the provided starting {@link IContext} using all the filters taken from the set
	 * of enabled filters. Filters whose value cannot be converted are ignored.
	 * @param context context to be filtered
	 * @return the new context with the filters added
	 */
	private IContext applyBasicFilters(IContext context) {
		// Blank filter strings are skipped. A value the attribute cannot convert is left out of
		// the context and its CICS name recorded. ignoredFilters is cleared first, so the message
		// reflects only the latest application.
		FilteredContext fc = new FilteredContext(context);
		ignoredFilters.clear();
		for (FilterData filterData : getEnabledFilters()) {
			ICICSAttribute<?> attribute = filterData.getFilterField();
			String filterString = filterData.getFilterString();
			try {
				if ((filterString.trim()).length() > 0)
					setAttributeValue(fc, attribute, filterString.trim());
			} catch (IllegalCICSAttributeException icae) {
				// record filters whose value can't be converted
				ignoredFilters.add(attribute.getCicsName());
			}
		}

		DEBUG.event("applyBasicFilters", fc); //$NON-NLS-1$
		return fc;
	}

	private static <T> void setAttributeValue(FilteredContext fc, ICICSAttribute<T> attr, String stringValue) {
		T value = attr.externalToInternal(stringValue);
		fc.setAttributeValue(attr, value);
	}

	/**
	 * Applies the filters to the provided starting {@link IContext} using all the filters taken from the set
	 * of enabled filters. Applies complex filter expressions using FilterExpression objects creates from the
	 * filter string
	 * @param context context to be filtered
	 * @return the new context with the filters added
	 */
	private IContext applyComplexFilters(IContext context) {
		// The expressions of all enabled filters are combined with and, starting from NULL. With
		// no non-blank filters the context gets FilterExpression.NULL.
		FilterExpression aFilterExpression = FilterExpression.NULL;
		ignoredFilters.clear();
		for (FilterData filterData : getEnabledFilters()) {
			try {
				if (filterData.getFilterExpression() != FilterExpression.NULL) {
					aFilterExpression = aFilterExpression.and(filterData.getFilterExpression());
				}
			} catch (IllegalCICSAttributeValueException e) {
				// ignore the invalid filter and record it
				aFilterExpression = aFilterExpression.and(FilterExpression.NULL);
				ignoredFilters.add(filterData.getFilterField().getCicsName());
			}
		}
		
		DEBUG.event("applyComplexFilters", aFilterExpression); //$NON-NLS-1$

		return new ComplexFilteredContext(context, aFilterExpression);
	}
	
	/**
	 * A message identifying any filters that the {@link FilterManager} has ignored because it was not possible to restrict a context with the filter
	 * If no filters have been ignored then the empty string is returned.
	 * @return a non-null string detailing any filters which have been ignored
	 */
	protected String getIgnoredFiltersMessage() {
		if (ignoredFilters.isEmpty()) {
			return UIHelper.EMPTY_STRING;
		} else {
			// The list's brackets are stripped, so [PROGRAM, STATUS] is shown as "PROGRAM, STATUS"
			// after the message text.
			return Messages.getString("FilterManager.invalidFilterExpressionIgnored") + ignoredFilters.toString().replace("[", "").replace("]", "");
		}
		
	}
	
	private void applyFilters() {
		DEBUG.enter("applyFilters", this, filterToolBarContributionItems); //$NON-NLS-1$
		List<FilterData> filters = new ArrayList<FilterData>();
		// The current editor text of every control becomes the new filter for its field, even when
		// unchanged.
		for (FilterControlContribution control : filterToolBarContributionItems) {
			String value = control.getValueEditor().getValue();
			filters.add(new FilterData((ICICSAttribute<?>) control.getDescriptor().getAttribute(), value));
		}
		addFilters(filters);
		DEBUG.exit("applyFilters"); //$NON-NLS-1$
	}

	/**
	 * Adds a filter for a particular field. The filter is added to the list of all filters and the field is filtered on the specified string. 
	 * If the field is already filtered on the string is updated to the new value.
	 * @param id the AttributeId that will be used for filtering
	 * @param value the string representation to filter on
	 */
	public void addFilterProperty(ICICSAttribute<?> id, String value) {
		// A null value, as passed when a menu entry is ticked, keeps any stored string and just
		// enables the field. A field with no stored data gets an empty filter.
		if (value != null) {
			// Add a property
			addFilter(id, value);
		} else {
			// Enable the existing property, or add an empty one
			FilterData currentFilter = getFilter(id);
			if (currentFilter != null) {
				currentFilter.getFilterString().equals(NONE);
				enableFilter(id);
			} else {
				addFilter(id, NONE);
			}
		}
	}

	private void removeFilterProperty(ICICSAttribute<?> attribute) {
		disableFilter(attribute);
	}

	/**
	 * Saves under the element type that is current at the moment of the call.
	 */
	private void saveFilters() {
		saveFilters(elementTypeService.getElementType());
	}

	/**
	 * Does nothing unless saveEnabled. A failure to flush the persistent store is only logged; the
	 * value set in the store is kept.
	 */
	private void saveFilters(ICICSType<?> elementType) {
		DEBUG.enter("saveFilters", this, saveEnabled); //$NON-NLS-1$
		if (saveEnabled) {
			StringBuffer ids = new StringBuffer();
			// With no enabled filters, NO_FILTER_PROPERTIES is written instead of an empty string.
			// That lets loadFilterProperties tell "saved with none" apart from "never saved". Each
			// entry ends with a comma, which the loader's tokenizer ignores.
			if (getEnabledFilters().size() > 0) {
				for (FilterData filter : getEnabledFilters()) {
					Object id = filter.getFilterField().getPropertyId();
					String value = filter.getFilterString();
					if (value == null) {
						value = NONE;
					}
					ids.append(id + "=" + value).append(","); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				ids.append(NO_FILTER_PROPERTIES);
			}
			DEBUG.event("saveFilters", ids); //$NON-NLS-1$
			IPreferenceStore preferenceStore = UIPlugin.getDefault().getPreferenceStore();
			preferenceStore.setValue(elementType.getResourceTableName() + ".filterPropertyIds", ids.toString()); //$NON-NLS-1$
			if (preferenceStore instanceof IPersistentPreferenceStore) {
				IPersistentPreferenceStore persistentPreferenceStore = (IPersistentPreferenceStore) preferenceStore;
				try {
					persistentPreferenceStore.save();
				} catch (IOException ex) {
					DEBUG.error("saveFilters", ex); //$NON-NLS-1$
				}
			}
		}
		DEBUG.exit("saveFilters"); //$NON-NLS-1$
	}

	/**
	 * Fills the toolbar manager with actions relating to the filter.
	 * @param toolBarManager
	 */
	public void fillToolBar(IToolBarManager toolBarManager) {
		toolBarManager.appendToGroup(FILTER_ACTIONS_GROUP_NAME, runFilterAction);
		toolBarManager.appendToGroup(FILTER_ACTIONS_GROUP_NAME, clearFilterAction);
	}

	/**
	 * Disables the actions in the toolbar which relate to the filter manager
	 */
	public void disableActions() {
		runFilterAction.setEnabled(false);
		clearFilterAction.setEnabled(false);
	}

	/**
	 * Enables the toolbar actions related to filtering
	 */
	public void enableActions() {
		runFilterAction.setEnabled(true);
		clearFilterAction.setEnabled(true);
	}

	/**
	 * A check-box menu entry for one property. Ticking it enables a filter on that property, and
	 * unticking disables it without discarding the stored string.
	 */
	private class FilterPropertySelectionAction extends Action {

		private final IAttributePropertyDescriptor descriptor;

		public FilterPropertySelectionAction(IAttributePropertyDescriptor propertyDescriptor) {
			super(propertyDescriptor.getDisplayName(), IAction.AS_CHECK_BOX);
			this.descriptor = propertyDescriptor;
		}

		@Override
		public void run() {
			DEBUG.enter("FilterPropertySelectionAction.run", this, isChecked(), descriptor); //$NON-NLS-1$
			if (isChecked()) {
				addFilterProperty((ICICSAttribute<?>) descriptor.getAttribute(), null);
			} else {
				removeFilterProperty((ICICSAttribute<?>) descriptor.getAttribute());
			}
			DEBUG.exit("FilterPropertySelectionAction.run"); //$NON-NLS-1$
		}

		@Override
		public String toString() {
			return getClass().getName() + "[" + descriptor + ", " + isChecked() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	/**
	 * An attribute paired with the raw text typed for it. Equality and hash code cover both parts,
	 * so two entries match only when field and string are both equal.
	 */
	static class FilterData {
		private final ICICSAttribute<?> field;
		private final String string;

		private final String IS = "==";
		private final String EQ = "=";
		private final String LT = "<";
		private final String LE = "<=";
		private final String GT = ">";
		private final String GE = ">=";
		private final String NOT = "!";
		
		public FilterData(ICICSAttribute<?> field, String string) {
			this.field = field;
			this.string = string;
		}

		public ICICSAttribute<?> getFilterField() {
			return this.field;
		}

		public String getFilterString() {
			return this.string;
		}
		
		/**
		 * Builds one comparison from a leading operator in the filter string. A blank string gives
		 * FilterExpression.NULL, which applyComplexFilters skips.
		 */
		@SuppressWarnings("unchecked")
		public <T> FilterExpression getFilterExpression() throws IllegalCICSAttributeValueException {
			ICICSAttribute<T> attribute = (ICICSAttribute<T>) getFilterField();
			String trimmed = getFilterString().trim();
			if( StringUtil.isEmpty(trimmed)) {
				return FilterExpression.NULL;
			} else {
				try {
					// The two-character operators are tested before the one-character operators
					// they start with, so "<=5" becomes le with "5" rather than lt with "=5". "=="
					// likewise precedes the plain "=" handled by the final branch.
					if( trimmed.startsWith(IS)) {
						return FilterExpression.is(attribute, attribute.externalToInternal(stripOperator(IS,  trimmed)));				
					} else if ( trimmed.startsWith(LE)) {
						return FilterExpression.le(attribute, attribute.externalToInternal(stripOperator(LE,  trimmed)));
					} else if( trimmed.startsWith(LT)) {
						return FilterExpression.lt(attribute, attribute.externalToInternal(stripOperator(LT,  trimmed)));
					} else if( trimmed.startsWith(GE)) {
						return FilterExpression.ge(attribute, attribute.externalToInternal(stripOperator(GE,  trimmed)));
					} else if( trimmed.startsWith(GT)) {
						return FilterExpression.gt(attribute, attribute.externalToInternal(stripOperator(GT,  trimmed)));
					} else if( trimmed.startsWith(NOT)) {
						return FilterExpression.ne(attribute, attribute.externalToInternal(stripOperator(NOT,  trimmed)));
					} else {
						return FilterExpression.eq(attribute, attribute.externalToInternal(stripOperator(EQ,  trimmed)));
					}
				} catch( IllegalCICSAttributeException e) {
					// A conversion failure is turned into this checked exception so that
					// applyComplexFilters can record the field and carry on.
					throw new IllegalCICSAttributeValueException("Illegal attribute value");
				}
			}
		}
		
		/**
		 * Removes the leading operator, if there is one, and then trims, so ">= 10" gives "10".
		 */
		private String stripOperator(String operator, String filterString) {
			return (filterString.startsWith(operator) ? filterString.substring(operator.length()) : filterString).trim();
		}
		
		@Override
		public String toString() {
			return getFilterField().getPropertyId() + ":" + getFilterString(); //$NON-NLS-1$
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((field == null) ? 0 : field.hashCode());
			result = prime * result + ((string == null) ? 0 : string.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			FilterData other = (FilterData) obj;
			if (field == null) {
				if (other.field != null)
					return false;
			} else if (!field.equals(other.field))
				return false;
			if (string == null) {
				if (other.string != null)
					return false;
			} else if (!string.equals(other.string))
				return false;
			return true;
		}
	}
	
	/**
	 * Indicates whether the connection will support complex filters 
	 * @param newState
	 */
	public void setComplexFiltersSupported(boolean newState) {
		connectionSupportsComplexFilters = newState;
	}
	
	static class IllegalCICSAttributeValueException extends Exception {
		private static final long serialVersionUID = 1L;
		public IllegalCICSAttributeValueException(String string) {
			super(string);
		}
		
	}
	
	interface IPropertyValueEditor {
		public String getValue();

		public void setValue(String value);
	}
}
