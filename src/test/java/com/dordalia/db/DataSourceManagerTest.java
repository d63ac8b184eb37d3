/*
 * Runs DataSourceManager.main with null arguments, captures log output through the root logger,
 * and checks that a dated time entry is followed by the IP 203.0.113.1.
 */
package com.dordalia.db;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class DataSourceManagerTest {
	@Test
	public void mainLogsTimeAndIp() {
		StringWriter out = new StringWriter();
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), out));
		DataSourceManager.main(null);
		// (?s) lets .* cross newlines, so the two entries may be on separate log lines, but time
		// must come before ip.
		assertTrue(out.toString(), out.toString().matches("(?s).*time::\\d{4}-\\d\\d-\\d\\d.*ip::203\\.0\\.113\\.1.*"));
	}
}
