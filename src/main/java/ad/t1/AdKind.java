/*
 * Fixed names that fill the report's kind field, e.g. interstitial.
 */
package ad.t1;

/**
 * The ad kinds, as the reporter sends them.
 */
public class AdKind {

    public static final String BANNER = "banner";
    public static final String DRAW_VIDEO = "draw_video";
    public static final String INTERSTITIAL = "interstitial";
}
