// Stand-in for the PDF stamp modules that the project's PDF option drives: only the members this project calls.
package standin.pdf;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The PDF stamp modules of the host (form module and layout module). None is installed on the
 * stand-in host: they report themselves missing and refuse every request.
 */
public final class PdfStampModule {

    private PdfStampModule() {
    }

    /**
     * @return false: the form module is not installed on the stand-in host
     */
    public static boolean isIOWebInstalled() {
        return false;
    }

    /**
     * @return false: the layout module is not installed on the stand-in host
     */
    public static boolean isMakeUpInstalled() {
        return false;
    }

    /**
     * Runs a request of the stamp modules' own API.
     * @param param the request
     * @return the answer
     * @throws IllegalStateException always: no stamp module is installed on the stand-in host
     */
    public static Object action(Object param) {
        throw new IllegalStateException("no PDF stamp module is installed on this host");
    }

    /**
     * Stamps a PDF.
     * @param pdf the PDF
     * @param formatIod stamp format
     * @param stampData stamp lines
     * @param basePosition base position key
     * @param pageDiv page division
     * @param pageFrom first page
     * @param pageTo last page
     * @param x horizontal position
     * @param y vertical position
     * @return the stamped PDF
     * @throws IOException always: no stamp module is installed on the stand-in host
     */
    public static byte[] stamp(byte[] pdf, byte[] formatIod, ArrayList stampData, String basePosition, String pageDiv,
            BigDecimal pageFrom, BigDecimal pageTo, BigDecimal x, BigDecimal y) throws IOException {
        throw new IOException("no PDF stamp module is installed on this host");
    }
}
