package com.ibm.cics.core.ui.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkloadTarget;

import java.util.Arrays;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.jupiter.api.Test;

/** The properties of a workload target of the management server stand-in. */
class CICSObjectPropertySourceTest {

	@Test
	void describesEachAttributeOfTheTypeWithTheValueOfTheObject() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		ICICSObject aor2 = Arrays.stream(cpsm.getDefinitions2(WorkloadTargetType.getInstance(), new Context("PLEXA")))
				.filter(target -> ((IWorkloadTarget) target).getTargetRegion().equals("AOR2")).findFirst().get();
		CICSObjectPropertySource source = new CICSObjectPropertySource(aor2);

		IPropertyDescriptor[] descriptors = source.getPropertyDescriptors();
		assertEquals(WorkloadTargetType.getInstance().getAttributes().size(), descriptors.length);
		IPropertyDescriptor shortOnStorage = Arrays.stream(descriptors)
				.filter(descriptor -> descriptor.getId().equals("healthShortOnStorage")).findFirst().get();
		assertEquals("Health Short On Storage", shortOnStorage.getDisplayName());
		assertEquals(IWorkloadTarget.HealthShortOnStorageValue.YES, source.getPropertyValue(shortOnStorage.getId()));
		assertEquals(IWorkloadTarget.StatusValue.QUIESCED, source.getPropertyValue("status"));
	}
}
