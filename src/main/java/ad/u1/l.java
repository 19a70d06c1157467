/*
 * Gives back the very string passed in, null included.
 */
package ad.u1;

/**
 * The code's string decoder. It is not rebuilt: it returns its argument unchanged.
 */
public class l {

    public static String a(String s) {
        return s;
    }
}
