package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.explorer.tables.ui.MessageHelper;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.SMUpdateConflictException;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A class to help with the creation of error messages based on the type of
 * exception that was thrown.
 */
public class ExceptionMessageHelper {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
		
	/**
	 * Logs under the package name, not the class name.
	 */
	private static final Logger logger = Logger.getLogger(ExceptionMessageHelper.class.getPackage().getName());

	/**
	 * Returns a status describing the cause of the supplied
	 * {@link CICSActionException}, or an unknown-error status if the cause
	 * cannot be diagnosed.
	 * 
	 * @param ex
	 * @param cicsType
	 * @param severity
	 *            the severity of the returned status
	 * @return
	 */
	public static IStatus getStatus(CICSActionException ex, ICICSType<?> cicsType, int severity) {
		IStatus result = null;
		if (ex.getCause() instanceof SystemManagerConnectionException) {
			final SystemManagerConnectionException connectionException = (SystemManagerConnectionException) ex.getCause();
			result = getStatus(connectionException, cicsType, severity);
			 
		} else if (ex.getCause() instanceof ISMUpdateException) {
			final ISMUpdateException updateException = (ISMUpdateException) ex.getCause();
			result = getStatus(updateException, cicsType, severity);
		}
		if (result == null) {
			logger.logp(Level.WARNING, ExceptionMessageHelper.class.getName(), "getStatus()", "Could not diagnose the supplied exception", ex);
			result = getUnknownStatus(ex, severity);
		}
		return result;
	}

	@Deprecated
	public static IStatus getStatus(CICSSystemManagerException ex, ICICSType<?> cicsType) {
		// Deprecated form that always uses WARNING severity.
		return getStatus(ex, cicsType, IStatus.WARNING);
	}

	public static IStatus getStatus(SystemManagerConnectionException ex, ICICSType<?> cicsType, int severity) {
		return MessageHelper.getStatus(ex, cicsType, severity);
	}

	@Deprecated
	public static IStatus getStatus(SystemManagerConnectionException ex, ICICSType<?> cicsType) {
		return getStatus(ex, cicsType, IStatus.WARNING);
	}

	/**
	 * Returns a "standard" error message for the given combination of
	 * parameters.
	 * 
	 * @param cicsType
	 *            the cics type of the object with which the error occurred
	 * @param attribute
	 *            the attribute for which the error occurred
	 * @param errorLabel
	 *            the (localized) label for the attribute
	 * @param resp
	 * @param resp2
	 * @param eibfn
	 * @return
	 */
	public static String getAttributeWithReasonErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel, String resp, int resp2, String eibfn) {
		return MessageHelper.getAttributeWithReasonErrorMessage(cicsType, attribute, errorLabel, resp, resp2, eibfn);
	}

	/**
	 * Returns a "standard" error message for the given combination of
	 * parameters.
	 * 
	 * @param cicsType
	 *            the cics type of the object with which the error occurred
	 * @param attribute
	 *            the attribute for which the error occurred
	 * @param errorLabel
	 *            the (localized) label for the attribute
	 * @param resp
	 * @param resp2
	 * @return
	 */
	public static String getAttributeWithReasonErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel, String resp, int resp2) {
		return MessageHelper.getAttributeWithReasonErrorMessage(cicsType, attribute, errorLabel, resp, resp2);
	}

	public static String getAttributeErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel) {
		return MessageHelper.getAttributeErrorMessage(cicsType, attribute, errorLabel);
	}

	public static String getCPSMErrorMessage(String response, String reason) {
		Object[] inserts = {response, reason};
		// Inserts are passed in order: response first, then reason.
		return Messages.getString("error.cpsm", inserts);
	}

	public static String getCPSMErrorMessage(SystemManagerConnectionException ex) {
		return MessageHelper.getCPSMErrorMessage(ex);
	}

	
	public static String getHTTPErrorMessage(String httpError, int httpErrorCode, URL url) {
		return MessageHelper.getHTTPErrorMessage(httpError, httpErrorCode, url);
	}

	public static String getPerformErrorMessage(String eibfn, String resp, int resp2) {
		return MessageHelper.getPerformErrorMessage(eibfn, resp, resp2);
	}

	public static IStatus getUnknownStatus(Object ex, int severity) {
		// Status.OK is the status code, not the severity.
		return new Status(severity, "com.ibm.cics.core.ui", Status.OK, MessageHelper.getUnknownErrorString(ex), null);
	}

	@Deprecated
	public static IStatus getStatus(ISMUpdateException updateException, ICICSType<?> cicsType) {
		return getStatus(updateException, cicsType, IStatus.WARNING);
	}

	/**
	 * Errors take precedence over the conflict check: a conflict exception with errors gets the
	 * attribute message. Only the first error and its first attribute name are reported. The raw
	 * CICS attribute name also serves as the label.
	 */
	public static IStatus getStatus(ISMUpdateException updateException, ICICSType<?> cicsType, int severity) {
		if (updateException.hasErrors()) {
			final ISMUpdateException.IError error = updateException.getErrors().get(0);
			final String attributeName = error.getAttributeNames().get(0);
			final ICICSAttribute<?> attribute = cicsType.findAttributeByCicsName(attributeName);
			final String message = getAttributeWithReasonErrorMessage(cicsType, attribute, attributeName, updateException.getRESP(), updateException.getRESP2(), updateException.getEibFunctionName());

			return new Status(severity, "com.ibm.cics.core.ui", message);
		} else if (updateException instanceof SMUpdateConflictException) {
			return new Status(severity, "com.ibm.cics.core.ui", Messages.getString("ExceptionMessageHelper.updateConflict")); //$NON-NLS-1$
		} else {
			return getUnknownStatus(updateException, severity);
		}
	}

	/**
	 * @param coreObject
	 * @return name of the CPSM context of the supplied object, or, if in
	 *         context of the CPSM CMAS, name of the CPSM scope of the supplied
	 *         object
	 */
	public static String getContextOrScopeNameFor(ICoreObject coreObject) {
		// A group context is unwrapped one level, so the name comes from the context that encloses
		// the group.
		final IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);

		IContext parentContext = primaryKey.getParentContext();
		
		if (parentContext instanceof IGroupContext) {
			parentContext = ((IGroupContext)parentContext).getParentContext();
		}

		return getContextOrScopeNameFor(parentContext);
	}

	/**
	 * @param context
	 * @return name of the CPSM context of the supplied object, or, if in
	 *         context of the CPSM CMAS, name of the CPSM scope of the supplied
	 *         object
	 */
	public static String getContextOrScopeNameFor(IContext context) {
		return ContextHelper.getContextOrScopeNameFor(context);
	}
	
	public static String getObjectTypeDescription(ICICSObject cicsObject) {
		final ICICSType<?> cicsType = cicsObject.getObjectType();
		return getTypeDescription(cicsType);
	}

	public static String getTypeDescription(ICICSType<?> cicsType) {
		// The description is looked up by the type's resource table name.
		return Messages.getTableDescription(cicsType.getResourceTableName());
	}
}
