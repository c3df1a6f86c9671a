package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.ui.breadcrumb.CICSObjectBreadcrumbNodeAdapter;
import com.ibm.cics.core.ui.breadcrumb.IBreadcrumbNode;
import com.ibm.cics.core.ui.breadcrumb.ManagedRegionNode;
import com.ibm.cics.model.ICICSObject;

/**
 * Content provider for composing an object tree based on the breadcrumb parent of each {@link ICICSObject}
 */
public class CICSObjectTreeContentProvider extends AbstractTreeContentProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
   private boolean groupTypes;
	
	/**
	 * Creates a new content provider that groups resources of the same type.
	 * 
	 * This is equivalent of constructing a content provider with <code>true</code>.
	 */
	public CICSObjectTreeContentProvider() {
		this(true);
	}
	
	/**
	 * Creates a new content provider.
	 *  
	 * @param groupTypes if this should insert a group for resources of the same type within their parent 
	 */
	public CICSObjectTreeContentProvider(boolean groupTypes) {
		this.groupTypes = groupTypes;
	}

	/**
    * @param groupTypes the groupTypes to set
    */
   public void setGroupTypes(boolean groupTypes) {
      this.groupTypes = groupTypes;
      // Links built with the old grouping shape no longer match getParent, so the tree's objects
      // are linked again.
      relink();
   }

   @Override
	public Object getParent(Object element) {
		if (element instanceof ICICSObject) {
		   ICICSObject cicsObject = (ICICSObject)element;		   
		   // With grouping, a new GroupNode is built on every call. Siblings of one type share a
		   // group only if GroupNode instances with the same type and parent are equal.
		   IBreadcrumbNode parent = new CICSObjectBreadcrumbNodeAdapter(cicsObject).getParent();		   		   
		   if (groupTypes) {		      		      
		      return new GroupNode(cicsObject.getObjectType().getResourceTableName(), parent);
		   } else {
		      return parent;		
		   }			
		} else if (element instanceof GroupNode) {
			return ((GroupNode)element).getParent();
		} else if (element instanceof ManagedRegionNode) {
			return ((ManagedRegionNode)element).getCICSplexNode();
		} else {
			return null;
		}
	}	
}
