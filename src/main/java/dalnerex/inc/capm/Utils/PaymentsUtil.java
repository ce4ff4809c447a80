package dalnerex.inc.capm.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the Google Pay requests from the settings in Constants.
 */
public class PaymentsUtil {

    /**
     * Only static builders are provided, so no instances can be made.
     */
    private PaymentsUtil() {

    }

    /**
     * The readiness request: API version 2.0 with a card method that takes the networks and
     * methods in Constants; null when it cannot be built.
     */
    public static JSONObject getIsReadyToPayRequest() {
        try {
            JSONObject parameters = new JSONObject()
                    .put("allowedAuthMethods", new JSONArray(Constants.SUPPORTED_METHODS))
                    .put("allowedCardNetworks", new JSONArray(Constants.SUPPORTED_NETWORKS));
            JSONObject cardPaymentMethod = new JSONObject()
                    .put("type", "CARD")
                    .put("parameters", parameters);
            // allowedPaymentMethods holds exactly one CARD entry.
            return new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod));
        } catch (JSONException e) {
            // Callers must check for null before using the request.
            return null;
        }
    }
}
