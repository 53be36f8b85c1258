/*
 * Carries one row of the input form master: form and version identity, version publication start
 * date, format file and input layout settings, attachment count, data retention term with its
 * unit, and on/off settings for linked features such as presentation requests, PDF creation, a
 * document manager, a bulletin board and a quick binder. Three text columns are locale-dependent,
 * the division name, the version name and the comment, and the two overrides below exchange
 * exactly these three with the SepDAOObject locale logic, each under its field name without the
 * str prefix.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォームマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMInputFormDAOObject extends SepDAOObject {
    /** 入力フォームコード */
    public String strINPUT_FORM_CD ;

    /** 入力フォーム区分名 */
    public String strINPUT_FORM_DIV_NAME ;

    /** フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD ;

    /** フォームバージョン名 */
    public String strINPUT_FORM_VERSION_NAME ;

    /** 入力フォーム分類コード */
    public String strINPUT_FORM_CATEGORY_CD ;

    /** 入力フォームコメント */
    public String strINPUT_FORM_COMMENT ;

    /** バージョン公開開始年月日 */
    public String strVERSION_PUBLIC_START_YMD ;

    /** フォーマットファイル名 */
    public String strFORMAT_FILE_NAME ;

    /** 詳細入力区分 */
    public String strDETAIL_INPUT_DIV ;

    /** 入力方向 */
    public String strINPUT_DIRECTION ;

    /** 添付ファイル数 */
    public BigDecimal bdecATTACH_FILE_COUNT ;

    /** Excel保存フラグ */
    public String strEXCEL_SAVE_FLG ;

    /** アップロード初期値出力区分 */
    public String strUPLOAD_INIT_VAL_OUTPUT_DIV ;

    /** 入力フォーム公開フラグ */
    public String strINPUT_FORM_PUBLIC_FLG ;

    /** データ保持期間区分 */
    public String strDATA_KEEP_TERM_DIV ;

    /** データ保持期間 */
    public BigDecimal bdecDATA_KEEP_TERM ;

    /** データ保持期間単位区分 */
    public String strDATA_KEEP_TERM_UNIT_DIV ;

    /** 履歴データ保存フラグ */
    public String strHISTORY_DATA_SAVE_FLG ;

    /** 取消パターンフラグ */
    public String strCANCEL_PTTN_FLG ;

    /** 呼び出し依頼利用区分 */
    public String strPRESENT_REQUEST_USE_DIV;

    /** 呼び出し依頼公開区分 */
    public String strPRESENT_REQUEST_PUBLIC_DIV;

    /** PDF作成連携利用区分 */
    public String strPDF_MAKE_USE_DIV ;

    /** PDFファイル保存可フラグ */
    public String strPDF_FILE_SAVE_ENABLE_FLG ;

    /** PDFファイル印刷可フラグ */
    public String strPDF_FILE_PRINT_ENABLE_FLG ;

    /** ドキュメントマネージャ連携利用区分 */
    public String strDOCUMENT_MANAGER_USE_DIV ;

    /** ドキュメントマネージャフォルダコード */
    public String strDOCUMENT_MANAGER_FOLDER_CD ;

    /** ドキュメントマネージャ保存区分 */
    public String strDOCUMENT_MANAGER_SAVE_FILE_DIV ;

    /** 掲示板連携利用区分 */
    public String strBULLETIN_BOARD_USE_DIV ;

    /** 掲示板分類コード */
    public String strBULLETIN_BOARD_CLS_CD ;

    /** 掲示板保存区分 */
    public String strBULLETIN_BOARD_SAVE_FILE_DIV ;

    /** クイックバインダ連携利用区分 */
    public String strQUICK_BINDER_USE_DIV ;

    /** クイックバインダ書庫ID */
    public String strQUICK_BINDER_DB_ID ;

    /** クイックバインダキャビネッツID */
    public String strQUICK_BINDER_TREE_ID ;

    /** クイックバインダ保存区分 */
    public String strQUICK_BINDER_SAVE_FILE_DIV ;

    /** 登録年月日文字列 */
    public String strENTRY_YMDHMS ;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD ;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS ;

    /** 削除フラグ */
    public String strDELETE_FLG ;

    /**
     * ロケールコード設定対象項目の<br>
     * テーブルを返す
     * @return　Hashtable　ロケールコード設定対象項目のテーブル
     */
    public Hashtable getLocaleArticleCd() {
        // All three entries are registered before the inherited table is returned, and their keys
        // must stay identical to the ones used in setLocaleIndicateName.
        setLocaleArticleCd("INPUT_FORM_DIV_NAME", strINPUT_FORM_DIV_NAME);
        setLocaleArticleCd("INPUT_FORM_VERSION_NAME", strINPUT_FORM_VERSION_NAME);
        // The comment is the one free-text column handled here; other text such as the format file
        // name is not registered by this class.
        setLocaleArticleCd("INPUT_FORM_COMMENT", strINPUT_FORM_COMMENT);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        // After hs goes to the superclass, each of the three fields is replaced in turn by the
        // value looked up under its key, so a field whose lookup yields null ends up null.
        super.setLocaleIndicateName(hs);
        strINPUT_FORM_DIV_NAME = getLocaleIndicateName("INPUT_FORM_DIV_NAME");
        strINPUT_FORM_VERSION_NAME = getLocaleIndicateName("INPUT_FORM_VERSION_NAME");
        strINPUT_FORM_COMMENT = getLocaleIndicateName("INPUT_FORM_COMMENT");
    }
}
