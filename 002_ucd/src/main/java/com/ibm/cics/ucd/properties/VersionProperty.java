/*
 * Parses a dotted version string such as 1.2.3 into a long array of three parts, after
 * StepProperty.parse has enforced the required flag. The expected part count is configurable and
 * defaults to 3.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;
import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

import java.text.MessageFormat;

public class VersionProperty extends StepProperty<long[]> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2015, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	final static int DEFAULT_SUBVERSION_NUMBER = 3;
	protected final int subversionNumber;

	public VersionProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException, PropertyException {
		this(labelName, DEFAULT_SUBVERSION_NUMBER, required);
	}

	public VersionProperty(String labelName, int subversionNumber, boolean required) throws ParsePropertyException, RequiredPropertyException, PropertyException {
		super(labelName, required);
		this.subversionNumber = subversionNumber;
	}

	/*
	 * Version information format: VV.RR.MM VV=version, RR=release, MM=modification level. Each part is parsed as a number.
	 */
	@Override
	protected long[] parseValue(String applversion) throws ParsePropertyException, RequiredPropertyException {
		// split drops trailing empty parts, so "1.2." gives two parts and fails the count check.
		// "1..3" gives an empty middle part, which is passed on to its LongProperty.
		String[] versions = applversion.split("\\.");
		if (versions.length != subversionNumber) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidApplVersion,applversion));
		}
		long[] applversions = new long[3];
		// Each part is parsed by its own required LongProperty, labelled with the major, minor or
		// micro version step label for its position.
		applversions[0] = new LongProperty(CICSUCDStepLabel.MAJOR_VERSION, true).parse(versions[0]).getValue();
		applversions[1] = new LongProperty(CICSUCDStepLabel.MINOR_VERSION, true).parse(versions[1]).getValue();
		applversions[2] = new LongProperty(CICSUCDStepLabel.MICRO_VERSION, true).parse(versions[2]).getValue();
		return applversions;
	}
}
