/* Stand-in: the model type LocalFileType, of resources installed in a region (resource table LOCFILE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * This stub declares only ten attributes, while the real type declares many more of the file's
 * attributes, such as its key length and record size.
 */
public class LocalFileType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPEN_STATUS = attr("openStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ADD = attr("add", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> BROWSE = attr("browse", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DELETE = attr("delete", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> READ = attr("read", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> UPDATE = attr("update", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> LSR_POOL_ID = attr("lsrPoolId", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DS_NAME = attr("dsName", String.class); //$NON-NLS-1$

	private static final LocalFileType INSTANCE = new LocalFileType();

	public static LocalFileType getInstance() {
		return INSTANCE;
	}

	private LocalFileType() {
		super("LOCFILE", ICICSResource.class, NAME, STATUS, OPEN_STATUS, ADD, BROWSE, DELETE, READ, UPDATE, LSR_POOL_ID, //$NON-NLS-1$
				DS_NAME);
	}
}
