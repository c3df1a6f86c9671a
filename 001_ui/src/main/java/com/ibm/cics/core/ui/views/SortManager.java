package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Manages the sorting of objects in the table for the CICS Resource browser
 */
public class SortManager {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.views"); //$NON-NLS-1$

	/**
	 * Default sort order
	 */
	private static final boolean INITIAL_SORT_ORDER = true;
	
	/**
	 * Delay in ms between calls to post sort
	 */
	private static final long SORT_DELAY = 500;
			
	/**
	 * The columns in priority order
	 */
	private List<SortData> sortDatas = new ArrayList<SortData>();
	
	/**
	 * Registered listeners
	 */
	private final Set<SortListener> sortListeners = new HashSet<SortListener>();
	
	/**
	 * Indicates whether sort is vetoed in current sort process
	 */
	private boolean sortVeto = false;
	
	/**
	 * Handles the update of the post sort, delaying by a small amount
	 */
	private final Scheduler sortUpdateScheduler = new Scheduler(new Runnable() {
		
		@Override
		public void run() {
			// Listeners receive the live sortDatas list, not a copy.
			synchronized(sortListeners) {
				for (SortListener l : sortListeners) {
					l.postSort(sortDatas);
				}
			}			
		}
	}, SORT_DELAY);
	
	/**
	 * Listener for sort events.
	 */
	public interface SortListener {	
		
		/**
		 * Called before a sort take place. A listener can veto the sort. The calls will be made synchronously
		 * and it is recommended not to do too much work in these methods.
		 * @param proposedSortData proposed array of sort data
		 */
		void preSort(List<SortData> proposedSortData);
		
		
		/**
		 * Called after a sort has taken place
		 * @param sortData current array of sort data
		 */
		void postSort(List<SortData> sortData);
	}
	
	/**
	 * Adds a listener to the sort events
	 * @param l
	 */
	public synchronized void addListener(SortListener l) {
		synchronized(sortListeners) {
			sortListeners.add(l);
		}
	}
	
	/**
	 * Removes a listener from the sort events
	 * @param l
	 * @return true if successful, false if not registered
	 */
	public boolean removeListener(SortListener l) {
		boolean ret = false;
		synchronized(sortListeners) {
			ret = sortListeners.remove(l);
		}
		return ret;
	}
	
	/**
	 * Calls preSort for all the listeners.
	 * @param datas the proposed sort data
	 */
	private void notifyPreSort(List<SortData> datas) {
		synchronized(sortListeners) {
			for (SortListener l : sortListeners) {
				l.preSort(datas);
			}
		}
	}
	
	/**
	 * Updates the table's sort column and schedules postSort for all the listeners
	 */
	private void notifyPostSort() {
		// The last entry is the newest sort and becomes the table's sort column. With no entries
		// the table gets a null column and direction true.
		SortData sortData = sortDatas.size() > 0 ? sortDatas.get(sortDatas.size()-1) : null;		
		
		if (sortData != null) {
			Object id = sortData.getId();
			legacyTableManager.setSortColumn(id, sortData.getDirection());
		} else {
			legacyTableManager.setSortColumn(null, true);
		}
		
		if (sortDatas.size() > 0) {
			clearSortAction.setEnabled(true);
		} else {
			clearSortAction.setEnabled(false);
		}	
		// postSort is not called here; the scheduler runs it after SORT_DELAY, 500 ms.
		sortUpdateScheduler.scheduleUpdate();
	}
	
	/**
	 * The table manager to update
	 */	
	private final LegacyTableManager legacyTableManager;
	
	/**
	 * The maximum sort depth
	 */
	private final int maxSortDepth;
	
	/**
	 * Action to clear the sort
	 */
	private final IAction clearSortAction;
	
	/**
	 * Creates a new sort manager
	 * @param legacyTableManager the table manager, which we listen too and update
	 * @param maxSortDepth the maximum sort depth
	 */
	public SortManager(LegacyTableManager legacyTableManager, int maxSortDepth) {		
		this.legacyTableManager = legacyTableManager;	
		this.maxSortDepth = maxSortDepth;
		
		legacyTableManager.addListener(new LegacyTableManager.Listener() {
			
			@Override
			public void event(LegacyTableManager.Event event) {
				if (event instanceof LegacyTableManager.ColumnRemovedEvent) {
					remove(((LegacyTableManager.ColumnRemovedEvent)event).getColumnId());
				} else if (event instanceof LegacyTableManager.SortRequestedEvent) {
					requestSort(((LegacyTableManager.SortRequestedEvent)event).getColumnId());
				}	
			}
		});
		
		clearSortAction = new Action(Messages.getString("ResourcesView.clearSortAction.text")) { //$NON-NLS-1$
			@Override
			public void run() {
				clearSort();
			}
		};
		clearSortAction.setToolTipText(Messages.getString("ResourcesView.clearSortAction.tooltip")); //$NON-NLS-1$
		clearSortAction.setImageDescriptor(UIPlugin.IMGD_DELETE_SORT);	
		clearSortAction.setEnabled(false);
	}	
	
	/**
	 * Finds the sort data with the given id from the list.
	 * @param id the id of the data
	 * @param sortDatas the list of sort data
	 * @return the sort data with the given id, or null if not found
	 */
	private SortData findSortDataInList(Object id, List<SortData> sortDatas) {
		for (SortData sd : sortDatas) {
			if (sd.getId().equals(id)) {
				return sd;
			}
		}
		
		return null;
	}


	/**
	 * Requests a sort for the given column id. The request will be vetoed if any of the
	 * listeners are not prepared to let it through. After the sort has happened
	 * the sort info will change provided the sort was not vetoed.
	 * @param id the id for which to sort
	 * @return true if sort took place, false if it was vetoed
	 */
	public synchronized boolean requestSort(Object id) {
		Debug.enter(logger, getClass().getSimpleName(), "requestSort", id); //$NON-NLS-1$
		List<SortData> proposedSortDatas = new ArrayList<SortData>();
		proposedSortDatas.addAll(sortDatas);		
				
		SortData sd = findSortDataInList(id, proposedSortDatas);
		boolean isNewestSortAlready = proposedSortDatas.size() > 0 ? proposedSortDatas.get(proposedSortDatas.size()-1).equals(sd) : false;

		// Repeated requests on the newest column cycle it: direction true becomes false, and false
		// removes it. A column already sorted but not newest is moved to the end with
		// INITIAL_SORT_ORDER.
		SortData newSd = null;
		if (sd != null && isNewestSortAlready) {					
			if (isNewestSortAlready && sd.getDirection()) {
				newSd = new SortData(id, !sd.getDirection());
			} else {
				newSd = null;
			}
		} else {
			newSd = new SortData(id, INITIAL_SORT_ORDER);
		}
		Debug.event(logger, getClass().getSimpleName(), "requestSort", newSd); //$NON-NLS-1$
		
		// The oldest entry is dropped only when a new column would exceed maxSortDepth. For
		// example, with depth 3 and [A,B,C], a request for D gives [B,C,D]. A column already in
		// the list never grows it.
		if (proposedSortDatas.size() >= maxSortDepth && sd == null) {
			proposedSortDatas.remove(0);
		} 

		// When sd is null this removes nothing, as the list never holds null entries.
		proposedSortDatas.remove(sd);				
		if (newSd != null) {
			proposedSortDatas.add(newSd);		
		}
				
		// The flag is cleared before preSort so only a vetoSort call made during this round
		// counts. vetoSort shares this object's monitor, so a call from another thread waits until
		// requestSort returns.
		sortVeto = false;
		notifyPreSort(proposedSortDatas);
		
		if (!sortVeto) {
			// A copy is stored so later changes by a listener to the proposed list do not reach
			// sortDatas.
			sortDatas = new ArrayList<SortData>(proposedSortDatas);
			notifyPostSort();
		}
		Debug.exit(logger, getClass().getSimpleName(), "requestSort", !sortVeto); //$NON-NLS-1$
		return !sortVeto;
	}
	
	/**
	 * Clears the sort information. A veto can also be applied to this.
	 */
	public void clearSort() {
		List<SortData> empty = new ArrayList<SortData>();
		sortVeto = false;
		notifyPreSort(empty);
		if (!sortVeto) {		
			sortDatas.clear();						
		}				
		notifyPostSort();

	}
	
	/**
	 * Returns the post sort data, forcing any pending post sort update to run first.
	 * 
	 * @return the list of columns in priority sort order. Never null, empty if no columns
	 */
	public List<SortData> getSortData() {
		// force runs any pending postSort first. The live list is returned, not a copy.
		sortUpdateScheduler.force();
		return sortDatas;
	}
	
	
	/**
	 * Vetoes the current sort, cancelling it completely
	 */
	public synchronized void vetoSort() {
		sortVeto = true;
	}


	/**
	 * Removes the column from the sorts. It will not cause a sort
	 * to be cancelled or vetoed.
	 * @param id
	 */
	public void remove(Object id) {
		// Listeners are not notified and the table's sort column is not updated.
		SortData sd = findSortDataInList(id, sortDatas);
		if (sd != null) {
			sortDatas.remove(sd);
		}	
	}

	/**
	 * Data for a sort resource.
	 */
	public final static class SortData {
		private final Object id;
		private final boolean direction;
		
				
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
			result = prime * result + (direction ? 1231 : 1237);
			result = prime * result + ((id == null) ? 0 : id.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			SortData other = (SortData) obj;
			// Direction is part of equality, so the same column in the opposite direction is a
			// different SortData.
			if (direction != other.direction) {
				return false;
			}
			if (id == null) {
				if (other.id != null) {
					return false;
				}
			} else if (!id.equals(other.id)) {
				return false;
			}
			return true;
		}

		public SortData(Object id, boolean direction) {
			this.id = id;	
			this.direction = direction;
		}
		
		public Object getId() {
			return id;
		}

		public boolean getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			return id + "," + direction; //$NON-NLS-1$
		}
	}

	/**
	 * Returns the action that clears the sort
	 */
	public IAction getClearSortAction() {
		return clearSortAction;
	}

	
}
