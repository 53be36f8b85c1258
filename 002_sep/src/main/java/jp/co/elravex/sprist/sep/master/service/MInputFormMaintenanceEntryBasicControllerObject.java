package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 基本情報設定
//******************************************************************************
public class MInputFormMaintenanceEntryBasicControllerObject extends SepControllerObject
{
	//　インスタンス変数：基本情報設定　入力画面ファイル
	public ScmFileTempObject objInputFormFile;
	
	//　インスタンス変数　更新日時
	public String strLAST_UPDATE_YMDHMS;

	// 画面項目:登録区分フラグ
	public String strEntryDivFlg;

	// 画面項目：基本情報設定　使用ロケール
	public ArrayList aryUSE_LOCALE;
	// 画面項目：画面表記地域
	public String strENTRY_LOCALE;
	// 画面項目：帳票ごと　帳票CD
	public String strINPUT_FORM_CD; 
	// 画面項目：帳票ごと　バージョン
	public String strINPUT_FORM_VERSION_CD; 
	//　画面項目：帳票ごと　帳票区分名称
	public String strINPUT_FORM_DIV_NAME;
	// 画面項目：帳票ごと　コメント
	public String strINPUT_FORM_COMMENT; 
	//　画面項目：帳票ごと　バージョン名
	public String strINPUT_FORM_VERSION_NAME;
	//　画面項目：帳票ごと　バージョン公開日
	public String strVERSION_PUBLIC_START_YMD;
	//　画面項目：帳票ごと　明細入力区分
	public String strDETAIL_INPUT_DIV;
	//　画面項目：帳票ごと　入力方向
	public String strINPUT_DIRECTION;
	//　画面項目：帳票ごと　添付ファイル数
	public String strATTACH_FILE_COUNT;
	// 画面項目：帳票ごと　明細入力数
	public String strDETAIL_INPUT_NUM;
	// 画面項目：帳票ごと　excelダウンロード可能フラグ
	public String strEXCEL_SAVE_FLG; 
	// 画面項目：帳票ごと　公開帳票フラグ
	public String strINPUT_FORM_PUBLIC_FLG;
	//　画面項目：帳票ごと　データ保存区分
	public String strDATA_KEEP_TERM_DIV;
	//　画面項目：帳票ごと　データ保存期間
	public String strDATA_KEEP_TERM;	
	//　画面項目：帳票ごと　データ保存単位区分
	public String strDATA_KEEP_TERM_UNIT_DIV;
	// 画面項目：帳票ごと　過去データ保存フラグ
	public String strHISTORY_DATA_SAVE_FLG;
	// 画面項目：帳票ごと　過去データ保存フラグ(表示用)
	public String strHistoryDataSaveFlag;
	// 画面項目：帳票ごと　作成パターンキャンセルフラグ
	public String strCANCEL_PTTN_FLG; 
	// 画面項目：帳票ごと　贈答品申請利用区分
	public String strPRESENT_REQUEST_USE_DIV;
	// 画面項目：帳票ごと　贈答品申請公開区分
	public String strPRESENT_REQUEST_PUBLIC_DIV;
	// 画面項目：帳票ごと　データ初期値入力区分
	public String strUPLOAD_INIT_VAL_OUTPUT_DIV;
	// 画面項目：帳票ごと　入力回数
	public String strINPUT_COUNT;
	

	// ************************************************************
	// clone処理
	// ************************************************************
	@Override
	public Object clone( ) throws CloneNotSupportedException
	{
		// shallow copy
		MInputFormMaintenanceEntryBasicControllerObject cloneObj = (MInputFormMaintenanceEntryBasicControllerObject)super.clone();

		// deep copy
		cloneObj.aryUSE_LOCALE = cloneArray( this.aryUSE_LOCALE );

		// The returned copy shares every field with this object except aryUSE_LOCALE, and
		// objInputFormFile still points at the same file object.
		return cloneObj;
	}
}
