/* Stand-in: an object that the management server manages and that has a definition (application, platform). */
package com.ibm.cics.model;

public interface ICPSMManager extends ICICSObject {
}
