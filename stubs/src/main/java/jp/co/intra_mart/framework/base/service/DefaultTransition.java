// Stand-in for the intra-mart platform's DefaultTransition (im-JavaEE service framework): only the members this project calls.
package jp.co.intra_mart.framework.base.service;

/**
 * Base of the transitions that choose the next page from a service's result. The host sets the
 * result of the service before asking the transition for the next page.
 */
public class DefaultTransition {

    private ServiceResult result;

    /**
     * Sets the result of the service that ran.
     * @param result result of {@code service()}
     */
    public void setResult(ServiceResult result) {
        this.result = result;
    }

    /**
     * @return result of the service that ran
     */
    protected ServiceResult getResult() {
        return result;
    }
}
