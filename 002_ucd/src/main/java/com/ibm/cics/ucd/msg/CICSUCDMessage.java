/*
 * Holds the plugin's user-facing message texts as public static String fields that the Eclipse NLS
 * class fills in when this class is first loaded, from the resource bundle named by BUNDLE_NAME.
 * NLS matches each field to a bundle key of the same name, so renaming a field without renaming
 * its key leaves that field without its text. Callers read a field and, when the text has
 * placeholders, pass it to MessageFormat.format with the values in the order the text numbers
 * them.
 */
package com.ibm.cics.ucd.msg;

import org.eclipse.osgi.util.NLS;

public class CICSUCDMessage extends NLS {
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
	/**
	 * This is the dotted bundle base name that NLS maps to a messages properties file in this
	 * package's path, so changing it without moving the file leaves the fields without their
	 * bundle texts.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.ucd.msg.messages"; //$NON-NLS-1$

	public static String propertyNotProvided;
	/**
	 * HostProperty formats this with the property label as its only argument.
	 */
	public static String invalidMsg;
	/**
	 * IntegerProperty formats this with the label, then the minimum, then the maximum.
	 */
	public static String invalidRange;

	public static String unknownHost;
	public static String connectionEstablished;
	public static String connectionFailedWithError;
	public static String SMConnection_pickedADataPort;
	public static String wrongCMCIPort;
	/**
	 * LongProperty and IntegerProperty format this with the rejected text first and the label
	 * second.
	 */
	public static String invalidNumber;
	public static String embeddedSpaceNotAllowed;
	public static String exceedMaxLength;
	public static String invalidCharacter;
	public static String ignoreContextPropertySMSS;
	public static String ignoreScopePropertySMSS;
	public static String setDefaultCICSplex;
	public static String missingCICSplex;
	public static String checkContextAndScope;
	public static String checkScope;
	public static String incorrectCICSplexSuggestion;
	
	public static String missingCICSplexRecord;
	public static String missingCMASRecord;
	public static String missingRegionRecord;
	
	public static String actionFailwithObjectNoFound;
	public static String actionSucceedWithObjectNameAndType;
	public static String actionFailWithObjectNameAndType;
	public static String retrySecondLater;
	
	public static String canNotFindResourceDefinition;
	public static String notCPSMEnv;
	public static String installfromDREP;
	public static String installfromCSD;
	
	public static String PERFORM;
	
	public static String commandFailDetailMsg;
	public static String cpsmCommandFailMsg;
	
	public static String actionFailMsg;
	public static String actionFailMsgNoReason;
	
	public static String resultSummary;
	public static String unexpectedException;
	
	//ssl
	public static String couldNotSetURLStreamHandlerFactory;
	public static String SecurityExceptionSSLServer;
	public static String PossibleSSLPropertiesError;
	public static String ExceptionNotice;
	
	public static String BeforeCheckStatusStep;
	public static String ResultofCheckIndividualResourceisFail;
	public static String CheckStatusFail;
	public static String CheckStatusSuccess;
	public static String CheckStatusFailedResult;
	public static String CheckStatusSuccessResult;
	public static String ResourceNotExist;
	public static String CheckResultSummaryFail;
	public static String CheckResultSummarySuccess;
	public static String StartRetryCheck;
	public static String UnsupporttedAction;
	
	// JCL
	public static String InvalidJobCard;
    /**
     * DataSetNameProperty throws this text unformatted when a dot-separated qualifier runs past
     * eight characters.
     */
    public static String InvalidFormat;
    public static String InvalidFirstChar;
    public static String SubmitJCLExceptionNotice;
    
    // password pass ticket
    public static String UsePassTicket;
    public static String PassTicketOrPassword;
    public static String GeneratePassTicketExceptionNotice;

	
	public static String ResourceGroupNotProvided;
	
	public static String DeleleResourceRequireDiscarded; 
	
	public static String PerformApplAction; 
	public static String PerformApplActionSucceed;
	public static String invalidApplVersion; 
	
	// CICS UCD plugin min version
	public static String CICSVersionIsTooLow; 
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, CICSUCDMessage.class);
	}
}
