package res;

import com.dornebex.albusair.R;

/** Resource ids (raw) under the names the code reads. */
public final class RawResources {
    public static int detailedLppArticles = R.raw.detailed_lpp_articles;
    public static int masseurKinePrescriptibleArticles = R.raw.masseur_kine_prescriptible_articles;
    public static int orthophonistePrescriptibleArticles = R.raw.orthophoniste_prescriptible_articles;
    public static int prescriptibleArticles = R.raw.prescriptible_articles;
}
