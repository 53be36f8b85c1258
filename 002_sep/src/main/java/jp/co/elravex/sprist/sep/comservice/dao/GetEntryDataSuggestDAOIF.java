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
	 *  @param pInputFormCd 入力帳票コード
	 *  @param pInputFormVesionCd 入力帳票バージョンコード
	 *  @param pProcessDefCd プロセス定義コード
	 *	@return 入力帳票評価情報が格納されたDAOObjectを返します。
	 *	@exception ScmSystemException 処理中に例外が発生した場合
	 */
	public SepInputFormSetupDAOObject selectConditionArticle(String pInputFormCd, String pInputFormVesionCd, String pProcessDefCd) throws ScmSystemException;


	/**
	 *  申請エントリーデータ取得候補処理の条件記事欄の候補を取得します。
	 *  @param pPttnNo パターン番号
	 *  @param pInputFormCd 入力帳票コード
	 *  @param pInputFormVesionCd 入力帳票バージョンコード
	 *  @param pProcessDefCd プロセス定義コード
	 *  @param pProcessCd プロセスコード
	 *  @param pActivityCd アクティビティコード
	 *  @param pItemCd アイテムコード
	 *  @param pHistoryNo 履歴 No
	 *	@return 申請エントリーデータ取得候補処理用DAOObjectが格納された ArrayList を返します。
	 *	@exception ScmSystemException 処理中に例外が発生した場合
	 */
	public ArrayList selectSearchConditonSuggest(String pPttnNo, String pInputFormCd, String pInputFormVesionCd,String pProcessDefCd, String pProcessCd, String pActivityCd, String pItemCd, BigDecimal pHistoryNo) throws ScmSystemException;
}
