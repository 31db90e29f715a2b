package com.ibm.transform.bean.drivers;

import com.ibm.transform.bean.HtmlHandlerBasedPluginBean;
import com.ibm.transform.bean.HttpPreferenceBundle;
import com.ibm.wbi.RequestRejectedException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The command line of a bean: reads the input file, transcodes it with the bean and the
 * preference bundle, and writes the result to standard output. Arguments:
 * input_file_path [transcoding_install_dir]. Errors are reported on standard error, and the
 * program ends with exit code 1.
 */
public class FileBasedTextMegEditorBeanDriver {

   private final HtmlHandlerBasedPluginBean bean;
   private final HttpPreferenceBundle bundle;

   public FileBasedTextMegEditorBeanDriver(HtmlHandlerBasedPluginBean bean,
         HttpPreferenceBundle bundle) {
      this.bean = bean;
      this.bundle = bundle;
   }

   public void process(String[] args) {
      if (args.length > 1) {
         System.setProperty("com.ibm.transform.installpath", args[1]);
      }
      try (InputStream in = new FileInputStream(args[0])) {
         bean.initialize();
         bean.service(bundle, in, System.out);
      } catch (FileNotFoundException e) {
         fail("Input file not found: " + e.getMessage());
      } catch (InstantiationException e) {
         fail(e.getMessage());
      } catch (RequestRejectedException e) {
         fail("The input was not transcoded: " + e.getMessage());
      } catch (IOException e) {
         fail("I/O error: " + e);
      }
   }

   private static void fail(String message) {
      System.err.println(message);
      System.exit(1);
   }
}
