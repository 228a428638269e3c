package app.ids;

/**
 * Every value here starts with 0x7f0f. Lowercase a..z hold 0x0001..0x001b and uppercase A..Y hold
 * 0x001c..0x0036, each above the last, so none repeat. There is no string_Z. The fields are not
 * final, so they are read at run time, cannot be case labels, and any code can reassign them.
 */
public final class StringResources {
    public static int string_A = 0x7f0f001c;
    public static int string_B = 0x7f0f001d;
    public static int string_C = 0x7f0f001e;
    public static int string_D = 0x7f0f001f;
    public static int string_E = 0x7f0f0020;
    public static int string_F = 0x7f0f0021;
    public static int string_G = 0x7f0f0022;
    public static int string_H = 0x7f0f0023;
    public static int string_I = 0x7f0f0024;
    public static int string_J = 0x7f0f0025;
    public static int string_K = 0x7f0f0027;
    public static int string_L = 0x7f0f0028;
    public static int string_M = 0x7f0f0029;
    public static int string_N = 0x7f0f002a;
    public static int string_O = 0x7f0f002b;
    public static int string_P = 0x7f0f002c;
    public static int string_Q = 0x7f0f002d;
    public static int string_R = 0x7f0f002e;
    public static int string_S = 0x7f0f002f;
    public static int string_T = 0x7f0f0030;
    public static int string_U = 0x7f0f0032;
    public static int string_V = 0x7f0f0033;
    public static int string_W = 0x7f0f0034;
    public static int string_X = 0x7f0f0035;
    public static int string_Y = 0x7f0f0036;
    public static int string_a = 0x7f0f0001;
    public static int string_b = 0x7f0f0002;
    public static int string_c = 0x7f0f0003;
    public static int string_d = 0x7f0f0004;
    /**
     * string_e is 0x0006, not 0x0005. Gaps also come before string_K and string_U.
     */
    public static int string_e = 0x7f0f0006;
    public static int string_f = 0x7f0f0007;
    public static int string_g = 0x7f0f0008;
    public static int string_h = 0x7f0f0009;
    public static int string_i = 0x7f0f000a;
    public static int string_j = 0x7f0f000b;
    public static int string_k = 0x7f0f000c;
    public static int string_l = 0x7f0f000d;
    public static int string_m = 0x7f0f000e;
    public static int string_n = 0x7f0f000f;
    public static int string_o = 0x7f0f0010;
    public static int string_p = 0x7f0f0011;
    public static int string_q = 0x7f0f0012;
    public static int string_r = 0x7f0f0013;
    public static int string_s = 0x7f0f0014;
    public static int string_t = 0x7f0f0015;
    public static int string_u = 0x7f0f0016;
    public static int string_v = 0x7f0f0017;
    public static int string_w = 0x7f0f0018;
    public static int string_x = 0x7f0f0019;
    public static int string_y = 0x7f0f001a;
    public static int string_z = 0x7f0f001b;
}
