package com.ibm.cics.core.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * helpers for UpdateValueStrategies that need to convert between version texts and version
 * records/emfs.
 */

public class VersionTextValueHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * A {@link UpdateValueStrategy} instance that handles conversions between the <code>Integer</code> type of versions in a
	 * record or emf and the <code>Long</code> type used in the VersionTextValue
	 * 
	 * @return The UpdateValueStrategy
	 */
	public static UpdateValueStrategy getEMFToVersionTextValueUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(Integer.class, Long.class) {
			public Object convert(Object fromObject) {
				// The Integer is widened to Long, and null passes through unchanged.
				return fromObject == null ? null : Long.valueOf((Integer) fromObject);
			}
		});
	}

	/**
	 * A {@link UpdateValueStrategy} instance that handles conversions between the <code>Integer</code> type of versions in a
	 * record or emf and the <code>Long</code> type used in the VersionTextValue part with appropriate validation..
	 * 
	 * @return The UpdateValueStrategy
	 */
	public static UpdateValueStrategy getVersionTextValuePartToEMFUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(Long.class, Integer.class) {
			public Object convert(Object fromObject) {
				return fromObject == null ? null : Integer.valueOf(((Long) fromObject).intValue());
			}
		}).setAfterGetValidator(new IValidator() {
			/*
			 * @see org.eclipse.core.databinding.validation.IValidator#validate(java.lang.Object)
			 */
			public IStatus validate(Object value) {
				Long longValue =(Long)value;
				// The after-get validator runs before conversion, so values above
				// Integer.MAX_VALUE, such as 2147483648, are rejected rather than truncated by
				// intValue.
				if (longValue!=null && longValue >Integer.MAX_VALUE) {
					return new Status(IStatus.ERROR,"com.ibm.cics.core.ui",Messages.getString("VersionTextValueHelper.overlongSectionError",longValue));
				}
				return Status.OK_STATUS;
			}
		});
	}

	/**
	 * An {@link UpdateValueStrategy} instance that provides appropriate validation for a textfield
	 * that is meant to hold a version value
	 * 
	 * @return The UpdateValueStrategy
	 */
	public static UpdateValueStrategy getVersionTextUpdateValueStrategy() {
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			/*
			 * @see org.eclipse.core.databinding.validation.IValidator#validate(java.lang.Object)
			 */
			public IStatus validate(Object value) {
				// Accepts one to three dot-separated digit sections, such as "3", "3.1" or
				// "3.1.0". Signs, blanks and a trailing dot, as in "3.", fail. Groups 1, 3 and 5
				// hold the major, minor and micro sections.
				Pattern pattern = Pattern.compile("([0-9]+)(\\.([0-9]+)(\\.([0-9]+))?)?");
				Matcher matcher = pattern.matcher((String) value);
				if (!matcher.matches())
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui",
							Messages.getString("VersionTextValueHelper.invalidFormatError"));
				String major = matcher.group(1);
				IStatus parseStatus = parseableAsInteger(major);
				// Sections are checked left to right, and the first one that overflows is
				// reported.
				if (!parseStatus.isOK())
					return parseStatus;
				String minor = matcher.group(3);
				if (minor != null) {
					parseStatus = parseableAsInteger(minor);
					if (!parseStatus.isOK())
						return parseStatus;
					String micro = matcher.group(5);
					if (micro != null) {
						parseStatus = parseableAsInteger(micro);
						if (!parseStatus.isOK())
							return parseStatus;
					}
				}
				return Status.OK_STATUS;
			}

			// Only digits reach here, so parsing fails only on overflow. For example, "2147483647"
			// passes, "2147483648" fails, and leading zeros such as "007" are accepted.
			private IStatus parseableAsInteger(String number) {
				try {
					Integer.parseInt(number);
					return Status.OK_STATUS;
				} catch (NumberFormatException e) {
					return new Status(IStatus.ERROR,"com.ibm.cics.core.ui",Messages.getString("VersionTextValueHelper.overlongSectionError",number));
				}
					
			}
		});
	}
}
