// Stand-in for the intra-mart platform's License: only the members this project calls.
package jp.co.intra_mart.system.secure;

/**
 * A product licence. The stand-in host holds none ({@link AppendProduct#getLicense()} is null).
 */
public interface License {

    /**
     * @return number of processes the licence allows
     */
    double getMaxProcess();
}
