/*
 * Stand-in for the outside text helper: turns what is typed or pasted into a text field into
 * upper case.
 */
package com.ibm.cics.eclipse.common.ui;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class EnsureUppercaseListener implements VerifyListener {

	public static void attach(Text text) {
		text.addVerifyListener(new EnsureUppercaseListener());
	}

	public void verifyText(VerifyEvent e) {
		e.text = e.text.toUpperCase(Locale.ENGLISH);
	}
}
