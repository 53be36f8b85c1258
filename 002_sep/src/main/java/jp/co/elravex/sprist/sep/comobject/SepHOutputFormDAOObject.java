package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム一時表（SEP_H_OUTPUT_FORM）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中の基本情報を、セッションIDごとに保持します。
 * 帳票フォーム分類コードとソートNOは画面間の受け渡しにだけ使い、一時表には書きません。
 * </pre>
 */
public class SepHOutputFormDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 状態保持用タブNO */
    public String strINDICATE_TAB_NO;

    /** 基準ロケール */
    public String strENTRY_LOCALE;

    /** ファイルインポートボタン表示フラグ */
    public String strFILE_IMPORT_FLG;

    /** ダウンロードボタン表示フラグ */
    public String strDOWNLOAD_BUTTOM_VISIBLE_FLG;

    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 帳票フォーム分類コード */
    public String strOUTPUT_FORM_CATEGORY_CD;

    /** 帳票フォーム区分名 */
    public String strOUTPUT_FORM_DIV_NAME;

    /** 帳票フォームコメント */
    public String strOUTPUT_FORM_COMMENT;

    /** フォーマットファイル名 */
    public String strFORMAT_FILE_NAME;

    /** 帳票フォームソートNO */
    public String strOUTPUT_FORM_SORT_NO;

    /** 帳票フォーム区分 */
    public String strREPORT_FORM_DIV;

    /** 詳細出力区分 */
    public String strDETAIL_OUTPUT_DIV;

    /** 出力方向 */
    public String strOUTPUT_DIRECTION;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

    /** 削除フラグ */
    public String strDELETE_FLG;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
