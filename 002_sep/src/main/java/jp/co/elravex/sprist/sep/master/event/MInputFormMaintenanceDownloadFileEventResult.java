package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 入力フォームマスタダウンロードイベント結果クラス
 * </PRE>
 */
public class MInputFormMaintenanceDownloadFileEventResult extends SepEventResult {

    /** 入力フォームフォーマットファイル:入力フォームオブジェクト */
     public ScmFileObject objFile;
}
