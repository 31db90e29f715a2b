package com.ibm.transform.oim.eacm.util;

/**
 * This class holds the constants used for this implementation.  The use of constant
 * names makes the code more readable and less error prone.
 *
 */
public class LSConstants {

	/**
	 * Do not allow instance of this class to be created.
	 */
	private LSConstants() {

	}

	/**
	 * Every value here is a compile-time constant, so javac copies the text into each class that
	 * reads it. After changing a value, recompile every class that uses it, or that class keeps
	 * the old text. Compare codes with equals(). Only literals and compile-time constants are
	 * interned, so == against a code read or built at run time can be false even when the text
	 * matches.
	 */
	public static final String XR_LSSCABR9A_0060 = "0060";
	public static final String XR_LSSCABR9A_0070 = "0070";
	public static final String XR_LSSCABR9A_0080 = "0080";
	
	/**
	 * Code values repeat across groups: XR_LSSCLIFECYCLE_0010 and XR_LSSEGABR7_0010 are both
	 * "0010". A code has meaning only together with its group, and a value on its own can't show
	 * which group it came from. A switch with cases from two groups that share a value will not
	 * compile, because its case labels are duplicates.
	 */
	public static final String XR_LSSCLIFECYCLE_0010 ="0010";
	public static final String XR_LSSCLIFECYCLE_0020 ="0020";
	public static final String XR_LSSCLIFECYCLE_0030 ="0030";
	public static final String XR_LSSCLIFECYCLE_0040 ="0040";
	public static final String XR_LSSCLIFECYCLE_0050 ="0050";
	public static final String XR_LSSCLIFECYCLE_0060 ="0060";
	
	
	/**
	 * Numeric codes are four digits, zero-padded, and step by ten. The padding keeps string order
	 * the same as numeric order: "0090" sorts before "0100", while unpadded "90" would sort after
	 * "100". A new code needs the same width to keep that order.
	 */
	public static final String XR_LSSEGABR7_0010 ="0010";
	public static final String XR_LSSEGABR7_0020 ="0020";
	public static final String XR_LSSEGABR7_0030 ="0030";
	public static final String XR_LSSEGABR7_0040 ="0040";
	public static final String XR_LSSEGABR7_0050 ="0050";
	public static final String XR_LSSEGABR7_0060 ="0060";
	public static final String XR_LSSEGABR7_0070 ="0070";
	public static final String XR_LSSEGABR7_0080 ="0080";
	
	public static final String XR_LSSEGABR7A_0010 ="0010";
	public static final String XR_LSSEGABR7A_0020 ="0020";
	public static final String XR_LSSEGABR7A_0030 ="0030";
	public static final String XR_LSSEGABR7A_0040 ="0040";
	public static final String XR_LSSEGABR7A_0050 ="0050";
	public static final String XR_LSSEGABR7A_0060 ="0060";
	public static final String XR_LSSEGABR7A_0070 ="0070";
	public static final String XR_LSSEGABR7A_0080 ="0080";
	
	public static final String XR_LSSEGABR8_0010 ="0010";
	public static final String XR_LSSEGABR8_0020 ="0020";
	public static final String XR_LSSEGABR8_0030 ="0030";
	public static final String XR_LSSEGABR8_0040 ="0040";
	public static final String XR_LSSEGABR8_0050 ="0050";
	public static final String XR_LSSEGABR8_0060 ="0060";
	public static final String XR_LSSEGABR8_0070 ="0070";
	public static final String XR_LSSEGABR8_0080 ="0080";
	
	public static final String XR_LSSEGABR8A_0010 ="0010";
	public static final String XR_LSSEGABR8A_0020 ="0020";
	public static final String XR_LSSEGABR8A_0030 ="0030";
	public static final String XR_LSSEGABR8A_0040 ="0040";
	public static final String XR_LSSEGABR8A_0050 ="0050";
	public static final String XR_LSSEGABR8A_0060 ="0060";
	public static final String XR_LSSEGABR8A_0070 ="0070";
	public static final String XR_LSSEGABR8A_0080 ="0080";
	
	public static final String XR_LSSEGLIFECYCLE_0010 ="0010";
	public static final String XR_LSSEGLIFECYCLE_0020 ="0020";
	public static final String XR_LSSEGLIFECYCLE_0030 ="0030";
	public static final String XR_LSSEGLIFECYCLE_0040 ="0040";
	public static final String XR_LSSEGLIFECYCLE_0050 ="0050";
	public static final String XR_LSSEGLIFECYCLE_0060 ="0060";
	
	public static final String XR_LSSKILLPROFICIENCY_0010 ="0010";
	public static final String XR_LSSKILLPROFICIENCY_0020 ="0020";
	public static final String XR_LSSKILLPROFICIENCY_0030 ="0030";
	public static final String XR_LSSKILLPROFICIENCY_0040 ="0040";
	public static final String XR_LSSKILLPROFICIENCY_0050 ="0050";
	public static final String XR_LSSKILLPROFICIENCY_0060 ="0060";
	
	public static final String XR_LSVOLPRICEPUB_0010 ="0010";
	public static final String XR_LSVOLPRICEPUB_0020 ="0020";
	
	public static final String XR_LSVPCABR23_0010 ="0010";
	public static final String XR_LSVPCABR23_0020 ="0020";
	public static final String XR_LSVPCABR23_0030 ="0030";
	public static final String XR_LSVPCABR23_0040 ="0040";
	public static final String XR_LSVPCABR23_0050 ="0050";
	public static final String XR_LSVPCABR23_0060 ="0060";
	public static final String XR_LSVPCABR23_0070 ="0070";
	public static final String XR_LSVPCABR23_0080 ="0080";
	
	public static final String XR_LSWWABR13_0010 ="0010";
	public static final String XR_LSWWABR13_0020 ="0020";
	public static final String XR_LSWWABR13_0030 ="0030";
	public static final String XR_LSWWABR13_0040 ="0040";
	public static final String XR_LSWWABR13_0050 ="0050";
	public static final String XR_LSWWABR13_0060 ="0060";
	public static final String XR_LSWWABR13_0070 ="0070";
	public static final String XR_LSWWABR13_0080 ="0080";
	
	public static final String XR_LSWWABR13A_0010 ="0010";
	public static final String XR_LSWWABR13A_0020 ="0020";
	public static final String XR_LSWWABR13A_0030 ="0030";
	public static final String XR_LSWWABR13A_0040 ="0040";
	public static final String XR_LSWWABR13A_0050 ="0050";
	public static final String XR_LSWWABR13A_0060 ="0060";
	public static final String XR_LSWWABR13A_0070 ="0070";
	public static final String XR_LSWWABR13A_0080 ="0080";
	
	public static final String XR_LSWWABR14_0010 ="0010";
	public static final String XR_LSWWABR14_0020 ="0020";
	public static final String XR_LSWWABR14_0030 ="0030";
	public static final String XR_LSWWABR14_0040 ="0040";
	public static final String XR_LSWWABR14_0050 ="0050";
	public static final String XR_LSWWABR14_0060 ="0060";
	public static final String XR_LSWWABR14_0070 ="0070";
	public static final String XR_LSWWABR14_0080 ="0080";
	
	public static final String XR_LSWWABR14A_0010 ="0010";
	public static final String XR_LSWWABR14A_0020 ="0020";
	public static final String XR_LSWWABR14A_0030 ="0030";
	public static final String XR_LSWWABR14A_0040 ="0040";
	public static final String XR_LSWWABR14A_0050 ="0050";
	public static final String XR_LSWWABR14A_0060 ="0060";
	public static final String XR_LSWWABR14A_0070 ="0070";
	public static final String XR_LSWWABR14A_0080 ="0080";
	
	public static final String XR_LSWWAUDIENCE_0010 ="0010";
	public static final String XR_LSWWAUDIENCE_0020 ="0020";
	public static final String XR_LSWWAUDIENCE_0030 ="0030";
	public static final String XR_LSWWAUDIENCE_0040 ="0040";
	public static final String XR_LSWWAUDIENCE_0050 ="0050";
	public static final String XR_LSWWAUDIENCE_0060 ="0060";
	
	public static final String XR_LSWWCCABR1_0010 ="0010";
	public static final String XR_LSWWCCABR1_0020 ="0020";
	public static final String XR_LSWWCCABR1_0030 ="0030";
	public static final String XR_LSWWCCABR1_0040 ="0040";
	public static final String XR_LSWWCCABR1_0050 ="0050";
	public static final String XR_LSWWCCABR1_0060 ="0060";
	public static final String XR_LSWWCCABR1_0070 ="0070";
	public static final String XR_LSWWCCABR1_0080 ="0080";
	
	public static final String XR_LSWWCCABR1A_0010 ="0010";
	public static final String XR_LSWWCCABR1A_0020 ="0020";
	public static final String XR_LSWWCCABR1A_0030 ="0030";
	public static final String XR_LSWWCCABR1A_0040 ="0040";
	public static final String XR_LSWWCCABR1A_0050 ="0050";
	public static final String XR_LSWWCCABR1A_0060 ="0060";
	public static final String XR_LSWWCCABR1A_0070 ="0070";
	public static final String XR_LSWWCCABR1A_0080 ="0080";
	
	public static final String XR_LSWWCCABR2_0010 ="0010";
	public static final String XR_LSWWCCABR2_0020 ="0020";
	public static final String XR_LSWWCCABR2_0030 ="0030";
	public static final String XR_LSWWCCABR2_0040 ="0040";
	public static final String XR_LSWWCCABR2_0050 ="0050";
	public static final String XR_LSWWCCABR2_0060 ="0060";
	public static final String XR_LSWWCCABR2_0070 ="0070";
	public static final String XR_LSWWCCABR2_0080 ="0080";
	
	public static final String XR_LSWWCCABR2A_0010 ="0010";
	public static final String XR_LSWWCCABR2A_0020 ="0020";
	public static final String XR_LSWWCCABR2A_0030 ="0030";
	public static final String XR_LSWWCCABR2A_0040 ="0040";
	public static final String XR_LSWWCCABR2A_0050 ="0050";
	public static final String XR_LSWWCCABR2A_0060 ="0060";
	public static final String XR_LSWWCCABR2A_0070 ="0070";
	public static final String XR_LSWWCCABR2A_0080 ="0080";
	
	public static final String XR_LSWWCCABR3_0010 ="0010";
	public static final String XR_LSWWCCABR3_0020 ="0020";
	public static final String XR_LSWWCCABR3_0030 ="0030";
	public static final String XR_LSWWCCABR3_0040 ="0040";
	public static final String XR_LSWWCCABR3_0050 ="0050";
	public static final String XR_LSWWCCABR3_0060 ="0060";
	public static final String XR_LSWWCCABR3_0070 ="0070";
	public static final String XR_LSWWCCABR3_0080 ="0080";
	
	public static final String XR_LSWWCCABR4_0010 ="0010";
	public static final String XR_LSWWCCABR4_0020 ="0020";
	public static final String XR_LSWWCCABR4_0030 ="0030";
	public static final String XR_LSWWCCABR4_0040 ="0040";
	public static final String XR_LSWWCCABR4_0050 ="0050";
	public static final String XR_LSWWCCABR4_0060 ="0060";
	public static final String XR_LSWWCCABR4_0070 ="0070";
	public static final String XR_LSWWCCABR4_0080 ="0080";
	
	public static final String XR_LSWWCCABR5_0010 ="0010";
	public static final String XR_LSWWCCABR5_0020 ="0020";
	public static final String XR_LSWWCCABR5_0030 ="0030";
	public static final String XR_LSWWCCABR5_0040 ="0040";
	public static final String XR_LSWWCCABR5_0050 ="0050";
	public static final String XR_LSWWCCABR5_0060 ="0060";
	public static final String XR_LSWWCCABR5_0070 ="0070";
	public static final String XR_LSWWCCABR5_0080 ="0080";
	
	
	public static final String XR_LSWWCCCATEDITSTATUS_0010 ="0010";
	public static final String XR_LSWWCCCATEDITSTATUS_0020 ="0020";
	public static final String XR_LSWWCCCATEDITSTATUS_0030 ="0030";
	public static final String XR_LSWWCCCATEDITSTATUS_0040 ="0040";
	public static final String XR_LSWWCCCATEDITSTATUS_0050 ="0050";
	public static final String XR_LSWWCCCATEDITSTATUS_0060 ="0060";
	
	/**
	 * This lifecycle group has seven codes, up to 0070. The other lifecycle groups stop at 0060.
	 */
	public static final String XR_LSWWCCLIFECYCLE_0010 ="0010";
	public static final String XR_LSWWCCLIFECYCLE_0020 ="0020";
	public static final String XR_LSWWCCLIFECYCLE_0030 ="0030";
	public static final String XR_LSWWCCLIFECYCLE_0040 ="0040";
	public static final String XR_LSWWCCLIFECYCLE_0050 ="0050";
	public static final String XR_LSWWCCLIFECYCLE_0060 ="0060";
	public static final String XR_LSWWCCLIFECYCLE_0070 ="0070";
	
	/**
	 * This group has four codes, 0010 to 0040.
	 */
	public static final String XR_LSWWCCPRICINGSTATUS_0010 ="0010";
	public static final String XR_LSWWCCPRICINGSTATUS_0020 ="0020";
	public static final String XR_LSWWCCPRICINGSTATUS_0030 ="0030";
	public static final String XR_LSWWCCPRICINGSTATUS_0040 ="0040";
	
	public static final String XR_LSWWCCTEMPLATELOCK_0010 ="0010";
	public static final String XR_LSWWCCTEMPLATELOCK_0020 ="0020";
	
	
	/**
	 * This group and XR_LSWWGLBMKTCHAPSEC below each run from 0010 to 0300, thirty codes in all,
	 * and use the same numbers, so a value alone matches both.
	 */
	public static final String XR_LSWWGLBMKTCHAPPRI_0010 ="0010";
	public static final String XR_LSWWGLBMKTCHAPPRI_0020 ="0020";
	public static final String XR_LSWWGLBMKTCHAPPRI_0030 ="0030";
	public static final String XR_LSWWGLBMKTCHAPPRI_0040 ="0040";
	public static final String XR_LSWWGLBMKTCHAPPRI_0050 ="0050";
	public static final String XR_LSWWGLBMKTCHAPPRI_0060 ="0060";
	public static final String XR_LSWWGLBMKTCHAPPRI_0070 ="0070";
	public static final String XR_LSWWGLBMKTCHAPPRI_0080 ="0080";
	public static final String XR_LSWWGLBMKTCHAPPRI_0090 ="0090";
	public static final String XR_LSWWGLBMKTCHAPPRI_0100 ="0100";
	public static final String XR_LSWWGLBMKTCHAPPRI_0110 ="0110";
	public static final String XR_LSWWGLBMKTCHAPPRI_0120 ="0120";
	public static final String XR_LSWWGLBMKTCHAPPRI_0130 ="0130";
	public static final String XR_LSWWGLBMKTCHAPPRI_0140 ="0140";
	public static final String XR_LSWWGLBMKTCHAPPRI_0150 ="0150";
	public static final String XR_LSWWGLBMKTCHAPPRI_0160 ="0160";
	public static final String XR_LSWWGLBMKTCHAPPRI_0170 ="0170";
	public static final String XR_LSWWGLBMKTCHAPPRI_0180 ="0180";
	public static final String XR_LSWWGLBMKTCHAPPRI_0190 ="0190";
	public static final String XR_LSWWGLBMKTCHAPPRI_0200 ="0200";
	public static final String XR_LSWWGLBMKTCHAPPRI_0210 ="0210";
	public static final String XR_LSWWGLBMKTCHAPPRI_0220 ="0220";
	public static final String XR_LSWWGLBMKTCHAPPRI_0230 ="0230";
	public static final String XR_LSWWGLBMKTCHAPPRI_0240 ="0240";
	public static final String XR_LSWWGLBMKTCHAPPRI_0250 ="0250";
	public static final String XR_LSWWGLBMKTCHAPPRI_0260 ="0260";
	public static final String XR_LSWWGLBMKTCHAPPRI_0270 ="0270";
	public static final String XR_LSWWGLBMKTCHAPPRI_0280 ="0280";
	public static final String XR_LSWWGLBMKTCHAPPRI_0290 ="0290";
	public static final String XR_LSWWGLBMKTCHAPPRI_0300 ="0300";
	
	public static final String XR_LSWWGLBMKTCHAPSEC_0010 ="0010";
	public static final String XR_LSWWGLBMKTCHAPSEC_0020 ="0020";
	public static final String XR_LSWWGLBMKTCHAPSEC_0030 ="0030";
	public static final String XR_LSWWGLBMKTCHAPSEC_0040 ="0040";
	public static final String XR_LSWWGLBMKTCHAPSEC_0050 ="0050";
	public static final String XR_LSWWGLBMKTCHAPSEC_0060 ="0060";
	public static final String XR_LSWWGLBMKTCHAPSEC_0070 ="0070";
	public static final String XR_LSWWGLBMKTCHAPSEC_0080 ="0080";
	public static final String XR_LSWWGLBMKTCHAPSEC_0090 ="0090";
	public static final String XR_LSWWGLBMKTCHAPSEC_0100 ="0100";
	public static final String XR_LSWWGLBMKTCHAPSEC_0110 ="0110";
	public static final String XR_LSWWGLBMKTCHAPSEC_0120 ="0120";
	public static final String XR_LSWWGLBMKTCHAPSEC_0130 ="0130";
	public static final String XR_LSWWGLBMKTCHAPSEC_0140 ="0140";
	public static final String XR_LSWWGLBMKTCHAPSEC_0150 ="0150";
	public static final String XR_LSWWGLBMKTCHAPSEC_0160 ="0160";
	public static final String XR_LSWWGLBMKTCHAPSEC_0170 ="0170";
	public static final String XR_LSWWGLBMKTCHAPSEC_0180 ="0180";
	public static final String XR_LSWWGLBMKTCHAPSEC_0190 ="0190";
	public static final String XR_LSWWGLBMKTCHAPSEC_0200 ="0200";
	public static final String XR_LSWWGLBMKTCHAPSEC_0210 ="0210";
	public static final String XR_LSWWGLBMKTCHAPSEC_0220 ="0220";
	public static final String XR_LSWWGLBMKTCHAPSEC_0230 ="0230";
	public static final String XR_LSWWGLBMKTCHAPSEC_0240 ="0240";
	public static final String XR_LSWWGLBMKTCHAPSEC_0250 ="0250";
	public static final String XR_LSWWGLBMKTCHAPSEC_0260 ="0260";
	public static final String XR_LSWWGLBMKTCHAPSEC_0270 ="0270";
	public static final String XR_LSWWGLBMKTCHAPSEC_0280 ="0280";
	public static final String XR_LSWWGLBMKTCHAPSEC_0290 ="0290";
	public static final String XR_LSWWGLBMKTCHAPSEC_0300 ="0300";
	
	
	/**
	 * Each of these two groups holds a single code, and both have the value "0010".
	 */
	public static final String XR_LSWWGLBMKTSUBCHAPPRI_0010 ="0010";
	public static final String XR_LSWWGLBMKTSUBCHAPSEC_0010 ="0010";
	
	
	public static final String XR_LSWWLIFECYCLE_0010 ="0010";
	public static final String XR_LSWWLIFECYCLE_0020 ="0020";
	public static final String XR_LSWWLIFECYCLE_0030 ="0030";
	public static final String XR_LSWWLIFECYCLE_0040 ="0040";
	public static final String XR_LSWWLIFECYCLE_0050 ="0050";
	public static final String XR_LSWWLIFECYCLE_0060 ="0060";
	
	/**
	 * Each XR_NLSREAD_n has the same value as XR_NLSWRITE_n, the single digit n from 1 to 9, so a
	 * read code and its write code can't be told apart by value. These codes are one character
	 * wide, unlike the four-digit codes, so "10" would sort before "2" if the range went past 9.
	 */
	public static final String XR_NLSREAD_1 = "1";
	public static final String XR_NLSWRITE_1 = "1";
	public static final String XR_NLSREAD_2 = "2";
	public static final String XR_NLSWRITE_2 = "2";
	public static final String XR_NLSREAD_3 = "3";
	public static final String XR_NLSWRITE_3 = "3";
	public static final String XR_NLSREAD_4 = "4";
	public static final String XR_NLSWRITE_4 = "4";
	public static final String XR_NLSREAD_5 = "5";
	public static final String XR_NLSWRITE_5 = "5";
	public static final String XR_NLSREAD_6 = "6";
	public static final String XR_NLSWRITE_6 = "6";
	public static final String XR_NLSREAD_7 = "7";
	public static final String XR_NLSWRITE_7 = "7";
	public static final String XR_NLSREAD_8 = "8";
	public static final String XR_NLSWRITE_8 = "8";
	public static final String XR_NLSREAD_9 = "9";
	public static final String XR_NLSWRITE_9 = "9";
	
	/**
	 * XR_OPSFEEDID has one code. The XR_OPSFDT groups after it have five, two and three codes,
	 * each starting again at "0010".
	 */
	public static final String XR_OPSFEEDID_0010 ="0010";
	public static final String XR_OPSFDTFEEDSTATUS_0010 ="0010";
	public static final String XR_OPSFDTFEEDSTATUS_0020 ="0020";
	public static final String XR_OPSFDTFEEDSTATUS_0030 ="0030";
	public static final String XR_OPSFDTFEEDSTATUS_0040 ="0040";
	public static final String XR_OPSFDTFEEDSTATUS_0050 ="0050";
	public static final String XR_OPSFDTRESENDFLAG_0010 ="0010";
	public static final String XR_OPSFDTRESENDFLAG_0020 ="0020";
	public static final String XR_OPSFDTRUNSRC_0010 ="0010";
	public static final String XR_OPSFDTRUNSRC_0020 ="0020";
	public static final String XR_OPSFDTRUNSRC_0030 ="0030";
	/**
	 * This group runs from 0020 to 0180 in steps of ten, seventeen codes in all. Its first code is
	 * "0020".
	 */
	public static final String XR_ROLEFUNCTION_0020 ="0020";
	public static final String XR_ROLEFUNCTION_0030 ="0030";
	public static final String XR_ROLEFUNCTION_0040 ="0040";
	public static final String XR_ROLEFUNCTION_0050 ="0050";
	public static final String XR_ROLEFUNCTION_0060 ="0060";
	public static final String XR_ROLEFUNCTION_0070 ="0070";
	public static final String XR_ROLEFUNCTION_0080 ="0080";
	public static final String XR_ROLEFUNCTION_0090 ="0090";
	public static final String XR_ROLEFUNCTION_0100 ="0100";
	public static final String XR_ROLEFUNCTION_0110 ="0110";
	public static final String XR_ROLEFUNCTION_0120 ="0120";
	public static final String XR_ROLEFUNCTION_0130 ="0130";
	public static final String XR_ROLEFUNCTION_0140 ="0140";
	public static final String XR_ROLEFUNCTION_0150 ="0150";
	public static final String XR_ROLEFUNCTION_0160 ="0160";
	public static final String XR_ROLEFUNCTION_0170 ="0170";
	public static final String XR_ROLEFUNCTION_0180 ="0180";

	/**
	 * Domain values are whole words rather than numbers. String.equals is case-sensitive, so "ls"
	 * does not match XR_PDHDOMAIN_LS.
	 */
	public static final String XR_PDHDOMAIN_LS = "LS";
	public static final String XR_PDHDOMAIN_WWMARKET = "WWMARKET";
	public static final String XR_PDHDOMAIN_SG = "SG";
	public static final String XR_PDHDOMAIN_PCD = "PCD";
	public static final String XR_PDHDOMAIN_WWPRICER = "WWPRICER";
	
	/**
	 * Status codes keep their letter prefix in the value, so they never equal a bare numeric code.
	 * "PCST010" is seven characters: four letters and a three-digit number stepping by ten, from
	 * 010 to 030.
	 */
	public static final String XR_PCSTATUS_PCST010= "PCST010";
	public static final String XR_PCSTATUS_PCST020="PCST020";
	public static final String XR_PCSTATUS_PCST030= "PCST030";
	
	/**
	 * Target codes use the shorter prefix, giving six characters each, from "PCT010" to "PCT060"
	 * in steps of ten. No target code equals a status code, because the prefixes differ.
	 */
	public static final String XR_PCTARGET_PCT010="PCT010";
	public static final String XR_PCTARGET_PCT020="PCT020";
	public static final String XR_PCTARGET_PCT030= "PCT030";
	public static final String XR_PCTARGET_PCT040 = "PCT040";
	public static final String XR_PCTARGET_PCT050 = "PCT050";
	public static final String XR_PCTARGET_PCT060= "PCT060";
	
	/**
	 * Each of the three XR_RPT groups has two codes, "0010" and "0020", with the same values
	 * across all three.
	 */
	public static final String XR_RPTDGCAPABLE_0010 ="0010";
	public static final String XR_RPTDGCAPABLE_0020 ="0020";
	
	public static final String XR_RPTSUPPORTSMULTI_0010 ="0010";
	public static final String XR_RPTSUPPORTSMULTI_0020 ="0020";

	public static final String XR_RPTCATEGORY_0010 ="0010";
	public static final String XR_RPTCATEGORY_0020 ="0020";
}
