/*
 * Holds eleven static int fields, color_a through color_k, whose values run consecutively from
 * 0x7f130002 to 0x7f13000c with no gaps.
 */
package app.ids;

public final class ColorResources {
    public static int color_a = 0x7f130002;
    public static int color_b = 0x7f130003;
    public static int color_c = 0x7f130004;
    public static int color_d = 0x7f130005;
    public static int color_e = 0x7f130006;
    public static int color_f = 0x7f130007;
    public static int color_g = 0x7f130008;
    public static int color_h = 0x7f130009;
    public static int color_i = 0x7f13000a;
    public static int color_j = 0x7f13000b;
    public static int color_k = 0x7f13000c;
}
