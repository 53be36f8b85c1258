package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** 
 * 帳票出力画面コントローラオブジェクトです。 
 */
public class EntryDataOutputListOutputControllerObject extends SepControllerObject
{
    /** 帳票設定コード */
    public String strOutputSettingCd;

    /** BACKフラグ */
    public String strBACK_FLG;

    /** アクセス権限 */
    public String strAccessAuthorityDiv;

    /** ワークフロー状況 */
    public ArrayList aryWF_STATUS;

    /** データエントリ区分 */
    public ArrayList aryDATA_ENTRY_DIV;

    /** 詳細No */
    public String[] strDetailNo;

    /** 条件1 */
    public String[] strCondition1;

    /** 条件2 */
    public String[] strCondition2;

    /** 条件3 */
    public String[] strCondition3;

    /** 条件4 */
    public String[] strCondition4;

    /** 検索演算子区分 */
    public String[] strSearchOperatorDiv;

    /** データタイプ区分 */
    public String[] strDataTypeDiv;

    /** 項目名 */
    public String[] strIndicateArticleName;

    /** 条件数 */
    public int intConditionCount;

    /** 共通条件数 */
    public int intCommonConditionCount;

    /** 共通設定 [検索条件] */
    public ArrayList commonSearchCondition;

    /** 一般設定 [検索条件] */
    public ArrayList searchCondition;
}
