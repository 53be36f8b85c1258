package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * <PRE>
 * 入力フォームマスタダウンロードイベントクラス
 * 入力フォームフォーマットファイルをダウンロードするための
 * 入力フォームフォーマットオブジェクトを取得する。
 * </PRE>
 */
public class MInputFormMaintenanceDownloadFileEvent extends SepEvent {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;
    /** 入力フォームバージョン */
    public String strINPUT_FORM_VERSION_CD;
    /** バックリンク用：呼び出し元アプリケーションID */
    public String strBackApplicationId;
    /** バックリンク用：呼び出し元サービスID */
    public String strBackServiceId;

}
