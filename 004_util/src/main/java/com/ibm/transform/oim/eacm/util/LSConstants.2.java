package com.ibm.transform.oim.eacm.util;

/**
 * Each constant is a static final String set from a literal, so it is a compile-time constant and
 * Java copies its value into every class that reads it. A changed value reaches a caller only
 * after that caller is recompiled too; otherwise it keeps the old text.
 */
public class LSConstants {
    /**
     * Each name ends with its own value, so a value cannot change without renaming the constant.
     * Otherwise the name states one code and the field holds another.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6070 = "6070";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6080 = "6080";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6090 = "6090";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6100 = "6100";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6110 = "6110";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6120 = "6120";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6130 = "6130";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6140 = "6140";

    public final static String XR_LSCRSMKTSUBCHAPPRI_6150 = "6150";

    /**
     * 6160 and 6170 have no constant; the sequence jumps from 6150 to 6180.
     */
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

    public final static String XR_LSCRSMKTSUBCHAPPRI_6580 = "6580";

    /**
     * 6590 is skipped here. 6610, 6620 and 6650 are skipped next.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_6600 = "6600";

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

    public final static String XR_LSCRSMKTSUBCHAPPRI_6790 = "6790";

    /**
     * 6800 has no constant; 6790 is followed by 6810.
     */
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

    public final static String XR_LSCRSMKTSUBCHAPPRI_6990 = "6990";

    /**
     * 7000 has no constant; 6990 is followed by 7010.
     */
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

    public final static String XR_LSCRSMKTSUBCHAPPRI_7150 = "7150";

    /**
     * 7160 has no constant; 7150 is followed by 7170.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7170 = "7170";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7180 = "7180";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7190 = "7190";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7200 = "7200";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7210 = "7210";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7220 = "7220";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7230 = "7230";

    /**
     * 7240 and 7250 have no constant.
     */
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

    public final static String XR_LSCRSMKTSUBCHAPPRI_7380 = "7380";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7400 = "7400";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7410 = "7410";

    /**
     * This is the widest gap in the list: no constant exists for 7420 through 7510.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7520 = "7520";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7530 = "7530";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7540 = "7540";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7550 = "7550";

    /**
     * 7560, 7570 and 7580 are skipped here, and 7600 to 7630 after 7590.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7590 = "7590";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7640 = "7640";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7650 = "7650";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7660 = "7660";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7670 = "7670";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7680 = "7680";

    /**
     * The list thins out from here to 7990. Several values are absent between 7680 and 7720, and
     * again between 7890 and 7960.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_7720 = "7720";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7770 = "7770";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7790 = "7790";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7800 = "7800";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7810 = "7810";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7820 = "7820";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7830 = "7830";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7840 = "7840";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7870 = "7870";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7880 = "7880";

    public final static String XR_LSCRSMKTSUBCHAPPRI_7890 = "7890";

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

    public final static String XR_LSCRSMKTSUBCHAPPRI_8220 = "8220";

    /**
     * 8230 has no constant; 8220 is followed by 8240. From 8240 up to 9050 every step of 10 is
     * present.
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

    /**
     * 9050 is the highest value defined. A code above it has no constant in this class.
     */
    public final static String XR_LSCRSMKTSUBCHAPPRI_9050 = "9050";
}
