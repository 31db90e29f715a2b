package com.ibm.transform.oim.eacm.util;

/**
 * Each constant's value is exactly the digits at the end of its name, kept as a String so leading
 * zeros survive. Compare these with equals rather than ==. Match them against input as text:
 * Integer.parseInt("0010") gives 10, and turning that back into a string gives "10", which equals
 * none of these values. These are compile-time constant String fields, so Java copies their values
 * into every class that references them when that class is compiled. Changing a value here has no
 * effect on already compiled callers until they are rebuilt too.
 */
public class LSConstants {
    /**
     * This group runs from "9060" to "9990" in steps of 10 with no gaps: (9990 - 9060) / 10 + 1 =
     * 94 constants. Every value has exactly four digits, so plain string comparison orders them
     * the same way as numeric comparison does.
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
    public static final String XR_LSCRSMKTSUBCHAPPRI_9990 = "9990";
    
    /**
     * This second group uses four-digit codes from "0010" to "1050", plus two five-digit series
     * further down. The four-digit part runs 0010 to 1050 in steps of 10, which is 105 codes, plus
     * 0015, for 106 in all. There is no four-digit code above 1050 in this group. The two groups
     * share no value at present, so a bare code string belongs to only one of them. Adding a code
     * here in the 9060 to 9990 range would end that.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_0010 = "0010";
    /**
     * 0015 is the only code in either group that breaks the step of 10. Anything that generates,
     * validates or iterates these codes by adding 10 to the previous one will skip it, since 0010
     * plus 10 is 0020.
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
    /**
     * Four-digit and five-digit codes interleave under string ordering because comparison is
     * character by character. "1000" sorts before "10000", because it is a prefix of it, and
     * "10000" sorts before "1010", because the fourth character '0' is less than '1'. Any sorted
     * display or range check done on the strings rather than on parsed numbers will mix the two
     * series.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_1000 = "1000";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1010 = "1010";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1020 = "1020";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1030 = "1030";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1040 = "1040";
    public static final String XR_LSCRSMKTSUBCHAPSEC_1050 = "1050";
    /**
     * The 10500 to 10530 codes are declared ahead of 10000 to 10470, so declaration order is not
     * numeric order, and nothing should assume the list below is sorted. The five-digit series is
     * also not contiguous: it stops at 10470 and resumes at 10500, so 10480 and 10490 have no
     * constant. A lookup that walks from 10000 upward in steps of 10 will find 48 codes, hit two
     * misses, then find 4 more.
     */
    public static final String XR_LSCRSMKTSUBCHAPSEC_10500 = "10500";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10510 = "10510";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10520 = "10520";
    public static final String XR_LSCRSMKTSUBCHAPSEC_10530 = "10530";
    /**
     * This series runs from 10000 to 10470 in steps of 10, with no gaps: (10470 - 10000) / 10 + 1
     * = 48 codes. These values are five characters long, one more than every other code in this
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
}
