// Stand-in for the intra-mart platform's HTMLEncoder (im-JavaEE web framework): only the members this project calls.
package jp.co.intra_mart.framework.base.web.util;

/**
 * HTML encoding of text written into pages.
 */
public class HTMLEncoder {

    private HTMLEncoder() {
    }

    /**
     * Encodes text for an HTML attribute value or element content: &amp;, &lt;, &gt;, &quot; and
     * &#39; become character references.
     * @param value text (null is taken as empty)
     * @return the encoded text
     */
    public static String encodeValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder encoded = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '&':
                encoded.append("&amp;");
                break;
            case '<':
                encoded.append("&lt;");
                break;
            case '>':
                encoded.append("&gt;");
                break;
            case '"':
                encoded.append("&quot;");
                break;
            case '\'':
                encoded.append("&#39;");
                break;
            default:
                encoded.append(c);
            }
        }
        return encoded.toString();
    }

    /**
     * Encodes text shown as a caption: as {@link #encodeValue(String)}, and each line break
     * (CRLF, CR or LF) becomes &lt;br&gt;.
     * @param caption text (null is taken as empty)
     * @return the encoded text
     */
    public static String encodeCaption(String caption) {
        return encodeValue(caption).replace("\r\n", "<br>").replace('\r', '\n').replace("\n", "<br>");
    }
}
