/* Stand-in for the WebSphere servlet response helpers, for this project; not the real one. */
package com.ibm.websphere.servlet.response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletOutputStream;

/**
 * A free-standing response held in memory. The output stream and the writer feed one byte buffer;
 * characters written through the writer are encoded as UTF-8 and reach the buffer when
 * {@link #flushBuffer()} is called. Headers are kept in a table; header names are matched without
 * regard to case, and date headers are stored in the RFC 1123 form.
 */
public class StoredResponse {

   /** The encoding of the writer's characters. */
   private static final String WRITER_ENCODING = StandardCharsets.UTF_8.name();

   /** Everything written so far. */
   private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

   /** The writer, created on first use. */
   private PrintWriter writer;

   /** Header values by lower-case name, in the order the names were first used. */
   private final Map headers = new LinkedHashMap();

   /** Header names as first given, by lower-case name. */
   private final Map headerNames = new LinkedHashMap();

   /**
    * Returns a stream that writes straight into the buffer.
    *
    * @return ServletOutputStream over the buffer
    */
   public ServletOutputStream getOutputStream() {
      return new ServletOutputStreamAdapter(buffer);
   }

   /**
    * Returns the writer over the buffer; the same writer on every call.
    *
    * @return PrintWriter
    * @exception IOException never here; declared as for a servlet response
    */
   public PrintWriter getWriter() throws IOException {
      if (writer == null) {
         writer = new PrintWriter(new OutputStreamWriter(buffer, WRITER_ENCODING));
      }
      return writer;
   }

   /**
    * Pushes characters still held by the writer into the buffer.
    *
    * @exception IOException never here; declared as for a servlet response
    */
   public void flushBuffer() throws IOException {
      if (writer != null) {
         writer.flush();
      }
   }

   /**
    * Returns a copy of the bytes in the buffer.
    *
    * @return byte[]
    */
   public byte[] getOutputBuffer() {
      return buffer.toByteArray();
   }

   /**
    * Returns the names of the headers set, as first given.
    *
    * @return Enumeration of String
    */
   public Enumeration getHeaderNames() {
      return Collections.enumeration(new ArrayList(headerNames.values()));
   }

   /**
    * Returns the first value of the named header, or null.
    *
    * @param name header name
    * @return String
    */
   public String getHeader(String name) {
      List values = (List)headers.get(key(name));
      return values == null || values.isEmpty() ? null : (String)values.get(0);
   }

   public void addHeader(String name, String value) {
      List values = (List)headers.get(key(name));
      if (values == null) {
         values = new ArrayList();
         headers.put(key(name), values);
         headerNames.put(key(name), name);
      }
      values.add(value);
   }

   public void setHeader(String name, String value) {
      headers.remove(key(name));
      headerNames.remove(key(name));
      addHeader(name, value);
   }

   public void addDateHeader(String name, long date) {
      addHeader(name, formatDate(date));
   }

   public void setDateHeader(String name, long date) {
      setHeader(name, formatDate(date));
   }

   public void addIntHeader(String name, int value) {
      addHeader(name, Integer.toString(value));
   }

   public void setIntHeader(String name, int value) {
      setHeader(name, Integer.toString(value));
   }

   /** The table key of a header name. */
   private static String key(String name) {
      return name.toLowerCase(Locale.ENGLISH);
   }

   /** Formats a date as RFC 1123 requires, for example "Sun, 06 Nov 1994 08:49:37 GMT". */
   private static String formatDate(long date) {
      SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      return format.format(new Date(date));
   }
}
