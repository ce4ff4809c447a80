package dalnerex.inc.capm.util;

/**
 * Holds the callback that a screen implements to hear that its purchases have changed.
 */
public class IabBroadcastReceiver {

    public interface IabBroadcastListener {
        /**
         * The callback carries no data, so the listener has to query the purchases again itself.
         */
        void receivedBroadcast();
    }
}
