// Stand-in for the intra-mart platform's AppendProductInitializer: only the members this project calls.
package jp.co.intra_mart.system.secure;

/**
 * Called by the licence system when the licence of an add-on product is loaded.
 */
public interface AppendProductInitializer {

    /**
     * @param product the add-on product
     */
    void initialize(AppendProduct product);
}
