package com.ibm.cics.ucd.msg;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;

import org.junit.jupiter.api.Test;

import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

class MessageBundlesTest {

	/** Every field gets its text from the bundle: a valid pattern with no quote for MessageFormat or NLS.bind to swallow. */
	@Test
	void everyFieldHasAText() throws Exception {
		for (Class<?> nls : new Class<?>[] { CICSUCDMessage.class, CICSUCDStepLabel.class }) {
			for (Field field : nls.getFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
					String text = (String) field.get(null);
					assertFalse(text.startsWith("NLS missing message"), text);
					assertFalse(text.contains("'"), text);
					new MessageFormat(text);
				}
			}
		}
	}
}
