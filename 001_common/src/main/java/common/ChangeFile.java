/*
 * Converts file contents between line-ending styles and character encodings. The constructor
 * records the source encoding and line ending as both defaults and targets. The setters change
 * only the targets, so CodeChange does each conversion only when its target differs from its
 * default and the file passes the extension filter. Line endings are converted first, while the
 * bytes are still in the default encoding, then the encoding. The extension list is stored padded
 * with spaces, so checking for a whole extension is a plain substring search.
 */
package common;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ChangeFile extends ExpFile{

    private String del = " ";
    private String Enc = "SJIS";
    private String CrLf = "CRLF";
    private String DefEnc;
    private String DefCrLf;
    /**
     * While empty, isTarget accepts every file.
     */
    private String Exts = "";

    /**
     * コンストラクタ
     *
     * @param name String
     * @param enc String
     * @param crlf String
     * @throws IOException
     */
    public ChangeFile(String name, String enc, String crlf) throws IOException{
        super(name);
        DefEnc = enc;
        DefCrLf = crlf;
        Enc = enc;
        CrLf = crlf;
    }

    /**
     * EncをGetする。
     *
     * @return String
     */
    public String getEnc(){

        return Enc;
    }

    /**
     * EncをSetする。
     *
     * @param value String
     */
    public void setEnc(String value){

        Enc = value;
    }

    /**
     * CrLfをGetする。
     *
     * @return String
     */
    public String getCRLF(){

        return CrLf;
    }

    /**
     * CrLfをSetする。
     *
     * @param value String
     */
    public void setCRLF(String value){

        CrLf = value;
    }

    /**
     * 対象拡張子リストをGetする。
     *
     * @return String
     */
    public String getExts(){

        return Exts.trim();
    }

    /**
     * 対象拡張子リストをSetする。
     *
     * @param value String
     */
    public void setExts(String value){

        // Padding both ends lets isTarget search for " ext " and match whole words only: "txt
        // java" is stored as " txt java ", and " txt " then cannot match inside "ttxt".
        Exts = del + value.trim() + del;
    }

    /**
     * 変換する。
     *
     * @param file File
     * @param bBuf byte
     * @return byte
     */
    public byte[] CodeChange(File file, byte[] bBuf){

        if (isTarget(file.getPath()) == true){

            if (!CrLf.equals(DefCrLf)){
                bBuf = toCRLF(bBuf);
            }
            if (!Enc.equals(DefEnc)){
                // toEnc returns null for an unsupported encoding name, and CodeChange passes that
                // null on.
                bBuf = toEnc(bBuf);
            }
        }
        return bBuf;
    }

    /**
     * 拡張子があるかを判断する。
     *
     * @param filename String
     * @return boolean
     */
    boolean isTarget(String filename){

        int idx;
        String ext;

        if (Exts.length() == 0){
            return true;
        }
        File file = new File(filename);
        // A name with no dot gets "." as its extension, so listing "." selects files such as
        // "Makefile".
        idx = file.getName().lastIndexOf(".");
        if (idx == -1){
            ext = ".";
        }
        else {
            ext = file.getName().substring(idx+1);
        }
        ext = del + ext + del;
        idx = Exts.indexOf(ext);
        if (idx == -1){
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * エンコードする。
     *
     * @param bBuf byte
     * @return byte
     */
    public byte[] toEnc(byte[] bBuf){

        String str;

        try {
            // The bytes are decoded with the default encoding and re-encoded with the target one.
            str = new String(bBuf, DefEnc);
            return str.getBytes(Enc);

        }
        catch (UnsupportedEncodingException e){
            return null;
        }
    }

    /**
     * CRLFを変換する。
     *
     * @param bBuf byte
     * @return byte
     */
    public byte[] toCRLF(byte[] bBuf){

        final byte cr = 13;
        final byte lf = 10;
        int i;
        byte ch;
        int len = bBuf.length;

        // 改行コードの総数確認
        if (DefCrLf.equals("LF")){
            ch = lf;
        }
        else {
            ch = cr;
        }
        int del = 0;
        for (i = 0; i < len; i++){
            if (bBuf[i] == ch){
                del++;
            }
        }

        // 改行コードを抜いたコピー作成
        int j = 0;
        if (DefCrLf.equals("CRLF")){
            if (CrLf.equals("LF")){
                ch = cr;
            }
            else if (CrLf.equals("CR")){
                ch = lf;
            }
            else {
                // Any target other than LF or CR leaves a CRLF buffer untouched.
                return bBuf;
            }
            // CRLF to LF drops every CR and CRLF to CR drops every LF; the dropped byte is
            // counted here to give the number removed.
            del = 0;
            for (i = 0; i < len; i++){
                if (bBuf[i] == ch){
                    del++;
                }
            }
            // The copy is shorter by the removed count: "a\r\nb" (4 bytes) to LF becomes "a\nb" (3
            // bytes).
            byte[] bBufCopy = new byte[len-del];
            for (i = 0; i < len; i++){
                if (bBuf[i] != ch){
                    bBufCopy[j++] = bBuf[i];
                }
            }
            return bBufCopy;
        }
        else if (DefCrLf.equals("LF")){
            if (CrLf.equals("CRLF")){
                // Each LF gets a CR inserted before it, so the size is len plus the LF count:
                // "a\nb" becomes "a\r\nb".
                byte[] bBufCopy = new byte[len+del];
                for (i = 0; i < len; i++){
                    if (bBuf[i] == lf){
                        bBufCopy[j++] = cr;
                    }
                    bBufCopy[j++] = bBuf[i];
                }
                return bBufCopy;
            }
            else if (CrLf.equals("CR")){
                // Swapping one byte for another keeps the length, so the change is made in place
                // and the caller's own array is modified and returned.
                for (i = 0; i < len; i++){
                    if (bBuf[i] == lf){
                        bBuf[i] = cr;
                    }
                }
                return bBuf;
            }
            else {
                return bBuf;
            }
        }
        else if (DefCrLf.equals("CR")){
            if (CrLf.equals("CRLF")){
                // Each CR gets an LF written right after it, growing the buffer by the CR count.
                byte[] bBufCopy = new byte[len+del];
                for (i = 0; i < len; i++){
                    bBufCopy[j++] = bBuf[i];
                    if (bBuf[i] == cr){
                        bBufCopy[j++] = lf;
                    }
                }
                return bBufCopy;
            }
            else if (CrLf.equals("LF")){
                for (i = 0; i < len; i++){
                    if (bBuf[i] == cr){
                        bBuf[i] = lf;
                    }
                }
                return bBuf;
            }
            else {
                return bBuf;
            }
        }
        else {
            // An unrecognised default line ending leaves the bytes as they are.
            return bBuf;
        }
    }
}
