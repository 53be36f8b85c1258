// Stand-in for the intra-mart platform's add-on product licence (AppendProduct): only the members this project calls.
package jp.co.intra_mart.system.secure;

/**
 * An add-on product as the licence system hands it to its {@link AppendProductInitializer}. The
 * stand-in host holds no licence for any product: every product is expired and has no licence,
 * and nothing changes that.
 */
public class AppendProduct {

    /**
     * @return true: the stand-in host holds no valid licence
     */
    public boolean isExpired() {
        return true;
    }

    /**
     * @return null: the stand-in host holds no licence
     */
    public License getLicense() {
        return null;
    }
}
