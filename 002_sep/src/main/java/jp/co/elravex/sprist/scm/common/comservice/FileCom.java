package jp.co.elravex.sprist.scm.common.comservice;

import java.io.InputStream;
import java.util.ArrayList;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class FileCom {

    public FileCom() {
        // TODO
    }

    public ArrayList readSeparatedValues(InputStream in, String separator, String quote, long skipLines, boolean trim) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList readSeparatedValues(byte[] data, String separator, String quote, long skipLines, boolean trim) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public byte[] outputBytesSeparatedValues(ArrayList rows, ArrayList header, String separator, String quote) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
