/*
 * Declares named String constants for entity type codes, flag codes of many attributes, and a few
 * other code sets: domain names, two prefixed status and target series, and single-digit read and
 * write levels. Each constant is public, static and final with a literal value, so there is no
 * shared mutable state and no call order to keep. Most flag codes are zero-padded four-digit
 * strings in steps of ten, and the same value recurs under many attribute prefixes. One value
 * therefore says nothing about its attribute without the name it is read through. Some series
 * break the step of ten, and one uses five digits.
 */
package com.ibm.transform.oim.eacm.util;

/**
 * Every field is a compile-time constant String, which Java inlines into any class that uses it.
 * After a value here changes, classes compiled against the old value keep the old literal until
 * they are recompiled. The private constructor further down means the members are reached only
 * through the class name, as in LSConstants.XR_CDRSTATUS_0010. Equal literals are interned, so two
 * constants with the same value, such as XR_AUTOPRICER_0020 and XR_CDRSTATUS_0020, are the same
 * String object and compare true even with ==.
 */
public class LSConstants {

	/**
	 * This field is free text with spaces and punctuation, unlike every code value below, which
	 * holds no spaces. Being a constant, it is copied as a literal into any class that refers to
	 * it.
	 */
	public static final String COPYRIGHT =
		"(C) Copyright Example Holdings 2003, 2006  All Rights Reserved.";

	// ****
	// Entity type codes
	// ****

	public static final String XR_ETYPECODES_LSCUR = "LSCUR";

	/**
	 * Each entity type value is the upper-case text that ends its own field name, so
	 * XR_ETYPECODES_LSCC holds "LSCC". String.equals is case-sensitive, so "lscc" or "Lscc" will
	 * not match any of these constants. Code that needs a loose match has to normalise case first.
	 */
	public static final String XR_ETYPECODES_LSCC = "LSCC";

	/**
	 * These values are plain letters and have no fixed width. "LSCC" and "LSWW" have four
	 * characters, "LSCUR" and "LSDIV" have five, so a parser cannot take a fixed number of
	 * characters and expect a whole entity type. A prefix test is just as loose:
	 * startsWith("LSWW") is true for both "LSWW" and "LSWWCC", the two values defined in this
	 * block.
	 */
	public static final String XR_ETYPECODES_LSWW = "LSWW";

	public static final String XR_ETYPECODES_LSDIV = "LSDIV";

	/**
	 * At twelve characters this is the longest entity type value here. Any fixed-width buffer or
	 * column sized from the shorter codes would cut it; with a width of eight, for example,
	 * "CHQMETAXLATE" becomes "CHQMETAX", which matches no constant.
	 */
	public static final String XR_ETYPECODES_CHQMETAXLATE = "CHQMETAXLATE";

	public static final String XR_ETYPECODES_LSCT = "LSCT";

	/**
	 * The five values starting "PSG" (PSGMBR, PSGCCSL, PSGPR, PSGBR, PSGOF) plus PSGSE form a
	 * family that shares a prefix. startsWith("PSG") on an entity type therefore selects all six
	 * at once. A single one has to be picked out with equals.
	 */
	public static final String XR_ETYPECODES_PSGMBR = "PSGMBR";

	public static final String XR_ETYPECODES_LSWWCC = "LSWWCC";

	public static final String XR_ETYPECODES_PSGCCSL = "PSGCCSL";

	public static final String XR_ETYPECODES_PSGPR = "PSGPR";

	public static final String XR_ETYPECODES_PSGBR = "PSGBR";

	public static final String XR_ETYPECODES_PSGOF = "PSGOF";

	public static final String XR_ETYPECODES_PSGSE = "PSGSE";

	/**
	 * The entity type block has fourteen constants, from LSCUR to UNIVERSE. None of them holds
	 * digits only, so no entity type value equals any of the four-digit flag codes that follow.
	 * Comparing an entity type against a flag code always gives false, whichever groups they come
	 * from.
	 */
	public static final String XR_ETYPECODES_UNIVERSE = "UNIVERSE";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the AutoPricer flag attribute.
	// *************************************

	public static final String XR_AUTOPRICER_0010 = "0010";

	/**
	 * Flag codes here keep their leading zeros as part of the value. Integer.parseInt("0020")
	 * returns 20, and String.valueOf(20) returns "20", which equals no constant. A value that goes
	 * through int and back has to be padded again, for example with String.format("%04d", 20),
	 * which gives "0020". Values read at run time are usually distinct String objects, so they
	 * must be compared with equals, because == only holds reliably between interned literals.
	 */
	public static final String XR_AUTOPRICER_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the DGSubscription flag attribute.
	// *************************************

	public static final String XR_DGSUBSCRIPTION_DGS00 = "DGS00";

	/**
	 * This group does not follow the four-digit pattern. Each value is "DGS" followed by two
	 * digits, in steps of one and starting at zero, so the four codes are DGS00, DGS01, DGS02 and
	 * DGS03. A check that a flag code has only digits would reject all of them.
	 */
	public static final String XR_DGSUBSCRIPTION_DGS01 = "DGS01";

	/**
	 * Since these are steps of one, the n-th code for n from 0 to 3 is "DGS" +
	 * String.format("%02d", n). For n = 2 that gives "DGS02", the value of this constant.
	 */
	public static final String XR_DGSUBSCRIPTION_DGS02 = "DGS02";

	/**
	 * DGS03 is the highest code in this group. A value such as "DGS04" matches none of these
	 * constants.
	 */
	public static final String XR_DGSUBSCRIPTION_DGS03 = "DGS03";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCatAudienceDesc flag attribute.
	// *************************************
	public static final String XR_LSCATAUDIENCEDESC_0010 = "0010";

	/**
	 * This is an equal string to XR_AUTOPRICER_0020 and many other "0020" constants. A map or
	 * switch keyed on the raw value cannot hold codes from two attributes at once without them
	 * colliding.
	 */
	public static final String XR_LSCATAUDIENCEDESC_0020 = "0020";

	/**
	 * This attribute has three codes, 0010, 0020 and 0030, which end one step of ten past the
	 * two-code flag groups nearby. Its 0010 and 0020 have the same value as the AutoPricer and
	 * LSCatAdInd codes.
	 */
	public static final String XR_LSCATAUDIENCEDESC_0030 = "0030";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCatAdInd flag attribute.
	// *************************************
	public static final String XR_LSCATADIND_0010 = "0010";

	/**
	 * This value is also held by XR_AUTOPRICER_0020, XR_CDRSTATUS_0020 and many others, so Java
	 * rejects a String switch that lists two of them as separate case labels, since they are
	 * duplicate constants. Code that handles several attributes in one switch has to switch on the
	 * attribute first and then on the code.
	 */
	public static final String XR_LSCATADIND_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the CDRStatus flag attribute.
	// *************************************
	public static final String XR_CDRSTATUS_0010 = "0010";

	/**
	 * The CDRStatus attribute has two codes, 0010 and 0020, the same values as the two-code groups
	 * around it. A stored "0010" read without knowing its attribute could belong to any of them.
	 */
	public static final String XR_CDRSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the CHQETSMStatus flag attribute.
	// *************************************
	public static final String XR_CHQETSMSTATUS_0010 = "0010";

	/**
	 * CHQETSMStatus has five codes, 0010 to 0050. Every one of them is also a value of
	 * CHQETSMPDHStatus below, which runs to 0080, so the value alone cannot show which of the two
	 * attributes a status came from.
	 */
	public static final String XR_CHQETSMSTATUS_0020 = "0020";

	public static final String XR_CHQETSMSTATUS_0030 = "0030";

	public static final String XR_CHQETSMSTATUS_0040 = "0040";

	/**
	 * This is the last CHQETSMStatus code. The values 0060, 0070 and 0080 exist only in the
	 * CHQETSMPDHStatus group below.
	 */
	public static final String XR_CHQETSMSTATUS_0050 = "0050";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the CHQETSMPDHStatus flag attribute.
	// *************************************
	public static final String XR_CHQETSMPDHSTATUS_0010 = "0010";

	/**
	 * CHQETSMPDHStatus has eight codes, 0010 to 0080. The n-th code for n from 1 to 8 is
	 * String.format("%04d", 10 * n), so n = 6 gives "0060".
	 */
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

	/**
	 * EPCapability has two codes, 0010 and 0020. Like the other two-code groups, its values
	 * collide with the first two codes of every longer group.
	 */
	public static final String XR_EPCAPABILITY_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR1 attribute.
	// *************************************
	public static final String XR_LSCCABR1_0010 = "0010";

	/**
	 * LSCCABR1 opens a run of groups with the same eight values, 0010 to 0080 in steps of ten:
	 * LSCCABR1, 1A, 2, 2A, 3, 4 and 5. Only 1 and 2 have an A group. Later the same shape appears
	 * again under the LSSEGABR, LSVPCABR23, LSWWABR and LSWWCCABR prefixes. The n-th code is
	 * String.format("%04d", 10 * n), so n = 4 gives "0040" and n = 8 gives "0080".
	 */
	public static final String XR_LSCCABR1_0020 = "0020";

	public static final String XR_LSCCABR1_0030 = "0030";

	public static final String XR_LSCCABR1_0040 = "0040";

	public static final String XR_LSCCABR1_0050 = "0050";

	public static final String XR_LSCCABR1_0060 = "0060";

	public static final String XR_LSCCABR1_0070 = "0070";

	/**
	 * 0080 is the eighth and last code of LSCCABR1. The number 80 divided by 10 gives the position
	 * 8, a relation that holds for each of these eight-code ABR groups because none of them skips
	 * a step.
	 */
	public static final String XR_LSCCABR1_0080 = "0080";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCABR1A attribute.
	// *************************************
	public static final String XR_LSCCABR1A_0010 = "0010";

	/**
	 * The LSCCABR1A values are the same eight strings as LSCCABR1. The two groups can be told
	 * apart only through the attribute their value was read from, not through the value.
	 */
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

	/**
	 * LSCCABR2 again runs 0010 to 0080. Since the values are equal across the ABR groups, a Map
	 * keyed on the code string alone would let one group's entry overwrite another's. The key
	 * needs the attribute name as well, for example "LSCCABR2:0030".
	 */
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

	/**
	 * LSCCABR3 has no A group, unlike LSCCABR1 and LSCCABR2. Its eight values are the same as in
	 * the groups before it.
	 */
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

	/**
	 * LSCCABR5 is the last of the LSCC ABR groups, with the same eight values, 0010 to 0080.
	 */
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

	/**
	 * LSCCCatEditStatus has six codes, 0010 to 0060. The same six values appear in
	 * LSWWCCCatEditStatus near the end of the class.
	 */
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

	/**
	 * LSCCLifeCycle has seven codes, 0010 to 0070. 0070 is a value in this lifecycle and in
	 * XR_LSWWCCLIFECYCLE, and in no other lifecycle group here.
	 */
	public static final String XR_LSCCLIFECYCLE_0020 = "0020";

	public static final String XR_LSCCLIFECYCLE_0030 = "0030";

	public static final String XR_LSCCLIFECYCLE_0040 = "0040";

	public static final String XR_LSCCLIFECYCLE_0050 = "0050";

	public static final String XR_LSCCLIFECYCLE_0060 = "0060";

	/**
	 * 0070 is the last code of LSCCLifeCycle. It is seven steps of ten from 0010, since (70 - 10)
	 * / 10 + 1 = 7.
	 */
	public static final String XR_LSCCLIFECYCLE_0070 = "0070";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCCPricingStatus attribute.
	// *************************************
	public static final String XR_LSCCPRICINGSTATUS_0010 = "0010";

	/**
	 * LSCCPricingStatus has four codes, 0010 to 0040, the same set as LSWWCCPricingStatus further
	 * down.
	 */
	public static final String XR_LSCCPRICINGSTATUS_0020 = "0020";

	public static final String XR_LSCCPRICINGSTATUS_0030 = "0030";

	public static final String XR_LSCCPRICINGSTATUS_0040 = "0040";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSCatSkillLev attribute.
	// *************************************
	public static final String XR_LSCRSCATSKILLLEV_0010 = "0010";

	/**
	 * LSCRSCatSkillLev has four codes, 0010 to 0040. LSSkillProficiency further down has six codes
	 * with the same pattern, so a 0050 or 0060 is valid there and matches no LSCRSCatSkillLev
	 * constant.
	 */
	public static final String XR_LSCRSCATSKILLLEV_0020 = "0020";

	public static final String XR_LSCRSCATSKILLLEV_0030 = "0030";

	public static final String XR_LSCRSCATSKILLLEV_0040 = "0040";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSCERIS attribute.
	// *************************************
	public static final String XR_LSCRSCERIS_0010 = "0010";

	/**
	 * LSCRSCERIS has seven codes, 0010 to 0070, evenly spaced in steps of ten.
	 */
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

	/**
	 * LSCRSDelivery is one of the longer groups: twenty-three codes from 0010 to 0230 with no step
	 * skipped, because (230 - 10) / 10 + 1 = 23. Codes above 0099 still fit four characters, so a
	 * zero-padded width of four holds every value in this group.
	 */
	public static final String XR_LSCRSDELIVERY_0020 = "0020";

	public static final String XR_LSCRSDELIVERY_0030 = "0030";

	public static final String XR_LSCRSDELIVERY_0040 = "0040";

	public static final String XR_LSCRSDELIVERY_0050 = "0050";

	public static final String XR_LSCRSDELIVERY_0060 = "0060";

	public static final String XR_LSCRSDELIVERY_0070 = "0070";

	public static final String XR_LSCRSDELIVERY_0080 = "0080";

	public static final String XR_LSCRSDELIVERY_0090 = "0090";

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

	/**
	 * 0230 is the highest LSCRSDelivery code. "0240" or above matches no constant of this group.
	 */
	public static final String XR_LSCRSDELIVERY_0230 = "0230";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDeliveryStatus attribute.
	// *************************************
	public static final String XR_LSCRSDELIVERYSTATUS_0010 = "0010";

	/**
	 * LSCRSDeliveryStatus has two codes, 0010 and 0020. Most of the two-code groups in this class,
	 * such as the status, lock and flag groups, use exactly these two values.
	 */
	public static final String XR_LSCRSDELIVERYSTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSDressCode attribute.
	// *************************************
	public static final String XR_LSCRSDRESSCODE_0010 = "0010";

	/**
	 * LSCRSDressCode has six codes, 0010 to 0060.
	 */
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

	/**
	 * LSCRSDurationUnits has five codes, 0010 to 0050. LSCRSDurationStatus just above has only
	 * two, so 0030 to 0050 are valid values of this group alone out of the two duration groups.
	 */
	public static final String XR_LSCRSDURATIONUNITS_0020 = "0020";

	public static final String XR_LSCRSDURATIONUNITS_0030 = "0030";

	public static final String XR_LSCRSDURATIONUNITS_0040 = "0040";

	public static final String XR_LSCRSDURATIONUNITS_0050 = "0050";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSLock attribute.
	// *************************************
	public static final String XR_LSCRSLOCK_0010 = "0010";

	/**
	 * LSCRSLock has two codes, the same pair as LSWWCCTemplateLock further down.
	 */
	public static final String XR_LSCRSLOCK_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMaterialsLang attribute.
	// *************************************
	public static final String XR_LSCRSMATERIALSLANG_0010 = "0010";

	/**
	 * LSCRSMaterialsLang has nineteen codes, 0010 to 0190 in steps of ten, because (190 - 10) / 10
	 * + 1 = 19.
	 */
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

	/**
	 * 0190 is the last LSCRSMaterialsLang code. LSCRSMatlLangStatus and LSCRSMatlSetStatus below
	 * are separate two-code groups with the values 0010 and 0020.
	 */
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
	 * LSCRSAudience starts with 0005, half a step below 0010, so the group has seven codes and
	 * does not follow the steps of ten. Because of the zero padding, string order and numeric
	 * order agree here: "0005" sorts before "0010", and 5 is less than 10. LSWWAudience further
	 * down has no 0005 and stops at 0060.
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

	/**
	 * LSCRSMedia is the longest group in the 0010-based range: sixty-six codes from 0010 to 0660,
	 * because (660 - 10) / 10 + 1 = 66, and none is skipped.
	 */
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

	/**
	 * The middle of the LSCRSMedia range. Every value from 0010 up to this one and beyond is also
	 * used by the long LSCRSMktChapPrim and LSWWGlbMktChap groups up to their own ends, so a value
	 * in this range says nothing about its attribute.
	 */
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
	 * 0660 is the last LSCRSMedia code and the highest value of any group in this class that
	 * starts at 0010 and rises in steps of ten, except for the LSCRSMktSubChapSec group, which
	 * goes on to 1050.
	 */
	public static final String XR_LSCRSMEDIA_0660 = "0660";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSMediaStatus attribute.
	// *************************************
	public static final String XR_LSCRSMEDIASTATUS_0010 = "0010";

	/**
	 * LSCRSMediaStatus has two codes, 0010 and 0020.
	 */
	public static final String XR_LSCRSMEDIASTATUS_0020 = "0020";

	// *************************************
	// The following public string constants correspond to specific Flag
	// codes within the LSCRSAdvertising attribute.
	// *************************************
	public static final String XR_LSCRSADVERTISING_0010 = "0010";

	/**
	 * LSCRSAdvertising has six codes, 0010 to 0060.
	 */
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

	/**
	 * LSCRSMktChapPrim has thirty-five codes, 0010 to 0350, with none skipped. LSWWGlbMktChapPri
	 * further down has the same pattern but ends at 0300, so 0310 to 0350 are values of this group
	 * only between the two.
	 */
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

	public static final String XR_LSCRSMKTCHAPPRIM_0350 = "0350";

    /**
     * The LSCRSMktSubChapPri codes use a separate range, 6070 to 9990, with 346 constants. A full
     * run in steps of ten from 6070 would have (9990 - 6070) / 10 + 1 = 393, so forty-seven values
     * in that range have no constant. The first are 6160 and 6170, after
     * XR_LSCRSMKTSUBCHAPPRI_6150. Building names or values in a loop of steps of ten would
     * therefore reach codes that are not defined here.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6070 = "6070";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6080 = "6080";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6090 = "6090";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6100 = "6100";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6110 = "6110";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6120 = "6120";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6130 = "6130";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6140 = "6140";

    /**
     * After 6150 the next constant is 6180. Values 6160 and 6170 are not in this group.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6150 = "6150";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6180 = "6180";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6190 = "6190";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6200 = "6200";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6210 = "6210";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6220 = "6220";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6230 = "6230";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6240 = "6240";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6250 = "6250";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6260 = "6260";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6270 = "6270";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6280 = "6280";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6290 = "6290";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6300 = "6300";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6310 = "6310";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6320 = "6320";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6330 = "6330";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6340 = "6340";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6350 = "6350";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6360 = "6360";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6370 = "6370";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6380 = "6380";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6390 = "6390";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6400 = "6400";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6410 = "6410";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6420 = "6420";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6430 = "6430";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6440 = "6440";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6450 = "6450";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6460 = "6460";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6470 = "6470";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6480 = "6480";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6490 = "6490";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6500 = "6500";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6510 = "6510";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6520 = "6520";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6530 = "6530";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6540 = "6540";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6550 = "6550";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6560 = "6560";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6570 = "6570";

    /**
     * Values 6180 to 6580 run without a break. Then 6590 is skipped: the next constant is 6600.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6580 = "6580";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6600 = "6600";

    /**
     * Between 6600 and 6630 the values 6610 and 6620 are not defined, and after 6640 the value
     * 6650 is not defined either.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6630 = "6630";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6640 = "6640";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6660 = "6660";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6670 = "6670";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6680 = "6680";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6690 = "6690";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6700 = "6700";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6710 = "6710";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6720 = "6720";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6730 = "6730";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6740 = "6740";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6750 = "6750";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6760 = "6760";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6770 = "6770";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6780 = "6780";

    /**
     * 6660 to 6790 run without a break. 6800 is skipped, and the run goes on from 6810.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6790 = "6790";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6810 = "6810";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6820 = "6820";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6830 = "6830";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6840 = "6840";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6850 = "6850";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6860 = "6860";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6870 = "6870";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6880 = "6880";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6890 = "6890";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6900 = "6900";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6910 = "6910";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6920 = "6920";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6930 = "6930";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6940 = "6940";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6950 = "6950";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6960 = "6960";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6970 = "6970";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6980 = "6980";

    /**
     * The run from 6810 ends at 6990, and 7000 is skipped. It starts again at 7010.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6990 = "6990";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7010 = "7010";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7020 = "7020";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7030 = "7030";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7040 = "7040";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7050 = "7050";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7060 = "7060";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7070 = "7070";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7080 = "7080";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7090 = "7090";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7100 = "7100";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7110 = "7110";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7120 = "7120";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7130 = "7130";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7140 = "7140";

    /**
     * 7010 to 7150 run without a break. 7160 is skipped, then 7170 to 7230 follow, and then 7240
     * and 7250 are skipped.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7150 = "7150";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7170 = "7170";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7180 = "7180";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7190 = "7190";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7200 = "7200";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7210 = "7210";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7220 = "7220";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7230 = "7230";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7260 = "7260";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7270 = "7270";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7280 = "7280";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7290 = "7290";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7300 = "7300";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7310 = "7310";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7320 = "7320";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7330 = "7330";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7340 = "7340";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7350 = "7350";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7360 = "7360";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7370 = "7370";

    /**
     * 7260 to 7380 run without a break. Then 7390 is skipped, followed by 7400 and 7410.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7380 = "7380";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7400 = "7400";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7410 = "7410";

    /**
     * After 7410 the next constant is 7520. The ten values 7420 to 7510 are the largest run of
     * undefined values in this group.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7520 = "7520";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7530 = "7530";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7540 = "7540";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7550 = "7550";

    /**
     * 7520 to 7550 come in steps of ten, then 7560 to 7580 are skipped before 7590, and 7600 to
     * 7630 are skipped before 7640.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7590 = "7590";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7640 = "7640";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7650 = "7650";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7660 = "7660";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7670 = "7670";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7680 = "7680";

    /**
     * From here the steps are uneven: 7680 is followed by 7720, then 7770, then 7790. The values
     * 7690 to 7710, 7730 to 7760 and 7780 have no constant.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7720 = "7720";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7770 = "7770";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7790 = "7790";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7800 = "7800";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7810 = "7810";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7820 = "7820";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7830 = "7830";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7840 = "7840";

    /**
     * 7790 to 7840 run without a break. 7850 and 7860 are skipped, then 7870 to 7890 follow.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7870 = "7870";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7880 = "7880";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7890 = "7890";

    /**
     * After 7890 the next constant is 7960. The six values 7900 to 7950 are not defined, and 7980
     * is skipped between 7970 and 7990.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7960 = "7960";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7970 = "7970";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7990 = "7990";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8000 = "8000";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8010 = "8010";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8020 = "8020";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8030 = "8030";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8040 = "8040";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8050 = "8050";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8060 = "8060";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8070 = "8070";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8080 = "8080";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8090 = "8090";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8100 = "8100";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8110 = "8110";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8120 = "8120";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8130 = "8130";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8140 = "8140";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8150 = "8150";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8160 = "8160";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8170 = "8170";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8180 = "8180";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8190 = "8190";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8200 = "8200";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8210 = "8210";

    /**
     * 7990 to 8220 run without a break. 8230 is the last value in this group's range that has no
     * constant.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_8220 = "8220";

    /**
     * From 8240 the group is unbroken up to 9990: (9990 - 8240) / 10 + 1 = 176 constants. Only in
     * this part can a code be mapped to the next one by adding ten.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_8240 = "8240";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8250 = "8250";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8260 = "8260";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8270 = "8270";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8280 = "8280";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8290 = "8290";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8300 = "8300";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8310 = "8310";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8320 = "8320";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8330 = "8330";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8340 = "8340";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8350 = "8350";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8360 = "8360";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8370 = "8370";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8380 = "8380";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8390 = "8390";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8400 = "8400";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8410 = "8410";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8420 = "8420";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8430 = "8430";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8440 = "8440";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8450 = "8450";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8460 = "8460";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8470 = "8470";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8480 = "8480";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8490 = "8490";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8500 = "8500";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8510 = "8510";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8520 = "8520";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8530 = "8530";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8540 = "8540";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8550 = "8550";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8560 = "8560";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8570 = "8570";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8580 = "8580";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8590 = "8590";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8600 = "8600";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8610 = "8610";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8620 = "8620";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8630 = "8630";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8640 = "8640";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8650 = "8650";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8660 = "8660";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8670 = "8670";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8680 = "8680";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8690 = "8690";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8700 = "8700";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8710 = "8710";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8720 = "8720";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8730 = "8730";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8740 = "8740";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8750 = "8750";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8760 = "8760";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8770 = "8770";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8780 = "8780";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8790 = "8790";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8800 = "8800";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8810 = "8810";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8820 = "8820";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8830 = "8830";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8840 = "8840";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8850 = "8850";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8860 = "8860";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8870 = "8870";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8880 = "8880";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8890 = "8890";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8900 = "8900";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8910 = "8910";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8920 = "8920";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8930 = "8930";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8940 = "8940";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8950 = "8950";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8960 = "8960";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8970 = "8970";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8980 = "8980";

    public final static String XR_LSCRSMKTSUBCHAPPRI_8990 = "8990";

    public final static String XR_LSCRSMKTSUBCHAPPRI_9000 = "9000";

    public final static String XR_LSCRSMKTSUBCHAPPRI_9010 = "9010";

    public final static String XR_LSCRSMKTSUBCHAPPRI_9020 = "9020";

    public final static String XR_LSCRSMKTSUBCHAPPRI_9030 = "9030";

    public final static String XR_LSCRSMKTSUBCHAPPRI_9040 = "9040";

    public final static String XR_LSCRSMKTSUBCHAPPRI_9050 = "9050";

    /**
     * The modifier order changes here from "public final static" to "public static final". Java
     * treats the two the same, so these constants behave exactly like those above.
     */
    public static final String XR_LSCRSMKTSUBCHAPPRI_9060 = "9060";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9070 = "9070";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9080 = "9080";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9090 = "9090";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9100 = "9100";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9110 = "9110";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9120 = "9120";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9130 = "9130";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9140 = "9140";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9150 = "9150";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9160 = "9160";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9170 = "9170";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9180 = "9180";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9190 = "9190";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9200 = "9200";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9210 = "9210";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9220 = "9220";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9230 = "9230";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9240 = "9240";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9250 = "9250";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9260 = "9260";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9270 = "9270";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9280 = "9280";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9290 = "9290";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9300 = "9300";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9310 = "9310";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9320 = "9320";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9330 = "9330";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9340 = "9340";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9350 = "9350";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9360 = "9360";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9370 = "9370";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9380 = "9380";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9390 = "9390";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9400 = "9400";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9410 = "9410";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9420 = "9420";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9430 = "9430";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9440 = "9440";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9450 = "9450";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9460 = "9460";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9470 = "9470";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9480 = "9480";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9490 = "9490";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9500 = "9500";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9510 = "9510";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9520 = "9520";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9530 = "9530";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9540 = "9540";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9550 = "9550";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9560 = "9560";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9570 = "9570";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9580 = "9580";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9590 = "9590";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9600 = "9600";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9610 = "9610";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9620 = "9620";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9630 = "9630";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9640 = "9640";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9650 = "9650";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9660 = "9660";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9670 = "9670";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9680 = "9680";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9690 = "9690";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9700 = "9700";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9710 = "9710";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9720 = "9720";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9730 = "9730";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9740 = "9740";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9750 = "9750";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9760 = "9760";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9770 = "9770";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9780 = "9780";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9790 = "9790";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9800 = "9800";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9810 = "9810";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9820 = "9820";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9830 = "9830";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9840 = "9840";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9850 = "9850";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9860 = "9860";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9870 = "9870";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9880 = "9880";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9890 = "9890";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9900 = "9900";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9910 = "9910";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9920 = "9920";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9930 = "9930";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9940 = "9940";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9950 = "9950";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9960 = "9960";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9970 = "9970";
    public static final String XR_LSCRSMKTSUBCHAPPRI_9980 = "9980";
    /**
     * 9990 is the highest four-digit value in the class. None of these 6070 to 9990 values equals
     * a value of the 0010-based groups, because every other four-digit group here ends at 1050 or
     * below.
     */
    public static final String XR_LSCRSMKTSUBCHAPPRI_9990 = "9990";
    
    /**
     * This second group uses four-digit codes from "0010" to "1050", plus two five-digit series
     * further down. The four-digit part runs 0010 to 1050 in steps of 10, which is 105 codes, plus
     * 0015, for 106 in all. There is no four-digit code above 1050 in this group. The two groups
     * share no value at present, so a bare code string belongs to only one of them. Adding a code
     * here in the 6070 to 9990 range would end that.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_0010 = "0010";
    /**
     * 0015 is the only value in LSCRSMktSubChapSec outside the steps of ten.
     * Integer.parseInt("0015") returns 15, between 10 and 20, and "0015" also sorts between "0010"
     * and "0020" as a string. So code that orders these values either way puts it in the same
     * place.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_0015 = "0015";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0020 = "0020";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0030 = "0030";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0040 = "0040";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0050 = "0050";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0060 = "0060";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0070 = "0070";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0080 = "0080";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0090 = "0090";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0100 = "0100";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0110 = "0110";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0120 = "0120";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0130 = "0130";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0140 = "0140";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0150 = "0150";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0160 = "0160";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0170 = "0170";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0180 = "0180";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0190 = "0190";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0200 = "0200";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0210 = "0210";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0220 = "0220";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0230 = "0230";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0240 = "0240";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0250 = "0250";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0260 = "0260";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0270 = "0270";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0280 = "0280";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0290 = "0290";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0300 = "0300";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0310 = "0310";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0320 = "0320";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0330 = "0330";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0340 = "0340";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0350 = "0350";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0360 = "0360";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0370 = "0370";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0380 = "0380";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0390 = "0390";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0400 = "0400";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0410 = "0410";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0420 = "0420";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0430 = "0430";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0440 = "0440";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0450 = "0450";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0460 = "0460";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0470 = "0470";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0480 = "0480";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0490 = "0490";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0500 = "0500";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0510 = "0510";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0520 = "0520";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0530 = "0530";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0540 = "0540";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0550 = "0550";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0560 = "0560";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0570 = "0570";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0580 = "0580";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0590 = "0590";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0600 = "0600";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0610 = "0610";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0620 = "0620";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0630 = "0630";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0640 = "0640";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0650 = "0650";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0660 = "0660";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0670 = "0670";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0680 = "0680";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0690 = "0690";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0700 = "0700";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0710 = "0710";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0720 = "0720";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0730 = "0730";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0740 = "0740";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0750 = "0750";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0760 = "0760";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0770 = "0770";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0780 = "0780";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0790 = "0790";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0800 = "0800";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0810 = "0810";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0820 = "0820";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0830 = "0830";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0840 = "0840";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0850 = "0850";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0860 = "0860";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0870 = "0870";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0880 = "0880";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0890 = "0890";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0900 = "0900";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0910 = "0910";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0920 = "0920";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0930 = "0930";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0940 = "0940";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0950 = "0950";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0960 = "0960";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0970 = "0970";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0980 = "0980";
    public static final String XR_LSCRSMKTSUBCHAPSEC_0990 = "0990";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1000 = "1000";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1010 = "1010";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1020 = "1020";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1030 = "1030";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1040 = "1040";
    /**
     * "1050" is a prefix of "10500", the next constant, so a startsWith check on "1050" also
     * matches 10500, 10510, 10520 and 10530. Whole codes have to be compared with equals.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_1050 = "1050";
    /**
     * Four five-digit codes, 10500 to 10530, are declared here, before the 10000 series below, so
     * the order in the source is not numeric order. No constant holds 10480 or 10490, which lie
     * between the two five-digit series.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_10500 = "10500";
    /**
     * Once five-digit codes sit beside four-digit ones, string order and numeric order no longer
     * agree. Sorted as strings, "10000" comes right after "1000" and before "1010", and "10090"
     * comes before "1010" as well, while as numbers both are far above 1050. Sorting that has to
     * follow numeric order must parse the values first.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_10510 = "10510";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10520 = "10520";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10530 = "10530";
    /**
     * This series runs from 10000 to 10470 in steps of 10, with no gaps: (10470 - 10000) / 10 + 1
     * = 48 codes. These values are five characters long, one more than the four-digit codes in this
     * class. Anything that assumes a fixed four-character code, such as a fixed-width column or
     * substring(0, 4), will cut these short. For example, "10010" becomes "1001", which is not a
     * code here.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_10000 = "10000";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10010 = "10010";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10020 = "10020";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10030 = "10030";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10040 = "10040";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10050 = "10050";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10060 = "10060";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10070 = "10070";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10080 = "10080";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10090 = "10090";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10100 = "10100";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10110 = "10110";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10120 = "10120";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10130 = "10130";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10140 = "10140";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10150 = "10150";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10160 = "10160";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10170 = "10170";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10180 = "10180";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10190 = "10190";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10200 = "10200";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10210 = "10210";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10220 = "10220";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10230 = "10230";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10240 = "10240";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10250 = "10250";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10260 = "10260";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10270 = "10270";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10280 = "10280";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10290 = "10290";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10300 = "10300";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10310 = "10310";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10320 = "10320";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10330 = "10330";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10340 = "10340";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10350 = "10350";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10360 = "10360";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10370 = "10370";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10380 = "10380";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10390 = "10390";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10400 = "10400";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10410 = "10410";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10420 = "10420";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10430 = "10430";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10440 = "10440";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10450 = "10450";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10460 = "10460";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10470 = "10470";

	/*
	 * This class holds the constants used for this implementation.  The use of constant
	 * names makes the code more readable and less error prone.
	 *
	 */

	/**
	 * Do not allow instance of this class to be created.
	 */
	private LSConstants() {

	}

	/**
	 * LSSCABR9A has three codes only, 0060, 0070 and 0080, so 0010 to 0050 are not values of this
	 * group.
	 */
	public static final String XR_LSSCABR9A_0060 = "0060";
	public static final String XR_LSSCABR9A_0070 = "0070";
	public static final String XR_LSSCABR9A_0080 = "0080";
	
	/**
	 * LSSCLifeCycle has six codes, 0010 to 0060, one fewer than LSCCLifeCycle and LSWWCCLifeCycle.
	 */
	public static final String XR_LSSCLIFECYCLE_0010 ="0010";
	public static final String XR_LSSCLIFECYCLE_0020 ="0020";
	public static final String XR_LSSCLIFECYCLE_0030 ="0030";
	public static final String XR_LSSCLIFECYCLE_0040 ="0040";
	public static final String XR_LSSCLIFECYCLE_0050 ="0050";
	public static final String XR_LSSCLIFECYCLE_0060 ="0060";
	
	
	/**
	 * LSSEGABR7 and the three groups after it, LSSEGABR7A, LSSEGABR8 and LSSEGABR8A, each have the
	 * same eight values, 0010 to 0080. This matches the shape of the LSCC ABR groups earlier in
	 * the class.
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
	
	/**
	 * LSSEGLifeCycle has six codes, 0010 to 0060, the same as LSSCLifeCycle and LSWWLifeCycle.
	 */
	public static final String XR_LSSEGLIFECYCLE_0010 ="0010";
	public static final String XR_LSSEGLIFECYCLE_0020 ="0020";
	public static final String XR_LSSEGLIFECYCLE_0030 ="0030";
	public static final String XR_LSSEGLIFECYCLE_0040 ="0040";
	public static final String XR_LSSEGLIFECYCLE_0050 ="0050";
	public static final String XR_LSSEGLIFECYCLE_0060 ="0060";
	
	/**
	 * LSSkillProficiency has six codes, 0010 to 0060.
	 */
	public static final String XR_LSSKILLPROFICIENCY_0010 ="0010";
	public static final String XR_LSSKILLPROFICIENCY_0020 ="0020";
	public static final String XR_LSSKILLPROFICIENCY_0030 ="0030";
	public static final String XR_LSSKILLPROFICIENCY_0040 ="0040";
	public static final String XR_LSSKILLPROFICIENCY_0050 ="0050";
	public static final String XR_LSSKILLPROFICIENCY_0060 ="0060";
	
	/**
	 * LSVolPricePub has two codes, 0010 and 0020.
	 */
	public static final String XR_LSVOLPRICEPUB_0010 ="0010";
	public static final String XR_LSVOLPRICEPUB_0020 ="0020";
	
	/**
	 * LSVPCABR23 has eight codes, 0010 to 0080, with the same values as the other ABR groups.
	 */
	public static final String XR_LSVPCABR23_0010 ="0010";
	public static final String XR_LSVPCABR23_0020 ="0020";
	public static final String XR_LSVPCABR23_0030 ="0030";
	public static final String XR_LSVPCABR23_0040 ="0040";
	public static final String XR_LSVPCABR23_0050 ="0050";
	public static final String XR_LSVPCABR23_0060 ="0060";
	public static final String XR_LSVPCABR23_0070 ="0070";
	public static final String XR_LSVPCABR23_0080 ="0080";
	
	/**
	 * LSWWABR13, LSWWABR13A, LSWWABR14 and LSWWABR14A each have eight codes, 0010 to 0080. The
	 * n-th code is again String.format("%04d", 10 * n).
	 */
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
	
	/**
	 * LSWWAudience has six codes, 0010 to 0060, with no 0005, unlike LSCRSAudience. A value of
	 * "0005" is valid for that group and matches no constant here.
	 */
	public static final String XR_LSWWAUDIENCE_0010 ="0010";
	public static final String XR_LSWWAUDIENCE_0020 ="0020";
	public static final String XR_LSWWAUDIENCE_0030 ="0030";
	public static final String XR_LSWWAUDIENCE_0040 ="0040";
	public static final String XR_LSWWAUDIENCE_0050 ="0050";
	public static final String XR_LSWWAUDIENCE_0060 ="0060";
	
	/**
	 * LSWWCCABR1 opens a set that mirrors the LSCC ABR groups: 1, 1A, 2, 2A, 3, 4 and 5, each with
	 * eight codes from 0010 to 0080. Again only 1 and 2 have an A group.
	 */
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
	
	
	/**
	 * LSWWCCCatEditStatus has six codes, 0010 to 0060, the same values as LSCCCatEditStatus.
	 */
	public static final String XR_LSWWCCCATEDITSTATUS_0010 ="0010";
	public static final String XR_LSWWCCCATEDITSTATUS_0020 ="0020";
	public static final String XR_LSWWCCCATEDITSTATUS_0030 ="0030";
	public static final String XR_LSWWCCCATEDITSTATUS_0040 ="0040";
	public static final String XR_LSWWCCCATEDITSTATUS_0050 ="0050";
	public static final String XR_LSWWCCCATEDITSTATUS_0060 ="0060";
	
	/**
	 * This lifecycle group has seven codes, up to 0070, as XR_LSCCLIFECYCLE has. The other
	 * lifecycle groups stop at 0060.
	 */
	public static final String XR_LSWWCCLIFECYCLE_0010 ="0010";
	public static final String XR_LSWWCCLIFECYCLE_0020 ="0020";
	public static final String XR_LSWWCCLIFECYCLE_0030 ="0030";
	public static final String XR_LSWWCCLIFECYCLE_0040 ="0040";
	public static final String XR_LSWWCCLIFECYCLE_0050 ="0050";
	public static final String XR_LSWWCCLIFECYCLE_0060 ="0060";
	public static final String XR_LSWWCCLIFECYCLE_0070 ="0070";
	
	/**
	 * LSWWCCPricingStatus has four codes, 0010 to 0040, the same values as LSCCPricingStatus.
	 */
	public static final String XR_LSWWCCPRICINGSTATUS_0010 ="0010";
	public static final String XR_LSWWCCPRICINGSTATUS_0020 ="0020";
	public static final String XR_LSWWCCPRICINGSTATUS_0030 ="0030";
	public static final String XR_LSWWCCPRICINGSTATUS_0040 ="0040";
	
	/**
	 * LSWWCCTemplateLock has two codes, 0010 and 0020, the same pair as LSCRSLock.
	 */
	public static final String XR_LSWWCCTEMPLATELOCK_0010 ="0010";
	public static final String XR_LSWWCCTEMPLATELOCK_0020 ="0020";
	
	
	/**
	 * LSWWGlbMktChapPri has thirty codes, 0010 to 0300, with none skipped, because (300 - 10) / 10
	 * + 1 = 30.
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
	
	/**
	 * LSWWGlbMktChapSec also has thirty codes, 0010 to 0300, exactly the same values as
	 * LSWWGlbMktChapPri. Unlike the LSCRSMktSubChap pair, where the primary and secondary ranges
	 * do not meet, here every value is shared, so the attribute has to travel with the value.
	 */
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
	 * The LSWWGlbMktSubChap primary and secondary groups have one code each, 0010, and the two
	 * constants hold the same value.
	 */
	public static final String XR_LSWWGLBMKTSUBCHAPPRI_0010 ="0010";
	public static final String XR_LSWWGLBMKTSUBCHAPSEC_0010 ="0010";
	
	
	/**
	 * LSWWLifeCycle has six codes, 0010 to 0060.
	 */
	public static final String XR_LSWWLIFECYCLE_0010 ="0010";
	public static final String XR_LSWWLIFECYCLE_0020 ="0020";
	public static final String XR_LSWWLIFECYCLE_0030 ="0030";
	public static final String XR_LSWWLIFECYCLE_0040 ="0040";
	public static final String XR_LSWWLIFECYCLE_0050 ="0050";
	public static final String XR_LSWWLIFECYCLE_0060 ="0060";
	
	/**
	 * The NLS read and write levels are single digits, "1" to "9", with no zero padding. They are
	 * one character long, unlike the four-digit flag codes. Each read constant holds the same
	 * string as the write constant with the same digit, so XR_NLSREAD_3.equals(XR_NLSWRITE_3) is
	 * true. Integer.parseInt on any of them gives 1 to 9 directly.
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
	/**
	 * 9 is the highest level here. No constant holds "0" or a two-digit level.
	 */
	public static final String XR_NLSWRITE_9 = "9";
	
	/**
	 * OpsFeedId has a single code, 0010.
	 */
	public static final String XR_OPSFEEDID_0010 ="0010";
	/**
	 * OPSFDTFeedStatus has five codes, 0010 to 0050.
	 */
	public static final String XR_OPSFDTFEEDSTATUS_0010 ="0010";
	public static final String XR_OPSFDTFEEDSTATUS_0020 ="0020";
	public static final String XR_OPSFDTFEEDSTATUS_0030 ="0030";
	public static final String XR_OPSFDTFEEDSTATUS_0040 ="0040";
	public static final String XR_OPSFDTFEEDSTATUS_0050 ="0050";
	/**
	 * OPSFDTResendFlag has two codes, 0010 and 0020.
	 */
	public static final String XR_OPSFDTRESENDFLAG_0010 ="0010";
	public static final String XR_OPSFDTRESENDFLAG_0020 ="0020";
	/**
	 * OPSFDTRunSrc has three codes, 0010 to 0030.
	 */
	public static final String XR_OPSFDTRUNSRC_0010 ="0010";
	public static final String XR_OPSFDTRUNSRC_0020 ="0020";
	public static final String XR_OPSFDTRUNSRC_0030 ="0030";
	/**
	 * RoleFunction starts at 0020 and runs to 0180, sixteen codes, since (180 - 20) / 10 + 1 = 17
	 * minus nothing skipped gives seventeen; there is no 0010 constant in this group, so a role
	 * function of "0010" matches none of these.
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
	 * The domain values are upper-case words of different lengths: LS, WWMARKET, SG, PCD and
	 * WWPRICER. "LS" is a prefix of many entity type values, such as "LSCC" and "LSWW", so only
	 * equals tells a domain value from an entity type.
	 */
	public static final String XR_PDHDOMAIN_LS = "LS";
	/**
	 * "WWMARKET" and "WWPRICER" share the prefix "WW", so startsWith("WW") matches both domains.
	 */
	public static final String XR_PDHDOMAIN_WWMARKET = "WWMARKET";
	public static final String XR_PDHDOMAIN_SG = "SG";
	public static final String XR_PDHDOMAIN_PCD = "PCD";
	public static final String XR_PDHDOMAIN_WWPRICER = "WWPRICER";
	
	/**
	 * Pricing status codes are "PCST" followed by three digits in steps of ten, so each is seven
	 * characters long. startsWith("PCT") does not match them, because their fourth character is
	 * 'S'.
	 */
	public static final String XR_PCSTATUS_PCST010= "PCST010";
	public static final String XR_PCSTATUS_PCST020="PCST020";
	public static final String XR_PCSTATUS_PCST030= "PCST030";
	
	/**
	 * Pricing target codes are "PCT" followed by three digits, six codes from PCT010 to PCT060,
	 * each six characters long. The n-th code is "PCT" + String.format("%03d", 10 * n), so n = 4
	 * gives "PCT040".
	 */
	public static final String XR_PCTARGET_PCT010="PCT010";
	public static final String XR_PCTARGET_PCT020="PCT020";
	public static final String XR_PCTARGET_PCT030= "PCT030";
	public static final String XR_PCTARGET_PCT040 = "PCT040";
	public static final String XR_PCTARGET_PCT050 = "PCT050";
	public static final String XR_PCTARGET_PCT060= "PCT060";
	
	/**
	 * RptDGCapable has two codes, 0010 and 0020.
	 */
	public static final String XR_RPTDGCAPABLE_0010 ="0010";
	public static final String XR_RPTDGCAPABLE_0020 ="0020";
	
	/**
	 * RptSupportsMulti has two codes, 0010 and 0020, the same pair as RptDGCapable and
	 * RptCategory.
	 */
	public static final String XR_RPTSUPPORTSMULTI_0010 ="0010";
	public static final String XR_RPTSUPPORTSMULTI_0020 ="0020";

	/**
	 * RptCategory has two codes, 0010 and 0020. As with every two-code group here, the values are
	 * equal to the first two codes of the longer groups, so they are meaningful only with their
	 * attribute.
	 */
	public static final String XR_RPTCATEGORY_0010 ="0010";
	public static final String XR_RPTCATEGORY_0020 ="0020";

}
