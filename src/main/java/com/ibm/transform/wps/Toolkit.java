package com.ibm.transform.wps;

import com.ibm.logging.ILogRecord;
import com.ibm.logging.TraceLogger;
import com.ibm.transform.textengine.EncodingInformation;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.persistent.Section;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.w3c.dom.Node;

/**
 * What the transcoding parts of the portal share: I/O helpers, the trace and message logging
 * switches (one setting for the whole program, whichever instance switches them), the trace
 * logger, and the URL rules of the URL rewriter. The rules are Perl5 patterns, separated by
 * white space, in the settings install/plugins/ibm/URLRewriter: skipPatterns (a URL left
 * untouched) and normalizeOnlyPatterns (a URL made absolute but not rewritten for the portal).
 */
public class Toolkit {

   private static final String RULES_SECTION = "plugins/ibm/URLRewriter";

   private static boolean traceLogging;
   private static boolean messageLogging;
   private static TraceLogger logger;
   private static List skipPatterns;
   private static List normalizeOnlyPatterns;

   public void writeReaderToWriter(Reader reader, Writer writer) throws IOException {
      char[] buf = new char[4096];
      for (int n; (n = reader.read(buf)) != -1;) {
         writer.write(buf, 0, n);
      }
      writer.flush();
   }

   public void writeInputStreamToOutputStream(InputStream in, OutputStream out)
         throws IOException {
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) != -1;) {
         out.write(buf, 0, n);
      }
   }

   /** The whole stream, decoded in the request's input encoding. */
   public String writeInputStreamToString(InputStream in, RequestEvent event) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      writeInputStreamToOutputStream(in, out);
      return out.toString(EncodingInformation.getInfoForRequest(event).getInputJavaEncoding());
   }

   /**
    * The text between the first start tag of that name and its end tag, ignoring case; the text
    * as it is when it has no such element.
    */
   public String replaceWithChildrenOfTag(String text, String tag) {
      String lower = text.toLowerCase();
      int start = lower.indexOf("<" + tag.toLowerCase());
      int open = start < 0 ? -1 : lower.indexOf('>', start);
      int end = lower.lastIndexOf("</" + tag.toLowerCase());
      return open < 0 || end < open ? text : text.substring(open + 1, end);
   }

   public boolean isTraceLogging() {
      return traceLogging;
   }

   public void setTraceLogging(boolean logging) {
      traceLogging = logging;
   }

   public boolean isMessageLogging() {
      return messageLogging;
   }

   public void setMessageLogging(boolean logging) {
      messageLogging = logging;
   }

   public boolean isTraceLoggable(ILogRecord record) {
      return isTraceLogging();
   }

   /** A trace logger that logs while the trace switch is on. */
   public synchronized TraceLogger getLogger() {
      if (logger == null) {
         logger = new TraceLogger("Transcoding", null) {
            public boolean isLoggable(ILogRecord record) {
               return isTraceLoggable(record);
            }
         };
      }
      return logger;
   }

   /**
    * The URL made absolute: one that begins with "/" against the base host (else the host of the
    * base URL), any other relative one against the base URL.
    */
   public String normalizeRelativeLinks(String url, String baseURL, String baseHost) {
      try {
         if (url.startsWith("/") && baseHost != null) {
            return new URL(new URL(baseHost), url).toString();
         }
         return new URL(new URL(baseURL), url).toString();
      } catch (MalformedURLException e) {
         return url;
      }
   }

   public String normalizeRelativeLinks(String url, String baseURL) {
      return normalizeRelativeLinks(url, baseURL, null);
   }

   public boolean nodeMatchesSkipExceptions(String url) {
      loadRules();
      return url.length() == 0 || matchesPatterns(url, skipPatterns);
   }

   public boolean nodeMatchesNormalizeOnlyExceptions(Node node, String url) {
      loadRules();
      return matchesPatterns(url, normalizeOnlyPatterns);
   }

   /** Whether one of the Perl5 patterns is found in the URL; false for no list. */
   public boolean matchesPatterns(String url, List patterns) {
      if (patterns != null) {
         Perl5Matcher matcher = new Perl5Matcher();
         for (int i = 0; i < patterns.size(); i++) {
            if (matcher.contains(url, (Pattern) patterns.get(i))) {
               return true;
            }
         }
      }
      return false;
   }

   private static synchronized void loadRules() {
      if (skipPatterns == null) {
         Section section = new Section(System.getProperty("com.ibm.transform.installpath", "."),
               RULES_SECTION);
         skipPatterns = compile(section.getValue("skipPatterns"));
         normalizeOnlyPatterns = compile(section.getValue("normalizeOnlyPatterns"));
      }
   }

   private static List compile(String patterns) {
      List compiled = new ArrayList();
      String[] each = patterns == null ? new String[0] : patterns.trim().split("\\s+");
      Perl5Compiler compiler = new Perl5Compiler();
      for (int i = 0; i < each.length; i++) {
         try {
            if (each[i].length() > 0) {
               compiled.add(compiler.compile(each[i], Perl5Compiler.CASE_INSENSITIVE_MASK));
            }
         } catch (MalformedPatternException e) {
            throw new IllegalArgumentException("URL rule " + each[i] + ": " + e.getMessage());
         }
      }
      return compiled;
   }
}
