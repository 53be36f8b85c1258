package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/** 
 *   申請エントリー共通処理−起動−申請エントリーデータ取得候補処理用DAOインターフェース
 */
public interface GetEntryDataSuggestDAOIF extends SepDAOIF {

	/**
	 *  入力帳票記事評価情報を取得します。
	 *  @param _strFormCd 様式コード
	 *  @param _strFormBARCD 様式バージョンコード
	 *  @param _strHeadDetailNo 入力様式設定明細番号
	 *	@return 入力帳票評価情報が格納されたDAOObjectを返します。
	 *	@exception ScmSystemException 処理中に例外が発生した場合
	 */
	public SepInputFormSetupDAOObject selectConditionArticle(String _strFormCd, String _strFormBARCD, String _strHeadDetailNo) throws ScmSystemException;


	/**
	 *  申請エントリーデータ取得候補処理の条件記事欄の候補を取得します。
	 *  @param strTableName テーブル名
	 *  @param strColumnName 参照カラム名
	 *  @param strFormCd 様式コード
	 *  @param strFormBARCD 様式バージョンコード
	 *  @param strSearchDiv 検索区分
	 *  @param strSearchText 入力値（あいまい検索値）
	 *  @param strUserCd ユーザコード
	 *  @param sltCount 候補表示数
	 *	@return 申請エントリーデータ取得候補処理用DAOObjectが格納された ArrayList を返します。
	 *	@exception ScmSystemException 処理中に例外が発生した場合
	 */
	public ArrayList selectSearchConditonSuggest(String strTableName, String strColumnName, String strFormCd,String strFormBARCD, String strSearchDiv, String strSearchText, String strUserCd, BigDecimal sltCount) throws ScmSystemException;
}
