package res;

import com.dornebex.albusair.R;

/** Resource ids (font) under the names the code reads. */
public final class FontRes {
    public static int timelineIconFont = R.font.timeline_icon_font;
}
