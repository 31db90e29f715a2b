/*
 * Checks that trace and message logging follow the portal filter example's -trace and -messages
 * options and the trace logger's setLogging calls. Output is captured by redirecting System.out
 * during each run. The @After method turns both kinds of logging off, because the state is shared
 * across Toolkit instances; the second test reads a change made by a logger through a Toolkit
 * created earlier.
 */
package com.ibm.transform.wps.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.transform.wps.Toolkit;

import examples.PortalFilterExample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class TranscodingLoggersTest {

   private static final String PAGE = "examples/pages/portal.html";

   private static final String TRACE_LINE = "TranscodingPortalFilter::doFilter - entry";

   @After
   public void loggingOff() {
      new Toolkit().setTraceLogging(false);
      new Toolkit().setMessageLogging(false);
   }

   /** What the example prints, trace lines included. */
   private static String run(String[] args) throws Exception {
      // The real stdout is restored in finally, so a failing run cannot leave System.out pointing
      // at the buffer. Autoflush makes every println reach the buffer.
      PrintStream stdout = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true, "UTF-8"));
      try {
         // The returned page goes into the same buffer, so the result holds the page plus anything
         // else printed during the run.
         System.out.print(PortalFilterExample.run(args));
      } finally {
         System.setOut(stdout);
      }
      return out.toString("UTF-8");
   }

   @Test
   public void theLogConsoleSwitchesTheTraceLinesAndMessageLogging() throws Exception {
      // Only -messages is given here, yet trace lines appear, so trace logging is on from the
      // Turbine settings. The second run turns trace off and leaves messages at their default of
      // off.
      String on = run(new String[] {"-install", "install", "-turbine",
            "/TurbineResources.properties", "-messages", "on", "-agent", "Nokia7110/1.0", PAGE});
      assertTrue(on, on.contains(TRACE_LINE));
      assertTrue(on, on.contains("Message logging: on"));
      String off = run(new String[] {"-install", "install", "-turbine",
            "/TurbineResources.properties", "-trace", "off", "-agent", "Nokia7110/1.0", PAGE});
      assertFalse(off, off.contains(TRACE_LINE));
      assertTrue(off, off.contains("Message logging: off"));
   }

   @Test
   public void theFirstSetLoggingKeepsTheDatastoresStateAndLaterOnesSwitch() throws Exception {
      Toolkit toolkit = new Toolkit();
      PortalFilterExample.initTurbine("/TurbineResources.properties");
      TranscodingTraceLogger logger = new TranscodingTraceLogger("TranscodingTraceLogger");
      // The first setLogging after initTurbine keeps the state read from the properties (trace
      // on). Only the second call switches it.
      logger.setLogging(false);
      assertTrue(toolkit.isTraceLogging());
      logger.setLogging(false);
      assertFalse(toolkit.isTraceLogging());

      // The same rule is checked in reverse: with properties that start trace off, the first
      // setLogging(true) leaves it off.
      PortalFilterExample.initTurbine("/TurbineResourcesTraceOff.properties");
      logger = new TranscodingTraceLogger("TranscodingTraceLogger");
      logger.setLogging(true);
      assertFalse(toolkit.isTraceLogging());
      logger.setLogging(true);
      assertTrue(toolkit.isTraceLogging());
   }
}
