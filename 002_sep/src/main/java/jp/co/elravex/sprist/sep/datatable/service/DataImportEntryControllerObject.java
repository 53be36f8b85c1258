package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * リクエスト内容をまとめたオブジェクトです。
 *
 */
public class DataImportEntryControllerObject extends SepControllerObject {

    // 使用ロケールID
    public ArrayList aryUSE_LOCALE;
    // 登録言語
    public String strENTRY_LOCALE;
    // 取り込み設定コード
    public String strDATA_IMPORT_SETUP_CD;
    // 取り込み設定名
    public String strDATA_IMPORT_SETUP_NAME;
    // 登録区分
    public String strENTRY_DIV;
    // ソートNO
    public String strSORT_NO;
    // 見出し有無区分
    public String strHEAD_EXIST_DIV;
    // 区切り文字区分
    public String strSEPARATE_CHAR_DIV;
    // 区切り文字
    public String strSEPARATE_CHAR;
    // 囲み文字区分
    public String strENCLOSED_CHAR_DIV;
    // 囲み文字
    public String strENCLOSED_CHAR;
    // 仮申請番号位置
    public String strPTTN_NO_POS;
    // 履歴番号位置
    public String strHISTORY_NO_POS;
    // 明細番号位置
    public String strDETAIL_NO_POS;
    // 登録者ユーザーコード位置
    public String strENTRY_USER_CD_POS;
    // 法人コード位置
    public String strCOMPANY_CD_POS;
    // 組織コード位置
    public String strORGN_CD_POS;
    // 最終更新年月日時分秒
    public String strLAST_UPDATE_YMDHMS;
    // 明細項目件数
    public String strITEM_COUNT;
    // 取り込みフラグ
    public String strImportFlg;
    // 明細部の情報
    public ArrayList itemObjectList;

}
