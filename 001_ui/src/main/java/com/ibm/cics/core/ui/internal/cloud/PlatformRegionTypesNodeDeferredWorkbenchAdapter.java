/*
 * Tree node listing the region types of one platform. getDataChildren filters the cloud input's
 * context on the platform's definition name and fetches the matching region group definitions. It
 * keeps only those with a non-empty region type. A failed fetch yields either a single inline
 * error child or no children. Equality and hash code depend only on the platform.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.List;

final class PlatformRegionTypesNodeDeferredWorkbenchAdapter extends	AbstractRegionTypesNodeDeferredWorkbenchAdapter {
    
    private static Debug DEBUG = new Debug( PlatformRegionTypesNodeDeferredWorkbenchAdapter.class);
    
    private final IPlatform platform;
    
    PlatformRegionTypesNodeDeferredWorkbenchAdapter(final CloudInput anInput, final IPlatform aPlatform) {
        super(anInput);
        DEBUG.enter("constructor", this, aPlatform); //$NON-NLS-1$
        this.platform = aPlatform;
        DEBUG.exit("constructor"); //$NON-NLS-1$
    }

    /**
     * Get the data children, which includes a component for each region type associated with this platform.
     * 
     * @see com.ibm.cics.core.ui.internal.cloud.AbstractRegionTypesNodeDeferredWorkbenchAdapter#getDataChildren(java.lang.Object)
     */
    @Override
    public Object[] getDataChildren(final Object o) {
        DEBUG.enter("getDataChildren", this, o); //$NON-NLS-1$
        
        // Only region group definitions whose PLATDEF attribute equals this platform's definition
        // name are fetched.
        FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), CICSRegionGroupDefinitionType.PLATDEF, platform.getPlatformDefinitionName());
        List<Object> listRegionTypes = new ArrayList<Object>();
        // This empty array is returned unchanged when the fetch fails with an exception that has
        // no cause.
        Object[] children = new Object[0];
        try {
            List<ICICSRegionGroupDefinition> results = getCICSObjects(CICSRegionGroupDefinitionType.getInstance(), filteredContext);

            for (ICICSRegionGroupDefinition item : results) {
                // Definitions with a zero-length region type are skipped; for example, three
                // results where one has an empty region type give two children.
                if (item.getRegiontype().length() > 0) {
                    listRegionTypes.add(item);
                }
            }
            children = listRegionTypes.toArray();
        } catch (CICSSystemManagerException e) {
            if (e.getCause() != null) {
                // We have an underlying exception - display it inline
                DEBUG.event("getDataChildren", e); //$NON-NLS-1$
                // The cause, not the system manager exception itself, is wrapped, so the node
                // shows the underlying error.
                children = new Object[] { new ErrorWrapper(e.getCause()) };
            } else {
                // No underlying exception - log it and return no children
                DEBUG.error("getDataChildren", e); //$NON-NLS-1$
            }
        }

        DEBUG.exit("getDataChildren", children); //$NON-NLS-1$
        return children;
    }

    /**
     * Get the platform relating to this node in the tree.
     * 
     * @return IPlatform
     */
    public IPlatform getPlatform() {
        return platform;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 for a null platform; otherwise it is 31 plus the platform's hash code.
        result = prime * result + ((platform == null) ? 0 : platform.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PlatformRegionTypesNodeDeferredWorkbenchAdapter other = (PlatformRegionTypesNodeDeferredWorkbenchAdapter) obj;
        // Two null platforms count as equal; non-null platforms are compared with EqualityHelper.
        if (platform == null) {
            if (other.platform != null)
                return false;
        } else if (!EqualityHelper.equals(platform, other.platform))
            return false;
        return true;
    }

}
