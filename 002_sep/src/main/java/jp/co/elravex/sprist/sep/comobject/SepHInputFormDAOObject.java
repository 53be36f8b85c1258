package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム一時表（SEP_H_INPUT_FORM）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームメンテナンス画面の編集中の基本情報を、セッションIDごとに保持します。
 * 数値項目（添付ファイル数、データ保持期間）も画面の入力値のまま文字列で保持します。
 * </pre>
 */
public class SepHInputFormDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 登録区分フラグ */
    public String strENTRY_DIV_FLG;

    /** 画面表記地域（基準ロケール） */
    public String strENTRY_LOCALE;

    /** 帳票情報ファイル選択フラグ */
    public String strIMPORT_FILE_SELECT_FLG;

    /** ファイル選択区分フラグ */
    public String strFILE_SELECT_DIV_FLG;

    /** 最大バージョン編集フラグ */
    public String strMAX_VERSION_ENTRY_FLG;

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** 入力フォーム区分名 */
    public String strINPUT_FORM_DIV_NAME;

    /** 入力フォームバージョン名 */
    public String strINPUT_FORM_VERSION_NAME;

    /** 入力フォームコメント */
    public String strINPUT_FORM_COMMENT;

    /** フォーマットファイル名 */
    public String strFORMAT_FILE_NAME;

    /** 詳細入力区分 */
    public String strDETAIL_INPUT_DIV;

    /** 入力方向 */
    public String strINPUT_DIRECTION;

    /** 添付ファイル数 */
    public String strATTACH_FILE_COUNT;

    /** Excel保存フラグ */
    public String strEXCEL_SAVE_FLG;

    /** 履歴データ保存フラグ */
    public String strHISTORY_DATA_SAVE_FLG;

    /** 取消パターンフラグ */
    public String strCANCEL_PTTN_FLG;

    /** アップロード初期値出力区分 */
    public String strUPLOAD_INIT_VAL_OUTPUT_DIV;

    /** バージョン公開開始年月日 */
    public String strVERSION_PUBLIC_START_YMD;

    /** 入力フォーム公開フラグ */
    public String strINPUT_FORM_PUBLIC_FLG;

    /** データ保持期間区分 */
    public String strDATA_KEEP_TERM_DIV;

    /** データ保持期間 */
    public String strDATA_KEEP_TERM;

    /** データ保持期間単位区分 */
    public String strDATA_KEEP_TERM_UNIT_DIV;

    /** 呼び出し依頼利用区分 */
    public String strPRESENT_REQUEST_USE_DIV;

    /** 呼び出し依頼公開区分 */
    public String strPRESENT_REQUEST_PUBLIC_DIV;

    /** PDF作成連携利用区分 */
    public String strPDF_MAKE_USE_DIV;

    /** PDFファイル保存可フラグ */
    public String strPDF_FILE_SAVE_ENABLE_FLG;

    /** PDFファイル印刷可フラグ */
    public String strPDF_FILE_PRINT_ENABLE_FLG;

    /** ドキュメントマネージャ連携利用区分 */
    public String strDOCUMENT_MANAGER_USE_DIV;

    /** ドキュメントマネージャフォルダコード */
    public String strDOCUMENT_MANAGER_FOLDER_CD;

    /** ドキュメントマネージャ保存区分 */
    public String strDOCUMENT_MANAGER_SAVE_FILE_DIV;

    /** 掲示板連携利用区分 */
    public String strBULLETIN_BOARD_USE_DIV;

    /** 掲示板分類コード */
    public String strBULLETIN_BOARD_CLS_CD;

    /** 掲示板保存区分 */
    public String strBULLETIN_BOARD_SAVE_FILE_DIV;

    /** クイックバインダ連携利用区分 */
    public String strQUICK_BINDER_USE_DIV;

    /** クイックバインダ書庫ID */
    public String strQUICK_BINDER_DB_ID;

    /** クイックバインダキャビネッツID */
    public String strQUICK_BINDER_TREE_ID;

    /** クイックバインダ保存区分 */
    public String strQUICK_BINDER_SAVE_FILE_DIV;

    /** 入力フォーム予備項目1 */
    public String strINPUT_FORM_COL1;

    /** 入力フォーム予備項目2 */
    public String strINPUT_FORM_COL2;

    /** 入力フォーム予備項目3 */
    public String strINPUT_FORM_COL3;

    /** 登録年月日時分秒 */
    public String strENTRY_YMDHMS;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

    /** 削除フラグ */
    public String strDELETE_FLG;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
