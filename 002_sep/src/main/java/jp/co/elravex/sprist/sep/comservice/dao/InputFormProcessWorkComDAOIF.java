package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepFileDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;

/***********************************************************
 * 入力フォームのプロセス作業データとファイル情報を操作するインタフェースです。
 **********************************************************/
public interface InputFormProcessWorkComDAOIF extends SepDAOIF {
	/** 新規のサブプロセスを登録します。 **/
	public void insertWInputFormProcessCd(SepWInputFormProcessCdDAOObject sepWInputFormProcessCdDAO)
		throws DataAccessException;

	/** 入力フォームプロセス取込情報をワークテーブルに登録します。 **/
	public void insertWInputFormProcessInc(SepWInputFormProcessIncDAOObject sepInputFormProcessIncDAOObject)
		throws DataAccessException;

	/** セッションIDとプロセス定義コードに対応する入力フォームプロセスコードの最大値を検索します。 **/
	public BigDecimal selectWProcessMaxCd(String strSessionId, String strProcessDefCd)
		throws DataAccessException;

	/** ファイルコードを使い、入力フォームファイル管理のデータを削除します。 **/
	public void deleteExFile(String strFileCd)
		throws DataAccessException;

	/** ファイルコードを基に入力フォームファイル管理にあるデータを検索します。 **/
	public SepFileDAOObject selectExFile(String strFileCd)
		throws DataAccessException;
}
