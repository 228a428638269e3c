/*
 * Holds int arrays together with int fields whose small values follow each array, in the layout
 * Android uses for styleable resources. Lowercase-named entries are literal values. The named
 * entries are copied from R.styleable when the class initialises, each array being followed by
 * index fields into it.
 */
package app.ids;

import com.dornebex.albusair.R;

public final class StyleableResources {
    /**
     * styleable_b is 0, the only valid position in the one-element styleable_a; the same pairing
     * of a single-element array and a 0 repeats for styleable_c with styleable_d and for
     * styleable_e with styleable_f.
     */
    public static int[] styleable_a = {2130969158};
    public static int styleable_b = 0;
    public static int[] styleable_c = {2130969158};
    public static int styleable_d = 0;
    public static int[] styleable_e = {2130968931};
    public static int styleable_f = 0;
    /**
     * Two-element arrays are followed by the values 0 and 1, one for each element, as with
     * styleable_h and styleable_i after styleable_g.
     */
    public static int[] styleable_g = {2130969659, 2130969660};
    public static int styleable_h = 0;
    public static int styleable_i = 1;
    public static int[] styleable_j = {2130969167, 2130969260};
    public static int styleable_k = 0;
    public static int styleable_l = 1;
    public static int[] styleable_m = {2130969158, 2130969159};
    public static int styleable_n = 0;
    public static int styleable_o = 1;
    public static int[] styleable_p = {2130969158};
    /**
     * styleable_q, styleable_s and styleable_u each hold one element and are each followed by a
     * field set to 0.
     */
    public static int[] styleable_q = {2130969897};
    public static int styleable_r = 0;
    public static int[] styleable_s = {2130969272};
    public static int styleable_t = 0;
    public static int[] styleable_u = {2130970096};
    public static int styleable_v = 0;
    /**
     * As in the Android styleable convention, an array and one of its index fields are used
     * together, for example AlbusButton with AlbusButton_text to read that attribute from the
     * obtained values.
     */
    public static int[] AlbusButton = R.styleable.AlbusButton;
    public static int AlbusButton_text = R.styleable.AlbusButton_text;
    public static int[] AlbusMaterialButton = R.styleable.AlbusMaterialButton;
    public static int AlbusMaterialButton_text = R.styleable.AlbusMaterialButton_text;
    /**
     * AlbusRadioButton, AlbusSwitch and AlbusTextView each carry two index fields, while
     * AlbusButton, AlbusMaterialButton and PinNumericKeyboardView carry one each.
     */
    public static int[] AlbusRadioButton = R.styleable.AlbusRadioButton;
    public static int AlbusRadioButton_text = R.styleable.AlbusRadioButton_text;
    public static int AlbusRadioButton_title = R.styleable.AlbusRadioButton_title;
    public static int[] AlbusSwitch = R.styleable.AlbusSwitch;
    public static int AlbusSwitch_hasSeparator = R.styleable.AlbusSwitch_hasSeparator;
    public static int AlbusSwitch_label = R.styleable.AlbusSwitch_label;
    public static int[] AlbusTextView = R.styleable.AlbusTextView;
    public static int AlbusTextView_text = R.styleable.AlbusTextView_text;
    public static int AlbusTextView_textColor = R.styleable.AlbusTextView_textColor;
    public static int[] PinNumericKeyboardView = R.styleable.PinNumericKeyboardView;
    public static int PinNumericKeyboardView_keyboardLayout = R.styleable.PinNumericKeyboardView_keyboardLayout;
}
