package com.ibm.transform.oim.eacm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LSConstantsTest {

   @Test
   public void constantsOfAllFourPiecesAreReadFromTheOneClass() {
      assertEquals("0060", LSConstants.XR_LSSCABR9A_0060);
      assertEquals("6070", LSConstants.XR_LSCRSMKTSUBCHAPPRI_6070);
      assertEquals("10470", LSConstants.XR_LSCRSMKTSUBCHAPSEC_10470);
      assertEquals("0020", LSConstants.XR_RPTCATEGORY_0020);
   }
}
