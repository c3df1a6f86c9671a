package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

/**
 * Integer property type. Allows for basic range validation
 * 
 */
public class IntegerProperty extends StepProperty<Integer> {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	private Integer min;
	private Integer max;
	/**
	 * Set by parseValue and read by validate, so validate depends on a parse having just run.
	 */
	private Integer value;
	private Integer defaultValue;


	public IntegerProperty(String labelName, boolean required, Integer min, Integer max, Integer defaultValue) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.min = min;
		this.max = max;
		this.defaultValue = defaultValue;
	}

	public IntegerProperty(String labelName, boolean required, Integer min, Integer max) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.min = min;
		this.max = max;
		this.defaultValue = null;
	}

	public IntegerProperty(String labelName, boolean required, Integer defaultValue) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.min = null;
		this.max = null;
		this.defaultValue = defaultValue;
	}

	public IntegerProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.min = null;
		this.max = null;
		this.defaultValue = null;
	}

	@Override
	protected Integer parseValue(String propertyValue) throws ParsePropertyException {
		// Empty input returns the default, or null when there is none. The range check is skipped
		// in both cases, so a default outside min..max is returned unchecked.
		if(propertyValue.isEmpty() && defaultValue != null){
			value = defaultValue;
		} else if (propertyValue.isEmpty() && defaultValue == null) {
			value = null;
		} else{
			try {
				// Rejects surrounding blanks and values outside the int range, reported as
				// invalidNumber.
				value = Integer.parseInt(propertyValue);
			} catch (NumberFormatException e) {
				throw new ParsePropertyException (MessageFormat.format(CICSUCDMessage.invalidNumber, propertyValue, label), e);
			}
			// The string is passed along, but the range check uses the parsed value field.
			validate(propertyValue);
		}

		return value;
	}

	/**
	 * Method exists for users who wish to override this class and provide more
	 * sophisticated validation. This method runs after parsing the Integer and
	 * validates the value [minVal <= value <= maxVal].
	 *
	 * @param propertyValue
	 *            - String representation of the value in the property
	 * @throws ParsePropertyException
	 *             if the value is out of range
	 */
	protected void validate(String propertyValue) throws ParsePropertyException {
		// The range is enforced only when both bounds are set, and both bounds are inclusive. With
		// 1..65535, the values 1 and 65535 pass and 0 and 65536 fail.
		if (min != null && max != null) {
			if(value < min || value > max){
				throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidRange, label, min, max));
			}
		}
	}

}
