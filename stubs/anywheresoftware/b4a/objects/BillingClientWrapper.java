package anywheresoftware.b4a.objects;

import java.util.HashSet;

/**
 * Stand-in for the store's billing service: no purchase can be made here, so every product
 * answers unpaid. Only a test may add a product to `purchased`.
 */
public class BillingClientWrapper {
    public static final HashSet<String> purchased = new HashSet<>();

    public boolean IsPurchased(String productId) {
        return purchased.contains(productId);
    }
}
