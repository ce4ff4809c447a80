package dalnerex.inc.capm.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static payment settings, and the private constructor blocks instances.
 */
public class Constants {

    private Constants() {

    }

    /**
     * Card networks accepted for payment.
     */
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA");

    /**
     * Gateway tokenization parameters for the payment processor.
     */
    public static final HashMap<String, String> PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS =
            new HashMap<String, String>() {{
                // The gateway name here matches PAYMENT_GATEWAY_TOKENIZATION_NAME and the two must
                // be kept in step.
                put("gateway", "paypal");
                put("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID");
            }};

    /**
     * Parameters for direct tokenization.
     */
    public static final HashMap<String, String> DIRECT_TOKENIZATION_PARAMETERS =
            new HashMap<String, String>() {{
                // The public key here matches DIRECT_TOKENIZATION_PUBLIC_KEY and the two must be
                // kept in step.
                put("protocolVersion", "ECv1");
                put("publicKey", "REPLACE_ME");
            }};

    /**
     * Countries allowed for the shipping address.
     */
    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES =
            Arrays.asList("US", "GB");



    /**
     * Sets the supported payment method supported by your app.
     */
    public static final List<String> SUPPORTED_METHODS =
            Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");

    /**
     * Same value as the "gateway" entry in PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS.
     */
    public static final String PAYMENT_GATEWAY_TOKENIZATION_NAME = "paypal";

    public static final String DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME";

    /**
     * Currency used for the transaction info.
     */
    public static final String CURRENCY_CODE = "USD";

    /**
     * Payments environment (3 is the test environment).
     */
    public static final int PAYMENTS_ENVIRONMENT = 3;
}
