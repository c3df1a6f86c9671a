/* Stand-in: the actions of the management server. The public static fields are also found by name. */
package com.ibm.cics.sm.comm;

public final class SystemManagerActions {

	public static class Action implements ICICSAction {
		private final String name;

		Action(String name) {
			this.name = name;
		}

		@Override
		public String getActionName() {
			return name;
		}

		@Override
		public OperationType getOperationType() {
			return OperationType.PERFORM;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/** Removes a managed region from the region type of a platform. */
	public static class RemoveRegionFromRegionTypeAction extends Action {
		private final String regionName;
		private final String regionType;

		public RemoveRegionFromRegionTypeAction(String regionName, String regionType) {
			super("RemoveRegionFromRegionType"); //$NON-NLS-1$
			this.regionName = regionName;
			this.regionType = regionType;
		}

		public String getRegionName() {
			return regionName;
		}

		public String getRegionType() {
			return regionType;
		}
	}

	public static final ICICSAction Activate = new Action("Activate"); //$NON-NLS-1$
	public static final ICICSAction Quiesce = new Action("Quiesce"); //$NON-NLS-1$
	public static final ICICSAction Discard = new Action("Discard"); //$NON-NLS-1$
	public static final ICICSAction Remove = new Action("Remove"); //$NON-NLS-1$
	public static final ICICSAction Install = new Action("Install"); //$NON-NLS-1$
	public static final ICICSAction EventProcessing = new Action("EventProcessing"); //$NON-NLS-1$

	private SystemManagerActions() {
	}
}
