package jp.co.elravex.sprist.sep.comservice.dao;

/**
 * データ系共通サービス　組織グループ共通クラス
 * データ取得用クラス
 *
 */
 public class DataGetComDAOObject {
	/** 区分コード */
	public String divCode;
	/** 区分名 */
	public String divName;
}
