package com.ibm.transform.oim.eacm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LSConstantsTest {

   /** Reads a constant by name at run time, so that a missing one fails here. */
   private static Object constant(String name) throws Exception {
      return LSConstants.class.getField(name).get(null);
   }

   @Test
   public void constantsFromStartToEndOfTheClassAreRead() throws Exception {
      assertEquals("LSCUR", constant("XR_ETYPECODES_LSCUR"));
      assertEquals("6070", constant("XR_LSCRSMKTSUBCHAPPRI_6070"));
      assertEquals("9060", constant("XR_LSCRSMKTSUBCHAPPRI_9060"));
      assertEquals("0060", constant("XR_LSSCABR9A_0060"));
   }
}
