package com.ibm.cics.core.ui.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.core.ui.adapters.IDecoratableWLMAdapter;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.model.IWorkloadTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.junit.jupiter.api.Test;

/** The workload management tree of the sample workload, and its targets quiesced and activated by the target actions. */
class WorkloadTargetActionsTest {

	/** @return the children of the tree node, or of the model object through the workbench adapter factory */
	static List<Object> children(Object element) {
		return children(element instanceof IDeferredWorkbenchAdapter ? (IDeferredWorkbenchAdapter) element
				: new WorkbenchAdapterFactory().getAdapter(element, IDeferredWorkbenchAdapter.class), element);
	}

	/** @return the children of the element that the adapter fetches */
	static List<Object> children(IDeferredWorkbenchAdapter adapter, Object element) {
		List<Object> children = new ArrayList<Object>();
		adapter.fetchDeferredChildren(element, new IElementCollector() {
			public void add(Object child, IProgressMonitor monitor) {
				children.add(child);
			}

			public void add(Object[] elements, IProgressMonitor monitor) {
				children.addAll(List.of(elements));
			}

			public void done() {
			}
		}, new NullProgressMonitor());
		return children;
	}

	private static List<String> labels(List<Object> nodes) {
		return nodes.stream().map(node -> ((IDeferredWorkbenchAdapter) node).getLabel(node)).collect(Collectors.toList());
	}

	private static void run(AbstractPerformOperationActionDelegate<IWorkloadTarget> action, Object node) throws Exception {
		for (IWorkloadTarget target : action.getTargets(new StructuredSelection(node))) {
			action.getOperationUIDelegate().getExecutionDelegate().execute(target);
		}
	}

	@Test
	void quiescesAndActivatesATargetPickedInTheWorkloadTree() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		List<Object> workload = children(((ICPSM) cpsm).getDefinitions2(WorkloadType.getInstance(), new Context("PLEXA"))[0]);
		// The default routing, then the workload's rule with its transaction group and its targets (scope AOR1)
		assertEquals(List.of("Default Routing", "ACCTRULE"), labels(workload));
		List<Object> rule = children(workload.get(1));
		assertEquals(List.of("Transactions", "Targets"), labels(rule));
		assertEquals(List.of("AOR1"), labels(children(rule.get(1))));

		// The default target scope ALLAORS: two targets and a region that is no target
		Object defaultTargets = children(workload.get(0)).get(0);
		List<Object> targets = children(defaultTargets);
		assertEquals(List.of("AOR1", "AOR2", "AOR3"), labels(targets));
		assertEquals("QUIESCED SOS", ((IDecoratableWLMAdapter) targets.get(1)).getDecoration());
		// The Properties view of that target: one property an attribute, valued from the target
		IPropertySource properties = ((IAdaptable) targets.get(1)).getAdapter(IPropertySourceProvider.class).getPropertySource(targets.get(1));
		assertEquals(WorkloadTargetType.getInstance().getAttributes().size(), properties.getPropertyDescriptors().length);
		assertEquals(IWorkloadTarget.HealthShortOnStorageValue.YES, properties.getPropertyValue("healthShortOnStorage"));

		run(new QuiesceWorkloadTargetAction(), targets.get(0));
		assertEquals("QUIESCED", ((IDecoratableWLMAdapter) targets.get(0)).getDecoration());
		run(new ActivateWorkloadTargetAction(), targets.get(1));
		assertEquals("ACTIVE SOS", ((IDecoratableWLMAdapter) targets.get(1)).getDecoration());
	}
}
