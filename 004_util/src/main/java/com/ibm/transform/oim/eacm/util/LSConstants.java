package com.ibm.transform.oim.eacm.util;

/**
 * Holds only compile-time String constants, so javac copies each value into every class that reads
 * it; changing a value here does not reach classes compiled against the old value until they are
 * recompiled too. The same code string, such as "0010", is defined under many attributes, so a
 * code means nothing without knowing which attribute it was read from.
 */
public class LSConstants {

	/**
	 * Like every constant here, this value is fixed at compile time and is copied into any class
	 * that refers to it.
	 */
	public static final String COPYRIGHT =
		"(C) Copyright Example Holdings 2003, 2006  All Rights Reserved.";

	// ****
	// Entity type codes
	// ****

	public static final String XR_ETYPECODES_LSCUR = "LSCUR";

	/**
	 * Entity type codes are upper-case and String.equals is case-sensitive, so "lscc" will not
	 * match this constant.
	 */
	public static final String XR_ETYPECODES_LSCC = "LSCC";

	public static final String XR_ETYPECODES_LSWW = "LSWW";

	public static final String XR_ETYPECODES_LSDIV = "LSDIV";

	public static final String XR_ETYPECODES_CHQMETAXLATE = "CHQMETAXLATE";

	public static final String XR_ETYPECODES_LSCT = "LSCT";

	public static final String XR_ETYPECODES_PSGMBR = "PSGMBR";

	/**
	 * "LSWWCC" begins with "LSWW", so a startsWith test against XR_ETYPECODES_LSWW also accepts
	 * this type; tell the two apart with equals.
	 */
	public static final String XR_ETYPECODES_LSWWCC = "LSWWCC";

	/**
	 * The PSG types all share the "PSG" prefix, so testing that prefix alone does not pick out one
	 * of them.
	 */
	public static final String XR_ETYPECODES_PSGCCSL = "PSGCCSL";

	public static final String XR_ETYPECODES_PSGPR = "PSGPR";

	public static final String XR_ETYPECODES_PSGBR = "PSGBR";

	public static final String XR_ETYPECODES_PSGOF = "PSGOF";

	public static final String XR_ETYPECODES_PSGSE = "PSGSE";

	public static final String XR_ETYPECODES_UNIVERSE = "UNIVERSE";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the AutoPricer flag attribute.
	// *************************************

	public static final String XR_AUTOPRICER_0010 = "0010";

	/**
	 * Flag codes are four-digit, zero-padded strings. The fixed width keeps string order the same
	 * as numeric order: "0090".compareTo("0100") is negative, while unpadded "90" would sort after
	 * "100". A new code must keep four digits to preserve this.
	 */
	public static final String XR_AUTOPRICER_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the DGSubscription flag attribute.
	// *************************************

	public static final String XR_DGSUBSCRIPTION_DGS00 = "DGS00";

	/**
	 * Unlike the numeric groups, these codes carry a letter prefix. They have a different shape
	 * from the other groups, so no single numeric format check covers every group in this class.
	 */
	public static final String XR_DGSUBSCRIPTION_DGS01 = "DGS01";

	public static final String XR_DGSUBSCRIPTION_DGS02 = "DGS02";

	public static final String XR_DGSUBSCRIPTION_DGS03 = "DGS03";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCatAudienceDesc flag attribute.
	// *************************************
	public static final String XR_LSCATAUDIENCEDESC_0010 = "0010";

	/**
	 * This is an equal string to XR_AUTOPRICER_0010 and many other "0010" constants. A map or
	 * switch keyed on the raw value cannot hold codes from two attributes at once without them
	 * colliding.
	 */
	public static final String XR_LSCATAUDIENCEDESC_0020 = "0020";

	public static final String XR_LSCATAUDIENCEDESC_0030 = "0030";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCatAdInd flag attribute.
	// *************************************
	public static final String XR_LSCATADIND_0010 = "0010";

	/**
	 * Each constant's name ends with its own value. If a value changes, the name has to change
	 * with it, because callers pick the constant by the code in its name.
	 */
	public static final String XR_LSCATADIND_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the CDRStatus flag attribute.
	// *************************************
	public static final String XR_CDRSTATUS_0010 = "0010";

	public static final String XR_CDRSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the CHQETSMStatus flag attribute.
	// *************************************
	public static final String XR_CHQETSMSTATUS_0010 = "0010";

	public static final String XR_CHQETSMSTATUS_0020 = "0020";

	public static final String XR_CHQETSMSTATUS_0030 = "0030";

	public static final String XR_CHQETSMSTATUS_0040 = "0040";

	public static final String XR_CHQETSMSTATUS_0050 = "0050";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the CHQETSMPDHStatus flag attribute.
	// *************************************
	public static final String XR_CHQETSMPDHSTATUS_0010 = "0010";

	public static final String XR_CHQETSMPDHSTATUS_0020 = "0020";

	public static final String XR_CHQETSMPDHSTATUS_0030 = "0030";

	public static final String XR_CHQETSMPDHSTATUS_0040 = "0040";

	public static final String XR_CHQETSMPDHSTATUS_0050 = "0050";

	public static final String XR_CHQETSMPDHSTATUS_0060 = "0060";

	public static final String XR_CHQETSMPDHSTATUS_0070 = "0070";

	public static final String XR_CHQETSMPDHSTATUS_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the EPCapability flag attribute.
	// *************************************
	public static final String XR_EPCAPABILITY_0010 = "0010";

	public static final String XR_EPCAPABILITY_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR1 attribute.
	// *************************************
	public static final String XR_LSCCABR1_0010 = "0010";

	/**
	 * The LSCCABR1 to LSCCABR5 groups and the 1A and 2A groups all define the same eight values,
	 * 0010 through 0080. Only the attribute they are read from tells them apart.
	 */
	public static final String XR_LSCCABR1_0020 = "0020";

	public static final String XR_LSCCABR1_0030 = "0030";

	public static final String XR_LSCCABR1_0040 = "0040";

	public static final String XR_LSCCABR1_0050 = "0050";

	public static final String XR_LSCCABR1_0060 = "0060";

	public static final String XR_LSCCABR1_0070 = "0070";

	public static final String XR_LSCCABR1_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR1A attribute.
	// *************************************
	public static final String XR_LSCCABR1A_0010 = "0010";

	public static final String XR_LSCCABR1A_0020 = "0020";

	public static final String XR_LSCCABR1A_0030 = "0030";

	public static final String XR_LSCCABR1A_0040 = "0040";

	public static final String XR_LSCCABR1A_0050 = "0050";

	public static final String XR_LSCCABR1A_0060 = "0060";

	public static final String XR_LSCCABR1A_0070 = "0070";

	public static final String XR_LSCCABR1A_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR2 attribute.
	// *************************************
	public static final String XR_LSCCABR2_0010 = "0010";

	public static final String XR_LSCCABR2_0020 = "0020";

	public static final String XR_LSCCABR2_0030 = "0030";

	public static final String XR_LSCCABR2_0040 = "0040";

	public static final String XR_LSCCABR2_0050 = "0050";

	public static final String XR_LSCCABR2_0060 = "0060";

	public static final String XR_LSCCABR2_0070 = "0070";

	public static final String XR_LSCCABR2_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR2A attribute.
	// *************************************
	public static final String XR_LSCCABR2A_0010 = "0010";

	public static final String XR_LSCCABR2A_0020 = "0020";

	public static final String XR_LSCCABR2A_0030 = "0030";

	public static final String XR_LSCCABR2A_0040 = "0040";

	public static final String XR_LSCCABR2A_0050 = "0050";

	public static final String XR_LSCCABR2A_0060 = "0060";

	public static final String XR_LSCCABR2A_0070 = "0070";

	public static final String XR_LSCCABR2A_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR3 attribute.
	// *************************************
	public static final String XR_LSCCABR3_0010 = "0010";

	public static final String XR_LSCCABR3_0020 = "0020";

	public static final String XR_LSCCABR3_0030 = "0030";

	public static final String XR_LSCCABR3_0040 = "0040";

	public static final String XR_LSCCABR3_0050 = "0050";

	public static final String XR_LSCCABR3_0060 = "0060";

	public static final String XR_LSCCABR3_0070 = "0070";

	public static final String XR_LSCCABR3_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR4 attribute.
	// *************************************
	public static final String XR_LSCCABR4_0010 = "0010";

	public static final String XR_LSCCABR4_0020 = "0020";

	public static final String XR_LSCCABR4_0030 = "0030";

	public static final String XR_LSCCABR4_0040 = "0040";

	public static final String XR_LSCCABR4_0050 = "0050";

	public static final String XR_LSCCABR4_0060 = "0060";

	public static final String XR_LSCCABR4_0070 = "0070";

	public static final String XR_LSCCABR4_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR5 attribute.
	// *************************************
	public static final String XR_LSCCABR5_0010 = "0010";

	public static final String XR_LSCCABR5_0020 = "0020";

	public static final String XR_LSCCABR5_0030 = "0030";

	public static final String XR_LSCCABR5_0040 = "0040";

	public static final String XR_LSCCABR5_0050 = "0050";

	public static final String XR_LSCCABR5_0060 = "0060";

	public static final String XR_LSCCABR5_0070 = "0070";

	public static final String XR_LSCCABR5_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCCatEditStatus attribute.
	// *************************************
	public static final String XR_LSCCCATEDITSTATUS_0010 = "0010";

	public static final String XR_LSCCCATEDITSTATUS_0020 = "0020";

	public static final String XR_LSCCCATEDITSTATUS_0030 = "0030";

	public static final String XR_LSCCCATEDITSTATUS_0040 = "0040";

	public static final String XR_LSCCCATEDITSTATUS_0050 = "0050";

	public static final String XR_LSCCCATEDITSTATUS_0060 = "0060";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCCustomIndicator attribute.
	// *************************************
	public static final String XR_LSCCCUSTOMINDICATOR_0010 = "0010";

	public static final String XR_LSCCCUSTOMINDICATOR_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCLifeCycle attribute.
	// *************************************
	public static final String XR_LSCCLIFECYCLE_0010 = "0010";

	public static final String XR_LSCCLIFECYCLE_0020 = "0020";

	public static final String XR_LSCCLIFECYCLE_0030 = "0030";

	public static final String XR_LSCCLIFECYCLE_0040 = "0040";

	public static final String XR_LSCCLIFECYCLE_0050 = "0050";

	public static final String XR_LSCCLIFECYCLE_0060 = "0060";

	public static final String XR_LSCCLIFECYCLE_0070 = "0070";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCPricingStatus attribute.
	// *************************************
	public static final String XR_LSCCPRICINGSTATUS_0010 = "0010";

	public static final String XR_LSCCPRICINGSTATUS_0020 = "0020";

	public static final String XR_LSCCPRICINGSTATUS_0030 = "0030";

	public static final String XR_LSCCPRICINGSTATUS_0040 = "0040";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSCatSkillLev attribute.
	// *************************************
	public static final String XR_LSCRSCATSKILLLEV_0010 = "0010";

	public static final String XR_LSCRSCATSKILLLEV_0020 = "0020";

	public static final String XR_LSCRSCATSKILLLEV_0030 = "0030";

	public static final String XR_LSCRSCATSKILLLEV_0040 = "0040";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSCERIS attribute.
	// *************************************
	public static final String XR_LSCRSCERIS_0010 = "0010";

	public static final String XR_LSCRSCERIS_0020 = "0020";

	public static final String XR_LSCRSCERIS_0030 = "0030";

	public static final String XR_LSCRSCERIS_0040 = "0040";

	public static final String XR_LSCRSCERIS_0050 = "0050";

	public static final String XR_LSCRSCERIS_0060 = "0060";

	public static final String XR_LSCRSCERIS_0070 = "0070";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDelivery attribute.
	// *************************************
	public static final String XR_LSCRSDELIVERY_0010 = "0010";

	public static final String XR_LSCRSDELIVERY_0020 = "0020";

	public static final String XR_LSCRSDELIVERY_0030 = "0030";

	public static final String XR_LSCRSDELIVERY_0040 = "0040";

	public static final String XR_LSCRSDELIVERY_0050 = "0050";

	public static final String XR_LSCRSDELIVERY_0060 = "0060";

	public static final String XR_LSCRSDELIVERY_0070 = "0070";

	public static final String XR_LSCRSDELIVERY_0080 = "0080";

	public static final String XR_LSCRSDELIVERY_0090 = "0090";

	/**
	 * Delivery codes pass 0100 here and still keep four digits, so ordering by string stays
	 * correct up to 0230.
	 */
	public static final String XR_LSCRSDELIVERY_0100 = "0100";

	public static final String XR_LSCRSDELIVERY_0110 = "0110";

	public static final String XR_LSCRSDELIVERY_0120 = "0120";

	public static final String XR_LSCRSDELIVERY_0130 = "0130";

	public static final String XR_LSCRSDELIVERY_0140 = "0140";

	public static final String XR_LSCRSDELIVERY_0150 = "0150";

	public static final String XR_LSCRSDELIVERY_0160 = "0160";

	public static final String XR_LSCRSDELIVERY_0170 = "0170";

	public static final String XR_LSCRSDELIVERY_0180 = "0180";

	public static final String XR_LSCRSDELIVERY_0190 = "0190";

	public static final String XR_LSCRSDELIVERY_0200 = "0200";

	public static final String XR_LSCRSDELIVERY_0210 = "0210";

	public static final String XR_LSCRSDELIVERY_0220 = "0220";

	public static final String XR_LSCRSDELIVERY_0230 = "0230";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDeliveryStatus attribute.
	// *************************************
	public static final String XR_LSCRSDELIVERYSTATUS_0010 = "0010";

	public static final String XR_LSCRSDELIVERYSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDressCode attribute.
	// *************************************
	public static final String XR_LSCRSDRESSCODE_0010 = "0010";

	public static final String XR_LSCRSDRESSCODE_0020 = "0020";

	public static final String XR_LSCRSDRESSCODE_0030 = "0030";

	public static final String XR_LSCRSDRESSCODE_0040 = "0040";

	public static final String XR_LSCRSDRESSCODE_0050 = "0050";

	public static final String XR_LSCRSDRESSCODE_0060 = "0060";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDurationStatus attribute.
	// *************************************
	public static final String XR_LSCRSDURATIONSTATUS_0010 = "0010";

	public static final String XR_LSCRSDURATIONSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDurationUnits attribute.
	// *************************************
	public static final String XR_LSCRSDURATIONUNITS_0010 = "0010";

	public static final String XR_LSCRSDURATIONUNITS_0020 = "0020";

	public static final String XR_LSCRSDURATIONUNITS_0030 = "0030";

	public static final String XR_LSCRSDURATIONUNITS_0040 = "0040";

	public static final String XR_LSCRSDURATIONUNITS_0050 = "0050";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSLock attribute.
	// *************************************
	public static final String XR_LSCRSLOCK_0010 = "0010";

	public static final String XR_LSCRSLOCK_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMaterialsLang attribute.
	// *************************************
	public static final String XR_LSCRSMATERIALSLANG_0010 = "0010";

	public static final String XR_LSCRSMATERIALSLANG_0020 = "0020";

	public static final String XR_LSCRSMATERIALSLANG_0030 = "0030";

	public static final String XR_LSCRSMATERIALSLANG_0040 = "0040";

	public static final String XR_LSCRSMATERIALSLANG_0050 = "0050";

	public static final String XR_LSCRSMATERIALSLANG_0060 = "0060";

	public static final String XR_LSCRSMATERIALSLANG_0070 = "0070";

	public static final String XR_LSCRSMATERIALSLANG_0080 = "0080";

	public static final String XR_LSCRSMATERIALSLANG_0090 = "0090";

	public static final String XR_LSCRSMATERIALSLANG_0100 = "0100";

	public static final String XR_LSCRSMATERIALSLANG_0110 = "0110";

	public static final String XR_LSCRSMATERIALSLANG_0120 = "0120";

	public static final String XR_LSCRSMATERIALSLANG_0130 = "0130";

	public static final String XR_LSCRSMATERIALSLANG_0140 = "0140";

	public static final String XR_LSCRSMATERIALSLANG_0150 = "0150";

	public static final String XR_LSCRSMATERIALSLANG_0160 = "0160";

	public static final String XR_LSCRSMATERIALSLANG_0170 = "0170";

	public static final String XR_LSCRSMATERIALSLANG_0180 = "0180";

	public static final String XR_LSCRSMATERIALSLANG_0190 = "0190";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMatlLangStatus attribute.
	// *************************************
	public static final String XR_LSCRSMATLLANGSTATUS_0010 = "0010";

	public static final String XR_LSCRSMATLLANGSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMatlSetStatus attribute.
	// *************************************
	public static final String XR_LSCRSMATLSETSTATUS_0010 = "0010";

	public static final String XR_LSCRSMATLSETSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSAudience attribute.
	// *************************************
	public static final String XR_LSCRSAUDIENCE_0005 = "0005";

	/**
	 * This group starts at 0005, not 0010. Code that assumes every group begins at 0010, or that
	 * every code is a multiple of ten, will miss this value. As a string, "0005" sorts before
	 * "0010".
	 */
	public static final String XR_LSCRSAUDIENCE_0010 = "0010";

	public static final String XR_LSCRSAUDIENCE_0020 = "0020";

	public static final String XR_LSCRSAUDIENCE_0030 = "0030";

	public static final String XR_LSCRSAUDIENCE_0040 = "0040";

	public static final String XR_LSCRSAUDIENCE_0050 = "0050";

	public static final String XR_LSCRSAUDIENCE_0060 = "0060";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMedia attribute.
	// *************************************
	public static final String XR_LSCRSMEDIA_0010 = "0010";

	public static final String XR_LSCRSMEDIA_0020 = "0020";

	public static final String XR_LSCRSMEDIA_0030 = "0030";

	public static final String XR_LSCRSMEDIA_0040 = "0040";

	public static final String XR_LSCRSMEDIA_0050 = "0050";

	public static final String XR_LSCRSMEDIA_0060 = "0060";

	public static final String XR_LSCRSMEDIA_0070 = "0070";

	public static final String XR_LSCRSMEDIA_0080 = "0080";

	public static final String XR_LSCRSMEDIA_0090 = "0090";

	public static final String XR_LSCRSMEDIA_0100 = "0100";

	public static final String XR_LSCRSMEDIA_0110 = "0110";

	public static final String XR_LSCRSMEDIA_0120 = "0120";

	public static final String XR_LSCRSMEDIA_0130 = "0130";

	public static final String XR_LSCRSMEDIA_0140 = "0140";

	public static final String XR_LSCRSMEDIA_0150 = "0150";

	public static final String XR_LSCRSMEDIA_0160 = "0160";

	public static final String XR_LSCRSMEDIA_0170 = "0170";

	public static final String XR_LSCRSMEDIA_0180 = "0180";

	public static final String XR_LSCRSMEDIA_0190 = "0190";

	public static final String XR_LSCRSMEDIA_0200 = "0200";

	public static final String XR_LSCRSMEDIA_0210 = "0210";

	public static final String XR_LSCRSMEDIA_0220 = "0220";

	public static final String XR_LSCRSMEDIA_0230 = "0230";

	public static final String XR_LSCRSMEDIA_0240 = "0240";

	public static final String XR_LSCRSMEDIA_0250 = "0250";

	public static final String XR_LSCRSMEDIA_0260 = "0260";

	public static final String XR_LSCRSMEDIA_0270 = "0270";

	public static final String XR_LSCRSMEDIA_0280 = "0280";

	public static final String XR_LSCRSMEDIA_0290 = "0290";

	public static final String XR_LSCRSMEDIA_0300 = "0300";

	public static final String XR_LSCRSMEDIA_0310 = "0310";

	public static final String XR_LSCRSMEDIA_0320 = "0320";

	public static final String XR_LSCRSMEDIA_0330 = "0330";

	public static final String XR_LSCRSMEDIA_0340 = "0340";

	public static final String XR_LSCRSMEDIA_0350 = "0350";

	public static final String XR_LSCRSMEDIA_0360 = "0360";

	public static final String XR_LSCRSMEDIA_0370 = "0370";

	public static final String XR_LSCRSMEDIA_0380 = "0380";

	public static final String XR_LSCRSMEDIA_0390 = "0390";

	public static final String XR_LSCRSMEDIA_0400 = "0400";

	public static final String XR_LSCRSMEDIA_0410 = "0410";

	public static final String XR_LSCRSMEDIA_0420 = "0420";

	public static final String XR_LSCRSMEDIA_0430 = "0430";

	public static final String XR_LSCRSMEDIA_0440 = "0440";

	public static final String XR_LSCRSMEDIA_0450 = "0450";

	public static final String XR_LSCRSMEDIA_0460 = "0460";

	public static final String XR_LSCRSMEDIA_0470 = "0470";

	public static final String XR_LSCRSMEDIA_0480 = "0480";

	public static final String XR_LSCRSMEDIA_0490 = "0490";

	public static final String XR_LSCRSMEDIA_0500 = "0500";

	public static final String XR_LSCRSMEDIA_0510 = "0510";

	public static final String XR_LSCRSMEDIA_0520 = "0520";

	public static final String XR_LSCRSMEDIA_0530 = "0530";

	public static final String XR_LSCRSMEDIA_0540 = "0540";

	public static final String XR_LSCRSMEDIA_0550 = "0550";

	public static final String XR_LSCRSMEDIA_0560 = "0560";

	public static final String XR_LSCRSMEDIA_0570 = "0570";

	public static final String XR_LSCRSMEDIA_0580 = "0580";

	public static final String XR_LSCRSMEDIA_0590 = "0590";

	public static final String XR_LSCRSMEDIA_0600 = "0600";

	public static final String XR_LSCRSMEDIA_0610 = "0610";

	public static final String XR_LSCRSMEDIA_0620 = "0620";

	public static final String XR_LSCRSMEDIA_0630 = "0630";

	public static final String XR_LSCRSMEDIA_0640 = "0640";

	public static final String XR_LSCRSMEDIA_0650 = "0650";

	/**
	 * The media group runs from 0010 to 0660 in steps of ten, which is 66 codes. The next code
	 * still fits the four-digit width.
	 */
	public static final String XR_LSCRSMEDIA_0660 = "0660";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMediaStatus attribute.
	// *************************************
	public static final String XR_LSCRSMEDIASTATUS_0010 = "0010";

	public static final String XR_LSCRSMEDIASTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSAdvertising attribute.
	// *************************************
	public static final String XR_LSCRSADVERTISING_0010 = "0010";

	public static final String XR_LSCRSADVERTISING_0020 = "0020";

	public static final String XR_LSCRSADVERTISING_0030 = "0030";

	public static final String XR_LSCRSADVERTISING_0040 = "0040";

	public static final String XR_LSCRSADVERTISING_0050 = "0050";

	public static final String XR_LSCRSADVERTISING_0060 = "0060";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMktChAppPrim attribute.
	// *************************************
	public static final String XR_LSCRSMKTCHAPPRIM_0010 = "0010";

	public static final String XR_LSCRSMKTCHAPPRIM_0020 = "0020";

	public static final String XR_LSCRSMKTCHAPPRIM_0030 = "0030";

	public static final String XR_LSCRSMKTCHAPPRIM_0040 = "0040";

	public static final String XR_LSCRSMKTCHAPPRIM_0050 = "0050";

	public static final String XR_LSCRSMKTCHAPPRIM_0060 = "0060";

	public static final String XR_LSCRSMKTCHAPPRIM_0070 = "0070";

	public static final String XR_LSCRSMKTCHAPPRIM_0080 = "0080";

	public static final String XR_LSCRSMKTCHAPPRIM_0090 = "0090";

	public static final String XR_LSCRSMKTCHAPPRIM_0100 = "0100";

	public static final String XR_LSCRSMKTCHAPPRIM_0110 = "0110";

	public static final String XR_LSCRSMKTCHAPPRIM_0120 = "0120";

	public static final String XR_LSCRSMKTCHAPPRIM_0130 = "0130";

	public static final String XR_LSCRSMKTCHAPPRIM_0140 = "0140";

	public static final String XR_LSCRSMKTCHAPPRIM_0150 = "0150";

	public static final String XR_LSCRSMKTCHAPPRIM_0160 = "0160";

	public static final String XR_LSCRSMKTCHAPPRIM_0170 = "0170";

	public static final String XR_LSCRSMKTCHAPPRIM_0180 = "0180";

	public static final String XR_LSCRSMKTCHAPPRIM_0190 = "0190";

	public static final String XR_LSCRSMKTCHAPPRIM_0200 = "0200";

	public static final String XR_LSCRSMKTCHAPPRIM_0210 = "0210";

	public static final String XR_LSCRSMKTCHAPPRIM_0220 = "0220";

	public static final String XR_LSCRSMKTCHAPPRIM_0230 = "0230";

	public static final String XR_LSCRSMKTCHAPPRIM_0240 = "0240";

	public static final String XR_LSCRSMKTCHAPPRIM_0250 = "0250";

	public static final String XR_LSCRSMKTCHAPPRIM_0260 = "0260";

	public static final String XR_LSCRSMKTCHAPPRIM_0270 = "0270";

	public static final String XR_LSCRSMKTCHAPPRIM_0280 = "0280";

	public static final String XR_LSCRSMKTCHAPPRIM_0290 = "0290";

	public static final String XR_LSCRSMKTCHAPPRIM_0300 = "0300";

	public static final String XR_LSCRSMKTCHAPPRIM_0310 = "0310";

	public static final String XR_LSCRSMKTCHAPPRIM_0320 = "0320";

	public static final String XR_LSCRSMKTCHAPPRIM_0330 = "0330";

	public static final String XR_LSCRSMKTCHAPPRIM_0340 = "0340";

	/**
	 * The primary market channel group ends here at 0350, its 35th code counting by tens from
	 * 0010.
	 */
	public static final String XR_LSCRSMKTCHAPPRIM_0350 = "0350";

}
