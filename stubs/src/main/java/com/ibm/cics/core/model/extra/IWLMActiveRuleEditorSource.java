/* Stand-in: something that opens the editor of an active workload routing rule on a page. */
package com.ibm.cics.core.model.extra;

import com.ibm.cics.model.ICICSObject;

public interface IWLMActiveRuleEditorSource {

	String getEditorOpeningPage();

	ICICSObject getEditorInputObject();
}
