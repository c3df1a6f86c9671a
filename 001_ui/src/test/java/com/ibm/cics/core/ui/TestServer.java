package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.internal.InMemoryCPSM;

import java.nio.file.Path;

/** Connects the in-memory management server to a data file, as a start with -Dcics.sm.data does. */
public final class TestServer {

	public static final Path SAMPLE = Path.of("../stubs/data/sample.cics");

	private TestServer() {
	}

	public static InMemoryCPSM connect(Path data) throws Exception {
		System.setProperty(InMemoryCPSM.DATA_PROPERTY, data.toString());
		InMemoryCPSM cpsm = new InMemoryCPSM();
		cpsm.connect();
		return cpsm;
	}
}
