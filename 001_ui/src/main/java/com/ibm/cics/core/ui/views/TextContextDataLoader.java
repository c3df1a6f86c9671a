package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Loads the CICSplexes of a CPSM, and the regions and groups of a CICSplex, in jobs. The regions and groups
 * of each CICSplex are cached by CICSplex name.
 */
public class TextContextDataLoader {

	static final String COPYRIGHT = "PID @PID###@ Copyright Acme Vendor 2021, 2024."; //$NON-NLS-1$

	private static final Debug debug = new Debug(TextContextDataLoader.class);

	/**
	 * Extra job tracing is on only when this debug option is set for the platform.
	 */
	private final boolean LOADER_DEBUG = Platform.getDebugOption("com.ibm.cics.core.ui/textcontextdataloading") != null; //$NON-NLS-1$

	private ICPSM cpsm;
	private Map<String, ICICSplex> cicsplexesMap = new HashMap<String, ICICSplex>();
	private Map<String, SoftReference<RegionAndGroups>> regionAndGroupMap = new HashMap<String, SoftReference<RegionAndGroups>>();

	public TextContextDataLoader(ICPSM cpsm) {
		this.cpsm = cpsm;
	}

	/**
	 * Load the CICSplexes of the CPSM.
	 * 
	 * @param listener
	 *            To be notified when the CICSplexes have been loaded.
	 */
	public void loadCICSplexes(final CICSplexLoaderListener listener) {

		debug.enter("loadCICSplexes"); //$NON-NLS-1$

		Job loadCICSplexesJob = new Job(Messages.getString("TextContextDataLoader.loadingCicsplexes")) { //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (LOADER_DEBUG) {
					debug.enter("loadCICSplexesJob.run"); //$NON-NLS-1$
				}
				// CICSplexes are fetched once per loader and reused. An empty result is fetched
				// again on the next call.
				synchronized (cicsplexesMap) {
					if (cicsplexesMap.isEmpty()) {
						cicsplexesMap.putAll(ModelUtilities.getUniqueCICSplexes(cpsm));
					}
				}
				if (listener != null) {
					// Called on the job thread, not the UI thread.
					listener.loadedCICSplexes(cicsplexesMap);
				}
				if (LOADER_DEBUG) {
					debug.exit("loadCICSplexesJob.run", cicsplexesMap.size()); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				// All jobs use this loader as their family, so the job manager can join or cancel
				// them together by passing the loader.
				return TextContextDataLoader.this.equals(family);
			}
		};

		loadCICSplexesJob.schedule();

		debug.exit("loadCICSplexes"); //$NON-NLS-1$
	}

	/**
	 * Load regions and groups for a CICSplex as CICS objects ready for selection
	 * 
	 * @param cicsplex
	 *            Load regions and groups for this CICSplex
	 * @param listener
	 *            will be notified when we have loaded the regions and groups
	 */
	@SuppressWarnings("synthetic-access")
	public void loadRegionsAndGroups(final ICICSplex cicsplex, final RegionAndGroupLoaderListener listener) {
		debug.enter("loadRegionsAndGroups", cicsplex); //$NON-NLS-1$
		// Regions and groups share one map keyed by name. A group named like a region replaces it.
		// It is synchronized, because listeners read it while the other job may still fill it.
		final Map<String, ICICSObject> icicsObjectMapOfRegionsAndGroups = Collections.synchronizedMap(new HashMap<String, ICICSObject>()); //assume region names and group names are distinct
		final RegionAndGroups regionAndGroups;

		// Lookup and insert share one lock, so concurrent requests for one CICSplex create at most
		// one cache entry.
		synchronized (regionAndGroupMap) {

			SoftReference<RegionAndGroups> potentiallyCachedRegionAndGroupMap = regionAndGroupMap.get(cicsplex.getName());
			// The soft reference may have been cleared under memory pressure. That counts as a
			// miss and triggers a reload.
			final RegionAndGroups alreadyCreatedRegionAndGroupMap = (potentiallyCachedRegionAndGroupMap != null)
					? potentiallyCachedRegionAndGroupMap.get()
					: null;

			if (alreadyCreatedRegionAndGroupMap != null) {
				Job retrieveCacheJob = new Job(
						Messages.getString("TextContextDataLoader.retrievingCachedRegionsAndGroups", cicsplex.getName())) { //$NON-NLS-1$

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						// Uses the same lock as the loading jobs, so the two maps are read as a
						// pair.
						synchronized (alreadyCreatedRegionAndGroupMap) {
							icicsObjectMapOfRegionsAndGroups.putAll(alreadyCreatedRegionAndGroupMap.regionsMap);
							icicsObjectMapOfRegionsAndGroups.putAll(alreadyCreatedRegionAndGroupMap.groupsMap);
						}

						if (listener != null) {
							listener.loadedRegionsOrGroups(cicsplex, icicsObjectMapOfRegionsAndGroups);
						}

						return Status.OK_STATUS;
					}

					@Override
					public boolean belongsTo(Object family) {
						return TextContextDataLoader.this.equals(family);
					}
				};

				retrieveCacheJob.schedule();
				if (LOADER_DEBUG) {
					debug.exit("loadRegionsAndGroups", //$NON-NLS-1$
							Arrays.asList(new Serializable[] { "Using cache", cicsplex.getName(), icicsObjectMapOfRegionsAndGroups.size() })); //$NON-NLS-1$
				}
				return;
			}

			// The entry is cached before its jobs run. Requests arriving meanwhile take the cache
			// path and may receive still-empty maps.
			regionAndGroups = new RegionAndGroups(cicsplex);
			regionAndGroupMap.put(cicsplex.getName(), new SoftReference<TextContextDataLoader.RegionAndGroups>(regionAndGroups));
		}

		//load the regions
		Job loadRegionsJob = new Job(Messages.getString("TextContextDataLoader.loadingRegions", cicsplex.getName())) { //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (LOADER_DEBUG) {
					debug.enter("loadRegionsJob.run", cicsplex); //$NON-NLS-1$
				}
				// Regions and groups jobs lock the same entry, so they fill it one at a time in
				// either order.
				synchronized (regionAndGroups) {

					IManagedRegion[] managedRegions = cpsm.getManagedRegions(cicsplex);
					Map<String, IManagedRegion> regionsMap = new HashMap<String, IManagedRegion>();
					for (IManagedRegion region : managedRegions) {
						regionsMap.put(region.getName(), region);
					}

					regionAndGroups.regionsMap = regionsMap;
					icicsObjectMapOfRegionsAndGroups.putAll(regionsMap);
				}
				if (listener != null) {
					// Each job notifies separately with the combined map so far, so a listener
					// sees regions and groups in two calls.
					listener.loadedRegionsOrGroups(cicsplex, icicsObjectMapOfRegionsAndGroups);
				}

				if (LOADER_DEBUG) {
					debug.exit("loadRegionsJob.run", icicsObjectMapOfRegionsAndGroups.size()); //$NON-NLS-1$
				}

				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				return TextContextDataLoader.this.equals(family);
			}
		};
		loadRegionsJob.schedule();

		//load the groups
		Job loadGroupsJob = new Job(Messages.getString("TextContextDataLoader.loadingGroups", cicsplex.getName())) { //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (LOADER_DEBUG) {
					debug.enter("loadGroupsJob.run", cicsplex); //$NON-NLS-1$
				}
				synchronized (regionAndGroups) {
					// If the lookup fails, an empty array remains, so a CICSplex with unreadable
					// groups still offers its regions; the failure is only traced.
					ICICSRegionGroupDefinition[] groups = new ICICSRegionGroupDefinition[0];

					try {
						groups = (ICICSRegionGroupDefinition[]) cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(),
								new Context(cicsplex.getName()));
					} catch (CICSSystemManagerException e) {
						debug.event("loadGroupsJob.run", e); //$NON-NLS-1$
					}
					Map<String, ICICSRegionGroupDefinition> groupsMap = new HashMap<String, ICICSRegionGroupDefinition>();
					for (ICICSRegionGroupDefinition group : groups) {
						groupsMap.put(group.getName(), group);
					}

					regionAndGroups.groupsMap = groupsMap;
					icicsObjectMapOfRegionsAndGroups.putAll(groupsMap);
				}

				if (listener != null) {
					listener.loadedRegionsOrGroups(cicsplex, icicsObjectMapOfRegionsAndGroups);
				}

				if (LOADER_DEBUG) {
					debug.exit("loadGroupsJob.run", icicsObjectMapOfRegionsAndGroups.size()); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				return TextContextDataLoader.this.equals(family);
			}
		};
		loadGroupsJob.schedule();
		debug.exit("loadRegionsAndGroups"); //$NON-NLS-1$
	}

	interface CICSplexLoaderListener {

		void loadedCICSplexes(Map<String, ICICSplex> loadedCICSplexes);
	}

	interface RegionAndGroupLoaderListener {

		void loadedRegionsOrGroups(ICICSplex cicsplex, Map<String, ICICSObject> regionsAndGroups);
	}

	/**
	 * Wrapper class we use to keep track of caching
	 */
	class RegionAndGroups {

		ICICSplex cicsplex;
		Map<String, IManagedRegion> regionsMap = new HashMap<String, IManagedRegion>();
		Map<String, ICICSRegionGroupDefinition> groupsMap = new HashMap<String, ICICSRegionGroupDefinition>();

		public RegionAndGroups(ICICSplex cicsplex) {
			this.cicsplex = cicsplex;
		}
	}
}
