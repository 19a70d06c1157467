package ad.t1;

/**
 * The ad kinds, as the reporter sends them.
 */
public class a {

    public static final String d = "banner";
    public static final String f = "draw_video";
    public static final String h = "interstitial";
}
