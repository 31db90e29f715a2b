package com.ibm.transform.bean;

import com.ibm.transform.bean.drivers.FileBasedTextMegEditorBeanDriver;
import com.ibm.wbi.RequestRejectedException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bean wrapper around the Imode transcoder plugin. Every preference bundle it builds marks CHTML
 * output as acceptable. Call initialize() once before any service() call.
 */
public class ImodeBean extends HtmlHandlerBasedPluginBean
{
  public static final String COPYRIGHT =
    " (C) Copyright IBM Corp. 1999, 2001. All Rights Reserved. ";

  /**
   * The device here is chosen by the "IMode2-Mono" profile, not by a user agent string. So this
   * bundle differs from the one built by generatePreferenceBundle(String).
   */
  public static HttpPreferenceBundle generatePreferenceBundle()
  {
    return generatePreferenceBundleWithProfile("IMode2-Mono");
  }

  /**
   * <p>Builds a preference bundle with device profile and indicating 
   * that it is OK to send CHTML, plus some other preferences.</p>
   *
   * <p>This method would normally be called to retrieve a preference
   * bundle suitable to be passed into its service() method.</p>
   *
   * @param   String A device profile name. 
   * @return  HttpPreferenceBundle The preference bundle.
   */
  public static HttpPreferenceBundle generatePreferenceBundleWithProfile(String profileName)
  {
    HttpPreferenceBundle preferenceBundle = new HttpPreferenceBundle();
    preferenceBundle.setContentType("text/html");
    preferenceBundle.setDeviceSource(profileName);
    preferenceBundle.setPreference("generateCHTML", "true");
    return preferenceBundle;
  }
  
  /**
   * <p>Builds a preference bundle with user agent and indicating 
   * that it is OK to send CHTML, plus some other preferences.</p>
   *
   * <p>This method would normally be called to retrieve a preference
   * bundle suitable to be passed into its service() method.</p>
   *
   * @param   String A model name to be appended to a default 
   *             value of imode user agent. Something like "F501i".
   * @return  HttpPreferenceBundle The preference bundle.
   */
  public static HttpPreferenceBundle generatePreferenceBundle(String modelName)
  { 
    // For "F501i" this gives "DoCoMo/1.0/F501i". A null model name is concatenated as the text
    // "null".
    String userAgent = "DoCoMo/1.0/" + modelName;
    HttpPreferenceBundle preferenceBundle = new HttpPreferenceBundle();
    preferenceBundle.setUserAgent(userAgent);
    preferenceBundle.setContentType("text/html");
    
    // The profile-based bundle does not set Accept or desiredContentTypes; this one limits both to
    // HTML.
    preferenceBundle.setPreference("Accept", "text/html");
    preferenceBundle.setPreference("desiredContentTypes", "[text/html]");
    
    preferenceBundle.setPreference("generateCHTML", "true");
    return preferenceBundle;
  }
  
  /**
   * Creates a new instance.
   */
  public ImodeBean()
  {}
  
  /**
   * Initializes the ImodeBean. After instantiating this bean using
   * <code>Class.newInstance()</code>, this method must be called before
   * calling the <code>service()</code> methods.
   * @exception InstantiationException thrown if unable to initialize
   */
  public void initialize()
    throws InstantiationException
  {
    try {
      super.initialize("plugins/ibm/ImodeTranscoder",
                       "com.ibm.transform.textengine.ImodeTranscoder");
    } catch (Exception e) {
      // Any failure from the superclass is reported with this single message, not only a missing
      // class. The original exception is not attached.
      throw new InstantiationException(
        "Unable to load com.ibm.transform.textengine.ImodeTranscoder");
    }
  }
  
  /**
   * <p>Transcodes HTML data on the input stream to CHTML data.</p>
   * <p>This method uses the default preference bundle to determine the 
   * type of device to transcode to.</p>
   * <p>This method calls the <code>service()</code> method of the superclass, 
   * <code>HtmlHandlerBasedPluginBean</code>, passing in a preference bundle 
   * obtained from the <code>generatePreferenceBundle()</code> method.
   * @param  input the raw HTML data
   * @return the transcoded CHTML data
   * @exception com.ibm.wbi.RequestRejectedException thrown when the transcoder 
   * has been unable to transcode when this bean will not be able to provide 
   * any meaningful response.
   * @exception IOException thrown when there is some I/O problem
   */
  public InputStream service(InputStream input) 
    throws RequestRejectedException, IOException
  {
    // Uses the profile-based bundle, so no user agent is sent, unlike service(String,
    // InputStream).
    return service(generatePreferenceBundle(), input);
  }
  
  /**
   * <p>Transcodes HTML data on the input stream to CHTML data.</p>
   * <p>The <code>modelName</code> parameter indicates the type of Imode
   * device to transcode to.</p>
   * <p>This method calls the <code>service()</code> method of the superclass, 
   * <code>HtmlHandlerBasedPluginBean</code>, passing in a preference bundle 
   * obtained from the <code>generatePreferenceBundle(String)</code> method.
   *
   * @param  modelName the Imode model name, for example "F501i"
   * @param  input the raw HTML data
   * @return the transformed CHTML data
   * @exception com.ibm.wbi.RequestRejectedException thrown when the 
   *   transcoder has been unable to transcode and therefore, this
   *   bean will be unable to provide any meaningful response.
   * @exception IOException thrown when there is some I/O problem
   */
  public InputStream service(String modelName, InputStream input) 
    throws RequestRejectedException, IOException
  {
    return service(generatePreferenceBundle(modelName), input);
  }
  
  /** {@inheritDoc} */
  public void service(InputStream in, OutputStream out) 
    throws RequestRejectedException, IOException 
  {
    service(generatePreferenceBundle(), in, out);
  }
  
  /**
   * <p>Transcodes HTML data on the input stream to CHTML data.
   *
   * <p>The <code>modelName</code> parameter indicates the type of Imode
   * device to transcode to.</p>
   * <p>This method calls the <code>service()</code> method of the superclass, 
   * <code>HtmlHandlerBasedPluginBean</code>, passing in a preference bundle 
   * obtained from the <code>generatePreferenceBundle(String)</code> method.
   * @param  modelName the Imode model name, for example "F501i"
   * @param  in the raw HTML InputStream
   * @param  out the transcoded CHTML OutputStream
   * @exception com.ibm.wbi.RequestRejectedException thrown when the transcoder 
   * has been unable to transcode and therefore, this
   * bean will be unable to provide any meaningful response.
   * @exception IOException thrown when there is some I/O problem
   */
  public void service(String modelName, InputStream in, OutputStream out) 
    throws RequestRejectedException, IOException 
  {
    service(generatePreferenceBundle(modelName), in, out);
  }
  
  //------------------------------------
  // Role: Print out a usage message.
  //------------------------------------
  public static void showSyntax()
  {
    System.err.println("Syntax summary:");
    System.err.println(
      "      ImodeBean  input_file_path  transcoding_install_dir  [-model_num...]");
    System.err.println("                  model_num: F501i, F502i/c10 ");
  }
  
  /**
   * Only the last argument can be a model switch, and only when there are at least two arguments.
   * A lone argument is always passed on as the input path. For "page.html /opt/tc -F501i" the
   * model is "F501i" and the driver receives "page.html /opt/tc".
   */
  public static void main(String[] args) 
  {
    final String MODEL_SWITCH = "-";
      
    // Used when no switch is given.
    String modelName = "F502i";
    int lastArgIndex = args.length - 1;
    boolean usingModel = false;
      
    // -----------------------------------------
    // If there is a model name, process it and
    // remove it from the argument list.
    // -----------------------------------------
    if (args.length > 1)
    {
      String lastArgument = args[lastArgIndex];
      if (lastArgument.startsWith(MODEL_SWITCH))
      {
        usingModel = true;
        // Only the prefix is stripped, so an argument of "-" alone yields an empty model name.
        modelName = lastArgument.substring(MODEL_SWITCH.length());
      }

      if (usingModel)
      {
        // Copies all but the last argument, so the driver never sees the switch.
        String[] newArgs = new String[lastArgIndex];
          
        for (int i = 0; i < lastArgIndex; i++)
        {
          newArgs[i] = args[i];
        }
        args = newArgs;
      }
    } 

    //------------------------------------
    // Call the FileBasedTextMegEditorBeanDriver
    // with an ImodeBean and a preference
    // bundle that indicates Imode generation.
    //------------------------------------
    if(args.length > 0)
    {
      ImodeBean imodeBean = new ImodeBean();
      // The driver always gets a user agent bundle, even for the default model.
      // service(InputStream) uses the profile bundle instead.
      HttpPreferenceBundle pb = generatePreferenceBundle(modelName);
      FileBasedTextMegEditorBeanDriver driver = 
        new FileBasedTextMegEditorBeanDriver(imodeBean, pb);
      driver.process(args);
    }
    else
    {
      showSyntax();
    }            
  }  
}
