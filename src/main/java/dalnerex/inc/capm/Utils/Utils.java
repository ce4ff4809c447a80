/*
 * Holds shared static state and small helpers: the currently selected exam, preference file and
 * key names used by the favourites and history stores, and flags read across screens. It also
 * saves and reads a dark-mode setting in the default preferences, shows short toasts, and checks
 * whether the mobile or Wi-Fi network is connected.
 */
package dalnerex.inc.capm.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

import dalnerex.inc.capm.Model.SubExamModel;

public class Utils {

    public static SubExamModel selectedExam;
    /**
     * Key under which both the favourites and history stores save their JSON list.
     */
    public static String pauseArray="puseArray";
    public static String myPref="myPref";
    public static String historyPref="historyPref";
    public static int isSelect = 0;
    public static int isReview = 0;
    public static int isMark = 0;

    public static void setMode(Context context,boolean isNight)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDarkMode", isNight);
        // apply saves in the background, while the value in memory updates at once.
        editor.apply();
    }


    public static boolean getMode(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Dark mode is on by default until setMode is called.
        return prefs.getBoolean("isDarkMode",true);
    }

    public static void showToast(String msg, Context context){
        // Concatenating with "" means a null message is shown as the text "null".
        Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Devices without a given radio return null for that network type
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True if either the mobile or the Wi-Fi network reports CONNECTED; other network types
        // are not checked.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }
}
