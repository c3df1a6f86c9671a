package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TransactionGroupDefinitionType;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Tree node for a routing rule (active workload definition) of a workload. Its children are the
 * rule's transaction group, when the workload has it, and the targets in the rule's target scope.
 */
public class WLMRuleAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IContextProvider {

	private static final Debug DEBUG = new Debug(WLMRuleAdapter.class);

	private final IActiveWorkloadDefinition rule;

	/**
	 * @param wlmActiveWorkload {@link IWorkload}
	 * @param rule the rule of the workload
	 */
	public WLMRuleAdapter(IWorkload wlmActiveWorkload, IActiveWorkloadDefinition rule) {
		super(wlmActiveWorkload);
		this.rule = rule;
	}

	/**
	 * @return the rule this node adapts
	 */
	public IActiveWorkloadDefinition getAdaptedRule() {
		return rule;
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	public Object[] getChildren(Object o) {
		List<Object> children = new ArrayList<Object>(2);
		try {
			// The workload's transaction group of the rule's name, and the transaction group
			// definition of that name
			String groupName = rule.getTransactionGroup();
			ICICSObject[] groups = cpsm.getDefinitions2(WorkloadTransactionGroupType.getInstance(), new FilteredContext(baseContext, new AttributeValue[] {
					AttributeValue.av(WorkloadTransactionGroupType.NAME, groupName), AttributeValue.av(WorkloadTransactionGroupType.WORKLOAD, activeWorkload.getName()) }));
			if (groups.length > 0) {
				ICICSObject[] definitions = cpsm.getDefinitions2(TransactionGroupDefinitionType.getInstance(), new FilteredContext(baseContext, new AttributeValue[] {
						AttributeValue.av(TransactionGroupDefinitionType.NAME, groupName) }));
				ITransactionGroup definition = definitions.length > 0 ? (ITransactionGroup) definitions[0] : null;
				children.add(new WLMTransactionGroupAdapter(activeWorkload, (IWorkloadTransactionGroup) groups[0], definition, this));
			}
		} catch (CICSSystemManagerException e) {
			// The targets are still shown when the transaction group cannot be had
			DEBUG.warning("getChildren", e); //$NON-NLS-1$
		}
		children.add(new WLMRuleTargetsAdapter(this, activeWorkload));
		return children.toArray();
	}

	public ICPSM getCPSM() {
		return ((ICoreObject) rule).getCPSM();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(ActiveWorkloadDefinitionType.getInstance());
	}

	public String getLabel(Object o) {
		return rule.getName();
	}

	public Object getParent(Object o) {
		return activeWorkload;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	/**
	 * Opening the node opens the rule's editor.
	 */
	public ICICSObject getEditorInputObject() {
		return rule;
	}

	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		Object adapter = null;
		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(rule);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}
		return adapter;
	}

	public IContext getIContext() {
		// The rule's target scope, a region group or a region, under the workload's base context
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), rule.getTargetScope(), IScopedContext.Type.UNKNOWN);
	}
}
