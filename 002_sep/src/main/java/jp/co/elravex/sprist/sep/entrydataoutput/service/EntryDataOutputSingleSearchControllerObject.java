/*
 * Carries the single search input from the converter, through the session, to the search and
 * error-handling service controllers and into their events and view converter. Per-row search
 * values are kept as parallel arrays, and common conditions as a list of condition objects.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * エントリ別データ出力機能 単発検索画面で使用するControllerObjectのクラスです。
 */
public class EntryDataOutputSingleSearchControllerObject extends SepControllerObject
{
	//--------------------------------------
	// パブリック変数
	//--------------------------------------
    public String strOutputSettingCd;                                          //出力設定コード
    public String strFormCategoryCd;                                           //帳票カテゴリーCD
    public String strAccessAuthorityDiv;                                       //アクセス権区分
    /**
     * This and the following seven arrays all have length intConditionCount, and index i belongs
     * to search row i+1.
     */
    public String[] strDetailNo;                                               //登録明細No
    public String[] strCondition1;                                             //事前条件1
    public String[] strCondition2;                                             //事前条件2
    public String[] strCondition3;                                             //事前条件3
    public String[] strCondition4;                                             //事前条件4
    public String[] strSearchOperatorDiv;                                      //検索演算子区分
    public String[] strDataTypeDiv;                                            //データ種別区分
    public String[] strIndicateArticleName;                                    //表示項目名
    public int intConditionCount;                                              //検索条件数
    public int intCommonConditionCount;                                        //共通検索条件数
	/**
	 * Null unless some common condition row has kind "04"; otherwise it holds every chkWF_STATUS
	 * value sent.
	 */
	public ArrayList aryWF_STATUS;                                             //状態チェック配列
	/**
	 * Null unless some common condition row has kind "03"; otherwise it holds every
	 * chkDATA_ENTRY_DIV value sent.
	 */
	public ArrayList aryDATA_ENTRY_DIV;                                        //データ登録区分配列
	/**
	 * The converter in this package does not assign this field.
	 */
	public String strDataDiv;
	/**
	 * Holds the condition objects in row order, and its size equals intCommonConditionCount.
	 */
	public ArrayList commonSearchCondition;
	public ArrayList searchCondition;
	/**
	 * The converter in this package does not assign this field; each common row keeps its own kind
	 * in its condition object.
	 */
	public String strCOMMON_ARTICLE_DIV;                                       //共通検索条件項目フラグ
}
