package app.ids;

/**
 * Holds int ids that all share the high half 0x7f0d and differ only in the low 16 bits, from
 * 0x001c (id_a) up to 0x02a8 (id_z7). The other classes in this package use 0x7f0f, 0x7f11,
 * 0x7f12, 0x7f13 and 0x7f15 for their high half. So an id from here never equals one from them.
 */
public final class IdResources {

    /**
     * The private constructor means no code outside this class can create an instance. Callers
     * only read the static fields.
     */
    private IdResources() {
    }
    /**
     * These fields are public static but not final, so they are not compile-time constants. The
     * compiler reads them at run time instead of copying the value into callers, and they cannot
     * be used as switch case labels. Any code can reassign one, and every later reader then sees
     * the new value. Change a value only together with everything that stores or compares it.
     */
    public static int id_A  = 0x7f0d0036;
    /**
     * The uppercase 0-suffix run starts at 0x006b, one above id_z0 at 0x006a. Each uppercase run
     * sits directly above the lowercase run with the same suffix.
     */
    public static int id_A0 = 0x7f0d006b;
    public static int id_A1 = 0x7f0d00a1;
    public static int id_A2 = 0x7f0d0103;
    public static int id_A3 = 0x7f0d0138;
    public static int id_A4 = 0x7f0d0184;
    public static int id_A5 = 0x7f0d01c4;
    public static int id_A6 = 0x7f0d0271;
    public static int id_B  = 0x7f0d0037;
    public static int id_B0 = 0x7f0d006c;
    public static int id_B1 = 0x7f0d00a2;
    public static int id_B2 = 0x7f0d0104;
    public static int id_B3 = 0x7f0d0139;
    public static int id_B4 = 0x7f0d0185;
    public static int id_B5 = 0x7f0d01c5;
    public static int id_B6 = 0x7f0d0272;
    public static int id_C  = 0x7f0d0038;
    public static int id_C0 = 0x7f0d006d;
    public static int id_C1 = 0x7f0d00a3;
    public static int id_C2 = 0x7f0d0105;
    public static int id_C3 = 0x7f0d013a;
    public static int id_C4 = 0x7f0d0186;
    public static int id_C5 = 0x7f0d01c6;
    public static int id_C6 = 0x7f0d0273;
    public static int id_D  = 0x7f0d0039;
    public static int id_D0 = 0x7f0d006e;
    public static int id_D1 = 0x7f0d00a4;
    public static int id_D2 = 0x7f0d0106;
    public static int id_D3 = 0x7f0d013b;
    /**
     * Values are not contiguous: id_C4 is 0x0186 and id_D4 is 0x018b, and no field here holds the
     * four numbers between them. Never work out one id from another by adding an offset.
     */
    public static int id_D4 = 0x7f0d018b;
    public static int id_D5 = 0x7f0d01c8;
    public static int id_D6 = 0x7f0d0274;
    public static int id_E  = 0x7f0d003a;
    public static int id_E0 = 0x7f0d006f;
    public static int id_E1 = 0x7f0d00a5;
    public static int id_E2 = 0x7f0d0107;
    public static int id_E3 = 0x7f0d013c;
    public static int id_E4 = 0x7f0d018c;
    public static int id_E5 = 0x7f0d01c9;
    public static int id_E6 = 0x7f0d0275;
    public static int id_F  = 0x7f0d003b;
    public static int id_F0 = 0x7f0d0070;
    public static int id_F1 = 0x7f0d00a7;
    public static int id_F2 = 0x7f0d0108;
    public static int id_F3 = 0x7f0d013d;
    public static int id_F4 = 0x7f0d018e;
    public static int id_F5 = 0x7f0d01ca;
    public static int id_F6 = 0x7f0d0276;
    public static int id_G  = 0x7f0d003c;
    public static int id_G0 = 0x7f0d0071;
    public static int id_G1 = 0x7f0d00a8;
    public static int id_G2 = 0x7f0d0109;
    public static int id_G3 = 0x7f0d013e;
    public static int id_G4 = 0x7f0d018f;
    public static int id_G5 = 0x7f0d01cb;
    public static int id_G6 = 0x7f0d0277;
    public static int id_H  = 0x7f0d003d;
    public static int id_H0 = 0x7f0d0072;
    public static int id_H1 = 0x7f0d00a9;
    public static int id_H2 = 0x7f0d010a;
    public static int id_H3 = 0x7f0d013f;
    public static int id_H4 = 0x7f0d0190;
    public static int id_H5 = 0x7f0d01cc;
    public static int id_H6 = 0x7f0d0279;
    public static int id_I  = 0x7f0d003e;
    public static int id_I0 = 0x7f0d0073;
    public static int id_I1 = 0x7f0d00aa;
    public static int id_I2 = 0x7f0d010b;
    public static int id_I3 = 0x7f0d0140;
    public static int id_I4 = 0x7f0d0191;
    public static int id_I5 = 0x7f0d01cd;
    public static int id_I6 = 0x7f0d027a;
    public static int id_J  = 0x7f0d003f;
    public static int id_J0 = 0x7f0d0074;
    public static int id_J1 = 0x7f0d00ab;
    public static int id_J2 = 0x7f0d010c;
    public static int id_J3 = 0x7f0d0141;
    public static int id_J4 = 0x7f0d0192;
    public static int id_J5 = 0x7f0d01ce;
    public static int id_J6 = 0x7f0d027b;
    public static int id_K  = 0x7f0d0040;
    public static int id_K0 = 0x7f0d0075;
    public static int id_K1 = 0x7f0d00ac;
    public static int id_K2 = 0x7f0d010d;
    public static int id_K3 = 0x7f0d0142;
    public static int id_K4 = 0x7f0d0193;
    public static int id_K5 = 0x7f0d01cf;
    public static int id_K6 = 0x7f0d027c;
    public static int id_L  = 0x7f0d0041;
    public static int id_L0 = 0x7f0d0076;
    public static int id_L1 = 0x7f0d00ae;
    public static int id_L2 = 0x7f0d010e;
    public static int id_L3 = 0x7f0d0143;
    public static int id_L4 = 0x7f0d0194;
    public static int id_L5 = 0x7f0d01d0;
    public static int id_L6 = 0x7f0d027d;
    public static int id_M  = 0x7f0d0042;
    public static int id_M0 = 0x7f0d0077;
    public static int id_M1 = 0x7f0d00af;
    public static int id_M2 = 0x7f0d010f;
    public static int id_M3 = 0x7f0d0144;
    public static int id_M4 = 0x7f0d0196;
    public static int id_M5 = 0x7f0d01d1;
    public static int id_M6 = 0x7f0d027e;
    public static int id_N  = 0x7f0d0043;
    public static int id_N0 = 0x7f0d0078;
    public static int id_N1 = 0x7f0d00b0;
    public static int id_N2 = 0x7f0d0110;
    public static int id_N3 = 0x7f0d0145;
    public static int id_N4 = 0x7f0d0197;
    public static int id_N5 = 0x7f0d01d2;
    public static int id_N6 = 0x7f0d027f;
    public static int id_O  = 0x7f0d0044;
    public static int id_O0 = 0x7f0d0079;
    public static int id_O1 = 0x7f0d00b1;
    public static int id_O2 = 0x7f0d0111;
    public static int id_O3 = 0x7f0d0146;
    public static int id_O4 = 0x7f0d0198;
    public static int id_O5 = 0x7f0d01d3;
    public static int id_O6 = 0x7f0d0280;
    public static int id_P  = 0x7f0d0045;
    public static int id_P0 = 0x7f0d007a;
    public static int id_P1 = 0x7f0d00b2;
    public static int id_P2 = 0x7f0d0112;
    public static int id_P3 = 0x7f0d0147;
    public static int id_P4 = 0x7f0d0199;
    public static int id_P5 = 0x7f0d01d4;
    public static int id_P6 = 0x7f0d0281;
    public static int id_Q  = 0x7f0d0046;
    public static int id_Q0 = 0x7f0d007b;
    public static int id_Q1 = 0x7f0d00b3;
    public static int id_Q2 = 0x7f0d0113;
    public static int id_Q3 = 0x7f0d0148;
    public static int id_Q4 = 0x7f0d019a;
    public static int id_Q5 = 0x7f0d01d5;
    public static int id_Q6 = 0x7f0d0282;
    public static int id_R  = 0x7f0d0047;
    public static int id_R0 = 0x7f0d007c;
    public static int id_R1 = 0x7f0d00b4;
    public static int id_R2 = 0x7f0d0114;
    public static int id_R3 = 0x7f0d0149;
    public static int id_R4 = 0x7f0d019b;
    public static int id_R5 = 0x7f0d01d6;
    public static int id_R6 = 0x7f0d0283;
    public static int id_S  = 0x7f0d0048;
    public static int id_S0 = 0x7f0d007d;
    public static int id_S1 = 0x7f0d00b5;
    public static int id_S2 = 0x7f0d0115;
    public static int id_S3 = 0x7f0d014a;
    public static int id_S4 = 0x7f0d01a0;
    public static int id_S5 = 0x7f0d01d7;
    public static int id_S6 = 0x7f0d0284;
    public static int id_T  = 0x7f0d0049;
    /**
     * id_T0 is 0x007f, not 0x007e: this is one more gap inside a run.
     */
    public static int id_T0 = 0x7f0d007f;
    public static int id_T1 = 0x7f0d00b6;
    public static int id_T2 = 0x7f0d0116;
    public static int id_T3 = 0x7f0d014b;
    public static int id_T4 = 0x7f0d01a1;
    public static int id_T5 = 0x7f0d01d8;
    public static int id_T6 = 0x7f0d0285;
    public static int id_U  = 0x7f0d004a;
    public static int id_U0 = 0x7f0d0080;
    public static int id_U1 = 0x7f0d00b7;
    public static int id_U2 = 0x7f0d0117;
    public static int id_U3 = 0x7f0d014d;
    public static int id_U4 = 0x7f0d01a2;
    public static int id_U5 = 0x7f0d01d9;
    public static int id_U6 = 0x7f0d0286;
    public static int id_V  = 0x7f0d004b;
    public static int id_V0 = 0x7f0d0081;
    public static int id_V1 = 0x7f0d00b8;
    public static int id_V2 = 0x7f0d0118;
    public static int id_V3 = 0x7f0d014e;
    public static int id_V4 = 0x7f0d01a4;
    public static int id_V5 = 0x7f0d01da;
    public static int id_V6 = 0x7f0d0287;
    public static int id_W  = 0x7f0d004c;
    public static int id_W0 = 0x7f0d0082;
    public static int id_W1 = 0x7f0d00b9;
    public static int id_W2 = 0x7f0d0119;
    public static int id_W3 = 0x7f0d014f;
    public static int id_W4 = 0x7f0d01a6;
    /**
     * id_W5 jumps from 0x01da (id_V5) to 0x024f. The uppercase 5 run still ends at id_Z5 = 0x0253,
     * just below id_a6 at 0x0254.
     */
    public static int id_W5 = 0x7f0d024f;
    public static int id_W6 = 0x7f0d0288;
    public static int id_X  = 0x7f0d004d;
    public static int id_X0 = 0x7f0d0083;
    public static int id_X1 = 0x7f0d00ba;
    public static int id_X2 = 0x7f0d011a;
    public static int id_X3 = 0x7f0d0150;
    public static int id_X4 = 0x7f0d01a7;
    public static int id_X5 = 0x7f0d0251;
    public static int id_X6 = 0x7f0d0289;
    public static int id_Y  = 0x7f0d004e;
    public static int id_Y0 = 0x7f0d0084;
    public static int id_Y1 = 0x7f0d00bb;
    public static int id_Y2 = 0x7f0d011b;
    public static int id_Y3 = 0x7f0d0151;
    public static int id_Y4 = 0x7f0d01a8;
    public static int id_Y5 = 0x7f0d0252;
    public static int id_Y6 = 0x7f0d028b;
    public static int id_Z  = 0x7f0d004f;
    public static int id_Z0 = 0x7f0d0085;
    public static int id_Z1 = 0x7f0d00bc;
    public static int id_Z2 = 0x7f0d011c;
    public static int id_Z3 = 0x7f0d0152;
    public static int id_Z4 = 0x7f0d01a9;
    public static int id_Z5 = 0x7f0d0253;
    public static int id_Z6 = 0x7f0d028c;
    /**
     * Declaration order differs from numeric order. Numerically the bare names run a..z and then
     * A..Z, then the 0 suffix runs a0..z0 and A0..Z0, and so on through suffix 6. Each value is
     * strictly larger than the one before it in that order, so no two fields share a value.
     * Example: id_a = 0x7f0d001c and id_z = 0x7f0d0035 differ by 0x19 = 25, one per letter,
     * because the bare lowercase run has no gap.
     */
    public static int id_a  = 0x7f0d001c;
    /**
     * id_b0 is 0x0051 and id_c0 is 0x0053, with 0x0052 skipped. So unlike the bare runs, the
     * 0-suffix lowercase run is not a plain count from id_a0.
     */
    public static int id_a0 = 0x7f0d0050;
    public static int id_a1 = 0x7f0d0086;
    public static int id_a2 = 0x7f0d00bd;
    public static int id_a3 = 0x7f0d011d;
    public static int id_a4 = 0x7f0d0153;
    public static int id_a5 = 0x7f0d01aa;
    public static int id_a6 = 0x7f0d0254;
    /**
     * Only lowercase names carry a 7 suffix. The run a7..z7 starts at 0x028d, one above id_Z6, and
     * is the highest in the class.
     */
    public static int id_a7 = 0x7f0d028d;
    public static int id_b  = 0x7f0d001d;
    public static int id_b0 = 0x7f0d0051;
    public static int id_b1 = 0x7f0d0087;
    public static int id_b2 = 0x7f0d00be;
    public static int id_b3 = 0x7f0d011e;
    public static int id_b4 = 0x7f0d0154;
    public static int id_b5 = 0x7f0d01ab;
    public static int id_b6 = 0x7f0d0255;
    public static int id_b7 = 0x7f0d028e;
    public static int id_c  = 0x7f0d001e;
    public static int id_c0 = 0x7f0d0053;
    public static int id_c1 = 0x7f0d0088;
    public static int id_c2 = 0x7f0d00bf;
    public static int id_c3 = 0x7f0d011f;
    public static int id_c4 = 0x7f0d0155;
    public static int id_c5 = 0x7f0d01ac;
    public static int id_c6 = 0x7f0d0256;
    public static int id_c7 = 0x7f0d028f;
    public static int id_d  = 0x7f0d001f;
    public static int id_d0 = 0x7f0d0054;
    public static int id_d1 = 0x7f0d0089;
    public static int id_d2 = 0x7f0d00c0;
    public static int id_d3 = 0x7f0d0120;
    public static int id_d4 = 0x7f0d0156;
    public static int id_d5 = 0x7f0d01ad;
    public static int id_d6 = 0x7f0d0257;
    public static int id_d7 = 0x7f0d0290;
    public static int id_e  = 0x7f0d0020;
    public static int id_e0 = 0x7f0d0055;
    public static int id_e1 = 0x7f0d008a;
    public static int id_e2 = 0x7f0d00c1;
    public static int id_e3 = 0x7f0d0121;
    public static int id_e4 = 0x7f0d0157;
    public static int id_e5 = 0x7f0d01ae;
    public static int id_e6 = 0x7f0d0258;
    public static int id_e7 = 0x7f0d0291;
    public static int id_f  = 0x7f0d0021;
    public static int id_f0 = 0x7f0d0056;
    public static int id_f1 = 0x7f0d008b;
    public static int id_f2 = 0x7f0d00c2;
    public static int id_f3 = 0x7f0d0122;
    public static int id_f4 = 0x7f0d0158;
    public static int id_f5 = 0x7f0d01af;
    public static int id_f6 = 0x7f0d0259;
    public static int id_f7 = 0x7f0d0292;
    public static int id_g  = 0x7f0d0022;
    public static int id_g0 = 0x7f0d0057;
    public static int id_g1 = 0x7f0d008c;
    public static int id_g2 = 0x7f0d00c3;
    public static int id_g3 = 0x7f0d0123;
    public static int id_g4 = 0x7f0d0159;
    public static int id_g5 = 0x7f0d01b0;
    public static int id_g6 = 0x7f0d025a;
    public static int id_g7 = 0x7f0d0293;
    public static int id_h  = 0x7f0d0023;
    public static int id_h0 = 0x7f0d0058;
    public static int id_h1 = 0x7f0d008d;
    public static int id_h2 = 0x7f0d00c4;
    public static int id_h3 = 0x7f0d0124;
    public static int id_h4 = 0x7f0d015a;
    public static int id_h5 = 0x7f0d01b1;
    public static int id_h6 = 0x7f0d025b;
    public static int id_h7 = 0x7f0d0294;
    public static int id_i  = 0x7f0d0024;
    public static int id_i0 = 0x7f0d0059;
    public static int id_i1 = 0x7f0d008e;
    public static int id_i2 = 0x7f0d00c5;
    public static int id_i3 = 0x7f0d0125;
    public static int id_i4 = 0x7f0d015b;
    public static int id_i5 = 0x7f0d01b2;
    public static int id_i6 = 0x7f0d025c;
    public static int id_i7 = 0x7f0d0295;
    public static int id_j  = 0x7f0d0025;
    public static int id_j0 = 0x7f0d005a;
    public static int id_j1 = 0x7f0d008f;
    public static int id_j2 = 0x7f0d00c6;
    public static int id_j3 = 0x7f0d0126;
    public static int id_j4 = 0x7f0d015c;
    public static int id_j5 = 0x7f0d01b3;
    public static int id_j6 = 0x7f0d025d;
    public static int id_j7 = 0x7f0d0296;
    public static int id_k  = 0x7f0d0026;
    public static int id_k0 = 0x7f0d005b;
    public static int id_k1 = 0x7f0d0090;
    public static int id_k2 = 0x7f0d00c7;
    public static int id_k3 = 0x7f0d0127;
    public static int id_k4 = 0x7f0d015d;
    public static int id_k5 = 0x7f0d01b4;
    public static int id_k6 = 0x7f0d025e;
    public static int id_k7 = 0x7f0d0297;
    public static int id_l  = 0x7f0d0027;
    public static int id_l0 = 0x7f0d005c;
    public static int id_l1 = 0x7f0d0091;
    /**
     * id_l2 jumps from 0x00c7 (id_k2) to 0x00f1. The lowercase 2 run still stays below id_A2 at
     * 0x0103.
     */
    public static int id_l2 = 0x7f0d00f1;
    public static int id_l3 = 0x7f0d0128;
    public static int id_l4 = 0x7f0d015e;
    public static int id_l5 = 0x7f0d01b5;
    public static int id_l6 = 0x7f0d025f;
    public static int id_l7 = 0x7f0d0298;
    public static int id_m  = 0x7f0d0028;
    public static int id_m0 = 0x7f0d005d;
    public static int id_m1 = 0x7f0d0092;
    public static int id_m2 = 0x7f0d00f2;
    public static int id_m3 = 0x7f0d0129;
    public static int id_m4 = 0x7f0d015f;
    public static int id_m5 = 0x7f0d01b6;
    public static int id_m6 = 0x7f0d0260;
    public static int id_m7 = 0x7f0d0299;
    public static int id_n  = 0x7f0d0029;
    public static int id_n0 = 0x7f0d005e;
    public static int id_n1 = 0x7f0d0093;
    public static int id_n2 = 0x7f0d00f3;
    public static int id_n3 = 0x7f0d012a;
    public static int id_n4 = 0x7f0d0160;
    public static int id_n5 = 0x7f0d01b7;
    public static int id_n6 = 0x7f0d0261;
    public static int id_n7 = 0x7f0d029a;
    public static int id_o  = 0x7f0d002a;
    public static int id_o0 = 0x7f0d005f;
    public static int id_o1 = 0x7f0d0095;
    public static int id_o2 = 0x7f0d00f4;
    public static int id_o3 = 0x7f0d012b;
    public static int id_o4 = 0x7f0d0161;
    public static int id_o5 = 0x7f0d01b8;
    public static int id_o6 = 0x7f0d0262;
    public static int id_o7 = 0x7f0d029b;
    public static int id_p  = 0x7f0d002b;
    public static int id_p0 = 0x7f0d0060;
    public static int id_p1 = 0x7f0d0096;
    public static int id_p2 = 0x7f0d00f5;
    public static int id_p3 = 0x7f0d012c;
    public static int id_p4 = 0x7f0d0162;
    public static int id_p5 = 0x7f0d01b9;
    public static int id_p6 = 0x7f0d0263;
    public static int id_p7 = 0x7f0d029c;
    public static int id_q  = 0x7f0d002c;
    public static int id_q0 = 0x7f0d0061;
    public static int id_q1 = 0x7f0d0097;
    public static int id_q2 = 0x7f0d00f6;
    public static int id_q3 = 0x7f0d012d;
    public static int id_q4 = 0x7f0d0163;
    public static int id_q5 = 0x7f0d01ba;
    public static int id_q6 = 0x7f0d0264;
    public static int id_q7 = 0x7f0d029d;
    public static int id_r  = 0x7f0d002d;
    public static int id_r0 = 0x7f0d0062;
    public static int id_r1 = 0x7f0d0098;
    public static int id_r2 = 0x7f0d00f7;
    public static int id_r3 = 0x7f0d012e;
    public static int id_r4 = 0x7f0d0164;
    public static int id_r5 = 0x7f0d01bb;
    public static int id_r6 = 0x7f0d0265;
    public static int id_r7 = 0x7f0d029e;
    public static int id_s  = 0x7f0d002e;
    public static int id_s0 = 0x7f0d0063;
    public static int id_s1 = 0x7f0d0099;
    public static int id_s2 = 0x7f0d00f8;
    public static int id_s3 = 0x7f0d012f;
    public static int id_s4 = 0x7f0d0165;
    public static int id_s5 = 0x7f0d01bc;
    public static int id_s6 = 0x7f0d0266;
    public static int id_s7 = 0x7f0d02a0;
    public static int id_t  = 0x7f0d002f;
    public static int id_t0 = 0x7f0d0064;
    public static int id_t1 = 0x7f0d009a;
    public static int id_t2 = 0x7f0d00f9;
    public static int id_t3 = 0x7f0d0130;
    public static int id_t4 = 0x7f0d0166;
    public static int id_t5 = 0x7f0d01bd;
    public static int id_t6 = 0x7f0d0267;
    public static int id_t7 = 0x7f0d02a1;
    public static int id_u  = 0x7f0d0030;
    public static int id_u0 = 0x7f0d0065;
    public static int id_u1 = 0x7f0d009b;
    /**
     * id_u2 is 0x00fd after id_t2 at 0x00f9, so three numbers are skipped here.
     */
    public static int id_u2 = 0x7f0d00fd;
    public static int id_u3 = 0x7f0d0132;
    public static int id_u4 = 0x7f0d0167;
    public static int id_u5 = 0x7f0d01be;
    public static int id_u6 = 0x7f0d026b;
    public static int id_u7 = 0x7f0d02a2;
    public static int id_v  = 0x7f0d0031;
    public static int id_v0 = 0x7f0d0066;
    public static int id_v1 = 0x7f0d009c;
    public static int id_v2 = 0x7f0d00fe;
    public static int id_v3 = 0x7f0d0133;
    public static int id_v4 = 0x7f0d0168;
    public static int id_v5 = 0x7f0d01bf;
    public static int id_v6 = 0x7f0d026c;
    public static int id_v7 = 0x7f0d02a3;
    public static int id_w  = 0x7f0d0032;
    public static int id_w0 = 0x7f0d0067;
    public static int id_w1 = 0x7f0d009d;
    public static int id_w2 = 0x7f0d00ff;
    public static int id_w3 = 0x7f0d0134;
    public static int id_w4 = 0x7f0d0169;
    public static int id_w5 = 0x7f0d01c0;
    public static int id_w6 = 0x7f0d026d;
    public static int id_w7 = 0x7f0d02a4;
    public static int id_x  = 0x7f0d0033;
    public static int id_x0 = 0x7f0d0068;
    public static int id_x1 = 0x7f0d009e;
    public static int id_x2 = 0x7f0d0100;
    public static int id_x3 = 0x7f0d0135;
    public static int id_x4 = 0x7f0d016d;
    public static int id_x5 = 0x7f0d01c1;
    public static int id_x6 = 0x7f0d026e;
    public static int id_x7 = 0x7f0d02a5;
    public static int id_y  = 0x7f0d0034;
    public static int id_y0 = 0x7f0d0069;
    public static int id_y1 = 0x7f0d009f;
    public static int id_y2 = 0x7f0d0101;
    public static int id_y3 = 0x7f0d0136;
    public static int id_y4 = 0x7f0d016e;
    public static int id_y5 = 0x7f0d01c2;
    public static int id_y6 = 0x7f0d026f;
    public static int id_y7 = 0x7f0d02a7;
    public static int id_z  = 0x7f0d0035;
    public static int id_z0 = 0x7f0d006a;
    public static int id_z1 = 0x7f0d00a0;
    public static int id_z2 = 0x7f0d0102;
    public static int id_z3 = 0x7f0d0137;
    /**
     * id_z4 is 0x0173, while id_A4 starts at 0x0184. This gap between the lowercase and uppercase
     * 4 runs is the only break where one run hands over to the next.
     */
    public static int id_z4 = 0x7f0d0173;
    public static int id_z5 = 0x7f0d01c3;
    public static int id_z6 = 0x7f0d0270;
    public static int id_z7 = 0x7f0d02a8;
}
