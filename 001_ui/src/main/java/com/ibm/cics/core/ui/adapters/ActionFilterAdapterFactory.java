/*
 * Adapts CICS model objects to an Eclipse action filter so that enablement and visibility
 * expressions can test named properties of a selected object. getAdapter hands out one shared
 * anonymous IActionFilter for any ICICSObject that is asked for an IActionFilter. Its
 * testAttribute dispatches on the attribute name. Permission names are answered through the
 * object's CPSM permission checks, a few names test bundle, platform or IP-address properties, and
 * any other name is looked up as an attribute ID on the object's type and compared with the given
 * value. The filter keeps no state between calls, so the same instance serves every target.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.IActionFilter;

/**
 * Factory for action filter adapters for {@link ICICSObject}
 */
public class ActionFilterAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ActionFilterAdapterFactory.class.getPackage().getName());

	/**
	 * One shared instance for all adapted objects, which works because it reads only its arguments
	 * and, for group removal, the plugin's current context.
	 */
	private IActionFilter cicsObjectActionFilter = new IActionFilter() {

		// Branches are tried in order and the first matching name wins, so the EventProcessing
		// branch for managed regions must stay ahead of the general "perform" branch; a name that
		// matches nothing on a target that is not an ICICSObject leaves the result false.
		public boolean testAttribute(Object target, String name, String value) {
			Debug.enter(logger, ActionFilterAdapterFactory.class.getName(), "testAttribute", this, target, name, value); //$NON-NLS-1$
			boolean result = false;
			if (name.equals("mutable")) { //$NON-NLS-1$
				// The value argument is ignored here; the result is true whenever the object
				// adapts to IMutableCoreObject.
				result = existsMutableDefinition((ICoreObject) target);
			} else if (name.equals("update") && (target instanceof ICICSObject)) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject) target;
				result = checkCpsmPermission(object, ICICSOperation.UPDATE);
			} else if (name.equals("remove")) { //$NON-NLS-1$
				if (target instanceof IWorkload) {
					// CICS Regions and Workloads
					ICPSM cpsm = ((ICoreObject) target).getCPSM();
					// Workload removal is checked against the region group definition type as a
					// whole rather than against the selected object.
					result = cpsm.checkPermission(SystemManagerActions.Remove, CICSRegionGroupDefinitionType.getInstance());
				} else if (target instanceof ICICSDefinition) {
					// Groups
					ICICSDefinition object = (ICICSDefinition) target;
					boolean permitted = checkCpsmPermission(object, SystemManagerActions.Remove);
					// A definition can be removed only when CPSM allows it and the UI context is a
					// definition (group) context.
					result = permitted && isGroupSelected();
				}
			} else if (name.equals("install") && (target instanceof IDefinition)) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject) target;
				ICPSM cpsm = ((ICoreObject) target).getCPSM();
				// Unlike checkCpsmPermission, this calls CPSM directly, without first checking
				// that the object has an object type.
				result = cpsm.checkPermission(SystemManagerActions.Install, object);
			} else if (name.equals("delete") && (target instanceof ICICSObject)) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject) target;
				result = checkCpsmPermission(object, ICICSOperation.DELETE);
			} else if (name.equals("installedByBundle") && (target instanceof ICICSObject)) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject) target;
				if (object.getObjectType() != null) {
					result = BundleHelper.isInstalledByBundle(object);
				}
				// Any value other than exactly "true", including null, inverts the test; with no
				// object type the result stays false before inversion, so value "false" then
				// yields true.
				if(!"true".equals(value)){ //$NON-NLS-1$
					//Invert the result
					result = !result;
				}
			} else if (name.equals("perform") && value.equals("EventProcessing") && (target instanceof IManagedRegion)) { //$NON-NLS-1$ //$NON-NLS-2$
				ICICSObject object = (ICICSObject) target;
				ICPSM cpsm = ((ICoreObject) target).getCPSM();
				result = cpsm.checkPermission(SystemManagerActions.EventProcessing, object);
				
			} else if (name.equals("perform") && (target instanceof ICICSObject)) { //$NON-NLS-1$
				// The value must be the name of a public static field of SystemManagerActions; an
				// unknown name resolves to null and the result stays false.
				ICICSAction action = getActionFor(value);
				if (action != null) {
					ICICSObject object = (ICICSObject) target;
					result = checkCpsmPermission(object, action);
				}
			} else if (name.equals("bundleHasAvailability") && (target instanceof IBundle)) { //$NON-NLS-1$
				IBundle bundle = (IBundle) target;
				result = canBundleBeMadeAvailable(bundle);
				// Same inversion rule as installedByBundle: value "false" asks whether the bundle
				// cannot be made available.
				if(!"true".equals(value)){ //$NON-NLS-1$
					//Invert the result
					result = !result;
				}
			} else if (name.equals("lockedByPlatform")) { //$NON-NLS-1$
				//Determine whether or not this action should be visible based on the lockedByPlatform test filter
				if(value == null) {
					// A missing value means "expect locked"; this branch returns directly and so
					// skips the Debug.exit trace.
					value = "true"; //$NON-NLS-1$
				}
				boolean expected = Boolean.parseBoolean(value);
				if (target instanceof ICICSRegionGroupDefinition) {
					ICICSRegionGroupDefinition groupDef = (ICICSRegionGroupDefinition)target;
					String platdef = groupDef.getPlatdef();
					// A group definition counts as locked only when platdef is non-null, non-empty
					// and not the unsupported marker; with value "true" and platdef null, the
					// result is false.
					if (platdef == null || platdef.equals(CICSRegionGroupDefinitionType.PLATDEF.getUnsupportedValue()) || platdef.isEmpty()) { 
						return !expected;
					}
					return expected;
				} else {
					return !expected;
				}
			} else if (name.equals("originIpIs0000")) { //$NON-NLS-1$
				// Boolean.parseBoolean(null) is false, so a missing value asks whether the address
				// is not 0.0.0.0.
				boolean expected = Boolean.parseBoolean(value);
				String sourceIP = null; 
				if (target instanceof ITaskAssociation) {
					sourceIP = ((ITaskAssociation)target).getOriginIPAddress();
				} else if (target instanceof IIPICConnection) {
					sourceIP = ((IIPICConnection)target).getIpresolved();
				}
				result = ("0.0.0.0".equals(sourceIP)) == expected; //$NON-NLS-1$
			} else if ((target instanceof ICICSObject) && ((ICICSObject) target).getObjectType() != null) {
				// Fallback: any other name is treated as an attribute ID of the object's type.
				result = attributeExistsFor((ICICSObject) target, name, value);
			}

			Debug.exit(logger, ActionFilterAdapterFactory.class.getName(), "testAttribute", result); //$NON-NLS-1$
			return result;
		}

		private boolean attributeExistsFor(ICICSObject cicsObject, String name, String valueToTest) {

			Debug.enter(logger, ActionFilterAdapterFactory.class.getName(), "attributeExistsFor", cicsObject, name, valueToTest); //$NON-NLS-1$

			boolean exists = false;
			// A name that is not an attribute of the type gives null here, and the test is false.
			ICICSAttribute<?> attribute = cicsObject.getObjectType().findAttributeByID(name);

			if (attribute != null) {

				Object attributeValue = cicsObject.getAttributeValue(attribute);
				// String.valueOf turns a null attribute value into "null", so a plain test value
				// of "null" matches it case-insensitively.
				String valueToRetrieve = String.valueOf(attributeValue);
				
				Debug.event(logger, ActionFilterAdapterFactory.class.getName(), "attributeExistsFor", attributeValue); //$NON-NLS-1$
				
				// Supported value forms are "!=null", "N/A", "!=X" and a literal X, checked in
				// that order so that "!=null" is not handled as "!=X".
				if (valueToTest.equals("!=null")) { //$NON-NLS-1$
					exists = valueNotNull(attribute, attributeValue, valueToRetrieve);
				} else if (valueToTest.equals("N/A")) { //$NON-NLS-1$
					exists = isNotSupported(attribute, attributeValue);
				} else if (valueToTest.startsWith("!=")) { //$NON-NLS-1$
					exists = isNotEqualIgnoreCaseTo(valueToTest, valueToRetrieve);
				} else {
					exists = isEqualIgnoreCaseTo(valueToTest, valueToRetrieve);
				}
			}

			Debug.exit(logger, ActionFilterAdapterFactory.class.getName(), "attributeExistsFor", exists); //$NON-NLS-1$

			return exists;
		}

		private boolean isEqualIgnoreCaseTo(String valueToTest, String valueToRetrieve) {
			return valueToTest.equalsIgnoreCase(valueToRetrieve);
		}

		private boolean isNotEqualIgnoreCaseTo(String valueToTest, String valueToRetrieve) {
			// Drops the leading "!=" before comparing; "!=ACTIVE" against "active" gives false.
			return !valueToTest.substring(2).equalsIgnoreCase(valueToRetrieve);
		}

		private boolean isNotSupported(ICICSAttribute attribute, Object propertyValue) {
			// Uses an identity comparison with the attribute's unsupported-value object, not
			// equals.
			if (attribute.getUnsupportedValue() == propertyValue) {
				return true;
			}
			return false;
		}

		private boolean valueNotNull(ICICSAttribute attribute, Object propertyValue, String valueToRetrieve) {
			// Needs all three: a non-null value, a non-empty string form and a value that is not
			// the unsupported marker.
			if (propertyValue != null && valueToRetrieve.length() > 0 && attribute.getUnsupportedValue() != propertyValue) {
				return true;
			}
			return false;
		}

		private boolean existsMutableDefinition(ICoreObject coreObject) {
			IMutableCoreObject mutable = (IMutableCoreObject) coreObject.getAdapter(IMutableCoreObject.class);
			if (mutable != null) {
				return true;
			}
			return false;
		}

		private ICICSAction getActionFor(String actionName) {
			ICICSAction action;
			try {
				// get(null) reads a static field; a missing field, an access failure or a field
				// that is not an ICICSAction (ClassCastException) is logged and yields null.
				action = (ICICSAction) SystemManagerActions.class.getField(actionName).get(null);
			} catch (Exception ex) {
				Debug.warning(logger, ActionFilterAdapterFactory.class.getName(), "getActionFor", actionName, ex); //$NON-NLS-1$
				action = null;
			}
			return action;
		}

		/**
		 * @return <code>true</code> if the context is a group (IDefinitionContext)
		 */
		private boolean isGroupSelected() {
			// Reads the plugin-wide context at call time, so the answer follows whatever context
			// is current in the UI.
			IContext context = UIPlugin.getDefault().getContext();
			return (context instanceof IDefinitionContext);
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "IActionFilter[cicsObjectActionFilter]"; //$NON-NLS-1$
		}

	};

	/**
	 * Creates a new adapter factory for {@link ICICSObject} objects.
	 */
	public ActionFilterAdapterFactory() {
		super();

		if (Debug.DEBUG_ADAPTERS) {
			Debug.event(logger, ActionFilterAdapterFactory.class.getName(), "ActionFilterAdapterFactory", "- ActionFilterAdapterFactory.<init>()"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
	 * java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) { //NOSONAR
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger, ActionFilterAdapterFactory.class.getName(), "getAdapter", "object=" + adaptableObject + //$NON-NLS-1$ //$NON-NLS-2$
					", type=" + adapterType); //$NON-NLS-1$
		}

		Object adapter = null;
		// Only IActionFilter requests on ICICSObject instances get the filter; every other
		// combination returns null.
		if ((adapterType == IActionFilter.class)) {
			if (adaptableObject instanceof ICICSObject) {
				adapter = cicsObjectActionFilter;
			}
		}

		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger, ActionFilterAdapterFactory.class.getName(), "getAdapter", "adapter=" + adapter); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return adapter;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class[] getAdapterList() {
		// Must list the same single adapter type that getAdapter serves.
		return new Class[] { IActionFilter.class };
	}

	private static boolean canBundleBeMadeAvailable(IBundle bundle){
		IBundle.AvailabilityValue availability = bundle.getAvailability();
		// Only NONE and _UNSUPPORTED block availability; a null availability fails both equals
		// checks and returns true.
		if (IBundle.AvailabilityValue.NONE.equals(availability) || IBundle.AvailabilityValue._UNSUPPORTED.equals(availability)){
			return false;
		}
		return true;
	}
	
	/**
	 * Checks whether the given operation is permitted on the
	 * given resource by its CPSM.
	 * <p>
	 * If the resource has no object type, the operation
	 * is not allowed.
	 * 
	 * @return boolean whether the operation is allowed or not
	 */
	private boolean checkCpsmPermission(ICICSObject object, ICICSOperation operation) {
		// An object without a type is always denied, before its CPSM is consulted.
		if (object.getObjectType() == null) {
			return false;
		} 
		ICPSM cpsm = ((ICoreObject)object).getCPSM();
		return cpsm.checkPermission(operation, object);
	}

}
