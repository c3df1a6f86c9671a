/*
 * Turns raw step inputs into a validated application identity: an application definition name, a
 * platform definition name and a three-part version held as major, minor and micro numbers. Each
 * input goes through a property parser from the properties package, and a rejection surfaces as a
 * property exception from the constructor. The two constructors differ only in how the version
 * arrives, as one combined string or as three separate numbers.
 */
package com.ibm.cics.ucd.common;

import com.ibm.cics.ucd.properties.CommonCICSNameProperty;
import com.ibm.cics.ucd.properties.LongProperty;
import com.ibm.cics.ucd.properties.ParsePropertyException;
import com.ibm.cics.ucd.properties.PropertyException;
import com.ibm.cics.ucd.properties.RequiredPropertyException;
import com.ibm.cics.ucd.properties.VersionProperty;
import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

public class Application {
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2015, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
	private String appldef;
	private Long majorversion;
	private Long minorversion;
	private Long microversion;
	private String platdef;
	 
	/**
	 * The version comes as one string, and VersionProperty turns it into a long array whose
	 * elements 0, 1 and 2 become major, minor and micro, so the array must hold at least three
	 * entries.
	 */
	public Application(String appldef,String applversion,String platdef) throws ParsePropertyException, RequiredPropertyException, PropertyException{
		 
		this.appldef = new CommonCICSNameProperty(CICSUCDStepLabel.APPLICATION_DEFINITION_NAME, true).parse(appldef).getValue();
		this.platdef = new CommonCICSNameProperty(CICSUCDStepLabel.PLATFORM_DEFINITION_NAME, true).parse(platdef).getValue();
		long[] applversions = new VersionProperty(CICSUCDStepLabel.APPLICATION_VERSION, true).parse(applversion).getValue();
		majorversion=applversions[0]; 
		minorversion=applversions[1];
		microversion=applversions[2]; 
	}
	
	public  Application(String appldef,String majorversion,String minorversion,String microversion,String platdef) throws ParsePropertyException, RequiredPropertyException, PropertyException{
		 this.appldef = new CommonCICSNameProperty(CICSUCDStepLabel.APPLICATION_DEFINITION_NAME, true).parse(appldef).getValue();
		 this.platdef = new CommonCICSNameProperty(CICSUCDStepLabel.PLATFORM_DEFINITION_NAME, true).parse(platdef).getValue();
		 // Each version part is parsed on its own as a Long, so a non-numeric or out-of-range part
		 // fails here under that part's own label.
		 this.majorversion=new LongProperty(CICSUCDStepLabel.MAJOR_VERSION,true).parse(majorversion).getValue();
		 this.minorversion=new LongProperty(CICSUCDStepLabel.MINOR_VERSION,true).parse(minorversion).getValue();
		 this.microversion=new LongProperty(CICSUCDStepLabel.MICRO_VERSION,true).parse(microversion).getValue();
		 		
	}

	public String getAppldef() {
		return appldef;
	}

	public Long getMajorversion() {
		return majorversion;
	}

	public Long getMinorversion() {
		return minorversion;
	}

	public Long getMicroversion() {
		return microversion;
	}

	public String getPlatdef() {
		return platdef;
	}

	@Override
	public String toString() {
		return appldef;
	}

}
