package dalnerex.inc.capm.util;

/**
 * Type of the activities' in-app billing helper field. Purchases go through the billing
 * library's BillingProcessor, and nothing creates or calls a helper.
 */
public class IabHelper {
}
