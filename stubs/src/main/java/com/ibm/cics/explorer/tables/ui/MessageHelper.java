/*
 * Stand-in for the outside message helper: error texts and statuses for failed requests to the
 * management server.
 */
package com.ibm.cics.explorer.tables.ui;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.net.URL;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class MessageHelper {

	private static final String PLUGIN_ID = "com.ibm.cics.explorer.tables.ui"; //$NON-NLS-1$

	public static IStatus getStatus(SystemManagerConnectionException ex, ICICSType<?> cicsType, int severity) {
		return new Status(severity, PLUGIN_ID, NLS.bind(CommonMessages.MessageHelper_typeError, cicsType.getResourceTableName(), getCPSMErrorMessage(ex)), ex);
	}

	public static String getCPSMErrorMessage(SystemManagerConnectionException ex) {
		return NLS.bind(CommonMessages.MessageHelper_cpsmError, new Object[] { ex.getLocalizedMessage(), ex.getResponse(), ex.getReason() });
	}

	public static String getAttributeErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel) {
		return NLS.bind(CommonMessages.MessageHelper_attributeError, errorLabel);
	}

	public static String getAttributeWithReasonErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel, String resp, int resp2) {
		return NLS.bind(CommonMessages.MessageHelper_attributeWithReasonError, new Object[] { errorLabel, resp, resp2 });
	}

	public static String getAttributeWithReasonErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel, String resp, int resp2, String eibfn) {
		return NLS.bind(CommonMessages.MessageHelper_attributeWithReasonAndFunctionError, new Object[] { errorLabel, resp, resp2, eibfn });
	}

	public static String getHTTPErrorMessage(String httpError, int httpErrorCode, URL url) {
		return NLS.bind(CommonMessages.MessageHelper_httpError, new Object[] { httpError, httpErrorCode, url });
	}

	public static String getPerformErrorMessage(String eibfn, String resp, int resp2) {
		return NLS.bind(CommonMessages.MessageHelper_performError, new Object[] { eibfn, resp, resp2 });
	}

	public static String getUnknownErrorString(Object ex) {
		return NLS.bind(CommonMessages.MessageHelper_unknownError, ex);
	}
}
