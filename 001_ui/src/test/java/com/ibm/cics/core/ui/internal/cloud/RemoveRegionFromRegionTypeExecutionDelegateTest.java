/*
 * Removes region PAOR1 from the PAYAORS region group of PLEXA's platform twice through one
 * delegate. The first call changes the group held by the InMemoryCPSM. The second call must fail
 * because the region is no longer a member. Membership is read back through the same definition
 * object after execute.
 */
package com.ibm.cics.core.ui.internal.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.ISystemSystemGroupEntry;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

/** Removing a region from a region type of a platform, performed by the management server stand-in. */
class RemoveRegionFromRegionTypeExecutionDelegateTest {

	@Test
	void takesTheRegionOutOfTheRegionTypeAndFailsWhenItIsNoMember() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		IPlatform platform = (IPlatform) cpsm.getDefinitions2(PlatformType.getInstance(), new Context("PLEXA"))[0];
		// The region type is fetched by primary key as the CICS region group definition PAYAORS in
		// PLEXA.
		ICICSRegionGroupDefinition aors = (ICICSRegionGroupDefinition) cpsm.get2(CICSRegionGroupDefinitionType.getInstance(),
				new CPSMDefinitionPrimaryKey(CICSRegionGroupDefinitionType.getInstance(), new Context("PLEXA"), "PAYAORS"));
		// The ScopedContext names PLEXA and PAOR1, and element 0 of the answer is the region to
		// remove.
		IManagedRegion paor1 = (IManagedRegion) cpsm.getDefinitions2(ManagedRegionType.getInstance(), new ScopedContext("PLEXA", "PAOR1"))[0];
		RemoveRegionFromRegionTypeExecutionDelegate delegate = new RemoveRegionFromRegionTypeExecutionDelegate(platform, aors);

		delegate.execute(paor1);
		List<String> members = aors.getSystemsInGroup().get().stream().map(ISystemSystemGroupEntry::getSystemName).collect(Collectors.toList());
		// Only PAOR2 is left, so the group must have held PAOR1 and PAOR2 before the call.
		assertEquals(List.of("PAOR2"), members);
		// The repeated removal raises ExecutionFailedException, and the severity of its status is
		// ERROR rather than a warning or cancel.
		assertEquals(IStatus.ERROR, assertThrows(ExecutionFailedException.class, () -> delegate.execute(paor1)).getStatus().getSeverity());
	}
}
