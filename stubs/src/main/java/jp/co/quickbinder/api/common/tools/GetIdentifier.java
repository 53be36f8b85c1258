// Stand-in for the QuickBinder API's GetIdentifier: only the members this project calls.
package jp.co.quickbinder.api.common.tools;

import java.io.IOException;

import jp.co.intra_mart.foundation.service.client.information.Identifier;

/**
 * Hands out document and file identifiers (the platform's unique ids).
 */
public class GetIdentifier {

    private String retIdentifier;
    private String errorCD;
    private String errorMSG;

    /**
     * Draws a new identifier.
     * @return true when an identifier was drawn; else the error code and message tell why
     */
    public boolean exec() {
        try {
            retIdentifier = new Identifier().get();
            errorCD = null;
            errorMSG = null;
            return true;
        } catch (IOException e) {
            retIdentifier = null;
            errorCD = "IOException";
            errorMSG = e.getMessage();
            return false;
        }
    }

    /**
     * @return the identifier drawn by the last {@link #exec()}
     */
    public String getRetIdentifier() {
        return retIdentifier;
    }

    /**
     * @return error code of the last failed {@link #exec()}
     */
    public String getErrorCD() {
        return errorCD;
    }

    /**
     * @return error message of the last failed {@link #exec()}
     */
    public String getErrorMSG() {
        return errorMSG;
    }
}
