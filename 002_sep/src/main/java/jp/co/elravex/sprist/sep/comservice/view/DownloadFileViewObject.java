package jp.co.elravex.sprist.sep.comservice.view;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: DownloadFileViewObject<br/>
 * 処理概要: ダウンロードファイルのView<br/>
 * </p>
 */
public class DownloadFileViewObject extends SepViewObject {

    /** ファイル **/
    public ScmFileTempObject objFile;

    /** 圧縮指定フラグ **/
    public String strCompressedFlg;

}
