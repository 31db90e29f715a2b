/*
 * Runs NoOpTranscoder through RunPlugins on a sample page and splits the output into headers and
 * body. It checks that a successful response gets the marker header and that a 404 response gets
 * none, while both bodies match the file byte for byte.
 */
package com.ibm.transform.noop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import examples.RunPlugins;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class NoOpTranscoderTest {

   private static final String PAGE = "examples/pages/sample.html";

   /**
    * The output is headers, a blank line, then the body. For "A: b\n\nxyz", end is 4, giving "A:
    * b\n" with its newline kept and "xyz". ISO-8859-1 keeps every byte intact.
    */
   private static String[] split(byte[] output) throws Exception {
      String text = new String(output, "ISO-8859-1");
      int end = text.indexOf("\n\n");
      return new String[] {text.substring(0, end + 1), text.substring(end + 2)};
   }

   @Test
   public void aSuccessfulResponseIsMarkedAndPassedThroughByteForByte() throws Exception {
      String[] out = split(RunPlugins.run(new String[] {"-install", "install", "-file", PAGE,
            "com.ibm.transform.noop.NoOpTranscoder"}));
      assertTrue(out[0], out[0].contains("X-IBM-WTP: no\n"));
      assertArrayEquals(Files.readAllBytes(Paths.get(PAGE)), out[1].getBytes("ISO-8859-1"));
   }

   @Test
   public void anErrorResponseIsRejectedAndPassesUntouched() throws Exception {
      // "-code 404" makes the response an error, so the transcoder leaves it alone and adds no
      // header.
      String[] out = split(RunPlugins.run(new String[] {"-install", "install", "-code", "404",
            "-file", PAGE, "com.ibm.transform.noop.NoOpTranscoder"}));
      assertFalse(out[0], out[0].contains("X-IBM-WTP"));
      assertTrue(Arrays.equals(Files.readAllBytes(Paths.get(PAGE)), out[1].getBytes("ISO-8859-1")));
   }
}
