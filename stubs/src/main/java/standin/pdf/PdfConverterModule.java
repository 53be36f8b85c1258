// Stand-in for the PDF converter module (Excel to PDF printer) that the project's PDF option drives: only the members this project calls.
package standin.pdf;

import java.io.IOException;

/**
 * The PDF converter module of the host. No converter module is installed on the stand-in host:
 * it reports itself missing and refuses every conversion.
 */
public final class PdfConverterModule {

    private PdfConverterModule() {
    }

    /**
     * @return false: no converter module is installed on the stand-in host
     */
    public static boolean isInstalled() {
        return false;
    }

    /**
     * Converts an Excel workbook to PDF.
     * @param source the workbook
     * @param printerName converter printer
     * @param timeoutSeconds time limit of the conversion
     * @param userPassword password to open the PDF
     * @param ownerPassword password for the permissions
     * @param noPrint forbid printing
     * @param noCopy forbid copying
     * @param noEdit forbid changes
     * @param noAnnotation forbid annotations
     * @return the PDF
     * @throws IOException always: no converter module is installed on the stand-in host
     */
    public static byte[] convert(byte[] source, String printerName, long timeoutSeconds, String userPassword,
            String ownerPassword, boolean noPrint, boolean noCopy, boolean noEdit, boolean noAnnotation)
            throws IOException {
        throw new IOException("no PDF converter module is installed on this host (printer \"" + printerName + "\")");
    }
}
