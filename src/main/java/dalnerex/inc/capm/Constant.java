/*
 * Holds three static, non-final string keys for the all-in-one packages.
 */
package dalnerex.inc.capm;

public class Constant {

    public static  String KEY_TWELVE_MONTH = "allinonepackage_12";
    public static String KEY_SIX_MONTH="allinonepackage_6";
    public static String KEY_ALL_IN_ONE="allinonepackage";

}
