package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <p>
 * タイトル: DataExportExportControllerObject
 * </p>
 * <p>
 * 説明: 出力項目条件画面 ControllerObject
 * </p>
 */
public class DataExportExportControllerObject extends SepControllerObject
{
	/** データ出力設定コード */
	public String strDataExportSetupCd = null;
	
	/** 履歴を出力する */
	public String strHistoryOutputFlg = null;
    
    /** 削除を出力する */
    public String strDeleteOutputFlg = null;
	
	/** ワークフローステータス */
	public ArrayList aryWF_STATUS = null;
    
	/** データ投入区分 */
    public ArrayList aryDATA_ENTRY_DIV = null;
	
	/** 出力条件詳細No配列 */
	public String[] strDetailNo = null;
	
	/** 出力条件1配列 */
	public String[] strCondition1 = null;
	
	/** 出力条件2配列 */
	public String[] strCondition2 = null;
	
	/** 出力条件3配列 */
	public String[] strCondition3 = null;
	
	/** 出力条件4配列 */
	public String[] strCondition4 = null;
    
    /** 検索演算子区分配列 */
    public String[] strSearchOperatorDiv = null;
	
	/** データタイプ区分配列 */
	public String[] strDataTypeDiv = null;
	
	/** 表示項目名配列 */
	public String[] strIndicateArticleName = null;
	
	/** 出力条件数 */
	int intConditionCount = 0;
}
